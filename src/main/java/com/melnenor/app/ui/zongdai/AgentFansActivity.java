/*
 * Shows an agent's fan list page by page, with sorting, keyword search, a filter dialog and
 * per-fan level editing. initView registers for EventBus events, sets up the search box and starts
 * loading the level and time option lists. initData builds a RecyclerViewHelper whose requestData
 * callback drives paging through loadFansList. All query parameters live in activity fields
 * (sortType, searchKeyword, level ids, startTime and the two flag beans). Each UI action updates
 * those fields, sets the helper back to page 1 and calls loadFansList, which sends every field in
 * one request and hands the reply to the helper. The filter dialog opens only after both option
 * lists have loaded, and a level edit patches the changed row in place once the server accepts it.
 */
package com.melnenor.app.ui.zongdai;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.AgentFansTimeFilterEntity;
import com.belrovio.entity.AgentLevelEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.SelectMonthEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentFansEntity;
import com.melnenor.app.entity.zongdai.UserWdBean1;
import com.melnenor.app.entity.zongdai.UserWdBean2;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this ARouter path, so other screens can open the page by path instead of by
 * class.
 */
@Route(path = "/android/AgentFansPage")
public class AgentFansActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.fl_search)
    FrameLayout flSearch;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_top1)
    LinearLayout llTop1;
    @BindView(R.id.ll_top2)
    LinearLayout llTop2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_filter_fans_num)
    TextView tvFilterFansNum;
    @BindView(R.id.tv_filter_order_num)
    TextView tvFilterOrderNum;

    /**
     * Positions of the filter dialog's current choices in timeList, levelList and typeList, where
     * -1 means nothing is chosen. They are passed back to the dialog so it reopens with the
     * previous selection.
     */
    private int timeIndex = -1;
    private int levelIndex = -1;
    private int typeIndex = -1;

    /**
     * Owns paging, refresh and the empty state. Every reload goes through its page index and its
     * onLoadSuccess or onLoadError.
     */
    private RecyclerViewHelper listHelper;
    /**
     * Assigned when the helper calls createAdapter. updateFanLevel uses it to replace a single
     * row.
     */
    private AgentFansFilterListAdapter adapter;

    // 0: default, 1/2: fans count up/down, 3/4: order count up/down
    private int sortType;
    /**
     * agent_level of the chosen level as text: "1" for agent levels, "2" for team levels, "0" for
     * the ordinary-member entry. It is empty when no level is chosen.
     */
    private String agentLevelFilter;
    /**
     * Set to the chosen level's id only when that level has agent_level 2; otherwise empty.
     */
    private String teamLevelId;
    /**
     * Set to the chosen level's id only when that level has agent_level 1; otherwise empty.
     */
    private String agentLevelId;
    /**
     * start_time of the chosen time option, or empty when none is chosen.
     */
    private String startTime;
    /**
     * Trimmed text from the search box; empty means no keyword.
     */
    private String searchKeyword;

    /**
     * Team levels first, then agent levels, then one fixed ordinary-member entry, all filled by
     * loadLevelList. levelIndex points into this list.
     */
    private List<AgentLevelEntity.LevelListBean> levelList = new ArrayList<>();
    /**
     * Time options from the server; timeIndex points into this list.
     */
    private List<AgentFansTimeFilterEntity.DataBean> timeList = new ArrayList<>();
    /**
     * Built once by showFilterDialog with three fan types. Their ids "1", "2" and "3" decide which
     * flag-bean field gets set.
     */
    private List<AgentLevelEntity.LevelListBean> typeList = new ArrayList<>();
    /**
     * Carries the is_active and is_new flags. Both beans are replaced on every filter
     * confirmation, so at most one type flag is set across the two.
     */
    private UserWdBean1 activeNewFilter;
    /**
     * Carries the is_effective flag and is replaced together with activeNewFilter.
     */
    private UserWdBean2 effectiveFilter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_fans;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so onLoginStateChange receives events
        // only while the page exists.
        EventBus.getDefault().register(this);
        // Relabels one button by content. With an empty box it reads as cancel and closes search
        // mode; with text it reads as search. onViewClicked repeats the same emptiness check on
        // the trimmed text.
        etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        // Both option lists load once, here. Until both have arrived, showFilterDialog returns
        // without opening anything.
        loadLevelList();
        loadTimeFilterList();
        initPageModules();
    }

    @Override
    protected void initData() {
        listHelper = new RecyclerViewHelper<AgentFansEntity.ListBean>(refreshLayout) {
            @Override
            protected void initRecyclerView() {
                super.initRecyclerView();
                // Adds 10dp of top padding so the first row sits below the filter bar.
                recyclerView.setPadding(0, CommonUtils.dp2px(AgentFansActivity.this.mContext, 10.0F), 0, 0);
            }

            @Override
            protected EmptyDataBean getEmptyDataBean() {
                // Shown by the helper when a load returns no fans.
                return new EmptyDataBean(5006, "目前还没有粉丝");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                // Also stored on the activity, because updateFanLevel calls setData on this same
                // instance.
                AgentFansActivity.this.adapter = new AgentFansFilterListAdapter(dataList);
                return AgentFansActivity.this.adapter;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                AgentFansEntity.ListBean fansBean = (AgentFansEntity.ListBean) adapter.getItem(position);
                PageManager.openAgentFansDetail(AgentFansActivity.this.mContext, fansBean);
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                AgentFansEntity.ListBean item = (AgentFansEntity.ListBean) adapter.getItem(position);
                // Ignores the click when the adapter has no item at this position.
                if (item == null) {
                    return;
                }
                // Only the edit-level button is handled. Each click fetches the level list again,
                // opens the edit dialog, and passes the chosen level and month option to
                // updateFanLevel with this fan's id and row position. A failed fetch shows nothing
                // from this listener.
                if (view.getId() == R.id.tv_edit_level) {
                    AgentFansUtils.loadLevelList(AgentFansActivity.this.mContext, new AgentFansUtils.OnGetLevelListListener() {
                        @Override
                        public void onSuccess(AgentLevelEntity levelEntity) {
                            final DialogManager dialogManager = DialogManager.getInstance(AgentFansActivity.this.mContext);
                            dialogManager.showEditLevelDialog(levelEntity, new DialogManager.OnEditLevelListener() {
                                @Override
                                public void onLevelSelected(AgentLevelEntity.LevelListBean itemBean, SelectMonthEntity monthBean) {
                                    updateFanLevel(item.getId(), position, itemBean, monthBean);
                                }
                            });
                        }

                        @Override
                        public void onError(int code, String msg) {

                        }
                    });
                }
            }

            @Override
            protected void requestData() {
                // A page-1 request (first load or pull-to-refresh) resets sort, keyword, level and
                // time fields, the time and level indices and the sort icons. Later pages keep the
                // current fields, so they match page 1's query. UI actions call loadFansList(1)
                // directly instead, which skips this reset.
                if (getPageIndex() == 1) {
                    sortType = 0;
                    searchKeyword = "";
                    agentLevelFilter = "";
                    teamLevelId = "";
                    agentLevelId = "";
                    startTime = "";
                    timeIndex = -1;
                    levelIndex = -1;
                    updateSortIcons();
                }
                loadFansList(getPageIndex());
            }
        };
    }

    /**
     * Bound to these seven views by the view binding below. The two back buttons share one case.
     */
    @OnClick({R.id.iv_back, R.id.fl_search, R.id.iv_back2, R.id.tv_cancel, R.id.fl_filter_fans_num, R.id.fl_filter_order_num, R.id.fl_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.fl_search:
                // Swaps the normal top bar for the search bar and opens the keyboard on the box.
                llTop1.setVisibility(View.GONE);
                llTop2.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.tv_cancel:
                // Trimmed empty text closes search mode. Otherwise the keyword is kept, the box is
                // cleared and the level and time fields are dropped. Page 1 then loads directly,
                // so the current sort survives.
                if (etSearch.getText().toString().trim().length() == 0) {
                    llTop1.setVisibility(View.VISIBLE);
                    llTop2.setVisibility(View.GONE);
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                } else {
                    searchKeyword = etSearch.getText().toString().trim();
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                    agentLevelFilter = "";
                    teamLevelId = "";
                    agentLevelId = "";
                    startTime = "";
                    listHelper.setPageIndex(1);
                    loadFansList(1);
                }
                break;
            case R.id.fl_filter_fans_num:
                // Toggles between 2 and 1: from 0, 3 or 4 it goes to 2 (fans count, falling icon),
                // then to 1, then back to 2. For example, 4 becomes 2, then 1, then 2.
                if (sortType == 2) {
                    sortType = 1;
                } else {
                    sortType = 2;
                }
                updateSortIcons();
                // The progress dialog is dismissed in both of loadFansList's callbacks.
                showProgressDialog();
                listHelper.setPageIndex(1);
                loadFansList(1);
                break;
            case R.id.fl_filter_order_num:
                // Same toggle for order count: any value other than 4 goes to 4, and 4 goes to 3.
                if (sortType == 4) {
                    sortType = 3;
                } else {
                    sortType = 4;
                }
                updateSortIcons();
                showProgressDialog();
                listHelper.setPageIndex(1);
                loadFansList(1);
                break;
            case R.id.fl_filter:
                showFilterDialog();
                break;
        }
    }

    private void updateSortIcons() {
        // At most one column shows a direction icon. A value outside 0 to 4 leaves both icons as
        // they are.
        switch (sortType) {
            case 0:
                setTextDrawable(tvFilterFansNum, R.drawable.fans_sort_default);
                setTextDrawable(tvFilterOrderNum, R.drawable.fans_sort_default);
                break;
            case 1:
                setTextDrawable(tvFilterFansNum, R.drawable.fans_sort_up);
                setTextDrawable(tvFilterOrderNum, R.drawable.fans_sort_default);
                break;
            case 2:
                setTextDrawable(tvFilterFansNum, R.drawable.fans_sort_fall);
                setTextDrawable(tvFilterOrderNum, R.drawable.fans_sort_default);
                break;
            case 3:
                setTextDrawable(tvFilterFansNum, R.drawable.fans_sort_default);
                setTextDrawable(tvFilterOrderNum, R.drawable.fans_sort_up);
                break;
            case 4:
                setTextDrawable(tvFilterFansNum, R.drawable.fans_sort_default);
                setTextDrawable(tvFilterOrderNum, R.drawable.fans_sort_fall);
                break;
        }
    }

    private void setTextDrawable(TextView item, int drawableId) {
        Drawable drawable_top = getResources().getDrawable(drawableId);
        // setCompoundDrawables draws a drawable only if its bounds are set, so the intrinsic size
        // is applied first. The icon goes in the right-hand slot.
        drawable_top.setBounds(0, 0, drawable_top.getIntrinsicWidth(), drawable_top.getIntrinsicHeight());
        item.setCompoundDrawables(null, null, drawable_top, null);
    }

    private void loadFansList(int page) {
        // Creates empty flag beans on first use, so their getters can be read before any filter is
        // chosen. Every possibly-null string is sent as empty, and the first argument is always an
        // empty string.
        if (activeNewFilter == null) {
            activeNewFilter = new UserWdBean1();
        }
        if (effectiveFilter == null) {
            effectiveFilter = new UserWdBean2();
        }
        RequestManager.getAgentFansList("", page,
                StringUtils.nullToEmpty(searchKeyword),
                StringUtils.nullToEmpty(agentLevelFilter),
                StringUtils.nullToEmpty(teamLevelId),
                StringUtils.nullToEmpty(agentLevelId),
                StringUtils.nullToEmpty(startTime),
                sortType,
                StringUtils.nullToEmpty(effectiveFilter.getIs_effective()),
                StringUtils.nullToEmpty(activeNewFilter.getIs_active()),
                StringUtils.nullToEmpty(activeNewFilter.getIs_new()),
                new SimpleHttpCallback<AgentFansEntity>(mContext) {
                    @Override
                    public void success(AgentFansEntity entity) {
                        handleFansList(entity);
                    }

                    public void handleFansList(AgentFansEntity entity) {
                        AgentFansActivity.this.dismissProgressDialog();
                        // The helper decides, from its own page index, how these rows are shown.
                        listHelper.onLoadSuccess(entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Progress is hidden on failure too, and the helper shows its error state.
                        AgentFansActivity.this.dismissProgressDialog();
                        listHelper.onLoadError(code, msg);
                    }
                });
    }

    private void loadTimeFilterList() {
        RequestManager.getAgentScreenTimeList(new SimpleHttpCallback<AgentFansTimeFilterEntity>(mContext) {
            @Override
            public void success(AgentFansTimeFilterEntity entity) {
                handleTimeFilter(entity);
            }

            public void handleTimeFilter(AgentFansTimeFilterEntity entity) {
                super.success(entity);
                // Replaces the options rather than adding to them. A null entity or null data
                // leaves the list empty, which keeps the filter dialog from opening.
                timeList.clear();
                if (entity != null && entity.getData() != null) {
                    timeList.addAll(entity.getData());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void loadLevelList() {
        AgentFansUtils.loadLevelList(mContext, new AgentFansUtils.OnGetLevelListListener() {
            @Override
            public void onSuccess(AgentLevelEntity levelEntity) {
                levelList.clear();
                if (levelEntity != null) {
                    List<AgentLevelEntity.LevelListBean> agentLevelList = levelEntity.getAgent_level_list();
                    List<AgentLevelEntity.LevelListBean> teamLevelList = levelEntity.getTeam_level_list();
                    // Each entry is tagged with its kind (2 for team, 1 for agent), because the
                    // filter dialog and updateFanLevel read agent_level to choose which id field
                    // to use. For example, 2 team and 3 agent levels give indices 0-1 team, 2-4
                    // agent and 5 the ordinary member.
                    if (teamLevelList != null) {
                        for (AgentLevelEntity.LevelListBean teamLevelBean : teamLevelList) {
                            teamLevelBean.setAgent_level(2);
                            levelList.add(teamLevelBean);
                        }
                    }
                    if (agentLevelList != null) {
                        for (AgentLevelEntity.LevelListBean agentLevelBean : agentLevelList) {
                            agentLevelBean.setAgent_level(1);
                            levelList.add(agentLevelBean);
                        }
                    }
                    // A fixed ordinary-member entry with id "0" and level 0 always ends the list
                    // when the entity is non-null.
                    levelList.add(new AgentLevelEntity.LevelListBean("0", "普通会员", 0));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    private void showFilterDialog() {
        if (levelList == null || levelList.size() == 0 || timeList == null || timeList.size() == 0) {
            return;
        }
        // The three type options are created on the first opening only and reused afterwards.
        if (typeList.size() == 0) {
            typeList.add(new AgentLevelEntity.LevelListBean("1", "有效粉丝"));
            typeList.add(new AgentLevelEntity.LevelListBean("2", "活跃粉丝"));
            typeList.add(new AgentLevelEntity.LevelListBean("3", "新买家"));
        }
        final DialogManager dialogManager = DialogManager.getInstance(mContext);
        // The dialog receives the current indices and reports the new ones through onFilter.
        dialogManager.showAgentFansFilterDialog(timeList, levelList, typeList, timeIndex, levelIndex, typeIndex, new DialogManager.OnFilterAgentFansListener() {
            @Override
            public void onFilter(int timeIndexTemp, int levelIndexTemp, int typeIndexTemp) {
                timeIndex = timeIndexTemp;
                levelIndex = levelIndexTemp;
                typeIndex = typeIndexTemp;
                // timeIndex -1 clears the time filter; any other value takes that option's
                // start_time.
                if (timeIndex != -1) {
                    AgentFansTimeFilterEntity.DataBean timeFilterBean = timeList.get(timeIndex);
                    startTime = timeFilterBean.getStart_time();
                } else {
                    startTime = "";
                }
                // Fresh beans drop any earlier flag. Type id "1" sets is_effective, id "2" sets
                // is_active, and any other id (here "3") sets is_new.
                if (typeIndex != -1) {
                    activeNewFilter = new UserWdBean1();
                    effectiveFilter = new UserWdBean2();
                    AgentLevelEntity.LevelListBean typeItem = typeList.get(typeIndex);
                    boolean key = TextUtils.equals("1", typeItem.getId());
                    if (key) {
                        effectiveFilter.setIs_effective("1");
                    } else {
                        boolean key2 = TextUtils.equals("2", typeItem.getId());
                        if (key2) {
                            activeNewFilter.setIs_active("1");
                        } else {
                            activeNewFilter.setIs_new("1");
                        }
                    }
                } else {
                    activeNewFilter = new UserWdBean1();
                    effectiveFilter = new UserWdBean2();
                }
                // Example: an agent entry with id "7" gives agentLevelFilter "1", agentLevelId "7"
                // and an empty teamLevelId. The ordinary-member entry gives "0" and clears both
                // ids.
                if (levelIndex != -1) {
                    AgentLevelEntity.LevelListBean levelBean = levelList.get(levelIndex);
                    agentLevelFilter = levelBean.getAgent_level() + "";
                    boolean key = TextUtils.equals(agentLevelFilter, "1");
                    if (key) {
                        agentLevelId = levelBean.getId();
                        teamLevelId = "";
                    } else {
                        boolean key2 = TextUtils.equals(agentLevelFilter, "2");
                        if (key2) {
                            agentLevelId = "";
                            teamLevelId = levelBean.getId();
                        } else {
                            agentLevelId = "";
                            teamLevelId = "";
                        }
                    }
                } else {
                    agentLevelFilter = "";
                    agentLevelId = "";
                    teamLevelId = "";
                }
                // Reloads page 1 directly, so the fields just set are not reset by requestData.
                showProgressDialog();
                listHelper.setPageIndex(1);
                loadFansList(1);
            }
        });
    }

    /**
     * Sends the chosen level's agent_level, its id (used for two parameters) and the month
     * option's type. On success it patches one row instead of reloading the list.
     */
    private void updateFanLevel(String uid, int position, AgentLevelEntity.LevelListBean itemBean, SelectMonthEntity monthBean) {
        RequestManager.editUserLevel(StringUtils.nullToEmpty(uid),
                itemBean.getAgent_level(), StringUtils.nullToEmpty(itemBean.getId()),
                StringUtils.nullToEmpty(itemBean.getId()),
                monthBean.getType(),
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity bean) {
                        super.success(bean);
                        ToastUtils.show(AgentFansActivity.this.mContext, "修改成功");
                        // Reads the row again by the saved position, and stops if no item is there
                        // any more.
                        AgentFansEntity.ListBean fansBean = (AgentFansEntity.ListBean) listHelper.getAdapter().getItem(position);
                        if (fansBean == null) {
                            return;
                        }
                        int newLevel = itemBean.getAgent_level();
                        fansBean.setAgent_level(newLevel);
                        fansBean.setType(itemBean.getName());
                        // Agent levels update level_id and team levels update team_level_id; level
                        // 0 changes neither id. The level icon is cleared either way.
                        if (newLevel == 1) {
                            fansBean.setLevel_id(itemBean.getId());
                        } else if (newLevel == 2) {
                            fansBean.setTeam_level_id(itemBean.getId());
                        }
                        fansBean.setLevel_icon("");
                        // Uses the activity's adapter field, the same instance the helper created.
                        adapter.setData(position, fansBean);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(AgentFansActivity.this.mContext, msg);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(EventBusBean event) {
        // Only the fans-level-change event type is handled; other types are ignored. It reloads
        // page 1 on the main thread and keeps the current filters.
        switch (event.getType()) {
            case "EVENT_FANS_LEVEL_CHANGE":
                listHelper.setPageIndex(1);
                loadFansList(1);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initPageModules() {
        initSearchBar();
        initFilterBar();
        initRefreshLayout();
        initRecycler();
        initTopBar();
        initBottomBar();
        initPaging();
        initTabs();
        initStatusBar();
        initBanner();
        initTips();
    }

    private void initBanner() {
    }

    private void initTips() {
    }

    private void initStatusBar() {
    }

    private void initTabs() {
    }

    private void initPaging() {
    }

    private void initBottomBar() {
    }

    private void initTopBar() {
    }

    private void initRecycler() {
    }

    private void initRefreshLayout() {
    }

    private void initFilterBar() {
    }

    private void initSearchBar() {
    }
}
