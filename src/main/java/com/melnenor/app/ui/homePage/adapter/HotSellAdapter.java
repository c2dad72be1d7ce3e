/*
 * Lists best-selling related products, one item_hot_sell row per HotSellInfo. Each row shows the
 * same fixed image no matter which item is bound. Tapping a row opens the commodity details page
 * through PageManager.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.ImageLoader;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.HotSellListEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

/**
 * 相关产品（畅销）
 */

public class HotSellAdapter extends RecyclerViewBaseAdapter<HotSellListEntity.HotSellInfo> {
    public HotSellAdapter(Context context, List<HotSellListEntity.HotSellInfo> list) {
        super(context, R.layout.item_hot_sell, list);
    }

    @Override
    public void convert(ViewHolder holder, HotSellListEntity.HotSellInfo goodsInfo) {

        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.horizontal_commodity_photo), "https://ss1.bdstatic.com/70cFuXSh_Q1YnxGkpoWK1HF6hhy/it/u=3300305952,1328708913&fm=27&gp=0.jpg", R.drawable.ic_pic_default);
        // The click handler ignores goodsInfo and passes null as the page argument, so the tapped
        // item is not forwarded to the details page.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommodityDetails(context, null);
            }
        });

    }



}
