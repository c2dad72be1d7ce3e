package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.chart.HBarChart;
import com.belrovio.widget.chart.HPieChart;
import com.flyco.tablayout.CommonTabLayout;
import com.melnenor.app.R;

public class AgentDataStatisticsActivity_ViewBinding implements Unbinder {
    private AgentDataStatisticsActivity target;

    private View viewTvToPayWithdraw;
    private View viewTvDataDetail;
    private View viewViewSaleRank;
    private View viewViewFilterOrderCommission;
    private View viewViewFilterTypeRank;

    @UiThread
    public AgentDataStatisticsActivity_ViewBinding(final AgentDataStatisticsActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.segmentTabLayout = Utils.findRequiredViewAsType(source, R.id.segment_tab_layout, "field 'segmentTabLayout'", CommonTabLayout.class);
        target.llTopBg = Utils.findRequiredViewAsType(source, R.id.ll_top_bg, "field 'llTopBg'", RoundGradientLinearLayout2.class);
        view = Utils.findRequiredView(source, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw' and method 'onViewClicked'");
        target.tvToPayWithdraw = Utils.castView(view, R.id.tv_to_pay_withdraw, "field 'tvToPayWithdraw'", RoundGradientTextView2.class);
        viewTvToPayWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
        target.tvMonthIncome = Utils.findRequiredViewAsType(source, R.id.tv_month_income, "field 'tvMonthIncome'", TextView.class);
        target.tvLastIncome = Utils.findRequiredViewAsType(source, R.id.tv_last_income, "field 'tvLastIncome'", TextView.class);
        target.recyclerViewOrderCommission = Utils.findRequiredViewAsType(source, R.id.recycler_view_order_commission, "field 'recyclerViewOrderCommission'", RecyclerView.class);
        target.tvOrderCommissionTime = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_time, "field 'tvOrderCommissionTime'", TextView.class);
        target.tvOrderCommissionOrder = Utils.findRequiredViewAsType(source, R.id.tv_order_commission_order, "field 'tvOrderCommissionOrder'", TextView.class);
        target.pieChartPlatform = Utils.findRequiredViewAsType(source, R.id.pieChart_platform, "field 'pieChartPlatform'", HPieChart.class);
        target.platformTabLayout = Utils.findRequiredViewAsType(source, R.id.platformTabLayout, "field 'platformTabLayout'", CommonTabLayout.class);
        target.tvTypeRankTime = Utils.findRequiredViewAsType(source, R.id.tv_type_rank_time, "field 'tvTypeRankTime'", TextView.class);
        target.salePieChart = Utils.findRequiredViewAsType(source, R.id.salePieChart, "field 'salePieChart'", HPieChart.class);
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", HBarChart.class);
        view = Utils.findRequiredView(source, R.id.tv_data_detail, "method 'onViewClicked'");
        viewTvDataDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_sale_rank, "method 'onViewClicked'");
        viewViewSaleRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_filter_order_commission, "method 'onViewClicked'");
        viewViewFilterOrderCommission = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_filter_type_rank, "method 'onViewClicked'");
        viewViewFilterTypeRank = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AgentDataStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.segmentTabLayout = null;
        target.llTopBg = null;
        target.tvToPayWithdraw = null;
        target.tvMoney = null;
        target.tvTodayIncome = null;
        target.tvMonthIncome = null;
        target.tvLastIncome = null;
        target.recyclerViewOrderCommission = null;
        target.tvOrderCommissionTime = null;
        target.tvOrderCommissionOrder = null;
        target.pieChartPlatform = null;
        target.platformTabLayout = null;
        target.tvTypeRankTime = null;
        target.salePieChart = null;
        target.barChart = null;

        viewTvToPayWithdraw.setOnClickListener(null);
        viewTvToPayWithdraw = null;
        viewTvDataDetail.setOnClickListener(null);
        viewTvDataDetail = null;
        viewViewSaleRank.setOnClickListener(null);
        viewViewSaleRank = null;
        viewViewFilterOrderCommission.setOnClickListener(null);
        viewViewFilterOrderCommission = null;
        viewViewFilterTypeRank.setOnClickListener(null);
        viewViewFilterTypeRank = null;
    }
}
