package com.melnenor.app.entity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class SmsTemplateModel extends BaseEntity {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private int tpl_id;
        private String content;

        public int getTpl_id() {
            return tpl_id;
        }

        public String getContent() {
            return content;
        }
    }
}
