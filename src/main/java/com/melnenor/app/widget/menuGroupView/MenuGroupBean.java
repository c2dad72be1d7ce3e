package com.melnenor.app.widget.menuGroupView;

/**
 * 图标菜单的一项：名称、图标和点击后跳转的路由
 */
public class MenuGroupBean {
    private String id;
    private String name;
    private String subName;
    private String imageUrl;
    /** 本地图标资源，0 时加载 imageUrl */
    private int iconId;
    /** 图标宽度(dp)，0 为默认 */
    private int iconWidth;
    private String type;
    private String page;
    private String pageName;
    private String extData;
    private String extArray;

    public MenuGroupBean() {
    }

    public MenuGroupBean(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public int getIconWidth() {
        return iconWidth;
    }

    public void setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getExtData() {
        return extData;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getExtArray() {
        return extArray;
    }

    public void setExtArray(String extArray) {
        this.extArray = extArray;
    }
}
