package com.belrovio.entity.live;

import com.belrovio.entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class LiveGoodsTypeListEntity extends BaseEntity {
    private List<GoodsInfoBean> list;
    private GoodsInfoBean explainGoods;

    public List<GoodsInfoBean> getList() {
        return list;
    }

    public GoodsInfoBean getExplainGoods() {
        return explainGoods;
    }

    public static class GoodsInfoBean implements Serializable {
        private String id;
        private int live_goods_type;
        private String subject;
        private String image;
        private String salePrice;
        private String reference_price;
        private String userCommission;
        private String sales_num;
        private String unit;
        private List<String> offer_tags;
        private boolean is_add;
        private boolean is_collect;
        private boolean checked;

        public String getId() {
            return id;
        }

        public int getLive_goods_type() {
            return live_goods_type;
        }

        public String getSubject() {
            return subject;
        }

        public String getImage() {
            return image;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getReference_price() {
            return reference_price;
        }

        public String getUserCommission() {
            return userCommission;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getUnit() {
            return unit;
        }

        public List<String> getOffer_tags() {
            return offer_tags;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
