package com.belrovio.widget.directoryListView.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/** 右侧列表的一项：viewType 0 为一级分类标题，1 为二级分类 */
public class SortItem implements MultiItemEntity {
    public int viewType;
    public String id;
    public String name;
    public String title;
    public String image;
    public String imageUrl;
    /** 标题项对应的一级分类下标 */
    public int position;

    @Override
    public int getItemType() {
        return viewType;
    }
}
