/*
 * A CommodityInfoBean with no state of its own; both constructor ints go to the superclass.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;

public class DetailLikeHeadModuleEntity extends CommodityInfoBean {
    public DetailLikeHeadModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }
}
