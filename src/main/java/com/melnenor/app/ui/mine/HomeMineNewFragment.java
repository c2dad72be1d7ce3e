/*
 * Builds a pull-to-refresh page. Its list header shows the user's avatar, names, invite code, VIP
 * level, wallet balance, up to four earnings figures and an upgrade banner, and the list below
 * holds configurable module rows. A refresh calls requestData, which fetches user info and the
 * server page config. The config, or its cached copy when nothing changed or the request failed,
 * picks one of two header layouts, rebinds the header widgets, colours them, fills the list and
 * then starts the earnings request. Scrolling the list animates the header widgets toward a
 * compact position, pulling down scales the background, and EventBus events plus one activity
 * result refresh the user part. A hidden edit mode makes the amount fields editable.
 */
package com.melnenor.app.ui.mine;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.NotificationUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientTextView;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.PersonEarningsEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.customPage.ModuleTypeEnum;
import com.melnenor.app.util.WebUrlHostUtils;
import com.melnenor.app.widget.ChangeEditTextView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Page state lives in fields shared across callbacks: the scroll factors set once in
 * setupHeaderParallax, headerType from the latest config, and header widget references that are
 * rebound every time a config is applied.
 */
public class HomeMineNewFragment extends BasePageFragment {//首页-我的

    @BindView(R.id.menu_setting_iv)
    ImageView mineSetting;

    @BindView(R.id.menu_msg_iv)
    ImageView mineMsg;

    @BindView(R.id.personal_change_ui)
    ImageView mineChangeUi;
    @BindView(R.id.list)
    RecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    @BindView(R.id.head_photo_img)
    ImageView mine_head_photo;
    @BindView(R.id.name_center_tv)
    TextView mine_user_name_center;
    @BindView(R.id.name_tv)
    TextView mine_user_name;
    @BindView(R.id.photo_bg_view)
    ImageView view_head_bg;

    @BindView(R.id.toolbar_close_bg)
    ImageView toolbar_close_bg;

    /**
     * Adapter created inside the helper's createAdapter; it receives the rows built by
     * applyPageConfig through recyclerHelper.onLoadSuccess.
     */
    private HomeMineListAdapter listAdapter;
    /**
     * Third nickname view inside the header card; applyHeaderConfig moves its top margin between
     * 16dp and 6dp depending on whether the invite code row is shown.
     */
    private TextView userNameSecondText;
    /**
     * Ties the refresh layout to the list: it owns adapter creation, the list header view and the
     * refresh callbacks that start each data load.
     */
    private RecyclerViewHelper<MinePageConfigEntityNew.IndexBean> recyclerHelper;
    /**
     * Header variant from the config. 0 selects the first top head layout and the tall banner
     * logic; any other value selects the second layout and the compact banner. It also decides how
     * applyHeaderColors splits the text colours.
     */
    private int headerType = 0;


    /**
     * Resting Y positions in px of the avatar, the left name and the centred name. The pull-down
     * listener adds the pull distance to them, and the vertical scroll factors are derived from
     * the two name values.
     */
    private float nameOffsetY;//需要设定y轴偏移量

    /**
     * Translation factors are pixels of movement per pixel of scroll, filled in by
     * setupHeaderParallax; multiplying one by a negated scroll offset gives a view's translation.
     */
    private float nameCenterOffsetY;
    private float nameTranslateScaleY;
    private float nameCenterTranslateScaleY;
    private float nameTranslateScaleX;

    /**
     * Alpha drop per pixel of scroll, 1/offset, so the invite code, copy area and VIP name fade
     * from 1 to 0 over the 40dp scroll window.
     */
    private float alphaScale;
    private float photoOffsetY;
    private float photoTranslateScaleX;
    private float photoTranslateScaleY;
    /**
     * Avatar scale drop per pixel, 0.5/offset, so the avatar shrinks from 1.0 to 0.5 over the same
     * 40dp window.
     */
    private float photoScaleFactor;

    /**
     * Latest total vertical scroll of the list as reported by computeVerticalScrollOffset.
     */
    private int scrollOffset = 0;
    /**
     * Offset seen on the previous onScrolled call; each animation starts from it, so consecutive
     * short animations chain without jumps.
     */
    private int lastScrollOffset = 0;


    @Override
    protected void initView(View initedView) {
        // Registration is undone in onDestroyView; while registered, onEventChange receives posts
        // on the main thread.
        EventBus.getDefault().register(this);
        // Base positions are available from here on; setupHeaderParallax sets the same values
        // again inside its posted runnable.
        photoOffsetY = CommonUtils.dp2px(mContext, 60.0F);
        nameOffsetY = CommonUtils.dp2px(mContext, 64.0F);
        nameCenterOffsetY = CommonUtils.dp2px(mContext, 74.0F);
        // Refresh is on and load-more is off. Over-scroll bounce is on but over-scroll drag is
        // off, and the header pushes the content down as it is pulled, which is the movement the
        // onHeaderMoving listener follows.
        ShipRefreshHeader shipRefreshHeader = new ShipRefreshHeader(mContext, Color.WHITE);
        refreshLayout.setRefreshHeader(shipRefreshHeader);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setEnableHeaderTranslationContent(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);
        // The helper overrides wire the list into the page: the header view comes from
        // item_head_mine, a refresh also broadcasts a page-refresh event, and every data request
        // goes through loadUserInfo.
        recyclerHelper = new RecyclerViewHelper<MinePageConfigEntityNew.IndexBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter createAdapter() {
                listAdapter = new HomeMineListAdapter(new ArrayList<>());
                return listAdapter;
            }

            @Override
            protected View getHeaderView() {
                // Binding the header views here applies the cached page config straight away, so
                // the header has content before any network reply.
                View view = inflateView(R.layout.item_head_mine);
                HomeMineNewFragment.this.bindTopHeadViews(view);
                return view;
            }

            @Override
            protected void onRefresh() {
                // Posting EVENT_MINE_PAGE_REFRESH after the helper's own refresh handling lets
                // other bus subscribers reload together with this page.
                super.onRefresh();
                //通知我的页面刷新
                EventBus.getDefault().post(new EventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }

            @Override
            protected void requestData() {
                // The keyboard is closed and edit mode is turned off before new data is requested,
                // so freshly loaded values land in read-only fields.
                KeyboardUtils.hideSoftInput(HomeMineNewFragment.this.mContext);
                HomeMineNewFragment.this.setEditable(false);
                HomeMineNewFragment.this.loadUserInfo();
            }
        };
        // Paired with the onPause and onPageDestroy calls that use the same page name.
        StatisticsManager.onResume(mContext, "HomeMineFragment");
        // 头部滚动渐变
        setupHeaderParallax();
    }


    @OnClick({R.id.personal_change_ui})
    public void onViewClicked() {
        // Posts a change-personal event with argument 0; loadUserInfo shows this button only for
        // agent level 3 and hides it in audit mode.
        EventBus.getDefault().post(new EventBusBean("EVENT_CHANGE_PERSIONAL", 0));
    }


