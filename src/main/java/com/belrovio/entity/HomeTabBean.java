package com.belrovio.entity;

public class HomeTabBean {
    private int type;
    private String name;
    private String icon;
    private String iconSelect;
    private String footer_focus_color;
    private String page;
    private String pageName;
    private String pageType;
    private String extraData;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconSelect() {
        return iconSelect;
    }

    public String getFooter_focus_color() {
        return footer_focus_color;
    }

    public String getPage() {
        return page;
    }

    public String getPageName() {
        return pageName;
    }

    public String getPageType() {
        return pageType;
    }

    public String getExtraData() {
        return extraData;
    }
}
