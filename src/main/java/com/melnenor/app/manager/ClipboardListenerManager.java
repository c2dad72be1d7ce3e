package com.melnenor.app.manager;

import android.content.ClipboardManager;

/**
 * 监听剪切板
 **/
public class ClipboardListenerManager {
     ClipboardManager clipboardManager;

    public interface clipContentListener{
        void onClipContent(String Content);
    }
}
