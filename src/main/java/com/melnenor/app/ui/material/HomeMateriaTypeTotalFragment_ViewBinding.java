/*
 * Attaches HomeMateriaTypeTotalFragment's tab strip and pager fields to views found by id in the
 * given root view, and clears both fields in unbind. A missing or mistyped view throws while
 * binding, and a second unbind throws because target is already null.
 */
package com.melnenor.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

public class HomeMateriaTypeTotalFragment_ViewBinding implements Unbinder {
    private HomeMateriaTypeTotalFragment target;

    @UiThread
    public HomeMateriaTypeTotalFragment_ViewBinding(HomeMateriaTypeTotalFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_material_tab_type, "field 'tabLayout'", SlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.home_material_viewPager, "field 'myViewPager'", ShipViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeMateriaTypeTotalFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields means the fragment no longer keeps these views reachable.
        target.tabLayout = null;
        target.myViewPager = null;
    }
}
