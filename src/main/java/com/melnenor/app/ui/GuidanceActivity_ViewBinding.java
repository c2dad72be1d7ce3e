/*
 * Holds the view binding for GuidanceActivity. The constructor finds the required ViewPager by id
 * in the source view and stores it in the activity's field. unbind clears that field and the
 * target, and it may be called only once.
 */
package com.melnenor.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;

public class GuidanceActivity_ViewBinding implements Unbinder {
    private GuidanceActivity target;

    @UiThread
    public GuidanceActivity_ViewBinding(GuidanceActivity target, View source) {
        this.target = target;

        target.vpIntroduce = Utils.findRequiredViewAsType(source, R.id.vp_guidance, "field 'vpIntroduce'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GuidanceActivity target = this.target;
        // Calling unbind again after the target is cleared throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vpIntroduce = null;
    }
}
