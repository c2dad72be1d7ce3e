package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.io.Serializable;
import java.util.List;

public class PddShopInfoEntity extends BaseEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        private String desc_txt;
        private String serv_txt;
        private String lgst_txt;
        private String sales_num;
        private String shop_name;
        private String shop_logo;
        private String shop_type;
        private String category_name;

        public String getDesc_txt() {
            return desc_txt;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getCategory_name() {
            return category_name;
        }
    }
}
