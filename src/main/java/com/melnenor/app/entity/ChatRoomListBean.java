package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class ChatRoomListBean extends BaseEntity {
    private String content;
    private int itemType;
    private LiveRoomEntity.ListBean productBean;
    private List<String> imgUrl;

    public String getContent() {
        return content;
    }

    public int getItemType() {
        return itemType;
    }

    public LiveRoomEntity.ListBean getProductBean() {
        return productBean;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }
}
