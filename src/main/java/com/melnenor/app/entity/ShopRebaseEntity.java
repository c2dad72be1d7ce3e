/*
 * Serves as one row of a multi-type list: it implements MultiItemEntity, so an adapter from that
 * library calls getItemType to choose the layout, and the remaining fields hold the row's text and
 * link data. The int t is the item type and the String c the content; setT and setItemType both
 * write t, getC and getContent both read c, and setC and setContent both write it, so either name
 * in each pair reaches the same field.
 */
package com.melnenor.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ShopRebaseEntity implements MultiItemEntity {

    /**
     * Item type returned by getItemType; set by either constructor and changeable later through
     * setT or setItemType.
     */
    private int t;
    /**
     * Content text, reachable under two accessor names.
     */
    private String c;

    /**
     * Every field from here down is a plain String with no default, including the colors and
     * cps_type, so callers must check for null and parse before use.
     */
    private String page;
    private String ext_array;
    private String cps_link_bg_color;
    private String cps_link_text_color;
    private String cps_link_jump_url;
    private String cps_link_title;
    private String cps_type;
    private String show_logo;
    private String show_name;
    private String sub_name;
    private String site_url;
    private String deep_link;

    /**
     * Builds a row with only its type; c keeps its default of null.
     */
    public ShopRebaseEntity(int t) {
        this.t = t;
        this.c = c;
    }

    public ShopRebaseEntity(int t, String c) {
        this.t = t;
        this.c = c;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getExt_array() {
        return ext_array;
    }

    public void setExt_array(String ext_array) {
        this.ext_array = ext_array;
    }

    public String getCps_link_bg_color() {
        return cps_link_bg_color;
    }

    public void setCps_link_bg_color(String cps_link_bg_color) {
        this.cps_link_bg_color = cps_link_bg_color;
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

    public String getCps_link_title() {
        return cps_link_title;
    }

    public void setCps_link_title(String cps_link_title) {
        this.cps_link_title = cps_link_title;
    }

    public String getShow_logo() {
        return show_logo;
    }

    public void setShow_logo(String show_logo) {
        this.show_logo = show_logo;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public String getSite_url() {
        return site_url;
    }

    public void setSite_url(String site_url) {
        this.site_url = site_url;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public void setT(int t) {
        this.t = t;
    }

    public String getContent() {
        return c;
    }

    public void setContent(String content) {
        this.c = content;
    }

    public void setItemType(int itemType) {
        this.t = itemType;
    }

    /**
     * Called by the adapter to pick this row's view; changing t through a setter only updates the
     * field and notifies nothing.
     */
    @Override
    public int getItemType() {
        return t;
    }

    public String getCps_type() {
        return cps_type;
    }

    public void setCps_type(String cps_type) {
        this.cps_type = cps_type;
    }
}
