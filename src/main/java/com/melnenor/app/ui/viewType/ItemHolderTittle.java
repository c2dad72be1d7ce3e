/*
 * Holds a title row whose bind does nothing, so the item view shows only what its layout defines.
 */
package com.melnenor.app.ui.viewType;

import android.content.Context;
import android.view.View;

import com.melnenor.app.ui.viewType.base.ItemHolder;

public class ItemHolderTittle extends ItemHolder {

    public ItemHolderTittle(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void bind(Object object) {

    }
}
