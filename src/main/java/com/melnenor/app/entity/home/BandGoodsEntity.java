package com.melnenor.app.entity.home;

import com.belrovio.entity.BaseEntity;

import java.io.Serializable;
import java.util.List;

public class BandGoodsEntity extends BaseEntity {
    private List<CateListBean> cateList;
    private List<BandInfoEntity.ListBean> list;

    public List<CateListBean> getCateList() {
        return cateList;
    }

    public List<BandInfoEntity.ListBean> getList() {
        return list;
    }

    public static class CateListBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

    }
}
