package com.melnenor.app.entity.classify;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class CommodityClassifyEntity extends BaseEntity {
    private List<BigCommodityInfo> list;
    private List<HomeThemeClassicEntity> theme_list;

    public List<BigCommodityInfo> getList() {
        return list;
    }

    public List<HomeThemeClassicEntity> getTheme_list() {
        return theme_list;
    }

    public static class BigCommodityInfo {
        private List<CommodityInfo> category;
        private String id;
        private String title;
        private String image;

        public BigCommodityInfo() {
        }

        public BigCommodityInfo(String id, String title) {
            this.id = id;
            this.title = title;
        }

        public List<CommodityInfo> getCategory() {
            return category;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }

    public static class CommodityInfo {
        private String id;
        private String title;
        private String image;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImage() {
            return image;
        }
    }
}
