package com.melnenor.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

public class ChatRoomListBean implements MultiItemEntity {
    private String content;
    private int itemType;
    private LiveRoomEntity.ListBean productBean;
    private List<String> imgUrl;

    public ChatRoomListBean(int itemType, String content, List<String> imgUrl) {
        this.itemType = itemType;
        this.content = content;
        this.imgUrl = imgUrl;
    }

    public ChatRoomListBean(int itemType, LiveRoomEntity.ListBean productBean) {
        this.itemType = itemType;
        this.productBean = productBean;
    }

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
