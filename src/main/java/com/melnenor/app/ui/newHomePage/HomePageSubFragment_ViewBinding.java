/*
 * Attaches the fragment's recyclerView and refreshLayout fields to the views with matching ids
 * under a given root, failing through Utils.findRequiredViewAsType when a view is absent or of
 * another type. unbind() nulls both fields, and a second unbind throws IllegalStateException.
 */
package com.melnenor.app.ui.newHomePage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class HomePageSubFragment_ViewBinding implements Unbinder {
    private HomePageSubFragment target;

    @UiThread
    public HomePageSubFragment_ViewBinding(HomePageSubFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomePageSubFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's network callbacks test refreshLayout for null, so clearing it here stops
        // late responses from touching views.
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
