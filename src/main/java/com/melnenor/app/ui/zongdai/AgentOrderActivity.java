/*
 * Shows an agent's orders in tabbed lists in one of two modes, chosen by the SOURCE_TYPE extra.
 * With -1 there are five order-state tabs, a date filter and a platform filter that rebuilds every
 * tab. Any other value shows one partner tab built from the KEY_ITEM_BEAN extra. The search bar
 * and the date dialog push their filters only into the fragment of the current tab, found by index
 * in the fragment list. The platform list loads in the background, goes to a selection page with
 * request code 100, and the chosen platform returns through onActivityResult. initData relies on
 * the extras that initView reads, so initView must run first.
 */
package com.melnenor.app.ui.zongdai;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.DialogManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentAllianceDetailListBean;
import com.melnenor.app.entity.zongdai.AgentPlatformTypeEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.SimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：代理订单页
 */
@Route(path = "/android/AgentOrderPage")
public class AgentOrderActivity extends BaseActivity {

    /* ==================== 成员变量 ==================== */
    @BindView(R.id.rl_head_title)
    RelativeLayout rlHeadTitle;                     // 标题栏容器
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;                     // 滑动Tab导航
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;                        // 页面滑动容器
    @BindView(R.id.tv_order_select)
    RoundGradientTextView2 tvOrderSelect;           // 订单平台筛选按钮
    @BindView(R.id.fl_top2)
    LinearLayout flTop2;                            // 搜索栏容器
    @BindView(R.id.et_search)
    EditText etSearch;                              // 搜索输入框
    @BindView(R.id.tv_cancel)
    TextView tvCancel;                              // 取消按钮
    @BindView(R.id.iv_order_date)
    ImageView ivOrderDate;                          // 日期筛选图标


    /**
     * Last year and month picked in the date dialog, handed back to the dialog so it reopens on
     * that choice; both are 0 until a date is picked.
     */
    private int orderYear;
    private int orderMonth;

    /**
     * One AgentOrderFragment per tab, in tab order, so tabLayout.getCurrentTab() indexes straight
     * into it; setupTabs clears and refills it.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Current platform filter: set in initData, then replaced by whatever the selection page
     * returns.
     */
    private AgentPlatformTypeEntity.DataBean selectedPlatform;
    /**
     * Options for the selection page: entry 0 is always "全部订单" with id 0, and the server's types
     * are appended after it; if the page opens before the reply arrives, only that first entry is
     * offered.
     */
    private ArrayList<AgentPlatformTypeEntity.DataBean> platformTypes = new ArrayList<>();

