/*
 * Shows a team fans dashboard: period totals in the header, a bar chart for the selected time
 * period, and a pie chart of user structure. initView sizes the header to the status bar and sets
 * up the title bar, the scroll-driven title background and the click navigation. initData then
 * builds the period tabs and starts three independent requests whose replies may arrive in any
 * order. Each reply writes into views bound by AgentFansCenterActivity_ViewBinding, and most
 * replies return early when those fields have been cleared. Choosing a tab starts a new bar-chart
 * request for that period.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BigDecimalMoneyUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.FakeBoldTextView;
import com.belrovio.widget.RoundGradientLinearLayout2;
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
import com.melnenor.app.entity.zongdai.AgentFansDataEntity;
import com.melnenor.app.entity.zongdai.AgentFansUserStructEntity;
import com.melnenor.app.entity.zongdai.FansStetisticsEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Route path under which this screen is registered with ARouter; callers that open the page by
 * path must use this exact string.
 */
@Route(path = "/android/AgentFansCenterPage")
public class AgentFansCenterActivity extends BaseActivity {

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;//背景图片
    @BindView(R.id.tv_fans_total)
    TextView tvFansTotal;
    @BindView(R.id.ll_head_bottom)
    LinearLayout llHeadBottom;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.fl_head_bg)
    FrameLayout flHeadBg;
    @BindView(R.id.ll_invite)
    RoundGradientLinearLayout2 llInvite;
    @BindView(R.id.barChart)
    HBarChart barChart;
    @BindView(R.id.pieChart)
    HPieChart pieChart;
    @BindView(R.id.tabLayout)
    CommonTabLayout tabLayout;
    /**
     * These four counters, together with tvFansTotal, are filled only by loadFansStatistics.
     */
    @BindView(R.id.tv_fans_today)
    FakeBoldTextView tvFansToday;
    @BindView(R.id.tv_fans_yestoday)
    FakeBoldTextView tvFansYestoday;
    @BindView(R.id.tv_fans_week)
    FakeBoldTextView tvFansWeek;
    @BindView(R.id.tv_fans_month)
    FakeBoldTextView tvFansMonth;

    @Override
    protected void initView() {
        setStatusBar(4);
        // The cast assumes rlTop's parent in the layout is a LinearLayout. The height is 203dp
        // plus the status bar height, so the header keeps its full size below the status bar; for
        // example, at 3x density with a 72px status bar it comes to about 609 + 72 = 681px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(mContext, 101.5f * 2) + ScreenUtils.getStatusBarHeight(mContext);
        rlTop.setLayoutParams(layoutParams);
        // The cast requires flHeadBg's parent to be a FrameLayout. Its height is a 44dp title bar
        // plus the status bar, so the background it holds covers both.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) flHeadBg.getLayoutParams();
        layoutParams1.height = ScreenUtils.dp2px(mContext, 44f) + ScreenUtils.getStatusBarHeight(mContext);
        flHeadBg.setLayoutParams(layoutParams1);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("团队粉丝");
        mytitlebar.setTitleWhiteTextStyle(true);
        // Threshold of 30dp in pixels, computed once and read by the scroll listener below.
        int heightScrollY = ScreenUtils.dp2px(mContext, 30f);
        //滚动超过一定距离后显示标题栏背景
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The check runs on every scroll event, so the background reappears at or past
                // 30dp and hides again once the user scrolls back above it.
                if (scrollY >= heightScrollY) {
                    ivHeadBg.setVisibility(View.VISIBLE);
                } else {
                    ivHeadBg.setVisibility(View.GONE);
                }
            }
        });
        //点击总有效
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openAgentFans(mContext);
            }
        });
        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openInviteFriends(mContext);
            }
        });
    }

    /**
     * initTabs runs before loadPageView(0), so the first tab is in place when the first request,
     * for today's data, goes out.
     */
    @Override
    protected void initData() {
        //初始化tablayout
        initTabs();
        loadFansStatistics();
        //页面浏览---加载柱状图
        loadPageView(0);
        //加载饼状图
        loadUserStruct();
    }

    private void initTabs() {
        // 1. 准备 tab 数据
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // Tab order is significant: loadPageView maps positions 0 to 3 onto period codes, so
        // inserting or reordering tabs would change which period each tab requests.
        mTabEntities.add(new TabEntity("今日", 0, 0));
        mTabEntities.add(new TabEntity("昨日", 0, 0));
        mTabEntities.add(new TabEntity("近7天", 0, 0));
        mTabEntities.add(new TabEntity("近30天", 0, 0));
        // 2. 设置 tabLayout 的 tab 数据选项
        tabLayout.setTabData(mTabEntities);
        // 3. 监听 tablayout
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Only a change of tab triggers a request; onTabReselect is empty, so tapping the
                // current tab does not reload.
                loadPageView(position);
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

    private void loadFansStatistics() {
        RequestManager.fansStatistics(new SimpleHttpCallback<FansStetisticsEntity>(mContext) {
            @Override
            public void success(FansStetisticsEntity entity) {
                super.success(entity);
                // Unbinding nulls every bound field together, so tvFansToday serves as the marker
                // that the views are gone and a late reply is dropped.
                if (tvFansToday == null) {
                    return;
                }
                //获取总有效
                tvFansTotal.setText(BigDecimalMoneyUtils.formatNumber(StringUtils.safeString(entity.getAll_add_num())));
                //获取今日有效
                tvFansToday.setText(StringUtils.safeString(entity.getToday_add_num()));
                //获取近七天的有效
                tvFansWeek.setText(StringUtils.safeString(entity.getLast7day_add_num()));
                //获取昨日有效
                tvFansYestoday.setText(StringUtils.safeString(entity.getYesterday_add_num()));
                //获取近30天的有效
                tvFansMonth.setText(StringUtils.safeString(entity.getLast30day_add_num()));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void loadPageView(int position) {
        //0-今日，1-昨日，2-近7天，3-近30天
        String status_txt = "0";
        switch (position) {
            case 0:
                status_txt = "0";
                break;
            case 1:
                status_txt = "-1";
                break;
            case 2:
                status_txt = "-7";
                break;
            case 3:
                status_txt = "-30";
                break;
        }
        RequestManager.userPageView(status_txt, new SimpleHttpCallback<AgentFansDataEntity>(mContext) {
            @Override
            public void success(AgentFansDataEntity entity) {
                super.success(entity);
                List<BarEntry> dataList = new ArrayList<>();
                //获取柱状图数据
                AgentFansDataEntity.BarBean bar = entity.getBar();
                if (bar != null) {
                    //运营商
                    BarEntry team = new BarEntry(0, bar.getTeam(), "运营商");
                    dataList.add(team);
                    //有效
                    BarEntry effective = new BarEntry(1, bar.getEffective(), "有效");
                    dataList.add(effective);
                    //活跃
                    BarEntry active_user = new BarEntry(2, bar.getActive_user(), "活跃");
                    dataList.add(active_user);
                    //新买家
                    BarEntry buy_first = new BarEntry(3, bar.getBuy_first(), "新买家");
                    dataList.add(buy_first);
                }
                // The list is built before this check, so a reply arriving after unbind is
                // discarded only at this point.
                if (barChart == null) {
                    return;
                }
                barChart.setData(dataList);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    private void loadUserStruct() {
        RequestManager.userStruct(new SimpleHttpCallback<AgentFansUserStructEntity>(mContext) {
            @Override
            public void success(AgentFansUserStructEntity entity) {
                super.success(entity);
                List<AgentFansUserStructEntity.StructBean> struct = entity.getStruct();
                List<PieEntry> dataList = new ArrayList<>();
                if (struct != null) {
                    for (AgentFansUserStructEntity.StructBean structBean : struct) {
                        // One slice is created per struct item, in the order received, using its
                        // value as the size and its type as the label. A null struct gives an
                        // empty pie.
                        PieEntry pieEntry = new PieEntry(structBean.getValue(), structBean.getType());
                        dataList.add(pieEntry);
                    }
                }
                if (pieChart == null) {
                    return;
                }
                // The centre caption is set on every reply, just before the data.
                pieChart.setCenterDes("总人数(人)");
                pieChart.setData(dataList);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        // This layout must contain every view id looked up by the binding class, because each
        // lookup there is required.
        return R.layout.activity_agent_fans_center;
    }

}
