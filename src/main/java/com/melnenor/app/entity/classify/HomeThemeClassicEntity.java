package com.melnenor.app.entity.classify;

public class HomeThemeClassicEntity {
    private String url;
    private String icon_img;
    private String name;

    public String getUrl() {
        return url;
    }

    public String getIcon_img() {
        return icon_img;
    }

    public String getName() {
        return name;
    }
}
