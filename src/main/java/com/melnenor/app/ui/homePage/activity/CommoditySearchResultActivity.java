/*
 * Shows search results for one keyword in per-platform tabs, each tab a
 * CommoditySearchResultFragment. initView loads cached history and intent extras, builds the tabs
 * from app config through setupViewPager, and wires the text, focus, editor and tab listeners.
 * doSearch reads the edit box and pushes the keyword into every fragment, refreshing at most the
 * selected tab. Typing fetches suggestions into keywords_recyclerView; picking one sets
 * lastKeyword so the resulting text change skips a new query. EventBus registration spans onCreate
 * to onDestroy, and a "login" event re-runs the search.
 */
package com.melnenor.app.ui.homePage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.act.BaseCommoditySearchResultActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.ReWardManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.widget.EditTextWithIcon;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.SearchHistoryBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.homePage.CommoditySearchResultFragment;
import com.melnenor.app.ui.homePage.adapter.KeywordsAdapter;
import com.melnenor.app.util.IntegralTaskUtils;
import com.melnenor.app.util.SearchKeysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/android/CommoditySearchResultPage")
public class CommoditySearchResultActivity extends BaseCommoditySearchResultActivity {

    @BindView(R.id.search_et)
    EditTextWithIcon search_et;

    @BindView(R.id.ll_top)
    LinearLayout llTop;

    @BindView(R.id.search_tab_type)
    SlidingTabLayout search_tab_type;

    @BindView(R.id.search_viewPager)
    ShipViewPager search_viewPager;

    @BindView(R.id.keywords_recyclerView)
    RecyclerView keywords_recyclerView;

    /**
     * Kept index-aligned with tabTypes and the tab titles, so position i is the same platform in
     * all three.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @BindView(R.id.goto_change_viewStyle)
    View goto_change_viewStyle;

    @BindView(R.id.checkbox_change_viewStyle)
    CheckBox checkbox_change_viewStyle;

    @BindView(R.id.tv_search_cancel)
    View tv_search_cancel;

    List<SearchHistoryBean> searchHistory;

    /**
     * Platform type codes in tab order, for example 1, 3, 4 when Taobao, JD and Pinduoduo are
     * enabled; setupViewPager uses them to turn tabIndex into a position.
     */
    List<Integer> tabTypes;

