/*
 * Builds a home screen with a collapsible header, a search bar, a tab strip over a view pager of
 * category pages, a login prompt and a bottom marquee notice. initView registers with EventBus,
 * sizes the status bar background and runs initViewStage. initViewStage inflates one of two header
 * layouts, chosen by whether the config's audit content is empty, and then fills the tabs from
 * cached classification data, or from the network when no cache exists. After a 500 ms delay it
 * shows the bottom notice and the login prompt. The header must be bound before the tabs are
 * built, because the styling code reads the header views that binding stores in fields.
 */
package com.melnenor.app.ui.homePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseApplication;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.live.LiveUserUtils;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.marqueeview.MarqueeView;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.BottomNotifyEntity;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;
import com.melnenor.app.entity.classify.HomeThemeClassicEntity;
import com.melnenor.app.entity.comm.BottomNoticeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.fragment.HomeType2Fragment;
import com.melnenor.app.ui.homePage.fragment.HomeTypeFragment;
import com.melnenor.app.ui.newHomePage.BaseHomePageFragment;
import com.melnenor.app.ui.webview.ApiLinkH5Frgment;
import com.melnenor.app.util.ScaleTabHelper;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomePageFragment extends BaseHomePageFragment {
    @BindView(R.id.bottom_notice_view)
    MarqueeView bottom_notice_view;
    @BindView(R.id.bottom_notice_close)
    View bottom_notice_close;
    @BindView(R.id.bottom_notice_layout)
    RoundGradientLinearLayout2 bottom_notice_layout;
    /**
     * Shared-preferences key under which the close button saves the current notice's mark string;
     * loadBottomNotice keeps the notice hidden while a freshly built mark equals the saved one.
     */
    public static String bottomNoticeHideTimeKey = "bottom_notice_hide_time";
    /**
     * Not bound by ButterKnife: bindHeaderViews or bindSplitHeaderViews fills this from the
     * inflated header, so it stays null until setupHeader has run.
     */
    ImageView searchImageView;
    TextView homeTitleView;


    @BindView(R.id.view_head_placeholder)
    View viewHeadPlaceholder;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    @BindView(R.id.bbs_home_tab_type)
    ScaleSlidingTabLayout bbsHomeTabType;

    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Shown only by openRoute; like leftSearchIcon (shown by navigateTo), it is found in the
     * inflated header layout.
     */
    ImageView rightSearchIcon;

    ImageView leftSearchIcon;

    @BindView(R.id.bbs_home_view_pager)
    ShipViewPager bbsHomeViewPager;

    @BindView(R.id.sv_home_bg)
    RoundGradientView headerChangeBgView;

    @BindView(R.id.view_tap_layout)
    View view_tab_layout;

    @BindView(R.id.iv_home_bg)
    ImageView iv_home_bg;

    /**
     * searchLayout and searchTextView come from whichever header layout setupHeader inflated;
     * searchTextView stays null if setupHeader returned early, which is why the hint code checks
     * it.
     */
    LinearLayout searchLayout;
    TextView searchTextView;

    @BindView(R.id.view_to_login)
    View viewToLogin;
    /**
     * Container that receives the inflated header; setupHeader clears it first, so repeated calls
     * replace the header instead of stacking copies.
     */
    @BindView(R.id.home_header_empty_layout)
    LinearLayout home_header_empty_layout;

    /**
     * Holds the separate search bar, used only when the audit content is non-empty; its width and
     * translationY are driven by the app bar offset listener.
     */
    @BindView(R.id.home_classfly_empty_layout)
    LinearLayout home_classfly_empty_layout;

    @BindView(R.id.view_status_bar_bg)
    View statusbarBg;
    @BindView(R.id.header_view_de)
    View header_view_de;


    @BindView(R.id.bbs_home_show_all_tab)
    ImageView showAllTab;
    /**
     * Replaced with a new list on every populateTabsAndPager call; in the multi-tab branches its
     * order matches tabTitles index by index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    String[] tabTitles;
    /**
     * Filled with each category's title and image in the multi-tab branches only; it is not read
     * anywhere in this class.
     */
    List<MenuGroupBean> menuGroups;

    /**
     * Kept so that bindHeaderViews can detach the split-bar animation listener when the single
     * header layout is in use.
     */
    AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    @Override
    protected void onFragmentShow() {
    }

    @Override
    protected void onFragmentHide() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_home_page2;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView; EventBus rejects a second registration of
        // the same subscriber, so each initView must be matched by an onDestroyView.
        EventBus.getDefault().register(this);
        // The height is written into the existing params object without calling setLayoutParams,
        // so it takes effect at the next layout pass, which has not happened yet while initView
        // runs.
        ViewGroup.LayoutParams layoutParams = statusbarBg.getLayoutParams();
        layoutParams.height = ScreenUtils.getStatusBarHeight(mContext);
        StatisticsManager.onCreate(mContext, "HomePageFragment");
        initAllStages();
    }

    private void initAllStages() {
        initViewStage();
    }

    private void initViewStage() {

        // Must run before loadCommodityClassify: populateTabsAndPager calls applyHeaderStyle,
        // which uses homeTitleView, searchLayout and searchTextView set here.
        setupHeader();
        // May build the tabs synchronously from the cache before its network request returns.
        loadCommodityClassify();
        // The Handler is created on the thread running initView and posts back to that thread. The
        // runnable can fire after the view is gone, so both called methods null-check their bound
        // views first.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBottomNotice();
                setupLoginView();

            }
        }, 500);

        initLiveUser();
        // Hands the search text and image views bound by setupHeader to the base class.
        loadSmartScanConfig(searchTextView, searchImageView);
    }


    /**
     * Shown only to logged-in users. The response title and each partner extension become marquee
     * items, in order. A mark string identifies the notice: the update time followed by every
     * partner end time. For example, update time "A" and end times "B" and "C" give the mark
     * "ABC". If the user closed a notice with the same mark, it stays hidden.
     */
    public void loadBottomNotice() {
        if (bottom_notice_layout == null) {
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }

        // The callback can run after the view is destroyed, which the null check in success guards
        // against.
        RequestManager.bottomNotice("1", new SimpleHttpCallback<BottomNoticeEntity>(mContext) {
            @Override
            public void success(BottomNoticeEntity model) {
                super.success(model);

                if (bottom_notice_layout == null) {
                    return;
                }
                List<BottomNotifyEntity> content = new ArrayList<>();
                // The main title comes first and partner items are appended after it, so a marquee
                // position indexes straight into content.
                BottomNotifyEntity bottomNotifyEntity = new BottomNotifyEntity(model.getExtendsX());
                bottomNotifyEntity.setContent(StringUtils.nullToEmpty(model.getTitle()));
                content.add(bottomNotifyEntity);
                // nullToEmpty keeps a missing update time or end time from adding text to the
                // mark.
                StringBuilder mark = new StringBuilder(StringUtils.nullToEmpty(model.getUpdatetime()));


                List<BottomNoticeEntity.PartnerExtendsBean> partner_extendsBeans = model.getPartner_extends();

                if (partner_extendsBeans != null) {
                    for (BottomNoticeEntity.PartnerExtendsBean item : partner_extendsBeans) {
                        mark.append(StringUtils.nullToEmpty(item.getEnd_time()));
                        BottomNotifyEntity bottomNotifyEntity1 = new BottomNotifyEntity(item.getExtendsX());
                        bottomNotifyEntity1.setContent(StringUtils.nullToEmpty(item.getContent()));
                        content.add(bottomNotifyEntity1);
                    }
                }
                String hidekey = SPManager.getInstance().getString(bottomNoticeHideTimeKey, "");
                // Equality with the mark saved on close means the user already dismissed this
                // exact notice, so it is neither shown nor wired up.
                if (TextUtils.equals(mark.toString(), hidekey)) {
                    return;
                }
                bottom_notice_layout.setVisibility(View.VISIBLE);
                // Server colors that fail to parse fall back to fixed default colors for the
                // background and the text.
                bottom_notice_layout.setGradientColor(ColorUtils.parseColorOrDefault(model.getBgcolor(), Color.parseColor("#80000000")));
                bottom_notice_view.setmTextColor(ColorUtils.parseColorOrDefault(model.getColor(), Color.parseColor("#FFFFFF")));
                bottom_notice_view.setContent(content);

                bottom_notice_view.setOnClickMarqueeItemListener(new MarqueeView.OnClickMarqueeItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        // content is captured from this response, so positions refer to the list
                        // that was set on the marquee.
                        PageManager.openRoute(HomePageFragment.this.mContext, content.get(position).getRouteInfoBean());
                    }
                });

                bottom_notice_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        bottom_notice_layout.setVisibility(View.GONE);
                        // Saving the mark hides this notice on later loads until the update time
                        // or any partner end time changes.
                        SPManager.getInstance().putString(bottomNoticeHideTimeKey, mark.toString());
                    }
                });

            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // Only error type 0 hides the layout; other error types leave its visibility
                // unchanged.
                if (type == 0) {
                    if (bottom_notice_layout != null) {
                        bottom_notice_layout.setVisibility(View.GONE);

                    }
                }


            }
        });
    }

    /**
     * Light style hides the gradient, the decorative header view and the background image, and
     * uses dark text, a gray search box and the theme color for the selected tab. Otherwise the
     * header uses white text. The background image replaces the gradient only when both the header
     * color and the image URL in the config are non-empty.
     */
    private void applyHeaderStyle() {

        if (AppConfigManager.getInstance().isLightStyle()) {
            header_view_de.setVisibility(View.GONE);
            headerChangeBgView.setVisibility(View.GONE);
            homeTitleView.setTextColor(ColorUtils.parseColor("#000000"));
            showAllTab.setImageResource(R.drawable.ic_sort_classic_grey);
            showAllTab.setPadding(CommonUtils.dp2px(mContext, 16), 0, CommonUtils.dp2px(mContext, 16), 0);
            searchLayout.setBackground(getResources().getDrawable(R.drawable.round_shape_search_et_bg_gray));
            bbsHomeTabType.setTextSelectColor(AppConfigManager.getInstance().getThemeColor());
            bbsHomeTabType.setTextUnselectColor(ColorUtils.parseColor("#999999"));
            searchTextView.setTextColor(ColorUtils.parseColor("#565656"));
            iv_home_bg.setVisibility(View.GONE);
        } else {


            String headerbgColor = AppConfigManager.getInstance().getAppcfg().getHeader_bg_color();
            String headerbgUrl = AppConfigManager.getInstance().getAppcfg().getTmp_bg_img();

            if (!TextUtils.isEmpty(headerbgColor) && !TextUtils.isEmpty(headerbgUrl)) {
                iv_home_bg.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, iv_home_bg, headerbgUrl);
                header_view_de.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);
            } else {
                iv_home_bg.setVisibility(View.GONE);
                header_view_de.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            }

            homeTitleView.setTextColor(getResources().getColor(R.color.white));
            showAllTab.setImageResource(R.drawable.ic_sort_classic);
            showAllTab.setPadding(CommonUtils.dp2px(mContext, 15), 0, CommonUtils.dp2px(mContext, 15), 0);
            searchLayout.setBackground(getResources().getDrawable(R.drawable.round_shape_search_et_bg_white));
            bbsHomeTabType.setTextSelectColor(getResources().getColor(R.color.white));
            bbsHomeTabType.setTextUnselectColor(getResources().getColor(R.color.white2));
            searchTextView.setTextColor(getResources().getColor(R.color.text_gray));
        }

    }

    /**
     * Set once the cache has built the tabs; a later network success then only rewrites the cache
     * and does not rebuild the pager.
     */
    boolean cacheLoaded = false;

    private void loadCommodityClassify() {

        // Only the first cached entity is used, which matches the one-element list written back in
        // success.
        ArrayList<CommodityClassifyEntity> localCache = DataCacheUtils.readCache(BaseApplication.getInstance(), CommodityClassifyEntity.class);
        if (localCache != null && !localCache.isEmpty()) {
            cacheLoaded = true;
            populateTabsAndPager(localCache.get(0));
        }


        // The request is always sent, even when the cache already populated the tabs, so the cache
        // stays current for the next creation of this fragment.
        RequestManager.commodityClassify("", new SimpleHttpCallback<CommodityClassifyEntity>(mContext) {
            @Override
            public void success(CommodityClassifyEntity info) {
                super.success(info);


                if (!cacheLoaded) {
                    populateTabsAndPager(info);
                }

                ArrayList<Object> dataUpdates = new ArrayList<>();
                // The entity is wrapped in a one-element list, matching the get(0) read of the
                // cache above.
                dataUpdates.add(info);
                DataCacheUtils.writeCache(BaseApplication.getInstance(), dataUpdates);
            }
        });
    }

    /**
     * is_audit is true when the audit content is empty, and isShowClassify is true when
     * is_category is 0. When isShowClassify is true, there is a single HomeTypeFragment page, the
     * tab strip is hidden and the header is 176 or 206 dp high. Otherwise the titles are a fixed
     * first title, then each non-null theme, then each category, with pages in the same order.
     * Example: two themes and three categories give six titles, and the show-all icon stays
     * hidden.
     */
    private void populateTabsAndPager(CommodityClassifyEntity info) {
        // Returns when the views are already unbound, such as a late network callback.
        if (headerChangeBgView == null) {
            return;
        }
        fragments = new ArrayList<>();


        boolean is_audit = TextUtils.isEmpty(AppConfigManager.getInstance().getAppcfg().getIos_audit_content());

        boolean isShowClassify = AppConfigManager.getInstance().getAppcfg().getIs_category() == 0 ? true : false;
        if (isShowClassify && is_audit) {
            // The header height follows the same is_audit test that setupHeader used to choose the
            // header layout: 176 dp here and 206 dp in the next branch.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 176)));
            tabTitles = new String[]{""};
            fragments.add(HomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(View.GONE);
        } else if (isShowClassify && !is_audit) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 206)));
            tabTitles = new String[]{""};
            fragments.add(HomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(View.GONE);

        } else if (!isShowClassify && is_audit) {

            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 220)));
            List<CommodityClassifyEntity.BigCommodityInfo> dataBean = info.getList();
            List<HomeThemeClassicEntity> themeList = info.getTheme_list();
            if (dataBean == null) {
                dataBean = new ArrayList<>();
            }

            menuGroups = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            // This fixed title pairs with the HomeTypeFragment added first below, at index 0.
            nameList.add("精选");

            if (themeList != null) {
                for (HomeThemeClassicEntity item : themeList) {
                    if (item != null) {
                        // Null theme items are skipped both here and when pages are added, which
                        // keeps title and page indexes aligned.
                        String title = getThemeTabTitle(item);
                        nameList.add(title);
                    }
                }
            }

            for (int i = 0; i < dataBean.size(); i++) {
                nameList.add(StringUtils.nullToEmpty(dataBean.get(i).getTitle()));
                menuGroups.add(new MenuGroupBean(dataBean.get(i).getTitle(), dataBean.get(i).getImage()));
            }
            // Categories add to nameList and menuGroups together; a null category title becomes an
            // empty tab title but is passed unchanged to MenuGroupBean.
            tabTitles = nameList.toArray(new String[nameList.size()]);


            // The show-all icon appears only above six tabs: five categories plus the first tab
            // and two themes make eight, which shows it.
            if (tabTitles.length > 6) {
                showAllTab.setVisibility(View.VISIBLE);
            } else {
                showAllTab.setVisibility(View.GONE);
            }
            fragments.add(HomeTypeFragment.newInstance(0));
            if (themeList != null) {
                for (HomeThemeClassicEntity item : themeList) {
                    if (item != null) {
                        // This branch passes true as a third constructor argument; the branch
                        // below uses the two-argument constructor with the same option string.
                        fragments.add(new ApiLinkH5Frgment(item.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}", true));
                    }
                }
            }


            for (int i = 0; i < dataBean.size(); i++) {
                // One page per category, each given the category's id and its whole entity.
                fragments.add(new HomeType2Fragment(dataBean.get(i).getId(), dataBean.get(i), false));
            }
        } else {
            // Same tab and page building as the branch above, with a 250 dp header.
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(mContext, 250)));
            List<HomeThemeClassicEntity> themeList = info.getTheme_list();
            List<CommodityClassifyEntity.BigCommodityInfo> dataBean = info.getList();
            if (dataBean == null) {
                dataBean = new ArrayList<>();
            }
            menuGroups = new ArrayList<>();

            List<String> nameList = new ArrayList<>();
            nameList.add("精选");
            if (themeList != null) {
                for (HomeThemeClassicEntity item : themeList) {
                    if (item != null) {
                        nameList.add(getThemeTabTitle(item));
                    }
                }
            }
            for (int i = 0; i < dataBean.size(); i++) {
                nameList.add(StringUtils.nullToEmpty(dataBean.get(i).getTitle()));
                menuGroups.add(new MenuGroupBean(dataBean.get(i).getTitle(), dataBean.get(i).getImage()));
            }

            tabTitles = nameList.toArray(new String[nameList.size()]);
            if (tabTitles.length > 6) {
                showAllTab.setVisibility(View.VISIBLE);
            } else {
                showAllTab.setVisibility(View.GONE);
            }
            fragments.add(HomeTypeFragment.newInstance(0));
            if (themeList != null) {
                for (HomeThemeClassicEntity item : themeList) {
                    if (item != null) {
                        fragments.add(new ApiLinkH5Frgment(item.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                    }
                }

            }
            for (int i = 0; i < dataBean.size(); i++) {
                fragments.add(new HomeType2Fragment(dataBean.get(i).getId(), dataBean.get(i), false));
            }
        }
        // Runs after the branches so that styling applies whatever layout each branch chose; it
        // needs the header fields bound by setupHeader.
        applyHeaderStyle();

        // Clears the pager's old child views before a new adapter replaces the previous pages.
        bbsHomeViewPager.removeAllViewsInLayout();
        bbsHomeViewPager.setAdapter(new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, tabTitles));

        // The tab strip takes its own copy of the titles, so it must be bound after the adapter
        // built from the same array.
        bbsHomeTabType.setViewPager(bbsHomeViewPager, tabTitles);

        // A new ScaleTabHelper is attached on every rebuild, tying the tab strip's scaling to the
        // pager.
        bindTabHelper();
        // Keeps only one page on each side of the current page alive.
        bbsHomeViewPager.setOffscreenPageLimit(1);
    }

    /**
     * Prefers the theme's icon_img string over its name and falls back to an empty string when
     * both are empty.
     */
    private String getThemeTabTitle(HomeThemeClassicEntity item) {
        String iconImg = item.getIcon_img();
        String name = item.getName();
        if (TextUtils.isEmpty(iconImg)) {
            return StringUtils.nullToEmpty(name);
        } else {
            return iconImg;
        }
    }

    private void bindTabHelper() {
        ScaleTabHelper helper = new ScaleTabHelper(bbsHomeTabType, bbsHomeViewPager);
        helper.attach();
    }

    /**
     * Expands the app bar; with the single-argument overload the change is animated.
     */
    public void expandAppBar() {
        appBarLayout.setExpanded(true);
    }

    @OnClick({R.id.bbs_home_show_all_tab_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bbs_home_show_all_tab_ll:
                PageManager.openHomeClassify(mContext);
                break;
            default:
                break;
        }

    }

    /**
     * With empty audit content, a single header goes into the header container, the placeholder is
     * shown and the split search bar container stays hidden and empty. Otherwise the title header
     * and a separate search bar are inflated, the bar is placed below the status bar and the title
     * shows the audit content. Both branches set the search fields that later steps use.
     */
    private void setupHeader() {

        // Returning here leaves every header field null, so later code that depends on them must
        // tolerate that or run only when this succeeds.
        if (home_classfly_empty_layout == null) return;
        home_classfly_empty_layout.setVisibility(View.GONE);
        String iosTxt = AppConfigManager.getInstance().getAppcfg().getIos_audit_content();
        boolean is_audit = TextUtils.isEmpty(iosTxt);
        home_header_empty_layout.removeAllViews();
        home_classfly_empty_layout.removeAllViews();
        if (is_audit) {
            View headerView = View.inflate(mContext, R.layout.part_home_page_header, null);
            home_header_empty_layout.addView(headerView);
            viewHeadPlaceholder.setVisibility(View.GONE);
            bindHeaderViews(headerView);
        } else {
            View headerView = View.inflate(mContext, R.layout.part_home_page_header2, null);
            home_header_empty_layout.addView(headerView);

            View headerView3 = View.inflate(mContext, R.layout.part_home_page_header2_et, null);
            viewHeadPlaceholder.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) home_classfly_empty_layout.getLayoutParams();

            // The offset is the status bar height plus 45 dp: for a 72 px status bar and 45 dp
            // converted to 135 px, the bar starts 207 px from the top.
            layoutParams.topMargin = ScreenUtils.getStatusBarHeight(mContext) + ScreenUtils.dip2px(mContext, 45);
            home_classfly_empty_layout.setLayoutParams(layoutParams);

            home_classfly_empty_layout.setVisibility(View.VISIBLE);
            home_classfly_empty_layout.addView(headerView3);

            bindSplitHeaderViews(headerView, headerView3);
            homeTitleView.setText(iosTxt);
        }

        if (searchTextView != null) {
            String searchHint = AppConfigManager.getInstance().getAppcfg().getSearch_box_words();
            // Uses the configured search words when present, otherwise a fixed default hint.
            searchTextView.setText(TextUtils.isEmpty(searchHint) ? "粘贴宝贝标题/输入关键字搜索" : searchHint);
        }
    }

    /**
     * Binds every header field from one layout and wires search taps to the commodity search and
     * the image search.
     */
    private void bindHeaderViews(View headerView) {
        searchImageView = headerView.findViewById(R.id.iv_tb_img_search);
        homeTitleView = headerView.findViewById(R.id.home_home_page_tittle);
        rightSearchIcon = headerView.findViewById(R.id.home_search_right);
        leftSearchIcon = headerView.findViewById(R.id.home_search_left);
        searchLayout = headerView.findViewById(R.id.ll_goto_search);
        searchTextView = headerView.findViewById(R.id.tv_search_view);

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommoditySearch(mContext);
            }
        });
        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openTbSearchImg(mContext);
            }
        });
        // This layout has no split bar, so any offset listener left from an earlier split binding
        // is detached.
        if (offsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
    }

    /**
     * The search views come from the separate bar layout, while the title and side icons come from
     * the title header.
     */
    private void bindSplitHeaderViews(View headerView, View headerView3) {
        searchImageView = headerView3.findViewById(R.id.iv_tb_img_search);
        homeTitleView = headerView.findViewById(R.id.home_home_page_tittle);
        rightSearchIcon = headerView.findViewById(R.id.home_search_right);
        leftSearchIcon = headerView.findViewById(R.id.home_search_left);
        searchLayout = headerView3.findViewById(R.id.ll_goto_search);
        searchTextView = headerView3.findViewById(R.id.tv_search_view);

        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommoditySearch(mContext);
            }
        });
        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openTbSearchImg(mContext);
            }
        });
        // The animation is set up only for the split layout, since only that layout has a separate
        // bar to move.
        setupOffsetAnimation();
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and negative as it collapses. Suppose
     * dp2px gives 60, 75 and 124 px for 30, 37.5 and 62 dp. Then alpha = 1 + offset / 60,
     * translationY = offset × 1.25 and width = screen width + offset × 124 / 60. At an offset of
     * −30, the title alpha is 0.5, the bar moves up 37.5 px and it narrows by 62 px.
     */
    private void setupOffsetAnimation() {
        float initWidth = CommonUtils.dp2px(mContext, 30);
        float hightWidth = CommonUtils.dp2px(mContext, 37.5f);
        float lastWidth = CommonUtils.dp2px(mContext, 62f);
        float initX = 1;
        float hightX = hightWidth / initWidth;
        float lastX = lastWidth / initWidth;

        // The reciprocal of the 30 dp width, used so that a collapse of 30 dp fades the title from
        // 1 to 0.
        float initW = 1 / initWidth;

        // Fades the title and moves/widens the search bar as the app bar collapses
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                float by = verticalOffset;
                // Each change starts a 10 ms animation from the value at previousOffset to the
                // value at the new offset, so each animation continues smoothly from the last.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(homeTitleView, "alpha", initX + previousOffset * initW, initX + by * initW);
                objectAnimator.setDuration(10);
                objectAnimator.start();

                ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(home_classfly_empty_layout, "translationY", previousOffset * hightX, by * hightX);
                objectAnimatorY.setDuration(10);
                objectAnimatorY.start();
                ValueAnimator animator = ValueAnimator.ofFloat(previousOffset * lastX, by * lastX);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {


                        // Animation updates can arrive after the view is unbound, so the layout is
                        // checked before its params are touched.
                        if (home_classfly_empty_layout != null) {
                            float valueX = (float) animation.getAnimatedValue();
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) home_classfly_empty_layout.getLayoutParams();
                            ScreenUtils.getScreenWidth(mContext);
                            // Collapsing makes valueX negative, which shrinks the bar below the
                            // full screen width.
                            layoutParams.width = (int) (ScreenUtils.getScreenWidth(mContext) + valueX);
                            home_classfly_empty_layout.setLayoutParams(layoutParams);
                        }


                    }
                });

                animator.setDuration(10);


                animator.start();


                // Must be the last step, so that the next callback animates from this offset.
                previousOffset = by;
            }
        });
    }

    /**
     * 偏移数
     */
    float previousOffset = 0;

    /**
     * Forwards the hex start and end colors to the gradient header view, and does nothing once
     * that view is unbound.
     */
    @Override
    public void loadPage(String startColor, String endColor) {
        if (headerChangeBgView != null) {
            headerChangeBgView.setGradientColorHex(startColor, endColor);
        }
    }

    /**
     * Passes left and top straight to setGradientColor on the gradient header view.
     */
    @Override
    public void setPaddingSize(int left, int top) {
        if (headerChangeBgView != null) {
            headerChangeBgView.setGradientColor(left, top);
        }
    }

    /**
     * Moves the header background image to the given Y; unlike the neighboring callbacks it does
     * not check for an unbound view.
     */
    @Override
    public void setScrollOffset(float top) {
        iv_home_bg.setY(top);
    }

    /**
     * An empty color is ignored; otherwise the app bar, the tab area and the status bar background
     * all receive the same parsed color.
     */
    @Override
    public void switchTab(String color) {

        if (TextUtils.isEmpty(color)) {
            return;
        }
        appBarLayout.setBackgroundColor(ColorUtils.parseColor(color));
        view_tab_layout.setBackgroundColor(ColorUtils.parseColor(color));
        statusbarBg.setBackgroundColor(ColorUtils.parseColor(color));
    }

    @Override
    public void setTabIndex(int index) {

    }

    @Override
    public void setTintColor(float light, float deep, float height) {

    }

    /**
     * Used by the event handler to return to the first page; it does nothing when the tab strip is
     * unbound.
     */
    public void selectTab(int index) {

        if (bbsHomeTabType != null) {
            bbsHomeTabType.setCurrentTab(index);
        }
    }

    /**
     * Shows the left header icon loaded from imgUrl, and a tap opens the given route; the icon
     * must already be bound by setupHeader.
     */
    @Override
    public void navigateTo(String text, String imgUrl, RouteInfoBean routeInfoBean) {
        leftSearchIcon.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, leftSearchIcon, imgUrl);
        leftSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRoute(mContext, routeInfoBean);
            }
        });

    }

    /**
     * Same as navigateTo, but for the right header icon.
     */
    @Override
    public void openRoute(String text, String imgUrl, RouteInfoBean routeInfoBean) {
        rightSearchIcon.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, rightSearchIcon, imgUrl);
        rightSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRoute(mContext, routeInfoBean);
            }
        });
    }

    /**
     * Taking Object subscribes to every posted event on the main thread; only an EventBusBean
     * whose type matches the constant string selects the first tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            String str = ((EventBusBean) event).getType();
            switch (str) {
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    selectTab(0);
                    break;
            }
        }
    }


    /**
     * Initializes live-user support with the current context at view creation.
     */
    private void initLiveUser() {
        LiveUserUtils.init(mContext, false, null);
    }

    /**
     * Shown only when logged out at the time of the delayed call, and a tap opens the login page;
     * nothing in this class refreshes it later, such as on resume.
     */
    private void setupLoginView() {
        if (viewToLogin == null) return;
        if (UserManager.getInstance().isLogin()) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);
        }
        viewToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openLogin(mContext);
            }
        });

    }

    /**
     * Unregisters the subscriber added in initView and closes the page statistics opened there
     * under the same page name.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(mContext, "HomePageFragment");
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resume and pause report to statistics under the same page name used at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "HomePageFragment");


    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomePageFragment");
    }


}
