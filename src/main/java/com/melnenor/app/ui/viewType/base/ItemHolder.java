/*
 * Abstract base for list item holders; each subclass receives an untyped object in bind and
 * decides how to display it.
 */
package com.melnenor.app.ui.viewType.base;

import android.content.Context;
import android.view.View;

import com.belrovio.widget.ViewHolder;

public abstract class ItemHolder extends ViewHolder {

    public ItemHolder(Context context, View itemView) {
        super(context, itemView);
    }

    public abstract void bind(Object object);

}
