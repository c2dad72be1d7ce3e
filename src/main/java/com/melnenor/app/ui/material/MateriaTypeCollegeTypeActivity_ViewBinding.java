/*
 * Connects the title bar, list and refresh layout fields of MateriaTypeCollegeTypeActivity to its
 * layout views by id, and clears them again. ButterKnife's findRequiredViewAsType throws if a view
 * is missing or has another type. unbind nulls the fields and drops the target, so calling it
 * twice throws IllegalStateException.
 */
package com.melnenor.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MateriaTypeCollegeTypeActivity_ViewBinding implements Unbinder {
    private MateriaTypeCollegeTypeActivity target;

    @UiThread
    public MateriaTypeCollegeTypeActivity_ViewBinding(MateriaTypeCollegeTypeActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MateriaTypeCollegeTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields marks the binding as cleared.
        this.target = null;

        target.titleBar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
