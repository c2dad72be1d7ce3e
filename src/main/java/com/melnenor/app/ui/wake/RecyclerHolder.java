/*
 * Holds one SMS template card view and caches its description text and background container. They
 * are looked up once here so each bind can reuse them without searching the view tree again.
 */
package com.melnenor.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnenor.app.R;

class RecyclerHolder extends RecyclerView.ViewHolder {
    RecyclerHolder(View itemView) {
        super(itemView);
        descText = itemView.findViewById(R.id.tv_des);
        listBg = itemView.findViewById(R.id.list_bg);
    }

    TextView descText;
    LinearLayout listBg;
}
