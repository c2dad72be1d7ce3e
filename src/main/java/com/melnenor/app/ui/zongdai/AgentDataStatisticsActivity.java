/*
 * Runs an agent statistics screen with a balance card that switches between withdraw and pay
 * modes, an income summary, an order commission grid, a platform share pie chart, and a category
 * sales ranking drawn as both a pie and a bar chart. initData starts one RequestManager request
 * per section, and each callback writes its result into the bound views or into fields such as
 * platformData, unionTypes and the two balance amounts. A shared filter dialog updates the stored
 * date and union indices and reloads the matching sections. Payment goes from a confirm dialog to
 * a channel dialog, then a server order, then PayManager. The EventBus subscriber registered in
 * initView refreshes the balance on withdraw and payment events.
 */
package com.melnenor.app.ui.zongdai;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.PayInfoBean;
import com.belrovio.entity.ZDDataFilterBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.eventbus.PayResultMsg;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PayManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.chart.HBarChart;
import com.belrovio.widget.chart.HPieChart;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.TabEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentDataOrderCommissionBean;
import com.melnenor.app.entity.zongdai.AgentDataOrderCommissionEntity;
import com.melnenor.app.entity.zongdai.AgentDataPlatformEntity;
import com.melnenor.app.entity.zongdai.AgentPayCfgEntity;
import com.melnenor.app.entity.zongdai.AgentPayEntity;
import com.melnenor.app.entity.zongdai.AgentUserIncomeEntity;
import com.melnenor.app.entity.zongdai.DataCateRankEntity;
import com.melnenor.app.entity.zongdai.OwnAllianceCenterEntity;
import com.melnenor.app.entity.zongdai.UnionPlatformEntity;
import com.melnenor.app.manager.AgentCfgManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.zongdai.adapter.AgentDataOrderCommissionGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Registered under this ARouter path, so the page can be opened by the path string instead of by
 * class.
 */
