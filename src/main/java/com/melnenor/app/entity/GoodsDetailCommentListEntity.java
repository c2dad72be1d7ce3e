package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class GoodsDetailCommentListEntity extends BaseEntity {
    private List<CommentsBean> comments;
    private List<KeywordsBean> keywords;

    public List<CommentsBean> getComments() {
        return comments;
    }

    public List<KeywordsBean> getKeywords() {
        return keywords;
    }

    public static class CommentsBean {
        private String hotComment;
        private List<String> images;
        private String name;
        private String commentDate;
        private String skuStr;

        public String getHotComment() {
            return hotComment;
        }

        public List<String> getImages() {
            return images;
        }

        public String getName() {
            return name;
        }

        public String getCommentDate() {
            return commentDate;
        }

        public String getSkuStr() {
            return skuStr;
        }
    }

    public static class KeywordsBean {
        private String word;
        private String count;

        public String getWord() {
            return word;
        }

        public String getCount() {
            return count;
        }
    }
}
