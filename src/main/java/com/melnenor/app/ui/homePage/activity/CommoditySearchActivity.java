/*
 * Runs a product search screen with one tab per shopping platform enabled in the app config, a
 * text box with live suggestions, saved search history, hot keywords and a row of promoted items.
 * initView builds the tab titles and their type codes as two index-aligned lists, and selecting a
 * tab copies the matching code into searchType, which search() passes on with the keyword. Each
 * way of searching (typed text, suggestion row, history tag, hot keyword) ends in search(), which
 * either opens the reward link or opens the result page and finishes this activity. onResume
 * reloads history from the cache whenever the screen comes to the front. initData starts the
 * hot-keyword and promoted-item requests, and each one fills its own flow layout on success.
 */
package com.melnenor.app.ui.homePage.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.UpgradeEarnMsgBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.EmptyViewFragment;
import com.belrovio.manager.ReWardManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.EditTextWithIcon;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.melnenor.app.R;
import com.melnenor.app.entity.comm.SearchBannerEntity;
import com.melnenor.app.entity.commodity.SearchHistoryBean;
import com.melnenor.app.entity.commodity.SearchHotKeyEntity;
import com.melnenor.app.entity.home.AdListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.KeywordsAdapter;
import com.melnenor.app.util.SearchKeysUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 淘宝搜索
 */
@Route(path = "/android/SearchPage")
public class CommoditySearchActivity extends BaseActivity {
    @BindView(R.id.ll_search_bg)
    RoundGradientLinearLayout2 ll_search_bg;
    @BindView(R.id.search_et)
    EditTextWithIcon search_et;

    @BindView(R.id.search_tab_type)
    SlidingTabLayout search_tab_type;
    @BindView(R.id.search_viewPager)
    ShipViewPager search_viewPager;
    @BindView(R.id.search_back)
    TextView searchBack;
    /**
     * Kept index-aligned with the local searchTypes list built in initView.
     */
    String[] tabTitles; //顶部分类标题集合
    /**
     * Type code passed to the result page; stays 0 until a tab is selected or the intent's
     * search_type_index matches a tab title.
     */
    int searchType = 0;

    /**
     * False shows history collapsed to two lines with a drop-down tag at the end; once that tag
     * sets it true it stays true for the life of the activity, even across clearHistory and
     * onResume.
     */
    boolean showAllHistory = false;
    @BindView(R.id.bannerContainer)
    ViewGroup bannerContainer;
    TagAdapter<String> historyAdapter, hotKeyAdapter;
    /**
     * Rebuilt by showHistory; while collapsed, its last entry is an extra empty string that is
     * drawn as the drop-down tag.
     */
    List<String> historyKeys;
    @BindView(R.id.flowLayout_hot)
    TagFlowLayout flowLayout_hot;
    @BindView(R.id.flowLayout1)
    TagFlowLayout flowLayout1;
    @BindView(R.id.flowLayout2)
    TagFlowLayout flowLayout2;
    @BindView(R.id.tvHotTitle)
    TextView tvHotTitle;
    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;

    /**
     * Replaced on each hot-keyword load together with its adapter, whose click handler reads this
     * field by position.
     */
    List<String> hotKeys;
    /**
     * Filled from DataCacheUtils in onResume; a null read becomes an empty list, so showHistory
     * can iterate it.
     */
    List<SearchHistoryBean> searchHistory;
    @BindView(R.id.tv_change_other)
    ImageView tv_change_other; //大家都在搜  换一换

    @BindView(R.id.iv_search_guidance)
    ImageView iv_search_guidance;


    /**
     * Kept in a field so onDestroy and a failed hot-keyword reload can cancel the spin.
     */
    ObjectAnimator rotateAnimator;


