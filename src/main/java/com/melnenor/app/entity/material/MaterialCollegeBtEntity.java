package com.melnenor.app.entity.material;

import com.belrovio.entity.BaseEntity;
import java.util.List;

public class MaterialCollegeBtEntity extends BaseEntity {
    private List<CollegeBtBean> list;

    public List<CollegeBtBean> getList() {
        return list;
    }

    public static class CollegeBtBean {
        private String image;
        private String title;
        private String id;
        private boolean checked;

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
