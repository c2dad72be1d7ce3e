/*
 * Hosts either HomePageNewFragment or HomePageFragment as the child in fl_content. The choice
 * depends on whether the cached app config's index modules include a "sector_category" entry.
 * initView registers on the default EventBus, computes that flag, swaps in the matching child and
 * runs the section setup methods. Login, logout and refresh events call loadAppConfig, which
 * fetches a fresh config, stores it in AppConfigManager and recomputes the flag. It then either
 * reloads the child or posts a ConfigUiUpdateMsg. The registration in initView is paired with the
 * unregistration in onDestroyView.
 */
package com.melnenor.app.ui.newHomePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrovio.base.BasePageFragment;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.eventbus.ConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.HomePageFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类描述：新的导航控制的主页
 */
public class HomePageControlFragment extends BasePageFragment {

    /**
     * Cached result of hasSectorCategory(), refreshed in initView and after each successful config
     * load, and read by loadHomeContent to choose the child fragment.
     */
    private boolean hasSectorCategory;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_page_control;
    }

    @Override
    protected void onFragmentHide() {

    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView, so events are received only while this
        // fragment's view exists.
        EventBus.getDefault().register(this);
        hasSectorCategory = hasSectorCategory();
        // The flag must be computed on the line above first, because loadHomeContent reads it to
        // choose the child.
        loadHomeContent();
        initSections();
    }

    private void loadHomeContent() {
        // A config callback can arrive after the fragment is detached, when the child fragment
        // manager is unusable, so the swap is skipped.
        if (!isAdded()) return;
        Fragment target;
        if (hasSectorCategory) {
            target = new HomePageNewFragment();
        } else {
            target = new HomePageFragment();
        }
        // replace removes whichever child was shown before, so repeated reloads leave a single
        // content fragment; commitAllowingStateLoss lets the swap run even after state has been
        // saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_content, target)
                .commitAllowingStateLoss();
    }

    private boolean hasSectorCategory() {
        List<AppConfigEntity.Index> list = AppConfigManager.getInstance().getIndexModules();
        // A missing module list counts as having no sector category, so HomePageFragment is shown.
        if (list == null) return false;
        for (AppConfigEntity.Index item : list) {
            // Null items are skipped and TextUtils.equals tolerates a null type; for modules typed
            // "banner" then "sector_category", the loop returns true on the second.
            if (item != null && TextUtils.equals(item.getModule_type(), "sector_category")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delivered on the main thread, so the fragment transaction it may trigger runs on the UI
     * thread; the Object parameter means every posted event arrives, and non-EventBusBean ones
     * return at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (!(event instanceof EventBusBean)) return;
        EventBusBean bus = (EventBusBean) event;
        switch (bus.getType()) {
            case "login":
                loadAppConfig(false);
                break;
            case "login_out":
                // Clearing the token before the reload makes the config request go out without the
                // logged-out user's token.
                AppConstants.token = "";
                loadAppConfig(false);
                break;
            case "EVENT_HOME_CONTROL_REFRESH":
                // The bean must be a Boolean for this event type; another type fails the cast and
                // a null bean fails unboxing.
                loadAppConfig(((Boolean) bus.getBean()));
                break;
        }
    }

    @Override
    protected void onFragmentShow() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With showAd true the ad manager is initialised and a successful load posts
     * ConfigUiUpdateMsg(1) instead of swapping the child; with false the child is reloaded
     * directly.
     */
    public void loadAppConfig(final boolean showAd) {
        if (showAd) {
            AppUnionAdManager.init(context);
        }
        String token = AppConstants.token;
        RequestManager.appConfig("android", CommonConstants.appVersion, CommonConstants.appChannel, token, 1, new SimpleHttpCallback<AppConfigEntity>(context) {
            @Override
            public void success(AppConfigEntity appConfigEntity) {
                super.success(appConfigEntity);
                // When the server reports no data, the stored config and the flag stay as they
                // were and only EVENT_HOME_UI_CONFIG is posted.
                if (appConfigEntity.getHasdata() != 1) {
                    EventBusManager.getInstance().post(new EventBusBean("EVENT_HOME_UI_CONFIG"));
                    return;
                }
                AppConfigManager.getInstance().setAppConfig(appConfigEntity);
                hasSectorCategory = hasSectorCategory();
                if (showAd) {
                    EventBusManager.getInstance().post(new ConfigUiUpdateMsg(1));
                } else {
                    loadHomeContent();
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // Posted on failure whatever showAd was, so listeners of ConfigUiUpdateMsg see 0
                // for an error and 1 for a successful ad-mode load.
                EventBusManager.getInstance().post(new ConfigUiUpdateMsg(0));
            }
        });
    }

    private void initSections() {
        initBanner();
        initNotice();
        initCategory();
        initTabs();
        initRecommend();
        initFloatingButton();
        initAdBanner();
        initSearchBar();
        initTopics();
    }

    private void initBanner() {
    }

    private void initNotice() {
    }

    private void initCategory() {
    }

    private void initTabs() {
    }

    private void initRecommend() {
    }

    private void initFloatingButton() {
    }

    private void initAdBanner() {
    }

    private void initSearchBar() {
    }

    private void initTopics() {
    }

}