    /**
     * 初始化头部渐变滚动
     */
    private void setupHeaderParallax() {
        //下拉时背景缩放的参考距离
        int pullDistance = CommonUtils.dp2px(mContext, 300.0F);
        // The work is posted to the name view's queue, so it runs on the main thread after
        // initView returns and the header views exist. pullDistance (300dp) is the pull length
        // that doubles the background size.
        mine_user_name.post(new Runnable() {
            @Override
            public void run() {
                photoOffsetY = CommonUtils.dp2px(mContext, 60.0F);
                nameOffsetY = CommonUtils.dp2px(mContext, 64.0F);
                nameCenterOffsetY = CommonUtils.dp2px(mContext, 74.0F);

                // The toolbar background appears once the list has scrolled more than half of this
                // 20dp.
                int actionBarClose = CommonUtils.dp2px(mContext, 20.0F);
                float offset = CommonUtils.dp2px(mContext, 40.0F);
                // Worked numbers: offsetXY = 46dp - 10dp = 36dp, so mainY = 64 - 36 = 28dp and
                // centerY = 74 - 36 = 38dp. These are the distances the two names travel up over
                // the 40dp scroll window.
                float offsetXY = CommonUtils.dp2px(mContext, 46.0F) - CommonUtils.dp2px(mContext, 20.0F) / 2;
                float mainY = nameOffsetY - offsetXY;
                float centerY = nameCenterOffsetY - offsetXY;

                // 分别计算核心元素位移系数（匀速公式）
                nameTranslateScaleY = mainY / offset;
                // The centre factor is 38/40 = 0.95, against 28/40 = 0.7 for the left name on the
                // line above; at a full 40dp scroll the left name ends 28dp up and the centred one
                // 38dp up.
                nameCenterTranslateScaleY = centerY / offset;
                // Both names shift horizontally at 30/40 = 0.75 and end 30dp to the left after a
                // full scroll window; the invite code and copy area reuse this factor.
                nameTranslateScaleX = CommonUtils.dp2px(mContext, 30.0F) / offset;

                // Example at a density of 3: offset is 120px, so alphaScale is 1/120 and a 60px
                // scroll leaves alpha at 1 - 60/120 = 0.5.
                alphaScale = 1 / offset;

                float photoCenterOffset = CommonUtils.dp2px(mContext, 38.0F);
                // Over the window the avatar moves 15dp left (0.375 per pixel) and 38dp up (0.95
                // per pixel).
                photoTranslateScaleX = CommonUtils.dp2px(mContext, 15.0F) / offset;
                photoTranslateScaleY = photoCenterOffset / offset;
                // At the end of the window the avatar scale is 1 + (0.5/offset)(-offset) = 0.5.
                photoScaleFactor = 0.5F / offset;

                // --- 监听 RecyclerView 的滚动事件，控制渐变的执行 ---
                if (recyclerView != null) {
                    // Clearing first leaves only one scroll listener if this setup runs more than
                    // once.
                    recyclerView.clearOnScrollListeners();
                    recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                            super.onScrolled(recyclerView, dx, dy);
                            // 获取 RecyclerView 当前的总滚动偏移量
                            scrollOffset = recyclerView.computeVerticalScrollOffset();
                            // actionBarClose / 2 uses integer division; at density 3 the toolbar
                            // background shows once the offset passes 30px and hides again at 30px
                            // or less.
                            if (scrollOffset <= actionBarClose / 2) {
                                toolbar_close_bg.setVisibility(View.INVISIBLE);
                            } else {
                                toolbar_close_bg.setVisibility(View.VISIBLE);
                            }
                            // --- 判断滚动阈值，控制动画执行 ---
                            if (scrollOffset <= offset) {
                                // 滚动偏移量在阈值内，执行渐变
                                //上次偏移量超过阈值
                                if (lastScrollOffset > offset) {
                                    //从阈值位置开始
                                    animateHeaderScroll(-offset, -scrollOffset);
                                } else {
                                    //从上次偏移量开始
                                    animateHeaderScroll(-lastScrollOffset, -scrollOffset);

                                }

                            } else {
                                // 滚动偏移量超过阈值，元素位移停止在最大值
                                //上次偏移量还在阈值内时
                                if (lastScrollOffset < offset) {
                                    // Leaving the window clamps the animation at -offset. Example
                                    // with offset 120px: previous 100 and now 150 animates from
                                    // -100 to -120, which leaves the left name at 0.7 × -120 =
                                    // -84px. Further scrolling beyond 120 starts no animation.
                                    // When the list comes back inside the window, that step starts
                                    // from -offset.
                                    animateHeaderScroll(-lastScrollOffset, -offset);

                                }


                            }
                            // Stored after the branches, so the next callback animates from where
                            // this one ended.
                            lastScrollOffset = scrollOffset;
                        }
                    });
                }
                if (refreshLayout != null) {
                    // Pull-down handling: the header's pixel offset drives both the background
                    // scaling and the repositioning of the avatar and names.
                    refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                        @Override
                        public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                            super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, extendHeight);
                            // A callback with zero offset leaves the views as the last non-zero
                            // callback set them.
                            if (offset == 0) return;
                            // 按下拉距离计算背景缩放比例
                            float scalePercent = offset / (float) pullDistance;
                            // Example: at density 3 pullDistance is 900px, so a 450px pull gives
                            // scalePercent 0.5 and a background scale of 1.5 on both axes.
                            if (view_head_bg != null) {
                                view_head_bg.setScaleX(1f + scalePercent);
                                view_head_bg.setScaleY(1f + scalePercent);
                            }
                            if (mine_head_photo != null) {
                                // setY puts the avatar and both names at their resting positions
                                // plus the pull distance, so they move down together with the
                                // content.
                                mine_head_photo.setY(photoOffsetY + offset);
                                mine_user_name.setY(nameOffsetY + offset);
                                mine_user_name_center.setY(nameCenterOffsetY + offset);
                            }

                        }
                    });
                }
            }
        });
    }


    /**
     * 执行头部元素滚动渐变的动画
     * <p>
     * 负责创建并执行姓名、邀请码、复制按钮、vip名称和头像的平移、透明度与缩放动画。
     * </p>
     *
     * @param oldOffset 动画开始时的偏移量值（取负值）。
     * @param newOffset 动画结束时的偏移量值（取负值）。
     */
    private void animateHeaderScroll(float oldOffset, float newOffset) {
        // Builds a fresh set for each scroll step. Each animator maps the start and end offsets,
        // both zero or negative, through a per-view factor, so every view lands where a linear
        // function of the scroll places it.
        AnimatorSet animatorSet = new AnimatorSet();
        // 姓名平移动画：从旧偏移量开始，移动到新偏移量对应的位置。
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(mine_user_name, "translationY", nameTranslateScaleY * oldOffset, nameTranslateScaleY * newOffset);
        // The left name moves left as well as up; with offsets -40 and -80px its X runs from -30
        // to -60px.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(mine_user_name, "translationX", nameTranslateScaleX * oldOffset, nameTranslateScaleX * newOffset);
        ObjectAnimator animatorCenterY = ObjectAnimator.ofFloat(mine_user_name_center, "translationY", nameCenterTranslateScaleY * oldOffset, nameCenterTranslateScaleY * newOffset);
        ObjectAnimator animatorCenterX = ObjectAnimator.ofFloat(mine_user_name_center, "translationX",  nameTranslateScaleX * oldOffset, nameTranslateScaleX * newOffset);
        // 邀请码平移和透明度动画：从旧偏移量开始，移动到新偏移量对应的位置。
        ObjectAnimator animatorCodeY = ObjectAnimator.ofFloat(inviteCodeText, "translationX",  nameTranslateScaleX * oldOffset, nameTranslateScaleX * newOffset);
        // Alpha is 1 at offset 0 and 0 at -offset. The scroll listener never passes offsets beyond
        // -offset, so alpha stays within 0 to 1.
        ObjectAnimator animatorCodeA = ObjectAnimator.ofFloat(inviteCodeText, "alpha",  1 + alphaScale * oldOffset, 1 + alphaScale * newOffset);
        ObjectAnimator animatorWxIconX = ObjectAnimator.ofFloat(copyLayout, "translationX",  nameTranslateScaleX * oldOffset, nameTranslateScaleX * newOffset);
        ObjectAnimator animatorWxIconA = ObjectAnimator.ofFloat(copyLayout, "alpha",  1 + alphaScale * oldOffset, 1 + alphaScale * newOffset);
        // vip名称透明度动画
        ObjectAnimator animatorVipA = ObjectAnimator.ofFloat(vipNameText, "alpha",  1 + alphaScale * oldOffset, 1 + alphaScale * newOffset);

        ObjectAnimator animatorPhotoX = ObjectAnimator.ofFloat(mine_head_photo, "translationX",  photoTranslateScaleX * oldOffset, photoTranslateScaleX * newOffset);
        ObjectAnimator animatorPhotoY = ObjectAnimator.ofFloat(mine_head_photo, "translationY",  photoTranslateScaleY * oldOffset, photoTranslateScaleY * newOffset);
        // The avatar scale runs from 1 toward 0.5 on both axes together.
        ObjectAnimator animatorPhotoScaleX = ObjectAnimator.ofFloat(mine_head_photo, "scaleX",  1 + photoScaleFactor * oldOffset, 1 + photoScaleFactor * newOffset);
        ObjectAnimator animatorPhotoScaleY = ObjectAnimator.ofFloat(mine_head_photo, "scaleY",  1 + photoScaleFactor * oldOffset, 1 + photoScaleFactor * newOffset);
                // Every animator in the set shares this 30ms duration and the decelerate
                // interpolator set below.
                animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // All thirteen animators start together through play().with().
        animatorSet.play(animatorY).with(animatorX).with(animatorCenterX).with(animatorCenterY).with(animatorCodeY).with(animatorCodeA)
                .with(animatorWxIconX).with(animatorWxIconA).with(animatorVipA).with(animatorPhotoX).with(animatorPhotoY).with(animatorPhotoScaleX)
                .with(animatorPhotoScaleY);
        animatorSet.start();
    }


    //-----------------------------------------------------------------------
    // -----------------------View初始化 Start----------------------------
    // ------------------------------------------------------------------------
    View arcView;

    /**
     * Looks up every header widget inside the given top head layout and overwrites the fields each
     * time. updateTopHead calls it for the visible variant, so later code writes into that
     * variant. It also sets the withdraw button label and wires the click handlers for copying,
     * withdrawing and opening settings.
     */
    private void bindViews(View view) {
        // 最底部的背景（点点），这里动态设置高度
        pointBottomView = view.findViewById(R.id.view_point_bottom);
        // 提现卡片
        withDrawCard = view.findViewById(R.id.card_view_withDraw);
        // 头部引导升级图片
        upgradeCustomIcon = view.findViewById(R.id.iv_upgrade_custom_btn);
        // 提现底色
        withdrawBgImage = view.findViewById(R.id.mine_person_withdraw_bg_img);
        // 第二个昵称控件
        userNameSecondText = view.findViewById(R.id.mine_user_name2);
        // 等级icon
        vipLogoImage = view.findViewById(R.id.iv_vip_logo);
        // vip名称
        vipNameText = view.findViewById(R.id.mine_vip_name);
        // 未绑定微信显示的图标
        wechatIcon = view.findViewById(R.id.tv_mine_wechat_num);
        // 邀请码
        inviteCodeText = view.findViewById(R.id.mine_invitation_code);
        // 邀请码复制区域
        copyLayout = view.findViewById(R.id.mine_copy);
        // 复制图标
        copyIcon = view.findViewById(R.id.mine_copy_tv);
        // 升级按钮区域
        updateLayout = view.findViewById(R.id.ll_mine_update);
        // 去升级按钮
        gotoUpgradeText = view.findViewById(R.id.mine_goto_upgrade);
        // 顶部背景控件
        topBgView = view.findViewById(R.id.view_top_bg);
        // 提现钱包账户描述
        withdrawBalanceDescText = view.findViewById(R.id.mine_withdraw_balance_des);
        // 提现钱包可用余额
        withdrawBalanceEdit = view.findViewById(R.id.mine_withdraw_balance);
        // 提现余额描述
        withdrawalDescText = view.findViewById(R.id.tv_mine_Withdrawal_des);
        //提现按钮
        toWithdrawButton = view.findViewById(R.id.tv_to_withdraw);
        //第一个按钮小金额
        earningsMoney1Edit = view.findViewById(R.id.mine_earnings_money_1);
        //第一个按钮小标题
        earningsName1Text = view.findViewById(R.id.mine_earnings_name_1);
        //统计数据 第一个Layout
        earning1Layout = view.findViewById(R.id.ll_mine_earning_1);
        // Slots 2 to 4 follow the same money, name and container pattern as slot 1;
        // loadPersonEarnings fills them by list index.
        earningsMoney2Edit = view.findViewById(R.id.mine_earnings_money_2);
        earningsName2Text = view.findViewById(R.id.mine_earnings_name_2);
        earning2Layout = view.findViewById(R.id.ll_mine_earning_2);
        earningsMoney3Edit = view.findViewById(R.id.mine_earnings_money_3);
        earningsName3Text = view.findViewById(R.id.mine_earnings_name_3);
        earning3Layout = view.findViewById(R.id.ll_mine_earning_3);
        earningsMoney4Edit = view.findViewById(R.id.mine_earnings_money_4);
        earningsName4Text = view.findViewById(R.id.mine_earnings_name_4);
        earning4Layout = view.findViewById(R.id.ll_mine_earning_4);
        withdrawUnitText = view.findViewById(R.id.mine_withdraw_unit);
        monthLayout = view.findViewById(R.id.month_layout);

        // 初始化提现按钮文字
        if (isExchangeMode()) {
            // In exchange mode the button label comes from the app config, and the button is
            // hidden when no label is configured. Otherwise it keeps a fixed withdraw label.
            String exchange_btn_name = AppConfigManager.getInstance().getAppcfg().getExchange_btn_name();
            if (TextUtils.isEmpty(exchange_btn_name)) {
                toWithdrawButton.setVisibility(View.GONE);
            } else {
                toWithdrawButton.setVisibility(View.VISIBLE);
                toWithdrawButton.setText(exchange_btn_name);
            }
        } else {
            toWithdrawButton.setText("提现");
        }
        // The code text and the copy icon both copy the same value; copyInviteCode strips the
        // display prefix.
        inviteCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyInviteCode();
            }
        });
        copyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyInviteCode();
            }
        });
        toWithdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断是否开启了兑换
                if (isExchangeMode()) {
                    // Exchange mode resolves the exchange page URL through a callback and opens it
                    // without a title, or shows a toast when the URL comes back empty. Otherwise
                    // the native withdraw page opens.
                    WebUrlHostUtils.getExchangeIndexUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetH5Url(String url) {
                            if (TextUtils.isEmpty(url)) {
                                ToastUtils.show(mContext, "地址为空");
                                return;
                            }
                            PageManager.openApiLinkWithTitle(mContext, url, "");
                        }
                    });
                } else {
                    PageManager.openWithdraw(mContext, 0, "");
                }

            }
        });
        wechatIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wechat icon acts only for logged-in users, opening settings; for logged-out
                // users a tap does nothing.
                if (UserManager.getInstance().isLogin()) {
                    PageManager.openSetting(mContext);
                }
            }
        });
        mine_head_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The settings page is opened from the login check's onLogin callback.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openSetting(mContext);
                    }
                });
            }
        });
    }

    /**
     * 金额点击跳转
     */
    private void bindCommissionClick(View v, PersonEarningsEntity.CommissionInfo groupItem) {
        // Exchange mode turns navigation off for these amount slots. Otherwise the commission type
        // picks the target page: 8 and 9 open withdraw, 15 opens withdraw detail, 10 and 11 open
        // the order detail list, and any other type opens the earnings page.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 开启兑换时不跳转
                if (isExchangeMode()) {
                    return;
                }
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        String typeStr = StringUtils.nonNull(groupItem.getType());
                        switch (typeStr) {
                            case "8":
                            case "9":
                                PageManager.openWithdraw(mContext, 0, "");
                                break;
                            case "15":
                                PageManager.openDetailWithdraw(mContext, 0, "");
                                break;
                            case "10":
                            case "11":
                                PageManager.openNewOrderDetailList(mContext);
                                break;
                            default:
                                PageManager.openEarnings(mContext);
                                break;

                        }
                    }
                });

            }
        });
    }

    /**
     * The fields below are set by bindViews from the currently visible top head layout and stay
     * null until a page config with a cfg block has been applied once.
     */
    private TextView inviteCodeText;
    private LinearLayout copyLayout;
    private ImageView copyIcon;
    private ImageView wechatIcon;
    private ImageView vipLogoImage;
    private TextView vipNameText;
    private TextView gotoUpgradeText;
    private FrameLayout updateLayout;
    private View pointBottomView;
    private View topBgView;
    private TextView withdrawBalanceDescText;// 提现钱包描述
    private ChangeEditTextView withdrawBalanceEdit;// 提现钱包可用余额
    private TextView withdrawalDescText;// 提现余额描述
    private RoundGradientTextView toWithdrawButton;// 跳转提现按钮
    private ChangeEditTextView earningsMoney1Edit;
    private TextView earningsName1Text;
    private LinearLayout earning1Layout;
    private ChangeEditTextView earningsMoney2Edit;
    private TextView earningsName2Text;
    private LinearLayout earning2Layout;
    private ChangeEditTextView earningsMoney3Edit;
    private TextView earningsName3Text;
    private LinearLayout earning3Layout;
    private ChangeEditTextView earningsMoney4Edit;
    private TextView earningsName4Text;
    private LinearLayout earning4Layout;
    private TextView withdrawUnitText;// 提现单位
    private LinearLayout monthLayout;
    private ImageView upgradeCustomIcon;
    private ImageView withdrawBgImage;
    private CardView withDrawCard;


    /**
     * 处理头像名称等的变化
     */
    private void bindTopHeadViews(View view) {
        // Finds the two header variants and the notification tip, then applies the cached page
        // config. If no config is cached, applyHeaderConfig returns early and the widget fields
        // stay unbound until a config arrives.
        topHead1Layout = view.findViewById(R.id.rl_mine_top_head_1);
        topHead2Layout = view.findViewById(R.id.rl_mine_top_head_2);
        noticeSwitchLayout = view.findViewById(R.id.view_notice_switch);
        noticeCloseIcon = view.findViewById(R.id.iv_notice_switch_close);
        noticeOpenButton = view.findViewById(R.id.tv_notice_switch_open);
        applyHeaderConfig(AppConfigManager.getInstance().getMinePageConfig());
        setupNoticeSwitch();
    }

    private RelativeLayout topHead1Layout;
    private RelativeLayout topHead2Layout;
    private RoundGradientLinearLayout2 noticeSwitchLayout;
    private ImageView noticeCloseIcon;
    private RoundGradientTextView2 noticeOpenButton;

    private void setupNoticeSwitch() {
        // The tip shows only while the shared showOpenTip flag is set and notifications are turned
        // off for the app.
        if (NotificationUtils.showOpenTip) {
            noticeSwitchLayout.setVisibility(NotificationUtils.isNotificationEnabled(mContext) ? View.GONE : View.VISIBLE);
        } else {
            noticeSwitchLayout.setVisibility(View.GONE);
        }
        noticeCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeSwitchLayout.setVisibility(View.GONE);
                // Clearing the static flag keeps the tip hidden on later setups as well, not only
                // in this view.
                NotificationUtils.showOpenTip = false;
            }
        });
        noticeOpenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noticeSwitchLayout.setVisibility(View.GONE);
                NotificationUtils.showOpenTip = false;
                // getActivity can be null once the fragment is detached, so the settings screen
                // opens only when an activity is present.
                if (getActivity() != null) {
                    NotificationUtils.openNotificationSetting(getActivity());
                }
            }
        });
    }

    /**
     * A logged-out user gets no request at all, not even the page config. For a logged-in user the
     * user-info request and the page-config request run independently; the config path does not
     * wait for the user reply.
     */
    private void loadUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        RequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(mContext) {
            @Override
            public void success(UserEntity.UserInfo groupItem) {
                super.success(groupItem);
                if (mineChangeUi != null) {
                    // Agent level 3 shows the change-UI button; audit mode then hides it whatever
                    // the level.
                    mineChangeUi.setVisibility(groupItem.getAgent_level() == 3 ? View.VISIBLE : View.GONE);
                    if (AppConfigManager.getInstance().isAuditMode()) {
                        mineChangeUi.setVisibility(View.GONE);
                    }
                }
                // The fetched info replaces the info inside the cached user entity, which is then
                // saved, so later getUserInfo reads see it.
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                userEntity.setUserinfo(groupItem);
                UserManager.getInstance().saveUser(userEntity);
            }
        });
        loadMinePageConfig();
    }

    /**
     * 加载配置模块
     */
    private void loadMinePageConfig() {
        // The cached config's hash goes with the request, or an empty string when nothing is
        // cached. A reply with hasdata 0 counts as no update, and the cached config is applied
        // instead.
        MinePageConfigEntityNew cfgData = AppConfigManager.getInstance().getMinePageConfig();
        String hash = cfgData == null ? "" : cfgData.getHash();
        RequestManager.nativeCenterCfg(hash, CommonConstants.CENTER_CFG_TYPE, new SimpleHttpCallback<MinePageConfigEntityNew>(mContext) {
            @Override
            public void success(MinePageConfigEntityNew groupItem) {
                super.success(groupItem);
                if (refreshLayout != null) {
                    // Loading is finished and load-more is kept off on both success and error.
                    refreshLayout.finishLoading();
                    refreshLayout.setEnableLoadMore(false);
                }
                if (groupItem.getHasdata() != 0) {
                    applyPageConfig(groupItem);
                } else {
                    // 没有更新，尽可能用缓存数据
                    if (cfgData != null) {
                        applyPageConfig(cfgData);
                    }
                }
            }

            @Override
            public void error(int code, String err) {
                super.error(code, err);
                // 请求失败，尝试用本地缓存做兜底
                if (cfgData != null) {
                    // A failed request falls back to the cached config; with no cache the page
                    // stays as it was.
                    applyPageConfig(cfgData);
                }
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                    refreshLayout.setEnableLoadMore(false);
                }
            }
        });
    }

    /**
     * 应用我的页面配置
     */
    private void applyPageConfig(MinePageConfigEntityNew groupItem) {
        // Only a config with a cfg block is used, and it is cached first, so the next request
        // sends its hash. The header is applied before the list, and the earnings request starts
        // only after the list has been handed over.
        if (groupItem.getCfg() != null) {
            // 缓存配置数据
            AppConfigManager.getInstance().saveMinePageConfig(groupItem);
            // 1. 设置头部样式
            applyHeaderConfig(groupItem);
            // 2.设置列表样式
            if (recyclerView == null) {
                return;
            }
            // 模块配置数据
            List<MinePageConfigEntityNew.IndexBean> modules = groupItem.getIndex();
            // 列表数据
            List<MinePageConfigEntityNew.IndexBean> renderDataList = new ArrayList<>();
            // Module types map to view types: the PIC name, tools and free_focus are kept, and
            // every other type is dropped. Example: modules [pic, banner, tools] render as [pic,
            // tools, empty bottom].
            if (modules != null) {
                for (int i = 0; i < modules.size(); i++) {
                    MinePageConfigEntityNew.IndexBean config = modules.get(i);
                    if (TextUtils.equals(config.getModule_type(), ModuleTypeEnum.PIC.getName())) {
                        // 图标
                        config.setView_type(ModuleTypeEnum.PIC.getCode());
                        renderDataList.add(config);
                    } else if (TextUtils.equals(config.getModule_type(), "tools")) {
                        // 快捷工具
                        config.setView_type(ModuleTypeEnum.TOOLS.getCode());
                        renderDataList.add(config);
                    } else if (TextUtils.equals(config.getModule_type(), "free_focus")) {
                        // 免费关注
                        config.setView_type(ModuleTypeEnum.FREE_FOCUS.getCode());
                        renderDataList.add(config);
                    }
                }
                // The bottom spacer row is appended only when modules is non-null; a null module
                // list hands the helper an empty list.
                MinePageConfigEntityNew.IndexBean emptyConfig = new MinePageConfigEntityNew.IndexBean();
                emptyConfig.setView_type(ModuleTypeEnum.EMPTY_BOTTOM.getCode());
                renderDataList.add(emptyConfig);
            }
            recyclerHelper.onLoadSuccess(renderDataList);
            // Load-more is switched off again after the rows reach the helper.
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
            // 收益统计数据
            loadPersonEarnings();
        }
    }


    /**
     * 设置头部UI
     */
    private void applyHeaderConfig(MinePageConfigEntityNew groupItem) {
        // Returns before touching any widget when the config, its cfg block or the message button
        // is missing.
        if (groupItem == null) {
            return;
        }
        if (groupItem.getCfg() == null) {
            return;
        }
        if (mineMsg == null) {
            return;
        }
        // updateTopHead must run before the code below, because its bindViews call is what sets
        // the withdraw, invite and name fields used afterwards.
        headerType = groupItem.getCfg().getHeader_type();
        updateTopHead();

        //消息栏按钮
        mineMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openMessages(mContext);
                    }
                });
            }
        });

        //设置按钮
        mineSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openSetting(mContext);
                    }
                });
            }
        });
        // withdraw_desc
        if (TextUtils.isEmpty(groupItem.getCfg().getNative_header_withdraw_desc())) {
            // The withdraw description is hidden when the config leaves it empty.
            withdrawalDescText.setVisibility(View.GONE);
        } else {
            withdrawalDescText.setVisibility(View.VISIBLE);
            withdrawalDescText.setText(groupItem.getCfg().getNative_header_withdraw_desc());
        }


        // 是否展示邀请码复制区域
        if (groupItem.getCfg().getNative_is_invite() == 0) {
            // native_is_invite 0 hides the invite row, gives the third name a 16dp top margin and
            // switches to the centred name. Any other value shows the invite row, uses a 6dp
            // margin and shows the left name. The scroll animation moves both names, so whichever
            // name is visible follows the scroll.
            inviteCodeText.setVisibility(View.GONE);
            copyLayout.setVisibility(View.GONE);
            // The cast holds only while the third name sits in a RelativeLayout in both header
            // variants.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) userNameSecondText.getLayoutParams();
            layoutParams.topMargin = CommonUtils.dp2px(mContext, 16.0f);
            userNameSecondText.setLayoutParams(layoutParams);
            mine_user_name.setVisibility(View.INVISIBLE);
            mine_user_name_center.setVisibility(View.VISIBLE);
        } else {
            inviteCodeText.setVisibility(View.VISIBLE);
            copyLayout.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) userNameSecondText.getLayoutParams();
            layoutParams.topMargin = CommonUtils.dp2px(mContext, 6.0f);
            userNameSecondText.setLayoutParams(layoutParams);
            mine_user_name.setVisibility(View.VISIBLE);
            mine_user_name_center.setVisibility(View.INVISIBLE);
        }
        // 头像
        UserEntity.UserInfo groupItem1 = UserManager.getInstance().getUserInfo();
        // The avatar, invite code and names come from the cached user info, not the config; a
        // default avatar drawable is passed to the loader.
        ImageLoader.loadImage(mContext, mine_head_photo, StringUtils.nonNull(groupItem1.getAvatar()), R.drawable.icon_user_photo_default);

        //邀请码
        String customInvite = UserManager.getInstance().getUserInfo().getCustom_invite_code();
        // A custom invite code takes precedence over the regular one. Both are shown after the
        // same fixed prefix that copyInviteCode removes.
        if (TextUtils.isEmpty(customInvite)) {
            inviteCodeText.setText("邀请码：" + StringUtils.nonNull(groupItem1.getInvite_code()));
        } else {
            inviteCodeText.setText("邀请码：" + customInvite);
        }
        //昵称
        mine_user_name.setText(StringUtils.nonNull(groupItem1.getNickname()));
        mine_user_name_center.setText(StringUtils.nonNull(groupItem1.getNickname()));
        userNameSecondText.setText(StringUtils.nonNull(groupItem1.getNickname()));

        // vip等级icon和名称
        updateVipLevel(groupItem, groupItem1);
        // 未绑定微信时显示图标
        wechatIcon.setVisibility(TextUtils.isEmpty(groupItem1.getWechat_id()) ? View.VISIBLE : View.GONE);
        // 账户可用余额描述
        if (isExchangeMode()) {
            // Exchange mode shows the exchange balance, otherwise the credit balance; a configured
            // withdraw title then replaces either label.
            withdrawBalanceDescText.setText("兑换金余额");
            setWithdrawBalance(groupItem1.getExchange_surplus());
        } else {
            withdrawBalanceDescText.setText("账户可用余额");
            setWithdrawBalance(groupItem1.getCredit());
        }
        // 后台配置自定义标题
        String withdrawTitle = groupItem.getCfg().getNative_header_withdraw_title();
        // A non-empty configured title overrides the label set just above.
        if (!TextUtils.isEmpty(withdrawTitle)) {
            withdrawBalanceDescText.setText(withdrawTitle);
        }

        // 头部颜色
        applyHeaderColors(groupItem.getCfg());
    }

    /**
     * 设置可用余额
     */
    private void setWithdrawBalance(String credit) {
        // The balance text is written through StringUtils.nonNull; refreshUserInfo uses the same
        // path.
        withdrawBalanceEdit.setText(StringUtils.nonNull(credit));
    }

    /**
     * 根据头部类型切换头部布局
     */
    private void updateTopHead() {
        // Does nothing until bindTopHeadViews has found the layouts. It shows one variant, hides
        // the other and rebinds the widget fields to the shown one; arcView is looked up only in
        // the first variant.
        if (topHead1Layout == null) return;
        if (headerType == 0) {
            topHead1Layout.setVisibility(View.VISIBLE);
            topHead2Layout.setVisibility(View.GONE);
            bindViews(topHead1Layout);
            arcView = topHead1Layout.findViewById(R.id.arcView);
        } else {
            topHead2Layout.setVisibility(View.VISIBLE);
            topHead1Layout.setVisibility(View.GONE);
            bindViews(topHead2Layout);
        }
        // Audit mode hides the whole withdraw card in either variant.
        if (AppConfigManager.getInstance().isAuditMode()) {
            withDrawCard.setVisibility(View.GONE);
        }
        updateUpgradeSection();
    }

    /**
     * 更新升级模块内容（按钮、横幅、按钮位置等
     */
    private void updateUpgradeSection() {
        // The month layout is shown first; the compact path hides it again in audit mode.
        if (monthLayout != null) {
            monthLayout.setVisibility(View.VISIBLE);
        }
        if (headerType == 0) {
            layoutUpgradeBannerForLevelZero();
        } else {
            layoutUpgradeBannerForCompact();
        }
    }

    /**
     * 布局 Type 0 样式的升级引导横幅和背景。
     */
    private void layoutUpgradeBannerForLevelZero() {
        // Type 0 banner: the top background defaults to 140dp, drops to 0 in audit mode and to
        // 100dp when the banner is not shown. With no cached page config, only the 140dp default
        // is applied.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        RelativeLayout.LayoutParams topLayoutParams = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
        topLayoutParams.height = CommonUtils.dp2px(mContext, 140.0F);
        MinePageConfigEntityNew cfgData = AppConfigManager.getInstance().getMinePageConfig();
        if (cfgData != null && cfgData.getCfg() != null) {
            String customUrl = cfgData.getCfg().getHeader_guide_upgrade_img();
            if (arcView != null) {
                arcView.setVisibility(View.VISIBLE);
            }
            // Audit mode hides the upgrade area and the arc and returns before any click handlers
            // are set.
            if (AppConfigManager.getInstance().isAuditMode()) {
                updateLayout.setVisibility(View.GONE);
                upgradeCustomIcon.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
                params.height = CommonUtils.dp2px(mContext, 0.0F);
                if (arcView != null) {
                    arcView.setVisibility(View.GONE);
                }
                return;
            }
            //【升级弹窗开关】 1:开启、0关闭
            if (cfgData.getCfg().getNative_upgrade_switch() == 0) {//升级开关 关闭时
                // Upgrade switch 0 hides the banner and shortens the top background. Any other
                // value shows it, subject to the level checks below.
                updateLayout.setVisibility(View.GONE);
                upgradeCustomIcon.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
                params.height = CommonUtils.dp2px(mContext, 100.0F);
            } else { // 升级开关 开启时
                // Without a custom image the default upgrade row is shown, and the withdraw card
                // is pulled up by 107dp to overlap it.
                if (TextUtils.isEmpty(customUrl)) {//没有升级图片配置
                    updateLayout.setVisibility(View.VISIBLE);
                    upgradeCustomIcon.setVisibility(View.GONE);
                    ((RelativeLayout.LayoutParams) withDrawCard.getLayoutParams()).topMargin = -CommonUtils.dp2px(mContext, 107.0F);
                } else { // 有升级图片配置
                    updateLayout.setVisibility(View.GONE);
                    upgradeCustomIcon.setVisibility(View.VISIBLE);
                    // The image is loaded once with a listener to learn its size, then loaded
                    // again into the view on success. A failed load leaves the card margin
                    // unchanged.
                    ImageLoader.loadImageWithListener(mContext, upgradeCustomIcon, customUrl, 0, 0, new ImageLoader.ImageLoadListener() {
                        @Override
                        public void onSuccess(ImageView view, String originUrl, Bitmap bitmap) {
                            ImageLoader.loadImage(mContext, upgradeCustomIcon, customUrl);
                            int photoWidth = bitmap.getWidth();
                            int photoHeight = bitmap.getHeight();
                            int realWidth = CommonUtils.dp2px(mContext, 140.0F);
                            int realLeftRight = CommonUtils.dp2px(mContext, 10.0F);
                            // The image box is the screen width minus 10dp on each side.
                            realLeftRight = ScreenUtils.getScreenWidth(mContext) - realLeftRight * 2;
                            //计算得到的图片高度
                            float finalHeight = realLeftRight * photoHeight / photoWidth;
                            //调整提现卡片位置
                            RelativeLayout.LayoutParams pointParams = (RelativeLayout.LayoutParams) withDrawCard.getLayoutParams();
                            // finalHeight comes from integer arithmetic before it is widened to
                            // float. Example at density 3 on a 1080px screen: the box is 1020px
                            // wide, a 1020×300 image gives 300px, and the card margin becomes
                            // -(420 - 300) = -120px. The taller the image, the less the card
                            // overlaps it.
                            pointParams.topMargin = -(realWidth - (int) finalHeight);
                        }

                        @Override
                        public void onFailed(ImageView view, String imageUri) {
                        }
                    });
                }

                //用户信息数据
                UserEntity.UserInfo.Native nativeX = UserManager.getInstance().getUserInfo().getNativeX();
                //等级1
                if (userInfo.getAgent_level() == 1) {
                    //个人升级
                    if (userInfo.getAgent_level_upable() == 0) {
                        //完全的隐藏
                        updateLayout.setVisibility(View.GONE);
                        // Level 1 users flagged as not upgradable lose the banner even when the
                        // switch is on, and the background drops to 100dp.
                        upgradeCustomIcon.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
                        params.height = CommonUtils.dp2px(mContext, 100.0F);
                    } else {
                        // Level 1 users who may upgrade get tap handlers on both the upgrade text
                        // and the custom image, and both open the agent upgrade link.
                        gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // nativeX is read once when the banner is laid out; if the user
                                // info had no native links, a tap shows a not-found toast instead
                                // of opening a page.
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_agent();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                        upgradeCustomIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_agent();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                    }
                } else if (userInfo.getAgent_level() == 2) {
                    // Level 2 uses the team upgrade flag and the team upgrade link instead of the
                    // agent ones.
                    if (userInfo.getTeam_level_upable() == 0) {
                        //完全的隐藏
                        updateLayout.setVisibility(View.GONE);
                        upgradeCustomIcon.setVisibility(View.GONE);
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
                        params.height = CommonUtils.dp2px(mContext, 100.0F);
                    } else {
                        gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_team();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                        upgradeCustomIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_team();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                    }

                } else {
                    //其他等级直接隐藏
                    updateLayout.setVisibility(View.GONE);
                    // Any other agent level hides the banner and shortens the top background to
                    // 100dp.
                    upgradeCustomIcon.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBgView.getLayoutParams();
                    params.height = CommonUtils.dp2px(mContext, 100.0F);
                }
            }

        }
    }

    /**
     * 布局 Type 1 (紧凑型) 样式的升级引导横幅。
     */
    private void layoutUpgradeBannerForCompact() {
        // Compact banner: a 12dp upgrade icon goes at the left of the upgrade text, then the
        // dotted bottom background is sized. It is 0 in audit mode and 30dp otherwise, and it
        // grows when a custom image loads.
        Drawable iconDrawable = getResources().getDrawable(R.drawable.icon_updatelevel);
        iconDrawable.setBounds(0, 0, CommonUtils.dp2px(mContext, 12.0F), CommonUtils.dp2px(mContext, 12.0F));
        gotoUpgradeText.setCompoundDrawables(iconDrawable, null, null, null);
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        MinePageConfigEntityNew cfgData = AppConfigManager.getInstance().getMinePageConfig();
        if (cfgData != null && cfgData.getCfg() != null) {
            String customUrl = cfgData.getCfg().getHeader_guide_upgrade_img();
            // Audit mode also hides the month layout that updateUpgradeSection just showed, and
            // returns before any handlers are set.
            if (AppConfigManager.getInstance().isAuditMode()) {
                updateLayout.setVisibility(View.GONE);
                upgradeCustomIcon.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointBottomView.getLayoutParams();
                params.height = CommonUtils.dp2px(mContext, 0.0F);
                if (monthLayout != null) {
                    monthLayout.setVisibility(View.GONE);
                }
                return;
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pointBottomView.getLayoutParams();
            layoutParams.height = CommonUtils.dp2px(mContext, 30.0F);
            //【升级弹窗开关】 1:开启、0关闭
            if (cfgData.getCfg().getNative_upgrade_switch() == 0) {//升级开关 关闭时
                // Unlike the type 0 path, switching the banner off here leaves the bottom
                // background at 30dp.
                updateLayout.setVisibility(View.GONE);
                upgradeCustomIcon.setVisibility(View.GONE);
            } else { // 升级开关 开启时
                //用户信息数据
                UserEntity.UserInfo.Native nativeX = UserManager.getInstance().getUserInfo().getNativeX();
                //等级1
                if (userInfo.getAgent_level() == 1) {
                    //个人升级
                    if (userInfo.getAgent_level_upable() == 0) {
                        //完全的隐藏
                        updateLayout.setVisibility(View.GONE);
                        upgradeCustomIcon.setVisibility(View.GONE);
                    } else {
                        // Only users allowed to upgrade get the custom image or the default row,
                        // and loadUpgradeBanner chooses between them.
                        loadUpgradeBanner(customUrl);
                        gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_agent();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                        upgradeCustomIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_agent();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                    }
                } else if (userInfo.getAgent_level() == 2) {
                    if (userInfo.getTeam_level_upable() == 0) {
                        //完全的隐藏
                        updateLayout.setVisibility(View.GONE);
                        upgradeCustomIcon.setVisibility(View.GONE);
                    } else {
                        // Level 2 again reads the team flag and the team link.
                        loadUpgradeBanner(customUrl);
                        gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_team();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                        upgradeCustomIcon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (nativeX == null) {
                                    ToastUtils.show(mContext, "页面不存在");
                                    return;
                                }
                                String ugLink = nativeX.getUpgrade_team();
                                PageManager.openUpgradeLink(mContext, ugLink);
                            }
                        });
                    }

                } else {
                    //其他等级直接隐藏
                    updateLayout.setVisibility(View.GONE);
                    // Other levels hide the banner and keep the 30dp bottom background.
                    upgradeCustomIcon.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 加载或隐藏用于升级的自定义横幅图片
     */
    private void loadUpgradeBanner(String customUrl) {
        // An empty URL shows the default upgrade row. Otherwise the image replaces it and, once
        // loaded, extends the bottom background by its scaled height.
        if (TextUtils.isEmpty(customUrl)) {//没有配置
            updateLayout.setVisibility(View.VISIBLE);
            upgradeCustomIcon.setVisibility(View.GONE);
        } else { // 有配置
            updateLayout.setVisibility(View.GONE);
            upgradeCustomIcon.setVisibility(View.VISIBLE);
            // The load with size and listener comes first; on success the image is loaded again
            // plainly into the view.
            ImageLoader.loadSizedWithListener(mContext, upgradeCustomIcon, customUrl, 0, 0, 100, 100, new ImageLoader.ImageLoadListener() {
                @Override
                public void onSuccess(ImageView view, String originUrl, Bitmap bitmap) {
                    ImageLoader.loadImage(mContext, upgradeCustomIcon, customUrl);
                    int photoWidth = bitmap.getWidth();
                    int photoHeight = bitmap.getHeight();
                    int realLeftRight = CommonUtils.dp2px(mContext, 10.0F);
                    // The scaled height uses integer division. Example at density 3 on a 1080px
                    // screen: the width is 1020px, a 2040×600 image gives 1020 × 600 / 2040 =
                    // 300px, and the bottom background becomes 90 + 300 = 390px.
                    realLeftRight = ScreenUtils.getScreenWidth(mContext) - realLeftRight * 2;
                    //计算得到的图片高度
                    int finalHeight = realLeftRight * photoHeight / photoWidth;
                    //设置底部背景高度
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pointBottomView.getLayoutParams();
                    params.height = CommonUtils.dp2px(mContext, 30.0F) + finalHeight;
                }

                // A failed load keeps the 30dp background the caller set before calling here.
                @Override
                public void onFailed(ImageView view, String imageUri) {
                }
            });
        }
    }


    /**
     * 统计金额数据
     */
    private void loadPersonEarnings() {
        // Runs after each applied config. Loading is finished on both outcomes, and a missing
        // earnings block or commission list is treated as empty.
        RequestManager.minePagePersonInfo(1, 1, 1, new SimpleHttpCallback<PersonEarningsEntity>(mContext) {
            @Override
            public void success(PersonEarningsEntity groupItem) {
                super.success(groupItem);
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                }
                PersonEarningsEntity.EarningsInfo earningsInfo = groupItem.getList();
                if (earningsInfo == null) {
                    earningsInfo = new PersonEarningsEntity.EarningsInfo();
                }

                List<PersonEarningsEntity.CommissionInfo> commission = earningsInfo.getCommission();
                if (commission == null) {
                    commission = new ArrayList<>();
                }
                // Slot n shows the nth commission entry with its money, its name and a tap target.
                // Example: two entries fill slots 1 and 2 and hide slot 3.
                if (commission.size() > 0) {
                    earning1Layout.setVisibility(View.VISIBLE);
                    earningsMoney1Edit.setText(StringUtils.nonNull(commission.get(0).getMoney()));
                    earningsName1Text.setText(commission.get(0).getName());
                    bindCommissionClick(earning1Layout, commission.get(0));
                } else {
                    earning1Layout.setVisibility(View.GONE);
                }
                if (commission.size() > 1) {
                    earning2Layout.setVisibility(View.VISIBLE);
                    earningsMoney2Edit.setText(StringUtils.nonNull(commission.get(1).getMoney()));
                    earningsName2Text.setText(commission.get(1).getName());
                    bindCommissionClick(earningsName2Text, commission.get(1));
                } else {
                    earning2Layout.setVisibility(View.GONE);
                }
                // Slot 4 is only looked at when there are at least three entries.
                if (commission.size() > 2) {
                    earning3Layout.setVisibility(View.VISIBLE);
                    earningsMoney3Edit.setText(StringUtils.nonNull(commission.get(2).getMoney()));
                    earningsName3Text.setText(commission.get(2).getName());
                    bindCommissionClick(earningsName3Text, commission.get(2));
                    // 第4个
                    if (commission.size() > 3) {
                        earning4Layout.setVisibility(View.VISIBLE);
                        earningsMoney4Edit.setText(StringUtils.nonNull(commission.get(3).getMoney()));
                        earningsName4Text.setText(commission.get(3).getName());
                        bindCommissionClick(earningsName4Text, commission.get(3));
                    } else {
                        earning4Layout.setVisibility(View.GONE);
                    }
                } else {
                    earning3Layout.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String err) {
                super.error(code, err);
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    /**
     * 设置编辑状态
     */
    private void setEditable(boolean set) {
        // Edit mode applies only to users whose superman flag is non-zero; for everyone else the
        // call does nothing in either direction.
        if (UserManager.getInstance().getUserInfo().getIs_superman() == 0) {
            return;
        }
        if (set) {
            ToastUtils.show(mContext, "进入编辑状态");
        }
        // While editing, the month layout stops taking taps, and the balance and all four amount
        // fields become editable.
        monthLayout.setClickable(!set);
        setEditMode(set, withdrawBalanceEdit, earningsMoney1Edit, earningsMoney2Edit, earningsMoney3Edit, earningsMoney4Edit);
    }


    /**
     * Toggles each field's edit state. When enabling, it attaches a listener that clears the
     * field's focus on the UI thread once text composition finishes.
     */
    private void setEditMode(boolean enable, ChangeEditTextView... editTexts) {
        for (int i = 0; i < editTexts.length; i++) {
            final ChangeEditTextView view = editTexts[i];
            view.setEditEnble(enable);
            if (enable) {
                view.setOnFinishComposingListener(new ChangeEditTextView.OnFinishComposingListener() {
                    @Override
                    public void onComposingFinished() {
                        // getActivity must be non-null when composition finishes; runOnUiThread
                        // then makes clearFocus run on the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            // 保证执行在主线程
                            public void run() {
                                view.clearFocus();// 清除焦点
                            }
                        });
                    }
                });
            }
        }
    }


    /**
     * 更新vip 等级icon名称
     */
    private void updateVipLevel(MinePageConfigEntityNew cfgData, UserEntity.UserInfo userInfo) {
        // native_is_level 1 shows the level: an icon when one is set, otherwise the agent name. An
        // empty agent name hides the name text even when there is no icon, and any other flag
        // value hides both.
        if (cfgData.getCfg().getNative_is_level() == 1) {
            vipNameText.setText(StringUtils.nonNull(userInfo.getAgent_name()));
            String levelIcon = userInfo.getLevel_icon();
            if (TextUtils.isEmpty(levelIcon)) {
                vipLogoImage.setVisibility(View.GONE);
                vipNameText.setVisibility(View.VISIBLE);
            } else {
                vipLogoImage.setVisibility(View.VISIBLE);
                vipNameText.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, vipLogoImage, levelIcon);
            }
            if (TextUtils.isEmpty(userInfo.getAgent_name())) {
                vipNameText.setVisibility(View.GONE);
            }
        } else {
            vipNameText.setVisibility(View.GONE);
            vipLogoImage.setVisibility(View.GONE);
        }
    }

    /**
     * 更新头部的颜色配置
     */
    private void applyHeaderColors(MinePageConfigEntityNew.CfgBean cfgData) {
        //背景图
        String headerBg = cfgData.getNative_header_image();
        //提现卡片背景
        String withdrawBgUrl = cfgData.getNative_top_withdraw_img();
        //是否有头部背景图
        boolean headerTrue = !TextUtils.isEmpty(headerBg);
        //是否有提现卡片背景图
        boolean withdrawTrue = !TextUtils.isEmpty(withdrawBgUrl);
        // 头部背景图加载
        ImageLoader.loadImage(mContext, view_head_bg, headerBg);
        //提现卡片背景
        ImageLoader.loadImage(mContext, withdrawBgImage, withdrawBgUrl);
        // 收起时的标题栏背景
        ImageLoader.loadImage(mContext, toolbar_close_bg, headerBg);

        //头部通用颜色 配置
        //有头部背景图时默认白色，否则默认深色
        String headerTextColor = headerTrue ? "#FFFFFF" : "#32323C";
        //头部颜色
        int headerColor = ColorUtils.parseColorOrDefault(cfgData.getHeader_text_color(), ColorUtils.parseColor(headerTextColor));
        //设置按钮
        mineSetting.setColorFilter(headerColor);
        //消息按钮颜色
        mineMsg.setColorFilter(headerColor);
        // 复制按钮图标
        copyIcon.setColorFilter(headerColor);
        // 切换界面按钮
        mineChangeUi.setColorFilter(headerColor);
        //提现卡片文字颜色，有背景图时默认白色
        String withdrawTextColor = withdrawTrue ? "#FFFFFF" : "#32323C";
        // Each default colour is white when the matching background image is set and dark
        // otherwise, and the configured colour is parsed with that default. With headerType 0, the
        // names and invite code take the header colour while the wallet texts, amounts and unit
        // take the withdraw colour. With other types every text first takes the header colour; the
        // wallet texts and unit are then overwritten with the withdraw colour, so the later call
        // wins.
        int withdrawColor = ColorUtils.parseColorOrDefault(cfgData.getWithdraw_text_color(), ColorUtils.parseColor(withdrawTextColor));
        //提现按钮
        toWithdrawButton.setTextColor(withdrawColor);
        //提现按钮描边
        toWithdrawButton.setStrokeColor(withdrawColor);

        // 头部类型0时，统计数据使用提现卡片颜色
        if (headerType == 0) {
            //昵称/邀请码
            setTextColors(headerTrue, headerColor, mine_user_name, mine_user_name_center,
                    userNameSecondText, inviteCodeText);
            //钱包描述  钱包余额   提现余额描述  统计金额和描述
            setTextColors(withdrawTrue, withdrawColor, withdrawBalanceDescText, withdrawBalanceEdit,
                    withdrawalDescText, earningsMoney1Edit, earningsName1Text, earningsMoney2Edit, earningsName2Text,
                    earningsMoney3Edit, earningsName3Text, earningsMoney4Edit, earningsName4Text, withdrawUnitText);
        } else {
            //昵称/邀请码/钱包描述/钱包余额/提现余额描述/统计金额和描述
            setTextColors(headerTrue, headerColor, mine_user_name, mine_user_name_center,
                    userNameSecondText, inviteCodeText,
                    withdrawBalanceDescText, withdrawBalanceEdit,
                    withdrawalDescText, earningsMoney1Edit, earningsName1Text, earningsMoney2Edit, earningsName2Text,
                    earningsMoney3Edit, earningsName3Text, earningsMoney4Edit, earningsName4Text);
            //钱包描述  钱包余额   提现余额描述  提现单位
            setTextColors(withdrawTrue, withdrawColor, withdrawBalanceDescText,
                    withdrawBalanceEdit, withdrawalDescText,
                    withdrawUnitText);

        }

    }


    /**
     * Applies one colour to every non-null view in the list; null entries, such as fields not yet
     * bound, are skipped.
     */
    private void setTextColors(boolean isTrue, int color, TextView... textClors) {
        for (int i = 0; i < textClors.length; i++) {
            if (textClors[i] != null) {
                textClors[i].setTextColor(color);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the pause under the same page name used in initView.
        StatisticsManager.onPause(mContext, "HomeMineFragment");
    }

    /**
     * 判断是否是适用于兑换展示
     */
    private boolean isExchangeMode() {
        // 兑换开关 "1" 为开启兑换
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        // Exchange mode needs a loaded app config with detail_style 99 and exchange_switch exactly
        // "1"; a missing config means normal withdraw mode.
        return appConfig != null && appConfig.getDetail_style() == 99 &&
                TextUtils.equals(appConfig.getExchange_switch(), "1");
    }

    /**
     * 多处调用复制文字
     */
    private void copyInviteCode() {
        // Strips the fixed prefix that applyHeaderConfig puts in front of the code, so the
        // clipboard gets the code alone; the two strings must stay identical.
        String inviteCode = inviteCodeText.getText().toString().replace("邀请码：", "");
        ClipBoardUtil.copyText(mContext, inviteCode);
        ToastUtils.show(mContext, "复制成功");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initView, so no events reach the fragment after its view is
        // gone.
        EventBus.getDefault().unregister(this);
        StatisticsManager.onPageDestroy(mContext, "HomeMineFragment");
    }

    /**
     * Fragment layout; the list header comes separately from item_head_mine through the helper.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_new_mine;
    }

    /**
     * Empty; in this class data is requested from the helper's requestData override.
     */
    @Override
    protected void initData() {
    }


    @Override
    protected void lazyInitData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 722 with RESULT_OK refreshes the user; any other result is ignored.
        if (requestCode == 722 && resultCode == Activity.RESULT_OK) {
            refreshUserInfo();
        }
    }

    /**
     * For a logged-in user, fetches user info and saves it into the cached entity. It then updates
     * the avatar, the left and third name views, the wechat icon, the VIP level, the upgrade
     * banner and the balance, without reloading the page config.
     */
    private void refreshUserInfo() {
        if (UserManager.getInstance().isLogin()) {
            RequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(mContext) {
                @Override
                public void success(UserEntity.UserInfo groupItem) {
                    super.success(groupItem);
                    if (groupItem == null) {
                        return;
                    }
                    // The reply is dropped when the fragment no longer has a context.
                    if (getContext() == null) {
                        return;
                    }
                    //请求到更新
                    UserEntity entity1 = UserManager.getInstance().getUserEntity();
                    entity1.setUserinfo(groupItem);
                    UserManager.getInstance().saveUser(entity1);

                    if (mine_user_name != null) {
                        mine_user_name.setText(StringUtils.nonNull(groupItem.getNickname()));
                    }
                    if (userNameSecondText != null) {
                        userNameSecondText.setText(StringUtils.nonNull(groupItem.getNickname()));
                    }
                    if (mine_head_photo != null) {
                        ImageLoader.loadImage(HomeMineNewFragment.this.mContext, mine_head_photo, StringUtils.nonNull(groupItem.getAvatar()), R.drawable.icon_user_photo_default);
                    }
                    if (wechatIcon != null) {
                        wechatIcon.setVisibility(TextUtils.isEmpty(groupItem.getWechat_id()) ? View.VISIBLE : View.GONE);
                    }
                    // The VIP level needs the cached page config for its on/off flag, so it is
                    // skipped when none is cached.
                    MinePageConfigEntityNew cfgData = AppConfigManager.getInstance().getMinePageConfig();
                    if (cfgData != null) {
                        updateVipLevel(cfgData, groupItem);
                    }
                    // The upgrade banner is laid out again because it depends on the user's level
                    // and upgrade flags.
                    updateUpgradeSection();
                    if (isExchangeMode()) {
                        setWithdrawBalance(groupItem.getExchange_surplus());
                    } else {
                        setWithdrawBalance(groupItem.getCredit());
                    }
                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Only EventBusBean posts are handled, switched on their type string; unknown types fall
        // through.
        if (object instanceof EventBusBean) {
            String eventType = ((EventBusBean) object).getType();
            switch (eventType) {
                case "superMan":
                    //进入编辑状态
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Enters edit mode; setEditable still rejects users whose superman
                            // flag is 0.
                            setEditable(true);
                        }
                    });
                    break;
                // A user-change event updates the header from cached info at once, then fetches
                // fresh info from the server 800ms later.
                case "USER_CHANGE":
                    UserEntity.UserInfo groupItem = UserManager.getInstance().getUserInfo();
                    ImageLoader.loadImage(mContext, mine_head_photo, StringUtils.nonNull(groupItem.getAvatar()), R.drawable.icon_user_photo_default);
                    mine_user_name.setText(StringUtils.nonNull(groupItem.getNickname()));
                    mine_user_name_center.setText(StringUtils.nonNull(groupItem.getNickname()));
                    userNameSecondText.setText(StringUtils.nonNull(groupItem.getNickname()));
                    // The subscriber runs on the main thread, so this Handler uses the main looper
                    // and the delayed refresh runs there too.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshUserInfo();
                        }
                    }, 800);
                    break;
                // Handled the same way as USER_CHANGE, for changes made from settings.
                case "setting_USER_CHANGE":
                    groupItem = UserManager.getInstance().getUserInfo();
                    ImageLoader.loadImage(mContext, mine_head_photo, StringUtils.nonNull(groupItem.getAvatar()), R.drawable.icon_user_photo_default);
                    mine_user_name.setText(StringUtils.nonNull(groupItem.getNickname()));
                    mine_user_name_center.setText(StringUtils.nonNull(groupItem.getNickname()));
                    userNameSecondText.setText(StringUtils.nonNull(groupItem.getNickname()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            refreshUserInfo();
                        }
                    }, 800);
                    break;
                case "TO_USER_CHANGE":
                    // 页面切换刷新用户
                    refreshUserInfo();
                    break;
                // Logout scrolls the list back to its first item when the list still exists.
                case "login_out":
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                    break;
                // The wechat binding check runs after a 500ms delay in checkWechatBind.
                case "EVENT_HOME_MINE_WX_BIND_SHOW":
                    // 检查微信绑定
                    checkWechatBind();
                    break;
            }
        }
    }

    /**
     * 检查微信是否必须绑定且未绑定，是则打开绑定提示
     */
    private void checkWechatBind() {
        // After 500ms, a logged-in user whose wx_must is "1" and wx_bind is "0" gets the bind tip
        // page. Any other combination, a logged-out user or missing user info does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (UserManager.getInstance().isLogin()) {
                    UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                    if (userInfo == null) {
                        return;
                    }
                    String is_use = userInfo.getWx_must();
                    String wx_bind = userInfo.getWx_bind();
                    if (TextUtils.equals(is_use, "1")) {
                        if (TextUtils.equals(wx_bind, "0")) {
                            PageManager.openBindWxTip(mContext);
                        }
                    }
                }
            }
        }, 500);
    }


    //-----------------------------------------------------------------------
    // -----------------------空的初始化步骤 Start----------------------------
    // ------------------------------------------------------------------------




    //-----------------------------------------------------------------------
    // -----------------------空的初始化步骤 End----------------------------
    // ------------------------------------------------------------------------
}
