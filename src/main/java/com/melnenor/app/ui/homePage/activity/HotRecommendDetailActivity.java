/*
 * Shows the detail screen for one hot-recommended product, which arrives in the intent under
 * "KEY_HOT_ENTITY": a header with prices, coupon and view count, an optional top video, a
 * chat-style list that reveals the product's messages one at a time, a two-row rolling barrage,
 * and a collect toggle. initView reads the entity, binds the header and calls loadMessages, which
 * picks the first type-3 message as the video and starts the message timer. initData loads the
 * barrage and the collect state over the network. One MHandler drives both timers: what 100
 * reveals a message every 3 seconds until all are shown, and what 2 rotates the barrage every 2
 * seconds. The isCollected flag is shared by the state check, login events and the toggle request.
 */
package com.melnenor.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.VideoPlayer.MStandardGSYVideoPlayer2;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.HotRecommendDetailEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.LiveRoomDownManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.DiscountCouponView;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.marqueeview.MarqueeView;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CollectStateEntity;
import com.melnenor.app.entity.commodity.CommodityBulletScreenEntity;
import com.melnenor.app.entity.home.HotRecommendEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.HotRecommendBarrageListAdapter;
import com.melnenor.app.ui.homePage.adapter.HotRecommendDetailListAdapter;
import com.melnenor.app.ui.material.VideoPlayActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//爆款推荐详情页
public class HotRecommendDetailActivity extends BaseActivity {

