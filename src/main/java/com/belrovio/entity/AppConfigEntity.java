package com.belrovio.entity;

import com.belrovio.entity.common.RouteInfoBean;
import java.util.List;

public class AppConfigEntity extends BaseEntity {
    private int hasdata;
    private Appcfg appcfg;
    private CfgBean cfg;
    private List<Index> index;
    private List<HomeTabBean> footer;

    // 以下取自 appcfg（调用方按整个配置取值）
    public String getFan_price_text() {
        return appcfg == null ? null : appcfg.getFan_price_text();
    }

    public String getApp_tencenturl() {
        return appcfg == null ? null : appcfg.getApp_tencenturl();
    }

    public String getHeader_bg_color() {
        return appcfg == null ? null : appcfg.getHeader_bg_color();
    }

    public String getIos_audit_content() {
        return appcfg == null ? null : appcfg.getIos_audit_content();
    }

    public int getIs_category() {
        return appcfg == null ? 0 : appcfg.getIs_category();
    }

    public String getRecommend_image() {
        return appcfg == null ? null : appcfg.getRecommend_image();
    }

    public String getSearch_box_words() {
        return appcfg == null ? null : appcfg.getSearch_box_words();
    }

    public int getTaobao_search_mode() {
        return appcfg == null ? 0 : appcfg.getTaobao_search_mode();
    }

    public String getTemplate_color_start() {
        return appcfg == null ? null : appcfg.getTemplate_color_start();
    }

    public String getTemplate_color_end() {
        return appcfg == null ? null : appcfg.getTemplate_color_end();
    }

    public String getTmp_bg_img() {
        return appcfg == null ? null : appcfg.getTmp_bg_img();
    }

    public int getHasdata() {
        return hasdata;
    }

    public Appcfg getAppcfg() {
        return appcfg;
    }

    public CfgBean getCfg() {
        return cfg;
    }

    public List<Index> getIndex() {
        return index;
    }

    public List<HomeTabBean> getFooter() {
        return footer;
    }

    public static class Appcfg {
        private String hash;
        private String name;
        private int activity_type;
        private int app_login_mode;
        private int mobile_reg_switch;
        private String app_logo_image;
        private String app_desc;
        private String app_tencenturl;
        private int area_type;
        private int detail_style;
        private int detail_barrage;
        private String exchange_switch;
        private String exchange_btn_name;
        private String fan_price_text;
        private String fans_level_label;
        private String fans_one_diy;
        private String fans_two_diy;
        private String fans_more_diy;
        private int float_advert_type;
        private int goods_detail_switch;
        private int goodsinfo_ad_platform;
        private String goodsinfo_banner_image;
        private String goodsinfo_banner_switch;
        private String goodsinfo_buy_bg_color;
        private String goodsinfo_buy_bg_end_color;
        private String goodsinfo_buy_btn_money;
        private String goodsinfo_buy_btn_text;
        private RouteInfoBean goodsinfo_extends;
        private int goodsinfo_function_fans_switch;
        private int goodsinfo_function_menu_switch;
        private int goodsinfo_his_price_switch;
        private int goodsinfo_pdd_type;
        private String goodsinfo_popup_switch;
        private String goodsinfo_popup_icon;
        private String goodsinfo_popup_title;
        private String goodsinfo_popup_desc;
        private String goodsinfo_share_bg_color;
        private String goodsinfo_share_bg_end_color;
        private String goodsinfo_share_btn_text;
        private String goodsinfo_share_xcx;
        private String goodsinfo_title_switch;
        private String header_bg_color;
        private String ios_audit_content;
        private int is_category;
        private String item_opentype;
        private String native_meiqia_appkey;
        private String recommend_image;
        private int score_sys_switch;
        private String search_box_words;
        private String tb_search;
        private int taobao_search_mode;
        private String team_contact_switch;
        private String team_disname;
        private int team_fans_profit_on;
        private String template_color_ci;
        private String template_color_start;
        private String template_color_end;
        private String tmp_bg_img;
        private int upgrade_earn;
        private String withdraw_content;
        private int jd_bool;
        private int pdd_bool;
        private int vip_bool;
        private int suning_bool;
        private int kaola_bool;
        private String taobao_share_diy;
        private String jd_share_diy;
        private String pdd_share_diy;
        private String vip_share_diy;
        private String sn_share_diy;
        private String kaola_share_diy;
        private String taobao_goods_share_diy;
        private String jd_goods_share_diy;
        private String pdd_goods_share_diy;
        private String vip_goods_share_diy;
        private String sn_goods_share_diy;
        private String kaola_goods_share_diy;

        public String getHash() {
            return hash;
        }

        public String getName() {
            return name;
        }

        public int getActivity_type() {
            return activity_type;
        }

        public int getApp_login_mode() {
            return app_login_mode;
        }

        public int getMobile_reg_switch() {
            return mobile_reg_switch;
        }

        public String getApp_logo_image() {
            return app_logo_image;
        }

        public String getApp_desc() {
            return app_desc;
        }

        public String getApp_tencenturl() {
            return app_tencenturl;
        }

        public int getArea_type() {
            return area_type;
        }

        public int getDetail_style() {
            return detail_style;
        }

        public int getDetail_barrage() {
            return detail_barrage;
        }

        public String getExchange_switch() {
            return exchange_switch;
        }

        public String getExchange_btn_name() {
            return exchange_btn_name;
        }

        public String getFan_price_text() {
            return fan_price_text;
        }

        public String getFans_level_label() {
            return fans_level_label;
        }

        public String getFans_one_diy() {
            return fans_one_diy;
        }

        public String getFans_two_diy() {
            return fans_two_diy;
        }

