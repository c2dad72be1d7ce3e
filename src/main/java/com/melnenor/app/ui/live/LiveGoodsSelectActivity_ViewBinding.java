/*
 * Wires LiveGoodsSelectActivity's annotated fields to views found under source, and routes clicks
 * on the add button, bar_back and bar_action to its onViewClicked. The constructor assigns the
 * fields and attaches debounced listeners, keeping each clicked view so that unbind can detach it
 * later. unbind may run only once: it clears the activity's fields and listeners and drops the
 * activity reference.
 */
package com.melnenor.app.ui.live;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EditTextWithIcon;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;

public class LiveGoodsSelectActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks the bindings as already cleared.
     */
    private LiveGoodsSelectActivity target;

    /**
     * These three views are held only so unbind can remove their click listeners.
     */
    private View sureAddView;
    private View barBackView;
    private View barActionView;

    @UiThread
    public LiveGoodsSelectActivity_ViewBinding(final LiveGoodsSelectActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails when its id is absent from source, and the quoted field name
        // identifies which binding failed.
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditTextWithIcon.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'viewPager'", ShipViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'tabLayout'", ScaleSlidingTabLayout.class);
        target.goods_more_choose_layout = Utils.findRequiredView(source, R.id.goods_more_choose_layout, "field 'goods_more_choose_layout'");
        target.goods_more_choose_num_tv = Utils.findRequiredViewAsType(source, R.id.goods_more_choose_num_tv, "field 'goods_more_choose_num_tv'", TextView.class);
        // The add button is both a field and a click source, so it is looked up once, cast to
        // RoundGradientTextView2 for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add' and method 'onViewClicked'");
        target.goods_more_choose_sure_add = Utils.castView(view, R.id.goods_more_choose_sure_add, "field 'goods_more_choose_sure_add'", RoundGradientTextView2.class);
        sureAddView = view;
        // Debouncing drops a rapid second tap, so a double tap on add does not send the add
        // request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        // bar_back and bar_action are only click sources, with no field in the activity.
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
        view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
        barActionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.onViewClicked(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveGoodsSelectActivity target = this.target;
        // A second unbind throws instead of silently running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.statusbarBg = null;
        target.search_et = null;
        target.viewPager = null;
        target.tabLayout = null;
        target.goods_more_choose_layout = null;
        target.goods_more_choose_num_tv = null;
        target.goods_more_choose_sure_add = null;

        // Detaching the listeners stops these views from holding a path back to the activity after
        // unbinding.
        sureAddView.setOnClickListener(null);
        sureAddView = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        barActionView.setOnClickListener(null);
        barActionView = null;
    }
}
