/*
 * A CommodityInfoBean with no fields of its own; both constructor ints pass straight to the
 * superclass.
 */
package com.melnenor.app.entity;

import com.belrovio.entity.CommodityInfoBean;

public class DetailCommentModuleEntity extends CommodityInfoBean {

    public DetailCommentModuleEntity(int itemType, int spanSize) {
        super(itemType, spanSize);
    }
}
