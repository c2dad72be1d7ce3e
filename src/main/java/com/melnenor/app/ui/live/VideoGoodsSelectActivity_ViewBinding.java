/*
 * Binds the title bar, view pager and tab layout of VideoGoodsSelectActivity by id, failing if any
 * is absent. unbind nulls these fields once; a second unbind throws IllegalStateException because
 * target is already null.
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

public class VideoGoodsSelectActivity_ViewBinding implements Unbinder {
    private VideoGoodsSelectActivity target;

    @UiThread
    public VideoGoodsSelectActivity_ViewBinding(VideoGoodsSelectActivity target, View source) {
        this.target = target;

        // Each lookup throws, quoting the field description, if the id is missing or the view is
        // not of the requested type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.live_main_viewPager, "field 'viewPager'", ShipViewPager.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.live_main_tab_type, "field 'tabLayout'", ScaleSlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoGoodsSelectActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.titleBar = null;
        target.viewPager = null;
        target.tabLayout = null;
    }
}
