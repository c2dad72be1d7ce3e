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
        private String list;

        public String getFirst() {
            return first;
        }

        public String getList() {
            return list;
        }
    }
}
