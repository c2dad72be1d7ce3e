/*
 * Butter Knife-style binder that finds the title bar and recycler view in the given source view
 * and assigns them to the activity's fields, then sets them back to null on unbind.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class AgentOrderSelectActivity_ViewBinding implements Unbinder {
    private AgentOrderSelectActivity target;

    @UiThread
    public AgentOrderSelectActivity_ViewBinding(AgentOrderSelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field description when the id is missing or
        // has another view type.
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        AgentOrderSelectActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mytitlebar = null;
        target.recyclerView = null;
    }
}
