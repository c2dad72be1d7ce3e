package com.melnenor.app.entity.home;

import java.io.Serializable;

public class BandGoodsEntity {

    public static class CateListBean implements Serializable {
    }
}
