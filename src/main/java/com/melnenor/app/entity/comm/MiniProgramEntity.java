/*
 * Holds mini-program and distribution settings as private fields, each with a getter and setter,
 * and extends BaseEntity. Nothing is computed, parsed or checked, so every value comes back
 * exactly as it was set. Amounts, rates, thresholds and days are all kept as text, so any
 * arithmetic on them is left to callers. The two int switches use 1 for on and 0 for off, and
 * because an unset int field is 0, a switch that was never assigned reads as off.
 */
package com.melnenor.app.entity.comm;

import com.belrovio.entity.BaseEntity;

/**
 * Field declarations are scattered between accessors further down. Java ignores member order, so a
 * new field can go anywhere, but every field is private and needs its own accessor pair to be
 * reachable.
 */
public class MiniProgramEntity extends BaseEntity {

    private String miniprogram_type;

    private String path;

    private String apiKey;
    private String userName;
    /**
     * 商家/代理商分销名
     */
    private String agent_disname;
    /**
     * 商家/代理商团队分销名
     */
    private String team_disname;

    /**
     * 提现文案
     */
    private String withdraw_content;
    /**
     * 提现手续费
     */
    private String withdraw_tax;
    /**
     * 提现日
     */
    private String withdraw_day;
    /**
     * 积分提现门槛
     */
    private String withdraw_jifenbao_min;
    /**
     * 预估收益名称
     */
    private String commission_jifenbao_name;
    /**
     * 预估收益单位
     */
    private String commission_jifenbao_unit;
    /**
     * 积分提现比例
     */
    private String commission_jifenbao_rate;



    /**
     * 开启强制绑定手机号   1开启    0未开启
     */
    private int small_bindmobile_switch;
     /**
      * 小程序原始id
      */
    private String small_original_id;

    public String getMiniprogram_type() {
        return miniprogram_type;
    }

    public void setMiniprogram_type(String miniprogram_type) {
        this.miniprogram_type = miniprogram_type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * small_wx_name and its two sibling fields are declared after these accessors, which is legal
     * in Java and changes nothing at runtime.
     */
    public String getSmall_wx_name() {
        return small_wx_name;
    }

    public void setSmall_wx_name(String small_wx_name) {
        this.small_wx_name = small_wx_name;
    }

    public String getSmall_wx_log_img() {
        return small_wx_log_img;
    }

    public void setSmall_wx_log_img(String small_wx_log_img) {
        this.small_wx_log_img = small_wx_log_img;
    }

    public String getSmall_wx_customerinfo() {
        return small_wx_customerinfo;
    }

    public void setSmall_wx_customerinfo(String small_wx_customerinfo) {
        this.small_wx_customerinfo = small_wx_customerinfo;
    }

    /**
     * Unlike most fields above, these three carry no description. They pass through their
     * accessors unchanged and are null until set.
     */
    private String small_wx_name;
    private String small_wx_log_img;
    private String small_wx_customerinfo;

    public String getAgent_disname() {
        return agent_disname;
    }

    public void setAgent_disname(String agent_disname) {
        this.agent_disname = agent_disname;
    }

    public String getTeam_disname() {
        return team_disname;
    }

    public void setTeam_disname(String team_disname) {
        this.team_disname = team_disname;
    }

    public String getWithdraw_content() {
        return withdraw_content;
    }

    public void setWithdraw_content(String withdraw_content) {
        this.withdraw_content = withdraw_content;
    }

    public String getWithdraw_tax() {
        return withdraw_tax;
    }

    public void setWithdraw_tax(String withdraw_tax) {
        this.withdraw_tax = withdraw_tax;
    }

    public String getWithdraw_day() {
        return withdraw_day;
    }

    public void setWithdraw_day(String withdraw_day) {
        this.withdraw_day = withdraw_day;
    }

    /**
     * The threshold here and the rate under getCommission_jifenbao_rate are both Strings.
     * Comparing a balance with the threshold, or multiplying by the rate, means parsing first and
     * handling null or malformed text, since no numeric form is kept.
     */
    public String getWithdraw_jifenbao_min() {
        return withdraw_jifenbao_min;
    }

    public void setWithdraw_jifenbao_min(String withdraw_jifenbao_min) {
        this.withdraw_jifenbao_min = withdraw_jifenbao_min;
    }

    public String getCommission_jifenbao_name() {
        return commission_jifenbao_name;
    }

    public void setCommission_jifenbao_name(String commission_jifenbao_name) {
        this.commission_jifenbao_name = commission_jifenbao_name;
    }

    public String getCommission_jifenbao_unit() {
        return commission_jifenbao_unit;
    }

    public void setCommission_jifenbao_unit(String commission_jifenbao_unit) {
        this.commission_jifenbao_unit = commission_jifenbao_unit;
    }

    public String getCommission_jifenbao_rate() {
        return commission_jifenbao_rate;
    }

    public void setCommission_jifenbao_rate(String commission_jifenbao_rate) {
        this.commission_jifenbao_rate = commission_jifenbao_rate;
    }

    /**
     * Returns 0 for an entity whose switch was never set, which by the field's own convention
     * means forced mobile binding is off. The setter does no range check, so a value other than 0
     * or 1 is stored and returned as given.
     */
    public int getSmall_bindmobile_switch() {
        return small_bindmobile_switch;
    }

    public void setSmall_bindmobile_switch(int small_bindmobile_switch) {
        this.small_bindmobile_switch = small_bindmobile_switch;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    /**
     * Follows the same 1/0 convention as small_bindmobile_switch, with 0 also the default when
     * never set. The backing field is declared just below.
     */
    public int getSmall_program_switch() {
        return small_program_switch;
    }

    public void setSmall_program_switch(int small_program_switch) {
        this.small_program_switch = small_program_switch;
    }

    /**
     * 小程序邀新口令开关配置  1开启    0未开启
     */
    private int small_program_switch;

    public String getXcx_share_image() {
        return xcx_share_image;
    }

    public void setXcx_share_image(String xcx_share_image) {
        this.xcx_share_image = xcx_share_image;
    }

    public String getXcx_share_msg() {
        return xcx_share_msg;
    }

    public void setXcx_share_msg(String xcx_share_msg) {
        this.xcx_share_msg = xcx_share_msg;
    }


    /**
     * 分享默认配置
     */
    private String xcx_share_image;
    /**
     * The Javadoc above attaches only to xcx_share_image, so this share message field has no
     * description of its own.
     */
    private String xcx_share_msg;
}