    @BindView(R.id.gsyVideo)
    MStandardGSYVideoPlayer2 gsyVideo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rv_barrage)
    RecyclerView rvBarrage;
    @BindView(R.id.rl_top_video)
    RelativeLayout rlTopVideo;
    @BindView(R.id.fl_video_back)
    FrameLayout flVideoBack;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;

    // ===== 底部信息栏 =====
    @BindView(R.id.iv_goods_logo)
    ImageView ivGoodsLogo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_see_num)
    TextView tvSeeNum;
    @BindView(R.id.tv_final_price)
    TextView tvFinalPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.tv_fans1)
    TextView tvFans1;
    @BindView(R.id.tv_fans2)
    TextView tvFans2;
    @BindView(R.id.ll_commodity_coupon_view)
    DiscountCouponView llCommodityCouponView;
    @BindView(R.id.view_commodity_coupon)
    TextView viewCommodityCoupon;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_hot_see_num)
    TextView tvHotSeeNum;
    @BindView(R.id.bottom_notice_layout)
    RoundGradientLinearLayout2 bottomNoticeLayout;
    @BindView(R.id.bottom_notice_view)
    MarqueeView bottomNoticeView;
    @BindView(R.id.top_bg)
    RoundGradientLinearLayout2 topBg;
    @BindView(R.id.iv_collect)
    ImageView ivCollect;
    @BindView(R.id.ll_collect)
    LinearLayout llCollect;

    /**
     * Serves both timers, so the removeCallbacksAndMessages call in onDestroy stops the message
     * loop and the barrage loop together.
     */
    MHandler handler;

    /**
     * Set once from the intent, and dereferenced by nearly every method below without further null
     * checks.
     */
    HotRecommendEntity.ListBean hotEntity;
    /**
     * Holds every message of the product; the detail adapter only ever holds a prefix of it, so
     * the adapter's item count is the index of the next message to reveal.
     */
    List<HotRecommendDetailEntity> messageList = new ArrayList<>();
    /**
     * Bullets are appended on each successful load and never removed; barrageIndex cycles through
     * them.
     */
    List<CommodityBulletScreenEntity.BulletScreenInfo> bulletScreenList = new ArrayList<>();
    HotRecommendDetailListAdapter detailAdapter;
    HotRecommendBarrageListAdapter barrageAdapter;
    /**
     * Holds the content of the first type-3 message, or stays empty when there is none, and that
     * emptiness decides whether the video area is shown.
     */
    String videoUrl = "";

    // 当前弹幕位置
    private int barrageIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_recommend_detail;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        // With no entity there is nothing to bind, and the code below would dereference null, so
        // the screen closes straight away.
        hotEntity = (HotRecommendEntity.ListBean) getIntent().getSerializableExtra("KEY_HOT_ENTITY");
        if (hotEntity == null) {
            finish();
            return;
        }
        bindHeaderView();
        // Refresh and load-more are both off, so the layout is used only for its over-scroll
        // bounce.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        // The top bar and the video back button are padded by the status bar height so their
        // content sits below it; the bar's total height becomes status bar plus 76dp.
        topBg.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        flVideoBack.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        ((RelativeLayout.LayoutParams) topBg.getLayoutParams()).height = ScreenUtils.getStatusBarHeight(mContext) + CommonUtils.dp2px(mContext,76.0f);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty on purpose: the message timer adds items one by one.
        detailAdapter = new HotRecommendDetailListAdapter(new ArrayList<>(), hotEntity.getViews());
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.openLoadAnimation(4);
        detailAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // This local shadows the hotEntity field and is the long-pressed message item.
                HotRecommendDetailEntity hotEntity = (HotRecommendDetailEntity) adapter.getItem(position);
                if (hotEntity == null) return false;

                // Only type-1 items copy their content to the clipboard; the listener returns
                // false in every case.
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        ClipBoardUtil.copyWithToast(mContext, StringUtils.nullToEmpty(hotEntity.getContent()));
                        break;
                }
                return false;
            }
        });
        // Type-2 items open a single-photo preview of the content URL with saving allowed and
        // deleting hidden; type-3 items open VideoPlayActivity with the content as the video URL
        // and an empty cover; other types do nothing.
        detailAdapter.setOnItemClickListener((adapter, view, position) -> {
            HotRecommendDetailEntity hotEntity = (HotRecommendDetailEntity) adapter.getItem(position);
            if (hotEntity == null) return;
            String content = StringUtils.nullToEmpty(hotEntity.getContent());
            switch (adapter.getItemViewType(position)) {
                case 2: {
                    ArrayList<String> imgUrlList = new ArrayList<>();
                    imgUrlList.add(StringUtils.nullToEmpty(hotEntity.getContent()));
                    PhotoPreview.builder()
                            .setPhotos(imgUrlList)
                            .setCurrentItem(0)
                            .setShowDeleteButton(false)
                            .setShowSaveButton(true)
                            .start(this);
                    break;
                }
                case 3: {
                    Intent intent = new Intent(mContext, VideoPlayActivity.class);
                    intent.putExtra("video_url", content);
                    intent.putExtra("video_cove_url", "");
                    intent.putExtra("KEY_IS_RELEASE", false);
                    startActivity(intent);
                    break;
                }
            }
        });

        // Created before loadMessages because showFirstMessage posts its first delayed message to
        // this handler.
        handler = new MHandler();
        loadMessages();
    }

    @Override
    protected void initData() {
        // Both calls start network requests, so barrage rows and the collect icon appear only when
        // their responses arrive.
        initBarrage();
        checkCollectState();
    }

    private void bindHeaderView() {
        String noticeText = hotEntity.getNotice_text();
        // The notice marquee is shown only for non-empty text, and the list is then padded down
        // 50dp so its first row is not hidden behind the notice bar.
        if (!TextUtils.isEmpty(noticeText)) {
            bottomNoticeLayout.setVisibility(View.VISIBLE);
            bottomNoticeView.setContent(noticeText);
            recyclerView.setPadding(0,CommonUtils.dp2px(mContext,50.0f),0,0);
        } else {
            bottomNoticeLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0,0,0,0);
        }
        tvTitle.setText(StringUtils.nullToEmpty(hotEntity.getTitle()));
        tvSeeNum.setText(StringUtils.nullToEmpty(hotEntity.getViews() + "观看"));
        ImageLoader.loadRoundImage(mContext, ivGoodsLogo, StringUtils.nullToEmpty(hotEntity.getImage()),
                4, R.drawable.ic_pic_default);
        tvFinalPrice.setText(StringUtils.nullToEmpty("￥" + hotEntity.getFinal_price()));
        tvOriginPrice.setText(StringUtils.nullToEmpty(("￥") + hotEntity.getOrigin_price()));
        // Draws the original price with a strike-through line.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Both fan-price labels show the same value and are shown only when isValidMoney accepts
        // it.
        if (AppConstants.isValidMoney(StringUtils.nullToEmpty(hotEntity.getFan_price()))) {
            tvFans1.setVisibility(View.VISIBLE);
            tvFans2.setVisibility(View.VISIBLE);
            tvFans1.setText(("￥") + hotEntity.getFan_price());
            tvFans2.setText(("￥") + hotEntity.getFan_price());
        } else {
            tvFans1.setVisibility(View.GONE);
            tvFans2.setVisibility(View.GONE);
        }

        String commodityCoupon = hotEntity.getCoupon_price();
        // The coupon view shows only when the price parses as a float above zero, with 0 as the
        // fallback; for example "5" becomes "5元券", while "0" or an unparsable string hides the
        // view.
        llCommodityCouponView.setColors("#FFFF7B45", "#FFFF3734");
        llCommodityCouponView.refresh();
        if (StringUtils.toFloat(commodityCoupon, 0.0f) > 0.0f) {
            llCommodityCouponView.setVisibility(View.VISIBLE);
            viewCommodityCoupon.setText(StringUtils.nullToEmpty(commodityCoupon) + "元券");
        } else {
            llCommodityCouponView.setVisibility(View.GONE);
        }

        // Unlike tvSeeNum, this count goes through formatCount before the suffix is added.
        tvHotSeeNum.setText(StringUtils.formatCount(hotEntity.getViews()) + "人观看");
    }

    private void initBarrage() {
        // The barrage list starts empty and is filled only by scrollBarrage.
        rvBarrage.setLayoutManager(new LinearLayoutManager(this));
        barrageAdapter = new HotRecommendBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        barrageAdapter.openLoadAnimation(4);
        loadBulletScreen();
    }

    private void loadBulletScreen(){
        // success delegates to handleBulletScreen, which runs the base success handling first and
        // then processes the list.
        RequestManager.commodityBulletScreen(new SimpleHttpCallback<CommodityBulletScreenEntity>(mContext) {
            @Override
            public void success(CommodityBulletScreenEntity entity) {
                handleBulletScreen(entity);
            }

            public void handleBulletScreen(CommodityBulletScreenEntity entity){
                super.success(entity);
                List<CommodityBulletScreenEntity.BulletScreenInfo> list = entity.getData();
                // Each bullet containing "喜欢" is tagged type 1 and all others type 0 before being
                // appended; the rotation loop starts only after a successful load, because error
                // does nothing beyond the base handling.
                for (CommodityBulletScreenEntity.BulletScreenInfo info : list) {
                    String content = StringUtils.nullToEmpty(info.getContent());
                    if (content.contains("喜欢")) {
                        info.setType(1);
                    } else {
                        info.setType(0);
                    }
                    bulletScreenList.add(info);
                }

                scrollBarrage();
            }


            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    /**
     * This local shadows the videoUrl field; the same URL is also loaded through Glide as the
     * thumbnail, center-inside, with the default picture as placeholder and on error.
     */
    private void setupVideo(String url) {
        String videoUrl = url;

        gsyVideo.setUp(videoUrl, true, "视频");

        // URL字符串作为封面图加载
        ImageView videoThumbView = new ImageView(mContext);
        ImageLoader.getRequestManager(mContext).load(StringUtils.nullToEmpty(url))
                .apply(RequestOptions.bitmapTransform(new CenterInside()))
                .error(R.drawable.ic_pic_default)
                .placeholder(R.drawable.ic_pic_default)
                .into(videoThumbView);
        gsyVideo.setThumbImageView(videoThumbView);
        // Turns off touch gestures on the player.
        gsyVideo.setIsTouchWiget(false);
    }

    public void pauseVideo() {
        if (gsyVideo != null)
            gsyVideo.onVideoPause();
    }

    public void playVideo() {
        if (gsyVideo != null) {
            gsyVideo.startPlayLogic();
        }
    }

    /**
     * The list is cleared first so that a repeated call does not duplicate messages; the loop
     * stops at the first type-3 message, so only one video is ever used.
     */
    private void loadMessages() {
        messageList.clear();
        List<HotRecommendDetailEntity> data = hotEntity.getMsg_list();
        if (data != null) {
            messageList.addAll(data);
        }

        for (HotRecommendDetailEntity message : messageList){
            if (message.getItemType() == 3) {
                videoUrl = message.getContent();
                break;
            }
        }
        // With no video, the area is hidden, the list gets no top padding and the notice sits 10dp
        // from the top. With a video, the list is pushed down 184dp minus the status bar, the
        // notice 194dp minus the status bar (10dp below the list's start), and playback starts at
        // once.
        if (TextUtils.isEmpty(videoUrl)) {
            rlTopVideo.setVisibility(View.GONE);
            refreshLayout.setPadding(0, 0, 0, 0);
            ((RelativeLayout.LayoutParams)bottomNoticeLayout.getLayoutParams()).topMargin = CommonUtils.dp2px(mContext,10.0f);
        } else {
            refreshLayout.setPadding(0, CommonUtils.dp2px(mContext, 184.0f) - ScreenUtils.getStatusBarHeight(mContext), 0, 0);
            ((RelativeLayout.LayoutParams)bottomNoticeLayout.getLayoutParams()).topMargin = CommonUtils.dp2px(mContext,194.0f) - ScreenUtils.getStatusBarHeight(mContext);
            rlTopVideo.setVisibility(View.VISIBLE);
            setupVideo(videoUrl);
            playVideo();
        }
        // Runs whether or not a video was found.
        showFirstMessage();
    }

    @OnClick({R.id.iv_back, R.id.iv_back1, R.id.iv_back2,
            R.id.ll_down, R.id.rl_bottom, R.id.iv_collect})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back1:
                finish();
                break;
            // Collapses the video area into the same layout used when there is no video, and
            // pauses playback.
            case R.id.iv_back2:
                refreshLayout.setPadding(0,0,0,0);
                ((RelativeLayout.LayoutParams)bottomNoticeLayout.getLayoutParams()).topMargin = CommonUtils.dp2px(mContext,10.0f);
                rlTopVideo.setVisibility(View.GONE);
                pauseVideo();
                break;
            // Download is offered only when at least one message is type 1 or type 3; an empty or
            // null list and a list without such types both show the same toast, and the full list
            // is still passed to the manager.
            case R.id.ll_down:
                boolean canDown = false;
                if (hotEntity.getMsg_list() == null || hotEntity.getMsg_list().size() == 0) {
                    ToastUtils.show(mContext, "无可用素材");
                    return;
                }
                for (HotRecommendDetailEntity entity : hotEntity.getMsg_list()) {
                    if (entity.getItemType() == 1 || entity.getItemType() == 3) {
                        canDown = true;
                        break;
                    }
                }
                if (canDown) {
                    LiveRoomDownManager.getInstance().download(this, hotEntity.getMsg_list());
                } else {
                    ToastUtils.show(mContext, "无可用素材");
                }
                break;
            case R.id.rl_bottom:
                openCommodity();
                break;
            case R.id.iv_collect:
                toggleCollect();
                break;
            default:
                break;
        }
    }
    /**
     * Last known collect state, changed only by a state check or a confirmed toggle; toggleCollect
     * sends its opposite.
     */
    private boolean isCollected = false;

    /**
     * Copies the hot entity into a CommodityInfoBean for the product detail page: the picture URL
     * is resized, the coupon times go through DateUtils.convertTime, and the coupon id is stored
     * as the activity id.
     */
    private void openCommodity() {
        CommodityInfoBean commodityInfoBean = new CommodityInfoBean();

        commodityInfoBean.setCommodityId(hotEntity.getOrigin_id());
        commodityInfoBean.setName(hotEntity.getTitle());
        commodityInfoBean.setSubTitle(hotEntity.getSub_title());
        commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(hotEntity.getImage()));
        commodityInfoBean.setBrokerage(hotEntity.getFan_price());
        commodityInfoBean.setSubsidy_price(hotEntity.getSubsidy_price());
        commodityInfoBean.setIntroduce(hotEntity.getIntroduce());

        commodityInfoBean.setCoupon(hotEntity.getCoupon_price());

        commodityInfoBean.setOriginalPrice(hotEntity.getOrigin_price());
        commodityInfoBean.setRealPrice(hotEntity.getFinal_price());
        commodityInfoBean.setSalesNum(hotEntity.getSales_num());
        commodityInfoBean.setWebType(hotEntity.getType());

        commodityInfoBean.setStoreName(hotEntity.getShop_title());

        commodityInfoBean.setStoreId(hotEntity.getSeller_id());

        commodityInfoBean.setCouponStartTime(DateUtils.convertTime(hotEntity.getCoupon_start_time()));
        commodityInfoBean.setCouponEndTime(DateUtils.convertTime(hotEntity.getCoupon_end_time()));
        commodityInfoBean.setCouponUrl(hotEntity.getCoupon_link());
        commodityInfoBean.setActivityId(hotEntity.getCoupon_id());
        commodityInfoBean.setSearch_id(hotEntity.getSearch_id());

        PageManager.openCommodityDetailsRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, true);
    }

    // ===============================
    //  消息轮播逻辑
    // ===============================

    private void showFirstMessage() {
        // The first message appears at once, and the chain of 3-second what-100 messages starts
        // only when there is at least one message.
        if (messageList.size() > 0) {
            detailAdapter.addData(messageList.get(0));
            handler.sendEmptyMessageDelayed(100, 3000); // 3秒后显示下一条
        }
    }

    /**
     * 显示下一条消息
     */
    private void showNextMessage() {
        // The item count serves as the next index; for example, with 5 messages and 2 shown,
        // messageList[2] is added at position 2 and the list scrolls to it. Once all 5 are shown
        // no new message is posted, which ends the chain.
        if (detailAdapter.getItemCount() < messageList.size()) {
            detailAdapter.addData(detailAdapter.getItemCount(), messageList.get(detailAdapter.getItemCount()));
            recyclerView.smoothScrollToPosition(detailAdapter.getItemCount() - 1);
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    /**
     * 滚动弹幕
     */
    private void scrollBarrage() {
        // Keeps at most two rows: when the adapter is full the oldest row is removed before the
        // next is added. For three bullets A, B, C the rows go A; A B; B C; then the index wraps
        // to 0 and they become C A.
        int maxNum = 2;
        if (bulletScreenList.size() < 2) {
            maxNum = bulletScreenList.size();
        }
        if (barrageIndex >= bulletScreenList.size()) {
            barrageIndex = 0;
        }
        // With one bullet, maxNum is 1, so that row is removed and added again each tick; with
        // none, nothing is added but the tick is still rescheduled every 2 seconds.
        if (maxNum > 0 && barrageAdapter.getItemCount() >= maxNum) {
            barrageAdapter.remove(0);
        }
        // After the wrap above, this fails only when the list is empty.
        if (barrageIndex <= bulletScreenList.size() - 1) {
            barrageAdapter.addData(bulletScreenList.get(barrageIndex));
        }
        barrageIndex++;
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    /**
     * Dispatches on msg.what: 100 reveals the next message and 2 rotates the barrage.
     */
    public class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) { // 消息轮播
                showNextMessage();
            } else if (msg.what == 2) { // 弹幕轮播
                scrollBarrage();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        // When the video area is hidden, either because there is no video or because it was
        // collapsed, the player is reset so it does not continue after the global resume.
        if (gsyVideo != null && rlTopVideo.getVisibility() != View.VISIBLE)
            gsyVideo.onVideoReset();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player and drops all pending timer messages so neither loop runs against
        // the destroyed views.
        GSYVideoManager.releaseAllVideos();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-checks the collect state after login or logout events; any other event object is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        if (msg instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) msg;
            switch (eventBusBean.getType()) {
                case "login":
                case "login_out":
                    checkCollectState();
                    break;
            }
        }
    }

    /**
     * Only runs for a logged-in user. A response with is_collect 1 marks the item as collected,
     * and an error resets it to not collected with the default icon.
     */
    private void checkCollectState() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        RequestManager.isCollect(hotEntity.getOrigin_id(), hotEntity.getType(), new SimpleHttpCallback<CollectStateEntity>(mContext) {
            @Override
            public void success(CollectStateEntity entity) {
                handleCollectState(entity);
            }

            public void handleCollectState(CollectStateEntity entity) {
                super.success(entity);
                int state = entity.getIs_collect();
                isCollected = state == 1;
                ivCollect.setImageResource(isCollected ? R.drawable.hot_ic_collected : R.drawable.project_ic_collect);
            }

            @Override
            public void error(int code, String msg) {
                isCollected = false;
                ivCollect.setImageResource(R.drawable.project_ic_collect);
            }
        });
    }

    /**
     * LoginCheckUtil calls onLogin only for a logged-in user. The request asks for the opposite of
     * the current state, and a progress dialog covers it until either callback dismisses it.
     */
    private void toggleCollect() {
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                int collect = isCollected ? 0 : 1;
                showProgressDialog(true);
                RequestManager.collect(collect, hotEntity.getOrigin_id(), hotEntity.getType(),
                        hotEntity.getSearch_id(), hotEntity.getSearch_id(),
                        new SimpleHttpCallback<BaseEntity>(mContext) {
                            @Override
                            public void success(BaseEntity entity) {
                                super.success(entity);
                                dismissProgressDialog();
                                // collect is captured from the time of the tap, so the flag
                                // changes only when the server confirms it; on failure the flag
                                // and icon stay as they were.
                                isCollected = collect == 1;
                                if (isCollected) {
                                    ToastUtils.show(mContext, "收藏成功");
                                } else {
                                    ToastUtils.show(mContext, "取消收藏");
                                }
                                ivCollect.setImageResource(isCollected ? R.drawable.hot_ic_collected : R.drawable.project_ic_collect);
                            }

                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                dismissProgressDialog();
                                ToastUtils.show(mContext, "收藏失败");
                            }
                        });
            }
        });
    }
}
