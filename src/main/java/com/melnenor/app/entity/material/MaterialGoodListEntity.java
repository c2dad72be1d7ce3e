package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class MaterialGoodListEntity extends BaseEntity {
    private List<MaterialGoodInfo> dataList;

    public List<MaterialGoodInfo> getDataList() {
        return dataList;
    }

    public static class MaterialGoodInfo {
        private List<CommodityInfo> item_data;
        private int send_status;
        private String activity_start_time_new;
        private String name;
        private String copy_text;
        private int item_type;
        private boolean is_add;
        private String subject_id;

        public List<CommodityInfo> getItem_data() {
            return item_data;
        }

        public int getSend_status() {
            return send_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public String getActivity_start_time_new() {
            return activity_start_time_new;
        }

        public String getName() {
            return name;
        }

        public String getCopy_text() {
            return copy_text;
        }

        public int getItem_type() {
            return item_type;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public void setIs_add(boolean is_add) {
            this.is_add = is_add;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public static class CommodityInfo {
            private String itempic;
            private String itemid;
            private String itemendprice;
            private String shoptype;
            private String itemdesc;
            private String activityid;

            public String getItempic() {
                return itempic;
            }

            public String getItemid() {
                return itemid;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public String getShoptype() {
                return shoptype;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public String getActivityid() {
                return activityid;
            }
        }
    }
}
