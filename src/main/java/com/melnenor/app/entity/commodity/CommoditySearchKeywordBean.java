package com.melnenor.app.entity.commodity;

import java.util.List;

public class CommoditySearchKeywordBean {
    private List<List<String>> result;

    public List<List<String>> getResult() {
        return result;
    }
}
