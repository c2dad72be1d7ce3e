package com.melnenor.app.entity;

import com.belrovio.entity.common.RouteInfoBean;

public class BottomNotifyEntity {
    private RouteInfoBean routeInfoBean;
    private String content;

    public BottomNotifyEntity(RouteInfoBean routeInfoBean) {
        this.routeInfoBean = routeInfoBean;
    }

    public RouteInfoBean getRouteInfoBean() {
        return routeInfoBean;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /** 跑马灯显示的文字 */
    @Override
    public String toString() {
        return content;
    }
}
