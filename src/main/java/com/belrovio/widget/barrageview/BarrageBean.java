package com.belrovio.widget.barrageview;

/** 一条弹幕：头像 + 文字 */
public class BarrageBean {
    private final String avatar;
    private final String msg;

    public BarrageBean(String avatar, String msg) {
        this.avatar = avatar;
        this.msg = msg;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMsg() {
        return msg;
    }
}
