package com.belrovio.manager;

/**
 * 分享渠道
 */
public enum ShareMedia {
    WEIXIN_FRIENDS,
    WEIXIN_MOMENTS,
    QQ,
    QQZONE,
    SINA,
    SYSTEM_OS,
    SAVE_LOCAL,
    COPY_TEXT,
    SHARE_MINI,
    OPEN_WX,
    OPEN_WX_CHOOSE
}
