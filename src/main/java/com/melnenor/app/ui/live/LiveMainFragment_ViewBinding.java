/*
 * Wires LiveMainFragment's pager, tab bar, back button and status bar spacer from source. It
 * forwards bar_action clicks to onViewClicked through a debounced listener, keeping the view so it
 * can be detached later. unbind clears the fields and the listener and may run only once.
 */
package com.melnenor.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.melnenor.app.R;

public class LiveMainFragment_ViewBinding implements Unbinder {
    private LiveMainFragment target;

    private View barActionView;

    @UiThread
    public LiveMainFragment_ViewBinding(final LiveMainFragment target, View source) {
        this.target = target;

        // Each required lookup fails when its id is absent from source, naming the field in the
        // message.
        target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
        target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", CommonTabLayout.class);
        target.bar_back = Utils.findRequiredView(source, R.id.bar_back, "field 'bar_back'");
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        // bar_action is only a click source; the fragment has no field for it.
        View view = Utils.findRequiredView(source, R.id.bar_action, "method 'onViewClicked'");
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
        LiveMainFragment target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bbsHomeViewPager = null;
        target.bbsHomeTabType = null;
        target.bar_back = null;
        target.statusbarBg = null;

        // Removes the listener so the view no longer calls back into the fragment.
        barActionView.setOnClickListener(null);
        barActionView = null;
    }
}
