package com.belrovio.widget.directoryListView.bean;

import java.util.List;

/** 一级分类与其二级分类 */
public class SortBean {
    public String id;
    public String name;
    public String title;
    public List<ListBean> list;

    public static class ListBean {
        public String id;
        public String name;
        public String title;
        public String image;
    }
}
