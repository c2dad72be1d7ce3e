/*
 * Inflates a layout holding a RecyclerView and sets the list to scroll horizontally. It also
 * defines an adapter class that binds commodity images and opens the commodity details page on
 * tap, with an optional listener told first.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityListEntity;
import com.melnenor.app.manager.PageManager;

public class HorizontalCommodityView extends LinearLayout {


    Context      context;
    RecyclerView recyclerView;

    public HorizontalCommodityView(Context context) {
        super(context);
        init(context, null);
    }

    public HorizontalCommodityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_horizontal_commodity, this);
        recyclerView = findViewById(R.id.layout_horizontal_commodity_recyclerView);
        // With nested scrolling off, the list does not pass its scroll deltas to a scrolling
        // parent.
        recyclerView.setNestedScrollingEnabled(false);
        // The manager is built with the context only and then switched to horizontal orientation.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
    }


    /**
     * Binds CommodityInfo items; each row loads its image and opens the details page when clicked.
     */
    private class CommodityAdapter extends RecyclerViewBaseAdapter<CommodityListEntity.CommodityInfo> {


        /**
         * This listener is optional; if it is unset, clicks still open the details page.
         */
        OnHorizontalCommodityViewListener listener;

        public void setListener(OnHorizontalCommodityViewListener listener) {
            this.listener = listener;
        }

        @Override
        public void bindItem(final ViewHolder holder, final CommodityListEntity.CommodityInfo item) {
            // The image URL goes through PicSizeUtils before loading, with ic_pic_default as the
            // default drawable.
            ImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.horizontal_commodity_photo),
                    PicSizeUtils.resizeImageUrl(item.getImage()), R.drawable.ic_pic_default);
            holder.setOnItemClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is told first and the details page opens after it, with null as
                    // the second argument and no item data passed.
                    if (listener != null) {
                        listener.onCommodityClick();
                    }
                    PageManager.openCommodityDetails(mContext, null);
                }
            });
        }

        protected CommodityAdapter() {
            super(null, 0, null);
        }
    }

    public interface OnHorizontalCommodityViewListener{
        void  onCommodityClick();
    }
}
