package com.melnenor.app.entity.commodity;

/** 拼多多搜索结果：字段与京东搜索结果相同 */
public class SearchPDDCommodityListEntity extends SearchJDCommodityListEntity {
}
