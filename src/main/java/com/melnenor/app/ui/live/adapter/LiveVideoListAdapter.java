/*
 * Shows a list of video cards with cover, avatar, name, title and play count. Every holder is
 * built through createHolder, which sets the cover height from the screen width. Tapping a card
 * opens the detail list at that position, passing the whole data list.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.live.VideoListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The base adapter is used as a raw type, so convert receives Object and casts it. The list must
 * hold VideoInfoBean items.
 */
public class LiveVideoListAdapter extends RecyclerViewBaseAdapter {

    public LiveVideoListAdapter(Context context, List<VideoListEntity.VideoInfoBean> list) {
        super(context, R.layout.item_live_video_list, list);
    }

    @Override
    public void convert(ViewHolder holder, Object o) {
        bindVideoItem(holder, (VideoListEntity.VideoInfoBean)o);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Routing through createHolder makes every new holder get the resized cover.
        return createHolder(parent, viewType);
    }

    @Override
    public com.belrovio.widget.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(this.mContext).inflate(R.layout.item_live_video_list, parent, false);
        View photo = convertView.findViewById(R.id.live_photo);
        ViewGroup.LayoutParams photoLayoutParams = photo.getLayoutParams();
        // Integer division runs before the multiply. Example: a 1080px screen with 12dp at density
        // 3 gives 36px. (1080 - 36) / 34 = 30, and 30 * 25 = 750px.
        photoLayoutParams.height = (ScreenUtils.getScreenWidth(this.mContext) - ScreenUtils.dp2px(this.mContext, 12.0f)) / 34 * 25;
        photo.setLayoutParams(photoLayoutParams);

        return new com.belrovio.widget.ViewHolder(this.mContext, convertView);
    }

    public void bindVideoItem(final ViewHolder holder, VideoListEntity.VideoInfoBean videoInfo) {
        ImageLoader.loadImage(this.mContext, (ImageView) holder.getView(R.id.live_photo), videoInfo.getCover_image(), R.drawable.ic_pic_default);
        ImageLoader.loadAvatar(this.mContext, (ImageView) holder.getView(R.id.ic_author_photo), videoInfo.getAvatar(), R.drawable.icon_user_photo_default);
        holder.setText(R.id.tv_author_name, StringUtils.emptyIfNull(videoInfo.getNickname()));
        holder.setText(R.id.tv_live_title, StringUtils.emptyIfNull(videoInfo.getName()));
        holder.setText(R.id.tv_author_like, StringUtils.emptyIfNull(videoInfo.getPlay_count() + ""));
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the clicked position and the full list. The cast requires dataList to be
                // an ArrayList.
                PageManager.openLiveVideoDetailsList(LiveVideoListAdapter.this.mContext, holder.getAdapterPosition(), (ArrayList) LiveVideoListAdapter.this.dataList, false);
            }
        });

    }
}
