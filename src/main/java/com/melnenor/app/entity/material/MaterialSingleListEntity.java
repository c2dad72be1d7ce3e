package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class MaterialSingleListEntity extends BaseEntity {
    private List<MaterialInfo> dataList;

    public List<MaterialInfo> getDataList() {
        return dataList;
    }

    public static class MaterialInfo {
        private SharetypeBean sharetype;
        private int send_status;
        private GoodsInfo goodsinfo;
        private int mode;
        private String video;
        private String video_image;
        private String createtime_new;
        private String content;
        private List<String> images;
        private String comment;
        private int type;
        private String item_id;
        private boolean is_add;
        private String id;
        private String share_type_id;

        public SharetypeBean getSharetype() {
            return sharetype;
        }

        public int getSend_status() {
            return send_status;
        }

        public void setSend_status(int send_status) {
            this.send_status = send_status;
        }

        public GoodsInfo getGoodsinfo() {
            return goodsinfo;
        }

        public int getMode() {
            return mode;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_image() {
            return video_image;
        }

        public String getCreatetime_new() {
            return createtime_new;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImages() {
            return images;
        }

        public String getComment() {
            return comment;
        }

        public int getType() {
            return type;
        }

        public String getItem_id() {
            return item_id;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public String getId() {
            return id;
        }

        public String getShare_type_id() {
            return share_type_id;
        }

        public static class GoodsInfo {
            private String image;
            private String title;
            private int type;
            private String coupon_price;
            private String discount;
            private String quan_price;
            private String fan_price;
            private String origin_id;
            private String quan_id;
            private String quan_link;
            private String search_id;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public int getType() {
                return type;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public String getDiscount() {
                return discount;
            }

            public String getQuan_price() {
                return quan_price;
            }

            public String getFan_price() {
                return fan_price;
            }

            public String getOrigin_id() {
                return origin_id;
            }

            public String getQuan_id() {
                return quan_id;
            }

            public String getQuan_link() {
                return quan_link;
            }

            public String getSearch_id() {
                return search_id;
            }
        }

        public static class SharetypeBean {
            private int hasgoods;

            public int getHasgoods() {
                return hasgoods;
            }
        }
    }
}
