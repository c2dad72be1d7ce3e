package com.belrovio.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class HotRecommendDetailEntity implements MultiItemEntity, Serializable {
    private int type;
    private String content;

    @Override
    public int getItemType() {
        return type;
    }

    public String getContent() {
        return content;
    }
}
