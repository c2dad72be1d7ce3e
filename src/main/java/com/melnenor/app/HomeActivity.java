/*
 * Hosts the main tabbed screen. setupTabs turns the tab list from AppConfigManager into one
 * fragment per tab inside the ShipViewPager and ties CommonTabLayout selection to it, and it
 * rebuilds both when a ConfigUiUpdateMsg arrives. initView and initData start a set of independent
 * requests through RequestManager, whose callbacks store results in static fields such as
 * AppConstants and CommonConstant, in managers, or in the data cache. onGetEvent takes EventBus
 * messages for config changes, login, logout, scan results and the image-search switch, and sends
 * each to a handler. Fields such as hasLoadActivity, needRand and beianPassed carry state between
 * these callbacks and the lifecycle methods.
 */
package com.melnenor.app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.CommonConstant;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.DefaultTabFragment;
import com.belrovio.act.tbsearchimg.TBSearchImgUtil;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.ActivityEntity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CheckBeianEntity;
import com.belrovio.entity.HomeTabBean;
import com.belrovio.entity.OrderIconEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.common.CheckH5LocalEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.ConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.eventbus.ScanCodeBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.ActivityManager;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.OrderIconManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ReWardManager;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.manager.appupdate.AppUpdateManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.ClickUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.LogUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galderel.module.live.ImManager;
import com.galderel.module.live.TXLiveManager;
import com.galderel.moduletencentad.xiaoman.XiaoManManager;
import com.galderel.uniapp.UniAppManager;
import com.melnenor.app.entity.CheckShopEntity;
import com.melnenor.app.entity.SplashADEntity;
import com.melnenor.app.entity.XiaoManConfigEntity;
import com.melnenor.app.entity.activities.SleepSettingEntity;
import com.melnenor.app.entity.comm.RestoreShortUrlEntity;
import com.melnenor.app.entity.live.LiveCfgEntity;
import com.melnenor.app.entity.mine.CheckOpenPayEntity;
import com.melnenor.app.manager.MeiqiaManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.PushManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ThirdJumpManager;
import com.melnenor.app.manager.UmengManager;
import com.melnenor.app.ui.classify.HomeClassifyFragment;
import com.melnenor.app.ui.classify.PlateCommodityTypeFragment;
import com.melnenor.app.ui.customPage.CustomPageFragment;
import com.melnenor.app.ui.customShop.CustomShopFragment;
import com.melnenor.app.ui.douyin.DouQuanListFragment;
import com.melnenor.app.ui.homePage.fragment.BandGoodsFragment;
import com.melnenor.app.ui.homePage.fragment.CrazyBuyListFragment;
import com.melnenor.app.ui.homePage.fragment.TimeLimitBuyListFragment;
import com.melnenor.app.ui.live.LiveMainFragment;
import com.melnenor.app.ui.material.HomeMaterialFragment;
import com.melnenor.app.ui.material.fragment.HomeMateriaTypeCollegeFragment;
import com.melnenor.app.ui.mine.HomeMineControlFragment;
import com.melnenor.app.ui.newHomePage.HomePageControlFragment;
import com.melnenor.app.ui.slide.DuoMaiShopFragment;
import com.melnenor.app.ui.webview.ApiLinkH5Frgment;
import com.melnenor.app.util.AdCheckUtil;
import com.melnenor.app.util.LocalRandCodeUtils;
import com.melnenor.app.util.WebUrlHostUtils;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path with ARouter, so other modules can open the home screen by path
 * instead of by class.
 */
