package com.melnenor.app.entity;

public class ChoicenessCommodityListEntity {

    public static class ChoicenessCommodity {
        private int viewType;

        public int getViewType() {
            return viewType;
        }
    }
}
