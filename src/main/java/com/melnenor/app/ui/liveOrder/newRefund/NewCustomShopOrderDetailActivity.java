/*
 * Shows the details of one order, fetched by the id passed in the launching intent, and lets the
 * buyer act on it according to its status. loadOrderDetail is the central path. initView calls it
 * once, and it runs again on pull-to-refresh, after each successful cancel, pay or confirm-receipt
 * action, when a countdown ends, and when an EventBus message of type "order_has_change" or
 * "order_has_pay_result" arrives. Each successful response replaces orderDetails and the other
 * cached fields. updateStatusUi then picks the status label, action buttons and any countdown, and
 * the rest of the callback fills the address, goods list, amounts, remark and times. EventBus
 * registration in initView is paired with unregistering in onDestroy.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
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
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingPayUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单详情（定制）
 */
public class NewCustomShopOrderDetailActivity extends BaseActivity {

    /**
     * Score deduction amount; its row view_score is shown only when the score money is neither
     * empty nor "0.00".
     */
    @BindView(R.id.tv_order_score_deduction)
    TextView tv_order_score_deduction;
    //订单编号
    @BindView(R.id.order_No)
    TextView order_No;
    //交易流水号
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    //订单创建时间
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    //订单支付时间
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    //订单发货时间
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;

    /**
     * Row holding the pay time; loadOrderDetail hides it when the response's pay time is 0.
     */
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    //订单发货时间
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;
    //商品总额
    @BindView(R.id.order_goods_total_money)
    TextView order_goods_total_money;
    //运费
    @BindView(R.id.order_freight)
    TextView order_freight;
    //订单合计
    @BindView(R.id.order_total_money)
    TextView order_total_money;
    //使用余额
    @BindView(R.id.order_use_balance_money)
    TextView order_use_balance_money;
    //使用优惠券
    @BindView(R.id.order_use_coupon_money)
    TextView order_use_coupon_money;
    //合计应付
    @BindView(R.id.order_need_pay_money)
    TextView order_need_pay_money;
    //合计应付
    @BindView(R.id.order_need_pay_money_title)
    TextView order_need_pay_money_title;
    //备注
    @BindView(R.id.order_remark)
    TextView order_remark;
    //店铺名字
    @BindView(R.id.order_store_name)
    TextView order_store_name;
    /**
     * Goods list; each successful detail load gives it a fresh vertical LinearLayoutManager and a
     * new adapter.
     */
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;
    /**
     * Used for pull-to-refresh only, since load-more is disabled in initView; finishLoading is
     * called on both success and error of each detail request.
     */
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;

    //收货人姓名
    @BindView(R.id.address_name)
    TextView address_name;
    //收货人电话
    @BindView(R.id.address_phone)
    TextView address_phone;
    //收货人地址
    @BindView(R.id.address_info)
    TextView address_info;
    //订单状态
    @BindView(R.id.order_state_tip)
    TimeCountDownButton2 order_state_tip;
    //订单状态
    @BindView(R.id.order_state_des)
    TextView order_state_des;
    //取消订单
    @BindView(R.id.order_cancle_order)
    TextView cancle_order;
    //再次购买
    @BindView(R.id.order_buy_again)
    TextView buy_again;
    //删除订单
    @BindView(R.id.order_del_order)
    TextView del_order;
    //去付款
    @BindView(R.id.order_goto_pay)
    TextView goto_pay;
    //确认收货
    @BindView(R.id.order_sure_receiving)
    TextView sure_receiving;
    //客服
    @BindView(R.id.goto_kefu_service)
    View goto_kefu_service;

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @BindView(R.id.layout_button_root)
    View layout_button_root;

    /**
     * Coupon row, hidden when the coupon amount is empty, "0" or "0.00".
     */
    @BindView(R.id.view_coupon)
    View view_coupon;
    @BindView(R.id.view_score)
    View view_score;

    /**
     * Read from the "order_id" intent extra in initView and sent with the detail, cancel, pay,
     * delete and confirm-receipt requests.
     */
    String orderId;
    //订单详情
    CustomOrderDetailsEntity orderDetails;

    /**
     * Copied from the latest response by updateStatusUi; 0, 1, 2, 3, 4 and -1 each select a button
     * set, and any other value clears the label but leaves the buttons as they were.
     */
    int orderStatus;
    int thirdIn;
    /**
     * Chat link from the latest response; the service entry is made visible only when it is
     * non-empty, and tapping it opens this link after a login check.
     */
    private String shopChatUrl;
    /**
     * Shop id from the latest response; tapping the store name opens the shop only when this is
     * non-empty.
     */
    String shopId;
    int sourceType;
    String sourceId;

