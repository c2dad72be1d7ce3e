/*
 * Binds each refund progress log entry to a timeline row. The row shows the status text and the
 * formatted time, plus a dot and a connector line whose look depends on the row's place in the
 * list.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.NewRefundOrderEntity;

import java.util.List;

public class NewRefundDetailListAdapter extends BaseQuickAdapter<NewRefundOrderEntity.RefundLogBean, BaseViewHolder> {


public NewRefundDetailListAdapter(@Nullable List<NewRefundOrderEntity.RefundLogBean> data) {
super(R.layout.item_layout_new_refund_detail, data);
}

@Override
protected void convert(@NonNull BaseViewHolder helper, NewRefundOrderEntity.RefundLogBean item) {
helper.setText(R.id.progress_info, StringUtils.nullToEmpty(item.getStatus_desc()));
helper.setText(R.id.progress_info_time, DateUtils.formatTime(item.getCreatetime()));

View progress_icon = helper.getView(R.id.progress_icon);
View progress_line = helper.getView(R.id.progress_line);

// Both branches of each check set the view state explicitly, because a recycled row keeps whatever
// the previous item left on it. With three items at positions 0, 1 and 2, only 0 gets the red dot,
// and only 2 hides its line, since 2 + 1 == 3.
int i = helper.getAdapterPosition();
if (i == 0) {
    progress_icon.setBackgroundResource(R.drawable.dot_red);
} else {
    progress_icon.setBackgroundResource(R.drawable.dot_gray);
}
i += 1;
if (i == getData().size()) {
    progress_line.setVisibility(View.GONE);
} else {
    progress_line.setVisibility(View.VISIBLE);
}
}
}
