package com.melnenor.app.manager;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;

/**
 * 友盟公共服务
 */
public class UmengManager {
    private static final UmengManager INSTANCE = new UmengManager();

    public static UmengManager getInstance() {
        return INSTANCE;
    }

    /** 取设备的 OAID */
    public void fetchOaid(Context context, OnGetOaidListener listener) {
        UMConfigure.getOaid(context, listener);
    }
}
