package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentDataPlatformEntity extends BaseEntity {
    private List<PlatformNumBean> order_num;
    private List<PlatformNumBean> pay_price;
    private List<PlatformNumBean> estimated_effect;
    private List<PlatformNumBean> estimated_profit;

    public List<PlatformNumBean> getOrder_num() {
        return order_num;
    }

    public List<PlatformNumBean> getPay_price() {
        return pay_price;
    }

    public List<PlatformNumBean> getEstimated_effect() {
        return estimated_effect;
    }

    public List<PlatformNumBean> getEstimated_profit() {
        return estimated_profit;
    }

    public static class PlatformNumBean {
        private float value;
        private String name;

        public float getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
