/*
 * Looks up the title bar, pager and tab strip of AnchorFansActivity by id, casts each one and
 * stores it on the activity, with no click listeners attached. unbind nulls those three fields
 * once and throws if it is called again.
 */
package com.melnenor.app.ui.live;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;

public class AnchorFansActivity_ViewBinding implements Unbinder {
    private AnchorFansActivity target;

    @UiThread
    public AnchorFansActivity_ViewBinding(AnchorFansActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.bbsHomeViewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'bbsHomeViewPager'", ShipViewPager.class);
        target.bbsHomeTabType = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'bbsHomeTabType'", ScaleSlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnchorFansActivity target = this.target;
        // A null target means the bindings were already cleared, so a repeated call fails at once
        // instead of touching the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.bbsHomeViewPager = null;
        target.bbsHomeTabType = null;
    }
}
