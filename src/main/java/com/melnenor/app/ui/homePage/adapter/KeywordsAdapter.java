/*
 * Shows hot-search keywords whose strings may carry HTML markup. Rows render the markup as styled
 * text. A tap hands the keyword back to the SearchPopOnclickListener with its markup stripped, so
 * callers get plain text to search for.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;

import java.util.List;

/**
 * 热门搜索adapter
 */

public class KeywordsAdapter extends RecyclerViewBaseAdapter<String> {

    SearchPopOnclickListener listener;

    public KeywordsAdapter(Context context, List<String> list, SearchPopOnclickListener listener) {
        super(context, R.layout.item_popw_search_keyword, list);
        this.listener = listener;
    }

    @Override
    public void convert(ViewHolder holder, final String s) {
        TextView tv = (TextView) holder.getView(R.id.popw_item_key);
        // An empty or null keyword hides the divider line and sets no text.
        if (TextUtils.isEmpty(s)) {
            holder.setVisibility(R.id.popw_item_line, View.GONE);
        } else {
            holder.setVisibility(R.id.popw_item_line, View.VISIBLE);
            tv.setText(Html.fromHtml(s));
        }
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Markup is removed only at click time. The listener given to the constructor must
                // be non-null, or this call throws.
                String keyword = StringUtils.stripHtml(s);
                listener.onKeywordClick(keyword);
            }
        });
    }

    public interface SearchPopOnclickListener {
        void onKeywordClick(String advancedTag);
    }

}