    /**
     * Receives one EmptyViewFragment per tab, so the pager has as many pages as tabTitles has
     * titles.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_search;
    }

    /**
     * The tab and type lists must be built before search_type_index is matched against them near
     * the end.
     */
    @Override
    protected void initView() {

        //分类判断，来定位初始搜索类型
        Intent intent = getIntent();
        // Must equal one of the tab titles built below to preselect a tab; it is matched with
        // indexOf on the title list, not read as a number.
        String search_type_index = intent.getStringExtra("search_type_index");

        loadSearchBanner();


        ll_search_bg.setStokeColor(AppConfigManager.getInstance().getThemeColor());
        List<String> tabTitlesList = new ArrayList<>();
        final List<Integer> searchTypes = new ArrayList<>();
        // A tb_search value other than "-1" enables the first tab, and each flag equal to 1
        // appends a title and its code together, so position i in both lists describes the same
        // tab. Example: with tb_search "-1" and only the getJd_bool and getPdd_bool flags at 1,
        // positions 0 and 1 map to codes 3 and 4.
        if (!TextUtils.equals(AppConfigManager.getInstance().getAppcfg().getTb_search(), "-1")) {
            tabTitlesList.add("淘宝");
            searchTypes.add(1);
        }
        if (AppConfigManager.getInstance().getAppcfg().getJd_bool() == 1) {
            tabTitlesList.add("京东");
            searchTypes.add(3);

        }
        if (AppConfigManager.getInstance().getAppcfg().getPdd_bool() == 1) {
            tabTitlesList.add("拼多多");
            searchTypes.add(4);
        }
        if (AppConfigManager.getInstance().getAppcfg().getVip_bool() == 1) {
            tabTitlesList.add("唯品会");
            searchTypes.add(9);
        }

        if (AppConfigManager.getInstance().getAppcfg().getSuning_bool() == 1) {
            tabTitlesList.add("苏宁");
            searchTypes.add(12);
        }
        if (AppConfigManager.getInstance().getAppcfg().getKaola_bool() == 1) {
            tabTitlesList.add("考拉");
            searchTypes.add(11);
        }

        tabTitles = tabTitlesList.toArray(new String[tabTitlesList.size()]);


        for (int i = 0; i < tabTitlesList.size(); i++) {
            fragments.add(new EmptyViewFragment());
        }

        search_viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        search_tab_type.setViewPager(search_viewPager, tabTitles);
        search_tab_type.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Looks up the code for the tapped tab in the list aligned with the titles;
                // reselecting the current tab changes nothing.
                searchType = searchTypes.get(position);
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean isTabSelectable(int position) {
                return true;
            }
        });

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including when the box is cleared, and hands whatever keys
                // come back to showKeywords.
                SearchKeysUtils.searchSuggestions(CommoditySearchActivity.this, s.toString(), new SearchKeysUtils.OnResultListener() {
                    @Override
                    public void onKeysLoaded(List<String> keyList) {
                        showKeywords(keyList);
                    }
                });
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search, but returning true consumes
                // every editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFromInput();
                }
                return true;
            }
        });

        applyTabStyle();


        // Sets searchType directly as well as switching the tab, so the code is right whether or
        // not setCurrentTab notifies the listener; a title not in the list leaves the first tab
        // shown and searchType at 0.
        if (!TextUtils.isEmpty(search_type_index)) {
            int index = tabTitlesList.indexOf(search_type_index);
            if (index >= 0 && index < tabTitles.length) {
                search_tab_type.setCurrentTab(index);
                searchType = searchTypes.get(index);
            }
        }
        showKeyboard();
        if (search_et != null) {
            String search_box_words = AppConfigManager.getInstance().getAppcfg().getSearch_box_words();
            // A null or empty config value falls back to the default hint text.
            search_et.setHint(
                    TextUtils.isEmpty(search_box_words) ? "粘贴宝贝标题/输入关键字搜索" : search_box_words
            );
        }


        initSections();

    }

    private void prepareExtras() {

    }

    @Override
    protected void initData() {
        // Hot keywords and promoted items are requested independently; each fills only its own
        // section on success, and a failure leaves that section as it was.
        loadHotKeys();


        prepareExtras();
        loadAdList();

    }

    private void showKeyboard() {
        // Posted to the view's message queue so the keyboard request runs after the current layout
        // pass rather than during initView.
        search_et.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(search_et);
            }
        });
    }

    @OnClick({R.id.iv_record_clean, R.id.iv_back, R.id.search_back, R.id.tv_change_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Hides the keyboard before finishing so it is not left open.
                KeyboardUtils.hideSoftInput(mContext);
                finish();
                break;
            case R.id.iv_record_clean:
                // Wipes the cached records and redraws the empty history section.
                clearHistory();

                break;
            case R.id.search_back:
                // This view starts a search from the typed text rather than going back.
                searchFromInput();
                break;
            case R.id.tv_change_other:
                // Spins the button from 0 to 360 and back to 0 degrees over 600 ms while a new
                // hot-keyword set is requested; a failed request cancels the spin.
                rotateAnimator = ObjectAnimator.ofFloat(tv_change_other, "rotation", 0f, 360f, 0); //旋转一周
                rotateAnimator.setDuration(600);
                rotateAnimator.start();

                loadHotKeys();


                break;

        }
    }

    private void searchFromInput() {
        String buf = search_et.getText().toString();
        // Empty input only shows a toast; non-empty input is searched first and the keyboard
        // hidden afterwards, even when search() has already called finish().
        if (TextUtils.isEmpty(buf)) {
            ToastUtils.show(mContext, "请输入搜索关键字");
        } else {
            search(buf);
            KeyboardUtils.hideSoftInput(mContext);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a spin that is still running when the screen is destroyed.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    /**
     * 搜索图片指导
     */
    private void loadSearchBanner() {
        RequestManager.searchBanner(new SimpleHttpCallback<SearchBannerEntity>(mContext) {
            @Override
            public void success(final SearchBannerEntity searchBanner) {
                super.success(searchBanner);
                // The guidance image and its click route are set only when the switch is 1; any
                // other value leaves the view untouched.
                if (searchBanner.getTopbanner_switch() == 1) {
                    ImageLoader.loadImage(mContext, iv_search_guidance, StringUtils.nullToEmpty(searchBanner.getTopbanner_image()));
                    iv_search_guidance.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PageManager.openRoute(mContext, searchBanner.getExtendsX());
                        }
                    });
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //展示历史搜索关键字
        searchHistory = DataCacheUtils.readList(mContext, SearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        showHistory();
        StatisticsManager.onResume(mContext, "CommoditySearchActivity");
    }

    //更改指示器样式
    private void applyTabStyle() {
        // The indicator gradient runs between the template start and end colours from the app
        // config.
        int colorStart = ColorUtils.parseColor(AppConfigManager.getInstance().getAppcfg().getTemplate_color_start());
        int colorEnd = ColorUtils.parseColor(AppConfigManager.getInstance().getAppcfg().getTemplate_color_end());
        search_tab_type.setIndicatorGradientColor(colorStart, colorEnd);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }

    /**
     * 模糊搜索节点
     */
    private void showKeywords(List<String> keyList) {
        // A non-empty result gets ten empty strings appended to the caller's list before reaching
        // the adapter, so 3 suggestions become 13 rows; an empty result hides the list. Each call
        // builds a new layout manager and adapter.
        if (keyList.size() > 0) {
            for (int i = 0; i < 10; i++) {
                keyList.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(linearLayoutManager);
            keywords_recyclerView.setAdapter(new KeywordsAdapter(mContext, keyList, new KeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordClick(String buf) {
                    // Hides the list on every row click; empty rows stop there, while a real
                    // keyword fills the box, moves the cursor to the end and searches.
                    keywords_recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(buf)) {
                        search_et.setText(buf);
                        search_et.setSelection(buf.length());
                        search(buf);
                    }
                }
            }));

        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }

    }

    /**
     * Reward keywords open ReWardManager.rewardLink and keep this screen open; any other keyword
     * opens the result page with the current searchType and finishes this activity, removing it
     * from the back stack.
     */
    private void search(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.show(mContext, "搜索内容不能为空哦");
        } else {
            if (ReWardManager.isRewardKeyword(keyword)) {
                PageManager.openApiLinkWithTitle(mContext, ReWardManager.rewardLink, "");
            } else {
                PageManager.openCommoditySearchResult(mContext, keyword, searchType, false);
                finish();
            }
        }
    }

    private void clearHistory() {
        // Deletes the cached records and redraws from an empty list, which hides the history
        // layout; showAllHistory keeps its value.
        DataCacheUtils.delete(mContext, SearchHistoryBean.class);
        searchHistory = new ArrayList<>();
        showHistory();

    }

    private void showHistory() {
        // Copies each record's key in stored order; an empty history hides the layout.
        historyKeys = new ArrayList<>();
        for (int i = 0; i < searchHistory.size(); i++) {
            historyKeys.add(searchHistory.get(i).getKey());
        }
        if (historyKeys.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            flowLayout1.setIsShowDropDown(!showAllHistory);
            // Collapsed mode appends an empty entry as the last tag, drawn as the drop-down arrow,
            // and caps the layout at two lines.
            if (!showAllHistory) {
                historyKeys.add("");
                flowLayout1.setMaxLine(2);
            }
            historyAdapter = new TagAdapter<String>(historyKeys) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view;
                    // The last position is the drop-down tag only while collapsed; once expanded
                    // it is an ordinary key.
                    if (position == historyKeys.size() - 1 && !showAllHistory) {
                        view = getLayoutInflater().inflate(R.layout.flowlayout_item, flowLayout1, false);
                        TextView tv = (TextView) view.findViewById(R.id.fl_item_tv);
                        tv.setText(s);
                        Drawable drawable = getResources().getDrawable(R.drawable.down_gray);
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tv.setCompoundDrawables(drawable, null, null, null);
                        tv.setMaxWidth(CommonUtils.dp2px(mContext, 50));
                    } else {
                        view = getLayoutInflater().inflate(R.layout.flowlayout_item, flowLayout1, false);
                        TextView tv = (TextView) view.findViewById(R.id.fl_item_tv);
                        // Keys may use the screen width less 58dp, with another 50dp held back
                        // while collapsed for the drop-down tag. If 58dp is 174px and 50dp is
                        // 150px on a 1080px-wide screen, the limit is 930px expanded and 756px
                        // collapsed.
                        tv.setMaxWidth(showAllHistory ? (ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 58)) : (ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 58) - CommonUtils.dp2px(mContext, 50)));
                        tv.setText(s);
                    }
                    return view;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Tapping the drop-down tag expands the list and rebuilds the adapter without
                    // the extra entry; any other tag searches its own key.
                    if (position == historyKeys.size() - 1 && !showAllHistory) {
                        showAllHistory = true;
                        showHistory();
                    } else {
                        String keyword = historyKeys.get(position);
                        search(keyword);
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }
            };
            flowLayout1.setAdapter(historyAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }
    }

    private void loadHotKeys() {
        RequestManager.searchHotKey(1, new SimpleHttpCallback<SearchHotKeyEntity>(mContext) {
            @Override
            public void success(SearchHotKeyEntity searchHotKeyEntity) {
                showHotKeys(searchHotKeyEntity);
            }

            // Called from success: it runs the base callback's success first, then rebuilds
            // hotKeys and its adapter, treating null data as an empty list.
            public void showHotKeys(SearchHotKeyEntity searchHotKeyEntity) {
                super.success(searchHotKeyEntity);
                List<SearchHotKeyEntity.KeyInfo> keyInfos = searchHotKeyEntity.getData();
                if (keyInfos == null) {
                    keyInfos = new ArrayList<>();
                }
                hotKeys = new ArrayList<>();
                for (int i = 0; i < keyInfos.size(); i++) {
                    hotKeys.add(keyInfos.get(i).getKeyword());
                }
                hotKeyAdapter = new TagAdapter<String>(hotKeys) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View view = getLayoutInflater().inflate(R.layout.flowlayout_item, flowLayout2, false);
                        TextView tv = (TextView) view.findViewById(R.id.fl_item_tv);
                        tv.setText(s);
                        return view;
                    }

                    @Override
                    public void onSelected(int position, View view) {
                        super.onSelected(position, view);
                        // Reads the hotKeys field, which was replaced at the same time as this
                        // adapter, so positions match.
                        String keyword = hotKeys.get(position);
                        search(keyword);
                    }

                    @Override
                    public void unSelected(int position, View view) {
                        super.unSelected(position, view);
                    }
                };
                flowLayout2.setAdapter(hotKeyAdapter);
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // Stops the spin started by the change-other button when the reload fails.
                if (rotateAnimator != null) {
                    rotateAnimator.cancel();
                }
            }
        });
    }

    private void showHotTags(final List<AdListEntity.ListBean> list) {
        // The click handler reads the list passed in, so each adapter resolves positions against
        // its own list.
        flowLayout_hot.setAdapter(new TagAdapter<AdListEntity.ListBean>(list) {

            @Override
            public View getView(FlowLayout parent, int position, AdListEntity.ListBean listBean) {
                View view = getLayoutInflater().inflate(R.layout.flowlayout_item,
                        flowLayout_hot, false);
                ImageView iv_hot = (ImageView) view.findViewById(R.id.iv_hot);
                TextView tv = (TextView) view.findViewById(R.id.fl_item_tv);

                // The first two tags show the hot icon and the first text colour; every later tag
                // hides the icon and uses the second colour.
                if (position == 1 || position == 0) {
                    iv_hot.setVisibility(View.VISIBLE);
                    tv.setTextColor(ColorUtils.parseColor("#FFFF404C"));
                } else {
                    iv_hot.setVisibility(View.GONE);
                    tv.setTextColor(ColorUtils.parseColor("#FF666666"));

                }
                tv.setText(StringUtils.nullToEmpty(listBean.getKw_text()));

                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                AdListEntity.ListBean listBean = list.get(position);
                // A null item at the tapped position is ignored.
                if (listBean == null) {
                    return;
                }
                // Copies the item into a CommodityInfoBean for the detail page: the picture URL
                // goes through PicSizeUtils, the coupon start and end times through
                // DateUtils.convertTime, and the upgrade fields are set only when the item carries
                // an upgrade message.
                CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                commodityInfoBean.setCommodityId(listBean.getOrigin_id());
                commodityInfoBean.setName(listBean.getTitle());
                commodityInfoBean.setSubTitle(listBean.getSub_title());
                commodityInfoBean.setPicUrl(PicSizeUtils.resizePicUrl(listBean.getImage()));

                //商品返利价格
                commodityInfoBean.setBrokerage(listBean.getFan_price());
                commodityInfoBean.setSubsidy_price(listBean.getSubsidy_price());
                commodityInfoBean.setIntroduce(listBean.getIntroduce());
                commodityInfoBean.setCoupon(listBean.getCoupon_price());
                commodityInfoBean.setOriginalPrice(listBean.getOrigin_price());
                commodityInfoBean.setRealPrice(listBean.getFinal_price());
                commodityInfoBean.setSalesNum(listBean.getSales_num());
                commodityInfoBean.setWebType(listBean.getType());
                commodityInfoBean.setStoreName(listBean.getShop_title());
                commodityInfoBean.setStoreId(listBean.getShop_id());
                commodityInfoBean.setCouponStartTime(DateUtils.convertTime(listBean.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(DateUtils.convertTime(listBean.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(listBean.getCoupon_link());
                commodityInfoBean.setActivityId(listBean.getCoupon_id());
                UpgradeEarnMsgBean upgradeEarnMsg = listBean.getUpgrade_earn_msg();
                if (upgradeEarnMsg != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsg.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsg.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsg.getNative_url());
                }
                // The item's origin id is passed both as the id argument and inside the bean.
                PageManager.openCommodityDetailsRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        });
    }

    private void loadAdList() {
        RequestManager.getAdList(1, 5, new SimpleHttpCallback<AdListEntity>(mContext) {
            @Override
            public void success(AdListEntity entity) {
                showAdList(entity);
            }

            // Called from success: it runs the base callback's success first, then fills the
            // promoted-item section.
            public void showAdList(AdListEntity entity) {
                super.success(entity);
                List<AdListEntity.ListBean> list = entity.getList();
                // The title and tag layout are made visible only here, so a null or empty list
                // returns before either is shown.
                if (list == null || list.size() == 0) {
                    return;
                }
                tvHotTitle.setVisibility(View.VISIBLE);
                flowLayout_hot.setVisibility(View.VISIBLE);

                showHotTags(list);

            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call under the same page name.
        StatisticsManager.onPause(mContext, "CommoditySearchActivity");
    }

    private void initSections() {
        placeholderAlpha();
        placeholderBeta();
        placeholderGamma();
        placeholderDelta();
        placeholderEpsilon();
        placeholderZeta();
        placeholderEta();
        placeholderTheta();
        placeholderIota();
        placeholderKappa();
        placeholderLambda();
        placeholderMu();
        placeholderNu();
        placeholderXi();
        placeholderOmicron();
        placeholderPi();
        placeholderRho();
        placeholderSigma();
        placeholderTau();
        placeholderUpsilon();
        placeholderPhi();
        placeholderChi();
        placeholderPsi();
    }

    private void placeholderAlpha() {
    }

    private void placeholderBeta() {
    }

    private void placeholderGamma() {
    }

    private void placeholderDelta() {
    }

    private void placeholderEpsilon() {
    }

    private void placeholderZeta() {
    }

    private void placeholderEta() {
    }

    private void placeholderTheta() {
    }

    private void placeholderIota() {
    }

    private void placeholderKappa() {
    }

    private void placeholderLambda() {
    }

    private void placeholderMu() {
    }

    private void placeholderNu() {
    }

    private void placeholderXi() {
    }

    private void placeholderOmicron() {
    }

    private void placeholderPi() {
    }

    private void placeholderRho() {
    }

    private void placeholderSigma() {
    }

    private void placeholderTau() {
    }

    private void placeholderUpsilon() {
    }

    private void placeholderPhi() {
    }

    private void placeholderChi() {
    }

    private void placeholderPsi() {
    }
}
