package com.melnenor.app.entity.activities;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import java.util.List;

public class WalkSettingEntity extends BaseEntity {
    private String custom_name;
    private String wx_mini_id;
    private String act_rule;
    private String signin_rule;
    private String title;
    private String ad_remark;
    private String every_hour;
    private String ad_tick_nums;
    private int ad_tick_max_nums;
    private List<RouteInfoBean> module_cfg;
    private String module_title;
    private boolean open_ad;
    private int goods_sector_id;

    public String getCustom_name() {
        return custom_name;
    }

    public String getWx_mini_id() {
        return wx_mini_id;
    }

    public String getAct_rule() {
        return act_rule;
    }

    public String getSignin_rule() {
        return signin_rule;
    }

    public String getTitle() {
        return title;
    }

    public String getAd_remark() {
        return ad_remark;
    }

    public String getEvery_hour() {
        return every_hour;
    }

    public String getAd_tick_nums() {
        return ad_tick_nums;
    }

    public int getAd_tick_max_nums() {
        return ad_tick_max_nums;
    }

    public List<RouteInfoBean> getModule_cfg() {
        return module_cfg;
    }

    public String getModule_title() {
        return module_title;
    }

    public boolean isOpen_ad() {
        return open_ad;
    }

    public int getGoods_sector_id() {
        return goods_sector_id;
    }
}
