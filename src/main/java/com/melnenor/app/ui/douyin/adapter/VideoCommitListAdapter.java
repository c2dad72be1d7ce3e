/*
 * Lists viewer activity entries, each with a masked nickname and a content tag whose background
 * depends on the tag text.
 */
package com.melnenor.app.ui.douyin.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityBulletScreenEntity;

import java.util.List;

public class VideoCommitListAdapter extends BaseQuickAdapter<CommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {
    public VideoCommitListAdapter(@Nullable List<CommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(R.layout.item_list_video_commit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBulletScreenEntity.BulletScreenInfo item) {
        String nickname = item.getNickname();
        boolean notEmptyName = false;
        // A null, empty or whitespace-only name counts as empty and shows "***". Otherwise only
        // the first trimmed character is kept, so "  Alice" shows "A**".
        if (!TextUtils.isEmpty(nickname) && nickname.trim().length() != 0) {
            notEmptyName = true;
        }
        if (notEmptyName) {
            nickname = nickname.trim().substring(0, 1) + "**";
        } else {
            nickname = "***";
        }
        helper.setText(R.id.tv_item_comment_name, nickname);

        String tag = item.getContent();
        int backgroundId;

        // nullToEmpty prevents the NullPointerException that a switch on a null String throws.
        // Null and unknown tags fall to the default orange background, the same as "已购买".
        switch (StringUtils.nullToEmpty(tag)) {
            case "正在去买":
                backgroundId = R.drawable.shape_gradient_purple_10;
                break;
            case "喜欢了这个商品":
                backgroundId = R.drawable.shape_gradient_blue_10;
                break;
            case "已购买":
                backgroundId = R.drawable.shape_gradient_orange_10;
                break;
            default:
                backgroundId = R.drawable.shape_gradient_orange_10;
        }

        helper.setText(R.id.tv_item_comment_tag, tag);
        helper.setBackgroundRes(R.id.tv_item_comment_tag, backgroundId);
    }
}
