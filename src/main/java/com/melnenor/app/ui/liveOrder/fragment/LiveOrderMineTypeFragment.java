/*
 * Shows one page-by-page list of the user's own orders for a single status and order type, loaded
 * 10 at a time through RequestManager.unionOrderList into a LiveOrderMineListAdapter.
 * Pull-to-refresh, the reload button on the empty view, events from EventBus and the success of
 * each order action all restart at page 1. Load-more asks for the page held in pageIndex. Every
 * load goes through loadOrderPage, which owns pageIndex. The adapter's buttons route to pay,
 * cancel, delete, confirm-receipt and platform-intervention requests, and each of these reloads
 * the list when it succeeds.
 */
package com.melnenor.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.eventbus.PayResultMsg;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AliOrderListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingPayUtils;
import com.melnenor.app.ui.liveOrder.adapter.LiveOrderMineListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单数据列表
 */
@SuppressLint("ValidFragment")
public class LiveOrderMineTypeFragment extends BasePageFragment
{
    /**
     * This is the backing list handed to the adapter when it is built. Rows are later replaced or
     * appended through adapter.setDataList and adapter.addData, not by writing to this field.
     */
    List<AliOrderListEntity.AliOrderInfoBean> orders = new ArrayList<>();
    /**
     * Holds the next page to fetch. loadOrderPage sets it to the page it requests, and a non-empty
     * response then moves it one ahead, so after page 1 loads a load-more asks for page 2.
     */
    private int pageIndex = 1;

    /**
     * Both values come only from the two-argument constructor and are forwarded unchanged to
     * unionOrderList. With the no-argument constructor status stays null and orderType stays 0.
     */
    String status;
    int orderType;

    LiveOrderMineListAdapter adapter;

    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    public LiveOrderMineTypeFragment() {
    }

    public LiveOrderMineTypeFragment(String status, int orderType){
        this.status = status;
        this.orderType = orderType;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_live_order_type;
    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void lazyLoadData() {}

    @Override
    protected void initView(View view) {

        // The matching unregister is in onDestroy, so events keep arriving while the view is torn
        // down but the fragment still exists.
        EventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // Load-more resumes at pageIndex, while refresh restarts at page 1 and so replaces the
        // rows instead of appending them.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadOrderPage(pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadOrderPage(1);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapter = new LiveOrderMineListAdapter(context, orders);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setOnOrderButtonListener(new LiveOrderMineListAdapter.OnOrderButtonListener() {
            @Override
            public void onPayClick(String orderId, int orderType) {
                showPayDialog(orderId, orderType);
            }

            @Override
            public void onCancelClick(String orderId, int orderType) {
                handleOrderAction(orderId, orderType);
            }

            @Override
            public void onDeleteClick(String orderId, int orderType) {
                handleOrderRemoval(orderId, orderType);
            }

            @Override
            public void onConfirmReceiptClick(String orderId, int orderType) {
                handleOrderRefund(orderId, orderType);
            }

            @Override
            public void onThirdInClick(String orderId, int orderType) {
                submitThirdIn(orderId);
            }
        });

