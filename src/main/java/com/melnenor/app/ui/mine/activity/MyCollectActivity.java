/*
 * Lists the user's collected commodities page by page, with search, swipe-to-delete and a manage
 * mode for multi-select bulk deletion. A RecyclerViewHelper drives paging and calls back into
 * loadCollectList. That method maps each server record into a CommodityInfoBean, hands the page to
 * the helper, then resyncs the select-all state, refresh availability and empty view. The
 * manageMode field, the adapter's edit mode and the checkbox selection are kept in step by
 * onViewClicked and refreshSelectAll. Deletions go through deleteCollects, which removes either
 * one swiped row or all checked rows, and reloads page one when the list empties.
 */
package com.melnenor.app.ui.mine.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.CollectListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.CollectCommodityAdapter;
import com.melnenor.app.widget.SimpleTextWatcher;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/android/CollectPage")
public class MyCollectActivity extends BaseActivity {
    @BindView(R.id.checkbox_all)
    ImageView checkboxAll;
    @BindView(R.id.manage_del_layout)
    LinearLayout manage_del_layout;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    SwipeRecyclerView myRecycler;
    @BindView(R.id.tv_all_text)
    TextView tvAllText;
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
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    // 1为管理状态，0为未管理状态
    private int manageMode;
    //连带搜索的数据
    private String searchKeyword;
    /**
     * Assigned in the helper's createAdapter; every other method here reads it and assumes that
     * has already happened.
     */
    private CollectCommodityAdapter collectAdapter;
    /**
     * Holds the page index. Each first-page reload here sets it to 1 before calling
     * loadCollectList, so the callbacks' page-one checks agree with the request.
     */
    private RecyclerViewHelper<CommodityInfoBean> recyclerHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initView() {
        // Retrying from the empty view restarts at page one with the loading indicator, resetting
        // the helper's index first.
        emptyView.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                recyclerHelper.setPageIndex(1);
                loadCollectList(true, 1);
            }
        });
        recyclerHelper = new RecyclerViewHelper<CommodityInfoBean>(refreshLayout) {
            /*
             * 视图初始化。
             */
            @Override
            protected void initRecyclerView() {
                super.initRecyclerView();
                // 设置菜单。
                myRecycler.setSwipeMenuCreator(new SwipeMenuCreator() {
                    @Override
                    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                        // Each row gets one right-side delete action, 80dp wide and full row
                        // height; the width is converted from dp to pixels for the current screen.
                        SwipeMenuItem rightItem = new SwipeMenuItem(mContext);
                        {
                            rightItem.setBackgroundColor(ColorUtils.parseColor("#D0021B"))
                                    .setText("删除")
                                    .setTextSize(16)
                                    .setTextColor(Color.WHITE)
                                    .setWidth(CommonUtils.dp2px(mContext, 80))
                                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        rightMenu.addMenuItem(rightItem);
                    }
                });
                // 设置菜单点击回调。
                myRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
                    @Override
                    public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                        menuBridge.closeMenu(); // 关闭被点击的菜单。
                        // Only the right-side menu deletes. The row's commodity id and its
                        // position are passed, so the success path removes just that row.
                        if (menuBridge.getDirection() == SwipeRecyclerView.RIGHT_DIRECTION) {
                            //去删除
                            deleteCollects(collectAdapter.getItem(adapterPosition).getCommodityId(), adapterPosition);
                        }
                    }
                });
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                // Built over the helper's dataList and also kept in collectAdapter, so the rest of
                // the activity can reach the same adapter.
                collectAdapter = new CollectCommodityAdapter(dataList);
                return collectAdapter;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                CommodityInfoBean commodityInfoBean = collectAdapter.getItem(position);
                // If no item is found at that position, the click does nothing.
                if (null == commodityInfoBean)
                    return;
                // In edit mode a tap only toggles the row's check and updates the select-all
                // label. Otherwise it opens the commodity detail page and passes the bean along
                // with its id.
                if (collectAdapter.getEditMode()) {
                    collectAdapter.toggleChecked(position);
                    refreshSelectAll();
                } else {
                    PageManager.openCommodityDetailsRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, true);
                }
            }

            @Override
            protected void requestData() {
                // Paging requests from the helper use its current page index and never show the
                // full-screen loading view.
                loadCollectList(false, getPageIndex());
            }
        };
        etCenterSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                // The button label follows the trimmed text: whitespace-only input shows cancel
                // and anything else shows search. The same trimmed text decides the action in
                // onViewClicked.
                if (editable.toString().trim().length() == 0) {
                    tvSearchCancel.setText("取消");
                } else {
                    tvSearchCancel.setText("搜索");
                }
            }
        });
        initViews();
    }

    @Override
    protected void initData() {
    }

    /**
     * 全选的刷新。
     */
    private void refreshSelectAll() {
        // With 3 of 5 rows checked, the label reads 全选(3件) and the box is cleared; with 5 of 5 it
        // is set. Zero checked always clears the box, which also covers an empty list, where a
        // size of 0 would otherwise equal 0 checked.
        final int items = collectAdapter.getCheckedCount();
        tvAllText.setText("全选(" + items + "件)");

        if (items == 0) {
            checkboxAll.setSelected(false);
        } else {
            checkboxAll.setSelected(collectAdapter.getData().size() == items);
        }
    }

    /**
     * 加载下数据。
     */
    private void loadCollectList(boolean isShowLoading, final int pageNum) {
        // The full-screen loading view appears only for a first-page load that asks for it. Later
        // pages and silent reloads keep the current list on screen.
        if (pageNum == 1 && isShowLoading) {
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showLoading();
        }

        // A null keyword is sent as an empty string, so the request never carries null.
        RequestManager.collectList(StringUtils.nullToEmpty(searchKeyword),
                "1",
                "",
                pageNum,
                new SimpleHttpCallback<CollectListEntity>(mContext) {
                    @Override
                    public void success(CollectListEntity entity) {
                        // Forwards to onCollectLoaded, which runs the base success handling first
                        // and then maps the page.
                        this.onCollectLoaded(entity);
                    }

                    public void onCollectLoaded(CollectListEntity entity) {
                        super.success(entity);
                        refreshLayout.finishRefresh();

                        List<CollectListEntity.CollectInfo> commodityList = entity.getCollectList();
                        // A missing list is treated as an empty page, so the loop and the empty
                        // check below still run.
                        if (commodityList == null) {
                            commodityList = new ArrayList<>();
                        }
                        // Each server record becomes one bean, with fields copied under the bean's
                        // own names. For example, fan_price goes to brokerage, quan_price to
                        // coupon and coupon_price to the real price. Collect is set true because
                        // every row here is already collected.
                        List<CommodityInfoBean> commodityEntity = new ArrayList<>();
                        for (int i = 0; i < commodityList.size(); i++) {
                            CommodityInfoBean commodityBean = new CommodityInfoBean();
                            commodityBean.setCommodityId(commodityList.get(i).getOrigin_id());
                            commodityBean.setName(commodityList.get(i).getTitle());
                            commodityBean.setSubTitle(commodityList.get(i).getSub_title());
                            commodityBean.setPicUrl(commodityList.get(i).getImage());

                            commodityBean.setBrokerage(commodityList.get(i).getFan_price());
                            commodityBean.setSubsidy_price(commodityList.get(i).getSubsidy_price());
                            commodityBean.setIntroduce(commodityList.get(i).getIntroduce());
                            commodityBean.setCoupon(commodityList.get(i).getQuan_price());

                            commodityBean.setOriginalPrice(commodityList.get(i).getOrigin_price());
                            commodityBean.setRealPrice(commodityList.get(i).getCoupon_price());
                            commodityBean.setSalesNum(commodityList.get(i).getSales_num());
                            commodityBean.setWebType(commodityList.get(i).getType());
                            commodityBean.setCollect(true);
                            commodityBean.setStoreName(commodityList.get(i).getShop_title());
                            commodityBean.setStoreId(commodityList.get(i).getShop_id());
                            commodityBean.setCouponUrl(commodityList.get(i).getQuan_link());
                            commodityBean.setActivityId(commodityList.get(i).getQuan_id());
                            commodityBean.setDiscount(commodityList.get(i).getDiscount());
                            commodityBean.setBrokerageDes(commodityList.get(i).getTkmoney_des());
                            commodityBean.setSearch_id(commodityList.get(i).getSearch_id());
                            // 添加升级赚相关内容
                            commodityBean.setMember_price(commodityList.get(i).getMember_price());
                            CollectListEntity.CollectInfo.UpgradeEarnMsgBean upgrade_earn_msg = commodityList.get(i).getUpgrade_earn_msg();
                            // Upgrade fields are set only when the record carries an upgrade
                            // message; otherwise they keep the bean's defaults.
                            if (upgrade_earn_msg != null) {
                                commodityBean.setUpgrade_go(upgrade_earn_msg.getGo());
                                commodityBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                                commodityBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                            }

                            commodityEntity.add(commodityBean);
                        }
                        recyclerHelper.onLoadSuccess(commodityEntity);

                        // If select-all was on before this page arrived, the new rows are checked
                        // too and the count label is recomputed, so select-all holds across
                        // paging.
                        if (checkboxAll.isSelected()) {
                            collectAdapter.setAllChecked(true);
                            refreshSelectAll();
                        }
                        // Pull-to-refresh stays off while in manage mode, matching what the manage
                        // toggle sets.
                        if (manageMode == 1) {
                            refreshLayout.setEnableRefresh(false);
                        }
                        emptyView.setVisibility(View.GONE);
                        // An empty result counts as having no collections only on page one.
                        if (recyclerHelper.getPageIndex() == 1 && commodityEntity.size() == 0) {
                            showEmptyMessage("没有收藏");
                        }
                    }

                    @Override
                    public void error(int type, String message) {
                        super.error(type, message);
                        refreshLayout.finishRefresh();
                        if (manageMode == 1) {
                            refreshLayout.setEnableRefresh(false);
                        }
                        emptyView.setVisibility(View.GONE);
                        // The list is replaced with the error message only when type is 0 and this
                        // was a first-page load; other failures keep the rows already shown.
                        if (type == 0 && recyclerHelper.getPageIndex() == 1) {
                            showEmptyMessage(message);
                        }
                    }
                });
    }

    /**
     * 删除收藏。
     */
    private void deleteCollects(String commodityId, final int delPos) {
        // commodityId is either a single id or a comma-joined list from getSelectedIds. delPos is
        // the swiped row's position, or -1 to remove every checked row.
        RequestManager.multiCleanCollect(commodityId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                //删除选中

                if (delPos == -1) {
                    // A delPos of -1 marks a bulk delete, so all checked rows are dropped; any
                    // other value removes only that position.
                    collectAdapter.removeChecked();
                } else {
                    collectAdapter.removeItem(delPos);
                }

                // 当前页面没有数据了，重新加载第一页
                if (collectAdapter.getData().size() == 0) {
                    //全选按钮 设置选中状态为false(未选中)
                    refreshSelectAll();
                    //刷新数据
                    recyclerHelper.setPageIndex(1);
                    // Once the visible list is empty, page one is reloaded with the loading view.
                    // The index is reset before the call so the callback's first-page checks
                    // apply, and refreshSelectAll has already reset the label to a count of 0.
                    loadCollectList(true, 1);
                }

            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // A failed delete leaves the list unchanged and only shows the server message.
                ToastUtils.show(mContext, message);
            }
        });
    }


    private void showEmptyMessage(String message) {
        // Shows the message in the empty view and turns off both refresh and load-more, so the
        // user cannot pull or page past the empty state. The error code passed with it is a fixed
        // value.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorCode(5007, message);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 获取选中的 ID。
     */
    private String getSelectedIds() {
        // Ids are joined with commas and no trailing separator. For example, [a, b, c] gives
        // "a,b,c", a single id gives just that id, and none gives an empty string.
        List<String> selectIdList = collectAdapter.getCheckedCommodityIds();
        StringBuilder selectId = new StringBuilder();
        for (int i = 0; i < selectIdList.size(); i++) {
            selectId.append(selectIdList.get(i));
            if (i != selectIdList.size() - 1) {
                selectId.append(",");
            }
        }
        return selectId.toString();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "MyCollectActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "MyCollectActivity");
    }

    @OnClick({R.id.tv_manager, R.id.tv_search_cancel, R.id.iv_search, R.id.view_select_all, R.id.collect_del_bt, R.id.iv_back, R.id.iv_back2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_manager:    //管理
                // Entering manage mode hides search, clears every check, shows the delete bar, and
                // disables pull-to-refresh and swipe menus, so taps only toggle checks. Leaving
                // restores those views but does not clear checks; entering again always clears
                // them.
                if (manageMode == 0) {
                    manageMode = 1;
                    tvManager.setText("完成");
                    ivSearch.setVisibility(View.GONE);
                    collectAdapter.setEditMode(true);
                    collectAdapter.setAllChecked(false);
                    refreshSelectAll();
                    manage_del_layout.setVisibility(View.VISIBLE);
                    refreshLayout.setEnableRefresh(false);
                    myRecycler.setSwipeItemMenuEnabled(false);
                } else {
                    manageMode = 0;
                    ivSearch.setVisibility(View.VISIBLE);
                    tvManager.setText("管理");
                    collectAdapter.setEditMode(false);
                    manage_del_layout.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    myRecycler.setSwipeItemMenuEnabled(true);
                }
                break;
            case R.id.tv_search_cancel:
                // The trimmed text is stored before loading so loadCollectList sends it. An empty
                // box instead closes the search bar and reloads page one without the loading view,
                // using an empty keyword.
                searchKeyword = etCenterSearch.getText().toString().trim();
                KeyboardUtils.hideSoftInput(etCenterSearch);
                boolean isSearch = !TextUtils.isEmpty(searchKeyword);
                if (isSearch) {
                    recyclerHelper.setPageIndex(1);
                    loadCollectList(true, 1);
                } else {
                    viewTitleBar.setVisibility(View.VISIBLE);
                    viewSearchBar.setVisibility(View.GONE);
                    recyclerHelper.setPageIndex(1);
                    loadCollectList(false, 1);
                }
                break;
            case R.id.view_select_all:
                //全选
                boolean isSelected = checkboxAll.isSelected();
                // Flips the current checkbox state. refreshSelectAll then recomputes the box from
                // the real count, so on an empty list it stays cleared.
                collectAdapter.setAllChecked(!isSelected);
                refreshSelectAll();
                break;
            case R.id.collect_del_bt:
                //删除
                CollectCommodityAdapter adapter = collectAdapter;
                List<String> checkedList = adapter.getCheckedCommodityIds();
                // Bulk delete needs at least one checked row. The joined ids go to deleteCollects
                // with -1, so every checked row is removed on success.
                if (checkedList.size() > 0) {
                    String selectId = getSelectedIds();
                    deleteCollects(selectId, -1);
                } else {
                    //请选择商品
                    ToastUtils.show(mContext, "请选择商品");
                }
                break;
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_search:
                // Swaps the title bar for the search bar and raises the keyboard. The
                // tv_search_cancel branch swaps them back when the box is empty.
                viewTitleBar.setVisibility(View.GONE);
                viewSearchBar.setVisibility(View.VISIBLE);
                KeyboardUtils.showSoftInput(etCenterSearch);
                break;

        }

    }

    private void initViews() {
        initSearch();
        initManage();
        initSelection();
    }

    private void initSearch() {
    }

    private void initManage() {
    }

    private void initSelection() {
    }
}
