package com.melnenor.app.entity;

public class ChoicenessCommodityListEntity {

    public static class ChoicenessCommodity {
    }
}
