/*
 * Shows the details of one order. It reads an order id from the launching intent, requests the
 * order detail and its logistics through RequestManager, and fills the bound views from the two
 * results. refreshOrderView turns the order status and refund status into a status text, an
 * optional countdown and a set of visible action buttons. The actions (cancel, pay, confirm
 * receipt, delete) go through ShoppingCartUtils. On success they either reload the detail or post
 * an order-change event and close the screen. Pull-to-refresh, countdown expiry and the
 * "order_has_change" and "order_has_pay_result" bus events all lead back to loadOrderDetail, so
 * the screen is redrawn from a new server response.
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
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TimeCountDownButton2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.entity.liveOrder.LogisticsInfoEntity;
import com.melnenor.app.manager.MeiqiaManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.ui.liveOrder.adapter.OrderGoodsListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The activity keeps the last loaded order in orderInfo, along with a few values copied out of it
 * that the click handlers read later. anchorId and orderSource are set on every successful detail
 * load, orderStatus by refreshOrderView, and goodsId by showGoods.
 */
public class OrderDetailsActivity extends BaseActivity {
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
    @BindView(R.id.order_remark)
    TextView order_remark;

    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;
    @BindView(R.id.order_logistics_layout)
    View order_logistics_layout;
    @BindView(R.id.logistics_node)
    TextView logistics_node;
    @BindView(R.id.logistics_time)
    TextView logistics_time;
    @BindView(R.id.order_No)
    TextView order_No;
    @BindView(R.id.order_deal_No)
    TextView order_deal_No;
    @BindView(R.id.order_create_time)
    TextView order_create_time;
    @BindView(R.id.layout_order_pay_time)
    View layout_order_pay_time;
    @BindView(R.id.order_pay_time)
    TextView order_pay_time;
    @BindView(R.id.layout_order_shipments_time)
    View layout_order_shipments_time;
    @BindView(R.id.order_shipments_time)
    TextView order_shipments_time;
    /**
     * Order id from the "order_id" intent extra. Every request made from this screen sends it, so
     * initView must set it before the first loads.
     */
    String orderId;
    /**
     * Read from the "order_delivery_id" extra and only passed on to the logistics page; no request
     * here sends it.
     */
    private String deliveryId;
    /**
     * Null until the first successful detail response. The refund, after-sale and refund-state
     * click handlers pass it on or read from it, so they rely on a load having completed.
     */
    AliOrderInfoEntity orderInfo;
    String anchorId;
    String goodsId;
    /**
     * Copied from orderInfo at the start of refreshOrderView. Per the inline comments, 0 is
     * unpaid, 1 is paid awaiting shipment, 2 is shipped, 3 is received, 4 is completed and -1 is
     * closed, and each value selects its own button layout.
     */
    int orderStatus;
    /**
     * Source value from the detail response, passed with anchorId and goodsId when the buy-again
     * entry opens the goods page.
     */
    int orderSource;

    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    /**
     * Outer container of the action buttons. refreshOrderView hides it while any refund status is
     * set, unless the order is closed.
     */
    @BindView(R.id.layout_button_root)
    View layout_button_root;
    @BindView(R.id.cancle_order)
    TextView cancle_order;
    @BindView(R.id.sure_receiving)
    TextView sure_receiving;
    @BindView(R.id.goto_pay)
    TextView goto_pay;
    @BindView(R.id.order_state_des)
    TextView order_state_des;
    /**
     * Countdown used for the unpaid auto-close and shipped auto-confirm timers; when it expires,
     * the detail is reloaded.
     */
    @BindView(R.id.order_state_tip)
    TimeCountDownButton2 order_state_tip;
    @BindView(R.id.order_refund_state)
    TextView order_refund_state;
    @BindView(R.id.order_button_layout)
    View order_button_layout;
    @BindView(R.id.goto_refund)
    TextView goto_refund;
    @BindView(R.id.look_logistics)
    TextView look_logistics;
    @BindView(R.id.del_order)
    TextView del_order;
    @BindView(R.id.buy_again)
    TextView buy_again;
    @BindView(R.id.order_afterSale)
    TextView order_afterSale;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    /**
     * The bus registration here is paired with the unregister in onDestroy. The intent extras are
     * read before loadOrderDetail and loadLogistics because both requests send orderId. Load-more
     * is switched off, so the refresh layout only offers pull-to-refresh, which runs both requests
     * again.
     */
    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setTitle("订单详情");
        titleBar.setFinishActivity(this);
        EventBusManager.getInstance().register(this);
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
        orderId = getIntent().getStringExtra("order_id");
        deliveryId = getIntent().getStringExtra("order_delivery_id");
        loadOrderDetail();
        loadLogistics();
        initStates();
    }

    @Override
    protected void initData() {

    }

    /**
     * Dispatches every action click by view id. The two logistics entries open the same page with
     * the same arguments, and buy-again uses the anchorId, goodsId and orderSource saved by the
     * last detail load.
     */
    @OnClick({R.id.goto_kefu_service, R.id.order_copy_order_number, R.id.order_goto_refund, R.id.order_cancle_order, R.id.order_sure_receiving, R.id.order_goto_pay, R.id.order_logistics_layout,
            R.id.order_refund_state, R.id.order_del_order, R.id.order_buy_again, R.id.order_look_logistics,R.id.order_afterSale})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_kefu_service:
                //跳转客服
                MeiqiaManager.create(mContext).startChat();
                break;
            case R.id.order_copy_order_number:
                //复制订单编号
                String orderNo = order_No.getText().toString().trim();
                ClipBoardUtil.copyText(mContext, orderNo);
                ToastUtils.show(mContext, "复制成功");
                break;
            case R.id.order_goto_refund:
                //申请退款
                PageManager.openApplyRefund(mContext, orderInfo, true);
                break;
            case R.id.order_cancle_order:
                cancelOrder();
                break;
            case R.id.order_sure_receiving:
                confirmReceipt();
                break;
            case R.id.order_goto_pay:
                showPayDialog();
                break;
            case R.id.order_logistics_layout:
                //跳转物流详情
                PageManager.openLogistics(mContext, orderId, deliveryId, 1);
                break;
            case R.id.order_look_logistics:
                //跳转物流详情
                PageManager.openLogistics(mContext, orderId, deliveryId, 1);
                break;
            case R.id.order_refund_state:
                //售后详情
                if (orderInfo.getRefund_type() == 1) {
                    PageManager.openRefundProgress(mContext, orderId, 1);
                } else {
                    PageManager.openRefundDetails(mContext, orderId, 1);
                }
                break;
            case R.id.order_del_order:
                //删除订单
                deleteOrder();
                break;
            case R.id.order_buy_again:
                PageManager.openLiveGoodsDetails(mContext, anchorId, goodsId, orderSource, 1, null);
                break;
            case R.id.order_afterSale:
                PageManager.openOrderChooseService(mContext, orderInfo);
                break;
        }
    }

    /**
     * Delivered on the main thread, so the reload can update views. Objects that are not
     * EventBusBean, and types other than the two listed, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) object;
            switch (eventBusBean.getType()) {
                case "order_has_change":
                case "order_has_pay_result":
                    //订单变化或产生支付结果，刷新订单详情
                    loadOrderDetail();
                    break;
            }
        }
    }

    /**
     * The dialog's choice is remapped before payOrder runs: a dialog value of 2 is sent as 5, and
     * any other value, for example 1, is sent as 2. The inline comments name the two payment
     * channels.
     */
    private void showPayDialog() {
        DialogManager.getInstance(mContext).showPayDialog(new DialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                if (payType == 2) {
                    //支付宝
                    payType = 5;
                } else {
                    //微信
                    payType = 2;
                }
                payOrder(payType);

            }
        });
    }

    /**
     * On success, posts "order_has_change" so other registered screens can reload their lists,
     * then closes this screen because the order no longer exists to show.
     */
    private void deleteOrder() {
        ShoppingCartUtils.deleteOrder(mContext, orderId, 1, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }
        });
    }

    /**
     * Confirm receipt, pay and cancel all pass the constant 1 and, on success, reload the detail
     * so the status-driven buttons follow the server's new state.
     */
    private void confirmReceipt() {
        ShoppingCartUtils.confirmReceipt(mContext, orderId, 1, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * type is the channel value remapped in showPayDialog. Besides this success reload, an
     * "order_has_pay_result" event also triggers a reload through onEventChange.
     */
    private void payOrder(int type) {
        ShoppingCartUtils.payOrder(mContext, type, orderId, 1, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    private void cancelOrder() {
        ShoppingCartUtils.cancelOrder(mContext, orderId, 1, new ShoppingCartUtils.OnSuccessListener() {
            @Override
            public void onSuccess() {
                loadOrderDetail();
            }
        });
    }

    /**
     * A duration of zero hides the tip and starts nothing; any other value shows it and starts the
     * countdown with the given prefix and state text. When the timer ends, the detail is reloaded,
     * which runs refreshOrderView again and sets up whatever timer the new status calls for.
     */
    private void showCountdownTip(long totalMillis, String timeTitle, String stateTitle) {
        if (totalMillis == 0) {
            order_state_tip.setVisibility(View.GONE);
            return;
        }
        order_state_tip.setVisibility(View.VISIBLE);
        order_state_tip.startCountDown(totalMillis, timeTitle, stateTitle);
        order_state_tip.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                loadOrderDetail();
            }
        });
    }

    /**
     * Reads orderStatus and refundStatus from orderInfo, so it must run only after a detail
     * response has been stored. The status chain runs first, and the refund blocks afterwards
     * override some of the buttons it set.
     */
    private void refreshOrderView() {
        orderStatus = orderInfo.getOrder_status();
        int refundStatus = orderInfo.getRefund_status();
        //实付款 或者 需付款
        if (orderStatus == 0 || orderStatus == -1) {
            order_need_pay_money_title.setText("需付款");
        } else {
            order_need_pay_money_title.setText("实付款");
        }
        // The tip is reset with a zero duration and hidden before the branches, so a timer from an
        // earlier status does not stay on screen; only the unpaid and shipped branches switch it
        // back on.
        String stateDes = "";
        order_state_tip.startCountDown(0, null, null);
        order_state_tip.setVisibility(View.GONE);
        // Each branch sets all nine action controls, so a status change never keeps visibility
        // left over from the previous load. An orderStatus outside 0 to 4 and -1 matches no
        // branch: the buttons stay as they were and the status text becomes empty.
        if (orderStatus == 0) {
            //0未支付
            showCountdownTip(orderInfo.getPayTimeout(), "剩余", "自动关闭");
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            cancle_order.setVisibility(View.VISIBLE);
            goto_pay.setVisibility(View.VISIBLE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            stateDes = "等待买家付款";
        } else if (orderStatus == 1) {
            //1已支付待发货
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            stateDes = "待发货";
        } else if (orderStatus == 2) {
            //2已发货(待收货)

            showCountdownTip(orderInfo.getReceiveTimeOut(), "剩余", "自动确认收货");
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.VISIBLE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            stateDes = "卖家已发货";
        } else if (orderStatus == 3) {
            //3已收货
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.VISIBLE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.VISIBLE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.GONE);
            stateDes = "已收货";
        } else if (orderStatus == 4) {
            //4交易完成
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.VISIBLE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.GONE);
            buy_again.setVisibility(View.VISIBLE);
            stateDes = "交易完成";
        } else if (orderStatus == -1) {
            //已关闭
            order_button_layout.setVisibility(View.GONE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            cancle_order.setVisibility(View.GONE);
            goto_pay.setVisibility(View.GONE);
            look_logistics.setVisibility(View.GONE);
            sure_receiving.setVisibility(View.GONE);
            del_order.setVisibility(View.VISIBLE);
            buy_again.setVisibility(View.GONE);
            stateDes = "订单已关闭";
        }
        order_state_des.setText(stateDes);

        // Any refundStatus other than 0 hides the outer root and the refund and after-sale buttons
        // but forces order_button_layout visible. Example: status 2 with refund 1 first gets
        // goto_refund set visible by its branch, then this block hides goto_refund and the root. A
        // closed order (-1) gets the root shown again.
        if (refundStatus == 0) {
            layout_button_root.setVisibility(View.VISIBLE);
        } else {
            layout_button_root.setVisibility(View.GONE);
            order_button_layout.setVisibility(View.VISIBLE);
            goto_refund.setVisibility(View.GONE);
            order_afterSale.setVisibility(View.GONE);
            if (orderStatus == -1) {
                layout_button_root.setVisibility(View.VISIBLE);
            }
        }

        // Maps the refund status to a label; 0 hides it. A value outside 0 to 5 and -1 leaves the
        // label's previous visibility and text unchanged.
        if (refundStatus == 0) {
            order_refund_state.setVisibility(View.GONE);
        } else if (refundStatus == 1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家同意");
        } else if (refundStatus == 2) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家修改");
        } else if (refundStatus == 3) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待买家退货");
        } else if (refundStatus == 4) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款中，等待卖家确认收货");
        } else if (refundStatus == 5) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款成功");
        } else if (refundStatus == -1) {
            order_refund_state.setVisibility(View.VISIBLE);
            order_refund_state.setText("退款失败");
        }
    }

    /**
     * Only the first entry of the returned list appears in the summary row, as its remark and
     * accept time. A null or empty list hides the whole logistics row. Errors are left to the base
     * callback.
     */
    private void loadLogistics() {
        RequestManager.alibbLogisticsInfo(orderId, new SimpleHttpCallback<LogisticsInfoEntity>(mContext) {
            @Override
            public void success(LogisticsInfoEntity entity) {
                showLogistics(entity);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
            }

            // Helper inside the callback that runs the base success handling first and then fills
            // or hides the row.
            public void showLogistics(LogisticsInfoEntity entity) {
                super.success(entity);

                List<LogisticsInfoEntity.LogisticsInfo> list = entity.getList();
                if (list != null && list.size() > 0) {
                    LogisticsInfoEntity.LogisticsInfo info = list.get(0);

                    order_logistics_layout.setVisibility(View.VISIBLE);
                    logistics_node.setText(StringUtils.safeString(info.getRemark()));
                    logistics_time.setText(StringUtils.safeString(info.getAcceptTime()));
                } else {
                    order_logistics_layout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Every call sends a new request. Both success and error end the refresh animation, and an
     * error also shows the server message as a toast.
     */
    private void loadOrderDetail() {
        RequestManager.alibbOrderDetail(orderId, new SimpleHttpCallback<AliOrderInfoEntity>(mContext) {
            @Override
            public void success(AliOrderInfoEntity entity) {
                showOrderDetail(entity);
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                refreshLayout.finishLoading();
                ToastUtils.show(OrderDetailsActivity.this.mContext, message);
            }

            public void showOrderDetail(AliOrderInfoEntity entity) {
                super.success(entity);
                refreshLayout.finishLoading();

                // orderInfo is stored before refreshOrderView runs, because that method reads the
                // status values from the field, not from entity.
                orderInfo = entity;
                refreshOrderView();

                anchorId = entity.getAnchor_id();
                orderSource = entity.getSource();
                //备注、订单编号、交易编号、生成时间、付款时间、发货时间
                order_remark.setText(StringUtils.safeString(entity.getMessage()));
                order_No.setText(StringUtils.safeString(entity.getOrder_sn()));
                order_deal_No.setText(StringUtils.safeString(entity.getAli_sub_order_id()));
                order_create_time.setText(DateUtils.formatTime(entity.getCreatetime()));

                // The pay-time and ship-time rows are hidden when DateUtils returns null or an
                // empty string; otherwise they show the formatted time.
                String payTime = DateUtils.formatTime(entity.getPaytime());
                if (TextUtils.isEmpty(payTime)) {
                    layout_order_pay_time.setVisibility(View.GONE);
                } else {
                    layout_order_pay_time.setVisibility(View.VISIBLE);
                    order_pay_time.setText(payTime);
                }
                String shipTime = DateUtils.formatTime(entity.getSendtime());
                if (TextUtils.isEmpty(shipTime)) {
                    layout_order_shipments_time.setVisibility(View.GONE);
                } else {
                    layout_order_shipments_time.setVisibility(View.VISIBLE);
                    order_shipments_time.setText(shipTime);
                }


                AliOrderInfoEntity.LogisticsBean address = entity.getUser_address();
                showAddress(address);

                List<OrderGoodsInfoEntity> list = entity.getGoods_list();
                showGoods(list);

                // The total and the need-pay fields both show order_amount; only the title above
                // need-pay changes with status, reading 需付款 for unpaid or closed orders and 实付款
                // otherwise.
                order_goods_total_money.setText(String2SpannableStringUtil.formatMoney(entity.getGoods_amount()));
                order_freight.setText(String2SpannableStringUtil.formatMoney(entity.getPost_fee()));
                order_total_money.setText(String2SpannableStringUtil.formatMoney(entity.getOrder_amount()));
                order_need_pay_money.setText(String2SpannableStringUtil.formatMoney(entity.getOrder_amount()));
            }
        });
    }

    /**
     * A null address leaves the previous address text as it was. Province, city, district, town
     * and detail address are joined with no separator before being passed to safeString.
     */
    private void showAddress(AliOrderInfoEntity.LogisticsBean address) {
        if (address != null) {
            address_name.setText(StringUtils.safeString(address.getConsigner()));
            address_phone.setText(StringUtils.safeString(address.getMobile()));
            address_info.setText(StringUtils.safeString(address.getProvince() +
                    address.getCity() + address.getDistrict() +
                    address.getTown() + address.getAddress()));

        }
    }

    /**
     * A null list is replaced by an empty one, so the adapter always gets a list. The first item's
     * goods_id becomes the buy-again target; with an empty list, goodsId keeps its previous value.
     * Each item is marked goods type 1 before the adapter is built, and every load creates a new
     * layout manager and adapter that replace the old ones.
     */
    private void showGoods(List<OrderGoodsInfoEntity> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() > 0) {
            OrderGoodsInfoEntity entity = list.get(0);
            goodsId = entity.getGoods_id();
        }
        for (int i = 0; i < list.size(); i++) {
            OrderGoodsInfoEntity entity = list.get(i);
            entity.setGoods_type(1);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        OrderGoodsListAdapter adapter = new OrderGoodsListAdapter(mContext, list);
        order_goods_recyclerView.setAdapter(adapter);
    }

    /**
     * Unregisters from the bus that initView registered, so order events stop reaching this screen
     * once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    private void initStates() {
        initHeaderViews();
        initLogisticsViews();
        initPayViews();
        initRefundViews();
    }

    private void initHeaderViews() {

    }

    private void initLogisticsViews() {
    }

    private void initPayViews() {
    }

    private void initRefundViews() {
    }
}
