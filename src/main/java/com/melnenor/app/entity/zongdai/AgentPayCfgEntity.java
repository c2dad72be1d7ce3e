package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentPayCfgEntity extends BaseEntity {
    private boolean alipay_switch;
    private boolean wxpay_switch;
    private int partner_modify_level;

    public boolean isAlipay_switch() {
        return alipay_switch;
    }

    public boolean isWxpay_switch() {
        return wxpay_switch;
    }

    public int getPartner_modify_level() {
        return partner_modify_level;
    }
}