        // 给 RecyclerView 设置滚动监听器，实现返回顶部按钮的显示和隐藏
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // The button appears once the first visible position is above 1. With rows 0, 1, 2 at
            // the top it stays hidden at positions 0 and 1 and shows when row 2 or later is first.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 根据第一个可见项的位置判断
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    // 已离开顶部，显示返回顶部按钮
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    // 靠近顶部，隐藏返回顶部按钮
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        go_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.scrollToPosition(0);
            }
        });

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadOrderPage(1);
            }
        });

        // The loading view stays up until the first successful response calls hideLoadingView.
        showLoadingView();

        // 添加滚动监听器
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });

        loadOrderPage(1);

        initData();
    }


    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it may touch views directly. Event
     * types it does not match are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventObject) {

        if (eventObject instanceof EventBusBean) {
            switch (((EventBusBean) eventObject).getType()) {
                case "order_has_change":
                case "order_has_pay_result":
                    loadOrderPage(1);
                    break;
                default:
            }
        } else if (eventObject instanceof PayResultMsg){
            PayResultMsg msg = (PayResultMsg)eventObject;
            // Only a pay result of 1 reloads the list. Any other value leaves it unchanged.
            if (msg.getPayResult()==1){
                loadOrderPage(1);
            }
        }
    }

    /**
     * Fetches the pay types that are enabled, opens the pay dialog with them, and turns the chosen
     * option into a payType for updateOrderStatus.
     */
    private void showPayDialog(String orderId, int orderType) {
        ShoppingPayUtils.fetchPayTypes(context, new ShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypes(boolean wxPay, boolean aliPay) {
                // For orderType 1 both options are offered, whatever the server reported.
                if (orderType == 1){
                    wxPay = true;
                    aliPay = true;
                }
                DialogManager.getInstance(context).showPayDialog(wxPay, aliPay, new DialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int i) {
                        // Maps the dialog index to a payType. Index 1 gives 2. Index 2 gives 1
                        // when the order type's default channel applies, otherwise 5. Any other
                        // index gives 2. For example, index 2 on a non-default channel sends 5.
                        int payType = 1;
                        switch (i) {
                            case 1:
                                payType = 2;
                                break;
                            case 2:
                                if (!ShoppingCartUtils.isDefaultPayChannel(orderType)) {
                                    payType = 5;
                                }
                                break;
                            default:
                                payType = 2;
                                break;
                        }
                        updateOrderStatus(payType, orderId, orderType);
                    }
                });
            }
        });
    }

    /**
     * Submits the payment and, on success, reloads page 1 so the order's new state shows.
     */
    private void updateOrderStatus(int payType, String orderId, int orderType) {
        ShoppingCartUtils.payOrder(context, payType, orderId, orderType, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderPage(1);
            }
        });
    }

    /**
     * 平台介入
     */
    private void submitThirdIn(String orderId) {
        // The fragment must be assigned before the request is sent, because the callback reads its
        // context and calls loadOrderPage when the response arrives.
        PlatformInterveneCallback callback = new PlatformInterveneCallback();
        callback.fragment = this;
        RequestManager.customRefundOrderUp(orderId, callback);
    }

    private void handleOrderAction(String orderId, int orderType) {
        ShoppingCartUtils.cancelOrder(context, orderId, orderType, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderPage(1);
            }
        });
    }


    private void handleOrderRemoval(String orderId, int orderType) {
        ShoppingCartUtils.deleteOrder(context, orderId, orderType, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderPage(1);
            }
        });
    }

    /**
     * This is wired to the confirm-receipt button and calls ShoppingCartUtils.confirmReceipt, then
     * reloads page 1 on success.
     */
    private void handleOrderRefund(String orderId, int orderType) {
        ShoppingCartUtils.confirmReceipt(context, orderId, orderType, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderPage(1);
            }
        });
    }

    /**
     * Package-private so that PlatformInterveneCallback can trigger a reload. The callbacks read
     * the pageIndex field when the response arrives, not the page passed here. A response
     * therefore replaces the rows when the field is 1 and appends them otherwise.
     */
    void loadOrderPage(int page){
        pageIndex = page;
        RequestManager.unionOrderList(0, orderType, status, pageIndex, 10, new SimpleHttpCallback<AliOrderListEntity>(context) {
            @Override
            public void success(AliOrderListEntity entity) {
                super.success(entity);

                // These fields are nulled by the view binding's unbind, so a response that arrives
                // after the view is gone skips the view updates.
                if (refreshLayout != null && pageLoading != null){
                    refreshLayout.finishLoading();
                    hideLoadingView();
                }

                List<AliOrderListEntity.AliOrderInfoBean> data = entity.getList();
                if (data == null) {
                    data = new ArrayList<>();
                }

                // A non-empty page replaces the rows on page 1 and appends them after that. It
                // also advances pageIndex, for example from 3 to 4.
                if (data.size() > 0) {
                    if (pageIndex==1){
                        adapter.setDataList(data);
                    }else {
                        adapter.addData(data);
                    }
                    pageIndex++;
                }else {
                    // An empty or missing list is reported as error code 0 with the server's
                    // message. On page 1 this leaves any rows already in the adapter in place.
                    error(0, entity.getRsp_msg());
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout==null || pageLoading==null){
                    return;
                }
                // Code 0, used for an empty page, shows error code 5008 on the empty view for page
                // 1 and ends loading with finishLoading(false). Other codes are shown as received.
                if (code == 0) {
                    if (pageIndex == 1) {
                        pageLoading.setErrorCode(5008, msg);
                    }
                    refreshLayout.finishLoading(false);
                } else {
                    if (pageIndex == 1) {
                        pageLoading.setErrorCode(code, msg);
                    }
                    refreshLayout.finishLoading();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBusManager.getInstance().unregister(this);
    }

    private void showLoadingView() {
        pageLoading.showLoading();
    }

    private void hideLoadingView() {
        // Hides the view by setting it to GONE, not by switching it out of its loading state.
        pageLoading.setVisibility(View.GONE);
    }

    protected void initData() {
    }
}
