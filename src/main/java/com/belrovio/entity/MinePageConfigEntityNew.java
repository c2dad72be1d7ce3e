package com.belrovio.entity;

import com.belrovio.entity.common.RouteInfoBean;
import java.util.List;

public class MinePageConfigEntityNew extends BaseEntity {
    private int hasdata;
    private String hash;
    private CfgBean cfg;
    private List<IndexBean> index;

    public int getHasdata() {
        return hasdata;
    }

    public String getHash() {
        return hash;
    }

    public CfgBean getCfg() {
        return cfg;
    }

    public List<IndexBean> getIndex() {
        return index;
    }

    public static class CfgBean {
        private int native_is_level;
        private String native_header_image;
        private String native_top_withdraw_img;
        private String header_text_color;
        private String withdraw_text_color;
        private String notice_msg_icon;
        private String user_msg_icon;
        private int header_type;
        private String header_guide_upgrade_img;
        private String native_header_withdraw_title;
        private String native_header_withdraw_desc;
        private int native_is_invite;
        private int native_upgrade_switch;
        private int fans_fillwechat_switch;
        private String level_label_switch;
        private String team_fans_bg_image;
        private String tutor_switch;
        private int order_bijia_switch;
        private String order_bijia_text;
        private String order_bijia_page;
        private int order_pdd_bijia_switch;
        private String order_pdd_bijia_text;
        private String order_pdd_bijia_page;

        public int getNative_is_level() {
            return native_is_level;
        }

        public String getNative_header_image() {
            return native_header_image;
        }

        public String getNative_top_withdraw_img() {
            return native_top_withdraw_img;
        }

        public String getHeader_text_color() {
            return header_text_color;
        }

        public String getWithdraw_text_color() {
            return withdraw_text_color;
        }

        public String getNotice_msg_icon() {
            return notice_msg_icon;
        }

        public String getUser_msg_icon() {
            return user_msg_icon;
        }

        public int getHeader_type() {
            return header_type;
        }

        public String getHeader_guide_upgrade_img() {
            return header_guide_upgrade_img;
        }

        public String getNative_header_withdraw_title() {
            return native_header_withdraw_title;
        }

        public String getNative_header_withdraw_desc() {
            return native_header_withdraw_desc;
        }

        public int getNative_is_invite() {
            return native_is_invite;
        }

        public int getNative_upgrade_switch() {
            return native_upgrade_switch;
        }

        public int getFans_fillwechat_switch() {
            return fans_fillwechat_switch;
        }

        public String getLevel_label_switch() {
            return level_label_switch;
        }

        public String getTeam_fans_bg_image() {
            return team_fans_bg_image;
        }

        public String getTutor_switch() {
            return tutor_switch;
        }

        public int getOrder_bijia_switch() {
            return order_bijia_switch;
        }

        public String getOrder_bijia_text() {
            return order_bijia_text;
        }

        public String getOrder_bijia_page() {
            return order_bijia_page;
        }

        public int getOrder_pdd_bijia_switch() {
            return order_pdd_bijia_switch;
        }

        public String getOrder_pdd_bijia_text() {
            return order_pdd_bijia_text;
        }

        public String getOrder_pdd_bijia_page() {
            return order_pdd_bijia_page;
        }
    }

    public static class IndexBean extends BaseModuleEntity {
        private String module_type;
        private String extend_type;
        private List<RouteInfoBean> extend_data;
        private ToolsInfoBean tools_info;
        private int margin;
        private int side_margin;

        public String getModule_type() {
            return module_type;
        }

        public String getExtend_type() {
            return extend_type;
        }

        public List<RouteInfoBean> getExtend_data() {
            return extend_data;
        }

        public void setExtend_data(List<RouteInfoBean> extend_data) {
            this.extend_data = extend_data;
        }

        public ToolsInfoBean getTools_info() {
            return tools_info;
        }

        public void setTools_info(ToolsInfoBean tools_info) {
            this.tools_info = tools_info;
        }

        public int getMargin() {
            return margin;
        }

        public int getSide_margin() {
            return side_margin;
        }

        public static class ToolsInfoBean {
            private String native_title;
            private String native_is_title;
            private String native_menu_style;
            private String native_list_style;

            public String getNative_title() {
                return native_title;
            }

            public void setNative_title(String native_title) {
                this.native_title = native_title;
            }

            public String getNative_is_title() {
                return native_is_title;
            }

            public void setNative_is_title(String native_is_title) {
                this.native_is_title = native_is_title;
            }

            public String getNative_menu_style() {
                return native_menu_style;
            }

            public void setNative_menu_style(String native_menu_style) {
                this.native_menu_style = native_menu_style;
            }

            public String getNative_list_style() {
                return native_list_style;
            }

            public void setNative_list_style(String native_list_style) {
                this.native_list_style = native_list_style;
            }
        }
    }
}
