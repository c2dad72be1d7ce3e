/*
 * Binds PlateCommodityTypeFragment's fields to the views of its inflated layout and wires five
 * clickable views to the fragment's single onViewClicked handler. Each handler is a
 * DebouncingOnClickListener, so a tap arriving right after another is dropped. The five clickable
 * views are also kept in this object's own fields. unbind nulls the fragment's fields first and
 * still needs those views to remove the listeners. Construction runs on the UI thread with the
 * inflated root as source, and unbind may run only once.
 */
package com.melnenor.app.ui.classify;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.FilterView;
import com.belrovio.widget.ShipImageViewPager;
import com.belrovio.widget.ShipRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.widget.menuGroupView.MenuGroupPageView;

public class PlateCommodityTypeFragment_ViewBinding implements Unbinder {
    private PlateCommodityTypeFragment target;

    /**
     * Private references to the clickable views. Only unbind uses them, to detach listeners after
     * the fragment's fields are cleared.
     */
    private View goBackTopView;
    private View filterZongheView;
    private View filterSalesView;
    private View filterPriceView;
    private View filterChangeViewStyleView;

    @UiThread
    public PlateCommodityTypeFragment_ViewBinding(final PlateCommodityTypeFragment target, View source) {
        this.target = target;

        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        View view;
        // Views that get click handlers are first found as a plain View in the shared local, so
        // the same reference can be assigned and given a listener. The field-and-method text names
        // both in the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        // Every handler calls the same onViewClicked, so the fragment must tell the views apart by
        // the clicked view's id.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.plate_commodity_type_ads, "field 'myAdsVp'", ShipImageViewPager.class);
        target.mg_type_commodity = Utils.findRequiredViewAsType(source, R.id.mg_type_commodity, "field 'mg_type_commodity'", MenuGroupPageView.class);
        target.ll_layout_type_commodity = Utils.findRequiredView(source, R.id.ll_layout_type_commodity, "field 'll_layout_type_commodity'");
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
        target.ll_commodity_filter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'll_commodity_filter'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe' and method 'onViewClicked'");
        // findRequiredView returned only a plain View, so castView checks it against FilterView
        // and reports the field name if the type differs.
        target.filter_item_zonghe = Utils.castView(view, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", FilterView.class);
        filterZongheView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_sales, "field 'filter_item_sales' and method 'onViewClicked'");
        target.filter_item_sales = Utils.castView(view, R.id.filter_item_sales, "field 'filter_item_sales'", FilterView.class);
        filterSalesView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.filter_item_price, "field 'filter_item_price' and method 'onViewClicked'");
        target.filter_item_price = Utils.castView(view, R.id.filter_item_price, "field 'filter_item_price'", FilterView.class);
        filterPriceView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The checkbox is bound without a listener. Taps are handled on
        // filter_item_change_viewStyle, which is bound as a LinearLayout below.
        target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
        target.ll_page_bg = Utils.findRequiredView(source, R.id.ll_page_bg, "field 'll_page_bg'");
        view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle' and method 'onViewClicked'");
        target.filter_item_change_viewStyle = Utils.castView(view, R.id.filter_item_change_viewStyle, "field 'filter_item_change_viewStyle'", LinearLayout.class);
        filterChangeViewStyleView = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.barBack = Utils.findRequiredViewAsType(source, R.id.bar_back, "field 'barBack'", ImageView.class);
        target.barTitle = Utils.findRequiredViewAsType(source, R.id.bar_title, "field 'barTitle'", TextView.class);
        target.barActionImgShare = Utils.findRequiredViewAsType(source, R.id.bar_action_img_share, "field 'barActionImgShare'", ImageView.class);
        target.barActionImg = Utils.findRequiredViewAsType(source, R.id.bar_action_img, "field 'barActionImg'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlateCommodityTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind hit the check above instead of touching
        // fields that are already null.
        this.target = null;

        // From here on the fragment must not touch any bound view. Each field stays null until a
        // new binding is made.
        target.statusbarBg = null;
        target.pageLoading = null;
        target.go_back_top = null;
        target.myAdsVp = null;
        target.mg_type_commodity = null;
        target.ll_layout_type_commodity = null;
        target.app_bar_layout = null;
        target.refreshLayout = null;
        target.myRecyclerView = null;
        target.ll_commodity_filter = null;
        target.filter_item_zonghe = null;
        target.filter_item_sales = null;
        target.filter_item_price = null;
        target.checkbox_change_viewStyle = null;
        target.ll_page_bg = null;
        target.filter_item_change_viewStyle = null;
        target.barBack = null;
        target.barTitle = null;
        target.barActionImgShare = null;
        target.barActionImg = null;

        // Removing each listener drops the reference it holds to the fragment, so the views no
        // longer keep the fragment reachable. The stored view is nulled only after its listener is
        // cleared.
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
        filterZongheView.setOnClickListener(null);
        filterZongheView = null;
        filterSalesView.setOnClickListener(null);
        filterSalesView = null;
        filterPriceView.setOnClickListener(null);
        filterPriceView = null;
        filterChangeViewStyleView.setOnClickListener(null);
        filterChangeViewStyleView = null;
    }
}
