package com.melnenor.app.entity.live;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.PayInfoBean;

public class LiveApplyEntity extends BaseEntity {
    private String ali_pay_str;
    private PayInfoBean wx_pay_str;
    private int status;
    private int live_ali_pay;
    private int live_wechat_pay;
    private String live_room_price;

    public String getAli_pay_str() {
        return ali_pay_str;
    }

    public PayInfoBean getWx_pay_str() {
        return wx_pay_str;
    }

    public int getStatus() {
        return status;
    }

    public int getLive_ali_pay() {
        return live_ali_pay;
    }

    public int getLive_wechat_pay() {
        return live_wechat_pay;
    }

    public String getLive_room_price() {
        return live_room_price;
    }
}
