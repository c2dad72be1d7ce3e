/*
 * Gives the menu group pager two empty ImageEntity items on every bind. It ignores the bound
 * object and registers a click callback that does nothing.
 */
package com.melnenor.app.ui.viewType;

import android.content.Context;
import android.view.View;

import com.belrovio.entity.common.ImageEntity;
import com.belrovio.widget.MenuGroupViewPager;
import com.melnenor.app.R;
import com.melnenor.app.ui.viewType.base.ItemHolder;

import java.util.ArrayList;

public class ItemHolderMenuGroup extends ItemHolder  {

    MenuGroupViewPager menuGroupPager;

    public ItemHolderMenuGroup(Context context, View itemView) {
        super(context, itemView);
        menuGroupPager = (MenuGroupViewPager) itemView.findViewById(R.id.menu_group_vp);
    }

    @Override
    public void bind(Object object) {

        ArrayList<ImageEntity> list = new ArrayList<>();

        ImageEntity entity0 = new ImageEntity();
        ImageEntity entity1 = new ImageEntity();

        list.add(entity0);
        list.add(entity1);

        // Tapping any index, 0 or 1, does nothing.
        menuGroupPager.setData(list, new MenuGroupViewPager.MenuGroupViewListener() {
            @Override
            public void onItemClick(int index) {

            }
        });
    }
}
