package com.melnenor.app.entity.customShop;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class CustomFansOrderListEntity extends BaseEntity {
    private List<FansOrderInfoBean> list;

    public List<FansOrderInfoBean> getList() {
        return list;
    }

    public static class FansOrderInfoBean {
        private int status;
        private String order_no;
        private String rebate_type;
        private List<GoodsListBean> goods_list;
        private String price;
        private String order_money;
        private String time;
        private String nickname;
        private String avatar;

        public int getStatus() {
            return status;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getRebate_type() {
            return rebate_type;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getPrice() {
            return price;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getTime() {
            return time;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public static class GoodsListBean {
            private String img;
            private String name;
            private String price;
            private String num;

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