    /**
     * -1 (the default when SOURCE_TYPE is absent) selects all-orders mode; any other value selects
     * partner mode and is passed to the fragment as its partner type.
     */
    private int sourceType;
    /**
     * Dereferenced without a null check in initData and setupTabs whenever sourceType is not -1,
     * so partner mode requires KEY_ITEM_BEAN.
     */
    private AgentAllianceDetailListBean partnerBean;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_order;
    }

    @Override
    protected void initView() {
        setStatusBar(2);
        sourceType = getIntent().getIntExtra("SOURCE_TYPE", -1);
        partnerBean = getIntent().getParcelableExtra("KEY_ITEM_BEAN");
        StatusBarUtil.setStatusBarColor(this, ColorUtils.parseColor("#FF2499FF"));
        // Keeps the button label in step with the box: empty text shows "取消", and the tv_cancel
        // handler then closes the search; any text shows "搜索", and the handler then runs the
        // search.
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
        initViews();
    }

    @Override
    protected void initData() {
        // All-orders mode starts on platform id 0; partner mode starts on the partner's own
        // platform type and label.
        if (sourceType == -1) {
            selectedPlatform = new AgentPlatformTypeEntity.DataBean(0, "全部订单");
        } else {
            selectedPlatform = new AgentPlatformTypeEntity.DataBean(partnerBean.getType(), partnerBean.getType_text());
        }
        // The type request is asynchronous, and setupTabs below runs at once without waiting for
        // it.
        loadPlatformTypes();
        setupTabs();
    }

    private void loadPlatformTypes() {
        platformTypes.clear();

        // 添加"全部订单"选项
        platformTypes.add(new AgentPlatformTypeEntity.DataBean(0, "全部订单"));

        // success routes to onPlatformTypesLoaded, which runs the base success handling and then
        // appends the types; a null list leaves only the "全部订单" entry.
        RequestManager.getAgentTypeList(new SimpleHttpCallback<AgentPlatformTypeEntity>(mContext) {
            @Override
            public void success(AgentPlatformTypeEntity entity) {
                onPlatformTypesLoaded(entity);
            }

            public void onPlatformTypesLoaded(AgentPlatformTypeEntity entity) {
                super.success(entity);

                List<AgentPlatformTypeEntity.DataBean> typeList = entity.getTypeList();
                if (typeList != null) {
                    platformTypes.addAll(typeList);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @OnClick({R.id.tv_order_select, R.id.tv_cancel, R.id.iv_order_date, R.id.iv_back, R.id.iv_order_search, R.id.iv_title_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_title_back2:
                finish();
                break;

            case R.id.iv_order_date:
                // Only the currently visible tab gets the new date, with an empty keyword; the
                // other tabs keep whatever filter they had.
                DialogManager.getInstance(mContext).showOrderFilterDialog(orderYear, orderMonth, new DialogManager.OnOrderFilterDialogListener() {
                    @Override
                    public void onFilterSelected(int selectedYear, int selectedMonth, String orderTime) {
                        orderYear = selectedYear;
                        orderMonth = selectedMonth;
                        int currTabPos = tabLayout.getCurrentTab();
                        AgentOrderFragment fragment = (AgentOrderFragment) fragments.get(currTabPos);
                        fragment.applyFilter(orderTime, "");
                    }
                });
                break;

            // Swaps the title bar for the search bar and raises the keyboard on the input.
            case R.id.iv_order_search:
                rlHeadTitle.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etSearch);
                break;

            case R.id.tv_cancel:
                // A blank trimmed text means "cancel": restore the title bar, empty the box and
                // drop the keyboard without touching any list.
                if (etSearch.getText().toString().trim().length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    rlHeadTitle.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                    break;
                }
                // Searches only the current tab. The empty date argument also clears that tab's
                // date filter in all-orders mode. The search bar stays open, and emptying the box
                // turns the label back to "取消".
                AgentOrderFragment fragment = (AgentOrderFragment) fragments.get(tabLayout.getCurrentTab());
                fragment.applyFilter("", etSearch.getText().toString().trim());
                etSearch.setText("");
                KeyboardUtils.hideSoftInput(etSearch);
                break;

            case R.id.tv_order_select:
                // Request code 100 must match the check in onActivityResult.
                PageManager.openAgentOrderSelect(mContext, platformTypes, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs request code 100, RESULT_OK and non-null data; a null PLATFORM_DATA extra leaves
        // the screen unchanged apart from selectedPlatform, which is set to null.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            selectedPlatform = data.getParcelableExtra("PLATFORM_DATA");
            if (selectedPlatform != null) {
                tvOrderSelect.setText(StringUtils.nonNull(selectedPlatform.getName()));

                // All-orders mode rebuilds all five tabs around the new platform id; partner mode
                // keeps its single fragment and reloads it in place.
                if (sourceType == -1) {
                    setupTabs();
                } else {
                    for (Fragment f : fragments) {
                        ((AgentOrderFragment) f).filterByPlatform(selectedPlatform.getId());
                    }
                }
            }
        }
    }

    private void setupTabs() {
        // Returns early when no platform is selected, which leaves the label, tabs and pager
        // untouched.
        if (selectedPlatform == null) return;

        tvOrderSelect.setText(StringUtils.nonNull(selectedPlatform.getName()));

        fragments.clear();
        List<String> titleList = new ArrayList<>();

        // Tab titles pair by position with states 2, 4, 1, 3 and 5, so "已付款" loads state 2 and
        // "维权订单" loads state 5; reordering either list breaks the pairing.
        if (sourceType == -1) {
            titleList.add("已付款");
            titleList.add("已收货");
            titleList.add("已结算");
            titleList.add("已失效");
            titleList.add("维权订单");

            int selectedPlatformTypeId = selectedPlatform.getId();
            fragments.add(AgentOrderFragment.newInstanceByState(2, selectedPlatformTypeId));
            fragments.add(AgentOrderFragment.newInstanceByState(4, selectedPlatformTypeId));
            fragments.add(AgentOrderFragment.newInstanceByState(1, selectedPlatformTypeId));
            fragments.add(AgentOrderFragment.newInstanceByState(3, selectedPlatformTypeId));
            fragments.add(AgentOrderFragment.newInstanceByState(5, selectedPlatformTypeId));

            String[] titleArray = new String[titleList.size()];
            for (int i = 0; i < titleList.size(); i++) {
                titleArray[i] = titleList.get(i);
            }

            // Goes back to the first tab and drops the pager's current child views before the new
            // adapter and its fragment list are attached.
            tabLayout.setCurrentTab(0);
            viewPager.removeAllViewsInLayout();
            viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titleArray));
            tabLayout.setViewPager(viewPager, titleArray);

        } else {
            // Partner mode hides the date filter and the tab strip and shows one fragment keyed by
            // the partner id and type; the overload that takes the activity and the fragment list
            // is used, so no adapter is set here.
            ivOrderDate.setVisibility(View.GONE);
            titleList.add("已结算");

            fragments.add(AgentOrderFragment.newInstanceByPartner(sourceType, partnerBean.getId(), partnerBean.getType()));

            tabLayout.setVisibility(View.GONE);

            String[] titleArray = new String[titleList.size()];
            for (int i = 0; i < titleList.size(); i++) {
                titleArray[i] = titleList.get(i);
            }

            tabLayout.setViewPager(viewPager, titleArray, this, fragments);
        }
    }

    private void initViews() {
        initHeader();
        initFilter();
        initSearch();
        initPager();
        initListeners();
        initObservers();
    }

    private void initHeader() {
    }

    private void initFilter() {
    }

    private void initSearch() {
    }

    private void initPager() {
    }

    private void initListeners() {
    }

    private void initObservers() {
    }
}
