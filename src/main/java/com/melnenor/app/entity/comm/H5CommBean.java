package com.melnenor.app.entity.comm;

import com.belrovio.entity.PayInfoBean;
import java.util.List;

public class H5CommBean {
    private String appName;
    private String icon;
    private String url;
    private String packageName;
    private String title;
    private String score;
    private String unitText;
    private String page;
    private H5ParamsBean params;
    private int type;
    private String deepUrl;
    private int imageCurrentIndex;
    private List<String> images;
    private String payPwdContent;
    private String payPwdMoney;
    private String miniId;
    private String miniPath;
    private String miniProgramType;
    private double lat;
    private double lon;
    private String address;
    private String actId;
    private List<String> picUrls;
    private PayInfoBean orderStr;
    private String aliOrderStr;
    private int payType;
    private int isShow;
    private int scene;
    private String desc;
    private String contentUrl;
    private String thumb;

    public String getAppName() {
        return appName;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getScore() {
        return score;
    }

    public String getUnitText() {
        return unitText;
    }

    public String getPage() {
        return page;
    }

    public H5ParamsBean getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    public String getDeepUrl() {
        return deepUrl;
    }

    public int getImageCurrentIndex() {
        return imageCurrentIndex;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPayPwdContent() {
        return payPwdContent;
    }

    public String getPayPwdMoney() {
        return payPwdMoney;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getAddress() {
        return address;
    }

    public String getActId() {
        return actId;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public PayInfoBean getOrderStr() {
        return orderStr;
    }

    public String getAliOrderStr() {
        return aliOrderStr;
    }

    public int getPayType() {
        return payType;
    }

    public int getIsShow() {
        return isShow;
    }

    public int getScene() {
        return scene;
    }

    public String getDesc() {
        return desc;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getThumb() {
        return thumb;
    }

    public static class H5ParamsBean {
        private String newH5Url;
        private String newH5Title;
        private String newH5Ext_data;
        private String plateTitle;
        private String plateId;
        private String searchType;
        private String shop_goods_type_title;
        private String shop_goods_type_id;
        private String shop_store_id;
        private int upgrade_goods;
        private String shop_goods_id;
        private String promotion_type;
        private String promotion_level;
        private String upgrade_goods_type;
        private String origin_id;
        private String type;
        private String from;
        private String welfare_id;
        private String intro;
        private String shop_id;
        private String search_id;
        private String quan_id;
        private String withdrawType;
        private String withdrawMoney;

        public String getNewH5Url() {
            return newH5Url;
        }

        public String getNewH5Title() {
            return newH5Title;
        }

        public String getNewH5Ext_data() {
            return newH5Ext_data;
        }

        public String getPlateTitle() {
            return plateTitle;
        }

        public String getPlateId() {
            return plateId;
        }

        public String getSearchType() {
            return searchType;
        }

        public String getShop_goods_type_title() {
            return shop_goods_type_title;
        }

        public String getShop_goods_type_id() {
            return shop_goods_type_id;
        }

        public String getShop_store_id() {
            return shop_store_id;
        }

        public int getUpgrade_goods() {
            return upgrade_goods;
        }

        public String getShop_goods_id() {
            return shop_goods_id;
        }

        public String getPromotion_type() {
            return promotion_type;
        }

        public String getPromotion_level() {
            return promotion_level;
        }

        public String getUpgrade_goods_type() {
            return upgrade_goods_type;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getType() {
            return type;
        }

        public String getFrom() {
            return from;
        }

        public String getWelfare_id() {
            return welfare_id;
        }

        public String getIntro() {
            return intro;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getSearch_id() {
            return search_id;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getWithdrawType() {
            return withdrawType;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }
    }
}
