package com.melnenor.app.manager;

import android.content.ClipboardManager;
import android.content.Context;

/**
 * 监听剪切板
 **/
public class ClipboardListenerManager {
     ClipboardManager clipboardManager;

    /**
     * 开始监听剪切板，内容变化时回调文字
     */
    public void startListen(Context context, clipContentListener listener) {
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipChangedListener clipListener = new ClipChangedListener();
        clipListener.manager = this;
        clipListener.clipContentListener = listener;
        clipboardManager.addPrimaryClipChangedListener(clipListener);
    }

    public interface clipContentListener{
        void onClipContent(String Content);
    }
}
