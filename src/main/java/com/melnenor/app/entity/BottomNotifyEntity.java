package com.melnenor.app.entity;

import com.belrovio.entity.common.RouteInfoBean;

public class BottomNotifyEntity {
    private RouteInfoBean routeInfoBean;
    private String content;

    public RouteInfoBean getRouteInfoBean() {
        return routeInfoBean;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
