/*
 * Shows Baidu map suggestion results in a list, with one row per suggestion's key text, and
 * reports the suggestion of a tapped row to an optional listener. setSuggestions swaps the whole
 * data set through the base adapter's setDataList.
 */
package com.melnenor.app.ui.location.adapter;

import android.content.Context;
import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;

import java.util.List;

/**
 * 地址列表适配器
 */
public class LocationResultAdapter extends RecyclerViewBaseAdapter<SuggestionResult.SuggestionInfo> {


    OnItemClickListener itemClickListener;

    @Override
    public void convert(ViewHolder holder, final SuggestionResult.SuggestionInfo info) {

        holder.setText(R.id.location_key, StringUtils.nullToEmpty(info.getKey()));

        // The click handler is attached only if a listener is already set when the row is bound.
        // Rows bound before setAdapterItemClickListener get a handler only once they are bound
        // again.
        if (itemClickListener != null)
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
        public void onClick(View v) {
            itemClickListener.onItemClick(info);
        }
    });

    }

    public interface OnItemClickListener {

        void onItemClick(SuggestionResult.SuggestionInfo info);
    }

    public void setAdapterItemClickListener(OnItemClickListener itemClickListener) {

        this.itemClickListener = itemClickListener;
    }

    public LocationResultAdapter(Context context, List<SuggestionResult.SuggestionInfo> data) {
        super(context, R.layout.item_location_result, data);
    }

    public void setSuggestions(List<SuggestionResult.SuggestionInfo> suggestions) {
        setDataList(suggestions);
    }
}
