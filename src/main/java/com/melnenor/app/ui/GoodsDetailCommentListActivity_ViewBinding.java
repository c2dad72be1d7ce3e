/*
 * Holds the view binding for GoodsDetailCommentListActivity. The constructor looks up the title
 * bar, list and refresh layout in the source view by id and assigns them to the activity's fields,
 * failing if any is missing or of the wrong type. unbind nulls those fields and drops the target.
 * It may run only once per binding.
 */
package com.melnenor.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GoodsDetailCommentListActivity_ViewBinding implements Unbinder {
    private GoodsDetailCommentListActivity target;


    @UiThread
    public GoodsDetailCommentListActivity_ViewBinding(GoodsDetailCommentListActivity target, View source) {
        this.target = target;

        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GoodsDetailCommentListActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
