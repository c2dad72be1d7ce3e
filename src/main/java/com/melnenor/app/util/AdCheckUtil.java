/*
 * Picks which splash-ad image URL to show from the screen's height-to-width ratio: tall screens
 * get the launch6 image and others the launch1 image.
 */
package com.melnenor.app.util;

import android.content.Context;

import com.belrovio.util.ScreenUtils;
import com.melnenor.app.entity.SplashADEntity;

public class AdCheckUtil {

    /**
     * 决定应该是显示长图还是短图
     * 比例小于2.0,显示短图，
     *
     */
    public static String getSplashImage(Context context, SplashADEntity bean){
        int width= ScreenUtils.getScreenWidth(context);
        int height=ScreenUtils.getScreenHeight(context);
        // Multiplying by 1.f forces float division. For example, 2340/1080 ≈ 2.17 returns the
        // launch6 image, 1920/1080 ≈ 1.78 returns the launch1 image, and exactly 2.0 also returns
        // launch6.
        float ratio=height/(width*1.f);
        if (ratio>=2){
            return bean.getNative_launch6_image();
        }else {
            return bean.getNative_launch1_image();
        }
    }
}
