package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class TaobaoCommodityImagesEntity extends BaseEntity {
    private List<String> images;
    private String shop_id;
    private String shop_title;
    private String shopLogo;
    private String shop_url;
    private int tmall;
    private String dsrScore;
    private String serviceScore;
    private String shipScore;

    public List<String> getImages() {
        return images;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShop_url() {
        return shop_url;
    }

    public int getTmall() {
        return tmall;
    }

    public String getDsrScore() {
        return dsrScore;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getShipScore() {
        return shipScore;
    }
}
