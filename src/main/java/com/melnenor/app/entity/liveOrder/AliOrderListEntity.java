package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import java.util.List;

public class AliOrderListEntity extends BaseEntity {
    private List<AliOrderInfoBean> list;

    public List<AliOrderInfoBean> getList() {
        return list;
    }

    public static class AliOrderInfoBean {
        private int order_status;
        private String commission;
        private List<OrderGoodsInfoEntity> goods_list;
        private String order_sn;

        public int getOrder_status() {
            return order_status;
        }

        public String getCommission() {
            return commission;
        }

        public List<OrderGoodsInfoEntity> getGoods_list() {
            return goods_list;
        }

        public String getOrder_sn() {
            return order_sn;
        }
    }
}
