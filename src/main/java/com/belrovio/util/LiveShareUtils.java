package com.belrovio.util;

import android.content.Context;

import com.belrovio.BaseActivity;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.ShareMedia;

/**
 * 分享直播间或短视频：H5 分享页链接，选渠道后以文字分享
 */
public class LiveShareUtils {

    /**
     * @param type   1 直播间，其它为短视频
     * @param roomId 直播间 id
     * @param fileId 视频 id
     */
    public static void share(Context context, final int type, final String roomId, final String fileId, final BaseActivity activity) {
        BaseWebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String xid) {
                if (h5Host.isEmpty()) {
                    ToastUtils.show(activity, "获取分享链接失败");
                    return;
                }
                final String text = (type == 1 ? "正在直播，快来看看：" : "精彩视频，快来看看：") + h5Host + "live/index.html?xid=" + xid
                        + "#/share?type=" + type + "&room_nid=" + StringUtils.nullToEmpty(roomId) + "&file_id=" + StringUtils.nullToEmpty(fileId);
                DialogManager.getInstance(activity).showShareDialog(false, new DialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(ShareMedia shareMedia) {
                        BaseShareManager.shareText(activity, shareMedia, text);
                    }
                });
            }
        });
    }
}
