/*
 * Draws a logistics timeline with the shared progress row layout. Each row shows the remark and
 * accept time. The first row gets a red dot and the others a gray one, and the connecting line is
 * hidden on the last row.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.LogisticsInfoEntity;

import java.util.List;

public class LogisticsProgessAdapter extends RecyclerViewBaseAdapter<LogisticsInfoEntity.LogisticsInfo> {

    public LogisticsProgessAdapter(Context context, List<LogisticsInfoEntity.LogisticsInfo> list) {
        super(context, R.layout.item_order_refund_progress, list);
    }

    @Override
    public void convert(ViewHolder holder, LogisticsInfoEntity.LogisticsInfo progress) {
        holder.setText(R.id.progress_info, StringUtils.emptyIfNull(progress.getRemark()));
        holder.setText(R.id.progress_info_time, StringUtils.emptyIfNull(progress.getAcceptTime()));
        View progressIcon = holder.getView(R.id.progress_icon);
        View progressLine = holder.getView(R.id.progress_line);
        // Example with three entries: row 0 has a red dot and a line, row 1 a gray dot and a line,
        // and row 2 a gray dot with no line. A single entry shows a red dot and no line.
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
