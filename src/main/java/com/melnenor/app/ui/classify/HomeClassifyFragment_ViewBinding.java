/*
 * Connects HomeClassifyFragment's three bound fields to views in its inflated layout, and sets
 * them back to null on unbind.
 */
package com.melnenor.app.ui.classify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.TwoStageMenuView;

public class HomeClassifyFragment_ViewBinding implements Unbinder {
    private HomeClassifyFragment target;

    @UiThread
    public HomeClassifyFragment_ViewBinding(HomeClassifyFragment target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the id is missing from the layout
        // or the view has a different type.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.home_classify_view = Utils.findRequiredViewAsType(source, R.id.home_classify_view, "field 'home_classify_view'", TwoStageMenuView.class);
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeClassifyFragment target = this.target;
        // A second unbind throws here, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.home_classify_view = null;
        target.statusbarBg = null;
    }
}