        public String getFans_more_diy() {
            return fans_more_diy;
        }

        public int getFloat_advert_type() {
            return float_advert_type;
        }

        public int getGoods_detail_switch() {
            return goods_detail_switch;
        }

        public int getGoodsinfo_ad_platform() {
            return goodsinfo_ad_platform;
        }

        public String getGoodsinfo_banner_image() {
            return goodsinfo_banner_image;
        }

        public String getGoodsinfo_banner_switch() {
            return goodsinfo_banner_switch;
        }

        public String getGoodsinfo_buy_bg_color() {
            return goodsinfo_buy_bg_color;
        }

        public String getGoodsinfo_buy_bg_end_color() {
            return goodsinfo_buy_bg_end_color;
        }

        public String getGoodsinfo_buy_btn_money() {
            return goodsinfo_buy_btn_money;
        }

        public String getGoodsinfo_buy_btn_text() {
            return goodsinfo_buy_btn_text;
        }

        public RouteInfoBean getGoodsinfo_extends() {
            return goodsinfo_extends;
        }

        public int getGoodsinfo_function_fans_switch() {
            return goodsinfo_function_fans_switch;
        }

        public int getGoodsinfo_function_menu_switch() {
            return goodsinfo_function_menu_switch;
        }

        public int getGoodsinfo_his_price_switch() {
            return goodsinfo_his_price_switch;
        }

        public int getGoodsinfo_pdd_type() {
            return goodsinfo_pdd_type;
        }

        public String getGoodsinfo_popup_switch() {
            return goodsinfo_popup_switch;
        }

        public String getGoodsinfo_popup_icon() {
            return goodsinfo_popup_icon;
        }

        public String getGoodsinfo_popup_title() {
            return goodsinfo_popup_title;
        }

        public String getGoodsinfo_popup_desc() {
            return goodsinfo_popup_desc;
        }

        public String getGoodsinfo_share_bg_color() {
            return goodsinfo_share_bg_color;
        }

        public String getGoodsinfo_share_bg_end_color() {
            return goodsinfo_share_bg_end_color;
        }

        public String getGoodsinfo_share_btn_text() {
            return goodsinfo_share_btn_text;
        }

        public String getGoodsinfo_share_xcx() {
            return goodsinfo_share_xcx;
        }

        public String getGoodsinfo_title_switch() {
            return goodsinfo_title_switch;
        }

        public String getHeader_bg_color() {
            return header_bg_color;
        }

        public String getIos_audit_content() {
            return ios_audit_content;
        }

        public int getIs_category() {
            return is_category;
        }

        public String getItem_opentype() {
            return item_opentype;
        }

        public String getNative_meiqia_appkey() {
            return native_meiqia_appkey;
        }

        public String getRecommend_image() {
            return recommend_image;
        }

        public int getScore_sys_switch() {
            return score_sys_switch;
        }

        public String getSearch_box_words() {
            return search_box_words;
        }

        public String getTb_search() {
            return tb_search;
        }

        public int getTaobao_search_mode() {
            return taobao_search_mode;
        }

        public String getTeam_contact_switch() {
            return team_contact_switch;
        }

        public String getTeam_disname() {
            return team_disname;
        }

        public int getTeam_fans_profit_on() {
            return team_fans_profit_on;
        }

        public String getTemplate_color_ci() {
            return template_color_ci;
        }

        public String getTemplate_color_start() {
            return template_color_start;
        }

        public String getTemplate_color_end() {
            return template_color_end;
        }

        public String getTmp_bg_img() {
            return tmp_bg_img;
        }

        public int getUpgrade_earn() {
            return upgrade_earn;
        }

        public String getWithdraw_content() {
            return withdraw_content;
        }

        public int getJd_bool() {
            return jd_bool;
        }

        public int getPdd_bool() {
            return pdd_bool;
        }

        public int getVip_bool() {
            return vip_bool;
        }

        public int getSuning_bool() {
            return suning_bool;
        }

        public int getKaola_bool() {
            return kaola_bool;
        }

        public String getTaobao_share_diy() {
            return taobao_share_diy;
        }

        public String getJd_share_diy() {
            return jd_share_diy;
        }

        public String getPdd_share_diy() {
            return pdd_share_diy;
        }

        public String getVip_share_diy() {
            return vip_share_diy;
        }

        public String getSn_share_diy() {
            return sn_share_diy;
        }

        public String getKaola_share_diy() {
            return kaola_share_diy;
        }

        public String getTaobao_goods_share_diy() {
            return taobao_goods_share_diy;
        }

        public String getJd_goods_share_diy() {
            return jd_goods_share_diy;
        }

        public String getPdd_goods_share_diy() {
            return pdd_goods_share_diy;
        }

        public String getVip_goods_share_diy() {
            return vip_goods_share_diy;
        }

        public String getSn_goods_share_diy() {
            return sn_goods_share_diy;
        }

        public String getKaola_goods_share_diy() {
            return kaola_goods_share_diy;
        }
    }

    public static class CfgBean {
        private int alipay_pwd_switch;
        private String profit_bg_image;

        public int getAlipay_pwd_switch() {
            return alipay_pwd_switch;
        }

        public String getProfit_bg_image() {
            return profit_bg_image;
        }
    }

    public static class Index extends BaseModuleEntity {
        private String module_type;
        private String module_extends;
        private String extend_type;
        private List<RouteInfoBean> extend_data;
        private int margin;
        private int side_margin;

        public String getModule_type() {
            return module_type;
        }

        public String getModule_extends() {
            return module_extends;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public List<RouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public int getMargin() {
            return margin;
        }

        public int getSide_margin() {
            return side_margin;
        }
    }
}
