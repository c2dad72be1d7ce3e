package com.melnenor.app.entity;

import java.io.Serializable;

public class MaterialTypeInfo2 implements Serializable {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
