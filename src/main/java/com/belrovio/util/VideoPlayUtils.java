package com.belrovio.util;

import android.content.Context;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

/**
 * 按视频宽高设置播放器的显示方式：竖屏视频铺满，其余按原比例
 */
public class VideoPlayUtils {

    public static void setVideoSize(Context context, int height, int width) {
        boolean portrait = width > 0 && height > width;
        // GSYVideoType 的 SCREEN_MATCH_FULL（-4）与 SCREEN_TYPE_DEFAULT（0）
        GSYVideoType.setShowType(portrait ? -4 : 0);
    }

    public static void adjustVideoSize(Context context, int height, int width) { setVideoSize(context, height, width); }
}
