/*
 * Shows live rooms, upcoming broadcasts and replays in one list of cards, choosing the badge,
 * cover, title and bottom text from each bean's type and status. The base adapter is used without
 * a type argument, so bindItem receives raw Objects; it casts each one to LiveInfoBean and passes
 * it to bindLiveItem. Rows are inflated by createItemHolder, which sizes the cover area from the
 * screen width. A row tap opens the live room, opens the replay player, or does nothing for a
 * preview.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.live.LiveListEntity;
import com.belrovio.entity.live.VideoListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

import java.util.List;

/**
 * 直播列表
 *
 */
public class LiveListAdapter extends RecyclerViewBaseAdapter {

    public LiveListAdapter(Context context, List<LiveListEntity.LiveInfoBean> list) {
        super(context, R.layout.item_live_list, list);
    }

    @Override
    public void bindItem(ViewHolder holder, Object o) {
        // The cast requires every item in the list to be a LiveInfoBean; any other type throws
        // ClassCastException here.
        bindLiveItem(holder, (LiveListEntity.LiveInfoBean) o);
    }

    public void bindLiveItem(ViewHolder holder, LiveListEntity.LiveInfoBean bean) {

        View liveStatePlaybackDes = holder.getView(R.id.tv_state_playback);
        View liveStateLiveDes = holder.getView(R.id.tv_state_live);
        View liveStateNoticeDes = holder.getView(R.id.tv_state_Notice);
        TextView liveStateBottomText = (TextView) holder.getView(R.id.tv_state_des);

        int status = bean.getStatus();
        int type = bean.getType();

        // Type 1 is a live room and any other type is a replay. Within type 1, status 1 means
        // live, and every other status is shown as a preview with its fixed-time text.
        if (type == 1) {//直播状态

            if (status == 1) {//直播
                liveStatePlaybackDes.setVisibility(View.GONE);
                liveStateLiveDes.setVisibility(View.VISIBLE);
                liveStateNoticeDes.setVisibility(View.GONE);
                // Live rooms show the online count, room cover and room name. Replays, below, use
                // the VOD play count, cover and name instead.
                liveStateBottomText.setText(StringUtils.nonNull(
                        bean.getRoom_online_count()
                ) + "  观看");
                ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.live_photo), bean.getRoom_cover_image(),
                        R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, StringUtils.nonNull(
                        bean.getRoom_name()
                ));

            } else {//预告
                liveStatePlaybackDes.setVisibility(View.GONE);
                liveStateLiveDes.setVisibility(View.GONE);
                liveStateNoticeDes.setVisibility(View.VISIBLE);
                liveStateBottomText.setText(StringUtils.nonNull(
                        bean.getFixedtime_text()
                ));
                ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.live_photo), bean.getRoom_cover_image(),
                        R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, StringUtils.nonNull(
                        bean.getRoom_name()
                ));
            }
        } else {//回放状态
            liveStatePlaybackDes.setVisibility(View.VISIBLE);
            liveStateLiveDes.setVisibility(View.GONE);
            liveStateNoticeDes.setVisibility(View.GONE);
            liveStateBottomText.setText(StringUtils.nonNull(
                    bean.getVod_play_count()
            ) + "  观看");
            ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.live_photo), bean.getVod_cover_image(),
                    R.drawable.ic_pic_default);
            holder.setText(R.id.tv_live_title, StringUtils.nonNull(
                    bean.getVod_name()
            ));
        }

        ImageLoader.loadAvatar(context, (ImageView) holder.getView(R.id.ic_author_photo), bean
                .getAnchor_avatar(), R.drawable.icon_user_photo_default);
        holder.setText(R.id.tv_author_name, StringUtils.nonNull(
                bean.getAnchor_nickname()
        ));


        //直播跳转直播间，回放跳转视频播放，预告不处理
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 1 with status 1 opens the room, so a tap on a preview does nothing.
                if (type == 1) {
                    if (status == 1) {
                        PageManager.openSeeLive(context, bean.getRoom_nid(), bean);
                    }
                } else {
                    // A replay is opened by copying the VOD file id, anchor info, play count and
                    // video id into a new VideoInfoBean for the video details page.
                    VideoListEntity.VideoInfoBean videoBean = new VideoListEntity.VideoInfoBean();
                    videoBean.setFile_id(bean.getVod_file_id());
                    videoBean.setUser_id(bean.getAnchor_user_id());
                    videoBean.setAvatar(bean.getAnchor_avatar());
                    videoBean.setNickname(bean.getAnchor_nickname());
                    videoBean.setPlay_count(bean.getVod_play_count());
                    videoBean.setVideoId(bean.getVod_id());
                    PageManager.openLiveVideoDetails(context, videoBean, true);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder creation is routed through createItemHolder, so the cover sizing below applies to
        // every row.
        return createItemHolder(parent, viewType);
    }

    @Override
    public com.belrovio.widget.ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_list, parent, false);
        View layout_live_item_pic = view.findViewById(R.id.layout_live_item_pic);
        //动态设置图片的长度
        ViewGroup.LayoutParams layout_live_item_pic_params = layout_live_item_pic.getLayoutParams();
        // The cover height follows a 25:34 ratio of the screen width minus 12dp. On a 1080px
        // screen where 12dp is 36px, (1080 - 36) / 34 = 30 by integer division, so the height
        // becomes 30 * 25 = 750px.
        int pic_width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 12.0F)) / 34;
        layout_live_item_pic_params.height = pic_width * 25;
        layout_live_item_pic.setLayoutParams(layout_live_item_pic_params);
        return new com.belrovio.widget.ViewHolder(context, view);
    }
}
