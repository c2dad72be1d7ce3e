/*
 * Renders category tabs as a single-choice list, styled orange when the item's checked flag is set
 * and gray when it is not. A click on an unchecked tab, while a SelectListener is set, rechecks
 * the whole list through selectItem and then reports the position to the listener. The checked
 * state lives in the item objects, so it survives rebinding.
 */
package com.melnenor.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.material.MaterialCollegeBtEntity;

import java.util.List;

public class TypeCollegeBtTypeAdapter extends RecyclerViewBaseAdapter<MaterialCollegeBtEntity.CollegeBtBean> {

    /**
     * Without a listener, clicks neither change the selection nor report anything.
     */
    SelectListener selectListener;

    public TypeCollegeBtTypeAdapter(Context context, List<MaterialCollegeBtEntity.CollegeBtBean> list) {
        super(context, R.layout.item_college_bt_type, list);
    }

    @Override
    public void bindData(ViewHolder holder, MaterialCollegeBtEntity.CollegeBtBean item) {
        TextView college_bt_type_tv = (TextView) holder.getView(R.id.college_bt_type_tv);
        View college_bt_type_rl = holder.getView(R.id.college_bt_type_rl);
        college_bt_type_tv.setText(StringUtils.nullToEmpty(item.getTitle()));
        if (item.isChecked()) {
            college_bt_type_rl.setBackgroundResource(R.drawable.round_shape_orange_10);
            college_bt_type_tv.setTextColor(context.getResources().getColor(R.color.text_orange));
        } else {
            college_bt_type_rl.setBackgroundResource(R.drawable.round_shape_gray_10);
            college_bt_type_tv.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    // Clicking the tab that is already checked is ignored, so the listener fires
                    // only on a real change.
                    if (item.isChecked()) {
                        return;
                    }
                    // Read at click time because the row may have moved since binding. It can be
                    // RecyclerView.NO_POSITION (-1) if the row is no longer in the adapter.
                    int position = holder.getAdapterPosition();
                    selectItem(position);
                    selectListener.onSelect(position);
                }
            }
        });
    }

    /**
     * 选中
     */
    public void selectItem(int selectPos) {
        for (int i = 0; i < dataList.size(); i++) {
            if (i == selectPos) {
                dataList.get(i).setChecked(true);
            } else {
                dataList.get(i).setChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Receives the adapter position of the newly selected tab, after the checked flags have
     * already been updated.
     */
    public interface SelectListener {
        void onSelect(int position);
    }
}
