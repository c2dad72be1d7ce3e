/*
 * Abstract base screen for refund details that reads an order id from the "ORDER_ID" intent extra,
 * fetches the refund order, and hands the result to a subclass through showRefundOrder. Subclasses
 * can render the goods block with bindGoodsInfo and switch the buttons, description and countdown
 * by numeric refund status with showRefundStatus. The page always re-renders from a fresh server
 * fetch: when the countdown ends, and when a result arrives with request code 200 and RESULT_OK.
 * Cancelling is guarded by a confirmation dialog; on success it posts an "order_has_change" event
 * and closes the screen.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TimeCountDownButton2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.NewRefundOrderEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

/**
 * 退款 基础页面，主要功能 分具体情况显示不同内容
 */
public abstract class NewBaseRefundDetailActivity extends BaseActivity {
    /**
     * Set once in initView and passed unchanged to every request and every page opened from here,
     * so all actions on this screen target the same order.
     */
    String orderId;

    protected TitleBar titleBar;
    protected TextView refundStateText;
    protected TimeCountDownButton2 countDownButton;
    protected RoundGradientTextView2 editButton;
    protected RoundGradientTextView2 otherButton;
    protected RoundGradientTextView2 cancelButton;

    protected ImageView goodsPic;
    protected TextView goodsTitle;
    protected TextView goodsPrice;
    protected TextView goodsNum;
    protected TextView goodsPriceTotal;
    protected TextView refundDesc;

    @Override
    protected void initView() {
        refundDesc=findViewById(R.id.tv_refund_des);
        titleBar = findViewById(R.id.mytitlebar);
        //退款状态
        refundStateText = findViewById(R.id.order_refund_state);
        countDownButton = findViewById(R.id.order_state_tip);
        editButton = findViewById(R.id.tv_refund_edit);
        otherButton = findViewById(R.id.tv_refund_other);
        cancelButton = findViewById(R.id.tv_refund_cancel);

        goodsPic = findViewById(R.id.order_goods_pic);
        goodsTitle = findViewById(R.id.order_goods_title);
        goodsPrice = findViewById(R.id.order_goods_price);
        goodsNum = findViewById(R.id.order_goods_num);
        goodsPriceTotal = findViewById(R.id.order_goods_price_total);

        setStatusBar(4);
        // The id must be read before loadRefundOrder below, because the request and every click
        // handler use this field.
        orderId = getIntent().getStringExtra("ORDER_ID");
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);

        // Every view lookup above comes first, because the response callback ends in
        // showRefundOrder, which writes into these views.
        loadRefundOrder();

        //撤销退货
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only onConfirm starts the cancel request. onCancel is empty, so declining leaves
                // the page unchanged.
                DialogManager.getInstance(mContext).showConfirmDialog("", "取消退款后不能再次申请，是否取消退款？", "", "", new DialogManager.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        cancelRefund();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        initSubViews();
    }

    /**
     * Goods name, picture, unit price and quantity come from the goods bean, and the amount shown
     * comes from the refund bean. A null name becomes empty text, and the picture falls back to
     * the default drawable. Quantity and refund amount are concatenated onto "" to get their
     * string form, so a quantity of 3 shows "3".
     */
    protected void bindGoodsInfo(NewRefundOrderEntity.OrderGoodsBean order, NewRefundOrderEntity.RefundBean refundOrder) {
        ImageLoader.loadRoundImage(mContext, goodsPic, order.getGoods_picture(),
                2, R.drawable.ic_pic_default);
        goodsTitle.setText(StringUtils.nullToEmpty(order.getGoods_name()));
        // 单价
        goodsPrice.setText(String2SpannableStringUtil.formatPrice(order.getPrice()));
        // 数量
        goodsNum.setText("" + order.getNum());
        //退款金额
        goodsPriceTotal.setText("" + refundOrder.getRefund_money());
    }

