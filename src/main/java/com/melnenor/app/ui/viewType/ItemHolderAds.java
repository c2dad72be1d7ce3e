/*
 * Fills an image pager with fixed images and reports a color that follows the paging. Each page
 * index selects an entry in colors, and during a scroll the current page's color is blended with
 * the next page's. The results go to the listener given through setPageChangeListener, if one is
 * set.
 */
package com.melnenor.app.ui.viewType;

import android.content.Context;
import android.view.View;

import com.belrovio.entity.common.ImageEntity;
import com.belrovio.util.ColorUtils;
import com.belrovio.widget.ShipImageViewPager;
import com.melnenor.app.R;
import com.melnenor.app.ui.viewType.base.ItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ItemHolderAds extends ItemHolder {

    ViewPageChangeListener pageChangeListener;

    public interface ViewPageChangeListener{
        void onColorChanged(int color);
    }

    private ShipImageViewPager adsPager;
    List<Integer> colors = new ArrayList<>();

    public ItemHolderAds(Context context, View itemView) {
        super(context, itemView);
        adsPager = (ShipImageViewPager) itemView.findViewById(R.id.vp_bbs_ads);
    }

    @Override
    public void bind(Object object) {

        // The list is rebuilt on every bind, so colors never pile up. It holds four colors against
        // three images, so any page index from 0 to 3 has a color.
        colors = new ArrayList<>();

        colors.add(0xFFFF8080);
        colors.add(0xFF8080FF);
        colors.add(0xFF80FFFF);
        colors.add(0xFF80FF80);

        // All three images use the same address.
        ArrayList<ImageEntity> list = new ArrayList<>();
        list.add(new ImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));
        list.add(new ImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));
        list.add(new ImageEntity("https://gtms04.alicdn.com/tps/i4/T1Sa1dFuJaXXaESgf7-520-500.png"));

        // Image clicks are accepted but do nothing.
        adsPager.setData(list, new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {

            }
        });

        adsPager.setImageCycleViewScrollListener(new ShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int position) {
                // A settled page maps straight to its color, for example page 1 gives 0xFF8080FF.
                if(pageChangeListener!=null){
                    pageChangeListener.onColorChanged(colors.get(position));
                }
            }

            @Override
            public void onPageScrolled(int position, int nextPosition, float positionOffset) {
                if(pageChangeListener!=null){
                    // While the pages move, the reported color mixes the color of position with
                    // that of nextPosition, weighted by positionOffset.
                    pageChangeListener.onColorChanged(ColorUtils.blendColors(colors.get(position), colors.get(nextPosition), positionOffset));
                }
            }
        });

    }

    /**
     * With null, or before this is called, paging reports no colors.
     */
    public void setPageChangeListener(ViewPageChangeListener pageChangeListener){
        this.pageChangeListener = pageChangeListener;
    }
}
