package com.melnenor.app.entity.commodity;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class SearchHotKeyEntity extends BaseEntity {
    private List<KeyInfo> data;

    public List<KeyInfo> getData() {
        return data;
    }

    public static class KeyInfo {
        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
