/*
 * Shows commodities with the item_commodity_search_result_1 layout, giving every position the same
 * view type and grid span. bindView fills each row through the base class's bindCommodityView and
 * opens the commodity's detail page on click. applySpanSizeLookup must be called on the grid
 * manager for the span rule to apply.
 */
package com.melnenor.app.ui.homePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.homePage.adapter.BaseCommodityAdapter;

import java.util.List;

public class PlateCommodityTypeAdapter extends BaseCommodityAdapter {

    public PlateCommodityTypeAdapter(Context context, List<CommodityInfoBean> datas) {
        super(context, R.layout.item_commodity_search_result_1, datas);
        setSpacing(18);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ignores viewType, because every position reports the same type.
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void bindView(ViewHolder holder, CommodityInfoBean commodity) {
        // getItemViewType returns the style field whatever the position, so this reads style.
        int style = getItemViewType(holder.getAdapterPosition());
        bindCommodityView(holder, commodity, style);
        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole bean along with its id to the detail page.
                PageManager.openCommodityDetailsWithInfo(context, commodity.getCommodityId(), commodity);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return style;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, then the item_view_bg_layout background is set to
        // transparent.
        View view = View.inflate(context, getLayoutId(), null);
        view.findViewById(R.id.item_view_bg_layout).setBackgroundColor(context.getResources().getColor(R.color.transparent));
        return new ViewHolder(context, view);
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every position returns getSpanCount(), so all items take the same number of
                // spans.
                return getSpanCount();
            }
        });
    }

}