@Route(path = "/android/AgentDataStatisticsPage")
public class AgentDataStatisticsActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.segment_tab_layout)
    CommonTabLayout segmentTabLayout;
    @BindView(R.id.ll_top_bg)
    RoundGradientLinearLayout2 llTopBg;
    @BindView(R.id.tv_to_pay_withdraw)
    RoundGradientTextView2 tvToPayWithdraw;
    /**
     * Shared by both balance loaders, so it shows the amount of whichever loader finished last.
     */
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_month_income)
    TextView tvMonthIncome;
    @BindView(R.id.tv_last_income)
    TextView tvLastIncome;
    @BindView(R.id.recycler_view_order_commission)
    RecyclerView recyclerViewOrderCommission;
    @BindView(R.id.tv_order_commission_time)
    TextView tvOrderCommissionTime;
    @BindView(R.id.tv_order_commission_order)
    TextView tvOrderCommissionOrder;
    @BindView(R.id.pieChart_platform)
    HPieChart pieChartPlatform;
    @BindView(R.id.platformTabLayout)
    CommonTabLayout platformTabLayout;
    @BindView(R.id.tv_type_rank_time)
    TextView tvTypeRankTime;
    @BindView(R.id.salePieChart)
    HPieChart salePieChart;
    @BindView(R.id.barChart)
    HBarChart barChart;


    /////////////////////////////////////////////////////////////////////////////
    // 一、Lifecycle
    /////////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_data_statistics;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; EventBus keeps a reference to registered
        // subscribers until they are unregistered.
        EventBus.getDefault().register(this);

        setStatusBar(4);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setTitle("数据总览");
        mytitlebar.setFinishActivity(this);
        mytitlebar.getActionText().setTextColor(Color.WHITE);

        // Tab order matters: position 0 is the platform refund balance (withdraw mode) and
        // position 1 is the fan withdrawal amount (pay mode), matching the branch in onTabSelect.
        ArrayList<CustomTabEntity> segmentTabs = new ArrayList<>();
        segmentTabs.add(new TabEntity("平台返款余额(元)", 0, 0));
        segmentTabs.add(new TabEntity("粉丝提现金额(元)", 0, 0));
        segmentTabLayout.setTabData(segmentTabs);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Any position other than 0 counts as pay mode; with two tabs that is only
                // position 1.
                if (position == 0) {
                    tvToPayWithdraw.setText("去提现");
                    isPayMode = false;
                } else {
                    tvToPayWithdraw.setText("去支付");
                    isPayMode = true;
                }
                // Reloads the balance for the new mode; the mode flag is set first because
                // refreshByPayMode picks its loader from it.
                refreshByPayMode();
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean isTabSelectable(int position) {
                return true;
            }
        });


    }

    @Override
    protected void initData() {
        // The grid must come first, because loadOrderProfit calls setShowRate on
        // orderCommissionAdapter, which is created there.
        initOrderCommissionGrid();
        // Also starts the first platform pie request, for date index 0.
        initPlatformTabs();
        loadCateSale(0);

        // The income figures and the balance for the default withdraw mode load independently, and
        // neither shows a progress dialog.
        loadAgentUserIncome();
        refreshByPayMode();

        // Loaded last; until it succeeds, the order commission filter dialog receives an empty
        // union list.
        loadUnionTypes();
    }


    /////////////////////////////////////////////////////////////////////////////
    // 二、订单佣金模块（日期筛选 + GridLayoutManager）
    /////////////////////////////////////////////////////////////////////////////

    private AgentDataOrderCommissionGridAdapter orderCommissionAdapter;

    // 订单佣金当前选中的日期索引(0=今日,1=昨日,2=近7天,3=近30天)，默认今日
    private int orderCommissionDateIndex = 0;
    // 订单佣金当前选中的联盟类型索引
    private int orderCommissionOrderIndex = 0;


    /**
     * 初始化订单佣金列表，3列网格
     */
    private void initOrderCommissionGrid() {
        // Three columns, so the five metric cells built in loadOrderProfit fill one row of three
        // and one row of two.
        recyclerViewOrderCommission.setLayoutManager(new GridLayoutManager(mContext, 3));
        orderCommissionAdapter = new AgentDataOrderCommissionGridAdapter(new ArrayList<AgentDataOrderCommissionBean>());
        recyclerViewOrderCommission.setAdapter(orderCommissionAdapter);
        // The first load uses date index 0 (today) and passes the stored union index 0 as the
        // order id argument.
        loadOrderProfit(orderCommissionDateIndex, orderCommissionOrderIndex);
    }


    /////////////////////////////////////////////////////////////////////////////
    // 三、平台占比模块（Tab切换 + PieChart）
    /////////////////////////////////////////////////////////////////////////////

    private AgentDataPlatformEntity platformData;

    private void initPlatformTabs() {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabEntity("订单笔数", 0, 0));
        tabs.add(new TabEntity("付款金额", 0, 0));
        tabs.add(new TabEntity("预估佣金", 0, 0));
        tabs.add(new TabEntity("预估利润", 0, 0));
        platformTabLayout.setTabData(tabs);
        platformTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Redraws from the cached platformData only; switching tabs sends no request.
                updatePlatformPie(i);
            }


            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public boolean isTabSelectable(int i) {
                return true;
            }
        });
        // On success, its callback stores platformData and draws tab 0.
        loadPlatformPie(0);
    }

    /**
     * 根据选中的Tab更新饼图
     * 0-订单笔数 1-付款金额 2-预估佣金 3-预估利润
     */
    private void updatePlatformPie(int tabIndex) {
        // Before the first successful load, tab taps leave the chart unchanged.
        if (platformData == null) return;
        List<AgentDataPlatformEntity.PlatformNumBean> list = null;
        // A tabIndex outside 0 to 3 leaves list null and the center text as it was, so the chart
        // receives an empty entry list.
        switch (tabIndex) {
            case 0:
                list = platformData.getOrder_num();
                pieChartPlatform.setCenterDes("总订单量(单)");
                break;
            case 1:
                list = platformData.getPay_price();
                pieChartPlatform.setCenterDes("总付款金额(元)");
                break;
            case 2:
                list = platformData.getEstimated_effect();
                pieChartPlatform.setCenterDes("总预估佣金(元)");
                break;
            case 3:
                list = platformData.getEstimated_profit();
                pieChartPlatform.setCenterDes("总预估利润(元)");
                break;
        }
        List<PieEntry> data = new ArrayList<>();
        if (list != null) {
            for (AgentDataPlatformEntity.PlatformNumBean bean : list) {
                // The bean value is the slice size and its name is the slice label; a null list
                // from the entity gives an empty chart rather than an error.
                data.add(new PieEntry(bean.getValue(), bean.getName()));
            }
        }
        pieChartPlatform.setShowPer(true);
        pieChartPlatform.setData(data);
    }


    /////////////////////////////////////////////////////////////////////////////
    // 四、销售排行模块（PieChart + BarChart + 日期筛选）
    /////////////////////////////////////////////////////////////////////////////

    // 销售排行当前日期索引(0=今日,1=昨日,2=近7天,3=近30天)
    private int typeRankDateIndex = 0;

    /**
     * Expects a non-null list; the only caller replaces a null ranking list with an empty one
     * before calling it.
     */
    private void updateSalePie(List<DataCateRankEntity.RankingAppBean> data) {
        List<PieEntry> entries = new ArrayList<>();
        for (DataCateRankEntity.RankingAppBean bean : data) {
            entries.add(new PieEntry(bean.getValue(), StringUtils.nullToEmpty(bean.getName())));
        }
        salePieChart.setShowPer(true);
        salePieChart.setCenterDes("总销量(单)");
        salePieChart.setData(entries);
    }

    private void updateBarChart(List<DataCateRankEntity.RankingAppBean> data) {
        List<BarEntry> barEntries = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DataCateRankEntity.RankingAppBean bean = data.get(i);
            // The x position is the list position, so three ranked items are placed at x = 0, 1
            // and 2 in list order.
            barEntries.add(new BarEntry(i, bean.getValue(), StringUtils.nullToEmpty(bean.getName())));
        }
        barChart.setData(barEntries);
    }


    /////////////////////////////////////////////////////////////////////////////
    // 五、日期筛选与数据加载
    /////////////////////////////////////////////////////////////////////////////

    private List<ZDDataFilterBean> unionTypes = new ArrayList<>();

    /**
     * 显示日期两级联动筛选弹窗
     *
     * @param type 1=订单佣金(带联盟类型筛选) 2=销售排行
     */
    private void showFilterDialog(int type) {
        // Positions 0 to 3 match the date indices that loadOrderProfit, loadPlatformPie and
        // loadCateSale switch on.
        List<ZDDataFilterBean> dataFilters = new ArrayList<>();
        dataFilters.add(new ZDDataFilterBean(0, "今日"));
        dataFilters.add(new ZDDataFilterBean(1, "昨日"));
        dataFilters.add(new ZDDataFilterBean(2, "近7天"));
        dataFilters.add(new ZDDataFilterBean(3, "近30天"));

        List<ZDDataFilterBean> orderFilters = new ArrayList<>();
        // Both stay 0 for any type other than 1 or 2, so the dialog then preselects the first
        // entries.
        int selDate = 0, selOrder = 0;

        if (type == 1) {
            // Preselects the stored indices; the union options come from unionTypes, which stays
            // empty until loadUnionTypes succeeds.
            selDate = orderCommissionDateIndex;
            selOrder = orderCommissionOrderIndex;
            // 使用已加载的联盟类型
            if (unionTypes != null) orderFilters.addAll(unionTypes);
        } else if (type == 2) {
            selDate = typeRankDateIndex;
            // Sales ranking passes null rather than an empty list for the second level.
            orderFilters = null;
        }

        // The listener reads the captured type to decide which section the selection belongs to.
        DialogManager.getInstance(mContext).showAgentFilterDialog(dataFilters, orderFilters, selDate, selOrder, new DialogManager.OnFilterAgent2Listener() {
            @Override
            public void onFilterSelected(int dateIndex, ZDDataFilterBean dateFilter, int orderIndex, ZDDataFilterBean orderFilter) {
                if (type == 1) { // 订单佣金
                    // One progress dialog covers two requests; both callbacks dismiss it, so the
                    // first response to arrive closes it.
                    showProgressDialog();
                    orderCommissionDateIndex = dateIndex;
                    // Stores the position in the union list, while the request below sends that
                    // entry's id; the next dialog preselects by position.
                    orderCommissionOrderIndex = orderIndex;
                    tvOrderCommissionTime.setText(StringUtils.nullToEmpty(dateFilter.getContent()));
                    // Label is the selected union's content followed by "订单".
                    tvOrderCommissionOrder.setText(orderFilter.getContent() +  "订单");
                    loadOrderProfit(orderCommissionDateIndex, orderFilter.getId());
                    // 同步平台占比图表
                    loadPlatformPie(orderCommissionDateIndex);
                } else if (type == 2) { // 销售排行
                    // Unlike the branch above, this sets the stored index and text before showing
                    // the progress dialog; only one request follows.
                    typeRankDateIndex = dateIndex;
                    tvTypeRankTime.setText(StringUtils.nullToEmpty(dateFilter.getContent()));
                    showProgressDialog();
                    loadCateSale(typeRankDateIndex);
                }
            }
        });
    }

    /**
     * 加载订单佣金数据（带时间、联盟筛选参数）
     *
     * @param dateIndex 0=今日,1=昨日,2=近7天,3=近30天
     */
    private void loadOrderProfit(int dateIndex, int orderId) {
        // end defaults to today and begin to empty, and each case overrides them. Example: index 2
        // sends time 0, begin getLast7DaysDate() and end getTodayDate().
        String end = DateUtils.getTodayDate(), begin = "";
        int time = 0;
        switch (dateIndex) {
            // Today is the only case with time = 1; it sends end = yesterday and an empty begin.
            // An index outside 0 to 3 sends time 0, an empty begin and end = today.
            case 0: end = DateUtils.getYesterdayDate(); time = 1; break;
            case 1: begin = DateUtils.getYesterdayDate(); break;
            case 2: begin = DateUtils.getLast7DaysDate(); break;
            case 3: begin = DateUtils.getLast30DaysDate(); break;
        }
        // The rate column is shown only when time is 1, meaning date index 0.
        orderCommissionAdapter.setShowRate(time == 1);
        // The flag is set before the request, so the rows already in the adapter take the new flag
        // until the response replaces them.
        RequestManager.orderProfit(time, orderId, begin, end, new SimpleHttpCallback<AgentDataOrderCommissionEntity>(mContext) {
            @Override
            public void success(AgentDataOrderCommissionEntity data) {
                super.success(data);
                dismissProgressDialog();
                // Builds exactly five cells in a fixed order. Each cell takes a value, rate and
                // status from the matching trio of getters on the response.
                List<AgentDataOrderCommissionBean> entities = new ArrayList<>();
                entities.add(new AgentDataOrderCommissionBean("订单量", data.getOrder_num(), data.getOrder_num_rate(), data.getOrder_num_status()));
                entities.add(new AgentDataOrderCommissionBean("付款金额", data.getPay_price(), data.getPay_price_rate(), data.getPay_price_status()));
                entities.add(new AgentDataOrderCommissionBean("平均客单价", data.getUser_pay(), data.getUser_pay_rate(), data.getUser_pay_status()));
                entities.add(new AgentDataOrderCommissionBean("预估佣金", data.getEstimated_effect(), data.getEstimated_effect_rate(), data.getEstimated_effect_status()));
                entities.add(new AgentDataOrderCommissionBean("预估利润", data.getEstimated_profit(), data.getEstimated_profit_rate(), data.getEstimated_profit_status()));
                orderCommissionAdapter.setNewData(entities);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // Errors only close the progress dialog; the grid keeps its previous rows.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 加载平台占比饼图（带时间筛选参数）
     */
    private void loadPlatformPie(int dateIndex) {
        // No end date is sent. Index 0 sends time 1 with an empty begin. Indices 1 to 3 send time
        // 0 and a begin date. Any other index sends time 0 with an empty begin.
        String begin = "";
        int time = 0;
        switch (dateIndex) {
            case 0: time = 1; break;
            case 1: begin = DateUtils.getYesterdayDate(); break;
            case 2: begin = DateUtils.getLast7DaysDate(); break;
            case 3: begin = DateUtils.getLast30DaysDate(); break;
        }
        RequestManager.orderPie(time, begin, new SimpleHttpCallback<AgentDataPlatformEntity>(mContext) {
            @Override
            public void success(AgentDataPlatformEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                // Replaces the cached data that every later tab switch draws from.
                platformData = baseEntity;
                // Always draws tab 0 (order count) after a load, whichever tab was selected in
                // platformTabLayout.
                updatePlatformPie(0);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 加载销售排行（带时间筛选）
     *
     * @param timeIndex 0=今日,1=昨日,2=近7天,3=近30天
     */
    private void loadCateSale(int timeIndex) {
        // time starts at 1, so index 0 keeps it and sends an empty begin. Every other case,
        // including an unknown index, sets time to 0.
        int time = 1;
        String begin = "";
        switch (timeIndex) {
            case 0: break;
            case 1: begin = DateUtils.getYesterdayDate(); time = 0; break;
            case 2: begin = DateUtils.getLast7DaysDate(); time = 0; break;
            case 3: begin = DateUtils.getLast30DaysDate(); time = 0; break;
            default: time = 0; break;
        }
        // The third argument is fixed at 0 here.
        RequestManager.cateSale(time, begin, 0, new SimpleHttpCallback<DataCateRankEntity>(mContext) {
            @Override
            public void success(DataCateRankEntity data) {
                super.success(data);
                dismissProgressDialog();
                List<DataCateRankEntity.RankingAppBean> list = data.getRanking_app();
                // A missing ranking list becomes empty, so both charts are cleared instead of
                // receiving null.
                if (list == null) list = new ArrayList<>();
                updateSalePie(list);
                updateBarChart(list);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 加载今日、本月、上月收益数据
     */
    private void loadAgentUserIncome() {
        // No progress dialog, and the error callback does nothing, so a failed load leaves the
        // previous texts in place.
        RequestManager.getAgentUserIncome(new SimpleHttpCallback<AgentUserIncomeEntity>(mContext) {
            @Override
            public void success(AgentUserIncomeEntity data) {
                super.success(data);
                // Only tvTodayIncome is checked; the other two labels are written under the same
                // check.
                if (tvTodayIncome != null) {
                    tvTodayIncome.setText(StringUtils.nullToEmpty(data.getToday_income()));
                    tvMonthIncome.setText(StringUtils.nullToEmpty(data.getMonth_income()));
                    tvLastIncome.setText(StringUtils.nullToEmpty(data.getLast_month_receipt()));
                }
            }

            @Override
            public void error(int code, String msg) {
            }

        });

    }


    /////////////////////////////////////////////////////////////////////////////
    // 六、提现/支付模块
    /////////////////////////////////////////////////////////////////////////////

    private boolean isPayMode = false;

    /**
     * One handler for five views; each view id selects its branch below.
     */
    @OnClick({R.id.tv_data_detail, R.id.tv_to_pay_withdraw, R.id.view_sale_rank, R.id.view_filter_order_commission, R.id.view_filter_type_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_filter_order_commission:
            case R.id.view_filter_type_rank:
                // Both ids in this shared case map to 1 or 2, so showFilterDialog is never reached
                // with 0 from here.
                int type = 0;
                if (view.getId() == R.id.view_filter_order_commission) {
                    type = 1;
                } else if (view.getId() == R.id.view_filter_type_rank) {
                    type = 2;
                }
                showFilterDialog(type);
                break;
            case R.id.tv_data_detail:
                PageManager.openAccountingCenter(mContext);
                break;
            case R.id.tv_to_pay_withdraw:
                // Pay mode uses the own-alliance amount and withdraw mode uses the
                // official-alliance amount. Each is the value from the last load of that kind, or
                // 0.0 if none has finished.
                if (isPayMode) {
                    handlePayAmount(ownAllianceMoney);
                } else {
                    handlePayAmount(officialAllianceMoney);
                }
                break;
            case R.id.view_sale_rank:
                PageManager.openAgentSingleGoodsRank(mContext);
                break;
        }
    }

    /**
     * Starts at 0.0 and is only set inside loadOwnAlliance when tvMoney is non-null.
     */
    private double ownAllianceMoney;

    /**
     * 加载自营联盟平台返款余额
     */
    private void loadOwnAlliance() {
        // Both filter arguments are sent as empty strings.
        RequestManager.getAgentOwnAlliance("", "", new SimpleHttpCallback<OwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(OwnAllianceCenterEntity data) {
                super.success(data);
                if (tvMoney != null) {
                    ownAllianceMoney = data.getMoney();
                    // String concatenation prints the double as Java formats it, e.g. 100 becomes
                    // "100.0" and 12.5 becomes "12.5".
                    tvMoney.setText(data.getMoney() + "");
                }
            }

            @Override
            public void error(int code, String msg) {
                // 出错时显示0
                if (tvMoney != null) {
                    // A failed load resets the stored amount as well as the label, so a later pay
                    // click sees 0 and stops at the zero-amount toast.
                    ownAllianceMoney = 0;
                    tvMoney.setText("0");
                }
            }
        });

    }

    /**
     * Starts at 0.0 and is only set inside loadOfficialAlliance when tvMoney is non-null.
     */
    private double officialAllianceMoney;

    /**
     * 加载官方联盟返款余额
     */
    private void loadOfficialAlliance() {
        RequestManager.getAgentOfficialAlliance("", "", new SimpleHttpCallback<OwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(OwnAllianceCenterEntity data) {
                super.success(data);
                if (tvMoney != null) {
                    // Same flow as loadOwnAlliance, but it writes this field instead, so the two
                    // amounts never overwrite each other even though they share tvMoney.
                    officialAllianceMoney = data.getMoney();
                    tvMoney.setText(data.getMoney() + "");
                }
            }

            @Override
            public void error(int code, String msg) {
                // 出错时显示0
                if (tvMoney != null) {
                    officialAllianceMoney = 0;
                    tvMoney.setText("0");
                }
            }
        });

    }

    /**
     * 根据支付模式刷新余额
     */
    private void refreshByPayMode() {
        // Reads isPayMode at call time, so it must run after the tab listener updates the flag.
        if (isPayMode) {
            loadOwnAlliance();
        } else {
            loadOfficialAlliance();
        }
    }

    /**
     * 处理支付或提现操作
     */
    private void handlePayAmount(double amount) {
        // The zero check applies only in pay mode. In withdraw mode the amount, zero included, is
        // passed to the withdraw page as a string together with the value 3.
        if (isPayMode) {
            // 支付模式：金额为0时无需支付
            if (amount == 0) {
                // Returns before any dialog, so no payment request is made for a zero amount.
                ToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                return;
            }
            // Example: an amount of 12.5 gives the message "支付金额为12.5元，是否继续支付？"; cancelling does
            // nothing.
            DialogManager.getInstance(mContext).showConfirmDialog("提示", "支付金额为" + amount + "元，是否继续支付？", "取消", "确定", new DialogManager.OnClickListener() {
                @Override
                public void onConfirm() {
                    // Confirming opens channel selection; the server order is requested only after
                    // a channel is picked.
                    showPayDialog();
                }

                @Override
                public void onCancel() {

                }
            });
        } else {
            // 提现模式，跳转提现页面
            PageManager.openWithdraw(mContext, 3, amount + "");
        }
    }

    /**
     * Delivered on the main thread, so it can show toasts and start the balance loaders directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) event;
            // Matches on the type string; any other EventBusBean type is ignored.
            switch (eventBusBean.getType()) {
                case "TO_ZD_WITH_DRAW":
                    // 提现后刷新余额
                    refreshByPayMode();
                    break;
            }
        } else if (event instanceof PayResultMsg) {
            PayResultMsg msg = (PayResultMsg) event;
            // Result 1 shows a toast and refreshes the balance. -1 only shows a toast. Every other
            // value shows the failure message.
            switch (msg.getPayResult()) {
                case 1:
                    // 支付成功
                    ToastUtils.show(mContext, "支付成功");
                    refreshByPayMode();
                    break;
                case -1:
                    // 支付取消
                    ToastUtils.show(mContext, "支付取消");
                    break;
                // 0 falls through into default, so it gets the same failure toast as unknown
                // codes.
                case 0:
                    // 支付失败
                default:
                    ToastUtils.show(mContext, "支付失败:" + msg.getResultMsg());
                    break;
            }
        }
    }

    /**
     * 显示支付方式选择弹窗
     */
    private void showPayDialog() {
        // The pay config is read each time the dialog opens, so switch changes held by
        // AgentCfgManager apply on the next payment.
        AgentPayCfgEntity cfg = AgentCfgManager.getPayCfg();
        // The first two flags are the inverses of the Alipay and WeChat Pay switches from that
        // config; the third is always true.
        DialogManager.getInstance(mContext).showPayDialog(!cfg.isAlipay_switch(), !cfg.isWxpay_switch(), true, new DialogManager.PayDialogListener() {

            @Override
            public void onPayTypeSelected(int paychannel) {
                // 1-支付宝,2-微信
                requestPayment(paychannel);
            }
        });
    }

    /**
     * 请求支付
     */
    private void requestPayment(final int paychannel) {
        // Dismissed in both success and error.
        showProgressDialog();
        RequestManager.getAgenPayment(paychannel, new SimpleHttpCallback<AgentPayEntity>(mContext) {
            @Override
            public void success(AgentPayEntity data) {
                super.success(data);
                dismissProgressDialog();
            }

            @Override
            public void dataJson(String dataJson) {
                // Payment launch reads the raw response JSON here instead of the parsed
                // AgentPayEntity.
                super.dataJson(dataJson);
                try {
                    JSONObject jsonObject = new JSONObject(dataJson);
                    // A missing rsp_code reads as 0, so nothing is launched and no message is
                    // shown unless the code is 1.
                    int rsp_code = jsonObject.optInt("rsp_code", 0);
                    if (rsp_code == 1) {
                        // 根据支付渠道调起对应的支付
                        switch (paychannel) {
                            case 2://微信
                                // If orderStr is absent or not an object, optJSONObject returns
                                // null and the next call throws a NullPointerException. The catch
                                // below handles it, and no payment starts.
                                JSONObject orderStr = jsonObject.optJSONObject("orderStr");
                                PayInfoBean payInfoBean = new PayInfoBean();
                                payInfoBean.setAppid(orderStr.optString("appid"));
                                payInfoBean.setNoncestr(orderStr.optString("noncestr"));
                                payInfoBean.setPackageX(orderStr.optString("package"));
                                payInfoBean.setPartnerid(orderStr.optString("partnerid"));
                                payInfoBean.setPrepayid(orderStr.optString("prepayid"));
                                payInfoBean.setSign(orderStr.optString("sign"));
                                payInfoBean.setTimestamp(orderStr.optString("timestamp"));
                                // No listener is passed, so on this path the balance refreshes
                                // only through onEventChange when a PayResultMsg with result 1
                                // arrives.
                                PayManager.wxPay(AgentDataStatisticsActivity.this.mContext, payInfoBean, null);
                                break;
                            case 1://支付宝
                                // For Alipay, orderStr is read as a plain string; optString yields
                                // an empty string if it is absent.
                                String ali = jsonObject.optString("orderStr");
                                // Refreshes the balance whatever the result value is, success or
                                // not.
                                PayManager.aliPay(AgentDataStatisticsActivity.this.mContext, ali, new PayManager.PayListener() {
                                    @Override
                                    public void onResult(int result, String data) {
                                        // 支付结束后刷新余额
                                        refreshByPayMode();
                                    }
                                });
                                break;

                        }
                    }

                } catch (Exception e) {
                    // Parse failures are only logged; the user sees no message.
                    e.printStackTrace();
                }

            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                // Error code -2 suppresses the toast; every other error shows the server message.
                if (code != -2) {
                    ToastUtils.show(AgentDataStatisticsActivity.this.mContext, msg);
                }
            }
        });
    }


    /////////////////////////////////////////////////////////////////////////////
    // 七、加载联盟平台类型列表（用于订单佣金筛选）
    /////////////////////////////////////////////////////////////////////////////

    private void loadUnionTypes() {
        RequestManager.unionType(new SimpleHttpCallback<UnionPlatformEntity>(mContext) {
            @Override
            public void success(UnionPlatformEntity data) {
                super.success(data);
                // 构建类型筛选数据
                unionTypes.clear();
                // The list is cleared before refilling, so repeated loads never duplicate entries;
                // a null list from the server leaves it empty.
                if (data.getFull_union_type_app() != null) {
                    unionTypes.addAll(data.getFull_union_type_app());
                }
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    /////////////////////////////////////////////////////////////////////////////
    // 八、Lifecycle
    /////////////////////////////////////////////////////////////////////////////

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy, ending the registration made in initView so no
        // further events reach this activity.
        EventBus.getDefault().unregister(this);
    }

    // 以下各步骤均为空实现

}
