/*
 * Binds each withdrawal record into an item_withdraw_detail row: the account, amount, creation
 * time, a status label and five detail sections. The status string chooses the label, its color
 * and which sections are visible. For status "1" it also relabels the time row and fills it with
 * the formatted approval time instead of alipay_date. Detail values are written after the switch
 * for every status, so hidden sections also hold the current item's data.
 */
package com.melnenor.app.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.WithDrawListEntity;

import java.util.List;

public class WithDrawDetailsListAdapter extends BaseQuickAdapter<WithDrawListEntity.WithDrawEntity, BaseViewHolder> {
    public WithDrawDetailsListAdapter(Context context, List<WithDrawListEntity.WithDrawEntity> data) {
        super(R.layout.item_withdraw_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithDrawListEntity.WithDrawEntity item) {
        helper.setText(R.id.tv_detail_zfb, "支付宝账号：" + StringUtils.safeString(item.getPay_to()));
        // Shows the currency sign at 12dp and the amount at 16dp. The third part is empty, so its
        // 16dp span covers no characters.
        setAmountText(helper.getView(R.id.tv_detail_zfb_detail), "￥", StringUtils.safeString(item.getAmount_money()), "", 12, 16, 16);
        helper.setText(R.id.tv_detail_time, StringUtils.safeString(item.getCreatetime()));
        LinearLayout llDetailWithdrawNum = helper.getView(R.id.ll_detail_withdraw_num);
        LinearLayout llDetailWithdrawNumFree = helper.getView(R.id.ll_detail_withdraw_num_free);
        LinearLayout llDetailWithdrawTime = helper.getView(R.id.ll_detail_withdraw_time);
        TextView tvAlreadyTime = helper.getView(R.id.tv_already_time);
        LinearLayout llDetailTradingFlow = helper.getView(R.id.ll_detail_trading_flow);
        LinearLayout llDetailRefuse = helper.getView(R.id.ll_detail_refuse);
        // The label and time value are reset on every bind before the switch, because status "1"
        // overwrites both and a recycled row would otherwise keep them.
        tvAlreadyTime.setText("到账时间");
        helper.setText(R.id.tv_detail_withdraw_time, StringUtils.safeString(item.getAlipay_date()));

        // Any status not listed falls through to the same handling as "0".
        switch (item.getStatus()) {
            // Failed: every detail section is hidden.
            case "-2":
                helper.setText(R.id.tv_detail_status, "提现失败");
                helper.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#ce0414"));

                llDetailWithdrawNum.setVisibility(View.GONE);
                llDetailWithdrawNumFree.setVisibility(View.GONE);
                llDetailWithdrawTime.setVisibility(View.GONE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
            // Refused: only the refusal reason section is shown.
            case "-1":
                helper.setText(R.id.tv_detail_status, "已拒绝");
                helper.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#ce0414"));

                llDetailWithdrawNum.setVisibility(View.GONE);
                llDetailWithdrawNumFree.setVisibility(View.GONE);
                llDetailWithdrawTime.setVisibility(View.GONE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.VISIBLE);
                break;
            // Statuses "1" and "2" share the same label and green color. "1" shows the amount, fee
            // and time rows with the approval time. "2" also shows the trading flow section and
            // keeps alipay_date as its time.
            case "1":
                helper.setText(R.id.tv_detail_status, "已到账");
                helper.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#50a04a"));
                tvAlreadyTime.setText("审核时间");
                helper.setText(R.id.tv_detail_withdraw_time, StringUtils.safeString(DateUtils.formatDate(item.getApprove_at())));
                llDetailWithdrawNum.setVisibility(View.VISIBLE);
                llDetailWithdrawNumFree.setVisibility(View.VISIBLE);
                llDetailWithdrawTime.setVisibility(View.VISIBLE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
            case "2":
                helper.setText(R.id.tv_detail_status, "已到账");
                helper.setTextColor(R.id.tv_detail_status, Color.parseColor("#50a04a"));
                llDetailWithdrawNum.setVisibility(View.VISIBLE);
                llDetailWithdrawNumFree.setVisibility(View.VISIBLE);
                llDetailWithdrawTime.setVisibility(View.VISIBLE);
                llDetailTradingFlow.setVisibility(View.VISIBLE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
            // Pending and unlisted statuses hide every detail section.
            case "0":
            default:
                helper.setText(R.id.tv_detail_status, "待审核");
                helper.setTextColor(R.id.tv_detail_status, ColorUtils.parseColor("#dc9523"));

                llDetailWithdrawNum.setVisibility(View.GONE);
                llDetailWithdrawNumFree.setVisibility(View.GONE);
                llDetailWithdrawTime.setVisibility(View.GONE);
                llDetailTradingFlow.setVisibility(View.GONE);
                llDetailRefuse.setVisibility(View.GONE);
                break;
        }
        // These are filled for every status. The visibility set above decides which ones the user
        // sees.
        helper.setText(R.id.tv_detail_withdraw_num, StringUtils.safeString(item.getAmount_money()));
        helper.setText(R.id.tv_detail_withdraw_num_free, StringUtils.safeString(item.getAmount_fee()));
        helper.setText(R.id.tv_detail_trading_flow_num, StringUtils.safeString(item.getAlipay_order_id()));
        helper.setText(R.id.tv_detail_refuse, StringUtils.safeString(item.getReason()));

    }

    /**
     * Uses the same three-part sizing as the order list adapter, with each dp size converted to
     * pixels by CommonUtils.dp2px. Example: "￥", "99.00", "" with 12, 16, 16 spans 0..1 at 12dp
     * and 1..6 at 16dp, and the last span is empty.
     */
    private void setAmountText(TextView view, String s1, String s2, String s3, int s13, int s12, int s22) {
        final SpannableString sp = new SpannableString(s1 + s2 + s3);
        sp.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, s13)), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, s12)), s1.length(), (s1 + s2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, s22)), (s1 + s2).length(), (s1 + s2 + s3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(sp);
    }
}
