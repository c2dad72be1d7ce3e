/*
 * Wraps a list of outer-link records read from the JSON key "data". Each OuterLinkInfo carries an
 * id, a name, address_url, alias_name, a login flag and an ext_data string, all passed through
 * getters and setters unchanged.
 */
package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OuterLinkEntity extends BaseEntity {
    @SerializedName("data")
    private List<OuterLinkInfo> list;

    public List<OuterLinkInfo> getList() {
        return list;
    }

    public void setList(List<OuterLinkInfo> list) {
        this.list = list;
    }



    /**
     * Static nested, so an item can be created without an enclosing OuterLinkEntity.
     */
    public static class OuterLinkInfo{
        private int id;
        private String name;
        private String address_url;
        private String alias_name;
        //是否需要登录  0-否   1-是
        private int login_status;
        //扩展参数
        private String ext_data;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress_url() {
            return address_url;
        }

        public void setAddress_url(String address_url) {
            this.address_url = address_url;
        }

        public String getAlias_name() {
            return alias_name;
        }

        public void setAlias_name(String alias_name) {
            this.alias_name = alias_name;
        }

        /**
         * An unset login_status reads as 0, which is the no-login case.
         */
        public int getLogin_status() {
            return login_status;
        }

        public void setLogin_status(int login_status) {
            this.login_status = login_status;
        }

        public String getExt_data() {
            return ext_data;
        }

        public void setExt_data(String ext_data) {
            this.ext_data = ext_data;
        }
    }
}
