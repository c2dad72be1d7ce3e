/*
 * Feeds an up-down marquee with three fixed strings. Each item view is inflated from
 * item_marquee_layout. The bind step only calls the base adapter, so nothing here writes the
 * strings into the views.
 */
package com.melnenor.app.ui.viewType;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.belrovio.widget.UpDownMarqueeView;
import com.belrovio.widget.UpDownMarqueeViewAdapter;
import com.melnenor.app.R;
import com.melnenor.app.ui.viewType.base.ItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ItemHolderMarquee extends ItemHolder  {

    Context context;
    UpDownMarqueeView marqueeView;

    public ItemHolderMarquee(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        marqueeView = (UpDownMarqueeView) itemView.findViewById(R.id.home_marquee_view);
    }

    @Override
    public void bind(Object object) {

        // The list is built afresh on every bind, and the bound object is ignored.
        List<String> strings = new ArrayList<>();
        strings.add("1");
        strings.add("2");
        strings.add("3");

        //设置广告条数据
        marqueeView.setViewAdapter(new UpDownMarqueeViewAdapter<String>(strings) {
            @Override
            public View onCreateItemView(UpDownMarqueeView view, int position, String item) {
                // With a null parent, the layout_ attributes of the layout's root element are not
                // applied to the inflated view.
                View adsView = LayoutInflater.from(context).inflate(R.layout.item_marquee_layout, null);
                return adsView;
            }

            @Override
            public void onBindItemView(int position, View view, String item) {
                super.onBindItemView(position, view, item);
            }
        });
    }
}
