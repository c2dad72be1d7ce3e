/*
 * Connects the fragment's four view fields to views found by id in its layout and routes taps on
 * the back-to-top view to onViewClicked; unbind reverses this.
 */
package com.melnenor.app.ui.material.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class HomeMateriaTypelFragment_ViewBinding implements Unbinder {
    private HomeMateriaTypelFragment target;

    /**
     * Kept so unbind can remove the click listener after the fragment field is cleared.
     */
    private View goBackTopView;

    @UiThread
    public HomeMateriaTypelFragment_ViewBinding(final HomeMateriaTypelFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the layout lacks that id, naming the field in the
        // message.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        // The debouncing listener suppresses rapid repeated taps before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMateriaTypelFragment target = this.target;
        // A second unbind throws, since target is set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's late callbacks check these null fields before touching any views.
        target.refreshLayout = null;
        target.go_back_top = null;
        target.myRecycler = null;
        target.pageLoading = null;

        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
    }
}
