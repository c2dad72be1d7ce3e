package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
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
}
