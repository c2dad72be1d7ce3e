package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.HotRecommendDetailEntity;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.SharePicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载直播间素材：图片（2）、视频（3）存到本地，文字（1）复制到剪贴板
 */
public class LiveRoomDownManager {

    private static final LiveRoomDownManager INSTANCE = new LiveRoomDownManager();

    public static LiveRoomDownManager getInstance() {
        return INSTANCE;
    }

    public void download(Context context, List<HotRecommendDetailEntity> messages) {
        List<String> urls = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        for (HotRecommendDetailEntity message : messages) {
            if (TextUtils.isEmpty(message.getContent())) {
                continue;
            }
            if (message.getItemType() == 2 || message.getItemType() == 3) {
                urls.add(message.getContent());
            } else {
                text.append(text.length() > 0 ? "\n" : "").append(message.getContent());
            }
        }
        if (text.length() > 0) {
            ClipBoardUtil.copy(context, text.toString());
        }
        if (!urls.isEmpty()) {
            SharePicUtils.getInstance(context).downloadPics(urls, true, new SharePicUtils.PicDownSuccessListener() {
            });
        }
    }
}
