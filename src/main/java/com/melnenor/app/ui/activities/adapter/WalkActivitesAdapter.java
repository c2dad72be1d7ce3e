/*
 * RecyclerView adapter that shows each RouteInfoBean as an item with its name and image, and opens
 * that route's page when the item is tapped.
 */
package com.melnenor.app.ui.activities.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class WalkActivitesAdapter extends RecyclerViewBaseAdapter<RouteInfoBean> {

    public WalkActivitesAdapter(Context context, List<RouteInfoBean> list) {
        super(context, R.layout.item_walk_activities, list);
    }



    @Override
    public void convert(ViewHolder holder, final RouteInfoBean bean) {
        holder.setText(R.id.bt_title, bean.getName());

        ImageView ivStatus = holder.getView(R.id.bt_icon);
        // The default picture is passed to the loader as the fallback when the full image URL
        // gives no image.
        ImageLoader.loadImage(context, ivStatus, bean.getImage_full(), R.drawable.ic_pic_default);

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole bean is passed on, so the target page receives every field of the
                // tapped route.
                PageManager.openRoute(context, bean);
            }
        });
    }

    public interface ItemBtClickListener {

    }

}
