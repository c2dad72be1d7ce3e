/*
 * Connects the fragment's annotated fields to views in the inflated layout and forwards clicks on
 * the back-to-top button and the three sort items to onViewClicked. The constructor looks up each
 * view by id, casts it where the field needs a specific type, and keeps its own references to the
 * four clickable views. unbind nulls the fragment's fields and detaches those click listeners, so
 * the fragment's callbacks must check for null views once unbinding has run.
 */
package com.melnenor.app.ui.homePage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.FilterView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class HomeType2Fragment_ViewBinding implements Unbinder {
    private HomeType2Fragment target;

    /**
     * Held only so that unbind can remove the click listeners it set.
     */
    private View viewGoBackTop;
    private View viewFilterZonghe;
    private View viewFilterSales;
    private View viewFilterPrice;

    @UiThread
    public HomeType2Fragment_ViewBinding(final HomeType2Fragment target, View source) {
        this.target = target;

        View view;
        // The required lookups throw if an id is missing from the layout, so every bound view must
        // exist in fragment_home_type2.
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        // The debouncing listener drops further clicks that arrive in quick succession, so fast
        // double taps do not run onViewClicked twice, for example toggling the sales sort twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.recycler_commodity, "field 'recycler_commodity'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.ll_top = Utils.findRequiredView(source, R.id.ll_top_f, "field 'll_top'");
        view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
        target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", FilterView.class);
        viewFilterZonghe = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
        target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", FilterView.class);
        viewFilterSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
        target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", FilterView.class);
        viewFilterPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewEmptyTop = Utils.findRequiredView(source, R.id.view_empty_top, "field 'viewEmptyTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeType2Fragment target = this.target;
        // A second unbind call throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pageLoading = null;
        target.go_back_top = null;
        target.recycler_commodity = null;
        target.refreshLayout = null;
        target.ll_top = null;
        target.filter_item_zonghe = null;
        target.filter_item_sales = null;
        target.filter_item_price = null;
        target.viewEmptyTop = null;

        // Removing the listeners releases the fragment reference held by each click handler.
        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
        viewFilterZonghe.setOnClickListener(null);
        viewFilterZonghe = null;
        viewFilterSales.setOnClickListener(null);
        viewFilterSales = null;
        viewFilterPrice.setOnClickListener(null);
        viewFilterPrice = null;
    }
}
