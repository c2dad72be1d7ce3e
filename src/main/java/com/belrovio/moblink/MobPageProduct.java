package com.belrovio.moblink;

import android.content.Context;

/**
 * MobLink 场景还原后由 App 打开对应页面
 */
public interface MobPageProduct {

    void openPage(Context context, MoblinkBean moblinkBean);
}
