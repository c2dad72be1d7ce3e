package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class DuoMaiShopListEntity extends BaseEntity {
    private List<ListBeanX> list;

    public List<ListBeanX> getList() {
        return list;
    }

    public static class ListBeanX {
        private String first;
        private List<ShopRebaseEntity> list;

        public String getFirst() {
            return first;
        }

        public List<ShopRebaseEntity> getList() {
            return list;
        }
    }
}