    String keyWord;
    boolean fromClipboardCopy;
    /**
     * Set to a picked suggestion just before setText, so the synchronous afterTextChanged call
     * sees a match and skips the suggestion request; it is then reset to "".
     */
    String lastKeyword = "";
    /**
     * Holds a platform type code from the intent, not a tab position.
     */
    private int tabIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_search_result;
    }

    @Override
    protected void initView() {

        // search history
        searchHistory = DataCacheUtils.getDataList(mContext, SearchHistoryBean.class);
        // An empty cache gives a fresh list, so saveSearchHistory can always iterate and insert.
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }

        // get intents
        String intentKeyword = getIntent().getStringExtra("keyWord");
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        fromClipboardCopy = getIntent().getBooleanExtra("is_from_clipboard_copy", false);

        // clipboard copy integral task
        checkCopyIntegralTask();

        // setup keyword
        if (!TextUtils.isEmpty(intentKeyword)) {
            // The text is set before the TextWatcher is attached further down, so the starting
            // keyword never triggers a suggestion request.
            keyWord = intentKeyword;
            search_et.setText(intentKeyword);
            search_et.setSelection(intentKeyword.length());
            if (!TextUtils.isEmpty(keyWord)) {
                saveSearchHistory(keyWord);
            }
        }

        // setup tabs
        setupViewPager();

        search_tab_type.setmTextSelectBold(true);

        // Any tab select or reselect dismisses the keyboard and suggestions; every tab stays
        // selectable.
        search_tab_type.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                clearSearchFocus();
            }

            @Override
            public void onTabSelect(int position) {
                clearSearchFocus();
            }

            @Override
            public boolean isTabSelectable(int position) {
                return true;
            }
        });

        // search keyword
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // The comparison skips the query only for text set from a picked suggestion; any
                // other edit, including clearing the box, requests suggestions.
                if (!s.toString().equals(lastKeyword)) {
                    SearchKeysUtils.searchSuggestions(
                            CommoditySearchResultActivity.this, s.toString(), new SearchKeysUtils.OnResultListener() {
                                @Override
                                public void onKeysLoaded(List<String> keys) {
                                    showKeywords(keys);
                                }
                            });
                }
                lastKeyword = "";
                switchSearchMode(true);
            }
        });

        // search focus
        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    switchSearchMode(true);
                }
            }
        });

        // Only the IME search action runs a search, but true is returned for every action, so all
        // are consumed.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // This loading flag belongs to the base activity; it is raised before each
                    // user-triggered search.
                    flag_need_show_loading = true;
                    clearSearchFocus();
                    doSearch(true);
                    KeyboardUtils.closeSoftInput(mContext);
                    switchSearchMode(false);
                }
                return true;
            }
        });

        applyTabColors();

        if (search_et != null) {
            final String searchBoxWords = AppConfigManager.getInstance().getAppcfg().getSearch_box_words();
            // The configured search box words become the hint, with the built-in default used when
            // that setting is empty.
            search_et.setHint(TextUtils.isEmpty(searchBoxWords) ? "粘贴宝贝标题/输入关键字搜索" : searchBoxWords);
        }

    }

    /**
     * Rebuilds every tab from scratch. Any old pages are cleared first, then one fragment, title
     * and type code is added per enabled platform in a fixed order, and the selected tab is
     * restored from tabIndex.
     */
    private void setupViewPager() {

        switchSearchMode(false);
        search_viewPager.removeAllViewsInLayout();
        fragments.clear();

        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();

        List<String> tabTitles = new ArrayList<>();
        tabTypes = new ArrayList<>();

        // taobao, hidden when tb_search is "-1"
        if (!TextUtils.equals(AppConfigManager.getInstance().getAppcfg().getTb_search(), "-1")) {
            tabTitles.add("淘宝");
            tabTypes.add(1);
            fragments.add(CommoditySearchResultFragment.newInstance(1, keyWord));
        }

        // jingdong
        if (appcfg.getJd_bool() == 1) {
            tabTitles.add("京东");
            tabTypes.add(3);
            fragments.add(CommoditySearchResultFragment.newInstance(3, keyWord));
        }

        // pinduoduo
        if (appcfg.getPdd_bool() == 1) {
            tabTitles.add("拼多多");
            tabTypes.add(4);
            fragments.add(CommoditySearchResultFragment.newInstance(4, keyWord));
        }

        // vipshop
        if (appcfg.getVip_bool() == 1) {
            tabTitles.add("唯品会");
            tabTypes.add(9);
            fragments.add(CommoditySearchResultFragment.newInstance(9, keyWord));
        }

        // suning
        if (appcfg.getSuning_bool() == 1) {
            tabTitles.add("苏宁");
            tabTypes.add(12);
            fragments.add(CommoditySearchResultFragment.newInstance(12, keyWord));
        }

        // kaola
        if (appcfg.getKaola_bool() == 1) {
            tabTitles.add("考拉");
            tabTypes.add(11);
            fragments.add(CommoditySearchResultFragment.newInstance(11, keyWord));
        }

        String[] titlesArray = tabTitles.toArray(new String[tabTitles.size()]);
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(
                getSupportFragmentManager(), fragments, titlesArray);

        search_viewPager.setAdapter(adapter);
        search_tab_type.setViewPager(search_viewPager, titlesArray);

        // This maps the requested type code to a position. For example, tab_index 4 with Taobao
        // hidden and JD on gives tabTypes [3, 4], so the position is 1. An unknown or absent code
        // falls back to position 0.
        int tabIdx = 0;
        for (int i = 0; i < tabTypes.size(); i++) {
            if (tabIndex == tabTypes.get(i)) {
                tabIdx = i;
                break;
            }
        }
        search_tab_type.setCurrentTab(tabIdx);
        // The offscreen limit equals the tab count, so every fragment stays alive and doSearch can
        // update them all.
        search_viewPager.setOffscreenPageLimit(search_tab_type.getTabCount());

        // With false, each fragment only receives the keyword and none is told to refresh.
        doSearch(false);
    }

    @OnClick({R.id.search_back, R.id.goto_change_viewStyle, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        clearSearchFocus();
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.goto_change_viewStyle:
                // The checkbox is flipped by hand and not by its own click. The new state is then
                // applied as the grid style of every result fragment.
                boolean newState = !checkbox_change_viewStyle.isChecked();
                checkbox_change_viewStyle.setChecked(newState);
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof CommoditySearchResultFragment) {
                        ((CommoditySearchResultFragment) fragments.get(i)).setGridStyle(newState);
                    }
                }
                break;
            case R.id.tv_search_cancel:
                // Despite the view's name, this runs the search on the current text and then
                // returns the bar to result mode.
                flag_need_show_loading = true;
                clearSearchFocus();
                doSearch(true);
                switchSearchMode(false);
                break;
        }
    }

    private void showKeywords(List<String> keywords) {
        // An empty list hides the suggestions. Otherwise ten empty strings are added to the passed
        // list itself, and a new layout manager and adapter are built on every call.
        if (keywords.size() > 0) {
            for (int i = 0; i < 10; i++) {
                keywords.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            keywords_recyclerView.setLayoutManager(manager);
            KeywordsAdapter adapter = new KeywordsAdapter(mContext, keywords,
                    new KeywordsAdapter.SearchPopOnclickListener() {
                        @Override
                        public void onKeywordClick(String keywordItem) {
                            clearSearchFocus();
                            KeyboardUtils.closeSoftInput(mContext);
                            keywords_recyclerView.setVisibility(View.GONE);
                            // An empty entry, such as one of the padding rows, only closes the
                            // list and keyboard without searching.
                            if (!TextUtils.isEmpty(keywordItem)) {
                                lastKeyword = keywordItem;
                                search_et.setText(keywordItem);
                                search_et.setSelection(keywordItem.length());
                                // set loading flag
                                flag_need_show_loading = true;
                                doSearch(true);
                            }
                        }
                    });
            keywords_recyclerView.setAdapter(adapter);
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cancel button while editing, the view style toggle otherwise.
     */
    private void switchSearchMode(boolean hasSearch) {
        if (hasSearch) {
            tv_search_cancel.setVisibility(View.VISIBLE);
            goto_change_viewStyle.setVisibility(View.GONE);
        } else {
            tv_search_cancel.setVisibility(View.GONE);
            goto_change_viewStyle.setVisibility(View.VISIBLE);
        }
    }

    private void applyTabColors() {
        // Both indicator colors come from the app template config, giving the indicator a gradient
        // from start to end.
        int startColor = ColorUtils.parseColor(AppConfigManager.getInstance().getAppcfg().getTemplate_color_start());
        int endColor   = ColorUtils.parseColor(AppConfigManager.getInstance().getAppcfg().getTemplate_color_end());
        search_tab_type.setIndicatorGradientColor(startColor, endColor);
        search_tab_type.setIndicatorWidth(20f);
        search_tab_type.setIndicatorCornerRadius(3f);
    }

    // ============================= Lifecycle =============================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppUnionAdManager.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Every posted Object reaches this method on the main thread; only an EventBusBean of type
        // "login" triggers a search, which refreshes the selected tab.
        if (event instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) event;
            switch (eventBusBean.getType()) {
                case "login":
                    doSearch(true);
                    break;
            }
        }
    }

    // ============================= Search Action =============================

    private void doSearch(boolean needChangeTab) {
        // The keyword always comes from the edit box, not from the intent.
        keyWord = search_et.getText().toString();

        if (!TextUtils.isEmpty(keyWord)) {
            saveSearchHistory(keyWord);
        }

        keywords_recyclerView.setVisibility(View.GONE);

        // A reward code opens the reward page instead, and the fragments keep their previous
        // keyword.
        if (ReWardManager.isRewardCode(keyWord)) {
            PageManager.openApiLinkWithTitle(mContext, ReWardManager.rewardUrl, "");
            return;
        }

        for (int i = 0; i < fragments.size(); i++) {
            // The cast holds because setupViewPager fills fragments only with
            // CommoditySearchResultFragment instances.
            CommoditySearchResultFragment fragment = (CommoditySearchResultFragment) fragments.get(i);
            if (fragment != null) {
                // Only the selected tab is refreshed. For example, with needChangeTab true and tab
                // 1 selected, fragment 1 gets true and all others get false.
                boolean needRefresh = needChangeTab && search_tab_type.getCurrentTab() == i;
                fragment.setSearchKeyword(keyWord, needRefresh);
            }
        }
    }

    private void clearSearchFocus() {
        KeyboardUtils.hideSoftInput(search_et);
        search_et.clearFocus();
        // llTop is made focusable once the edit box loses focus. The edit box's focus listener
        // reacts only to gaining focus, so clearing focus leaves the search mode unchanged.
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        keywords_recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name string is passed in onResume and onPause so the statistics calls pair
        // up.
        StatisticsManager.onResume(mContext, "CommoditySearchResultActivity");
        AppUnionAdManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "CommoditySearchResultActivity");
    }

    // ============================= Search History =============================

    private void saveSearchHistory(String keyword) {
        // Any existing entry with the same key is removed first, so a repeated keyword moves to
        // the front instead of appearing twice. The break right after removal avoids continuing an
        // iterator over a modified list.
        for (SearchHistoryBean historyBean : searchHistory) {
            if (keyword.equals(historyBean.getKey())) {
                searchHistory.remove(historyBean);
                break;
            }
        }
        // The history is capped before inserting. For example, 10 entries plus a new keyword:
        // index 9 is dropped, then the insert at 0 brings it back to 10.
        if (searchHistory.size() >= 10) {
            searchHistory.remove(9);
        }
        SearchHistoryBean bean = new SearchHistoryBean();
        bean.setKey(keyword);
        searchHistory.add(0, bean);
        // The whole list is rewritten to the cache on every save, most recent first.
        DataCacheUtils.saveDataList(mContext, searchHistory);
    }

    // ============================= Clipboard Copy Task =============================

    private void checkCopyIntegralTask() {
        // The searchCopy task is reported only when the page was opened from a clipboard copy.
        // Success clears the flag; an error leaves it set.
        if (fromClipboardCopy) {
            IntegralTaskUtils.reportTaskEvent(mContext, IntegralTaskUtils.TaskEvent.searchCopy,
                    new IntegralTaskUtils.OnTaskResultListener() {
                @Override
                public void onTaskSuccess() {
                    fromClipboardCopy = false;
                }

                @Override
                public void onTaskError() {
                }
            });
        }
    }
}
