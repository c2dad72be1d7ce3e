/*
 * Fills WalkMakeMoneyActivity's view fields from the source layout and wires seven clickable views
 * to the activity's single onViewClicked handler. Each lookup is required and typed, so a missing
 * id or a view of the wrong class throws while binding, not on first use. The clickable views are
 * also kept in private fields, because sign_explain has no activity field and unbind needs every
 * one of them to detach its listener. unbind may run only once: it clears the target, nulls the
 * activity fields, then removes each listener.
 */
package com.melnenor.app.ui.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.GoldBubbleView;
import com.melnenor.app.widget.ScrollingDigitalAnimation;

public class WalkMakeMoneyActivity_ViewBinding implements Unbinder {
    private WalkMakeMoneyActivity target;

    /**
     * The seven clickable views, kept only so unbind can remove their click listeners.
     */
    private View viewStepSyncBt;
    private View viewGoldeView1;
    private View viewGoldeView2;
    private View viewGoldeView3;
    private View viewGoldeView4;
    private View viewGoBackTop;
    private View viewSignExplain;

    @UiThread
    public WalkMakeMoneyActivity_ViewBinding(final WalkMakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        // Several fields differ from their ids: titleBar uses mytitlebar, refreshLayout uses
        // refresh_layout and nestedScrollView uses nested_scroll_view.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.hot_activities_layout = Utils.findRequiredView(source, R.id.hot_activities_layout, "field 'hot_activities_layout'");
        target.hot_activities_recyclerView = Utils.findRequiredViewAsType(source, R.id.hot_activities_recyclerView, "field 'hot_activities_recyclerView'", RecyclerView.class);
        target.sign_reward_recyclerView = Utils.findRequiredViewAsType(source, R.id.sign_reward_recyclerView, "field 'sign_reward_recyclerView'", RecyclerView.class);
        target.goods_like_recyclerView = Utils.findRequiredViewAsType(source, R.id.goods_like_recyclerView, "field 'goods_like_recyclerView'", RecyclerView.class);
        target.goods_like_header_layout = Utils.findRequiredView(source, R.id.goods_like_header_layout, "field 'goods_like_header_layout'");
        target.hot_activities_title = Utils.findRequiredViewAsType(source, R.id.hot_activities_title, "field 'hot_activities_title'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
        target.layout_header_view = Utils.findRequiredViewAsType(source, R.id.layout_header_view, "field 'layout_header_view'", RelativeLayout.class);
        target.tv_score_des = Utils.findRequiredViewAsType(source, R.id.tv_score_des, "field 'tv_score_des'", TextView.class);
        target.tv_user_score = Utils.findRequiredViewAsType(source, R.id.tv_user_score, "field 'tv_user_score'", TextView.class);
        target.activities_notice = Utils.findRequiredViewAsType(source, R.id.activities_notice, "field 'activities_notice'", TextView.class);
        // tv_step_number is bound as a ScrollingDigitalAnimation, not a TextView, despite its
        // prefix.
        target.tv_step_number = Utils.findRequiredViewAsType(source, R.id.tv_step_number, "field 'tv_step_number'", ScrollingDigitalAnimation.class);
        target.tv_step_des = Utils.findRequiredViewAsType(source, R.id.tv_step_des, "field 'tv_step_des'", TextView.class);
        // One lookup serves both uses; the view is cast to TextView for the field, while the
        // untyped reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt' and method 'onViewClicked'");
        target.tv_step_sync_bt = Utils.castView(view, R.id.tv_step_sync_bt, "field 'tv_step_sync_bt'", TextView.class);
        viewStepSyncBt = view;
        // DebouncingOnClickListener drops rapid repeat taps; every listener here passes the
        // clicked view to onViewClicked, which receives all seven.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // golde_view1 to golde_view4 follow the same pattern, each cast to GoldBubbleView and
        // sharing the one click handler.
        view = Utils.findRequiredView(source, R.id.golde_view1, "field 'golde_view1' and method 'onViewClicked'");
        target.golde_view1 = Utils.castView(view, R.id.golde_view1, "field 'golde_view1'", GoldBubbleView.class);
        viewGoldeView1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view2, "field 'golde_view2' and method 'onViewClicked'");
        target.golde_view2 = Utils.castView(view, R.id.golde_view2, "field 'golde_view2'", GoldBubbleView.class);
        viewGoldeView2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view3, "field 'golde_view3' and method 'onViewClicked'");
        target.golde_view3 = Utils.castView(view, R.id.golde_view3, "field 'golde_view3'", GoldBubbleView.class);
        viewGoldeView3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.golde_view4, "field 'golde_view4' and method 'onViewClicked'");
        target.golde_view4 = Utils.castView(view, R.id.golde_view4, "field 'golde_view4'", GoldBubbleView.class);
        viewGoldeView4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        // go_back_top is stored as a plain View and also registered for clicks.
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // sign_explain only gets a click handler; no activity field is set for it.
        view = Utils.findRequiredView(source, R.id.sign_explain, "method 'onViewClicked'");
        viewSignExplain = view;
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
        WalkMakeMoneyActivity target = this.target;
        // target is cleared on the next line, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no references to its views after unbind.
        target.titleBar = null;
        target.hot_activities_layout = null;
        target.hot_activities_recyclerView = null;
        target.sign_reward_recyclerView = null;
        target.goods_like_recyclerView = null;
        target.goods_like_header_layout = null;
        target.hot_activities_title = null;
        target.refreshLayout = null;
        target.layout_header_view = null;
        target.tv_score_des = null;
        target.tv_user_score = null;
        target.activities_notice = null;
        target.tv_step_number = null;
        target.tv_step_des = null;
        target.tv_step_sync_bt = null;
        target.golde_view1 = null;
        target.golde_view2 = null;
        target.golde_view3 = null;
        target.golde_view4 = null;
        target.nestedScrollView = null;
        target.go_back_top = null;

        // Each listener captures target, so removing them breaks the link from the views back to
        // the activity.
        viewStepSyncBt.setOnClickListener(null);
        viewStepSyncBt = null;
        viewGoldeView1.setOnClickListener(null);
        viewGoldeView1 = null;
        viewGoldeView2.setOnClickListener(null);
        viewGoldeView2 = null;
        viewGoldeView3.setOnClickListener(null);
        viewGoldeView3 = null;
        viewGoldeView4.setOnClickListener(null);
        viewGoldeView4 = null;
        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
        viewSignExplain.setOnClickListener(null);
        viewSignExplain = null;
    }
}
