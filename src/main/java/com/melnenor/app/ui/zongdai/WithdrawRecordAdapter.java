/*
 * Draws one row for each withdrawal or platform-refund record. The isWithdraw flag fixed at
 * construction picks the row label, which amount getter is read and which status-to-colour table
 * applies. The status text always comes from getStatus_text(), while its colour comes only from
 * the numeric status.
 */
package com.melnenor.app.ui.zongdai;

import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.WithdrawListEntity;

import java.util.List;

public class WithdrawRecordAdapter extends BaseQuickAdapter<WithdrawListEntity.RecordBean, BaseViewHolder> {

    /**
     * True renders withdrawal records; false renders platform refunds. It is fixed once the
     * adapter is built.
     */
    private boolean isWithdraw;

    public WithdrawRecordAdapter(boolean isWithdraw, @Nullable List<WithdrawListEntity.RecordBean> data) {
        super(R.layout.item_withdraw_record, data);
        this.isWithdraw = isWithdraw;
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawListEntity.RecordBean item) {
        TextView tv_record_des = helper.getView(R.id.tv_record_des);
        TextView tv_record_money = helper.getView(R.id.tv_record_money);
        TextView tv_record_state = helper.getView(R.id.tv_record_state);
        // The time text is filled the same way in both modes.
        helper.setText(R.id.tv_record_time, StringUtils.safeString(item.getCreatetime()));
        if (isWithdraw) {
            tv_record_des.setText("提现");
            // Withdrawal rows read getAmount_money(), whereas refund rows read getAmount().
            tv_record_money.setText(StringUtils.safeString(item.getAmount_money()));
            tv_record_state.setText(StringUtils.safeString(item.getStatus_text()));
            // Grey #999999 is the fallback for any status not listed below. For example, status 3
            // keeps it, 0 turns blue, -1 or -2 turn light grey, and 1 or 2 turn green.
            @ColorInt int color = ColorUtils.parseColor("#999999");
            switch (item.getStatus()) {
                case 0:
                    color = ColorUtils.parseColor("#2AA0FF");
                    break;
                case -1:
                case -2:
                    color = ColorUtils.parseColor("#BBBBBB");
                    break;
                case 1:
                case 2:
                    color = ColorUtils.parseColor("#2FA94B");
                    break;
            }
            tv_record_state.setTextColor(color);
        } else {
            tv_record_des.setText("平台返款");
            tv_record_money.setText(StringUtils.safeString(item.getAmount()));
            tv_record_state.setText(StringUtils.safeString(item.getStatus_text()));
            @ColorInt int color = ColorUtils.parseColor("#999999");
            // The refund table differs from the withdrawal one: 0 and 1 are blue, 2 is green, and
            // every other status, including -1, stays grey.
            switch (item.getStatus()) {
                case 0:
                case 1:
                    color = ColorUtils.parseColor("#2AA0FF");
                    break;
                case 2:
                    color = ColorUtils.parseColor("#2FA94B");
                    break;
            }
            tv_record_state.setTextColor(color);
        }
    }
}
