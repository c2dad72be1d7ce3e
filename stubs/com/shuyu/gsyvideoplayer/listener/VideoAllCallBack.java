// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): callbacks of one player view
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);
}
