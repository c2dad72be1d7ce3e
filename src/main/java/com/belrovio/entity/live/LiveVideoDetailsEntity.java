package com.belrovio.entity.live;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class LiveVideoDetailsEntity extends BaseEntity {
    private VodInfoBean vod_info;
    private OriginalVodInfo original_vod_info;
    private List<LiveGoodsTypeListEntity.GoodsInfoBean> goods_list;

    public VodInfoBean getVod_info() {
        return vod_info;
    }

    public OriginalVodInfo getOriginal_vod_info() {
        return original_vod_info;
    }

    public List<LiveGoodsTypeListEntity.GoodsInfoBean> getGoods_list() {
        return goods_list;
    }

    public static class VodInfoBean {
        private String name;
        private String url;
        private String cover_image;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getCover_image() {
            return cover_image;
        }
    }

    public static class OriginalVodInfo {
        private int width;
        private int height;

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
