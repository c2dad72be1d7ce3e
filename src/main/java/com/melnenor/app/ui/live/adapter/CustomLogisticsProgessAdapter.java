/*
 * Binds each logistics tracking entry into the refund-progress row layout, showing its content
 * text and time. The first row gets a red dot and every later row a gray one. The connecting line
 * is hidden on the last row, so the timeline ends at the final entry.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.CustomLogisticsInfoEntity;

import java.util.List;

public class CustomLogisticsProgessAdapter extends RecyclerViewBaseAdapter<CustomLogisticsInfoEntity.LogisticsInfoBean> {

    public CustomLogisticsProgessAdapter(Context context, List<CustomLogisticsInfoEntity.LogisticsInfoBean> list) {
        super(context, R.layout.item_order_refund_progress, list);
    }

    @Override
    public void bindItem(ViewHolder viewHolder, CustomLogisticsInfoEntity.LogisticsInfoBean logisticsInfoBean) {

        viewHolder.setText(R.id.progress_info, StringUtils.nonNull(logisticsInfoBean.getContent()));
        viewHolder.setText(R.id.progress_info_time, StringUtils.nonNull(logisticsInfoBean.getTime()));

        View progress_icon = viewHolder.getView(R.id.progress_icon);
        View progress_line = viewHolder.getView(R.id.progress_line);

        // The adapter position, not the bean, decides the dot and line styling. Both branches set
        // the view explicitly, so a recycled row gets its style reset on every bind.
        int position = viewHolder.getAdapterPosition();
        if (position == 0) {
            progress_icon.setBackgroundResource(R.drawable.dot_red);
        } else {
            progress_icon.setBackgroundResource(R.drawable.dot_gray);
        }

        if (position + 1 == dataList.size()) {//最后一项隐藏进度线
            progress_line.setVisibility(View.GONE);
        } else {
            progress_line.setVisibility(View.VISIBLE);
        }

    }
}
