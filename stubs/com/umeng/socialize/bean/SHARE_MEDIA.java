// Stand-in for the Umeng share/auth SDK: no platform apps to reach here; share and auth answer onError, nothing is shared.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA
}
