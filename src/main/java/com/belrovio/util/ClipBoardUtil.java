package com.belrovio.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipBoardUtil {

    /** 本程序最后复制的文字（剪贴板监听据此不把它当作别处复制的） */
    public static String copied;

    public static void copy(Context context, String text) {
        copied = StringUtils.nullToEmpty(text);
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", copied));
    }

    public static void copyText(Context context, String text) { copy(context, text); }

    public static void copyToClipboard(Context context, String text) { copy(context, text); }

    public static void copyWithToast(Context context, String text) {
        copy(context, text);
        ToastUtils.show(context, "复制成功");
    }

    public static String getClipText(Context context) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return "";
        }
        return clip.getItemAt(0).getText().toString();
    }

    public static String getText(Context context) { return getClipText(context); }
}