@Route(path = "/android/HomePage")
public class HomeActivity extends BaseActivity {
    /**
     * Bound by ButterKnife; page i of this pager is the fragment for tab i of tabMain.
     */
    @BindView(R.id.home_viewpager)
    ShipViewPager homeViewpager;
    @BindView(R.id.tab_main)
    CommonTabLayout tabMain;
    private boolean registered;
    /**
     * True once the activity popups from loadActiveInfo have been shown; reset on the "login"
     * event so a fresh login shows them again.
     */
    private boolean hasLoadActivity;
    /**
     * Parallel to the tab bar: index i holds the page for tab i. setupTabs clears and refills it,
     * and onTabSelect, switchToTab and onActivityResult all index into it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Written only in onTabSelect; onActivityResult reads it to find the page that should receive
     * results.
     */
    private int currentTabIndex = 0;
    /**
     * Assigned only when the tab list contains a type 1 tab; onTabReselect checks it before asking
     * the home page to scroll back to its start.
     */
    private HomePageControlFragment homePageFragment;
    /**
     * Set in onCreate and onRestart and cleared only when fetchTrack returns a URL, so each resume
     * after a create or restart retries the lookup until one URL has been opened.
     */
    boolean needRand = false;
    /**
     * Caches a need_beian of 0 from checkBeian, so later image-search switch events call
     * TBSearchImgUtil.init without repeating the request.
     */
    private boolean beianPassed = false; // 备案已通过
    /**
     * The most recent tab icon animation, kept so that the next tap can cancel it before starting
     * a new one.
     */
    AnimatorSet animatorSet;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity;
    }

    @Override
    protected void initView() {
        // Style 3 is the default status bar; setStatusBarStyle switches to 4 only while the
        // DouQuan tab is selected.
        setStatusBar(3);
        setInterceptQuickClick(false);
        // onGetEvent only receives messages while registered; onDestroy undoes this registration.
        EventBusManager.getInstance().register(this);
        // false because on the first build there are no old pager views to remove.
        setupTabs(false);
        loadSplashAd();
        MeiqiaManager.create(this).initMeiqia();
        loadOrderIcon();
        loadLiveConfig();
        fetchOaid();
        loadSleepSetting();
        initUniApp();
        ReWardManager.init(mContext);
        loadXiaomanConfig();
        BaseWebUrlHostUtils.getH5Host(mContext, null);
        // Posted so that it runs after the tab bar has been laid out, when getLocationOnScreen and
        // getWidth return real values. The Rect is (left, top, right, bottom) with right set to a
        // quarter of the bar's width. For example, a bar at (0, 1800) that is 1080 wide and 150
        // high gives Rect(0, 1800, 270, 1950).
        tabMain.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                tabMain.getLocationOnScreen(location);
                setInterceptView(new Rect(location[0], location[1], tabMain.getWidth() / 4, location[1] + tabMain.getHeight()));
            }
        });
        checkLocalH5();
        runInitSteps();
    }

    /**
     * Requests the live-streaming config. Only a live_switch of 1 starts the IM SDK and the player
     * licence; any other value leaves both uninitialised.
     */
    private void loadLiveConfig() {
        RequestManager.liveCfg(new SimpleHttpCallback<LiveCfgEntity>(mContext) {
            @Override
            public void success(LiveCfgEntity entity) {
                handleLiveCfg(entity);
            }

            // As in the other request callbacks here, success forwards to a named handler that
            // calls super.success first, so the base callback's own handling runs before the
            // entity is read.
            public void handleLiveCfg(LiveCfgEntity entity) {
                super.success(entity);
                if (entity.getLive_switch() == 1) {
                    ImManager.initIM(mContext, entity.getLive_im_sdk_appid(), new ImManager.ImInitListener() {
                        @Override
                        public void onKickedOffline2() {
                            // Being kicked offline by the IM SDK is broadcast as
                            // "live_video_off_line" so that live screens can react.
                            EventBusManager.getInstance().post(new EventBusBean("live_video_off_line"));
                        }
                    });
                    TXLiveManager.initLicence(mContext, entity.getLive_license_url(), entity.getLive_license_key());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Copies the two display names from the server into static AppConstants fields for other
     * screens to read. There is no error override, so failures get only the base callback's
     * handling.
     */
    private void loadSleepSetting() {
        RequestManager.sleepSetting(new SimpleHttpCallback<SleepSettingEntity>(mContext) {
            @Override
            public void success(SleepSettingEntity entity) {
                handleSleepSetting(entity);
            }

            public void handleSleepSetting(SleepSettingEntity entity) {
                super.success(entity);
                AppConstants.customName = entity.getCustom_name();
                AppConstants.rewardName = entity.getReward_name();
            }
        });
    }

    /**
     * Rebuilds the pages and tab data from the current app config. clear is true when called from
     * a config update, so that old pager views are removed first.
     */
    private void setupTabs(boolean clear) {
        fragments.clear();
        // configHash is recorded before the empty-list check, so it updates even when no tabs are
        // built.
        AppConstants.configHash = AppConfigManager.getInstance().getAppcfg().getHash();
        ArrayList<CustomTabEntity> tabEntityList = new ArrayList<>();
        List<HomeTabBean> tabList = AppConfigManager.getInstance().getTabList();
        // With no tabs configured it shows a toast and returns after fragments has been cleared,
        // without touching the adapter or the tab data.
        if (tabList.size() == 0) {
            ToastUtils.show(mContext, "\u88c5\u4fee\u4e0d\u53ef\u7528");
            return;
        }
        ArrayList<String> selectColors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        // Each tab adds one entry to labels, tabEntityList, selectColors and fragments in the same
        // order, which keeps index i in every list on the same tab.
        for (int i = 0; i < tabList.size(); i++) {
            labels.add(tabList.get(i).getName());
            tabEntityList.add(new TabEntity(tabList.get(i).getName(), tabList.get(i).getIconSelect(), tabList.get(i).getIcon(), tabList.get(i).getType(), tabList.get(i).getPageType()));
            selectColors.add(tabList.get(i).getFooter_focus_color());
            // The tab type picks the page class. Types without a case, including 19, get a
            // DefaultTabFragment so that fragments stays as long as the tab list. For example,
            // types [1, 2, 19, 4] give HomePageControlFragment, HomeClassifyFragment,
            // DefaultTabFragment and HomeMineControlFragment.
            switch (tabList.get(i).getType()) {
                case 1: // 首页
                    homePageFragment = new HomePageControlFragment();
                    fragments.add(homePageFragment);
                    break;
                case 2: // 分类
                    fragments.add(new HomeClassifyFragment());
                    break;
                case 3: // 素材
                    fragments.add(HomeMaterialFragment.newInstance(0, tabList.get(i).getName(), false));
                    break;
                case 4: // 我的
                    fragments.add(new HomeMineControlFragment());
                    break;
                case 8:
                    fragments.add(new DouQuanListFragment());
                    break;
                case 9: // 自定义频道
                    fragments.add(CustomPageFragment.newInstance(2, tabList.get(i).getPage(), tabList.get(i).getPageName()));
                    break;
                case 10:
                    fragments.add(new ApiLinkH5Frgment(tabList.get(i).getPage(), tabList.get(i).getExtraData(), tabList.get(i).getPageType()));
                    break;
                case 11:
                    fragments.add(CustomShopFragment.newInstance(0));
                    break;
                case 12: // 版块商品类型
                    fragments.add(PlateCommodityTypeFragment.newInstance(
                            tabList.get(i).getPage(),
                            tabList.get(i).getPageName(), 0));
                    break;
                case 13:
                    fragments.add(DuoMaiShopFragment.newInstance(0));
                    break;
                case 14: // 直播间
                    fragments.add(LiveMainFragment.newInstance(false, ""));
                    break;
                case 15: // 超值购
                    fragments.add(CrazyBuyListFragment.newInstance(0));
                    break;
                case 16: // 限时购
                    fragments.add(TimeLimitBuyListFragment.newInstance(0));
                    break;
                case 17:
                    fragments.add(BandGoodsFragment.newInstance(0));
                    break;
                case 18:
                    fragments.add(HomeMateriaTypeCollegeFragment.newInstance(2, tabList.get(i).getName()));
                    break;
                default:
                    fragments.add(new DefaultTabFragment());
                    break;
            }
        }
        tabMain.setmTextSelectColorArray(selectColors);
        String[] labelArray = labels.toArray(new String[labels.size()]);
        // Removes the previous adapter's page views before the new adapter is attached during a
        // rebuild.
        if (clear) {
            homeViewpager.removeAllViewsInLayout();
        }
        homeViewpager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, labelArray));
        // The limit equals the page count, so every tab's fragment is kept once created and
        // switching tabs does not recreate it.
        homeViewpager.setOffscreenPageLimit(fragments.size());
        homeViewpager.setSmoothScroll(false);
        tabMain.setTabData(tabEntityList);
        tabMain.setCurrentTab(0);
        tabMain.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Recorded before switching the pager so that onActivityResult forwards results to
                // the page now on screen.
                currentTabIndex = position;
                homeViewpager.setCurrentItem(position);
                // The DouQuan page gets status bar style 4; every other page gets the default
                // style 3.
                if (fragments.get(position) instanceof DouQuanListFragment) {
                    setStatusBarStyle(true);
                } else {
                    setStatusBarStyle(false);
                }
                animateTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                // A second tap on the already-selected tab within the fast-click window posts
                // EVENT_HOME_GO_TO_FIRST_PAGE, but only when a home page tab exists.
                if (ClickUtils.isFastDoubleClick()) {
                    if (homePageFragment != null) {
                        EventBus.getDefault().post(new EventBusBean("EVENT_HOME_GO_TO_FIRST_PAGE"));
                    }
                }
                animateTab(position);
            }

            // Called before a tab switch; returning false keeps the current tab. tabList is the
            // list captured by this setupTabs call, so position indexes it in step with
            // tabEntityList.
            @Override
            public boolean isTabSelectable(int position) {
                CustomTabEntity tabEntity = tabEntityList.get(position);
                // A type 19 tab is a shortcut: tapping it opens its route through PageManager and
                // never selects its placeholder page.
                if (tabEntity.getTabType() == 19) {
                    PageManager.dispatchRoute(mContext, tabList.get(position).getPageType(), tabList.get(position).getPage(), "", "", "");
                    return false;
                } else if (TextUtils.equals("apilink_center", tabEntity.getTabPageType()) || tabEntity.getTabType() == 4) {
                    if (UserManager.getInstance().isLogin()) {
                        return !isTabSwitchBlocked();
                    } else {
                        PageManager.openLogin(mContext);
                        return false;
                    }
                }
                return !isTabSwitchBlocked();
            }
        });
    }

    ////控制Tab动画
    private void animateTab(int position) {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        View view = tabMain.getIconView(position);
        animatorSet = new AnimatorSet();
        // Each axis goes 0.6 to 1.2 to 1.0 within the 200 ms set below, overshooting before
        // settling at normal size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.6f, 1.2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.6f, 1.2f, 1.0f);
        animatorSet.setDuration(200);
        animatorSet.play(scaleX).with(scaleY);//两个动画同时开始
        animatorSet.start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(Object object) {
        if (object instanceof ConfigUiUpdateMsg) {
            // A config update rebuilds the whole tab bar and pager from the new tab list, with
            // clear set to true.
            setupTabs(true);
        } else if (object instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) object;
            String type = eventBusBean.getType();
            Object any = eventBusBean.getBean();
            if (TextUtils.equals(type, "login_out")) {
                // Clearing sessionId matters because handleTbSearchSwitch returns early while a
                // session id is present; without this, the next open after a re-login would skip
                // init.
                TBSearchImgUtil.sessionId = "";////逻辑登出的时候
                TBSearchImgUtil.stop();
            } else if (TextUtils.equals(type, "TO_LOGIN")) {
                // If the current tab needs login (the same apilink_center or type 4 rule as
                // isTabSelectable), the view falls back to tab 0.
                CustomTabEntity tabEntity = tabMain.getCurrentTabEntity();
                if (TextUtils.equals("apilink_center", tabEntity.getTabPageType()) || tabEntity.getTabType() == 4) {
                    switchToTab(0);
                }
            } else if (TextUtils.equals(type, "REGISTER")) {
                registered = true;
            } else if (TextUtils.equals(type, "login")) {
                // Resetting hasLoadActivity lets the loadActiveInfo call below show popups again
                // for the new user.
                hasLoadActivity = false;
                UniAppManager.setUserData(UserManager.getInstance().getLoginData());
                StatisticsManager.onLogin(mContext, UserManager.getInstance().getUserId());
                loadActiveInfo();
            } else if (TextUtils.equals(type, "EVENT_SEARCH_TB_SWITCH")) {
                // The bean must be a Boolean, since a null would fail when unboxed.
                handleTbSearchSwitch((boolean) any);
            }
        } else if (object instanceof ScanCodeBean){
            ScanCodeBean scanCodeBean = (ScanCodeBean) object;
            String scanResult = scanCodeBean.getContent();
            // An empty result and a result with isDefaultDeal false both end at the same toast
            // without further handling.
            if (TextUtils.isEmpty(scanResult) || !scanCodeBean.isDefaultDeal()){
                ToastUtils.show(mContext,"\u626b\u7801\u7ed3\u679c\u4e3a\u7a7a");
                return;
            }
            handleScanContent(scanResult);
        }
    }

    /**
     * Does nothing for a logged-out user. With o2o_status 1 the scanned text is restored as a
     * short URL to a shop page. Otherwise text containing "http" opens as a web page and anything
     * else gets a toast.
     */
    private void handleScanContent(String scanResult) {
        if (UserManager.getInstance().isLogin()) {
            RequestManager.checkO2o(new SimpleHttpCallback<CheckOpenPayEntity>(mContext) {
                @Override
                public void success(CheckOpenPayEntity entity) {
                    handleO2oCheck(entity);
                }

                public void handleO2oCheck(CheckOpenPayEntity entity) {
                    super.success(entity);
                    if (entity.getO2o_status() == 1) {
                        handleShortUrl(scanResult);
                    }else {
                        if (scanResult.contains("http")){
                            PageManager.openApiLinkWithTitle(mContext,scanResult,"");
                        }else {
                            ToastUtils.show(mContext,"\u6682\u4e0d\u652f\u6301\u8be5\u6570\u636e\u7c7b\u578b");
                        }
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                }
            });
        }
    }

    @Override
    protected void initData() {
        // Caches the shop check and requests the activity popups, which loadActiveInfo shows at
        // most once until the next login.
        checkShop();
        loadActiveInfo();
        // The update check is delayed 500 ms on a Handler tied to the current thread's looper. A
        // download starts only after storage permission is granted, using the URL passed to
        // onStartDownload.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUpdateManager.getInstance().checkUpdate(HomeActivity.this, new AppUpdateManager.OnAppUpdateDownListener() {
                    @Override
                    public void onStartDownload(final String downloadUrl) {
                        getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                AppUpdateManager.getInstance().startDownload(downloadUrl);
                            }
                        });
                    }
                });
            }
        }, 500);
        // A page held by PushManager is opened first, then any page that ThirdJumpManager has
        // pending; onNewIntent repeats the same two steps.
        if (PushManager.getInstance().hasPendingPage()) {
            registerPush();
        }
        ThirdJumpManager.getInstance().openPendingPage(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent makes getIntent below return the new extras instead of those from
        // the original launch.
        setIntent(intent);
        // The "index" extra is read as a string and converted to a tab position, with 0 passed as
        // the default; switchToTab then bounds-checks it.
        int pageIindex = StringUtils.toInt(getIntent().getStringExtra("index"), 0);
        //当activity已经打开的前提下 通知跳转
        if (homeViewpager != null) {
            switchToTab(pageIindex);
        }
        if (PushManager.getInstance().hasPendingPage()) {
            registerPush();
        }
        ThirdJumpManager.getInstance().openPendingPage(this);
    }

    /**
     * Turns a scanned short URL into a shop id and name. An empty id gives a toast; otherwise the
     * O2O detail URL for that shop opens with the shop name as the title. Failures show the server
     * message after the base handling.
     */
    private void handleShortUrl(String shortUrl) {
        RequestManager.restoreShortUrl(shortUrl, "", new SimpleHttpCallback<RestoreShortUrlEntity>(mContext) {
            @Override
            public void success(RestoreShortUrlEntity entity) {
                handleRestoredUrl(entity);
            }

            public void handleRestoredUrl(RestoreShortUrlEntity entity) {
                super.success(entity);
                String shopId = entity.getShop_id();
                String shopName = entity.getShop_name();
                if (TextUtils.isEmpty(shopId)) {
                    ToastUtils.show(mContext, "\u5546\u5bb6Id\u4e0d\u5b58\u5728");
                } else {
                    WebUrlHostUtils.getO2ODetailUrl(mContext, shopId, new BaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetH5Url(String url) {
                            PageManager.openApiLinkWithTitle(mContext, url, shopName);
                        }
                    });
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void registerPush() {
        PushManager.getInstance().openPendingPage(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from the same bus manager used in initView and releases the MeiqiaManager
        // initialised there.
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
        MeiqiaManager.create(this).release();
    }

    /**
     * 设置切换页面
     */
    private void switchToTab(int position) {
        // Only positions inside fragments are applied; an out-of-range value is logged and the
        // current tab stays. For example, index 5 with four tabs only logs.
        if (position >= 0 && position < fragments.size()) {
            tabMain.setCurrentTab(position);
        } else {
            LogUtils.d("\u9875\u7801\u9519\u8bef\uff0cpageIndex = " + position);
        }
    }

    public void setStatusBarStyle(boolean isDouquanTab) {
        if (isDouquanTab) {
            setStatusBar(4);
        } else {
            setStatusBar(3);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Marks that the rand-code lookup in onResume should run; onRestart sets it again, so
        // returning from the background triggers a new lookup.
        needRand = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        needRand = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "HomeActivity");
        // Resumes after a URL has been opened skip the lookup until the next restart.
        if (!needRand) {
            return;
        }
        LocalRandCodeUtils.fetchTrack(mContext, new LocalRandCodeUtils.RandCodeResultListener() {
            @Override
            public void onRandCodeResult(final String randCodeUrl) {
                // Cleared before the open is scheduled, so a resume that happens during the 200 ms
                // delay does not start a second lookup.
                needRand = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PageManager.openApiLinkWithTitle(mContext, randCodeUrl, "");
                    }
                }, 200);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The first press shows a toast. A second press within the ClickUtils window exits the
        // whole app through ActivityManager instead of just finishing this activity.
        if (ClickUtils.isFastBackPress()) {
            ActivityManager.getInstance().exitApp();
        } else {
            ToastUtils.show(mContext, "\u518d\u6b21\u8fd4\u56de\u9000\u51fa");
        }
    }

    private void loadActiveInfo() {
        // A missing appcfg or any activity_type other than 0 requests the popups; only an explicit
        // 0 skips the request.
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        if (appcfg == null || appcfg.getActivity_type() != 0) {
            RequestManager.active(1, new SimpleHttpCallback<ActivityEntity>(mContext) {
                @Override
                public void success(ActivityEntity entity) {
                    handleActiveInfo(entity);
                }

                public void handleActiveInfo(ActivityEntity entity) {
                    // The flag is checked when the response arrives, not before the request, so
                    // overlapping requests still show the popups only once until the flag is reset
                    // on login.
                    if (hasLoadActivity) {
                        return;
                    }
                    List<ActivityEntity.ActiveInfoBean> activeList = entity.getActive_info();
                    if (activeList != null) {
                        // Local entries with active_local 1 are copied into a PartnerExtendsBean
                        // (route, image, count) and shown with isFromServer false, which applies
                        // the daily count limit. Partner entries are shown with isFromServer true,
                        // which applies the status checks instead.
                        for (ActivityEntity.ActiveInfoBean item : activeList) {
                            if (item.getActive_local() == 1) {
                                ActivityEntity.PartnerExtendsBean extendsBean = new ActivityEntity.PartnerExtendsBean();
                                extendsBean.setExtendsX(item.getExtendsX());
                                extendsBean.setImage(item.getImage());
                                extendsBean.setNum(item.getActive_num());
                                showActivityDialog(extendsBean, false);
                            }
                        }
                    }
                    List<ActivityEntity.PartnerExtendsBean> partnerList = entity.getPartner_extends();
                    if (partnerList != null) {
                        for (ActivityEntity.PartnerExtendsBean item : partnerList) {
                            showActivityDialog(item, true);
                        }
                    }
                    // Set only after both lists are processed, so a response with two null lists
                    // still counts as loaded.
                    hasLoadActivity = true;
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                }
            });
        }
    }

    /**
     * Server entries are filtered by status: 0 is never shown, 1 is shown only to a logged-in user
     * whose is_type is not 2, and any other status is shown. Local entries are capped per day by a
     * SharedPreferences counter.
     */
    private void showActivityDialog(ActivityEntity.PartnerExtendsBean extensionEntity, boolean isFromServer) {
        int num = extensionEntity.getNum(); //显示的次数
        if (isFromServer) {
            int activityCondition = extensionEntity.getStatus();
            int isType = extensionEntity.getIs_type();
            if (activityCondition == 0) {
                return;
            }
            if (activityCondition == 1) {
                if (!UserManager.getInstance().isLogin()) {
                    return;
                }
                if (isType == 2) {
                    return;
                }
            }
        }
        int dialogNum = 0;
        String key = null;
        if (!isFromServer) {
            //日期+图片名+ACTIVITY_NUM作为shareKEY
            key = DateUtils.getCurrentDate() + StringUtils.safeString(extensionEntity.getImage()) + "ACTIVITY_NUM";
            dialogNum = SPManager.getInstance().getInt(key, 0);////如果库里面没有就给默认值0
            if (dialogNum >= num) {
                return;
            }
        }
        DialogManager.getInstance(mContext).showActivityDialog(extensionEntity, true, new DialogManager.OnAdClickListener() {
            @Override
            public void onAdClick(ActivityEntity.PartnerExtendsBean entity) {
                RouteInfoBean routeInfoBean = entity.getExtendsX();
                if (routeInfoBean != null) {
                    PageManager.openRoute(mContext, routeInfoBean);
                }
            }
        });
        if (!isFromServer) {
            // The prefix increment stores the new count only after the dialog has been requested,
            // so a skipped dialog never uses up one of the day's showings.
            SPManager.getInstance().putInt(key, ++dialogNum);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to the share API and the update manager, then to the current page if it
        // is an ApiLinkH5Frgment. The size check guards against currentTabIndex pointing past a
        // list rebuilt with fewer tabs.
        UMShareAPI.get( this ).onActivityResult(requestCode, resultCode, data);
        AppUpdateManager.getInstance().onActivityResult(requestCode, resultCode);
        if (fragments != null && fragments.size() > currentTabIndex) {
            Fragment fragment = fragments.get(currentTabIndex);
            if (fragment instanceof ApiLinkH5Frgment) {
                ((ApiLinkH5Frgment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume's StatisticsManager call using the same page name.
        StatisticsManager.onPause(mContext, "HomeActivity");
    }

    /**
     * Caches the splash ad as a one-element list under "SplashADEntity" before the null check, so
     * a null entity is also cached. The image is then loaded into a new ImageView that is never
     * added to a layout.
     */
    private void loadSplashAd() {
        RequestManager.getNativeCadad(new SimpleHttpCallback<SplashADEntity>(mContext) {
            @Override
            public void success(SplashADEntity entity) {
                handleSplashAd(entity);
            }

            public void handleSplashAd(SplashADEntity entity) {
                super.success(entity);
                List listAds = new ArrayList<>();
                listAds.add(entity);
                DataCacheUtils.saveCache(mContext, listAds, "SplashADEntity");
                if (entity != null) {
                    ImageLoader.loadImage(mContext, new ImageView(mContext), AdCheckUtil.getSplashImage(mContext, entity));
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Stores the order icons in OrderIconManager. The empty error override does not call super, so
     * failures produce no base handling at all.
     */
    private void loadOrderIcon() {
        RequestManager.getOrderIcon(0, 0, new SimpleHttpCallback<OrderIconEntity>(mContext) {
            @Override
            public void success(OrderIconEntity entity) {
                handleOrderIcon(entity);
            }

            public void handleOrderIcon(OrderIconEntity entity) {
                super.success(entity);
                OrderIconManager.getInstance().setData(entity);
            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    /**
     * Asks for the OAID only when CommonConstant.oaid is empty, and stores only a non-empty
     * result, so a failed lookup leaves the field empty for the next call.
     */
    private void fetchOaid() {
        if (TextUtils.isEmpty(CommonConstant.oaid)) {
            UmengManager.getInstance().fetchOaid(mContext, new OnGetOaidListener() {
                @Override
                public void onGetOaid(String oid) {
                    if (!TextUtils.isEmpty(oid)) {
                        CommonConstant.oaid = oid;
                    }
                }
            });
        }
    }

    /**
     * Requests from the UniApp side to open a URL become web pages with an empty title; onClose
     * does nothing.
     */
    private void initUniApp() {
        UniAppManager.setCallback(new UniAppManager.UniAppCallback() {
            @Override
            public void onClose() {

            }

            @Override
            public void onOpenUrl(String url) {
                PageManager.openApiLinkWithTitle(mContext,url,"");
            }
        });
    }

    private void loadXiaomanConfig() {
        RequestManager.getXiaomanConfig(new SimpleHttpCallback<XiaoManConfigEntity>(mContext) {
            @Override
            public void success(XiaoManConfigEntity entity) {
                handleXiaomanConfig(entity);
            }

            // Both the app key and the secret must be non-empty before anything is initialised.
            // Each non-null place entry is then registered with the current user's id, and a null
            // place list stops after init.
            public void handleXiaomanConfig(XiaoManConfigEntity entity) {
                super.success(entity);
                String id = entity.getAndroid_app_key();
                String key = entity.getAndroid_app_secret();
                if (TextUtils.isEmpty(id) || TextUtils.isEmpty(key)){
                    return;
                }
                XiaoManManager.init(id, key);
                UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                List<XiaoManConfigEntity.PlaceInfoBean> place = entity.getPlace_info();
                if (place == null){
                    return;
                }
                for (XiaoManConfigEntity.PlaceInfoBean item: place){
                    if (item == null){
                        continue;
                    }
                    XiaoManManager.initPlace(userInfo.getUser_id(), item.getAndroid_place_id());
                }
            }
        });
    }

    /**
     * Caches the shop check entity as a one-element list in the default cache; the handler does
     * not read any field itself.
     */
    private void checkShop() {
        RequestManager.checkShop(new SimpleHttpCallback<CheckShopEntity>(mContext) {
            @Override
            public void success(CheckShopEntity entity) {
                handleCheckShop(entity);
            }

            public void handleCheckShop(CheckShopEntity entity) {
                List countList = new ArrayList<>();
                countList.add(entity);
                DataCacheUtils.saveDefaultCache(mContext, countList);
            }
        });
    }

    /**
     * The checks run in order. A close stops the image search. An existing session, a logged-out
     * user or a switch reported closed by isSwitchOpen ends here. A cached beianPassed goes
     * straight to init; otherwise checkBeian decides, and only need_beian 0 initialises and sets
     * the cache.
     */
    private void handleTbSearchSwitch(boolean isOpen) {
        if (!isOpen) {
            TBSearchImgUtil.stop();
            return;
        }
        if (!TextUtils.isEmpty(TBSearchImgUtil.sessionId)) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        if (!TBSearchImgUtil.isSwitchOpen(mContext)) {
            return;
        }
        if (beianPassed) {
            TBSearchImgUtil.init(mContext, new TBSearchImgUtil.OnTbSearchListener() {
                @Override
                public void onResult(int errorCode, String sessionId) {
                    // The session id is stored whatever errorCode is. The panel is shown only if
                    // the switch is still open when the callback arrives.
                    TBSearchImgUtil.sessionId = sessionId;
                    if (TBSearchImgUtil.isSwitchOpen(mContext)) {
                        TBSearchImgUtil.show(HomeActivity.this);
                    }
                }

                @Override
                public void onError() {

                }
            });
            return;
        }
        // Fully qualified because the imported RequestManager from com.melnenor.app.manager has
        // the same simple name.
        com.belrovio.manager.RequestManager.checkBeian("1", new SimpleHttpCallback<CheckBeianEntity>(mContext) {
            @Override
            public void success(CheckBeianEntity entity) {
                handleBeian(entity);
            }

            public void handleBeian(CheckBeianEntity entity) {
                super.success(entity);
                if (entity.getNeed_beian() == 0) {
                    beianPassed = true;
                    TBSearchImgUtil.init(mContext, new TBSearchImgUtil.OnTbSearchListener() {
                        @Override
                        public void onResult(int errorCode, String sessionId) {
                            TBSearchImgUtil.sessionId = sessionId;
                            if (TBSearchImgUtil.isSwitchOpen(mContext)) {
                                TBSearchImgUtil.show(HomeActivity.this);
                            }
                        }

                        @Override
                        public void onError() {

                        }
                    });
                } else {
                    // Any need_beian other than 0 leaves the flag false, so the next switch event
                    // repeats this request.
                    beianPassed = false;
                }
            }
        });
    }

    /**
     * Maps the server's update switch to AppConstants.openLocalH5: a switch of 0 turns local H5
     * pages on, and any other value turns them off.
     */
    private void checkLocalH5() {
        RequestManager.checkOpenLocalH5(new SimpleHttpCallback<CheckH5LocalEntity>(mContext) {
            @Override
            public void success(CheckH5LocalEntity entity) {
                handleLocalH5(entity);
            }

            public void handleLocalH5(CheckH5LocalEntity entity) {
                super.success(entity);
                if (entity.getH5_update_switch() == 0){
                    AppConstants.openLocalH5 = true;
                }else {
                    AppConstants.openLocalH5 = false;
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void runInitSteps() {
        reserveM();
        reserveN();
        reserveO();
        reserveP();
        reserveQ();
        reserveR();
        reserveS();
        reserveT();
        reserveU();
        reserveV();
        reserveW();
        reserveX();
        reserveY();
        reserveZ();
    }

    private void reserveM() {

    }

    private void reserveN() {

    }

    private void reserveO() {

    }

    private void reserveP() {

    }

    private void reserveQ() {

    }

    private void reserveR() {

    }

    private void reserveS() {

    }

    private void reserveT() {

    }

    private void reserveU() {

    }

    private void reserveV() {

    }

    private void reserveW() {

    }

    private void reserveX() {

    }

    private void reserveY() {

    }

    private void reserveZ() {

    }

    private boolean isTabSwitchBlocked() {
        return false;
    }

}
