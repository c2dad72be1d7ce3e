// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): display type setting (the platform VideoView keeps the aspect ratio)
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sShowType = 0;

    public static void setShowType(int type) {
        sShowType = type;
    }
}
