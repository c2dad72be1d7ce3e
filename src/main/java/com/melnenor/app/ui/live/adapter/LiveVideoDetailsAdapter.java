/*
 * Binds each full-screen page of a video detail list. Each page shows the anchor's info, a player
 * set up for that item, share, close, more, download and follow controls, and the first attached
 * goods item. The follow control calls followAnchor or unfollowAnchor. Each shows a progress
 * dialog and sends the request. On success it flips the cached is_follow flag of the item at that
 * position and calls notifyItemChanged, so convert redraws the button label and icon. playVideo
 * only resizes the player to the item's stored video size.
 */
package com.melnenor.app.ui.live.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.VideoPlayer.SampleCoverVideo3;
import com.belrovio.base.BasePopWindowManager;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.entity.live.VideoListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.RequestManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LiveReportUtils;
import com.belrovio.util.LiveShareUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.util.VideoPlayUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.PopWindowManager;
import com.melnenor.app.util.ShareVideoUtils;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveVideoDetailsAdapter extends RecyclerViewBaseAdapter<VideoListEntity.VideoInfoBean> {
    /**
     * Current user's id, read once in the constructor. convert compares it with each item's anchor
     * id to hide the follow control on the viewer's own videos.
     */
    String userId;
    public LiveVideoDetailsAdapter(Context context, List<VideoListEntity.VideoInfoBean> list) {
        super(context, R.layout.item_live_video_details, list);
        // getUserInfo() is dereferenced directly, so user info must exist when the adapter is
        // built.
        userId = UserManager.getInstance().getUserInfo().getUser_id();
    }

    /**
     * Passes the item's stored height and width, in that order, to VideoPlayUtils to size the
     * player. Does nothing when the item has no vod info. position must be a valid index into
     * dataList.
     */
    public void playVideo(int position) {
        VideoListEntity.VideoInfoBean.VodInfo vod_info = (this.dataList.get(position)).getVod_info();
        if (vod_info != null) {
            VideoPlayUtils.adjustVideoSize(this.mContext, vod_info.getHeight(), vod_info.getWidth());
        }
    }

    @Override
    public void convert(ViewHolder holder, final VideoListEntity.VideoInfoBean videoInfo) {
        ImageLoader.loadAvatar(this.mContext, (ImageView) holder.getView(R.id.anchor_head_photo), videoInfo.getAvatar(), R.drawable.ic_pic_default);
        holder.setText(R.id.anchor_head_name, StringUtils.emptyIfNull(videoInfo.getNickname()));
        // The play count is turned into text by concatenation before display.
        holder.setText(R.id.anchor_spectator_number, StringUtils.emptyIfNull(videoInfo.getPlay_count() + ""));
        View findViewById = holder.getView(R.id.anchor_attention_layout);
        TextView textView = (TextView) holder.getView(R.id.anchor_attention_layout_tv);
        ImageView imageView = (ImageView) holder.getView(R.id.anchor_attention_layout_icon);
        // A new option builder on every bind configures this row's player. It gets the shared play
        // tag and the holder's adapter position so the player library can tell which row the
        // playback belongs to.
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        SampleCoverVideo3 sampleCoverVideo3 = (SampleCoverVideo3) holder.getView(R.id.video_player);
        Map<String, String> headers = new HashMap<>();
        // A fixed header entry is sent with the video request through setMapHeadData below.
        headers.put("ee", "33");
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setUrl(videoInfo.getVideo_url())
                .setVideoTitle("")
                .setCacheWithPlay(false)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag("TAG_LIVE_VIDEO_LIST")
                .setMapHeadData(headers)
                .setShowFullAnimation(true)//打开动画
                .setNeedLockFull(true)
                .setPlayPosition(holder.getAdapterPosition())
                .build(sampleCoverVideo3);
        // The player's own title and back button are hidden. The title is shown in
        // live_video_title, and closing goes through live_room_close.
        sampleCoverVideo3.getTitleTextView().setVisibility(View.GONE);
        sampleCoverVideo3.getBackButton().setVisibility(View.GONE);
        sampleCoverVideo3.loadCoverImage(videoInfo.getCover_image(), R.drawable.bg_detail_dou);
        holder.setOnClickListener(R.id.goto_anchor_page, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openAnchorPage(LiveVideoDetailsAdapter.this.mContext, videoInfo.getUser_id(), videoInfo.getNickname());
            }
        });
        holder.setOnClickListener(R.id.live_room_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share runs only when the context is a BaseActivity, because LiveShareUtils also
                // receives it cast to that type. The video is identified by its file id.
                if (LiveVideoDetailsAdapter.this.mContext instanceof BaseActivity) {
                    LiveShareUtils.share(
                            LiveVideoDetailsAdapter.this.mContext,
                            3,
                            "",
                            videoInfo.getFile_id(),
                            ((BaseActivity) LiveVideoDetailsAdapter.this.mContext));
                }
            }
        });

        holder.setOnClickListener(R.id.live_room_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the hosting activity. Does nothing when the adapter was given a context
                // that is not an Activity.
                if (LiveVideoDetailsAdapter.this.mContext instanceof Activity) {
                    ((Activity) LiveVideoDetailsAdapter.this.mContext).finish();
                }
            }
        });
        holder.setOnClickListener(R.id.live_more_bt, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the more popup anchored at the button itself. Only the report action is
                // handled, and it reports this video's id together with its anchor's user id.
                PopWindowManager.getInstance(LiveVideoDetailsAdapter.this.mContext)
                        .showMorePop(holder.getView(R.id.live_more_bt), new BasePopWindowManager.ChatPopOnClickListener() {
                            @Override
                            public void onReportClick() {
                                LiveReportUtils.report(
                                        LiveVideoDetailsAdapter.this.mContext,
                                        false,
                                        videoInfo.getId(),
                                        videoInfo.getUser_id()
                                );
                            }
                        });
            }
        });
        holder.setOnClickListener(R.id.live_room_video_download, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the share and close handlers, this cast is unguarded, so download
                // requires the adapter to be built with an Activity context.
                ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, (Activity) LiveVideoDetailsAdapter.this.mContext, videoInfo.getVideo_url());
            }
        });

        holder.setText(R.id.live_video_title, StringUtils.emptyIfNull(videoInfo.getName()));


        String anchorUserId = StringUtils.emptyIfNull(videoInfo.getUser_id());
        // TextUtils.equals treats two nulls as equal, but anchorUserId is never null after
        // emptyIfNull. A null userId therefore always shows the follow control.
        if (TextUtils.equals(userId, anchorUserId)) {
            findViewById.setVisibility(View.GONE);
        } else {
            findViewById.setVisibility(View.VISIBLE);
            // A followed anchor gets the unfollow label and the followed icon. Otherwise the row
            // gets the follow label and the plain icon.
            boolean is_follow = videoInfo.isIs_follow();
            //已经关注
            textView.setText(is_follow ? "取消关注" : "关注");
            imageView.setImageResource(is_follow ? R.drawable.icon_live_attentioned : R.drawable.icon_live_attention);
            findViewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at click time, not captured at bind. The holder's current
                    // adapter position is passed so the callback updates the right entry in
                    // dataList.
                    if (videoInfo.isIs_follow()) {
                        unfollowAnchor(anchorUserId, holder.getAdapterPosition());
                    } else {
                        followAnchor(anchorUserId, holder.getAdapterPosition());
                    }
                }
            });
        }
        View goodsLayout = holder.getView(R.id.video_goods_layout);
        View openCommodity = holder.getView(R.id.video_open_commodity);

        // Only the first goods entry is displayed. A null or empty list hides the whole goods
        // block.
        List<LiveGoodsTypeListEntity.GoodsInfoBean> goods_list = videoInfo.getGoods_list();
        // 如果没有商品
        if (goods_list == null || goods_list.size() == 0) {
            goodsLayout.setVisibility(View.GONE);
        } else {
            goodsLayout.setVisibility(View.VISIBLE);
            LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo = goods_list.get(0);
            // A null first entry hides the block and returns. This is the last step of convert, so
            // no other binding is skipped.
            if (goodsInfo == null) {
                goodsLayout.setVisibility(View.GONE);
                return;
            }
            // 商品图片
            ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.video_goods_pic), goodsInfo.getImage(), R.drawable.ic_pic_default);
            // 商品名称
            holder.setText(R.id.video_goods_title, StringUtils.emptyIfNull(goodsInfo.getSubject()));
            // 商品价格
            holder.setText(R.id.video_goods_price, "" + StringUtils.emptyIfNull(goodsInfo.getSalePrice()));
            // 查看已有商品
            openCommodity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the goods details page with the anchor id, the goods id, its live
                    // goods type and the goods bean itself.
                    PageManager.openLiveGoodsDetails(LiveVideoDetailsAdapter.this.mContext, anchorUserId, goodsInfo.getId(), 1, goodsInfo.getLive_goods_type(), goodsInfo);
                }
            });

        }
    }

    /**
     * On success, marks the item at position as not followed and rebinds it, which switches the
     * label back to follow. On error it only hides the dialog, so the flag and button stay as they
     * were.
     */
    private void unfollowAnchor(String anchorUserId, int position) {
        showProgress();
        RequestManager.liveUnFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(this.mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                // The base callback runs first, then the dialog opened by showProgress is closed.
                super.success(baseEntity);
                hideProgress();
                ToastUtils.show(LiveVideoDetailsAdapter.this.mContext, "已取消关注");
                (LiveVideoDetailsAdapter.this.dataList.get(position)).setIs_follow(false);
                LiveVideoDetailsAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                hideProgress();
            }
        });
    }

    /**
     * Mirrors unfollowAnchor, but sets is_follow to true on success and toasts the server message
     * on error.
     */
    private void followAnchor(String anchorUserId, int position) {
        showProgress();
        RequestManager.liveFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(this.mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                hideProgress();
                ToastUtils.show(LiveVideoDetailsAdapter.this.mContext, "已关注");
                (LiveVideoDetailsAdapter.this.dataList.get(position)).setIs_follow(true);
                LiveVideoDetailsAdapter.this.notifyItemChanged(position);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                hideProgress();
                ToastUtils.show(LiveVideoDetailsAdapter.this.mContext, msg);
            }
        });
    }

    /**
     * Progress is shown only when the context is a BaseActivity. hideProgress applies the same
     * checks, so each show has a matching dismiss path.
     */
    private void showProgress() {
        if (this.mContext == null) {
            return;
        }
        if (this.mContext instanceof BaseActivity) {
            ((BaseActivity) this.mContext).showProgressDialog();
        }
    }

    private void hideProgress() {
        if (this.mContext == null) {
            return;
        }
        if (this.mContext instanceof BaseActivity) {
            ((BaseActivity) this.mContext).dismissProgressDialog();
        }
    }
}
