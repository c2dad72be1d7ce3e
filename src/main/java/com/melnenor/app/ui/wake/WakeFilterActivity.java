/*
 * Screen that lets the user pick a member status and a day range on two wheel pickers, lists the
 * matching members page by page, and passes the chosen filter and member count on to the next
 * page. Start-up requests the filter options, binds them to the wheels, then fetches page one.
 * After that, the RecyclerViewHelper drives later pages through requestData. showSummary is the
 * only code that copies the wheel selections into filterKey, filterValue and memberCount, so it
 * has to run before any loadUsers call that should use new selections.
 */
package com.melnenor.app.ui.wake;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.dialog.ArrayWheelAdapter;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.melnenor.app.R;
import com.melnenor.app.entity.WakeFilterModel;
import com.melnenor.app.entity.WakeUserModel;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Registered under this ARouter path so other screens can open it by route string instead of by
 * class.
 */
@Route(path = "/android/WakeMemberPage")
public class WakeFilterActivity extends BaseActivity {

    @BindView(R.id.tv_title_filter)
    TextView tvTitleFilter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.ll_btn)
    RoundGradientLinearLayout2 llBtn;
    @BindView(R.id.ll_filter_dialog)
    LinearLayout llFilterDialog;
    @BindView(R.id.wheel_view_day)
    WheelView wheelViewDay;
    @BindView(R.id.wheel_view_status)
    WheelView wheelViewStatus;

    /**
     * 筛选data
     */
    WakeFilterModel filterModel;

    /**
     * Server key of the chosen status, sent with every list request; the literal key "all" drops
     * the day name from the title texts, though filterValue is still sent.
     */
    private String filterKey;
    /**
     * Value of the chosen day entry, sent as an int to the list request and as a string to the
     * next page.
     */
    private int filterValue;
    /**
     * Total reported by the first page of the current query; it is 0 until that page arrives, and
     * the send button refuses to proceed while it is 0.
     */
    private int memberCount;
    /**
     * Wheel positions kept current by the wheel listeners as the user scrolls; they only reach
     * filterKey and filterValue when showSummary runs, which happens on confirm.
     */
    private int selectedDayIndex;
    private int selectedStatusIndex;

    RecyclerViewHelper recyclerHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wake_filter;
    }

    @Override
    protected void initView() {
        recyclerHelper = new RecyclerViewHelper<WakeUserModel.RowsBean>(refreshLayout) {
            @Override
            protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                return new RecyclerViewHelper.EmptyDataBean(5006, "暂无数据");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                // dataList is the helper's own list, not an activity field
                return new WakeFilterListAdapter(dataList);
            }

            @Override
            protected void requestData() {
                // Until the filter options exist there is no key or value to query with, so a
                // request at this point fetches the filters instead, and bindFilters then starts
                // page one itself.
                if (filterModel == null) {
                    loadFilters();
                    return;
                }
                // Otherwise the page requested is whatever index the helper currently reports.
                loadUsers(getPageIndex());
            }

            @Override
            protected boolean isLazyLoad() {
                return false;
            }
        };
        setupViews();
    }

    @Override
    protected void initData() {
        // Only the filters are requested here; the member list follows from bindFilters once they
        // arrive.
        loadFilters();
    }

    @OnClick({R.id.bar_back, R.id.ll_btn, R.id.ll_filter_dialog, R.id.ll_filter, R.id.ll_cancel, R.id.ll_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.ll_btn:
                // Blocks sending for an empty or not-yet-counted selection, since memberCount
                // stays 0 until a first page returns a total.
                if (memberCount == 0) {
                    ToastUtils.show(mContext, "请选择会员");
                    return;
                }
                // Passes the values set by the last showSummary call; filterValue is turned into a
                // string for PageManager.
                PageManager.openWakeMember(mContext, memberCount, filterKey, filterValue + "");
                break;
            case R.id.ll_filter:
                llFilterDialog.setVisibility(View.VISIBLE);
                break;
            // A tap on the dialog's own container is handled like cancel, closing it without
            // applying the wheel positions.
            case R.id.ll_filter_dialog:
            case R.id.ll_cancel:
                llFilterDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_confirm:
                llFilterDialog.setVisibility(View.GONE);
                // Order matters: showSummary(0) first copies the wheel positions into filterKey
                // and filterValue and clears memberCount, then the helper is reset to page 1 so
                // later pages continue from the new query, and only then is page 1 fetched.
                showSummary(0);
                recyclerHelper.setPageIndex(1);
                loadUsers(1);
                break;
        }
    }

    /**
     * Fetches one page for the current filterKey and filterValue and feeds its rows to the helper.
     * The callback captures page, so only a page-1 response updates the summary with the server
     * total; for example, a total of 12 sets memberCount to 12 and the text to "12位会员，" plus the
     * names.
     */
    private void loadUsers(int page) {
        RequestManager.getSmsUserList(filterKey, filterValue, page, new SimpleHttpCallback<WakeUserModel>(mContext) {
            @Override
            public void success(WakeUserModel entity) {
                handleUsers(entity);
            }

            public void handleUsers(WakeUserModel model) {
                super.success(model);
                recyclerHelper.onLoadSuccess(model.getRows());
                // 显示信息栏
                if (page == 1) {
                    showSummary(model.getTotal());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // List failures are reported to the helper, the same way the filter request
                // reports its failures.
                recyclerHelper.onLoadError(code, msg);
            }
        });
    }

    /**
     * 请求筛选条件
     */
    private void loadFilters() {
        // On success the model is stored before bindFilters runs, because bindFilters and
        // showSummary read the filterModel field rather than the callback argument.
        RequestManager.getSmsUserfilter(new SimpleHttpCallback<WakeFilterModel>(mContext) {
            @Override
            public void success(WakeFilterModel entity) {
                handleFilters(entity);
            }

            public void handleFilters(WakeFilterModel model) {
                super.success(model);
                filterModel = model;
                bindFilters();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                recyclerHelper.onLoadError(code, msg);
            }
        });
    }

    /**
     * 绑定筛选条件数据
     */
    private void bindFilters() {
        // Both the status list and the day list must be non-empty; otherwise the wheels stay
        // unbound and no member list is requested.
        if (filterModel == null) {
            return;
        }
        final List<WakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        final List<WakeFilterModel.ValuesBean> values = filterModel.getValues();
        if (filters == null || filters.size() == 0 || values == null || values.size() == 0) {
            return;
        }
        // 日期
        selectedDayIndex = values.size() / 2;
        // The day wheel starts on the middle entry (for example, 5 values give index 5 / 2 = 2)
        // and starts hidden. It appears only once the status wheel is scrolled to an entry whose
        // key is not "all".
        wheelViewDay.setCurrentItem(selectedDayIndex);
        wheelViewDay.setVisibility(View.INVISIBLE);
        // Both wheel adapters override getItem so each row shows the entry's name rather than the
        // bean object.
        wheelViewDay.setAdapter(new ArrayWheelAdapter(values) {
            @Override
            public Object getItem(int index) {
                return values.get(index).getName();
            }
        });
        styleWheel(wheelViewDay);
        wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDayIndex = index;
            }
        });
        // 状态
        wheelViewStatus.setAdapter(new ArrayWheelAdapter(filters) {
            @Override
            public Object getItem(int index) {
                return filters.get(index).getName();
            }
        });
        styleWheel(wheelViewStatus);
        // The status wheel resets to the first entry, and the index is stored in the same
        // statement so showSummary agrees with what is shown.
        wheelViewStatus.setCurrentItem(selectedStatusIndex = 0);
        wheelViewStatus.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedStatusIndex = index;
                // The index is stored before this bound check, which only guards the list read
                // that follows.
                if (filters.size() <= index) {
                    return;
                }
                WakeFilterModel.FiltersBean bean = filters.get(index);
                // This only changes what is shown; the day index still feeds filterValue when the
                // key is "all".
                if (TextUtils.equals("all", bean.getKey())) {
                    wheelViewDay.setVisibility(View.INVISIBLE);
                } else {
                    wheelViewDay.setVisibility(View.VISIBLE);
                }
            }
        });
        // 显示信息
        showSummary(0);
        // 加载列表数据
        loadUsers(1);
    }

    /**
     * 设置显示样式
     */
    private void styleWheel(WheelView wheelView) {
        //设置分割线的颜色
        wheelView.setDividerColor(Color.parseColor("#EEEEEE"));
        //设置是否循环
        wheelView.setCyclic(false);
        //设置内容之间间距倍数
        wheelView.setLineSpacingMultiplier(3);
        //设置原始文本尺寸
        wheelView.setTextSize(14);
        //设置未被选中项文字的颜色
        wheelView.setTextColorOut(Color.parseColor("#999999"));
        //设置是否渐变
        wheelView.setAlphaGradient(true);
        //设置可见个个数
        wheelView.setItemsVisibleCount(7);
        //设置被选中的颜色
        wheelView.setTextColorCenter(Color.parseColor("#222222"));
    }

    /**
     * 显示信息栏
     */
    private void showSummary(int count) {
        // Does nothing until the filter options have loaded, so an earlier call leaves filterKey,
        // filterValue and memberCount as they were.
        if (filterModel == null) {
            return;
        }
        List<WakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        List<WakeFilterModel.ValuesBean> values = filterModel.getValues();
        if (filters == null || filters.size() == 0 || values == null || values.size() == 0) {
            return;
        }
        // The stored wheel positions select the entries; this method contains the only assignments
        // to filterKey, filterValue and memberCount.
        WakeFilterModel.ValuesBean valuesBean = values.get(selectedDayIndex);
        WakeFilterModel.FiltersBean filtersBean = filters.get(selectedStatusIndex);
        filterKey = filtersBean.getKey();
        filterValue = valuesBean.getValue();
        memberCount = count;
        // With key "all" only the status name is shown, e.g. "12位会员，" followed by that name.
        // Otherwise the day name is put in front, joined by "-" in the title and run together in
        // the description.
        if (TextUtils.equals("all", filterKey)) {
            tvTitleFilter.setText(filtersBean.getName());
            tvDes.setText(count + "位会员，" + filtersBean.getName());
        } else {
            tvTitleFilter.setText(valuesBean.getName() + "-" + filtersBean.getName());
            tvDes.setText(count + "位会员，" + valuesBean.getName() + filtersBean.getName());
        }
    }

    private void setupViews() {
        setupTitleBar();
        setupFilterDialog();
        setupWheelViews();
        setupRefresh();
        setupRecycler();
        setupAdapter();
        setupDefaults();
        setupPaging();
        setupEvents();
        setupStatusBar();
        setupAnimations();
        setupObservers();
        setupDialogs();
    }

    private void setupTitleBar() {
    }

    private void setupFilterDialog() {
    }

    private void setupWheelViews() {
    }

    private void setupRefresh() {
    }

    private void setupRecycler() {
    }

    private void setupAdapter() {
    }

    private void setupDefaults() {
    }

    private void setupPaging() {
    }

    private void setupEvents() {
    }

    private void setupStatusBar() {
    }

    private void setupAnimations() {
    }

    private void setupObservers() {
    }

    private void setupDialogs() {
    }
}
