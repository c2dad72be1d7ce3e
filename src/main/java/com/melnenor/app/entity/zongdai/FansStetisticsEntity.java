package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class FansStetisticsEntity extends BaseEntity {
    private String all_add_num;
    private String today_add_num;
    private String last7day_add_num;
    private String yesterday_add_num;
    private String last30day_add_num;

    public String getAll_add_num() {
        return all_add_num;
    }

    public String getToday_add_num() {
        return today_add_num;
    }

    public String getLast7day_add_num() {
        return last7day_add_num;
    }

    public String getYesterday_add_num() {
        return yesterday_add_num;
    }

    public String getLast30day_add_num() {
        return last30day_add_num;
    }
}
