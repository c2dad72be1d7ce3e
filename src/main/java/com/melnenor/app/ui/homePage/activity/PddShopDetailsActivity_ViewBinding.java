package com.melnenor.app.ui.homePage.activity;

import android.view.View;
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
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.widget.ShopScoreTextView;

public class PddShopDetailsActivity_ViewBinding implements Unbinder {
    private PddShopDetailsActivity target;

    private View viewGoBackTop;

    @UiThread
    public PddShopDetailsActivity_ViewBinding(final PddShopDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.pdd_shop_info_view = Utils.findRequiredViewAsType(source, R.id.pdd_shop_info_view, "field 'pdd_shop_info_view'", LinearLayout.class);
        target.iv_shop_photo = Utils.findRequiredViewAsType(source, R.id.iv_shop_photo, "field 'iv_shop_photo'", ImageView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_type = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tv_shop_type'", TextView.class);
        target.tv_shop_type2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_type2, "field 'tv_shop_type2'", TextView.class);
        target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", ShopScoreTextView.class);
        target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", ShopScoreTextView.class);
        target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", ShopScoreTextView.class);
        target.tv_shop_sales = Utils.findRequiredViewAsType(source, R.id.tv_shop_sales, "field 'tv_shop_sales'", TextView.class);
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.myRecyclerView, "field 'myRecyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PddShopDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.pdd_shop_info_view = null;
        target.iv_shop_photo = null;
        target.tv_shop_name = null;
        target.tv_shop_type = null;
        target.tv_shop_type2 = null;
        target.tv_shop_evaluate_1 = null;
        target.tv_shop_evaluate_2 = null;
        target.tv_shop_evaluate_3 = null;
        target.tv_shop_sales = null;
        target.pageLoading = null;
        target.appBarLayout = null;
        target.myRecyclerView = null;
        target.refreshLayout = null;
        target.go_back_top = null;

        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
    }
}
