/*
 * Sales ranking of single goods with three independent selectors: sort columns in the list header,
 * platform tabs, and a date range dialog. Each selector updates its field (sortType, platformType
 * or dateFilter) and calls reloadData, which resets paging to page 1 and requests through
 * loadData. RecyclerViewHelper asks for later pages through requestData, which reads the same
 * fields. Responses and errors go back to the helper, which holds the list data. Tapping a row
 * opens product details with a bean filled from that row.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.ZDDataFilterBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentGoodsRankListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.zongdai.adapter.AgentGoodsRankListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/android/SingleGoodsRankPage")
public class AgentSingleGoodsRankActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_tab_all)
    RoundGradientTextView2 tvTabAll;
    @BindView(R.id.tv_tab_tb)
    RoundGradientTextView2 tvTabTb;
    @BindView(R.id.tv_tab_jd)
    RoundGradientTextView2 tvTabJd;
    @BindView(R.id.tv_tab_pdd)
    RoundGradientTextView2 tvTabPdd;

    /**
     * These live in the helper's header view, not bound by Butter Knife, and stay null until
     * getHeaderView has run bindFilterViews.
     */
    private TextView tvFilterOrder;
    private TextView tvFilterPay;
    private TextView tvFilterCommission;
    private TextView tvFilterEe;

    private RecyclerViewHelper rankHelper;

    /**
     * Platform codes in tab order (all, then the three platform tabs); 2 is not used, matching the
     * codes listed for platformType.
     */
    int[] tabIds = new int[]{0, 1, 3, 4};
    /**
     * The default of 1 matches the header's first sort view being selected in bindFilterViews.
     */
    private int sortType = 1; // 当前排序，对应头部四个筛选项 1~4
    /**
     * Also passed to the date dialog as its current selection, so the dialog opens on the active
     * range.
     */
    private int dateFilter = 0; // 0-今日 1-昨日 2-近7天 3-近30天
    private int platformType = 0; // 全部-0 淘宝-1 京东-3 拼多多-4

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agent_single_goods_rank;
    }

    @Override
    protected void initView() {
        tvTitle.setText("单品销量排行");
    }

    @Override
    protected void initData() {
        // The helper drives the list: the header, the adapter over its dataList, row clicks and
        // page requests all come from these overrides.
        rankHelper = new RecyclerViewHelper<AgentGoodsRankListEntity.ListBean>(refreshLayout) {
            @Override
            protected View getHeaderView() {
                View headView = inflateView(R.layout.head_sort_agent_single_rank);
                bindFilterViews(headView);
                return headView;
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new AgentGoodsRankListAdapter(dataList);
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                AgentGoodsRankListEntity.ListBean listBean = (AgentGoodsRankListEntity.ListBean) adapter.getItem(position);
                // getItem can give null for a position with no item, so nothing opens in that
                // case.
                if (listBean == null) {
                    return;
                }

                // Union type, picture and title are copied from the rank row into the bean sent
                // with the product id.
                CommodityInfoBean detailBean = new CommodityInfoBean();
                detailBean.setWebType(listBean.getUnion_type());
                detailBean.setPicUrl(listBean.getPic());
                detailBean.setName(listBean.getTitle());

                PageManager.openCommodityDetailsRequest(mContext, listBean.getProduct_id(), detailBean, true);
            }

            @Override
            protected void requestData() {
                // Uses the helper's current page index, so paging requests use the same filters
                // and sort as reloadData.
                AgentSingleGoodsRankActivity.this.loadData(getPageIndex());
            }
        };

        initAll();
    }

    private void bindFilterViews(View head) {
        tvFilterOrder = (TextView) head.findViewById(R.id.tv_filter_order);
        tvFilterPay = (TextView) head.findViewById(R.id.tv_filter_pay);
        tvFilterCommission = (TextView) head.findViewById(R.id.tv_filter_commission);
        tvFilterEe = (TextView) head.findViewById(R.id.tv_filter_ee);

        // The initial selection mirrors sortType 1; each listener below selects only its own view
        // and sets sortType 1 to 4 in header order.
        tvFilterOrder.setSelected(true);
        tvFilterPay.setSelected(false);
        tvFilterCommission.setSelected(false);
        tvFilterEe.setSelected(false);

        tvFilterOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvFilterOrder.setSelected(true);
                tvFilterPay.setSelected(false);
                tvFilterCommission.setSelected(false);
                tvFilterEe.setSelected(false);
                sortType = 1;
                // Unlike the platform tabs, tapping the sort that is already active still reloads.
                reloadData();
            }
        });

        tvFilterPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvFilterOrder.setSelected(false);
                tvFilterPay.setSelected(true);
                tvFilterCommission.setSelected(false);
                tvFilterEe.setSelected(false);
                sortType = 2;
                reloadData();
            }
        });

        tvFilterCommission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvFilterOrder.setSelected(false);
                tvFilterPay.setSelected(false);
                tvFilterCommission.setSelected(true);
                tvFilterEe.setSelected(false);
                sortType = 3;
                reloadData();
            }
        });

        tvFilterEe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvFilterOrder.setSelected(false);
                tvFilterPay.setSelected(false);
                tvFilterCommission.setSelected(false);
                tvFilterEe.setSelected(true);
                sortType = 4;
                reloadData();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_tab_all, R.id.tv_tab_tb, R.id.tv_tab_jd, R.id.tv_tab_pdd, R.id.view_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_tab_all:
                // A tab reloads only when the platform changes, so tapping the active tab does
                // nothing.
                if (platformType != tabIds[0]) {
                    platformType = tabIds[0];
                    setTabStyle(tvTabAll, true);
                    setTabStyle(tvTabTb, false);
                    setTabStyle(tvTabJd, false);
                    setTabStyle(tvTabPdd, false);
                    reloadData();
                }
                break;
            case R.id.tv_tab_tb:
                if (platformType != tabIds[1]) {
                    platformType = tabIds[1];
                    setTabStyle(tvTabAll, false);
                    setTabStyle(tvTabTb, true);
                    setTabStyle(tvTabJd, false);
                    setTabStyle(tvTabPdd, false);
                    reloadData();
                }
                break;
            case R.id.tv_tab_jd:
                if (platformType != tabIds[2]) {
                    platformType = tabIds[2];
                    setTabStyle(tvTabAll, false);
                    setTabStyle(tvTabTb, false);
                    setTabStyle(tvTabJd, true);
                    setTabStyle(tvTabPdd, false);
                    reloadData();
                }
                break;
            case R.id.tv_tab_pdd:
                if (platformType != tabIds[3]) {
                    platformType = tabIds[3];
                    setTabStyle(tvTabAll, false);
                    setTabStyle(tvTabTb, false);
                    setTabStyle(tvTabJd, false);
                    setTabStyle(tvTabPdd, true);
                    reloadData();
                }
                break;
            case R.id.view_filter:
                showDateFilterDialog();
                break;
        }
    }

    private void setTabStyle(RoundGradientTextView2 view, boolean select) {
        // Selected tabs get a blue stroke and text on a light gradient; unselected ones get a grey
        // stroke and text on white.
        if (select) {
            view.setStokeColor(ColorUtils.parseColor("#FF2AA0FF"));
            view.setGradientColor(ColorUtils.parseColor("#FFF1F9FF"));
            view.setTextColor(ColorUtils.parseColor("#FF2AA0FF"));
        } else {
            view.setStokeColor(ColorUtils.parseColor("#FFEEEEEE"));
            view.setGradientColor(ColorUtils.parseColor("#ffffff"));
            view.setTextColor(ColorUtils.parseColor("#ffbbbbbb"));
        }
    }

    private void showDateFilterDialog() {
        List<ZDDataFilterBean> dateFrom = new ArrayList<>();
        dateFrom.add(new ZDDataFilterBean(0, "今日"));
        dateFrom.add(new ZDDataFilterBean(1, "昨日"));
        dateFrom.add(new ZDDataFilterBean(2, "近7天"));
        dateFrom.add(new ZDDataFilterBean(3, "近30天"));

        // Only the first list is used: the second is null with selection -1. selectPosition1 is
        // stored directly, so the order of dateFrom must match the cases in loadData.
        DialogManager.getInstance(mContext).showAgentFilterDialog(dateFrom, null, dateFilter, -1, new DialogManager.OnFilterAgent2Listener() {
            @Override
            public void onFilterSelected(int selectPosition1, ZDDataFilterBean item1, int select2, ZDDataFilterBean item2) {
                dateFilter = selectPosition1;
                reloadData();
            }
        });
    }

    private void reloadData() {
        // setPageIndex(1) runs before loadData(1) so the helper's page index matches the request,
        // and later page requests continue from page 1 under the new filters.
        showProgressDialog();
        rankHelper.setPageIndex(1);
        loadData(1);
    }

    private void loadData(int page) {
        String startTime = "";
        int date_type = 0;
        // Today maps to date_type 1 with an empty startTime; the other ranges use date_type 0 with
        // a start date from DateUtils, for example dateFilter 2 gives the seven-days-ago date. A
        // value with no case leaves date_type 0 and startTime empty.
        switch (dateFilter) {
            case 0: // 0-今日
                date_type = 1;
                break;
            case 1: // 1-昨日
                date_type = 0;
                startTime = DateUtils.getYesterdayDate();
                break;
            case 2: // 2-近7天
                date_type = 0;
                startTime = DateUtils.getSevenDaysAgoDate();
                break;
            case 3: // 3-近30天
                date_type = 0;
                startTime = DateUtils.getThirtyDaysAgoDate();
                break;
        }

        // Each request asks for 10 rows of the given page, with the current platform and sort.
        RequestManager.productSale(date_type, startTime, platformType, page, 10, sortType, new SimpleHttpCallback<AgentGoodsRankListEntity>(mContext) {
            @Override
            public void success(AgentGoodsRankListEntity entity) {
                // The progress dialog is dismissed on both success and error; the helper gets
                // either the list or the error code and message.
                dismissProgressDialog();
                rankHelper.onLoadSuccess(entity.getList());
            }

            @Override
            public void error(int errorCode, String errorMsg) {
                dismissProgressDialog();
                rankHelper.onLoadError(errorCode, errorMsg);
            }
        });
    }

    private void initAll() {
        initHeader();
        initBanner();
        initChart();
        initDivider();
        initRefresh();
        initEmpty();
        initFooter();
        initListeners();
        initExtras();
    }

    private void initHeader() {
    }

    private void initBanner() {
    }

    private void initChart() {
    }

    private void initDivider() {
    }

    private void initRefresh() {
    }

    private void initEmpty() {
    }

    private void initFooter() {
    }

    private void initListeners() {
    }

    private void initExtras() {
    }
}
