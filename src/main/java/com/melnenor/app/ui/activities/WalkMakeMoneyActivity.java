/*
 * Drives a step-rewards screen: it loads a configuration, then the user's step and sign-in state,
 * then a paged product grid, and lets the user claim steps from four floating bubbles, a weekly
 * sign-in row and rewarded video ads. loadWalkSetting is the entry point and the pull-to-refresh
 * target; its success fills shared fields such as the ad switch, mini program id, reward amounts
 * and product sector, and then calls loadUserInfo and loadGoodsList, which read them. Each claim
 * goes through a RequestManager call whose success either opens the award dialog or animates the
 * new step total through showStepCount. Step syncing leaves the app for a WeChat mini program and
 * sets needResumeRefresh, so onResume reports steps and reloads user data on return.
 */
package com.melnenor.app.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.activities.WalkAwardResultEntity;
import com.melnenor.app.entity.activities.WalkSettingEntity;
import com.melnenor.app.entity.activities.WalkUserInfoEntity;
import com.melnenor.app.entity.commodity.CommodityListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.activities.adapter.SignRewardAdapter;
import com.melnenor.app.ui.activities.adapter.WalkActivitesAdapter;
import com.melnenor.app.ui.homePage.PlateCommodityTypeAdapter;
import com.melnenor.app.widget.GoldBubbleView;
import com.melnenor.app.widget.ScrollingDigitalAnimation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Route(path = "/android/WalkSportsPage")
public class WalkMakeMoneyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_walk_make_money;
    }

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Rebuilt with a fresh list on every successful settings load, so a refresh replaces the
     * hot-activities grid rather than appending to it.
     */
    WalkActivitesAdapter walkActivitiesAdapter;
    @BindView(R.id.activities_notice)
    TextView activities_notice;
    @BindView(R.id.tv_score_des)
    TextView tv_score_des;
    @BindView(R.id.tv_step_des)
    TextView tv_step_des;
    @BindView(R.id.tv_step_number)
    ScrollingDigitalAnimation tv_step_number;
    @BindView(R.id.tv_user_score)
    TextView tv_user_score;
    @BindView(R.id.tv_step_sync_bt)
    TextView tv_step_sync_bt;
    SignRewardAdapter signRewardAdapter;
    @BindView(R.id.sign_reward_recyclerView)
    RecyclerView sign_reward_recyclerView;
    /**
     * Both rule texts stay null until settings arrive; the title action and the sign explanation
     * click each ignore taps while the text is empty.
     */
    String activityRule;
    String signinRule;
    @BindView(R.id.golde_view1)
    GoldBubbleView golde_view1;
    @BindView(R.id.golde_view2)
    GoldBubbleView golde_view2;
    @BindView(R.id.golde_view3)
    GoldBubbleView golde_view3;
    @BindView(R.id.golde_view4)
    GoldBubbleView golde_view4;
    @BindView(R.id.hot_activities_recyclerView)
    RecyclerView hot_activities_recyclerView;
    @BindView(R.id.hot_activities_title)
    TextView hot_activities_title;
    @BindView(R.id.hot_activities_layout)
    View hot_activities_layout;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.goods_like_recyclerView)
    RecyclerView goods_like_recyclerView;
    @BindView(R.id.goods_like_header_layout)
    View goods_like_header_layout;
    PlateCommodityTypeAdapter goodsAdapter;
    /**
     * Remaining rewarded-ad views for today, taken from settings and decremented locally after
     * each ad reward; it is 0 before settings load, so tapping the ad bubble that early only shows
     * the limit toast.
     */
    int adTickMaxNums;
    @BindView(R.id.layout_header_view)
    RelativeLayout layout_header_view;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    /**
     * Amount and id of the new-user and WeChat-step rewards, filled by loadUserInfo from the
     * wx_steps entry of type 1 and of any other type respectively; they stay null until a matching
     * entry arrives.
     */
    private String newUserRewardId;
    private String newUserChangeNums;
    private String stepRewardId;
    private String stepChangeNums;
    /**
     * Starts empty so the sync button refuses to launch the mini program until settings have
     * supplied an id.
     */
    String wxMiniId = "";
    /**
     * The current user's id is appended as a query parameter when the mini program is launched.
     */
    String miniProgramPath = "/pages/running/main";

    /**
     * Reward amounts from settings, stored as strings because they are only shown as bubble labels
     * or award dialog text.
     */
    String everyHour;
    String adTickNums;
    /**
     * Controls whether the ad bubble is shown, whether sign-in days may be made up by watching an
     * ad, and whether the award dialog gets a reward id for doubling.
     */
    boolean adOpen;
    /**
     * Product sector used by loadGoodsList; 0 hides the whole product section.
     */
    int goodsSectorId;
    /**
     * Read by the double-reward callback when the ad finishes, so it holds the id of the most
     * recently opened award dialog, or an empty string when ads are off.
     */
    String rewardId;

    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    /**
     * Set only when the mini program is launched and cleared after the first onResume that uses
     * it, so returning from other screens does not report steps again.
     */
    private boolean needResumeRefresh;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("走路赚钱");
        // activityRule is filled asynchronously by loadWalkSetting, so a tap before it arrives
        // does nothing.
        titleBar.setAction("活动规则", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(activityRule)) {
                    PageManager.openHelper(mContext, "活动规则", activityRule, 0);
                }
            }
        });
        // These labels use the custom score name as it stands now; loadWalkSetting later
        // overwrites AppConstants.customScoreName but does not reformat them.
        tv_score_des.setText(String.format("我的%s：", AppConstants.customScoreName));
        tv_step_des.setText(String.format("24点自动兑换成%s", AppConstants.customScoreName));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more fetches the next product page at goodsPage; refresh resets to page 1 and
        // reloads settings, which in turn reloads user info and the first product page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                goodsPage = 1;
                loadWalkSetting();
            }
        });

        List<WalkUserInfoEntity.SigninWeekDay> signinWeekDays = new ArrayList<>();
        // Seven columns, one per day of the sign-in week; the adapter starts empty and is filled
        // by loadUserInfo.
        sign_reward_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        signRewardAdapter = new SignRewardAdapter(mContext, signinWeekDays);
        sign_reward_recyclerView.setAdapter(signRewardAdapter);
        signRewardAdapter.setItemBtClickListener(new SignRewardAdapter.ItemBtClickListener() {
            @Override
            public void onItemBtClick(int position, String awardTxt, boolean isAdSign) {
                // An ad-based sign-in, which makes up a missed day, plays a rewarded video first
                // and claims only in onReward; when ads are off the tap is ignored. A normal
                // sign-in claims immediately.
                if (isAdSign) {
                    if (!adOpen) {
                        return;
                    }
                    // The progress dialog covers the wait for the video and is dismissed when it
                    // shows or fails; it is not dismissed on reward, because onShow has already
                    // closed it.
                    showProgressDialog();
                    AppUnionAdManager.showRewardVideo(mContext, new OnAdPlayListener() {
                        @Override
                        public void onShow() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onReward() {
                            supplementSigninReward(awardTxt, position);
                        }

                        @Override
                        public void onFail() {
                            dismissProgressDialog();
                            ToastUtils.show(mContext, "播放失败,请稍后再试~");
                        }
                    });

                } else {
                    signinReward(awardTxt, position);
                }
            }
        });

        // Products are laid out two per row; the adapter starts empty and loadGoodsList either
        // replaces or appends its data.
        int spanCount = 2;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        goods_like_recyclerView.setLayoutManager(gridLayoutManager);
        List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
        goodsAdapter = new PlateCommodityTypeAdapter(mContext, commodityInfoBeans);
        goods_like_recyclerView.setAdapter(goodsAdapter);

        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int i, int scrollY, int i2, int i3) {
                // The back-to-top button appears once the content has scrolled at least 100
                // pixels, and hides again above that.
                if (scrollY >= 100) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Loads settings first, which chains into user info and products, then starts the endless
        // float loop on each bubble and the pulse on the sync button.
        loadWalkSetting();
        startFloatAnimation(golde_view1);
        startFloatAnimation(golde_view2);
        startFloatAnimation(golde_view3);
        startFloatAnimation(golde_view4);
        startPulseAnimation(tv_step_sync_bt);

        initPlaceholders();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs only after returning from the mini program launched by the sync button.
        if (needResumeRefresh) {
            // Reports the step figure currently shown on screen, then reloads user info so score,
            // steps, bubbles and sign-in state reflect the server.
            syncSteps(tv_step_number.getText().toString());
            loadUserInfo();
            needResumeRefresh = false;
        }
    }

    /**
     * One handler for the scroll button, the sign explanation and the four bubbles: bubble 1
     * claims the hourly reward, 2 the WeChat-step reward without a dialog, 3 plays an ad, and 4
     * claims the new-user reward with a dialog.
     */
    @OnClick({R.id.tv_step_sync_bt, R.id.golde_view2, R.id.golde_view4, R.id.go_back_top, R.id.sign_explain, R.id.golde_view1, R.id.golde_view3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                nestedScrollView.smoothScrollTo(0, 0);
                break;
            case R.id.sign_explain:
                if (TextUtils.isEmpty(signinRule)) {
                    return;
                }
                DialogManager.getInstance(mContext).showRuleDialog("签到规则说明", signinRule);
                break;
            case R.id.golde_view1:
                hourReward();
                break;
            case R.id.golde_view2:
                stepReward(stepChangeNums, stepRewardId, false);
                break;
            case R.id.golde_view3:
                // The local count of remaining ad views blocks a further video once it reaches 0
                // or below.
                if (adTickMaxNums <= 0) {
                    ToastUtils.show(mContext, "今日观看次数已达上限~");
                    return;
                }
                watchAdReward();
                break;
            case R.id.golde_view4:
                stepReward(newUserChangeNums, newUserRewardId, true);
                break;
            case R.id.tv_step_sync_bt:
                // wxMiniId is empty until settings load, so the mini program cannot be launched
                // before then.
                if (TextUtils.isEmpty(wxMiniId)) {
                    ToastUtils.show(mContext, "小程序Id不能为空！");
                    return;
                }
                // Set before sending the request so that onResume syncs steps when the user comes
                // back from the mini program.
                needResumeRefresh = true;
                String appId = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = wxMiniId;
                String userId = UserManager.getInstance().getUserInfo().getUser_id();
                // For example, user id 42 gives "/pages/running/main?userId=42"; the release build
                // of the mini program is requested.
                req.path = miniProgramPath + "?userId=" + userId;
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                try {
                    api.sendReq(req);
                } catch (Exception e) {

                }
                break;
        }
    }

    /**
     * With isShowAwardDialog false it only animates the new total; otherwise it opens the award
     * dialog and updates the total when the dialog closes or the double-reward video fails.
     */
    private void showAwardDialog(boolean isShowAwardDialog, String addScoreDes, String finalAddScore, String
            finalRewardId, String finalTotalScore) {
        if (!isShowAwardDialog) {
            showStepCount(finalTotalScore);
            return;
        }
        // The reward id is stored in a field because the ad callback reads it later; it is blanked
        // when ads are off.
        rewardId = finalRewardId;
        if (!adOpen) {
            rewardId = "";
        }
        DialogManager.getInstance(mContext).showWalkAwardDialog("成功收集", finalAddScore, "步", addScoreDes, rewardId, new DialogManager.OnWalkAwardDialogListener() {
            @Override
            public void onClose() {
                showStepCount(finalTotalScore);
            }

            @Override
            public void onDoubleReward(Dialog dialog) {
                // Doubling plays a rewarded video; only onReward sends the request, and
                // doubleReward's success then shows the new total.
                showProgressDialog();
                AppUnionAdManager.showRewardVideo(mContext, new OnAdPlayListener() {
                    @Override
                    public void onShow() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onReward() {
                        doubleReward(rewardId);
                    }

                    @Override
                    public void onFail() {
                        dismissProgressDialog();
                        showStepCount(finalTotalScore);
                        ToastUtils.show(mContext, "播放失败,请稍后再试~");
                    }
                });
            }
        });
    }

    /**
     * 走路赚钱基础配置
     */
    private void loadWalkSetting() {
        // On success it stores the shared configuration, rebuilds the hot-activities section and
        // bubble visibility, and then chains the user-info and product requests.
        RequestManager.walkSetting(new SimpleHttpCallback<WalkSettingEntity>(mContext) {
            @Override
            public void success(WalkSettingEntity entity) {
                super.success(entity);
                tv_step_sync_bt.setVisibility(View.VISIBLE);
                // Stored globally, so other code that reads AppConstants.customScoreName sees the
                // server name from this point on.
                AppConstants.customScoreName = entity.getCustom_name();
                wxMiniId = entity.getWx_mini_id();
                activityRule = StringUtils.safeString(entity.getAct_rule());
                signinRule = StringUtils.safeString(entity.getSignin_rule());
                titleBar.setTitle(StringUtils.safeString(entity.getTitle()));
                activities_notice.setText(StringUtils.safeString(entity.getAd_remark()));
                // Numeric settings are concatenated with an empty string, so a value of 50 becomes
                // the label text "50".
                everyHour = entity.getEvery_hour() + "";
                adTickNums = entity.getAd_tick_nums() + "";
                adTickMaxNums = entity.getAd_tick_max_nums();
                List<RouteInfoBean> moduleCfgs = entity.getModule_cfg();
                // A missing module list is treated like an empty one, which hides the
                // hot-activities section; otherwise a four-column grid is shown.
                if (moduleCfgs == null) {
                    moduleCfgs = new ArrayList<>();
                }
                if (moduleCfgs.size() == 0) {
                    hot_activities_layout.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(entity.getModule_title())) {
                        hot_activities_title.setText(entity.getModule_title());
                    }
                    hot_activities_layout.setVisibility(View.VISIBLE);
                    hot_activities_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    walkActivitiesAdapter = new WalkActivitesAdapter(mContext, moduleCfgs);
                    hot_activities_recyclerView.setAdapter(walkActivitiesAdapter);
                }
                // Assigned before loadUserInfo is called, so its success sees the current ad
                // switch when it decides whether make-up sign-ins are allowed.
                adOpen = entity.isOpen_ad();
                golde_view3.setVisibility(adOpen ? View.VISIBLE : View.GONE);
                golde_view1.setVisibility(View.VISIBLE);
                loadUserInfo();
                // Must be set before loadGoodsList, which reads it immediately to decide whether
                // to request products at all.
                goodsSectorId = entity.getGoods_sector_id();
                loadGoodsList();
            }
        });
    }

    /**
     * 走路赚钱个人数据
     */
    private void loadUserInfo() {
        RequestManager.walkUserInfo(new SimpleHttpCallback<WalkUserInfoEntity>(mContext) {
            @Override
            public void success(WalkUserInfoEntity entity) {
                super.success(entity);
                int txt_score = entity.getScore();
                tv_user_score.setText(txt_score + "");
                showStepCount(entity.getStep_nums() + "");
                // The server flags mean the reward is claimable now, so a false flag starts the
                // countdown and a true one shows the claim state.
                startHourCountdown(!entity.isHour_reward());
                startAdCountdown(!entity.isAd_reward(), entity.getAd_reward_time());
                List<WalkUserInfoEntity.SigninWeekDay> signinWeekDays = entity.getSignin_week_day();
                if (signinWeekDays == null) {
                    signinWeekDays = new ArrayList<>();
                }
                // With ads off, every day is marked as not allowing make-up, because a make-up
                // sign-in needs a rewarded video.
                if (!adOpen) {
                    for (int i = 0; i < signinWeekDays.size(); i++) {
                        signinWeekDays.get(i).setNotAllowRetroactive(true);
                    }
                }
                signRewardAdapter.setDataList(signinWeekDays);
                List<WalkUserInfoEntity.WxStepInfoBean> wx_steps = entity.getWx_steps();
                if (wx_steps == null) {
                    wx_steps = new ArrayList<>();
                }
                // Bubbles 4 and 2 are hidden here only when the list is empty; an entry of type 1
                // fills and shows the new-user bubble and any other type fills and shows the step
                // bubble. If several entries share a kind, the last one wins.
                if (wx_steps.size() == 0) {
                    golde_view4.setVisibility(View.GONE);
                    golde_view2.setVisibility(View.GONE);
                }
                for (int i = 0; i < wx_steps.size(); i++) {
                    WalkUserInfoEntity.WxStepInfoBean wxStepInfoBean = wx_steps.get(i);
                    if (wxStepInfoBean.getType() == 1) {
                        newUserChangeNums = wxStepInfoBean.getChange_nums();
                        newUserRewardId = wxStepInfoBean.getId();
                        golde_view4.setVisibility(View.VISIBLE);
                        golde_view4.setData(1, newUserChangeNums, "新人奖励", "立即领取", 0);
                    } else {
                        stepChangeNums = wxStepInfoBean.getChange_nums();
                        stepRewardId = wxStepInfoBean.getId();
                        golde_view2.setVisibility(View.VISIBLE);
                        golde_view2.setData(1, stepChangeNums, "走路步数", "立即领取", 0);
                    }
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }
        });
    }

    /**
     * 显示用户步数
     */
    private void showStepCount(String step) {
        // Animates from the shown value to the new one unless the view still shows "0"; for
        // example "1200" to "1500" scrolls, while the first load from "0" sets "1500" directly.
        String showCountStr = tv_step_number.getText().toString();
        if (!TextUtils.equals(showCountStr, "0")) {
            tv_step_number.setNumberString(showCountStr, step + "");
        } else {
            tv_step_number.setText(step + "");
        }
    }

    /**
     * 同步步数（从微信小程序返回后上报）
     */
    private void syncSteps(String stepNums) {
        // The report callback is given this activity before the request is sent.
        StepSyncCallback callback = new StepSyncCallback();
        callback.activity = this;
        RequestManager.walkReporting(stepNums, callback);
    }

    /**
     * 领取双倍金币步数
     */
    private void doubleReward(String doubleRewardId) {
        RequestManager.walkDoubleReward(doubleRewardId, new SimpleHttpCallback<WalkAwardResultEntity>(mContext) {
            @Override
            public void success(WalkAwardResultEntity entity) {
                super.success(entity);
                // The doubled total is shown without opening another dialog.
                showAwardDialog(false, "", "", "", entity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * 领取新人奖励步数或者微信步数
     */
    private void stepReward(final String finalAddScore, String finalRewardId, final boolean isShowAwardDialog) {
        RequestManager.walkStepReward(finalRewardId, new SimpleHttpCallback<WalkAwardResultEntity>(mContext) {
            @Override
            public void success(WalkAwardResultEntity entity) {
                super.success(entity);
                String addScoreDes = "同步微信步数领取";
                // The new-user claim (true) hides bubble 4 and opens the award dialog; the step
                // claim (false) hides bubble 2 and only updates the total, since showAwardDialog
                // returns early when the flag is false.
                if (isShowAwardDialog) {
                    addScoreDes = "首次进入活动页面领取";
                    golde_view4.setVisibility(View.GONE);
                } else {
                    golde_view2.setVisibility(View.GONE);
                }
                showAwardDialog(isShowAwardDialog, addScoreDes, finalAddScore, entity.getReward_id(), entity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * 看广告领取步数
     */
    private void watchAdReward() {
        // The request is sent only from onReward, so a failed or skipped video claims nothing.
        showProgressDialog();
        AppUnionAdManager.showRewardVideo(mContext, new OnAdPlayListener() {
            @Override
            public void onShow() {
                dismissProgressDialog();
            }

            @Override
            public void onReward() {
                RequestManager.walkAdReward(new SimpleHttpCallback<WalkAwardResultEntity>(mContext) {
                    @Override
                    public void success(WalkAwardResultEntity entity) {
                        super.success(entity);
                        // Counts down the local limit that the bubble 3 click checks, without
                        // waiting for a fresh settings load.
                        adTickMaxNums--;
                        showStepCount(entity.getStep_nums());
                        // The server's timeout is in seconds; startAdCountdown turns it into
                        // milliseconds for the bubble.
                        startAdCountdown(true, entity.getTimeout());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(mContext, msg);
                    }
                });
            }

            @Override
            public void onFail() {
                dismissProgressDialog();
                ToastUtils.show(mContext, "播放失败,请稍后再试~");
            }
        });
    }

    /**
     * 执行签到操作
     */
    private void signinReward(final String awardTxt, final int position) {
        RequestManager.walkSigninReward(new SimpleHttpCallback<WalkAwardResultEntity>(mContext) {
            @Override
            public void success(WalkAwardResultEntity entity) {
                super.success(entity);
                // The day is marked signed in the adapter before the dialog opens, so the row
                // updates without reloading user info.
                signRewardAdapter.markDaySigned(position);
                showAwardDialog(true, "连续签到活跃奖励", awardTxt, entity.getReward_id(), entity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * 广告补签
     */
    private void supplementSigninReward(final String awardTxt, final int position) {
        // The tapped position is sent as the day to make up; success marks that day signed and
        // only updates the total, with no dialog.
        RequestManager.walkSupplementSigninReward(position, new SimpleHttpCallback<WalkAwardResultEntity>(mContext) {
            @Override
            public void success(WalkAwardResultEntity entity) {
                super.success(entity);
                signRewardAdapter.markDaySigned(position);
                showAwardDialog(false, "", awardTxt, "", entity.getStep_nums());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * 每小时领取步数
     */
    private void hourReward() {
        RequestManager.walkHourReward(new SimpleHttpCallback<WalkAwardResultEntity>(mContext) {
            @Override
            public void success(WalkAwardResultEntity entity) {
                super.success(entity);
                // Opens the dialog with the configured hourly amount and restarts the countdown to
                // the next full hour.
                showAwardDialog(true, "下个整点可再次领取", everyHour, entity.getReward_id(), entity.getStep_nums());
                startHourCountdown(true);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * 开启广告领取步数倒计时
     */
    private void startAdCountdown(boolean isCountdown, int adTimeout) {
        if (isCountdown) {
            // State 0 takes a countdown in milliseconds, so a 300-second timeout becomes 300000;
            // state 1 shows the claim label with no countdown.
            golde_view3.setData(0, adTickNums + "", "看视频领步数", "", adTimeout * 1000);
        } else {
            golde_view3.setData(1, adTickNums + "", "看视频领步数", "立即领取", 0);
        }
    }

    /**
     * 开启每小时领取步数倒计时
     */
    private void startHourCountdown(boolean isCountdown) {
        if (isCountdown) {
            // Computes the time to the next full hour: at 14:25:30.400, adding an hour gives
            // 15:25:30.400, and zeroing minutes, seconds and milliseconds gives 15:00:00.000, a
            // timeout of 2069600 ms. Calendar.add carries into the next day after 23:00.
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 1);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long timeout = calendar.getTime().getTime() - System.currentTimeMillis();
            golde_view1.setData(0, everyHour + "", "整点领步数", "", timeout);
        } else {
            golde_view1.setData(1, everyHour + "", "整点领步数", "立即领取", 0);
        }
    }

    /**
     * Next product page to request; it starts at 1, is reset to 1 by refresh, and advances only
     * after a non-empty page.
     */
    private int goodsPage = 1;

    private void loadGoodsList() {
        // Without a sector the product header and grid are hidden and no request is made;
        // finishLoading is still called after 500 ms so that the refresh or load-more gesture that
        // triggered this call completes.
        if (goodsSectorId == 0) {
            goods_like_header_layout.setVisibility(View.GONE);
            goods_like_recyclerView.setVisibility(View.GONE);
            if (refreshLayout != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishLoading();
                    }
                }, 500);
            }
            return;
        }
        goods_like_recyclerView.setVisibility(View.VISIBLE);
        goods_like_header_layout.setVisibility(View.VISIBLE);
        // Requests ten products per page and maps each server item into the bean the shared
        // product adapter expects.
        RequestManager.commodityList(goodsSectorId, goodsPage, 10, new SimpleHttpCallback<CommodityListEntity>(mContext) {
            @Override
            public void success(CommodityListEntity zongheCateEntity) {
                super.success(zongheCateEntity);
                // A null refresh layout makes the callback return before touching any views.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishLoading();
                List<CommodityListEntity.CommodityInfo> commodityInfos = zongheCateEntity.getList();
                if (commodityInfos == null) {
                    commodityInfos = new ArrayList<>();
                }
                List<CommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                for (int i = 0; i < commodityInfos.size(); i++) {
                    CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                    commodityInfoBean.setCommodityId(commodityInfos.get(i).getOrigin_id());
                    commodityInfoBean.setName(commodityInfos.get(i).getTitle());
                    commodityInfoBean.setSubTitle(commodityInfos.get(i).getSub_title());
                    commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(commodityInfos.get(i).getImage()));
                    commodityInfoBean.setBrokerage(commodityInfos.get(i).getFan_price());
                    commodityInfoBean.setSubsidy_price(commodityInfos.get(i).getSubsidy_price());
                    commodityInfoBean.setIntroduce(commodityInfos.get(i).getIntroduce());
                    commodityInfoBean.setCoupon(commodityInfos.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(commodityInfos.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(commodityInfos.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(commodityInfos.get(i).getSales_num());
                    commodityInfoBean.setWebType(commodityInfos.get(i).getType());
                    // The server marks collected items with 1; any other value counts as not
                    // collected.
                    boolean isCollect = commodityInfos.get(i).getIs_collect() == 1;
                    commodityInfoBean.setCollect(isCollect);
                    commodityInfoBean.setStoreName(commodityInfos.get(i).getShop_title());
                    commodityInfoBean.setStoreId(commodityInfos.get(i).getShop_id());
                    commodityInfoBean.setCouponUrl(commodityInfos.get(i).getQuan_link());
                    commodityInfoBean.setVideoid(commodityInfos.get(i).getVideoid());
                    commodityInfoBean.setIs_video(commodityInfos.get(i).getIs_video());
                    commodityInfoBean.setVideo_link(commodityInfos.get(i).getVideo_link());
                    commodityInfoBean.setCouponStartTime(commodityInfos.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(commodityInfos.get(i).getCoupon_end_time());
                    commodityInfoBean.setActivityId(commodityInfos.get(i).getQuan_id());
                    commodityInfoBean.setDiscount(commodityInfos.get(i).getDiscount());
                    commodityInfoBean.setBrokerageDes(commodityInfos.get(i).getTkmoney_des());
                    commodityInfoBean.setSearch_id(commodityInfos.get(i).getSearch_id());
                    commodityInfoBean.setIs_custom(commodityInfos.get(i).getIs_custom());
                    commodityInfoBean.setMember_price(commodityInfos.get(i).getMember_price());
                    // The upgrade-earnings block is optional; when it is absent the four upgrade
                    // fields are left unset on the bean.
                    CommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = commodityInfos.get(i).getUpgrade_earn_msg();
                    if (upgradeEarnMsgBean != null) {
                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                        commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                    }
                    commodityInfoBeans.add(commodityInfoBean);
                }
                // Page 1 replaces the list and later pages append; an empty page leaves the list
                // and goodsPage unchanged, so the next load-more asks for the same page again.
                if (commodityInfoBeans.size() > 0) {
                    if (goodsPage == 1) {
                        goodsAdapter.setDataList(commodityInfoBeans);
                    } else {
                        goodsAdapter.addData(commodityInfoBeans);
                    }
                    goodsPage++;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishLoading();
            }
        });
    }

    /**
     * 开启translationY上下浮动动画
     */
    private void startFloatAnimation(View target) {
        // Moves the view between -7 and 2 pixels on the Y axis and back over 1.8 seconds,
        // repeating without end.
        ObjectAnimator translateY = ObjectAnimator.ofFloat(target, "translationY", -7f, 2f, -7f);
        translateY.setDuration(1800);
        translateY.setRepeatCount(ObjectAnimator.INFINITE);
        translateY.start();
    }

    /**
     * 开启脉冲动画
     */
    private void startPulseAnimation(View target) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Horizontal scale swings between 0.9 and 1.1 while vertical scale swings only up to 1.0,
        // both over 1.5 seconds; each animator repeats on its own and the set starts them
        // together.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(target, "scaleX", 0.9f, 1.1f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(target, "scaleY", 0.9f, 1f, 0.9f);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setDuration(1500);
        scaleY.setDuration(1500);
        animatorSet.play(scaleX).with(scaleY);
        animatorSet.start();
    }


    private void initPlaceholders() {
        placeholderFirst();
        placeholderSecond();
        placeholderThird();
        placeholderFourth();
        placeholderFifth();
        placeholderSixth();
        placeholderSeventh();
        placeholderEighth();
        placeholderNinth();
        placeholderTenth();
        placeholderEleventh();
        placeholderTwelfth();
        placeholderThirteenth();
        placeholderFourteenth();
        placeholderFifteenth();
        placeholderSixteenth();
    }

    private void placeholderFirst() {
    }

    private void placeholderSecond() {
    }

    private void placeholderThird() {
    }

    private void placeholderFourth() {
    }

    private void placeholderFifth() {
    }

    private void placeholderSixth() {
    }

    private void placeholderSeventh() {
    }

    private void placeholderEighth() {
    }

    private void placeholderNinth() {
    }

    private void placeholderTenth() {
    }

    private void placeholderEleventh() {
    }

    private void placeholderTwelfth() {
    }

    private void placeholderThirteenth() {
    }

    private void placeholderFourteenth() {
    }

    private void placeholderFifteenth() {
    }

    private void placeholderSixteenth() {
    }
}
