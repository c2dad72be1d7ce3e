package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 单条视频播放器
 */
public class MStandardGSYVideoPlayer2 extends StandardGSYVideoPlayer {

    public MStandardGSYVideoPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
