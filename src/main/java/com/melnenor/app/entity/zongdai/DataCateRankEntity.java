package com.melnenor.app.entity.zongdai;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class DataCateRankEntity extends BaseEntity {
    private List<RankingAppBean> ranking_app;

    public List<RankingAppBean> getRanking_app() {
        return ranking_app;
    }

    public static class RankingAppBean {
        private float value;
        private String name;

        public float getValue() {
            return value;
        }

        public String getName() {
            return name;
        }
    }
}
