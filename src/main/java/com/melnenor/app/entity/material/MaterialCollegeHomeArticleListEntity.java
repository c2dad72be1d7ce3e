package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class MaterialCollegeHomeArticleListEntity extends BaseEntity {
    private List<MaterialCollegeArticleListEntity.CollegeArticleBean> article_list;

    public List<MaterialCollegeArticleListEntity.CollegeArticleBean> getArticle_list() {
        return article_list;
    }
}
