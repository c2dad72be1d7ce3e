/*
 * Picks and builds item holders by integer view type, with no shared state. viewTypeOf turns a
 * data type code into a view type. create turns a view type into an inflated layout wrapped in the
 * matching ItemHolder subclass, so a caller chains the two.
 */
package com.melnenor.app.ui.viewType.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnenor.app.R;
import com.melnenor.app.ui.viewType.ItemHolderAds;
import com.melnenor.app.ui.viewType.ItemHolderBoutique;
import com.melnenor.app.ui.viewType.ItemHolderChoiceness;
import com.melnenor.app.ui.viewType.ItemHolderHorizontalList;
import com.melnenor.app.ui.viewType.ItemHolderMarquee;
import com.melnenor.app.ui.viewType.ItemHolderMenuGroup;
import com.melnenor.app.ui.viewType.ItemHolderTittle;

public class ItemHolderFactory {

	// 数据类型 0 对应广告，其余对应分类菜单
	public static int viewTypeOf(int dataType) {
		// Only 0 is special: dataType 0 gives 3, which create turns into the item_ads holder. Any
		// other value, negative ones included, gives 6, the item_menu_group holder.
		switch (dataType) {
			case 0 :
				return 3;
			default:
				return 6;
		}
	}
	

    /**
     * Each branch inflates with the parent's context and attachToRoot false, so the parent only
     * supplies layout params and the caller attaches the view. The holder itself gets the context
     * passed in here.
     */
    public static ItemHolder create(Context context, ViewGroup parent, int viewType) {
        LayoutInflater inflater;
        View view;
        switch (viewType) {
            case 1:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_choiceness, parent, false);
                return new ItemHolderChoiceness(context,view);

            case 2:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_tittle, parent, false);
                return new ItemHolderTittle(context ,view);

            case 3:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_ads, parent, false);
                return new ItemHolderAds(context,view);

            case 4:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_marquee, parent, false);
                return new ItemHolderMarquee(context, view);

            case 5:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_horizontal_list, parent, false);
                return new ItemHolderHorizontalList(context, view);

            case 6:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_menu_group, parent, false);
                return new ItemHolderMenuGroup(context, view);

            // Any code not listed, such as 0 or 7, lands here and yields an ItemHolderBoutique, so
            // an unknown type still produces a holder.
            default:
                inflater = LayoutInflater.from(parent.getContext());
                view = inflater.inflate(R.layout.item_boutique, parent, false);
                return new ItemHolderBoutique(context, view);
        }
    }


}
