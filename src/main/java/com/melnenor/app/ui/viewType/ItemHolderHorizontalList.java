/*
 * Shows a row of hot-sell items that scrolls sideways inside a list item. Each bind gives the
 * inner RecyclerView a new horizontal LinearLayoutManager. It also builds a list of nine
 * default-built HotSellInfo entries and wraps them in a new HotSellAdapter. The bound object is
 * ignored, so every bind shows the same nine entries.
 */
package com.melnenor.app.ui.viewType;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnenor.app.R;
import com.melnenor.app.entity.HotSellListEntity;
import com.melnenor.app.ui.homePage.adapter.HotSellAdapter;
import com.melnenor.app.ui.viewType.base.ItemHolder;

import java.util.ArrayList;
import java.util.List;

public class ItemHolderHorizontalList extends ItemHolder  {

    Context context;
    HotSellAdapter adapter;
    List<HotSellListEntity.HotSellInfo> hotSellList = new ArrayList<>();
    RecyclerView recyclerView;

    public ItemHolderHorizontalList(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        recyclerView = (RecyclerView) itemView.findViewById(R.id.horizontal_recyclerView);
    }

    @Override
    public void bind(Object object) {
        // A new manager is made on each bind and replaces the one set before.
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // The field gets a new list on each bind, so the nine entries never pile up.
        hotSellList = new ArrayList<>();
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        hotSellList.add(new HotSellListEntity.HotSellInfo());
        adapter = new HotSellAdapter(context, hotSellList);
        recyclerView.setAdapter(adapter);
    }
}
