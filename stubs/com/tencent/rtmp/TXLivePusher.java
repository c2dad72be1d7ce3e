// Stand-in for the Tencent LiteAV live SDK: no camera, encoder or stream here; keeps player/pusher state, the licence is never accepted.
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePusher {
    /** startPusher 的返回值: 直播 Licence 校验失败 */
    private static final int ERR_LICENSE_INVALID = -5;

    private TXLivePushConfig config;
    private ITXLivePushListener listener;
    private TXCloudVideoView previewView;
    private boolean frontCamera = true;
    private String url;
    private boolean pushing;

    public TXLivePusher(Context context) {
    }

    public void setConfig(TXLivePushConfig config) {
        this.config = config;
    }

    public void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public boolean setBeautyFilter(int style, int beautyLevel, int whiteningLevel, int ruddyLevel) {
        return true;
    }

    public void startCameraPreview(TXCloudVideoView view) {
        previewView = view;
    }

    public void stopCameraPreview(boolean clearLastFrame) {
        previewView = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    /** 没有 Licence(这里不造 key), 推流不会开始 */
    public int startPusher(String url) {
        this.url = url;
        pushing = false;
        return ERR_LICENSE_INVALID;
    }

    public void stopPusher() {
        pushing = false;
    }
}