    /**
     * True when the response's upgrade_goods flag is 1; for a completed order (status 4) it hides
     * the buy-again button.
     */
    boolean upgradeGoods = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_custom_shop_order_detail;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);

        EventBusManager.getInstance().register(this);

        // The load-more callback below does nothing; only onRefresh triggers a reload.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderDetail();
            }
        });
        // Must be read before loadOrderDetail, which sends this id; a missing extra leaves it
        // null.
        orderId = getIntent().getStringExtra("order_id");
        loadOrderDetail();

        initAll();
    }

    /**
     * Runs on the main thread because a reload rebinds views. Messages of type "order_has_change"
     * or "order_has_pay_result" posted anywhere in the app trigger a fresh load; other types and
     * non-EventBusBean events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            //订单状态发生变化（取消，支付，收货），刷新订单详情
            EventBusBean msg = (EventBusBean) event;
            switch (msg.getType()) {
                case "order_has_change":
                case "order_has_pay_result":
                    loadOrderDetail();
                    break;
            }
        }
    }


    @Override
    protected void initData() {

    }

    @OnClick({R.id.goto_kefu_service, R.id.order_cancle_order, R.id.order_buy_again, R.id.order_del_order, R.id.order_goto_pay
            , R.id.order_copy_order_number, R.id.order_store_name, R.id.order_sure_receiving})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_kefu_service://客服
                // Customer service opens only once the user is logged in, using the chat link from
                // the last successful load.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openCustomerService(mContext, shopChatUrl);
                    }
                });
                break;
            case R.id.order_cancle_order://取消
                // A successful cancel reloads the detail so the status label and buttons follow
                // the new order state.
                ShoppingCartUtils.cancelOrder(mContext, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
                    @Override
                    public void onSuccess() {
                        loadOrderDetail();
                    }
                });
                break;
            case R.id.order_buy_again://再次购买
                // Opens the goods page for the first item in orderDetails' info list, so it needs
                // a loaded orderDetails with at least one item; the button is shown only for
                // completed orders without upgrade goods.
                PageManager.openLiveGoodsDetails(mContext, sourceId, orderDetails.getInfo().get(0).getGoods_id(), sourceType, 3, null);
                break;
            case R.id.order_del_order://删除
                deleteOrder();
                break;
            case R.id.order_goto_pay://去支付
                payOrderDialog();
                break;
            case R.id.order_sure_receiving: //确认收货
                confirmReceiving();
                break;

            case R.id.order_copy_order_number:
                // Copies the text the order-number view currently shows, trimmed, rather than
                // reading a field of orderDetails.
                String orderNo = order_No.getText().toString().trim();
                ClipBoardUtil.copy(mContext, orderNo);
                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.order_store_name://店铺名字
                if (!TextUtils.isEmpty(shopId)) {
                    PageManager.openCustomShopStore(mContext, shopId);
                }
                break;
        }
    }


    /*
    支付方式弹框
     */
    private void payOrderDialog() {
        // Fetches the available pay types first, then shows the pay dialog with just those flags;
        // the dialog's selection is mapped to the pay-way code that payOrder sends.
        ShoppingPayUtils.fetchPayTypes(mContext, new ShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypes(boolean wxPay, boolean aliPay) {
                DialogManager.getInstance(mContext).showPayDialog(wxPay, aliPay, new DialogManager.PayDialogListener() {
                    @Override
                    public void onPayTypeSelected(int type) {
                        int payType;
                        // Dialog type 2 becomes pay way 1 and every other type becomes 2; for
                        // example, selecting type 1 calls payOrder(2).
                        if (type == 2) {
                            payType = 1;
                        } else {
                            payType = 2;
                        }
                        payOrder(payType);
                    }
                });
            }
        });
    }

    /*
    删除订单
     */
    private void deleteOrder() {
        // Instead of reloading, a successful delete posts "order_has_change" to the event bus for
        // its subscribers and then closes this screen.
        ShoppingCartUtils.deleteOrder(mContext, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /*
    确认收货
     */
    private void confirmReceiving() {
        // A successful confirmation reloads the detail so the new status and buttons are shown.
        ShoppingCartUtils.confirmReceipt(mContext, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /*
     订单支付
      */
    private void payOrder(int payWay) {
        // payWay is the code chosen in payOrderDialog; success reloads here, and a message of type
        // "order_has_pay_result" also reloads through onEventChange.
        ShoppingCartUtils.payOrder(mContext, payWay, orderId, 3, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * A total of 0 hides the tip and starts nothing; otherwise the tip counts down from
     * totalSecond between headText and headTail. When it ends, the detail reloads only if the tip
     * is still visible, so a countdown whose tip a later status update has hidden does not trigger
     * a load.
     */
    private void startCountdown(long totalSecond, String headText, String headTail) {
        if (totalSecond == 0) {
            order_state_tip.setVisibility(View.GONE);
        } else {
            order_state_tip.setVisibility(View.VISIBLE);
            order_state_tip.start(totalSecond, headText, headTail);
            order_state_tip.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    if (order_state_tip.getVisibility() == View.VISIBLE) {
                        loadOrderDetail();
                    }
                }
            });
        }
    }

    /**
     * Requires orderDetails to be set. The tip is hidden first, so only statuses 0 and 2, which
     * start a countdown, can show it again. Example: status 2 with a receiveTimeOut of 0 shows
     * only the confirm-receipt button and no countdown.
     */
    private void updateStatusUi() {
        orderStatus = orderDetails.getOrder_status();
        thirdIn = orderDetails.getThird_in();
        String statusUi = "";
        order_state_tip.setVisibility(View.GONE);

        // Statuses 0 (awaiting payment) and -1 (closed) label the payable amount as still to pay;
        // every other status labels it as paid.
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }

        if (orderStatus == 0) {
            statusUi = "等待买家付款";
            cancle_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);

            startCountdown(orderDetails.getPayTimeout(), "剩余", "自动关闭");


        } else if (orderStatus == 1) {
            statusUi = "待发货";
            cancle_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);

        } else if (orderStatus == 2) {
            statusUi = "卖家已发货";
            cancle_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.VISIBLE);

            startCountdown(orderDetails.getReceiveTimeOut(), "剩余", "自动确认收货");
        } else if (orderStatus == 3) {
            statusUi = "已收货";
            cancle_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
        } else if (orderStatus == 4) {
            statusUi = "交易完成";
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            if (upgradeGoods) {
                buy_again.setVisibility(View.GONE);
            } else {
                buy_again.setVisibility(View.VISIBLE);
            }
        } else if (orderStatus == -1) {
            statusUi = "订单已关闭";
            cancle_order.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);

            buy_again.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
        }
        order_state_des.setText(statusUi);
    }

    /*
    订单详情
     */
    private void loadOrderDetail() {
        // Each successful response overwrites all cached state and rebinds every section. An error
        // only stops the refresh and toasts the server message, leaving the previously shown data
        // in place.
        RequestManager.customOrderDetail(this.orderId, new SimpleHttpCallback<CustomOrderDetailsEntity>(mContext) {
            @Override
            public void success(CustomOrderDetailsEntity response) {
                super.success(response);
                refreshLayout.finishLoading(); //订单详情刷新
                shopChatUrl = response.getShop_chat_url();
                // The service entry is only ever made visible here and never hidden again, so once
                // any load has returned a chat link it stays shown.
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    goto_kefu_service.setVisibility(View.VISIBLE);
                }
                // Must be assigned before updateStatusUi, which reads the status and timeouts from
                // orderDetails.
                orderDetails = response;
                upgradeGoods = response.getUpgrade_goods() == 1;

                updateStatusUi();

                //地址
                address_name.setText(StringUtils.nullToEmpty(response.getReceiver_name()));
                address_phone.setText(StringUtils.nullToEmpty(response.getReceiver_mobile()));
                address_info.setText(StringUtils.nullToEmpty(response.getReceiver_pro() + response.getReceiver_city() + response.getReceiver_district() + response.getReceiver_address()));

                //商品列表
                shopId = response.getShop_id();
                //店铺名字
                order_store_name.setText(StringUtils.nullToEmpty(response.getShop_name()));
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                order_goods_recyclerView.setLayoutManager(layoutManager);
                // Live orders (is_live 1) pass 3 to the adapter and all others pass 2, together
                // with the current status and the order id.
                NewOrderListGoodsListAdapter newOrderListGoodsListAdapter = new NewOrderListGoodsListAdapter(mContext, convertGoodsList(response.getGoods_list()), response.getIs_live() == 1 ? 3 : 2, response.getOrder_status(), orderId);
                order_goods_recyclerView.setAdapter(newOrderListGoodsListAdapter);


                //金额
                order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(response.getGoods_money()));
                order_freight.setText(String2SpannableStringUtil.formatPrice(response.getShipping_money()));
                order_total_money.setText(String2SpannableStringUtil.formatPrice(response.getOrder_money()));
                order_need_pay_money.setText(String2SpannableStringUtil.formatPrice(response.getPay_money()));

                // 账户余额
                order_use_balance_money.setText(String2SpannableStringUtil.formatDeduction(response.getShop_credit_money()));

                //优惠券抵扣
                String shop_coupon_money = response.getShop_coupon_money();
                // Zero in either the "0" or the "0.00" form hides the coupon row; for example,
                // "0.00" hides it, while "5.00" shows it with the formatted deduction.
                if (TextUtils.isEmpty(shop_coupon_money) || TextUtils.equals(shop_coupon_money, "0") || TextUtils.equals(shop_coupon_money, "0.00")) {
                    view_coupon.setVisibility(View.GONE);
                } else {
                    view_coupon.setVisibility(View.VISIBLE);
                    order_use_coupon_money.setText(String2SpannableStringUtil.formatDeduction(response.getShop_coupon_money()));
                }

                //积分抵扣
                String score_money = response.getScore_money();
                // Only an empty string or "0.00" hides the score row; any other text is shown as a
                // deduction.
                if (TextUtils.isEmpty(score_money) || TextUtils.equals(score_money, "0.00")) {
                    view_score.setVisibility(View.GONE);
                } else {
                    view_score.setVisibility(View.VISIBLE);
                    tv_order_score_deduction.setText(String2SpannableStringUtil.formatDeduction(response.getScore_money()));
                }

                //备注
                String remark = StringUtils.nullToEmpty(response.getRemarks());
                // A null remark becomes empty through nullToEmpty and is then replaced by the
                // no-remark placeholder.
                if (TextUtils.isEmpty(remark)) {
                    remark = "无备注";
                }
                order_remark.setText(remark);
                //编号

                order_No.setText(StringUtils.nullToEmpty(response.getOrder_no()));
                order_deal_No.setText(StringUtils.nullToEmpty(response.getOut_trade_no()));
                order_create_time.setText(StringUtils.nullToEmpty(response.getCreate_time()));
                //付款时间
                if (response.getPayTime() == 0) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    String payTime = DateUtils.formatTimestamp(response.getPayTime());
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(payTime);
                }
                //发货时间
                if (response.getDeliverTime() == 0) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    String deliver_time = DateUtils.formatTimestamp(response.getDeliverTime());
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(deliver_time);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishLoading();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Maps each detail goods bean to the entity type the list adapter takes, copying picture,
     * name, quantity, SKU, unit price, refund type, refund status, id and delivery id, and keeping
     * the input order. A null list yields an empty list rather than null.
     */
    private List<OrderGoodsInfoEntity> convertGoodsList(List<CustomOrderDetailsEntity.CustomGoodsNewBean> list) {
        List<OrderGoodsInfoEntity> goodsInfoEntities = new ArrayList<>();
        if (list != null) {
            for (CustomOrderDetailsEntity.CustomGoodsNewBean bean : list) {
                OrderGoodsInfoEntity entity = new OrderGoodsInfoEntity();
                entity.setGoods_img(bean.getGoods_picture());
                entity.setGoods_name(bean.getGoods_name());
                entity.setBuy_num(bean.getBuy_num());
                entity.setSku_name(bean.getSku_name());
                entity.setUnit_price(bean.getUnit_price());
                entity.setRefund_type(bean.getRefund_type());
                entity.setRefund_status(bean.getRefund_status());
                entity.setId(bean.getId());
                entity.setDelivery_id(bean.getDelivery_id());
                goodsInfoEntities.add(entity);
            }
        }
        return goodsInfoEntities;
    }

    /**
     * Unregisters the subscriber registered in initView so bus events no longer reach a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    private void initAll() {
        initHeader();

        initAddress();

        initGoodsList();

        initPriceInfo();

        initRemarks();

        initTimeInfo();

        initActions();

        initFooter();

        initExtras();
    }

    private void initHeader() {
    }

    private void initAddress() {
    }

    private void initGoodsList() {
    }

    private void initPriceInfo() {
    }

    private void initRemarks() {
    }

    private void initTimeInfo() {
    }

    private void initActions() {
    }

    private void initFooter() {
    }

    private void initExtras() {
    }
}
