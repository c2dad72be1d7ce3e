/*
 * Lists a user's team fans in five tabs ("all", "today", "yesterday", "seven", "thirty"), each an
 * NewsFansListFragment that the activity tells to run searches. Intent extras supply the starting
 * tab, the user id and the team level list. A search bar and a filter dialog collect a keyword and
 * up to three level ids, and these are forwarded to the fragment under the current tab. The filter
 * ids and keyword are shared activity state: changing page clears them, and so does running a
 * keyword search, so each new query starts unfiltered.
 */
package com.melnenor.app.ui.mine;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.AgentLevelEntity;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.NewFansAllLevelEntity;
import com.melnenor.app.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class NewFansListActivity extends BaseActivity {
    /**
     * Each field is bound to its own view id by NewFansListActivity_ViewBinding, not only to the
     * id in the annotation above it.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_back2)
    ImageView ivBack2, ivBack, ivFilter, ivSearch;
    @BindView(R.id.ll_top1)
    RelativeLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel, barTitle;
    @BindView(R.id.recycler_view_tab)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    /**
     * Team levels from the intent; null when the extra is absent, in which case the filter dialog
     * gets an empty team list.
     */
    private ArrayList<NewFansAllLevelEntity.TeamLevelBean> teamLevelList;
    private List<Fragment> pageFragments = new ArrayList<>();
    private int index;
    private String userId;
    /**
     * Positions last chosen in the filter dialog, where -1 means no choice; they are handed back
     * to the dialog as its preselection.
     */
    private int fansCountIndex = -1, teamLevelIndex = -1, agentLevelIndex = -1;
    /**
     * The three option lists shown by the filter dialog, filled lazily on first open so later
     * opens reuse them.
     */
    private List<AgentLevelEntity.LevelListBean> teamLevels = new ArrayList<>();
    private List<AgentLevelEntity.LevelListBean> fansCountLevels = new ArrayList<>();
    private List<AgentLevelEntity.LevelListBean> agentLevels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_fans_list;
    }

    @Override
    protected void initView() {
        // With no "INTENT_INDEX" extra the first tab (0, "all") is shown.
        index = getIntent().getIntExtra("INTENT_INDEX", 0);
        userId = getIntent().getStringExtra("INTENT_USER_ID");
        teamLevelList = getIntent().getParcelableArrayListExtra("TEAM_LEVEL_LIST");
        searchListen();
        initSteps();
    }

    @Override
    protected void initData() {
        barTitle.setText("团队粉丝");

        String[] mTitles = {"全部", "今日", "昨日", "近7天", "近30天"};
        pageFragments.clear();
        // Tab order here must match mTitles, because a tab position is used directly as an index
        // into pageFragments.
        pageFragments.add(NewsFansListFragment.newInstance(userId, "all"));
        pageFragments.add(NewsFansListFragment.newInstance(userId, "today"));
        pageFragments.add(NewsFansListFragment.newInstance(userId, "yesterday"));
        pageFragments.add(NewsFansListFragment.newInstance(userId, "seven"));
        pageFragments.add(NewsFansListFragment.newInstance(userId, "thirty"));

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), pageFragments, mTitles);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        //左右预加载页面的个数
        viewPager.setOffscreenPageLimit(pageFragments.size());
        tabLayout.setIndicatorWidth(20f);
        tabLayout.setIndicatorCornerRadius(3f);
        tabLayout.setCurrentTab(index);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Filters and keyword belong to one tab, so a page change drops them; the newly
                // selected fragment is not asked to reload.
                fansCountIndex = -1;
                teamLevelIndex = -1;
                agentLevelIndex = -1;
                fansCountId = "";
                agentLevelId = "";
                teamLevelId = "";
                searchKeyword = "";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Current query state combined into every fragment search; an empty string means the criterion
     * is not applied.
     */
    private String searchKeyword = "";
    private String teamLevelId = "";
    private String agentLevelId = "";
    private String fansCountId = "";

    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_filter:
                showFilterDialog();
                break;
            case R.id.iv_search:
                showSearchBar();
                break;
            case R.id.tv_cancel:
                // The keyword is read before resetSearch, which empties the text field.
                searchKeyword = etSearch.getText().toString().trim();
                if (searchKeyword.length() == 0) {
                    // An empty field makes the button act as cancel, closing the search bar
                    // without searching.
                    resetSearch(true);
                } else {
                    resetSearch(false);
                    int currentTab = tabLayout.getCurrentTab();
                    NewsFansListFragment fansListFragment = (NewsFansListFragment) pageFragments.get(currentTab);
                    // The fragment under the current tab gets the keyword together with any filter
                    // ids chosen earlier on this page.
                    fansListFragment.search(fansCountId, agentLevelId, teamLevelId, searchKeyword);

                    // After searching, filters and keyword are cleared, so a later filter only
                    // search runs without this keyword.
                    fansCountIndex = -1;
                    teamLevelIndex = -1;
                    agentLevelIndex = -1;
                    fansCountId = "";
                    agentLevelId = "";
                    teamLevelId = "";
                    searchKeyword = "";
                }
                break;
        }
    }

    private void searchListen() {
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The same button reads "取消" (cancel) while the field is empty and "搜索" (search)
                // otherwise; onViewClicked decides its action from the trimmed text.
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
    }

    private void showSearchBar() {
        llTop1.setVisibility(View.GONE);
        llTop2.setVisibility(View.VISIBLE);
        KeyboardUtils.showSoftInput(etSearch);
    }

    /**
     * Clearing the text also fires the watcher, so the button label returns to cancel;
     * clearKeyword false keeps searchKeyword for the search that follows.
     */
    private void resetSearch(boolean clearKeyword) {
        if (clearKeyword) {
            searchKeyword = "";
        }
        etSearch.clearFocus();
        etSearch.setText("");
        KeyboardUtils.hideSoftInput(etSearch);
        llTop2.setVisibility(View.GONE);
        llTop1.setVisibility(View.VISIBLE);
    }

    private void showFilterDialog() {
        // Built once with ids "1", "2" and "3"; labels come from the app config, passed through
        // StringUtils.safeText.
        if (fansCountLevels.size() == 0) {
            AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
            String fans_one_diy = appcfg.getFans_one_diy();
            String fans_two_diy = appcfg.getFans_two_diy();
            String fans_more_diy = appcfg.getFans_more_diy();
            fansCountLevels.add(new AgentLevelEntity.LevelListBean("1", StringUtils.safeText(fans_one_diy)));
            fansCountLevels.add(new AgentLevelEntity.LevelListBean("2", StringUtils.safeText(fans_two_diy)));
            fansCountLevels.add(new AgentLevelEntity.LevelListBean("3", StringUtils.safeText(fans_more_diy)));
        }

        // Stays empty while teamLevelList is null, so the loop is retried on each open.
        if (teamLevels == null || teamLevels.size() == 0) {
            if (teamLevelList != null) {
                for (NewFansAllLevelEntity.TeamLevelBean teamLevelBean : teamLevelList) {
                    teamLevels.add(new AgentLevelEntity.LevelListBean(teamLevelBean.getLevel_key(), teamLevelBean.getLevel_name()));
                }
            }
        }
        DialogManager.getInstance(mContext).showFansFilterDialog(fansCountLevels, teamLevels, agentLevels, fansCountIndex, teamLevelIndex, agentLevelIndex, new DialogManager.OnFilterAgentFansListener() {
            @Override
            public void onFilter(int fansCountPos, int teamLevelPos, int agentLevelPos) {
                // Each position indexes the same list that was given to the dialog; for example
                // fansCountPos 2 picks the third entry and yields id "3", while -1 yields "".
                if (fansCountPos != -1) {
                    AgentLevelEntity.LevelListBean levelListBean = fansCountLevels.get(fansCountPos);
                    fansCountId = levelListBean.getId();
                } else {
                    fansCountId = "";
                }

                if (agentLevelPos != -1) {
                    AgentLevelEntity.LevelListBean levelListBean = agentLevels.get(agentLevelPos);
                    agentLevelId = levelListBean.getId();
                } else {
                    agentLevelId = "";
                }

                if (teamLevelPos != -1) {
                    AgentLevelEntity.LevelListBean levelListBean = teamLevels.get(teamLevelPos);
                    teamLevelId = levelListBean.getId();
                } else {
                    teamLevelId = "";
                }

                int currentTab = tabLayout.getCurrentTab();
                NewsFansListFragment fansListFragment = (NewsFansListFragment) pageFragments.get(currentTab);
                // The current searchKeyword is sent along, which is empty after any completed
                // keyword search.
                fansListFragment.search(fansCountId, agentLevelId, teamLevelId, searchKeyword);
            }
        });
    }

    private void initSteps() {
        getBaseHead();
        getBaseList();
        getBaseFilter();
        getBaseStatistics();
        getBaseInitLogic();
    }

    private void getBaseHead() {
    }

    private void getBaseList() {
    }

    private void getBaseFilter() {
    }

    private void getBaseStatistics() {
    }

    private void getBaseInitLogic() {
    }

}
