package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 直播回放视频播放器
 */
public class SampleCoverVideo2 extends StandardGSYVideoPlayer {

    public SampleCoverVideo2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
