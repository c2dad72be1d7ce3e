// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): keeps the one player view that plays now
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private StandardGSYVideoPlayer mPlayer;
    private GSYMediaPlayerListener mListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    /** a player starts: the one playing before stops */
    public void setPlayer(StandardGSYVideoPlayer player) {
        if (mPlayer != null && mPlayer != player) {
            mPlayer.onVideoReset();
        }
        mPlayer = player;
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    public void stop() {
        if (mPlayer != null) {
            mPlayer.onVideoReset();
        }
    }

    public static void onPause() {
        if (INSTANCE.mPlayer != null) {
            INSTANCE.mPlayer.onVideoPause();
        }
    }

    public static void onResume() {
        if (INSTANCE.mPlayer != null) {
            INSTANCE.mPlayer.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        INSTANCE.stop();
        INSTANCE.mPlayer = null;
        INSTANCE.mListener = null;
    }

    /** no separate full-screen window here, so nothing to go back from */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
