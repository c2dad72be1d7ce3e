package com.melnenor.app.entity.liveOrder;

import com.belrovio.entity.BaseEntity;
import java.util.ArrayList;
import java.util.List;

public class AliGoodsDetailsEntity extends BaseEntity {
    private String shop_chat_url;
    private String score_predict;
    private String content;
    private String subject;
    private String salePrice;
    private String referencePrice;
    private String soldOut;
    private String introduction;
    private List<String> offerTags;
    private String unit;
    private String goods_rebate;
    private String commission;
    private String earn;
    private String goods_img;
    private ArrayList<String> images;
    private int status;
    private int shelf;
    private String amountOnSale;
    private int boutique_is_show;
    private List<SkuInfosBean> skuInfos;
    private String score;
    private String score_money;
    private String shop_logo;
    private String shop_name;
    private String shop_id;
    private List<String> descriptionArray;
    private List<String> offer_tags;

    public String getShop_chat_url() {
        return shop_chat_url;
    }

    public String getScore_predict() {
        return score_predict;
    }

    public String getContent() {
        return content;
    }

    public String getSubject() {
        return subject;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getOfferTags() {
        return offerTags;
    }

    public String getUnit() {
        return unit;
    }

    public String getGoods_rebate() {
        return goods_rebate;
    }

    public String getCommission() {
        return commission;
    }

    public String getEarn() {
        return earn;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public int getShelf() {
        return shelf;
    }

    public String getAmountOnSale() {
        return amountOnSale;
    }

    public int getBoutique_is_show() {
        return boutique_is_show;
    }

    public List<SkuInfosBean> getSkuInfos() {
        return skuInfos;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public List<String> getDescriptionArray() {
        return descriptionArray;
    }

    public List<String> getOffer_tags() {
        return offer_tags;
    }

    public static class SkuInfosBean {
        private List<AttributesBean> attributes;
        private String salePrice;
        private int amountOnSale;
        private String specId;
        private int stock;

        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public int getAmountOnSale() {
            return amountOnSale;
        }

        public String getSpecId() {
            return specId;
        }

        public int getStock() {
            return stock;
        }

        /** 规格值放进 TreeSet 去重，按值排序 */
        public static class AttributesBean implements Comparable<AttributesBean> {
            private String attributeName;
            private String attributeValue;
            private String skuImageUrl;

            @Override
            public int compareTo(AttributesBean other) {
                return String.valueOf(attributeValue).compareTo(String.valueOf(other.attributeValue));
            }

            public String getAttributeName() {
                return attributeName;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public String getSkuImageUrl() {
                return skuImageUrl;
            }
        }
    }
}
