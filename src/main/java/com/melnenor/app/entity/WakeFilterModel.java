package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class WakeFilterModel extends BaseEntity {
    private List<FiltersBean> filters;
    private List<ValuesBean> values;

    public List<FiltersBean> getFilters() {
        return filters;
    }

    public List<ValuesBean> getValues() {
        return values;
    }

    public static class FiltersBean {
        private String name;
        private String key;

        public String getName() {
            return name;
        }

        public String getKey() {
            return key;
        }
    }

    public static class ValuesBean {
        private String name;
        private int value;

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
}
