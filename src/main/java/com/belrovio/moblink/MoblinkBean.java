package com.belrovio.moblink;

/**
 * MobLink 场景参数：页面、商品 id、商品类型、参数、小程序 appid 与路径
 */
public class MoblinkBean {
    private String page;
    private String id;
    private int type;
    private String params;
    private String appid;
    private String path;

    public String getPage() {
        return page;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getParams() {
        return params;
    }

    public String getAppid() {
        return appid;
    }

    public String getPath() {
        return path;
    }
}
