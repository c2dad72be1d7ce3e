/*
 * Connects HomeMaterialFragment's four view fields to the views in its layout and clears them
 * again. The constructor looks each field up by id in the given root view, and ButterKnife's
 * findRequiredViewAsType throws when a view is missing or of another type. unbind nulls the fields
 * and forgets the target, so a second call throws IllegalStateException.
 */
package com.melnenor.app.ui.material;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;

public class HomeMaterialFragment_ViewBinding implements Unbinder {
    private HomeMaterialFragment target;

    @UiThread
    public HomeMaterialFragment_ViewBinding(HomeMaterialFragment target, View source) {
        this.target = target;

        target.llTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_tab_layout, "field 'llTabLayout'", LinearLayout.class);
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.home_material_tab_type, "field 'tabLayout'", ScaleSlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.home_material_viewPager, "field 'myViewPager'", ShipViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMaterialFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields is what lets a repeated unbind be detected.
        this.target = null;

        target.llTabLayout = null;
        target.mytitlebar = null;
        target.tabLayout = null;
        target.myViewPager = null;
    }
}
