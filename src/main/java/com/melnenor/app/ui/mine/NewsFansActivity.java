/*
 * Builds the team screen of the mine section: the upline member and mentor cards, fan totals by
 * period, per-level fan counts, a time-range bar chart, and a one-time prompt to fill in the
 * user's wechat ID. initView wires the click handlers and colors. initData then fires independent
 * network requests, and each callback writes its own part of the views and fields. The three level
 * results, the team-level list and the two wechat IDs live in fields, so taps made later read
 * whatever has arrived by then. initTabs reads themeColor, which initView sets, so initView has to
 * run first.
 */
package com.melnenor.app.ui.mine;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.CommonLoadingView;
import com.belrovio.widget.FakeBoldTextView;
import com.belrovio.widget.RoundGradientLinearLayout;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.chart.HBarChart;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.melnenor.app.R;
import com.melnenor.app.entity.LevelBean;
import com.melnenor.app.entity.MentorWechatEntity;
import com.melnenor.app.entity.NewFansAllLevelEntity;
import com.melnenor.app.entity.NewFansIndexEntity;
import com.melnenor.app.entity.NewFansLevelEntity;
import com.melnenor.app.entity.NewFansUserDataEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter registers the activity under this path, so other screens can open it by route string
 * rather than by class.
 */
@Route(path = "/android/NewFansPage")
public class NewsFansActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.iv_guide_avatar)
    ImageView ivGuideAvatar;
    @BindView(R.id.tv_guide_name)
    TextView tvGuideName;
    @BindView(R.id.tv_guide_wechat)
    TextView tvGuideWechat;
    @BindView(R.id.tv_up_name)
    TextView tvUpName;
    @BindView(R.id.tv_up_wechat)
    TextView tvUpWechat;
    @BindView(R.id.view_fans_num)
    LinearLayout viewFansNum;
    @BindView(R.id.view_guide_top)
    RoundGradientLinearLayout2 viewGuideTop;
    @BindView(R.id.ll_invite)
    RoundGradientLinearLayout llInvite;
    @BindView(R.id.view_up_man)
    RoundGradientLinearLayout2 viewUpMan;
    @BindView(R.id.tv_total_num)
    TextView tvTotalNum;
    @BindView(R.id.tv_today_num)
    FakeBoldTextView tvTodayNum;
    @BindView(R.id.tv_fans_yestoday)
    FakeBoldTextView tvFansYestoday;
    @BindView(R.id.tv_fans_week)
    FakeBoldTextView tvFansWeek;
    @BindView(R.id.tv_fans_month)
    FakeBoldTextView tvFansMonth;
    @BindView(R.id.tv_num)
    FakeBoldTextView tvNum;
    @BindView(R.id.tv_fans_valid)
    FakeBoldTextView tvFansValid;
    @BindView(R.id.tv_fans_active)
    FakeBoldTextView tvFansActive;
    @BindView(R.id.tv_tip_user_wd)
    FakeBoldTextView tvTipUserWd;
    @BindView(R.id.iv_empty_loading)
    CommonLoadingView ivEmptyLoading;
    @BindView(R.id.tv_fans_num_pre)
    TextView tvFansNumPre;
    @BindView(R.id.rl_top)
    LinearLayout rlTop;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    @BindView(R.id.barChart)
    HBarChart barChart;
    @BindView(R.id.tv_fans1)
    TextView tvFans1, tvFans2, tvFans3;
    @BindView(R.id.view_point_user_wd)
    View viewPointUserWd, viewPointUserData;
    @BindView(R.id.view_today_num)
    View viewTodayNum, viewYesterdayNum, viewWeekNum, viewMonthNum;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    /**
     * Each level bean stays null until its level request succeeds; updateLevelStats shows zeros
     * for a null bean.
     */
    LevelBean levelOne;
    LevelBean levelTwo;
    LevelBean levelThree;
    /**
     * Level whose counts are shown, set to 1, 2 or 3 by the tvFans taps; updateLevelStats treats
     * any value other than 2 or 3 like 1, so the first level is shown at start.
     */
    int selectedLevelIndex = 1;
    /**
     * Resolved once in initView and reused for the indicator dots, the tab colors and both bar
     * colors of the chart.
     */
    int themeColor;
    /**
     * Filled only when loadTeamLevels succeeds and passed to every openNewFansList call, so a tap
     * made before the reply arrives passes null.
     */
    private ArrayList<NewFansAllLevelEntity.TeamLevelBean> teamLevels;
    /**
     * Set from the fans index reply; the upline copy handler does nothing while it is null or
     * empty.
     */
    private String upWechatId;
    /**
     * Set from the mentor reply; the mentor copy handler does nothing while it is null or empty.
     */
    private String guideWechatId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news_fans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are filled here, and every later view access depends on this call.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setStatusBar(3);

        // Falls back to the fixed color when the configured start color cannot be parsed, so the
        // dots and tabs always get a color.
        themeColor = ColorUtils.parseColorOrDefault(AppConfigManager.getInstance().getAppcfg().getTemplate_color_start(), ColorUtils.parseColor("#FFF0985F"));
        viewPointUserWd.setBackgroundColor(themeColor);
        viewPointUserData.setBackgroundColor(themeColor);

        mytitlebar.setFinishActivity(this);
        // TextUtils.isEmpty covers both a missing extra and an empty one, and either case shows
        // the default title 我的团队.
        String title = getIntent().getStringExtra("TITLE");
        mytitlebar.setTitle(TextUtils.isEmpty(title) ? "我的团队" : title);
        mytitlebar.setTitleStyle(false, ColorUtils.parseColor("#ffffff"));

        // Index 0 opens the fans list unfiltered; the four period cards below pass 1 to 4 in the
        // same order as the chart tabs (today, yesterday, 7 days, 30 days).
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openNewFansList(mContext, "", teamLevels, 0);
            }
        });

        viewTodayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //今日粉丝
                PageManager.openNewFansList(mContext, "", teamLevels, 1);
            }
        });
        viewYesterdayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //昨日粉丝
                PageManager.openNewFansList(mContext, "", teamLevels, 2);
            }
        });
        viewWeekNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //近7天
                PageManager.openNewFansList(mContext, "", teamLevels, 3);
            }
        });
        viewMonthNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //近30天
                PageManager.openNewFansList(mContext, "", teamLevels, 4);
            }
        });


        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openInviteFriends(mContext);
            }
        });

        // Copies the upline ID, then asks whether to open the messaging app; only confirm opens
        // it, and cancel leaves the copied text in place.
        tvUpWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(upWechatId)) {
                    ClipBoardUtil.copyToClipboard(mContext, upWechatId);

                    DialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new DialogManager.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            PageManager.openWechat(mContext);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });

        // Same copy-then-confirm flow as the upline handler, but it reads guideWechatId from the
        // mentor request.
        tvGuideWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guideWechatId)) {
                    ClipBoardUtil.copyToClipboard(mContext, guideWechatId);

                    DialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new DialogManager.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            PageManager.openWechat(mContext);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });

        tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page with the teamExplain key, which serves here as the team
                // rules text.
                PageManager.openUserAgreement(mContext, "teamExplain");
            }
        });

        initHooks();
    }

    @Override
    protected void initData() {
        // Each call below starts its own request or UI setup, and none waits for another, so the
        // replies can come back in any order.
        loadHeadBackground();

        initTabs();
        // Runs before the level requests return, so its first updateLevelStats shows zeros with
        // tab 1 selected.
        bindFansTabs();
        loadFansIndex();
        loadUserLevels();
        loadTeamLevels();
        // Loads the first tab's data so the chart is filled before any tab is tapped.
        loadFansChart(0);
        loadGuideInfo();

        // Runs last and may open an input dialog over the screen, depending on config and the
        // cached user.
        promptWechatBind();
    }

    /**
     * Uses the configured team background image when one is set; otherwise it paints the header
     * with a left-to-right gradient of the app template colors.
     */
    private void loadHeadBackground() {
        MinePageConfigEntityNew pageConfig = AppConfigManager.getInstance().getMinePageConfig();
        String bgUrl = "";
        if (pageConfig != null && pageConfig.getCfg() != null) {
            bgUrl = pageConfig.getCfg().getTeam_fans_bg_image();
        }
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppConfig().getAppcfg();
        if (TextUtils.isEmpty(bgUrl)) {
            ivHeadBg.setImageDrawable(createGradientDrawable(appcfg.getTemplate_color_start(), appcfg.getTemplate_color_end()));
        } else {
            ImageLoader.loadImage(mContext, ivHeadBg, bgUrl);
        }

    }

    /**
     * Builds a square-cornered rectangle shading from startColor on the left to endColor on the
     * right; setBounds uses the drawable's own intrinsic size.
     */
    private Drawable createGradientDrawable(String startColor, String endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ColorUtils.parseColor(startColor), ColorUtils.parseColor(endColor)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());

        return gradientDrawable;
    }

    private void bindFansTabs() {
        // Paints the current selection at once, so the tab highlight and the three counts are
        // never blank while the level requests are pending.
        updateLevelStats();
        tvFans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLevelIndex = 1;
                updateLevelStats();
            }
        });
        tvFans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLevelIndex = 2;
                updateLevelStats();
            }
        });
        tvFans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedLevelIndex = 3;
                updateLevelStats();
            }
        });
        // Same target as the top bar, the unfiltered fans list at index 0.
        viewFansNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openNewFansList(mContext, "", teamLevels, 0);
            }
        });
    }

    private void loadFansIndex() {
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        // The app config is read when the request starts, and the callback uses that copy to
        // decide whether to show the upline wechat ID.
        RequestManager.getTeamFansIndexNew(new SimpleHttpCallback<NewFansIndexEntity>(mContext) {
            @Override
            public void success(NewFansIndexEntity entity) {
                handleIndex(entity);
            }

            private void handleIndex(NewFansIndexEntity fansIndexEntity) {
                super.success(fansIndexEntity);
                // Clears the spinner started in loadUserLevels if the level-one reply has not
                // cleared it yet.
                hideLoading();

                // Returns before any view is touched when the avatar view is null, so none of the
                // fields or counts below are set in that case either.
                if (ivAvatar == null) {
                    return;
                }

                ImageLoader.loadImage(mContext, ivAvatar, fansIndexEntity.getParent_avatar(),
                        R.drawable.icon_user_photo_default);
                String upName = fansIndexEntity.getParent_nickname();
                // Stored before the nickname check, so the ID is kept even when the upline card is
                // hidden.
                upWechatId = fansIndexEntity.getParent_wechat_id();
                if (TextUtils.isEmpty(upName)) {
                    // The whole upline card depends on the nickname alone; an empty nickname hides
                    // it even when an avatar or ID came back.
                    viewUpMan.setVisibility(View.GONE);
                } else {
                    viewUpMan.setVisibility(View.VISIBLE);
                    tvUpName.setText(StringUtils.safeString(upName));

                    // The wechat line appears only when team_contact_switch equals "1" and an ID
                    // exists. For example, switch "1" with an empty ID hides it, and switch "0"
                    // hides it whatever the ID.
                    if (TextUtils.equals(appcfg.getTeam_contact_switch(), "1")) {
                        if (TextUtils.isEmpty(upWechatId)) {
                            tvUpWechat.setVisibility(View.GONE);
                        } else {
                            tvUpWechat.setVisibility(View.VISIBLE);
                            tvUpWechat.setText("微信号：" + upWechatId);
                        }
                    } else {
                        tvUpWechat.setVisibility(View.GONE);
                    }
                }

                // Total, today, yesterday, 7-day and 30-day counts fill the five count views; each
                // one gets the string form of its value.
                tvTotalNum.setText(fansIndexEntity.getFansTot() + "");
                tvTodayNum.setText(fansIndexEntity.getFansTotToday() + "");
                tvFansYestoday.setText(fansIndexEntity.getFansTotYesterday() + "");
                tvFansWeek.setText(fansIndexEntity.getFansTotSevenday() + "");
                tvFansMonth.setText(fansIndexEntity.getFansTotThirtyday() + "");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Sets the three tab labels from the app config, then requests the three levels' stats in
     * parallel. Each reply stores its bean and redraws, and updateLevelStats shows only the
     * selected level, so arrival order does not matter.
     */
    private void loadUserLevels() {
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        String level1Name = appcfg.getFans_one_diy();
        String level2Name = appcfg.getFans_two_diy();
        String level3Name = appcfg.getFans_more_diy();
        tvFans1.setText(StringUtils.safeString(level1Name));
        tvFans2.setText(StringUtils.safeString(level2Name));
        tvFans3.setText(StringUtils.safeString(level3Name));

        // One spinner covers all three requests.
        showLoading();
        //一级
        RequestManager.getUserLevel1Data(new SimpleHttpCallback<NewFansLevelEntity>(mContext) {
            @Override
            public void success(NewFansLevelEntity entity) {
                handleLevel1(entity);
            }

            private void handleLevel1(NewFansLevelEntity fansLevelEntity) {
                super.success(fansLevelEntity);
                // Only the level-one request hides the spinner, on success or on error, so the
                // spinner does not wait for levels two and three.
                hideLoading();

                levelOne = fansLevelEntity.getLevel();
                updateLevelStats();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                hideLoading();
            }
        });


        //二级
        RequestManager.getUserLevel2Data(new SimpleHttpCallback<NewFansLevelEntity>(mContext) {
            @Override
            public void success(NewFansLevelEntity entity) {
                handleLevel2(entity);
            }

            private void handleLevel2(NewFansLevelEntity fansLevelEntityLevel2) {
                super.success(fansLevelEntityLevel2);
                // Redrawing after storing shows the new numbers right away if level two is the
                // selected tab; otherwise only the bean changes.
                levelTwo = fansLevelEntityLevel2.getLevel();
                updateLevelStats();
            }
        });

        //三级
        RequestManager.getUserLevel3Data(new SimpleHttpCallback<NewFansLevelEntity>(mContext) {
            @Override
            public void success(NewFansLevelEntity entity) {
                handleLevel3(entity);
            }

            private void handleLevel3(NewFansLevelEntity fansLevelEntityLevel3) {
                super.success(fansLevelEntityLevel3);
                levelThree = fansLevelEntityLevel3.getLevel();
                updateLevelStats();
            }
        });
    }

    private void loadTeamLevels() {
        // Fetches the team-level list that the fans list pages receive as a filter.
        RequestManager.getTeamFansLevels(new SimpleHttpCallback<NewFansAllLevelEntity>(mContext) {
            @Override
            public void success(NewFansAllLevelEntity entity) {
                handleTeamLevels(entity);
            }

            private void handleTeamLevels(NewFansAllLevelEntity allLevelEntity) {
                super.success(allLevelEntity);
                // Replaces any earlier list; later taps on the count cards pass this reference.
                teamLevels = allLevelEntity.getTeamLevel();
            }
        });
    }

    /**
     * hideLoading has the same null check, so both can be called in any order.
     */
    private void showLoading() {
        if (ivEmptyLoading != null) {
            ivEmptyLoading.setVisibility(View.VISIBLE);
            ivEmptyLoading.startLoading();
        }
    }

    private void hideLoading() {
        if (ivEmptyLoading != null) {
            ivEmptyLoading.stopLoading();
            ivEmptyLoading.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so the loading animation is stopped even if no request came
        // back.
        hideLoading();
        //页面销毁时强制隐藏EmptyLoadingView
    }

    /**
     * Clears all three tab highlights, then sets one, so exactly one label ends up selected. It
     * reads the bean for selectedLevelIndex and writes its total, effective and active counts.
     */
    private void updateLevelStats() {
        tvFans1.setSelected(false);
        tvFans2.setSelected(false);
        tvFans3.setSelected(false);

        LevelBean targetLevel;

        // Example: with selectedLevelIndex 3, levelThree is read and tvFans3 is highlighted; with
        // 1 or any unexpected value, the default branch uses levelOne.
        switch (selectedLevelIndex) {
            case 2:
                targetLevel = levelTwo;
                tvFans2.setSelected(true);
                break;
            case 3:
                targetLevel = levelThree;
                tvFans3.setSelected(true);
                break;
            default:
                targetLevel = levelOne;
                tvFans1.setSelected(true);
                break;
        }

        // Before that level's reply arrives, or if its getLevel was null, all three counts show 0
        // instead of stale numbers from another level.
        if (targetLevel == null) {
            tvNum.setText("0");
            tvFansValid.setText("0");
            tvFansActive.setText("0");
            return;
        }

        tvNum.setText(targetLevel.getTot() + "");
        tvFansValid.setText(targetLevel.getEffectiveTot() + "");
        tvFansActive.setText(targetLevel.getActiveTot() + "");
    }

    /**
     * The four tabs map by position, 0 to 3, onto the periods that loadFansChart turns into
     * request types.
     */
    private void initTabs() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("今日", 0, 0));
        tabEntities.add(new TabEntity("昨日", 0, 0));
        tabEntities.add(new TabEntity("近7天", 0, 0));
        tabEntities.add(new TabEntity("近30天", 0, 0));

        // The colors are set before setTabData so the first render already uses themeColor.
        tabLayout.setTextSelectColor(themeColor);
        tabLayout.setIndicatorColor(themeColor);
        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each selection starts a new chart request; reselecting the current tab does
                // nothing, and every tab is selectable.
                loadFansChart(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isTabSelectable(int index) {
                return true;
            }
        });
    }

    /**
     * Maps the tab position to the period key the server expects, for example tabIndex 2 to
     * "seven". Position 0 and any index outside 0 to 3 keep "today".
     */
    private void loadFansChart(int tabIndex) {
        String type = "today";
        switch (tabIndex) {
            case 0:
                break;
            case 1:
                type = "yesterday";
                break;
            case 2:
                type = "seven";
                break;
            case 3:
                type = "thirty";
                break;
        }
        RequestManager.getFansByTime(type, new SimpleHttpCallback<NewFansUserDataEntity>(mContext) {
            @Override
            public void success(NewFansUserDataEntity entity) {
                handleUserData(entity);
            }

            private void handleUserData(NewFansUserDataEntity userDataEntity) {
                super.success(userDataEntity);

                // Three bars at x positions 0, 1 and 2 hold the total, effective and active fan
                // counts for the chosen period, each labeled for the chart.
                List<BarEntry> barEntries = new ArrayList<>();
                barEntries.add(new BarEntry(0f, userDataEntity.getFansTot(), "全部粉丝"));
                barEntries.add(new BarEntry(1f, userDataEntity.getEffectiveTot(), "有效粉丝"));
                barEntries.add(new BarEntry(2f, userDataEntity.getActiveTot(), "活跃粉丝"));
                // Replaces the whole data set, so the chart shows only the latest reply.
                barChart.setBarData(barEntries, themeColor, themeColor);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

    /**
     * A tutor_switch of "0" hides the mentor card and skips the request; a missing config or cfg
     * falls through and still requests.
     */
    public void loadGuideInfo() {
        MinePageConfigEntityNew pageConfig = AppConfigManager.getInstance().getMinePageConfig();
        if (pageConfig != null) {
            if (pageConfig.getCfg() != null) {
                if (TextUtils.equals(pageConfig.getCfg().getTutor_switch(), "0")) {
                    viewGuideTop.setVisibility(View.GONE);
                    return;
                }
            }
        }

        RequestManager.tutorWxnum(new SimpleHttpCallback<MentorWechatEntity>(mContext) {
            @Override
            public void success(MentorWechatEntity entity) {
                handleMentor(entity);
            }

            private void handleMentor(MentorWechatEntity mentorWechatEntity) {
                super.success(mentorWechatEntity);
                String mentorAvatar = mentorWechatEntity.getAvatar();
                // Stored even when empty, so the mentor copy handler stays inactive until a
                // non-empty ID arrives.
                guideWechatId = mentorWechatEntity.getWechat_id();
                String mentorNickName = mentorWechatEntity.getNickname();
                // The card hides only when avatar, ID and nickname are all empty; any one of them
                // is enough to show it.
                if (TextUtils.isEmpty(mentorAvatar) && TextUtils.isEmpty(guideWechatId) && TextUtils.isEmpty(mentorNickName)) {
                    viewGuideTop.setVisibility(View.GONE);
                } else {
                    viewGuideTop.setVisibility(View.VISIBLE);
                }

                // The views are filled even when the card was just hidden; the default avatar
                // covers a missing image.
                ImageLoader.loadImage(mContext, ivGuideAvatar, mentorWechatEntity.getAvatar(),
                        R.drawable.ic_default_avatar_white);

                if (TextUtils.isEmpty(mentorNickName)) {
                    // An empty nickname shows the fixed 昵称：无 text instead of a blank.
                    tvGuideName.setText("昵称：无");
                } else {
                    tvGuideName.setText(StringUtils.safeString(mentorNickName));
                }
                tvGuideWechat.setText("微信号：" + StringUtils.safeString(guideWechatId));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Each check returns early and shows nothing: no page config, no cfg, the fill switch set to
     * 0, no cached user, an ID already on file, or the flag already cleared.
     */
    private void promptWechatBind() {
        MinePageConfigEntityNew pageConfig = AppConfigManager.getInstance().getMinePageConfig();
        if (pageConfig == null) {
            return;
        }

        if (pageConfig.getCfg() == null) {
            return;
        }

        if (pageConfig.getCfg().getFans_fillwechat_switch() == 0) {//微信绑定开关
            return;
        }

        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        if (!TextUtils.isEmpty(userInfo.getWechat_id())) {//已填写
            return;
        }

        if (!CommonConstants.showFillWechatDialog) {//本次运行期间只提示一次
            return;
        }
        // The flag is cleared before the dialog opens, so dismissing or cancelling the dialog
        // still counts as the one prompt.
        CommonConstants.showFillWechatDialog = false;

        DialogManager.getInstance(mContext).showEditInfoDialog("",
                new DialogManager.OnEditInfoClickListener() {
                    @Override
                    public void onConfirm(String newValue) {
                        // The progress dialog opened here is closed in saveWechatId on both
                        // success and error.
                        showProgressDialog();
                        saveWechatId(newValue);
                    }
                });
    }

    /**
     * Sends the entered ID to the server. Only on success does it write the ID into the locally
     * saved user, so the cached user matches the server.
     */
    private void saveWechatId(String wechat) {
        RequestManager.editUserInfo(wechat, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity userEntity) {
                super.success(userEntity);

                dismissProgressDialog();

                // After saving, the cached user holds the new ID, so promptWechatBind's non-empty
                // check will skip the prompt from now on.
                UserEntity userEntity1 = UserManager.getInstance().getUserEntity();
                userEntity1.getUserinfo().setWechat_id(wechat);
                UserManager.getInstance().saveUser(userEntity1);

                // Posts TO_USER_CHANGE on the default EventBus so subscribers can refresh any user
                // details they show.
                EventBus.getDefault().post(new EventBusBean("TO_USER_CHANGE"));
                ToastUtils.show(mContext, "保存成功");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                // Shows the server's error message as is; the cached user is left unchanged.
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void initHooks() {
        placeholderHookL();
        placeholderHookM();
        placeholderHookN();
        placeholderHookO();
        placeholderHookP();
        placeholderHookQ();
        placeholderHookR();
        placeholderHookS();
        placeholderHookT();
        placeholderHookU();
        placeholderHookV();
        placeholderHookW();
        placeholderHookX();
        placeholderHookY();
        placeholderHookZ();
        placeholderHookA();
        placeholderHookB();
        placeholderHookC();
        placeholderHookD();
        placeholderHookE();
    }

    private void placeholderHookL() {
    }

    private void placeholderHookM() {
    }

    private void placeholderHookN() {
    }

    private void placeholderHookO() {
    }

    private void placeholderHookP() {
    }

    private void placeholderHookQ() {
    }

    private void placeholderHookR() {
    }

    private void placeholderHookS() {
    }

    private void placeholderHookT() {
    }

    private void placeholderHookU() {
    }

    private void placeholderHookV() {
    }

    private void placeholderHookW() {
    }

    private void placeholderHookX() {
    }

    private void placeholderHookY() {
    }

    private void placeholderHookZ() {
    }

    private void placeholderHookA() {
    }

    private void placeholderHookB() {
    }

    private void placeholderHookC() {
    }

    private void placeholderHookD() {
    }

    private void placeholderHookE() {
    }
}