    /**
     * The first steps reset the block to a base state: other and edit buttons hidden, cancel
     * visible, description hidden. Without this reset, buttons from an earlier status would stay
     * on screen after a reload. Statuses not handled by the switch keep only the cancel button.
     * For example, status 2 shows the reason text if it is non-empty, plus both the edit button
     * and the "申请平台介入" button, while -1 and 8 hide even the cancel button.
     */
    protected void showRefundStatus(NewRefundOrderEntity.OrderGoodsBean order, NewRefundOrderEntity.RefundBean refundOrder) {
        int status = order.getRefund_status();

        refundStateText.setText(StringUtils.nullToEmpty(NewRefundUtil.getStatusDesc(status)));

        otherButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        refundDesc.setVisibility(View.GONE);

        switch (status) {
            case -1:
            case 8:
                cancelButton.setVisibility(View.GONE);
                break;
            case 6:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写证明资料");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The same platform page is opened here with flag 1, and from status 2
                        // with flag 0.
                        PageManager.openNewApplyPlatform(mContext,orderId,1);
                    }
                });
                break;
            case 1:
                // Status 1 is the only case that touches the countdown, using the order's
                // remaining time.
                startCountDown(order.getLastTime());
                break;
            case 2:
                String reasonDesc = refundOrder.getReason_desc();
                if(!TextUtils.isEmpty(reasonDesc)){
                    refundDesc.setVisibility(View.VISIBLE);
                    refundDesc.setText(reasonDesc);
                }
                editButton.setVisibility(View.VISIBLE);
                editButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageManager.openNewApplyRefundById(mContext,orderId,true);
                    }
                });
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("申请平台介入");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageManager.openNewApplyPlatform(mContext,orderId,0);
                    }
                });
                break;
            case 4:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("查看退货物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PageManager.openLogisticsCustomType(mContext,orderId,1);
                    }
                });
                break;
            case 3:
                otherButton.setVisibility(View.VISIBLE);
                otherButton.setText("填写退货物流");
                otherButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This destination receives the whole goods bean instead of the order id.
                        PageManager.openNewApplyReturnedGoodsLogistics(mContext,order);
                    }
                });
                break;
            default:
                break;

        }
    }

    /**
     * 开始倒计时
     */
    protected void startCountDown(long time) {
        // With a remaining time of zero, the widget is still started with zero and then hidden.
        // This branch registers no finish listener.
        if (time == 0) {
            countDownButton.start(0, "", "");
            countDownButton.setVisibility(View.GONE);
        } else {
            countDownButton.setVisibility(View.VISIBLE);
            // The subclass hook runs before start, so any setup it applies is in place when
            // counting begins.
            setupCountDown(countDownButton);
            countDownButton.start(time, "", "");
            countDownButton.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // When time runs out, the order is fetched again so the page shows the status
                    // the server reports after the deadline.
                    loadRefundOrder();
                }
            });
        }
    }

    /**
     * Empty by default. Subclasses may override it to configure the countdown widget before it
     * starts.
     */
    protected void setupCountDown(TimeCountDownButton2 countDownButton) {
    }

    //撤消售后
    protected void cancelRefund() {
        // The progress dialog shown here is dismissed on both the success path and the error path.
        showProgressDialog();
        RequestManager.refundCancel(orderId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "");
                // The event is posted before finish, so any listeners for "order_has_change" are
                // notified as this screen closes.
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    //退款详情
    protected void loadRefundOrder() {
        // On success, the entity passes through handleRefundOrder to showRefundOrder. On error,
        // only the base callback runs, so the views keep their previous content.
        RequestManager.getNewRefundOrderInfo(orderId, new SimpleHttpCallback<NewRefundOrderEntity>(mContext) {
            @Override
            public void success(NewRefundOrderEntity entity) {
                handleRefundOrder(entity);
            }

            // A public method of the anonymous callback, not an override. It is called only from
            // success, and it runs the base success handling before rendering.
            public void handleRefundOrder(NewRefundOrderEntity entity) {
                super.success(entity);
                showRefundOrder(entity);
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);

            }
        });
    }

    /**
     * Called with each successfully fetched entity, both on the first load and on every reload
     * triggered by the countdown or an activity result.
     */
    protected abstract void showRefundOrder(NewRefundOrderEntity order);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only when both request code 200 and RESULT_OK match. Any other result
        // leaves the page as it is.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            loadRefundOrder();
        }
    }

    /**
     * Runs a fixed sequence of hooks that are private and empty here, so subclasses cannot
     * override them.
     */
    private void initSubViews() {
        initTopViews();
        initGoodsViews();
        initButtonViews();
        initRefundViews();
        initTimerViews();
        initLogisticsViews();
        initReasonViews();
        initAddressViews();
        initPaymentViews();
        initStatusViews();
        initHeaderViews();
        initFooterViews();
        initDialogViews();
        initDataViews();
    }

    private void initTopViews() {
    }

    private void initGoodsViews() {
    }

    private void initButtonViews() {
    }

    private void initRefundViews() {
    }

    private void initTimerViews() {
    }

    private void initLogisticsViews() {
    }

    private void initReasonViews() {
    }

    private void initAddressViews() {
    }

    private void initPaymentViews() {
    }

    private void initStatusViews() {
    }

    private void initHeaderViews() {
    }

    private void initFooterViews() {
    }

    private void initDialogViews() {
    }

    private void initDataViews() {
    }

}
