/*
 * Holds four Strings for a link: a background colour, a title, a text colour and a jump URL, with
 * names matching the sample keys in the doc comment. The colours are stored as the hex text shown
 * there, a # followed by six digits, and are not parsed or checked here. Any field the source
 * leaves out stays null.
 */
package com.melnenor.app.entity;

public class H5BottomStateBean {


    /**
     * cps_link_bg_color : #FEEE38
     * cps_link_title : 领券购买
     * cps_link_text_color : #121026
     * cps_link_jump_url : https://www.baidu.com
     */

    private String cps_link_bg_color;
    private String cps_link_title;
    private String cps_link_text_color;
    /**
     * Stored as given; nothing here checks that it is a well-formed URL.
     */
    private String cps_link_jump_url;

    public String getCps_link_bg_color() {
        return cps_link_bg_color;
    }

    public void setCps_link_bg_color(String cps_link_bg_color) {
        this.cps_link_bg_color = cps_link_bg_color;
    }

    public String getCps_link_title() {
        return cps_link_title;
    }

    public void setCps_link_title(String cps_link_title) {
        this.cps_link_title = cps_link_title;
    }

    public String getCps_link_text_color() {
        return cps_link_text_color;
    }

    public void setCps_link_text_color(String cps_link_text_color) {
        this.cps_link_text_color = cps_link_text_color;
    }

    public String getCps_link_jump_url() {
        return cps_link_jump_url;
    }

    public void setCps_link_jump_url(String cps_link_jump_url) {
        this.cps_link_jump_url = cps_link_jump_url;
    }
}
