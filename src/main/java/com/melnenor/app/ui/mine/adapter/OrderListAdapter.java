/*
 * Binds order rows: platform icon, product photo and title, order number, settlement and failure
 * lines, estimated commission, payment or deposit amount, and a colored status label. The
 * comparison-banner switches and texts are read from the mine-page config once, in the
 * constructor. showPrice is the one setting that can change afterwards, through setShowPrice,
 * which rebinds rows to mask or reveal the commission. Status "3" counts as completed and drives
 * the settlement and failure-time lines and one of the status colors.
 */
package com.melnenor.app.ui.mine.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.OrderIconManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.order.OrderListEntity;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListEntity.OrderInfo, BaseViewHolder> {
    /**
     * When false, the estimated commission is shown as "***" with no currency symbol.
     */
    private boolean showPrice;
    /**
     * These switches and texts stay 0 and null when the config or cfg is missing, which keeps the
     * comparison banner hidden.
     */
    private int bijiaSwitch;
    private String bijiaText;
    private int pddBijiaSwitch;
    private String pddBijiaText;

    public OrderListAdapter(List<OrderListEntity.OrderInfo> data, boolean showPrice) {
        super(R.layout.item_type_order, data);
        this.showPrice = showPrice;

        MinePageConfigEntityNew mpcen = AppConfigManager.getInstance().getMinePageConfig();
        if (mpcen != null && mpcen.getCfg() != null) {
            bijiaSwitch = mpcen.getCfg().getOrder_bijia_switch();
            bijiaText = mpcen.getCfg().getOrder_bijia_text();
            pddBijiaSwitch = mpcen.getCfg().getOrder_pdd_bijia_switch();
            pddBijiaText = mpcen.getCfg().getOrder_pdd_bijia_text();
        }
    }

    /**
     * notifyDataSetChanged makes the shown rows run convert again, so the masking change appears
     * at once.
     */
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListEntity.OrderInfo item) {
        // 比价
        LinearLayout llBijia = helper.getView(R.id.ll_bijia);
        TextView tvBijiaDes = helper.getView(R.id.tv_bijia_des);
        // The banner shows only for flow_source 1 with type 1, 2 or 4, and each group uses its own
        // switch and text; every other case hides it. Example: flow_source 1, type 4 and
        // pddBijiaSwitch 1 show the banner with pddBijiaText, while the same row with
        // pddBijiaSwitch 0 hides it.
        if (item.getFlow_source() == 1) {
            switch (item.getType()) {
                case 1:
                case 2:
                    if (bijiaSwitch == 1) {
                        llBijia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.nullToEmpty(bijiaText));
                    } else {
                        llBijia.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    if (pddBijiaSwitch == 1) {
                        llBijia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.nullToEmpty(pddBijiaText));
                    } else {
                        llBijia.setVisibility(View.GONE);
                    }
                    break;
                default:
                    llBijia.setVisibility(View.GONE);
            }
        } else {
            llBijia.setVisibility(View.GONE);
        }

        // The user-info block is hidden on every row.
        helper.getView(R.id.ll_user_info).setVisibility(View.GONE);
        // 平台
        ImageView ivPlateIcon = helper.getView(R.id.iv_plate_icon);
        // The platform icon URL is looked up by the order type.
        ImageLoader.loadImage(mContext, ivPlateIcon, OrderIconManager.getInstance().getIconUrl(item.getType()));
        // 商品
        ImageView ivCommodityPhoto = helper.getView(R.id.iv_commodity_photo);
        ImageLoader.loadRoundImage(mContext, ivCommodityPhoto, PicSizeUtils.addSizeSuffix(item.getPicUrl(), "_200x200"), 2, 0);
        TextView tvCommodityName = helper.getView(R.id.tv_commodity_name);
        tvCommodityName.setText(StringUtils.nullToEmpty(item.getTitle()));
        // 结算状态
        if (isCompletedStatus(item.getStatus())) {
            helper.setGone(R.id.tv_state_commission, false);
        } else {
            helper.setGone(R.id.tv_state_commission, true);
            if (item.getSettlement_status() == 0) {
                helper.setText(R.id.tv_state_commission, "订单结算状态：未结算");
            } else {
                helper.setText(R.id.tv_state_commission, "订单结算时间：" + StringUtils.nullToEmpty(item.getSettlement_at()));
            }
        }

        helper.setText(R.id.tv_commodity_type, StringUtils.nullToEmpty(item.getRebate_type_label()));
        helper.setText(R.id.tv_commodity_des, StringUtils.nullToEmpty("订单号：" + item.getOrder_sn()));
        // Both views are registered as child-click targets, so taps on the order number or the
        // banner reach the adapter's OnItemChildClickListener.
        helper.addOnClickListener(new int[]{R.id.ll_order_sn, R.id.ll_bijia});

        // 失效时间
        if (isCompletedStatus(item.getStatus())) {
            String failureTime = item.getFailuretime_text();
            if (TextUtils.isEmpty(failureTime)) {
                helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_failure_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_failure_time, "失效时间：" + failureTime);
            }
        } else {
            helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
        }

        // 确认收货时间
        if (TextUtils.isEmpty(item.getOrder_receive_time_text())) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + item.getOrder_receive_time_text());
        }

        // 预估佣金
        if (AppConstants.isValidMoney(item.getPrice())) {
            helper.setGone(R.id.tv_yg, true);
            TextView tvYG = helper.getView(R.id.tv_yg);
            setSizedText(tvYG, "预估佣金 ", showPrice ? "￥" : "", showPrice ? StringUtils.nullToEmpty(item.getPrice()) : "***", 12, 12, 16);
        } else {
            helper.setGone(R.id.tv_yg, false);
        }

        // 下单金额
        TextView tvMonty = helper.getView(R.id.tv_monty);
        // The deposit or payment branch further down replaces this text.
        setSizedText(tvMonty, "", "￥", StringUtils.nullToEmpty(item.getPayment_price()), 12, 12, 16);

        // 订单状态
        helper.setText(R.id.tv_status, StringUtils.nullToEmpty(item.getStatus_label()));
        RoundGradientTextView2 tvStatus = helper.getView(R.id.tv_status);
        // The stroke and the text share one color from getStatusColor, parsed by ColorUtils.
        int statusColor = ColorUtils.parseColor(getStatusColor(item.getStatus(), item.getIs_lock()));
        tvStatus.setStokeColor(statusColor);
        tvStatus.setTextColor(statusColor);

        // 订单标签
        ImageView ivPreTitle = helper.getView(R.id.tv_pre_title);
        // The tag image is hidden when the row has no tag URL, so a recycled row does not keep an
        // old tag.
        if (TextUtils.isEmpty(item.getOrder_tag_img())) {
            ivPreTitle.setVisibility(View.GONE);
        } else {
            ivPreTitle.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, ivPreTitle, item.getOrder_tag_img());
        }

        // 是否是定金
        if (item.getIs_deposit() == 1) {
            // 定金支付时间
            helper.setText(R.id.tv_time, "定金支付时间：" + item.getTk_deposit_time_text());
            // Deposit rows (is_deposit 1) get their own time label, title, amount and a shared
            // color for title and amount. The else branch sets each of these views back, so a
            // recycled row does not mix the two styles.
            helper.setText(R.id.tv_pay_title, "支付定金 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#9112FF"));

            // 定金金额
            setSizedText(tvMonty, "", "￥", StringUtils.nullToEmpty(item.getDeposit_price()), 12, 12, 16);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#9112FF"));
        } else {
            // 下单时间
            helper.setText(R.id.tv_time, "下单时间：" + item.getCreatetime());
            helper.setText(R.id.tv_pay_title, "付款金额 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#444444"));

            // 付款金额
            setSizedText(tvMonty, "", "￥", StringUtils.nullToEmpty(item.getPayment_price()), 12, 12, 16);
            helper.setTextColor(R.id.tv_monty, Color.parseColor("#232323"));
        }
    }

    // 分段设置字体大小：前缀、货币符号、金额
    private void setSizedText(TextView textView, String prefix, String symbol, String amount, int prefixSize, int symbolSize, int amountSize) {
        // Sizes are given in dp and converted to pixels. The three spans cover the prefix, the
        // symbol and the amount in order. Example: prefix "预估佣金 " (5 chars), symbol "￥" and amount
        // "3.20" give spans 0–5, 5–6 and 6–10. An empty prefix or symbol gives a zero-length span.
        SpannableString spannable = new SpannableString(prefix + symbol + amount);
        spannable.setSpan(new AbsoluteSizeSpan(CommonUtils.dip2px(mContext, prefixSize)), 0, prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(CommonUtils.dip2px(mContext, symbolSize)), prefix.length(), (prefix + symbol).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new AbsoluteSizeSpan(CommonUtils.dip2px(mContext, amountSize)), (prefix + symbol).length(), (prefix + symbol + amount).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    private String getStatusColor(String state, int isLock) {
        // state must not be null, because a switch on a null String throws NullPointerException.
        // "2" and "3" have fixed colors; any other status picks one of two colors by isLock, 0
        // versus anything else.
        switch (state) {
            case "2":
                return "#ff361a";
            case "3":
                return "#cecece";
            default:
                if (isLock == 0) {
                    return "#fe8c1b";
                } else {
                    return "#4cc552";
                }
        }
    }

    private boolean isCompletedStatus(String status) {
        // TextUtils.equals returns false for a null status, so null counts as not completed.
        return TextUtils.equals(status, "3");
    }
}
