/*
 * Detail screen for a recorded live video or a replay. It reads the video summary and the replay
 * flag from the intent and fills in the anchor header. It then starts two independent requests.
 * The video-details response supplies the play URL and cover, sizes and starts the player, and
 * fills both the featured goods card and the full goods panel. The anchor-info response sets the
 * follow state, which the follow button then flips through follow and unfollow requests. The
 * lifecycle methods pass resume and pause on to the player and release it on destroy, and Back
 * closes the goods panel before leaving.
 */
package com.galderel.module.live.live;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.VideoPlayer.SampleCoverVideo2;
import com.belrovio.base.BasePopWindowManager;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.live.LiveAnchorInfoEntity;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.entity.live.LiveVideoDetailsEntity;
import com.belrovio.entity.live.VideoListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.live.LiveRoomGoodsListAdapter;
import com.belrovio.manager.CbPageManager;
import com.belrovio.manager.RequestManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LiveReportUtils;
import com.belrovio.util.LiveShareUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.util.VideoPlayUtils;
import com.belrovio.widget.ResizableImageView;
import com.galderel.module.live.R;
import com.galderel.module.live.R2;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class LiveVideoDetailsActivity extends BaseActivity {

    @BindView(R2.id.anchor_head_photo)
    ImageView anchor_head_photo;
    @BindView(R2.id.anchor_head_name)
    TextView anchor_head_name;
    @BindView(R2.id.anchor_spectator_number)
    TextView anchor_spectator_number;
    @BindView(R2.id.anchor_attention_layout)
    View anchor_attention_layout;
    @BindView(R2.id.anchor_attention_layout_icon)
    ImageView anchor_attention_layout_icon;
    @BindView(R2.id.anchor_attention_layout_tv)
    TextView anchor_attention_layout_tv;

    @BindView(R2.id.live_video_title)
    TextView live_video_title;

    @BindView(R2.id.video_goods_layout)
    View video_goods_layout;

    @BindView(R2.id.video_goods_pic)
    ImageView video_goods_pic;
    @BindView(R2.id.video_goods_title)
    TextView video_goods_title;
    @BindView(R2.id.video_goods_price)
    TextView video_goods_price;
    @BindView(R2.id.video_open_commodity)
    View video_open_commodity;

    ///底部商品列表
    @BindView(R2.id.commodity_layout)
    View commodityLayout;
    @BindView(R2.id.live_more_bt)
    View live_more_bt;
    @BindView(R2.id.commodity_recycler_view)
    RecyclerView commodityRecyclerView;
    LiveRoomGoodsListAdapter goodsAdapter;
    @BindView(R2.id.live_room_commodity_num)
    TextView live_room_commodity_num;
    @BindView(R2.id.room_goods_title_num)
    TextView room_goods_title_num;

    @BindView(R2.id.videoPlayer)
    SampleCoverVideo2 videoPlayer;

    /**
     * Summary passed in the intent. If it is missing, anchorUserId, fileId and videoId stay null
     * and are still sent with the requests below.
     */
    VideoListEntity.VideoInfoBean videoInfo;
    String anchorUserId;
    String fileId;
    String videoId;

    String videoUrl;
    String coverImageUrl;
    /**
     * The empty list given to the adapter at creation. The response list in loadVideoInfo goes to
     * the adapter through setGoodsList rather than being stored in this field.
     */
    List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();

    boolean isPlayback = false; //默认  是直播

    String goodsId;
    /**
     * Passed to the goods detail page. It is 2 exactly when isPlayback is true and 1 otherwise,
     * the same mapping as filetype in loadVideoInfo.
     */
    int playType = 1; //1直播 2 回放
    /**
     * First item of the goods list, set in loadVideoInfo. It stays null until a response with
     * goods arrives, and the goods card that uses it is visible only after that.
     */
    LiveGoodsTypeListEntity.GoodsInfoBean currentGoods;
    String anchorName;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_video_details;
    }

    @Override
    protected void initView() {
        setStatusBar(4);

        // The extra key is spelled "live_is_paly_back" and must match exactly what the sender puts
        // in.
        isPlayback = getIntent().getBooleanExtra("live_is_paly_back", false);

        if (isPlayback) {
            playType = 2;
        }
        videoInfo = (VideoListEntity.VideoInfoBean) getIntent().getSerializableExtra("live_video_info");
        if (videoInfo != null) {
            anchorUserId = videoInfo.getUser_id();
            fileId = videoInfo.getFile_id();
            videoId = videoInfo.getVideoId();

            ImageLoader.loadAvatar(mContext, anchor_head_photo, videoInfo.getAvatar(), R.drawable.ic_pic_default);
            anchorName = StringUtils.nonNull(videoInfo.getNickname());
            anchor_head_name.setText(anchorName);
            // Concatenation happens before nonNull, so a play count of 120 shows as "120 观看".
            anchor_spectator_number.setText(StringUtils.nonNull(videoInfo.getPlay_count() + " 观看"));

            // The follow control is hidden when the signed-in user is the anchor of this video.
            if (TextUtils.equals(UserManager.getInstance().getUserInfo().getUser_id(), anchorUserId)) {
                anchor_attention_layout.setVisibility(View.GONE);
            } else {
                anchor_attention_layout.setVisibility(View.VISIBLE);
            }
            live_video_title.setText(StringUtils.nonNull(videoInfo.getName()));
        }

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commodityRecyclerView.setLayoutManager(mLayoutManager);
        goodsAdapter = new LiveRoomGoodsListAdapter(mContext, false, goodsList);
        // The adapter receives anchorUserId here, so it gets whatever the intent supplied, which
        // may be null.
        goodsAdapter.setAnchorUserId(anchorUserId);
        commodityRecyclerView.setAdapter(goodsAdapter);

        // The two requests run in no fixed order. Playback depends only on loadVideoInfo, and the
        // follow button's look depends only on loadAnchorInfo.
        loadVideoInfo();
        loadAnchorInfo();
    }

    /**
     * The cover image is used as the thumbnail only when coverImageUrl is non-empty, placed in a
     * centred LinearLayout. Because this runs only from the video-details response, videoUrl may
     * still be null if vod_info was absent. With setReleaseWhenLossAudio(false) the player is not
     * released when audio focus is lost, and startPlayLogic begins playback at once.
     */
    private void setupPlayer() {
        if (!TextUtils.isEmpty(coverImageUrl)) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setGravity(Gravity.CENTER);
            ResizableImageView iv = new ResizableImageView(LiveVideoDetailsActivity.this);
            linearLayout.addView(iv);
            ImageLoader.loadImage(mContext, iv, coverImageUrl);
            videoPlayer.setThumbImageView(linearLayout);
        }

        videoPlayer.setUp(videoUrl, true, "");
        videoPlayer.setAutoFullWithSize(false);
        videoPlayer.setReleaseWhenLossAudio(false);
        videoPlayer.startPlayLogic();
    }

    @OnClick({R2.id.live_room_share, R2.id.anchor_attention_layout, R2.id.goto_anchor_page, R2.id.live_more_bt,
            R2.id.live_room_close, R2.id.live_room_commodity_layout, R2.id.video_goods_layout})
    public void onViewClicked(View view) {
        // The video_goods_layout branch reads currentGoods, which is set in the same response that
        // makes that layout visible.
        int i = view.getId();
        if (i == R.id.live_more_bt) {
            BasePopWindowManager.getInstance(mContext).showMorePop(live_more_bt, new BasePopWindowManager.ChatPopOnClickListener() {
                @Override
                public void onReportClick() {
                    LiveReportUtils.report(mContext, false, videoId, anchorUserId);
                }
            });


        } else if (i == R.id.live_room_share) {
            // Replays share with type 2 and other videos with type 3; for example, isPlayback true
            // gives 2.
            int share_type = isPlayback ? 2 : 3;
            //分享
            LiveShareUtils.share(mContext, share_type, "", fileId, LiveVideoDetailsActivity.this);

        } else if (i == R.id.anchor_attention_layout) {
            //关注主播
            toggleFollow();

        } else if (i == R.id.goto_anchor_page) {
            //主播主页-昵称
            CbPageManager.openAnchorPage(anchorUserId, anchorName);

        } else if (i == R.id.live_room_close) {
            //直播关闭
            finish();

        } else if (i == R.id.live_room_commodity_layout) {
            //直播间商品关闭
            commodityLayout.setVisibility(View.GONE);

        } else if (i == R.id.video_goods_layout) {
            //直播间商品布局
            CbPageManager.openLiveGoodsDetail(mContext, anchorUserId, goodsId, playType, currentGoods.getLive_goods_type(), currentGoods);
        }
    }

    /**
     * On error only the dialog is dismissed, with any message left to super.error. isFollowed and
     * the button keep their previous state.
     */
    private void unfollowAnchor() {
        showProgressDialog();
        RequestManager.liveUnFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "已取消关注");
                updateFollowState(false);
            }

            @Override
            public void error(int errorType, String error) {
                super.error(errorType, error);
                dismissProgressDialog();
            }
        });
    }


    /**
     * Which request runs depends on isFollowed, so the button always does the opposite of the
     * current state. A follow error shows the server's error text, and the state stays unchanged.
     */
    private void toggleFollow() {
        if (isFollowed) {
            unfollowAnchor();
            return;
        }

        showProgressDialog();
        RequestManager.liveFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "已关注");
                updateFollowState(true);
            }

            @Override
            public void error(int errorType, String error) {
                super.error(errorType, error);
                dismissProgressDialog();
                ToastUtils.show(mContext, error);
            }
        });
    }


    /**
     * Starts as false until loadAnchorInfo or a follow request updates it through
     * updateFollowState.
     */
    boolean isFollowed = false;

    /**
     * The only place where the flag, the label and the icon are changed, which keeps the three in
     * step: true shows "取消关注" with the followed icon.
     */
    private void updateFollowState(boolean isFollow) {
        isFollowed = isFollow;
        anchor_attention_layout_tv.setText(isFollow ? "取消关注" : "关注");
        anchor_attention_layout_icon.setImageResource(isFollow ? R.drawable.icon_live_attentioned : R.drawable.icon_live_attention);
    }

    /**
     * 获取主播信息
     */
    private void loadAnchorInfo() {
        // Only is_follow from the anchor info is used, to set the initial follow state.
        RequestManager.getAnchorInfo(anchorUserId, new SimpleHttpCallback<LiveAnchorInfoEntity>(mContext) {
            @Override
            public void success(LiveAnchorInfoEntity entity) {
                super.success(entity);
                updateFollowState(entity.isIs_follow());
            }

            @Override
            public void error(int errorType, String error) {
                super.error(errorType, error);
            }
        });
    }

    /**
     * 视频信息
     */
    private void loadVideoInfo() {
        // The file type sent to the server is 1 for live and 2 for replay, matching playType.
        int filetype = 1;
        if (isPlayback) {
            filetype = 2;
        }

        RequestManager.videoInfo(fileId, filetype, new SimpleHttpCallback<LiveVideoDetailsEntity>(mContext) {
            @Override
            public void success(LiveVideoDetailsEntity entity) {
                super.success(entity);
                LiveVideoDetailsEntity.VodInfoBean videoInfo = entity.getVod_info();
                if (videoInfo != null) {
                    videoUrl = videoInfo.getUrl();
                    coverImageUrl = videoInfo.getCover_image();
                    live_video_title.setText(StringUtils.nonNull(videoInfo.getName()));
                }

                // A missing original_vod_info is replaced with a new empty instance, so its height
                // and width getters can be called without a null check.
                LiveVideoDetailsEntity.OriginalVodInfo originalVodInfo = entity.getOriginal_vod_info();
                if (originalVodInfo == null) {
                    originalVodInfo = new LiveVideoDetailsEntity.OriginalVodInfo();

                }

                // Height is passed before width, and the player is set up after the sizing call.
                VideoPlayUtils.setVideoSize(mContext, originalVodInfo.getHeight(), originalVodInfo.getWidth());
                setupPlayer();

                LiveGoodsTypeListEntity.GoodsInfoBean goodsInfoBean;
                List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = entity.getGoods_list();
                // The first item becomes the featured card and the whole list goes to the panel.
                // For example, 3 items show "全部商品（3）" in the panel title and "3" on the badge.
                if (goodsList != null && goodsList.size() > 0) {
                    video_goods_layout.setVisibility(View.VISIBLE);
                    goodsInfoBean = goodsList.get(0);
                    currentGoods = goodsInfoBean;
                    ImageLoader.loadImage(mContext, video_goods_pic, goodsInfoBean.getImage(), R.drawable.ic_pic_default);

                    video_goods_title.setText(StringUtils.nonNull(goodsInfoBean.getSubject()));
                    video_goods_price.setText(String2SpannableStringUtil.getPriceSpannable(goodsInfoBean.getSalePrice()));

                    goodsId = goodsInfoBean.getId();
                    goodsAdapter.setGoodsList(goodsList);
                    room_goods_title_num.setText(String.format("全部商品（%s）", goodsList.size()));
                    live_room_commodity_num.setText(goodsList.size() + "");

                    // The lambda uses this response's list. With more than one item it opens the
                    // goods panel; with exactly one it goes straight to that item's detail page.
                    video_open_commodity.setOnClickListener(v -> {
                        if (goodsList.size() > 1) {
                            commodityLayout.setVisibility(View.VISIBLE);
                        } else {
                            CbPageManager.openLiveGoodsDetail(mContext, anchorUserId, goodsId, playType, currentGoods.getLive_goods_type(), currentGoods);
                        }

                    });
                } else {
                    // With no goods, or a null list, the featured card stays hidden, so its click
                    // branch cannot run.
                    video_goods_layout.setVisibility(View.GONE);
                }

            }

            @Override
            public void error(int errorType, String error) {
                super.error(errorType, error);
                ToastUtils.show(mContext, error);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first Back press only closes an open goods panel; the next one leaves the screen.
        if (commodityLayout.getVisibility() == View.VISIBLE) {
            commodityLayout.setVisibility(View.GONE);
            return;
        }

        if (videoPlayer != null) {
            // Player callbacks are cleared before the screen closes.
            videoPlayer.setVideoAllCallBack(null);
        }

        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
        // The shared GSYVideoManager is paused as well as this view.
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The video is stopped only if it is playing, and then every video held by the shared
        // manager is released.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().stop();
        }
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void initData() {

    }
}
