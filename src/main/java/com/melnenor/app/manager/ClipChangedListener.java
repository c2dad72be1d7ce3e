package com.melnenor.app.manager;

import android.content.ClipboardManager;

/**
 * 剪切板内容变化监听
 **/
class ClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener{
    ClipboardListenerManager.clipContentListener clipContentListener;
    ClipboardListenerManager manager;
    @Override
    public void onPrimaryClipChanged() {

        ClipboardManager clipboard = this.manager.clipboardManager;
        if (!clipboard.hasPrimaryClip()) {
            return;
        }
        int count = clipboard.getPrimaryClip().getItemCount();
        if (count > 0) {
            CharSequence copy = clipboard.getPrimaryClip().getItemAt(0).getText();
            // 非文本内容（如图片、URI）没有文字
            if (copy == null) {
                return;
            }
            this.clipContentListener.onClipContent(copy.toString());
        }
    }
}
