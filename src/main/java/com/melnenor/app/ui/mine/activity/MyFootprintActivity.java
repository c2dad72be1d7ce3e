/*
 * Shows a paged two-column grid of previously viewed commodities, fetched from the server and
 * optionally filtered by a search keyword. initView builds a RecyclerViewHelper whose requestData
 * hook calls loadFootList with the helper's current page. loadFootList flattens the server's
 * per-date groups into one list, inserting a date entry the first time each update time is seen,
 * and hands that list to the helper. The footDates list is shared across pages, so a date already
 * shown on an earlier page gets no second entry; it is reset only when page 1 loads. Clicks switch
 * between title and search bars, reload from page 1 on search, and clear all footprints on the
 * server.
 */
package com.melnenor.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.FootListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.FootPrintCommodityAdapter;
import com.melnenor.app.widget.SimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/android/FootprintPage")
public class MyFootprintActivity extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView myRecycler;

    /**
     * Update times that already have a date entry in the list; recreated on every page-1 load and
     * appended to as later pages arrive.
     */
    private List<String> footDates;

    RecyclerViewHelper<FootListEntity.FootPrintInfo> recyclerHelper;
    /**
     * Assigned only inside createAdapter below, so afterInit and the clear button depend on the
     * helper having created the adapter first.
     */
    FootPrintCommodityAdapter footAdapter;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.et_center_search)
    EditText etCenterSearch;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.view_search_bar)
    View viewSearchBar;
    @BindView(R.id.view_title_bar)
    View viewTitleBar;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    /**
     * Trimmed search text captured at the last search/cancel tap; null before that and sent as an
     * empty string via nullToEmpty. Later pages reuse it, so paging stays within the same search.
     */
    private String searchKeyword;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_footprint;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The helper owns paging, refresh and the empty state; these overrides supply the adapter,
        // layout, click handling and the page request.
        recyclerHelper = new RecyclerViewHelper<FootListEntity.FootPrintInfo>(refreshLayout) {
            @Override
            protected BaseQuickAdapter createAdapter() {
                footAdapter = new FootPrintCommodityAdapter(dataList);
                return footAdapter;
            }

            @Override
            protected EmptyDataBean getEmptyDataBean() {
                return new EmptyDataBean(5007, "");
            }

            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                // Two columns per row.
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            protected void afterInit() {
                super.afterInit();
                // The cast holds because getLayoutManager above returns a GridLayoutManager. The
                // adapter's span lookup is applied to it, then existing items are redrawn so the
                // lookup takes effect.
                GridLayoutManager layoutManager = (GridLayoutManager) mRecyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                footAdapter.applySpanSizeLookup(layoutManager);
                footAdapter.notifyDataSetChanged();
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                FootListEntity.FootPrintInfo footPrintInfo = (FootListEntity.FootPrintInfo) adapter.getItem(position);

                // A null item and any item of type 1 open nothing; only the remaining items lead
                // to a detail page.
                if (footPrintInfo == null) {
                    return;
                }

                if (footPrintInfo.getItemType() == 1) {
                    return;
                }
                //商品信息
                CommodityInfoBean commodityInfo = new CommodityInfoBean();
                commodityInfo.setCommodityId(footPrintInfo.getOrigin_id());
                commodityInfo.setName(footPrintInfo.getTitle());
                commodityInfo.setSubTitle(footPrintInfo.getSub_title());
                commodityInfo.setPicUrl(footPrintInfo.getImage());
                commodityInfo.setIntroduce(footPrintInfo.getIntroduce());
                commodityInfo.setBrokerage(footPrintInfo.getFan_price());
                commodityInfo.setSubsidy_price(footPrintInfo.getSubsidy_price());
                commodityInfo.setCoupon(footPrintInfo.getQuan_price());
                commodityInfo.setOriginalPrice(footPrintInfo.getOrigin_price());
                commodityInfo.setRealPrice(footPrintInfo.getCoupon_price());
                commodityInfo.setSalesNum(footPrintInfo.getSales_num());
                commodityInfo.setWebType(footPrintInfo.getType());
                // is_collect of 1 maps to collected; any other value, including 0, maps to not
                // collected.
                commodityInfo.setCollect(footPrintInfo.getIs_collect() == 1);
                commodityInfo.setStoreName(footPrintInfo.getShop_title());
                commodityInfo.setStoreId(footPrintInfo.getShop_id());
                commodityInfo.setViewStyleType(footPrintInfo.getViewType());
                commodityInfo.setFootprintTime(footPrintInfo.getUpdatetime());
                commodityInfo.setCouponUrl(footPrintInfo.getQuan_link());
                commodityInfo.setActivityId(footPrintInfo.getQuan_id());
                commodityInfo.setDiscount(footPrintInfo.getDiscount());
                commodityInfo.setBrokerageDes(footPrintInfo.getTkmoney_des());
                commodityInfo.setSearch_id(footPrintInfo.getSearch_id());
                commodityInfo.setMember_price(footPrintInfo.getMember_price());
                //赚钱提醒
                FootListEntity.FootPrintInfo.UpgradeEarnMsgBean upgrade_earn_msg = footPrintInfo.getUpgrade_earn_msg();
                // Upgrade fields are copied only when the server sent this message; otherwise they
                // keep the bean's defaults.
                if (upgrade_earn_msg != null) {
                    commodityInfo.setUpgrade_go(upgrade_earn_msg.getGo());
                    commodityInfo.setUpgrade_money(upgrade_earn_msg.getMoney());
                    commodityInfo.setUpgrade_msg(upgrade_earn_msg.getMsg());
                }
                PageManager.openCommodityDetailsRequest(mContext, commodityInfo.getCommodityId(), commodityInfo, true);
            }

            @Override
            protected void requestData() {
                // Uses the helper's own page index, so pull-to-refresh and load-more both go
                // through loadFootList with the current keyword.
                loadFootList(getPageIndex());
            }
        };

        // Relabels the right-hand button while typing: blank or whitespace-only text shows the
        // cancel label, anything else the search label. The click handler applies the same
        // trimmed-empty test to choose its branch.
        etCenterSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);

                if (s.toString().trim().length() == 0) {
                    tvSearchCancel.setText("取消");
                } else {
                    tvSearchCancel.setText("搜索");
                }
            }
        });
        runNoOps();
    }

    /**
     * page is final so the callback can tell a first-page load, which resets footDates, from a
     * later one.
     */
    private void loadFootList(final int page) {
        RequestManager.footList(page, StringUtils.nullToEmpty(searchKeyword), new SimpleHttpCallback<FootListEntity>(mContext) {
            @Override
            public void success(FootListEntity entity) {
                handleFootList(entity);
            }

            public void handleFootList(FootListEntity footListEntity) {
                super.success(footListEntity);
                List<FootListEntity.FootPrintInfo> itemEntities = new ArrayList<>();
                // Example: page 1 returns groups [[A, B] at t1, [C] at t2], giving t1, A, B, t2,
                // C; page 2 then returns [[D] at t2], and since t2 is already in footDates only D
                // is added.
                if (page == 1) {
                    footDates = new ArrayList<>();
                }
                List<List<FootListEntity.FootPrintInfo>> footPrintInfoList = footListEntity.getFootPrintInfoList();
                if (footPrintInfoList == null) {
                    footPrintInfoList = new ArrayList<>();
                }

                for (int i = 0; i < footPrintInfoList.size(); i++) {
                    // Each inner list is one date group; its date is read from the group's first
                    // entry.
                    List list = (List) footPrintInfoList.get(i);

                    if (list == null) {
                        return;
                    }

                    String updatetime = ((FootListEntity.FootPrintInfo) list.get(0)).getUpdatetime();

                    if (!footDates.contains(updatetime)) {
                        itemEntities.add(new FootListEntity.FootPrintInfo(FootPrintCommodityAdapter.dateType, updatetime));
                        footDates.add(updatetime);
                    }

                    for (int j = 0; j < list.size(); j++) {
                        itemEntities.add((FootListEntity.FootPrintInfo) list.get(j));
                    }
                }
                // The flattened list, date entries included, goes to the helper as one page of
                // results.
                recyclerHelper.onLoadSuccess(itemEntities);
            }

            @Override
            public void error(int type, String error) {
                super.error(type, error);
                // Failures are passed on with their type and message so the helper can end the
                // load.
                recyclerHelper.onLoadError(type, error);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is reported on resume and on pause so the two calls pair up.
        StatisticsManager.onResume(mContext, "MyFootprintActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "MyFootprintActivity");
    }

    @OnClick({R.id.iv_back, R.id.tv_manager, R.id.tv_search_cancel, R.id.iv_search, R.id.iv_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_search:
                // The search icon hides the title bar, shows the search bar and opens the keyboard
                // on the input.
                viewTitleBar.setVisibility(View.GONE);
                viewSearchBar.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etCenterSearch);
                break;
            case R.id.tv_manager:
                // A clear request is sent only when the adapter holds items.
                if (footAdapter.getData().size() != 0) {
                    clearFootprints();
                }
                break;

            case R.id.tv_search_cancel:
                // The keyword is stored before reloading so requestData for later pages keeps
                // filtering by it.
                searchKeyword = etCenterSearch.getText().toString().trim();
                KeyboardUtils.hideSoftInput(etCenterSearch);
                if (!TextUtils.isEmpty(searchKeyword)) {
                    recyclerHelper.setPageIndex(1);
                    loadFootList(1);
                } else {
                    // With an empty keyword the title bar returns and the unfiltered list reloads
                    // from page 1.
                    viewTitleBar.setVisibility(View.VISIBLE);
                    viewSearchBar.setVisibility(View.GONE);
                    recyclerHelper.setPageIndex(1);
                    loadFootList(1);
                }

                break;
        }
    }

    private void clearFootprints() {
        showProgressDialog();
        RequestManager.cleanFoot(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(mContext, baseEntity.getRsp_msg());
                // Resetting the page and passing an empty list shows the grid as empty without a
                // new fetch.
                recyclerHelper.setPageIndex(1);
                recyclerHelper.onLoadSuccess(new ArrayList<>());
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                // On failure the list is left unchanged and the server's message is shown.
                ToastUtils.show(mContext, message);
            }
        });
    }

    // Empty hooks, kept as no-ops.
    private void runNoOps() {
        // Each of these calls has an empty body, so running them changes nothing.
        noOpFirst();
        noOpSecond();
        noOpThird();
        noOpFourth();
        noOpFifth();
        noOpSixth();
        noOpSeventh();
    }

    private void noOpFirst() {}

    private void noOpSecond() {}

    private void noOpThird() {}

    private void noOpFourth() {}

    private void noOpFifth() {}

    private void noOpSixth() {}

    private void noOpSeventh() {}
}
