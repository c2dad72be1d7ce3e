/*
 * Draws refund progress as a timeline using the same row layout as the logistics list. It shows
 * each entry's description and its creation time formatted by DateUtils. It marks the first row
 * red and hides the connecting line after the last row.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AliOrderRefundProgessEntity;

import java.util.List;

public class RefundProgessAdapter extends RecyclerViewBaseAdapter<AliOrderRefundProgessEntity.ProgressInfoBean> {

    public RefundProgessAdapter(Context context, List<AliOrderRefundProgessEntity.ProgressInfoBean> list) {
        super(context, R.layout.item_order_refund_progress, list);
    }

    @Override
    public void convert(ViewHolder holder, AliOrderRefundProgessEntity.ProgressInfoBean progress) {
        holder.setText(R.id.progress_info, StringUtils.emptyIfNull(progress.getDiscription()));
        holder.setText(R.id.progress_info_time, DateUtils.formatTime(progress.getCreatetime()));
        View progressIcon = holder.getView(R.id.progress_icon);
        View progressLine = holder.getView(R.id.progress_line);
        // Both checks use the holder's adapter position, so they depend on rows being rebound when
        // the list size changes. Otherwise a row that stops being last keeps its line hidden.
        int adapterPosition = holder.getAdapterPosition();
        if (adapterPosition == 0) {
            progressIcon.setBackgroundResource(R.drawable.dot_red);
        } else {
            progressIcon.setBackgroundResource(R.drawable.dot_gray);
        }
        if (adapterPosition + 1 == this.dataList.size()) {
            progressLine.setVisibility(View.GONE);
        } else {
            progressLine.setVisibility(View.VISIBLE);
        }

    }
}
