package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.util.ArrayList;

public class CommodityShareEntity extends BaseEntity {
    private String shorUrl;
    private String tbPwd;
    private String shopWebUrl;
    private String small_original_id;
    private String small_path;
    private ArrayList<String> url;
    private String commission;
    private int type;
    private String des;
    private String id;
    private String snShopId;
    private String activityId;
    private String inviteCode;
    private String search_id;
    private CommodityInfoBean commodityInfo;
    private String img;
    private String supplier_code;
    private String title;
    private String coupon;

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public void setTbPwd(String tbPwd) {
        this.tbPwd = tbPwd;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public void setShopWebUrl(String shopWebUrl) {
        this.shopWebUrl = shopWebUrl;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    public void setSmall_path(String small_path) {
        this.small_path = small_path;
    }

    public ArrayList<String> getUrl() {
        return url;
    }

    public void setUrl(ArrayList<String> url) {
        this.url = url;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSnShopId() {
        return snShopId;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public CommodityInfoBean getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(CommodityInfoBean commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public static class CommodityInfoBean {
        private String commodityId;
        private String name;
        private String subTitle;
        private String introduce;
        private String picUrl;
        private String brokerage;
        private String subsidy_price;
        private String coupon;
        private String originalPrice;
        private String realPrice;
        private String salesNum;
        private int webType;
        private boolean collect;
        private String couponUrl;
        private String couponStartTime;
        private String couponEndTime;
        private String activityId;
        private int view_type;
        private String storeName;
        private String storeId;
        private String videoid;
        private String is_video;
        private String video_link;
        private String discount;
        private String brokerageDes;
        private boolean showSubTitle;
        private String search_id;
        private String is_custom;
        private String member_price;
        private String upgrade_go;
        private String upgrade_money;
        private String upgrade_msg;
        private String native_url;
        private int viewType;
        private int view_state;
        private boolean checked;
        private int viewStyleType;
        private String footprintTime;

        public String getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getBrokerage() {
            return brokerage;
        }

        public void setBrokerage(String brokerage) {
            this.brokerage = brokerage;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getRealPrice() {
            return realPrice;
        }

        public void setRealPrice(String realPrice) {
            this.realPrice = realPrice;
        }

        public String getSalesNum() {
            return salesNum;
        }

        public void setSalesNum(String salesNum) {
            this.salesNum = salesNum;
        }

        public int getWebType() {
            return webType;
        }

        public void setWebType(int webType) {
            this.webType = webType;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public String getCouponUrl() {
            return couponUrl;
        }

        public void setCouponUrl(String couponUrl) {
            this.couponUrl = couponUrl;
        }

        public String getCouponStartTime() {
            return couponStartTime;
        }

        public void setCouponStartTime(String couponStartTime) {
            this.couponStartTime = couponStartTime;
        }

        public String getCouponEndTime() {
            return couponEndTime;
        }

        public void setCouponEndTime(String couponEndTime) {
            this.couponEndTime = couponEndTime;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public int getView_type() {
            return view_type;
        }

        public void setView_type(int view_type) {
            this.view_type = view_type;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public String getIs_video() {
            return is_video;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public String getVideo_link() {
            return video_link;
        }

        public void setVideo_link(String video_link) {
            this.video_link = video_link;
        }

        public String getDiscount() {
            return discount;
        }

        public void setDiscount(String discount) {
            this.discount = discount;
        }

        public void setBrokerageDes(String brokerageDes) {
            this.brokerageDes = brokerageDes;
        }

        public boolean isShowSubTitle() {
            return showSubTitle;
        }

        public void setShowSubTitle(boolean showSubTitle) {
            this.showSubTitle = showSubTitle;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getIs_custom() {
            return is_custom;
        }

        public void setIs_custom(String is_custom) {
            this.is_custom = is_custom;
        }

        public String getMember_price() {
            return member_price;
        }

        public void setMember_price(String member_price) {
            this.member_price = member_price;
        }

        public void setUpgrade_go(String upgrade_go) {
            this.upgrade_go = upgrade_go;
        }

        public String getUpgrade_money() {
            return upgrade_money;
        }

        public void setUpgrade_money(String upgrade_money) {
            this.upgrade_money = upgrade_money;
        }

        public String getUpgrade_msg() {
            return upgrade_msg;
        }

        public void setUpgrade_msg(String upgrade_msg) {
            this.upgrade_msg = upgrade_msg;
        }

        public String getNative_url() {
            return native_url;
        }

        public void setNative_url(String native_url) {
            this.native_url = native_url;
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public int getView_state() {
            return view_state;
        }

        public void setView_state(int view_state) {
            this.view_state = view_state;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setViewStyleType(int viewStyleType) {
            this.viewStyleType = viewStyleType;
        }

        public void setFootprintTime(String footprintTime) {
            this.footprintTime = footprintTime;
        }
    }
}
