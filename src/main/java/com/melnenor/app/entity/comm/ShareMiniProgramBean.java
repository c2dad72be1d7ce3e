/*
 * Carries goods details for a share: id, name, image, prices, a coupon value, an invite code, an
 * int isShare and the fromType flag. The prices stay as Strings, so nothing here formats or
 * compares them. Unlike most entities nearby, it does not extend BaseEntity.
 */
package com.melnenor.app.entity.comm;

public class ShareMiniProgramBean {

    private String goodsId;
    private String fan_price;
    private String goodsName;
    private String goodsImg;
    private String goodsOldprice;
    private String goodsNowPrice;
    private String goodsQuan;
    private String inviteCode;
    private int isShare;
    /**
     * A boolean field defaults to false, so a bean built without calling setFromType falls into
     * the share-poster case noted at the end of this line.
     */
    private boolean fromType;//用是否为公共分享页面 false为分享海报 true为web公共

    /**
     * The boolean getter uses the is prefix, giving isFromType rather than getFromType, so
     * bean-style property lookup still sees a property named fromType.
     */
    public boolean isFromType() {
        return fromType;
    }

    public void setFromType(boolean fromType) {
        this.fromType = fromType;
    }

    public int getIsShare() {
        return isShare;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getFan_price() {
        return fan_price;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getGoodsOldprice() {
        return goodsOldprice;
    }

    public void setGoodsOldprice(String goodsOldprice) {
        this.goodsOldprice = goodsOldprice;
    }

    public String getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public void setGoodsNowPrice(String goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public String getGoodsQuan() {
        return goodsQuan;
    }

    public void setGoodsQuan(String goodsQuan) {
        this.goodsQuan = goodsQuan;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }
}
