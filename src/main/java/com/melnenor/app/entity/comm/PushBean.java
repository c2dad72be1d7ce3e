/*
 * Plain holder for push fields, all Strings, with no base class and no annotations. type_name and
 * page_name sit beside type and page, and ext_array and ext_data are stored as raw text with no
 * parsing here.
 */
package com.melnenor.app.entity.comm;

public class PushBean {

    private String ext_array;
    private String type;
    private String page;
    private String ext_data;
    private String type_name;
    private String page_name;

    /**
     * ext_array is text rather than a list, so any array inside it must be decoded by the caller.
     */
    public String getExt_array() {
        return ext_array;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getExt_data() {
        return ext_data;
    }

    public void setExt_data(String ext_data) {
        this.ext_data = ext_data;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }
}
