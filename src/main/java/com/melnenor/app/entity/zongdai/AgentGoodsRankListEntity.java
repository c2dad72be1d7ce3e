package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class AgentGoodsRankListEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int union_type;
        private String pic;
        private String title;
        private String product_id;
        private String cate_title;
        private String pay_price;
        private String estimated_effect;
        private String estimated_profit;
        private String order_num;
        private String order_percent;
        private String buy_num;

        public int getUnion_type() {
            return union_type;
        }

        public String getPic() {
            return pic;
        }

        public String getTitle() {
            return title;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getCate_title() {
            return cate_title;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getEstimated_effect() {
            return estimated_effect;
        }

        public String getEstimated_profit() {
            return estimated_profit;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getOrder_percent() {
            return order_percent;
        }

        public String getBuy_num() {
            return buy_num;
        }
    }
}
