/*
 * Drives a nightly sleep-to-earn screen. It first loads the activity settings, then the user's
 * sleep state, and shows a loading or error overlay until the main page is ready. Settings fetched
 * by loadSleepSetting fill the hour window, tick and cap fields that later code reads, so
 * loadUserInfo runs only after them. Each user-info load decides sleepState (0 too early, 1 may
 * start sleeping, 2 may collect), which picks the button text, the mode of a one-second ticker
 * thread and whether the bear tips loop. While the server reports sleeping, a ten-second coin
 * animation loop raises the bubble score, hourly time ticks reload user info, and onDestroy stops
 * the thread, receiver and animators.
 */
package com.melnenor.app.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.DateUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.CommonLoadingView;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.activities.SleepAwardResultEntity;
import com.melnenor.app.entity.activities.SleepInviteEntity;
import com.melnenor.app.entity.activities.SleepSettingEntity;
import com.melnenor.app.entity.activities.SleepUserInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.activities.adapter.SleepInviteAdapter;
import com.melnenor.app.widget.ScrollingDigitalAnimation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registered for router navigation under the path shown. Screen state is kept in plain fields that
 * network callbacks, animator listeners, the posted clock runnable and CountTimer read and write.
 */
@Route(path = "/android/SleepSportsPage")
public class SleepMakeMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_sleep_bubble)
    TextView tv_sleep_bubble;
    @BindView(R.id.tv_sleep_gold)
    View tv_sleep_gold;
    @BindView(R.id.tv_sleep_money)
    TextView tv_sleep_money;
    /**
     * loadUserInfo sets this directly while it still reads 0, and otherwise rolls it from the old
     * text to the new value.
     */
    @BindView(R.id.ScoreCustomTextView)
    ScrollingDigitalAnimation score_number;//总睡觉赚钱
    @BindView(R.id.tv_welcome_title)
    TextView tv_welcome_title;
    @BindView(R.id.sleep_root_layout)
    View sleep_root_layout;
    @BindView(R.id.ScoreCustomTextView_des)
    TextView score_number_des;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.loading_statusbar_bg)
    View loading_statusbarBg;
    @BindView(R.id.tv_bear_talk_msg)
    TextView tv_bear_talk_msg;
    @BindView(R.id.view_bear_talk_msg)
    View view_bear_talk_msg;
    @BindView(R.id.sleep_bear)
    ImageView sleep_bear;
    @BindView(R.id.bt_ad_video)
    View bt_ad_video;
    @BindView(R.id.loading_page)
    View loading_page;
    @BindView(R.id.iv_empty_loading)
    CommonLoadingView iv_empty_loading;
    @BindView(R.id.loading_error_msg)
    TextView loading_error_msg;
    @BindView(R.id.loading_refresh_bt)
    TextView loading_refresh_bt;
    @BindView(R.id.sleep_invite_recyclerView)
    RecyclerView sleep_invite_recyclerView;
    @BindView(R.id.sleep_goto_bt)
    TextView sleep_goto_bt;
    @BindView(R.id.sleep_root_bg)
    ImageView sleep_root_bg;
    @BindView(R.id.tv_title_info)
    TextView tv_title_info;
    /**
     * 金币开始坐标X
     */
    int goldStartX;
    /**
     * 金币开始坐标Y
     */
    int goldStartY;
    /**
     * 气泡结束坐标X
     */
    int bubbleEndX;
    /**
     * 气泡结束坐标Y
     */
    int bubbleEndY;
    /**
     * Path控制点
     */
    int[] pathControl;
    /**
     * Set once initGoldPosition has measured the views, so later loads reuse the first coordinates
     * instead of measuring again.
     */
    boolean pathReady;
    /**
     * The animators below are kept in fields so that onDestroy can cancel them; startGoldAnimation
     * replaces them on every cycle.
     */
    AnimatorSet goldAnimatorSet;
    ValueAnimator moveAnimator;
    ObjectAnimator fadeInAnimator;
    ObjectAnimator fadeOutAnimator;
    ObjectAnimator bubbleScaleXAnimator;
    ObjectAnimator bubbleScaleYAnimator;

    //每十秒睡觉可获得多少积分
    int tickNums = 0;
    //最大上限
    int maxNums = 0;
    //最少积分多少
    int minNums = 0;
    //被邀请成功多少人 睡觉积分乘以邀请成功人数
    int inviteCount = 1;
    //点击睡觉时间戳
    long lastSleepTime = 0L;
    //看广告领取倒计时
    int adCountdown = 0;
    //活动规则
    String actRule;
    //睡觉起始时间
    int startHour;
    //结束时间
    int endHour;
    //最晚领取积分时间
    int latestHour;
    //看广告间隔时间
    int adTickSec;
    //每天最多剩余看广告领取数量
    int adTickRemainNums;
    //每天最多看广告领取数量
    int adTickMaxNums;
    //看广告每次获取积分数量
    int adTickNums;
    //是否开启激励广告
    boolean adOpen;

    //当前睡觉状态 0:还未到睡觉时间 1: 开始睡觉 2: 睡醒了
    int sleepState = 0;
    /**
     * Starts with five slots: the current user first, then four empty entries, until loadUserInfo
     * passes the server list.
     */
    SleepInviteAdapter inviteAdapter;
    //服务端睡觉状态 1: 睡觉中
    int sleepStatus;
    //睡觉积分数量
    int sleepScore = 0;
    //累计积分数量
    int rewardScore = 0;
    //是否夜晚模式
    boolean nightMode = false;
    //显示实时时钟
    boolean showClock;
    //领取的广告积分
    int receiveAdNums;

    /**
     * Recreated by each startTicker call on the calling thread; the ticker thread posts
     * clockTicker through it once a second.
     */
    private Handler handler;
    // 线程
    private Thread tickThread;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sleep_make_money;
    }


    /**
     * Sizes both status bar placeholders to the real status bar height and shows the loading
     * overlay. The overlay stays until the first user info arrives or an error replaces it.
     */
    @Override
    protected void initView() {
        setStatusBar(4);
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        loading_statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        showLoading();
        // Reads the custom name stored when the view is set up; handleSetting overwrites
        // AppConstants.customName later.
        score_number_des.setText(String.format("我的%s：", AppConstants.customName));
        initHelpers();
    }


    /**
     * Registers the minute receiver, builds the placeholder invite grid and starts the
     * settings-then-user-info load chain. The bubble's float animation starts here even while the
     * bubble is hidden.
     */
    @Override
    protected void initData() {
        registerTickReceiver();

        List<SleepInviteEntity> list = new ArrayList<>();
        SleepInviteEntity myUser = new SleepInviteEntity();
        myUser.setAvatar(UserManager.getInstance().getUserInfo().getAvatar());
        myUser.setNickname("我");
        myUser.setId(UserManager.getInstance().getUserInfo().getUser_id());
        myUser.setMine(true);
        list.add(myUser);
        // Four blank entries fill the rest of the five-column row.
        list.add(new SleepInviteEntity());
        list.add(new SleepInviteEntity());
        list.add(new SleepInviteEntity());
        list.add(new SleepInviteEntity());
        sleep_invite_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        inviteAdapter = new SleepInviteAdapter(mContext, list);
        sleep_invite_recyclerView.setAdapter(inviteAdapter);
        // The adapter reports its ad loading so the activity can show and hide its progress
        // dialog.
        inviteAdapter.setOnAdLoadListener(new SleepInviteAdapter.OnAdLoadListener() {
            @Override
            public void onAdStart() {
                showProgressDialog();
            }

            @Override
            public void onAdEnd() {
                dismissProgressDialog();
            }
        });
        loadSleepSetting();
        floatBounce(tv_sleep_bubble);
    }

    /**
     * The rule button opens a help page only once settings have supplied a rule text. The ad
     * button checks the remaining daily count before the cooldown, so a spent quota reports the
     * limit even while a countdown is running.
     */
    @OnClick({R.id.iv_back, R.id.sleep_goto_bt, R.id.loading_iv_back, R.id.bt_rule, R.id.bt_ad_video})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_rule: {
                if (!TextUtils.isEmpty(actRule)) {
                    PageManager.openHelper(mContext, "活动规则", actRule, 0);
                }
            }
            break;
            case R.id.iv_back:
            case R.id.loading_iv_back: {
                finish();
            }
            break;
            case R.id.bt_ad_video: {
                //看激励广告
                if (adTickRemainNums <= 0) {
                    ToastUtils.show(mContext, "今日观看次数已达上限~");
                    return;
                }
                // adCountdown is a whole number of seconds kept by CountTimer; a video is shown
                // only when it is zero.
                if (adCountdown == 0) {
                    showProgressDialog();
                    // The progress dialog closes when playback shows or fails. A reward triggers
                    // requestAdReward, which spends one daily use and restarts the cooldown.
                    AppUnionAdManager.showRewardVideo(this, new OnAdPlayListener() {
                        @Override
                        public void onShow() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onReward() {
                            requestAdReward();
                        }

                        @Override
                        public void onFail() {
                            dismissProgressDialog();
                            ToastUtils.show(mContext, "播放失败,请稍后再试~");
                        }
                    });
                } else {
                    ToastUtils.show(mContext, String.format("请%s秒后再试~", adCountdown));
                }
            }
            break;
            case R.id.sleep_goto_bt: {
                //根据时间是否到达去睡觉
                switch (sleepState) {
                    case 0: {
                        ToastUtils.show(mContext, String.format("%s点后才能睡觉哦~", startHour));
                    }
                    ;
                    break;
                    //开始睡觉
                    case 1: {
                        startSleep();
                    }
                    break;
                    //睡醒了
                    case 2: {
                        wakeUp();
                    }
                    break;
                    default:
                        break;
                }
            }
            break;
            default:
                break;
        }
    }

    /**
     * Reloads only the user info; the settings from the last loadSleepSetting are kept.
     */
    public void refreshData() {
        loadUserInfo();
    }

    /**
     * First step of every load. On success the settings are copied into fields and globals before
     * loadUserInfo runs, because the night-window check and the tip messages read startHour,
     * endHour and the tick values. On error the overlay shows the message with a retry that
     * restarts here.
     */
    private void loadSleepSetting() {
        RequestManager.sleepSetting(new SimpleHttpCallback<SleepSettingEntity>(mContext) {
            @Override
            public void success(SleepSettingEntity baseEntity) {
                handleSetting(baseEntity);
            }

            public void handleSetting(SleepSettingEntity baseEntity) {
                super.success(baseEntity);
                // The two display names go into shared AppConstants, so any code reading them
                // afterwards sees the server values.
                AppConstants.customName = baseEntity.getCustom_name();
                AppConstants.rewardName = baseEntity.getReward_name();
                adOpen = baseEntity.isAd_open();
                actRule = baseEntity.getAct_rule();
                startHour = baseEntity.getStart_hour();
                endHour = baseEntity.getEnd_hour();
                latestHour = baseEntity.getLatest_hour();
                adTickSec = baseEntity.getAd_tick_sec();
                adTickRemainNums = baseEntity.getAd_tick_remain_nums();
                adTickMaxNums = baseEntity.getAd_tick_max_nums();
                adTickNums = baseEntity.getAd_tick_nums();
                tickNums = baseEntity.getTick_nums();
                maxNums = baseEntity.getMax_nums();
                receiveAdNums = baseEntity.getReceive_ad_nums();
                minNums = baseEntity.getMin_nums();
                // The ad button appears only when the server enables rewarded ads.
                bt_ad_video.setVisibility(adOpen ? View.VISIBLE : View.GONE);
                loadUserInfo();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showError(msg);
            }
        });

    }

    /**
     * Swaps the day or night background first, using the hours already loaded. It then asks the
     * server for score, sleep state, ad cooldown and invitees.
     */
    private void loadUserInfo() {
        updateBackground();
        RequestManager.sleepUserInfo(new SimpleHttpCallback<SleepUserInfoEntity>(mContext) {
            @Override
            public void success(SleepUserInfoEntity baseEntity) {
                handleUserInfo(baseEntity);
            }

            public void handleUserInfo(SleepUserInfoEntity baseEntity) {
                super.success(baseEntity);
                hideLoading();
                int score = baseEntity.getScore();
                // While the counter still shows its initial 0 the score is set outright; later
                // loads animate from the shown text to the new score.
                if (score_number.getText().toString().equals("0")) {
                    score_number.setText("" + score);
                } else {
                    score_number.setNumberString(score_number.getText().toString(), "" + score);
                }
                rewardScore = baseEntity.getReward_score();
                updateTotalMoney();
                sleepStatus = baseEntity.getSleep_status();
                // The server returns the remaining ad cooldown in seconds; a positive value
                // restarts local counting, so 30 gives a 30000 ms CountTimer.
                adCountdown = baseEntity.getAd_reward_time();
                if (adCountdown > 0) {
                    new CountTimer(adCountdown, 1000).start();
                }
                sleepScore = baseEntity.getSleep_score();
                lastSleepTime = baseEntity.getLast_sleep_time();
                // Server status 1 means sleeping. It maps to local state 2, where the button
                // collects the reward and the coin loop runs.
                if (sleepStatus == 1) {
                    sleepState = 2;
                    updateSleepButton();
                    tv_sleep_gold.setVisibility(View.VISIBLE);
                    tv_sleep_bubble.setVisibility(View.VISIBLE);
                    if (sleepScore > 0) {
                        tv_sleep_bubble.setText("" + sleepScore);
                    }
                    // Posting defers the measuring until after layout, so getLocationOnScreen
                    // returns the views' placed positions.
                    tv_sleep_gold.post(new Runnable() {
                        @Override
                        public void run() {
                            initGoldPosition();
                            startGoldAnimation();
                        }
                    });
                } else {
                    tv_sleep_gold.setVisibility(View.GONE);
                    tv_sleep_bubble.setVisibility(View.GONE);
                    // When the user is not sleeping, the button is enabled only while the clock
                    // lies inside the start-to-end window.
                    if (isNightTime()) {
                        sleepState = 1;
                    } else {
                        sleepState = 0;
                    }
                    updateSleepButton();
                }
                updateBear();
                List<SleepInviteEntity> inviteEntities = baseEntity.getUsers();
                if (inviteEntities == null) {
                    inviteEntities = new ArrayList<>();
                }
                inviteAdapter.setInviteList(inviteEntities, adOpen);

                // The user counts as one, so with two invitees inviteCount is 3 and each coin
                // cycle adds three times tickNums.
                inviteCount = 1 + inviteEntities.size();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showError(msg);
            }
        });
    }

    /**
     * The empty click listener makes the overlay clickable, so taps on it do not reach the page
     * beneath.
     */
    private void showLoading() {
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.VISIBLE);
        iv_empty_loading.startLoading();
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_error_msg.setText("加载中..");
        loading_refresh_bt.setVisibility(View.GONE);
        loading_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Shows the message with a retry button that restarts the full chain from the settings
     * request.
     */
    private void showError(String msg) {
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.GONE);
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_refresh_bt.setVisibility(View.VISIBLE);
        loading_error_msg.setText(StringUtils.safeString(msg));
        loading_refresh_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                loadSleepSetting();
            }
        });
    }

    private void hideLoading() {
        loading_page.setVisibility(View.GONE);
        iv_empty_loading.stopLoading();
    }

    /**
     * Refreshes the total label when the screen comes back, for example after an ad screen closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTotalMoney();
    }

    /**
     * Formats the daily total from rewardScore and the current reward name; a rewardScore of 120
     * gives a label ending in 120.
     */
    private void updateTotalMoney() {
        if (tv_sleep_money != null) {
            tv_sleep_money.setText(String.format("今日累计%s %s", AppConstants.rewardName, "" + rewardScore));
        }
    }

    /**
     * Claims the reward for a video watched from the main ad button. On success one daily use is
     * spent, the cooldown restarts at adTickSec seconds, and the server's score replaces
     * rewardScore.
     */
    private void requestAdReward() {
        RequestManager.sleepAdReward(new SimpleHttpCallback<SleepAwardResultEntity>(mContext) {
            @Override
            public void success(SleepAwardResultEntity baseEntity) {
                handleAdRewardResult(baseEntity);
            }

            public void handleAdRewardResult(SleepAwardResultEntity baseEntity) {
                super.success(baseEntity);
                adTickRemainNums--;
                adCountdown = adTickSec;
                new CountTimer(adCountdown, 1000).start();
                rewardScore = baseEntity.getScore();
                updateTotalMoney();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Claims the bonus for a video watched from the wake-up award dialog. It changes neither the
     * remaining count nor the cooldown, only rewardScore from the server.
     */
    private void requestAd() {
        RequestManager.sleepAd(new SimpleHttpCallback<SleepAwardResultEntity>(mContext) {
            @Override
            public void success(SleepAwardResultEntity baseEntity) {
                handleAdResult(baseEntity);
            }

            public void handleAdResult(SleepAwardResultEntity baseEntity) {
                super.success(baseEntity);
                rewardScore = baseEntity.getScore();
                updateTotalMoney();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Asks the server to record the start of sleep. On success the user info reloads, so the
     * server's new sleep status drives the next state, and a dialog reminds the user of
     * latestHour.
     */
    private void startSleep() {
        showProgressDialog();
        RequestManager.sleepStart(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                refreshData();
                DialogManager.getInstance(mContext).showSleepStartDialog("做个好梦，晚安~", String.format("%s点前要来领%s哦~ 否则就作废啦！", latestHour, AppConstants.rewardName));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Collects the sleep reward. On success the user info reloads and an award dialog offers a
     * video; if the video is rewarded, requestAd is called.
     */
    private void wakeUp() {
        showProgressDialog();
        RequestManager.sleepWakeup(new SimpleHttpCallback<SleepAwardResultEntity>(mContext) {
            @Override
            public void success(SleepAwardResultEntity baseEntity) {
                handleWakeupResult(baseEntity);
            }

            public void handleWakeupResult(SleepAwardResultEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                refreshData();
                // receiveAdNums comes from the settings and the reward score from this response;
                // both are passed to the dialog as text.
                DialogManager.getInstance(mContext).showSleepAwardDialog(AppConstants.rewardName, "" + receiveAdNums, "" + baseEntity.getReward_score(), "恭喜小主~\n成功获得睡觉奖励！", adOpen, new DialogManager.OnSleepAwardDialogListener() {
                    @Override
                    public void onWatchAd() {
                        //看激励广告领取奖励
                        showProgressDialog();
                        AppUnionAdManager.showRewardVideo(SleepMakeMoneyActivity.this, new OnAdPlayListener() {
                            @Override
                            public void onShow() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onReward() {
                                requestAd();
                            }

                            @Override
                            public void onFail() {
                                dismissProgressDialog();
                                ToastUtils.show(mContext, "播放失败,请稍后再试~");
                                updateTotalMoney();
                            }
                        });
                    }

                    @Override
                    public void onClose() {
                        updateTotalMoney();
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Maps sleepState to the button style, the title and the ticker mode. States 0 and 1 show the
     * live clock, and state 2 shows the time slept.
     */
    private void updateSleepButton() {
        //根据时间是否到达去睡觉
        switch (sleepState) {
            case 0: {
                //准备睡觉状态
                sleep_goto_bt.setBackgroundResource(R.mipmap.sleep_bt_bg_gary);
                sleep_goto_bt.setText(String.format("%s点后，可点击开始睡觉", startHour));
                tv_welcome_title.setText("见到你，真好！");
                startTicker(true);
            }
            ;
            break;
            //开始睡觉
            case 1: {
                sleep_goto_bt.setBackgroundResource(R.mipmap.sleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("开始睡觉，赚%s", AppConstants.rewardName));
                tv_welcome_title.setText("早睡早起身体好！");
                startTicker(true);
            }
            break;
            //睡醒了
            case 2: {
                sleep_goto_bt.setBackgroundResource(R.mipmap.sleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("睡醒了，领%s", AppConstants.rewardName));
                tv_welcome_title.setText("做个好梦，晚安！");
                startTicker(false);
            }
            break;
            default:
                break;
        }
        // The bear's tips run only outside state 2, and in state 2 shakeAnimation also stops
        // rescheduling them.
        if (sleepState == 2) {
            view_bear_talk_msg.setVisibility(View.GONE);
        } else {
            view_bear_talk_msg.setVisibility(View.VISIBLE);
            showBearTalk();
        }
    }

    /**
     * offset becomes showClock, which clockTicker reads every second. The previous thread is
     * interrupted first, so only one ticker posts at a time. Each call also makes a new Handler,
     * and the thread keeps the one it was created with.
     */
    private void startTicker(boolean offset) {
        showClock = offset;
        // 停掉上一个计时线程，避免线程累积
        if (tickThread != null) {
            tickThread.interrupt();
        }
        handler = new Handler();
        final Handler tickHandler = handler;
        tickThread = new Thread() {
            @Override
            public void run() {
                // An interrupt during the sleep ends the loop through the return; an interrupt
                // between sleeps ends it at the loop test.
                while (!isInterrupted()) {
                    tickHandler.post(clockTicker);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        tickThread.start();
    }

    /**
     * Stops each repeating source: the ticker thread, the pending bear tip, the minute receiver
     * and every coin and bubble animator.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tickThread != null) {
            tickThread.interrupt();
            tickThread = null;
        }
        view_bear_talk_msg.removeCallbacks(bearTalkTask);
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        if (goldAnimatorSet != null) {
            goldAnimatorSet.cancel();
            goldAnimatorSet.removeAllListeners();
            goldAnimatorSet = null;
        }
        if (moveAnimator != null) {
            moveAnimator.cancel();
            moveAnimator = null;
        }
        if (fadeInAnimator != null) {
            fadeInAnimator.cancel();
            fadeInAnimator = null;
        }
        if (fadeOutAnimator != null) {
            fadeOutAnimator.cancel();
            fadeOutAnimator = null;
        }
        if (bubbleScaleXAnimator != null) {
            bubbleScaleXAnimator.cancel();
            bubbleScaleXAnimator = null;
        }
        if (bubbleScaleYAnimator != null) {
            bubbleScaleYAnimator.cancel();
            bubbleScaleYAnimator = null;
        }
    }

    /**
     * nightMode starts false, so during the day the first call changes nothing and the layout's
     * own background stays. Images are set only when the mode flips.
     */
    private void updateBackground() {
        boolean night = isNightTime();
        if (night == nightMode) {
            return;
        }
        if (night) {
            sleep_root_bg.setImageResource(R.mipmap.sleep_bg_night);
            nightMode = true;
        } else {
            sleep_root_bg.setImageResource(R.mipmap.sleep_bg_day);
            nightMode = false;
        }
    }

    /**
     * When startHour is greater than endHour the window crosses midnight, so two windows are
     * tested: today's start to tomorrow's end, and yesterday's start to today's end. With 22 and
     * 6, 03:00 falls in yesterday 22:00 to today 06:00 and counts as night, while 12:00 falls in
     * neither. Otherwise a single same-day window is used, and equal hours give no window. Both
     * ends are exclusive.
     */
    private boolean isNightTime() {
        long current = System.currentTimeMillis();
        boolean range = false;
        if (startHour > endHour) {
            long startTime = getTimeMillis(0, startHour);
            long endTime = getTimeMillis(1, endHour);
            long beforeStartTime = getTimeMillis(-1, startHour);
            long beforeEndTime = getTimeMillis(0, endHour);
            if ((current > startTime && current < endTime) || (current > beforeStartTime && current < beforeEndTime)) {
                range = true;
            }
        } else {
            long startTime = getTimeMillis(0, startHour);
            long endTime = getTimeMillis(0, endHour);
            if (current > startTime && current < endTime) {
                range = true;
            }
        }
        return range;
    }


    /**
     * Returns epoch milliseconds for the given hour on the day shifted by before days from today,
     * in the default time zone, with minutes, seconds and milliseconds zeroed. A before of -1
     * means yesterday and 1 means tomorrow.
     */
    private long getTimeMillis(int before, int hour) {
        Calendar curDate = Calendar.getInstance();
        curDate.add(Calendar.DATE, before);
        curDate.set(Calendar.HOUR_OF_DAY, hour);
        curDate.set(Calendar.MINUTE, 0);
        curDate.set(Calendar.SECOND, 0);
        curDate.set(Calendar.MILLISECOND, 0);
        return curDate.getTime().getTime();
    }

    /**
     * Picks the sleeping or the eating frame animation from the server status, and starts it if
     * the drawable is an AnimationDrawable.
     */
    private void updateBear() {
        if (sleepStatus == 1) {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.sleep_anim_sleep));
        } else {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.sleep_anim_eat));
        }
        Drawable drawable = sleep_bear.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    /**
     * Repeats forever, moving the view's Y translation from -7 to 2 and back to -7 pixels every
     * 1800 ms.
     */
    private void floatBounce(View v) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(v, "translationY", -7.0f, 2.0f, -7.0f);
        anim.setDuration(1800);
        anim.setRepeatCount(-1);
        anim.start();
    }

    /**
     * Counts the tips shown so far; its value modulo 4 picks the next message.
     */
    int bearTalkIndex = 0;

    private final Runnable bearTalkTask = new Runnable() {
        @Override
        public void run() {
            showBearTalk();
        }
    };

    /**
     * Rebuilds the four tips each time so they reflect the current settings. An index of 5 shows
     * the second tip because 5 % 4 is 1.
     */
    private void showBearTalk() {
        List<String> msgs = new ArrayList<>();
        msgs.add(String.format("每天%s点开始睡觉，记得%s点之前来领取%s哦~", startHour, latestHour, AppConstants.rewardName));
        msgs.add(String.format("成功邀请好友或看视频，可在有效时间内获得翻倍奖励，每个邀请有效时间为3小时"));
        msgs.add(String.format("睡觉期间每10秒获得%s个%s，睡满时间最少赚%s个%s", tickNums, AppConstants.rewardName, minNums, AppConstants.rewardName));
        msgs.add(String.format("看视频可额外获得%s个%s，每天最多%s次机会哦~", adTickNums, AppConstants.rewardName, adTickMaxNums));
        tv_bear_talk_msg.setText(msgs.get(bearTalkIndex % 4));
        bearTalkIndex++;
        shakeAnimation(view_bear_talk_msg);
    }

    /**
     * Fades and stretches the view in over 2000 ms. When the stretch ends and the page is not in
     * state 2, the next tip is scheduled 4000 ms later, giving a new tip about every six seconds.
     */
    public void shakeAnimation(View view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0, 0.7f, 1.0f).setDuration(2000);
        ObjectAnimator bubble = ObjectAnimator.ofFloat(view, "scaleY", 0f, 1.1f, 1.0f).setDuration(2000);
        set.play(fadeIn).with(bubble);
        set.start();
        bubble.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (sleepState != 2) {
                    // Removing the task first leaves at most one tip pending.
                    view_bear_talk_msg.removeCallbacks(bearTalkTask);
                    view_bear_talk_msg.postDelayed(bearTalkTask, 4000);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Runs through the handler once a second. In clock mode it shows the current date and time;
     * otherwise it shows the time slept since lastSleepTime, which is in seconds. With
     * lastSleepTime 3600 seconds in the past, formatDuration receives 3600.
     */
    Runnable clockTicker = new Runnable() {
        @Override
        public void run() {
            if (showClock) {
                //通知UI，需要更新界面数据
                String showTime = DateUtils.formatDate(Calendar.getInstance().getTime(), "MM月dd日 HH:mm:ss");
                tv_title_info.setText(String.format("现在是%s", showTime));
            } else {
                if (lastSleepTime > 0) {
                    long current = System.currentTimeMillis() / 1000;
                    long sleepTime = current - lastSleepTime;
                    tv_title_info.setText(String.format("已经睡了%s", DateUtils.formatDuration(sleepTime)));
                } else {
                    tv_title_info.setText("");
                }
            }
        }
    };

    /**
     * ACTION_TIME_TICK arrives once a minute while the receiver is registered; onDestroy
     * unregisters it.
     */
    private void registerTickReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, filter);
    }

    private BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the tick at minute 0 reloads, so the user info and the background refresh once
            // an hour, on the hour.
            int minute = Calendar.getInstance().get(Calendar.MINUTE);
            if (minute == 0) {
                loadUserInfo();
            }
        }
    };
    /**
     * Takes seconds, not milliseconds, and keeps adCountdown in whole seconds until it finishes at
     * 0.
     */
    private class CountTimer extends CountDownTimer {
        public CountTimer(long millisInFuture, long countDownInterval) {
            //第一个参数为倒计时总秒数，第二个参数为间隔毫秒数
            super(millisInFuture * 1000, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            adCountdown = (int) millisUntilFinished / 1000;
        }

        @Override
        public void onFinish() {
            adCountdown = 0;
        }
    }

    /**
     * X values are raw screen positions, while Y values are made relative to the root layout by
     * subtracting its top. The end point is shifted 20 dp right and down from the bubble's corner.
     * The curve's control point sits 50 px left of the start and 80 px below the end.
     */
    private void initGoldPosition() {
        if (pathReady) {
            return;
        }
        int[] location = new int[2];
        sleep_root_layout.getLocationOnScreen(location);
        int parentY = location[1];
        int[] startPos = new int[2];
        tv_sleep_gold.getLocationOnScreen(startPos);
        int[] endPos = new int[2];
        tv_sleep_bubble.getLocationOnScreen(endPos);
        int halfWidth = ScreenUtils.dp2px(mContext, 20f);
        goldStartX = startPos[0];
        goldStartY = startPos[1] - parentY;
        bubbleEndX = endPos[0] + halfWidth;
        bubbleEndY = endPos[1] - parentY + halfWidth;
        pathControl = new int[2];
        pathControl[0] = goldStartX - 50;
        pathControl[1] = bubbleEndY + 80;
        pathReady = true;
    }


    /**
     * One cycle lasts 10000 ms: fade in from 0 to 7000, move along the curve from 7000 to 9500,
     * then fade out and pulse the bubble from 9500 to 10000. Each call builds new animators and
     * overwrites the fields.
     */
    private void startGoldAnimation() {
        Path path = new Path();
        path.moveTo(goldStartX, goldStartY);
        path.quadTo(pathControl[0], pathControl[1], bubbleEndX, bubbleEndY);
        PathMeasure pathMeasure = new PathMeasure();
        pathMeasure.setPath(path, false);

        // The animated value is the distance along the curve, which onPathUpdate turns into a
        // point.
        moveAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        moveAnimator.setInterpolator(new LinearInterpolator());
        moveAnimator.setDuration(2500);
        moveAnimator.addUpdateListener(animation -> onPathUpdate(pathMeasure, animation));

        fadeInAnimator = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 0, 0.5f, 1.0f).setDuration(7000);
        fadeOutAnimator = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 1.0f, 0.5f, 0).setDuration(500);
        bubbleScaleXAnimator = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleX", 1.0f, 1.2f, 1.0f);
        bubbleScaleYAnimator = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleY", 1.0f, 1.2f, 1.0f);
        bubbleScaleXAnimator.setInterpolator(new AccelerateInterpolator());
        bubbleScaleYAnimator.setInterpolator(new AccelerateInterpolator());
        bubbleScaleXAnimator.setDuration(500);
        bubbleScaleYAnimator.setDuration(500);

        goldAnimatorSet = new AnimatorSet();
        goldAnimatorSet.play(fadeInAnimator);
        goldAnimatorSet.play(moveAnimator).after(7000);
        goldAnimatorSet.play(fadeOutAnimator).with(bubbleScaleXAnimator).with(bubbleScaleYAnimator).after(9500);
        goldAnimatorSet.start();

        // When the pulse ends, the score grows by tickNums times inviteCount. The shown value is
        // capped at maxNums, and the loop restarts only while the sum stays under maxNums.
        // Starting from 0 with tickNums 2, inviteCount 3 and maxNums 10, the bubble shows 6, then
        // shows 10 once the sum reaches 12, and the loop stops.
        bubbleScaleYAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sleepScore += tickNums * inviteCount;
                if (sleepScore > maxNums) {
                    tv_sleep_bubble.setText("" + maxNums);
                } else {
                    tv_sleep_bubble.setText("" + sleepScore);
                }
                // The coin jumps back to its start before the next cycle fades it in.
                tv_sleep_gold.setX(goldStartX);
                tv_sleep_gold.setY(goldStartY);
                if (sleepScore < maxNums) {
                    startGoldAnimation();
                }

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Reused buffer for the point that getPosTan writes on each frame.
     */
    float[] pathPoint = new float[2];

    private void onPathUpdate(PathMeasure pathMeasure, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        pathMeasure.getPosTan(value, pathPoint, null);
        tv_sleep_gold.setX(pathPoint[0]);
        tv_sleep_gold.setY(pathPoint[1]);
    }

    private void initHelpers() {
        initPageState();
        initAdViews();
        initBearViews();
        initMoneyViews();
        initStatsViews();
        initBubbleViews();
        initLoadViews();
        initMiscViews();
    }

    private void initPageState() {
    }

    private void initAdViews() {
    }

    private void initBearViews() {
    }

    private void initMoneyViews() {
    }

    private void initStatsViews() {
    }

    private void initBubbleViews() {
    }

    private void initLoadViews() {
    }

    private void initMiscViews() {
    }
}
