package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;

/**京东转链实体**/
public class CommodityJingdongUrlEntity extends BaseEntity {
}
