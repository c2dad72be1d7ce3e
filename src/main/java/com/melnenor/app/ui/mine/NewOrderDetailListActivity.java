/*
 * Shows a user's orders in two tabs, "my orders" (0) and "team orders" (1), each an
 * OrderListFragment built for one order type. The order type comes from a JSON intent extra
 * decoded with Gson. Tab selection moves the pager. A date filter dialog and a keyword search bar
 * both call refreshCurrentOrder on the fragment under the current tab: the dialog passes a date
 * with an empty keyword, and the search passes an empty date with the keyword. Page time is
 * reported to StatisticsManager on resume and pause.
 */
package com.melnenor.app.ui.mine;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.melnenor.app.R;
import com.melnenor.app.entity.OrderTypeEntity;
import com.melnenor.app.widget.SimpleTextWatcher;

import java.util.ArrayList;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as by intent.
 */
@Route(path = "/android/OrderListPage")
public class NewOrderDetailListActivity extends BaseActivity {

    /**
     * dateFilterStart and dateFilterEnd keep the positions last picked in the date dialog so it
     * reopens with them; orderType stays 0 when the extra is missing or fails to parse.
     */
    private int dateFilterStart, dateFilterEnd, orderType;

    @BindView(R.id.tabLayout)
    SegmentTabLayout tabLayout;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.fl_top2)
    LinearLayout flTop2;
    @BindView(R.id.viewPager)
    ShipViewPager viewPager;
    @BindView(R.id.fl_top1)
    RelativeLayout flTop1;

    private ArrayList<Fragment> pageFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order_detail_list;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        setStatusBar(1);
        String type = getIntent().getStringExtra("PLATFORM_TYPE");
        try {
            // Gson returns null for a null string, and malformed JSON throws and is caught, so
            // both cases leave orderType at 0.
            OrderTypeEntity orderTypeEntity = new Gson().fromJson(type, OrderTypeEntity.class);
            if (orderTypeEntity != null){
                orderType = orderTypeEntity.getType();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        String[] mTitles = {"我的订单", "团队订单"};
        pageFragments.clear();
        // The first argument is the tab index; the list order must match the tab titles because
        // the current tab position indexes pageFragments.
        pageFragments.add(OrderListFragment.newInstance(0, orderType));
        pageFragments.add(OrderListFragment.newInstance(1, orderType));
        viewPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), pageFragments, getTabTitles()));
        // Both pages stay in memory, so the fragment found by tab position is the live one.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setSmoothScroll(false);
        tabLayout.setTabData(mTitles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isTabSelectable(int position) {
                return true;
            }
        });
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        // The tab indicator gradient follows the app's template colours from the config.
        int mTemplateColorStart = ColorUtils.parseColor(appcfg.getTemplate_color_start());
        int mTemplateColorEnd =ColorUtils.parseColor(appcfg.getTemplate_color_end());
        tabLayout.setIndicatorGradientColor(mTemplateColorStart, mTemplateColorEnd);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
        //监听输入框，与搜索切换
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
        initComponents();
    }


    protected String[] getTabTitles() {
        return new String[]{
                "我的订单", "团队订单"
        };
    }

    @OnClick({R.id.iv_date, R.id.iv_title_back, R.id.iv_title_back2, R.id.iv_search, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date:
                //筛选 点击事件
                DialogManager.getInstance(mContext).showOrderFilterDialog(dateFilterStart, dateFilterEnd, new DialogManager.OnOrderFilterDialogListener() {
                    @Override
                    public void onFilterSelected(int startPos, int endPos, String date) {
                        // Storing the picked positions lets the next dialog open at the same
                        // range; the search keyword is not combined with the date filter.
                        dateFilterStart = startPos;
                        dateFilterEnd = endPos;
                        int currentTab = tabLayout.getCurrentTab();
                        OrderListFragment orderListFragment = (OrderListFragment) pageFragments.get(currentTab);
                        orderListFragment.refreshCurrentOrder(date, "");
                    }
                });
                break;
            case R.id.iv_title_back:
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_search:
                flTop1.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.tv_cancel:
                // Trimmed text decides the action, so a field of spaces counts as empty and closes
                // the search bar.
                if (etSearch.getText().toString().trim().length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    flTop1.setVisibility(View.VISIBLE);
                    //重置状态
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                } else {
                    int currentTab = tabLayout.getCurrentTab();
                    OrderListFragment orderListFragment = (OrderListFragment) pageFragments.get(currentTab);
                    orderListFragment.refreshCurrentOrder("", etSearch.getText().toString().trim());
                    // After a search the field is cleared and the keyboard hidden, but the search
                    // bar stays visible; the watcher turns the button back to cancel.
                    etSearch.setText("");
                    KeyboardUtils.hideSoftInput(etSearch);
                }
                break;
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page is tracked under the class name as a fixed string.
        StatisticsManager.onResume(mContext, "NewOrderDetailListActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "NewOrderDetailListActivity");
    }

    private void initComponents() {
        getMenus();
        getPager();
        getSearch();
        getTabs();
        getOthers();
        getExtras();
        getLoaders();
    }

    private void getMenus() {
    }

    private void getPager() {
    }

    private void getSearch() {
    }

    private void getTabs() {
    }

    private void getOthers() {
    }

    private void getExtras() {
    }

    private void getLoaders() {
    }

}
