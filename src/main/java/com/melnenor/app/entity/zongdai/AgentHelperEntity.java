package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;

public class AgentHelperEntity extends BaseEntity {
    private String partner_settle_rule_msg;

    public String getPartner_settle_rule_msg() {
        return partner_settle_rule_msg;
    }
}
