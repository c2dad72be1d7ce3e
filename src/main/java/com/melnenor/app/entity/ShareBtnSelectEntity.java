/*
 * Models one selectable share option as a type code, its display text and a checked flag, and
 * pairs each TYPE_ code from 0 to 7 with a DES_ label.
 */
package com.melnenor.app.entity;

public class ShareBtnSelectEntity {

    /**
     * Each TYPE_ code is followed by its DES_ label; three-character labels carry four trailing
     * spaces and four-character ones none, so keep that padding when editing a label.
     */
    public static final int TYPE_INVITE_CODE = 0;
    public static final String DES_INVITE_CODE = "邀请码    ";
    public static final int TYPE_COMMISSION = 1;
    public static final String DES_COMMISSION = "自购佣金";
    public static final int TYPE_CUSTOM_SHOP = 2;
    public static final String DES_CUSTOM_SHOP = "个人店铺";
    public static final int TYPE_APP_URL = 3;
    public static final String DES_APP_URL = "下载地址";
    public static final int TYPE_PWD = 4;
    public static final String DES_PWD = "淘口令    ";
    public static final int TYPE_SHORT_URL = 5;
    public static final String DES_SHORT_URL = "短链接    ";
    public static final int TYPE_SINGLE = 6;
    public static final String DES_SINGLE = "单人拼团";
    public static final int TYPE_MULTI = 7;
    public static final String DES_MULTI = "双人拼团";

    private boolean isChecked;
    private String content;
    private int type;

    /**
     * Arguments come as type, content, checked; nothing ties content to the DES_ label for type,
     * so any text can be passed.
     */
    public ShareBtnSelectEntity(int type, String content, boolean isChecked) {
        this.isChecked = isChecked;
        this.content = content;
        this.type = type;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
