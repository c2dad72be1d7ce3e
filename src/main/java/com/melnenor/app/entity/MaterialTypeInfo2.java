package com.melnenor.app.entity;

public class MaterialTypeInfo2 {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
