/*
 * Shows each picture URL of a chat message as one image row. A null URL is passed to the loader as
 * an empty string, along with ic_pic_default as the default drawable. LiveRoomListAdapter attaches
 * the click listener.
 */
package com.melnenor.app.ui.douyin.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;

import java.util.List;

public class LiveRoomPicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LiveRoomPicListAdapter(@Nullable List<String> data) {
        super(R.layout.item_list_live_room_pic, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageLoader.loadImage(mContext, helper.getView(R.id.iv_item_img), StringUtils.nullToEmpty(item), R.drawable.ic_pic_default);
    }
}
