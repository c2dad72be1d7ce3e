package com.melnenor.app.ui.homePage.activity;

import android.view.View;
import android.view.ViewStub;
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
import com.belrovio.widget.barrageview.BarrageView;
import com.melnenor.app.R;

public class CommodityDetailsActivity_ViewBinding implements Unbinder {
    private CommodityDetailsActivity target;

    private View viewToolbarCloseMore;
    private View viewToolbarOpenMore;
    private View viewLoadingToolbarCloseBack;
    private View viewGoBackTop;
    private View viewToolbarOpenBack;
    private View viewToolbarCloseBack;

    @UiThread
    public CommodityDetailsActivity_ViewBinding(final CommodityDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.ll_root_top = Utils.findRequiredView(source, R.id.ll_root_top, "field 'll_root_top'");
        target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field 'barrageView'", BarrageView.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_close_more, "field 'toolbar_close_more' and method 'onViewClicked'");
        target.toolbar_close_more = view;
        viewToolbarCloseMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_open_more, "field 'toolbar_open_more' and method 'onViewClicked'");
        target.toolbar_open_more = view;
        viewToolbarOpenMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loading_toolbar_close_back, "field 'loading_toolbar_close_back' and method 'onViewClicked'");
        target.loading_toolbar_close_back = view;
        viewLoadingToolbarCloseBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.pageLoading = Utils.findRequiredViewAsType(source, R.id.loading_page, "field 'pageLoading'", EmptyView.class);
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = Utils.castView(view, R.id.go_back_top, "field 'go_back_top'", ImageView.class);
        viewGoBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
        target.view_title_top = Utils.findRequiredView(source, R.id.view_title_top, "field 'view_title_top'");
        target.iv_ad_show = Utils.findRequiredViewAsType(source, R.id.iv_ad_show, "field 'iv_ad_show'", ImageView.class);
        target.mFlDetailBottom = Utils.findRequiredViewAsType(source, R.id.fl_detail_bottom, "field 'mFlDetailBottom'", ViewStub.class);
        target.share_goods_award_hint = Utils.findRequiredViewAsType(source, R.id.share_goods_award_hint, "field 'share_goods_award_hint'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        viewToolbarOpenBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        viewToolbarCloseBack = view;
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
        CommodityDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root_top = null;
        target.barrageView = null;
        target.layout_loading = null;
        target.toolbar_close_more = null;
        target.toolbar_open_more = null;
        target.loading_toolbar_close_back = null;
        target.pageLoading = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.go_back_top = null;
        target.goods_like_recyclerView = null;
        target.view_title_top = null;
        target.iv_ad_show = null;
        target.mFlDetailBottom = null;
        target.share_goods_award_hint = null;

        viewToolbarCloseMore.setOnClickListener(null);
        viewToolbarCloseMore = null;
        viewToolbarOpenMore.setOnClickListener(null);
        viewToolbarOpenMore = null;
        viewLoadingToolbarCloseBack.setOnClickListener(null);
        viewLoadingToolbarCloseBack = null;
        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
        viewToolbarOpenBack.setOnClickListener(null);
        viewToolbarOpenBack = null;
        viewToolbarCloseBack.setOnClickListener(null);
        viewToolbarCloseBack = null;
    }
}
