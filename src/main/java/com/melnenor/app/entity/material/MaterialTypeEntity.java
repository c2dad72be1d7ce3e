package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;
import com.melnenor.app.entity.MaterialTypeInfo2;
import java.io.Serializable;
import java.util.List;

public class MaterialTypeEntity extends BaseEntity {
    private List<MaterialTypeInfo> type;

    public List<MaterialTypeInfo> getType() {
        return type;
    }

    public static class MaterialTypeInfo implements Serializable {
        private String name;
        private int hasgoods;
        private String id;
        private List<MaterialTypeInfo2> category;

        public String getName() {
            return name;
        }

        public int getHasgoods() {
            return hasgoods;
        }

        public String getId() {
            return id;
        }

        public List<MaterialTypeInfo2> getCategory() {
            return category;
        }
    }
}
