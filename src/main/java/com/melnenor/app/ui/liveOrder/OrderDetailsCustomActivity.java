/*
 * Shows one custom-shop order and the actions allowed in its current state. On start, on
 * pull-to-refresh and on order-change or pay-result events, two independent requests run: the
 * detail request fills the address, goods, money and time rows and then calls refreshOrderStatus,
 * which sets the state text, countdown and buttons from the order, refund and intervention codes;
 * the logistics request fills only the tracking row. Click handling reads fields saved by the
 * detail load. Actions that change the order reload the details on success, and deletion
 * broadcasts a change event before closing.
 */
package com.melnenor.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.DateUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TimeCountDownButton2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderDetailsEntity;
import com.melnenor.app.entity.customShop.OrderInfoBean;
import com.melnenor.app.entity.liveOrder.CustomLogisticsInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingPayUtils;
import com.melnenor.app.ui.liveOrder.adapter.OrderDetailsGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Views are bound by ButterKnife against activity_order_details_custom. The status codes held
 * below are copied from the last detail response, and they drive both which buttons are visible
 * and where a click on them leads.
 */
public class OrderDetailsCustomActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    /**
     * Countdown widget shown only while the order has a timer: payment timeout in state 0, or
     * receipt timeout in state 2.
     */
    @BindView(R.id.order_state_tip)
    TimeCountDownButton2 order_state_tip;
    @BindView(R.id.order_refund_state)
    TextView order_refund_state;
    @BindView(R.id.order_goto_refund)
    TextView goto_refund;
    @BindView(R.id.order_state_des)
    TextView order_state_des;
    /**
     * Its visibility is set per order state, and it is forced visible whenever a refund is active
     * (refund code other than 0 and -1).
     */
    @BindView(R.id.order_button_layout)
    View order_button_layout;
    @BindView(R.id.order_logistics_layout)
    View order_logistics_layout;
    @BindView(R.id.order_look_logistics)
    TextView look_logistics;
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;
    @BindView(R.id.order_afterSale)
    TextView order_afterSale;
    @BindView(R.id.order_del_order)
    TextView del_order;
    @BindView(R.id.order_buy_again)
    TextView buy_again;
    @BindView(R.id.logistics_node)
    TextView logistics_node;
    @BindView(R.id.logistics_time)
    TextView logistics_time;

    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.order_store_name)
    TextView order_store_name;
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;
    @BindView(R.id.order_freight)
    TextView order_freight;
    @BindView(R.id.order_total_money)
    TextView order_total_money;
    @BindView(R.id.order_need_pay_money_title)
    TextView order_need_pay_money_title;
    @BindView(R.id.order_need_pay_money)
    TextView order_need_pay_money;
    @BindView(R.id.order_use_coupon_money)
    TextView order_use_coupon_money;
    @BindView(R.id.order_use_balance_money)
    TextView order_use_balance_money;
    @BindView(R.id.order_remark)
    TextView order_remark;

    @BindView(R.id.order_third_in)
    TextView order_third_in;

    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;
    @BindView(R.id.order_cancle_order)
    TextView cancle_order;
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;
    /**
     * Hidden while a refund is active, unless the order is also closed (status -1).
     */
    @BindView(R.id.layout_button_root)
    View layout_button_root;
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;

    /**
     * Read from the "order_id" intent extra; every request this screen sends is keyed by it.
     */
    String orderId; //订单id
    String shopId; //店铺id

    /**
     * Read from the "order_delivery_id" extra and used only when opening the logistics screen.
     */
    private String deliveryId;

    /**
     * Used only by the buy-again click, together with sourceType.
     */
    String sourceId;
    int sourceType;

    /**
     * Rebuilt on each successful detail load with the pay money, order id and goods list, then
     * handed to the refund and after-sale screens. It stays null until the first detail response
     * arrives.
     */
    OrderInfoBean orderInfo; //订单
    /**
     * The last detail response. Buy-again reads the first goods item from it, so it needs a loaded
     * order with at least one item.
     */
    CustomOrderDetailsEntity orderDetails; //订单


    /**
     * 0 awaiting payment, 1 awaiting shipment, 2 shipped, 3 received, 4 completed, -1 closed, as
     * the branches of refreshOrderStatus treat them.
     */
    int orderStatus; //订单状态

    /**
     * 0 none, 1 awaiting agreement, 2 awaiting modification, 3 awaiting return, 4 awaiting
     * confirmation, 5 refunded, -1 refund failed.
     */
    int refundStatus; //售后状态

    /**
     * 0 lets the intervention button submit a request, 1 shows "already intervened", 2 hides the
     * button.
     */
    int thirdInStatus; //平台介入状态

    /**
     * Chat address from the detail response; the customer-service entry is made visible only when
     * it is non-empty.
     */
    private String shopChatUrl;
    /**
     * True when the response's upgrade_goods equals 1. It hides buy-again for completed orders and
     * disables clicks on goods rows.
     */
    boolean upgradeGoods=false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details_custom;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);
        // Paired with the unregister call in onDestroy; events arrive in onEventChange on the main
        // thread.
        EventBusManager.getInstance().register(this);

        // Only pull-to-refresh is used. Each refresh re-sends both requests, and the detail
        // callback ends the refresh indicator on both success and error.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadOrderDetail();
                loadLogistics();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        // The ids must be read before the first loads, since both requests are keyed by orderId.
        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");
        loadOrderDetail();
        loadLogistics();
        // Runs after both requests have been sent, so it cannot rely on order data being present.
        initAll();
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.order_copy_order_number, R.id.order_third_in, R.id.order_refund_state, R.id.order_del_order,
            R.id.order_logistics_layout, R.id.order_look_logistics, R.id.order_store_name, R.id.goto_kefu_service,
            R.id.order_afterSale, R.id.order_buy_again, R.id.order_goto_refund, R.id.order_cancle_order, R.id.order_goto_pay, R.id.order_sure_receiving})
    public void onViewClicked(View view) {
        // Handles every click bound in the annotation above. Most branches read orderStatus,
        // refundStatus, orderInfo or orderDetails, which hold whatever the last detail load
        // stored.
        switch (view.getId()) {
            case R.id.goto_kefu_service:   //在线客服
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openCustomerService(mContext, shopChatUrl);
                    }
                });
                break;
            case R.id.order_third_in://平台介入
                // Only code 0 sends an intervention request. Code 1 shows a wait message instead,
                // and code 2 never reaches this point because the button is hidden.
                if (thirdInStatus == 0) {
                    //未介入
                    submitThirdIn();
                } else {
                    ToastUtils.show(mContext, "平台已介入，请耐心等待~");
                }
                break;
            case R.id.order_goto_refund: //申请退款
            case R.id.order_refund_state:
                // Both the refund button and the refund-state label route here. Example: refund 0
                // with order 1 opens the refund form with orderInfo, while refund 0 with order 2
                // opens the choose-service screen. Refund 2 always opens the form by id, whatever
                // the order state.
                switch (refundStatus) {
                    case 0:
                    case 2:
                        if (orderStatus == 1) {
                            if (refundStatus == 2) {
                                PageManager.openApplyRefundCustomById(mContext, orderId, true);
                            } else {
                                PageManager.openApplyRefundCustom(mContext, orderInfo, true);
                            }
                        } else {
                            if (refundStatus == 2) {
                                PageManager.openApplyRefundCustomById(mContext, orderId, true);
                            } else {
                                PageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                            }
                        }
                        break;
                    // Awaiting-shipment orders go to the refund-progress screen; any other order
                    // state goes to refund details.
                    case 1: // 待同意
                    case -1: // 退款失败
                        if (orderStatus == 1) {
                            //待发货
                            PageManager.openRefundProgressCustom(mContext, orderId);
                        } else {
                            PageManager.openRefundDetails(mContext, orderId, 3);
                        }
                        break;
                    // Opens the form for entering the return shipment, passing both the id and
                    // orderInfo.
                    case 3:
                        //待退货
                        PageManager.openFillRefundLogisticsCustom(mContext, orderId, orderInfo);
                        break;
                    // Same routing as codes 1 and -1. Any other refund code does nothing.
                    case 4:
                    case 5:
                        //查看详情
                        if (orderStatus == 1) {
                            //待发货
                            PageManager.openRefundProgressCustom(mContext, orderId);
                        } else {
                            PageManager.openRefundDetails(mContext, orderId, 3);
                        }
                        break;
                }
                break;
            case R.id.order_cancle_order: //取消订单
                // On success only the details are reloaded. The logistics row is left as it was.
                ShoppingCartUtils.cancelOrder(mContext, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadOrderDetail();
                    }
                });
                break;
            case R.id.order_goto_pay:   //去支付
                goToPay();
                break;
            case R.id.order_sure_receiving: //确认收货
                confirmReceiving();
                break;
            case R.id.order_del_order:     //删除订单
                deleteOrder();
                break;
            case R.id.order_buy_again:   //再次购买
                // Takes the goods id from the first item of the last detail response.
                PageManager.openLiveGoodsDetails(mContext, sourceId, orderDetails.getInfo().get(0).getGoods_id(), sourceType, 3, null);
                break;
            case R.id.order_copy_order_number: //复制订单号
                // Copies the text currently displayed, so before the first load it copies whatever
                // the layout shows.
                String orderNo = order_No.getText().toString().trim();
                ClipBoardUtil.copy(mContext, orderNo);
                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.order_store_name: //进入店铺
                // Ignored until a detail load has supplied a non-empty shop id.
                if (!TextUtils.isEmpty(shopId)) {
                    PageManager.openCustomShopStore(mContext, shopId);
                }
                break;
            case R.id.order_look_logistics: //查看物流
            case R.id.order_logistics_layout:
                // The same target opens from both the button and the tracking row.
                PageManager.openLogistics(mContext, orderId, deliveryId, 3);
                break;
            case R.id.order_afterSale: //申请售后
                // Opens the choose-service screen directly, without checking the refund state.
                PageManager.openOrderChooseServiceCustom(mContext, orderInfo);
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Any other event object is ignored. Both listed types reload details and logistics.
        if (event instanceof EventBusBean) {
            String type = ((EventBusBean) event).getType();
            switch (type) {
                case "order_has_pay_result"://支付完成 刷新页面
                case "order_has_change":
                    loadOrderDetail();
                    loadLogistics();
                    break;
            }
        }
    }


    /**
     * 去支付
     */
    private void goToPay() {
        // Asks which pay methods are available, shows the pay dialog with those flags, and then
        // pays with the code mapped from the user's choice.
        ShoppingPayUtils.fetchPayTypes(mContext, new ShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypes(boolean wxPay, boolean aliPay) {
                DialogManager.getInstance(mContext).showPayDialog(wxPay, aliPay,
                        new DialogManager.PayDialogListener() {
                            @Override
                            public void onPayTypeSelected(int chooseType) {
                                // The dialog choice is mapped to a pay code: choice 1 gives 2,
                                // choice 2 gives 1, and any other choice keeps the default 2.
                                int payType = 2;
                                if (chooseType == 1) {
                                    payType = 2;
                                } else if (chooseType == 2) {
                                    payType = 1;
                                }
                                payWithType(payType);
                            }
                        });
            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder() {
        // The change event is posted before finish so that subscribed screens can refresh their
        // lists. This screen then closes instead of reloading.
        ShoppingCartUtils.deleteOrder(mContext, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /**
     * 确认收货
     */
    private void confirmReceiving() {
        // A successful confirmation reloads the details, which moves the buttons to the received
        // or completed layout.
        ShoppingCartUtils.confirmReceipt(mContext, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * 支付
     */
    private void payWithType(int payType) {
        // Called from the pay dialog with the mapped pay code; a successful payment reloads the
        // details.
        ShoppingCartUtils.payOrder(mContext, payType, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }


    /**
     * 展示cutDown
     */
    private void showCountDown(long time, String prefix, String suffix) {
        // A zero time means there is no timer, so the widget is hidden and no finish listener is
        // attached.
        if (time == 0l) {
            order_state_tip.setVisibility(View.GONE);
            return;
        }
        order_state_tip.setVisibility(View.VISIBLE);
        order_state_tip.startCountDown(time, prefix, suffix);
        // When the timer ends, the details are reloaded so the state the server reports after the
        // timeout replaces the countdown.
        order_state_tip.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                //倒计时结束
                loadOrderDetail();
            }
        });
    }

    private void refreshOrderStatus() {
        // Must run before the visibility logic below and before the next clicks, since both read
        // these three fields.
        orderStatus = orderDetails.getOrder_status();
        refundStatus = orderDetails.getRefund_status();
        thirdInStatus = orderDetails.getThird_in();
        // Unpaid (0) and closed (-1) orders label the amount as still to be paid; every other
        // state labels it as paid.
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }

        String orderStateDes = "";
        // Restarts the widget with zero and hides it, so a timer from a previous state is cleared.
        // Only states 0 and 2 show it again below.
        order_state_tip.startCountDown(0, null, null);
        order_state_tip.setVisibility(View.GONE);
        // Each branch sets all nine action views, so nothing carries over from an earlier state. A
        // code outside these six leaves the previous visibilities and an empty state text.
        if (orderStatus == 0) {
            // 待付款
            showCountDown(orderDetails.getPayTimeout(), "剩余", "自动关闭");
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            orderStateDes = "等待买家付款";
        } else if (orderStatus == 1) {
            // 待发货
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            orderStateDes = "待发货";
        } else if (orderStatus == 2) {
            // 待收货
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            // The receipt timeout counts down to automatic confirmation of receipt.
            showCountDown(orderDetails.getReceiveTimeOut(), "剩余", "自动确认收货");
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            orderStateDes = "卖家已发货";
        } else if (orderStatus == 3) {
            // 已收货
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            orderStateDes = "已收货";
        } else if (orderStatus == 4) {
            // 已完成
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            // Buy-again is offered for completed orders only when the order is not for upgrade
            // goods.
            if(upgradeGoods){
                buy_again.setVisibility(View.GONE);
            }else {
                buy_again.setVisibility(View.VISIBLE);
            }
            orderStateDes = "交易完成";
        } else if (orderStatus == -1) {
            // 已关闭
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            orderStateDes = "订单已关闭";
        }
        order_state_des.setText(orderStateDes);


        // Overrides the state branches while a refund is pending or done (codes 1 to 5). Example:
        // an unpaid order (0) with refund 1 has its button layout shown again and its root button
        // row hidden.
        if (refundStatus != 0 && refundStatus != -1) {
            layout_button_root.setVisibility(View.GONE);
            order_button_layout.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            if (orderStatus == -1) {
                layout_button_root.setVisibility(View.VISIBLE);
            }
        } else {
            layout_button_root.setVisibility(View.VISIBLE);
        }

        // 平台介入按钮只在退款失败时显示
        boolean showRefundButton = false;
        if (refundStatus == 0) {
            // 退款状态 正常状态
            order_refund_state.setVisibility(View.GONE);
            goto_refund.setText("申请退款");
        } else if (refundStatus == 1) {
            // 退款状态 待同意
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待同意");
        } else if (refundStatus == 2) {
            // 退款状态 待修改
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待修改");
        } else if (refundStatus == 3) {
            // 退款状态 待退货
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待退货");
        } else if (refundStatus == 4) {
            // 退款状态 待确认
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中");
            goto_refund.setText("待确认");
        } else if (refundStatus == 5) {
            // 退款状态 退款成功
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
            goto_refund.setText("退款成功");
        } else if (refundStatus == -1) {
            // 退款状态 退款失败
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
            goto_refund.setText("退款失败");
            showRefundButton = true;
        }
        order_third_in.setVisibility(!showRefundButton ? View.GONE : View.VISIBLE);
        if (thirdInStatus == 2) {
            order_third_in.setVisibility(View.GONE);
        } else if (thirdInStatus == 1) {
            order_third_in.setText("平台已介入");
        } else {
            order_third_in.setText("平台介入");
        }
    }


    /**
     * 物流
     */
    private void loadLogistics() {
        // Requests tracking for this order and fills only the summary row. It does not touch the
        // refresh indicator.
        RequestManager.customLogisticsInfo(orderId, "", 0, new SimpleHttpCallback<CustomLogisticsInfoEntity>(mContext) {
            @Override
            public void success(CustomLogisticsInfoEntity entity) {
                handleLogistics(entity);
            }

            @Override
            public void error(int code, String message) {
                // On error only the base handling runs, so the logistics row keeps its previous
                // visibility.
                super.error(code, message);
            }

            // The base success is invoked here, through the helper called from the overridden
            // success, so it still runs once before the row is updated.
            public void handleLogistics(CustomLogisticsInfoEntity entity) {
                super.success(entity);
                List<CustomLogisticsInfoEntity.LogisticsInfoBean> logisticsInfoBeans = entity.getList();
                // Only the first entry of the list is shown. A null or empty list hides the whole
                // row.
                if (logisticsInfoBeans != null && logisticsInfoBeans.size() > 0) {
                    CustomLogisticsInfoEntity.LogisticsInfoBean logisticsBean = logisticsInfoBeans.get(0);
                    order_logistics_layout.setVisibility(View.VISIBLE);
                    logistics_node.setText(StringUtils.safeString(logisticsBean.getContent()));
                    logistics_time.setText(StringUtils.safeString(logisticsBean.getTime()));
                } else {
                    order_logistics_layout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * 订单详情
     */
    private void loadOrderDetail() {
        RequestManager.customOrderDetail(orderId, new SimpleHttpCallback<CustomOrderDetailsEntity>(mContext) {
            @Override
            public void success(CustomOrderDetailsEntity entity) {
                handleOrderDetail(entity);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                // Ends the pull-to-refresh indicator, which otherwise stays open after a failed
                // reload.
                refreshLayout.finishLoading();
                ToastUtils.show(mContext, message);
            }

            public void handleOrderDetail(CustomOrderDetailsEntity entity) {
                super.success(entity);
                refreshLayout.finishLoading();
                // The chat entry is only ever set visible here, so an empty address leaves it in
                // its previous state.
                shopChatUrl = entity.getShop_chat_url();
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    goto_kefu_service.setVisibility(View.VISIBLE);
                }
                // A fresh object is built on each load, so screens opened later receive the latest
                // money and goods.
                orderInfo = new OrderInfoBean();
                orderDetails = entity;
                // Must be set before refreshOrderStatus, which reads it to decide whether
                // buy-again is shown.
                upgradeGoods=entity.getUpgrade_goods()==1;
                refreshOrderStatus();
                //地址
                address_name.setText(StringUtils.safeString(entity.getReceiver_name()));
                address_phone.setText(StringUtils.safeString(entity.getReceiver_mobile()));
                address_info.setText(StringUtils.safeString(entity.getReceiver_pro() +
                        entity.getReceiver_city() + entity.getReceiver_district() + entity.getReceiver_address()));
                shopId = entity.getShop_id();
                order_store_name.setText(StringUtils.safeString(entity.getShop_name()));
                // A new layout manager and adapter are attached on every load, replacing the
                // previous list.
                LinearLayoutManager goodLillm = new LinearLayoutManager(mContext);
                goodLillm.setOrientation(LinearLayoutManager.VERTICAL);
                order_goods_recyclerView.setLayoutManager(goodLillm);
                List<CustomOrderDetailsEntity.CustomGoodsBean> goodsList = entity.getInfo();
                // A null goods list becomes an empty one, so the adapter and orderInfo never
                // receive null.
                if (goodsList == null) {
                    goodsList = new ArrayList<>();
                }
                orderInfo.setPayMoney(entity.getOrder_money());
                orderInfo.setOrderId(orderId);
                orderInfo.setGoodsList(goodsList);
                OrderDetailsGoodsListAdapter goodsListAdapter = new OrderDetailsGoodsListAdapter(mContext,
                        goodsList);
                // Goods rows are not clickable when the order contains upgrade goods.
                goodsListAdapter.setClickDisabled(upgradeGoods);
                order_goods_recyclerView.setAdapter(goodsListAdapter);
                order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(entity.getGoods_money()));
                order_freight.setText(String2SpannableStringUtil.formatPrice(entity.getShipping_money()));
                order_total_money.setText(String2SpannableStringUtil.formatPrice(entity.getOrder_money()));
                order_need_pay_money.setText(String2SpannableStringUtil.formatPrice(entity.getPay_money()));
                order_use_coupon_money.setText(String2SpannableStringUtil.formatDeductPrice(entity.getShop_coupon_money()));
                order_use_balance_money.setText(String2SpannableStringUtil.formatDeductPrice(entity.getShop_credit_money()));

                order_remark.setText(StringUtils.safeString(entity.getRemarks()));
                order_No.setText(StringUtils.safeString(entity.getOrder_no()));
                order_deal_No.setText(StringUtils.safeString(entity.getOut_trade_no()));
                order_create_time.setText(StringUtils.safeString(entity.getCreate_time()));
                // An empty formatted time hides the whole row. The same rule applies to the
                // shipment time below.
                String payTime = DateUtils.formatTime(entity.getPayTime());
                if (TextUtils.isEmpty(payTime)) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(payTime);
                }
                String deliveryTime = DateUtils.formatTime(entity.getDeliverTime());
                if (TextUtils.isEmpty(deliveryTime)) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(deliveryTime);
                }

            }
        });
    }

    /**
     * 平台介入
     */
    private void submitThirdIn() {
        // The dialog is dismissed on both success and error.
        showProgressDialog();
        RequestManager.customRefundOrderUp(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "平台已介入");
                // Reloading picks up the new intervention code, which changes the button text to
                // the intervened form.
                loadOrderDetail();
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in initView.
        EventBusManager.getInstance().unregister(this);
    }

    // =================自定义代码开始=================

    private void initAll() {
        // Calls the four setup hooks in this order; their bodies are empty.
        setupViews();
        setupListeners();
        setupData();
        setupExtras();
    }

    private void setupViews() {

    }

    private void setupListeners() {
    }

    private void setupData() {

    }

    private void setupExtras() {
    }

    // =================自定义代码结束=================


}
