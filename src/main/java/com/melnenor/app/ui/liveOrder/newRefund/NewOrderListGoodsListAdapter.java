/*
 * Fills one row per ordered item in an order list: image, title, model, price, quantity and an
 * optional commission line. The list tab (orderListType) decides whether the logistics button and
 * the after-sale button appear. The item's refund_status sets the after-sale label and where a tap
 * goes: the service-type chooser, or one of two refund detail pages chosen by refund_type.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.liveOrder.Utils.OnOrderGoodsItemClickListener;

import java.util.List;

/**
 * 自定义订单列表 商品列表
 */
public class NewOrderListGoodsListAdapter extends RecyclerViewBaseAdapter<OrderGoodsInfoEntity> {
    /**
     * Used for two things: styling the title span and as an argument when opening the logistics
     * page.
     */
    private int titleStyle;
    /**
     * Selects which buttons each row shows, and is also passed to the service-type chooser on an
     * after-sale tap.
     */
    private int orderListType;
    /**
     * One order number shared by every row, because all items in this adapter belong to the same
     * order. The logistics page uses it.
     */
    private String orderNo;
    private OnOrderGoodsItemClickListener onItemClickListener;

    /**
     * The row click reads this field when the tap happens, so it can be set after rows are bound.
     * While it is null, row taps do nothing.
     */
    public void setOnItemClickListener(OnOrderGoodsItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public NewOrderListGoodsListAdapter(Context context, List<OrderGoodsInfoEntity> data, int titleStyle, int orderListType, String orderNo) {
        super(context, R.layout.item_order_goods_info_orderlist, data);
        this.titleStyle = titleStyle;
        this.orderListType = orderListType;
        this.orderNo = orderNo;
    }

    /**
     * Runs for each row it binds and sets every view, visibility and listener anew each time.
     */
    @Override
    public void convert(ViewHolder helper, final OrderGoodsInfoEntity goodsBean) {
        ImageLoader.loadRoundImage(context, helper.getView(R.id.order_goods_pic),goodsBean.getGoods_img(), 2, R.drawable.ic_pic_default);
        ((TextView)helper.getView(R.id.order_goods_title)).setText(String2SpannableStringUtil.getTitleSpannable(context, StringUtils.safeString(goodsBean.getGoods_name()),titleStyle));
        helper.setText(R.id.order_goods_model, StringUtils.safeString(goodsBean.getSku_name()));
        ((TextView)helper.getView(R.id.order_goods_price)).setText(String2SpannableStringUtil.getPriceSpannable(goodsBean.getUnit_price()));

        helper.setText(R.id.order_goods_num, "X" + goodsBean.getBuy_num());


        String commission = goodsBean.getCommission();
        TextView brokerage = helper.getView(R.id.order_goods_brokerage);
        // Example: commission "12.5" is above zero, so the line shows 预估佣金￥12.5 using the original
        // string, not the parsed number.
        if (StringUtils.parseFloat(commission, 0f) > 0) {
            brokerage.setVisibility(View.VISIBLE);
            brokerage.setText(String.format("预估佣金￥%s", commission));
        } else {
            brokerage.setVisibility(View.GONE);
        }

        // onGoodsItemClick takes no arguments, so the listener cannot tell which item was tapped.
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onGoodsItemClick();
            }
        });

        TextView logisticsView = helper.getView(R.id.order_look_logistics);
        TextView refundView = helper.getView(R.id.order_goto_refund);
        int refund_status = goodsBean.getRefund_status();
        int refundType = goodsBean.getRefund_type();
        // which buttons show depends on the order list tab
        boolean isWaitReceive = false;
        boolean isLookLogistics = false;
        switch (orderListType) {
            case -1:
            case 0:
            default:
                break;
            case 1:
                isWaitReceive = true;
                break;
            case 2:
                isWaitReceive = true;
                isLookLogistics = true;
                break;
            case 3:
            case 4:
                isLookLogistics = true;
                break;
        }

        if (isLookLogistics) {
            logisticsView.setVisibility(View.VISIBLE);
        } else {
            logisticsView.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, and it carries this item's
        // delivery id.
        logisticsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openLogistics(context, orderNo, goodsBean.getDelivery_id(), titleStyle);
            }
        });

        if (isWaitReceive) {
            refundView.setVisibility(View.VISIBLE);
        } else {
            refundView.setVisibility(View.GONE);
        }
        // Example: status 5 shows 售后中 and 8 shows 退款成功. Values outside -1 to 8 set no text here.
        // The text is set even when the button is hidden.
        switch (refund_status) {
            case -1:
                refundView.setText("售后关闭");
                break;
            case 0:
                refundView.setText("申请售后");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                refundView.setText("售后中");
                break;
            case 8:
                refundView.setText("退款成功");
                break;
            default:
                break;
        }
        // refund_status and refundType are captured when the row is bound. Example: status 3 with
        // type 2 opens the refund-goods detail page, while status 0 opens the service-type
        // chooser.
        refundView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refund_status != 0) {
                    if (refundType == 1) {
                        PageManager.openNewRefundDetail(context, goodsBean.getId());
                    } else {
                        PageManager.openNewRefundGoodsDetail(context, goodsBean.getId());
                    }
                } else {
                    PageManager.openNewOrderChooseService(context, goodsBean, orderListType);
                }
            }
        });

    }
}
