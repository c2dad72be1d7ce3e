package com.melnenor.app.entity.goodsList;

import com.belrovio.entity.BaseEntity;

public class RankGoodsDetailEntity extends BaseEntity {
    private String detail_pics;
    private String imgs;
    private int is_subdivision;
    private String subdivision_name;
    private String subdivision_rank;
    private String subdivision_id;

    public String getDetail_pics() {
        return detail_pics;
    }

    public String getImgs() {
        return imgs;
    }

    public int getIs_subdivision() {
        return is_subdivision;
    }

    public String getSubdivision_name() {
        return subdivision_name;
    }

    public String getSubdivision_rank() {
        return subdivision_rank;
    }

    public String getSubdivision_id() {
        return subdivision_id;
    }
}
