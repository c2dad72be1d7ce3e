/*
 * Connects the fragment's bound fields and click method to views in its inflated layout, and
 * disconnects them on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and routes back-to-top clicks to onViewClicked. unbind clears the three fields and
 * the listener, and works only once per binding.
 */
package com.melnenor.app.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomShopFeaturedFragment_ViewBinding implements Unbinder {
    private CustomShopFeaturedFragment target;

    private View goBackTopView;

    @UiThread
    public CustomShopFeaturedFragment_ViewBinding(final CustomShopFeaturedFragment target, View source) {
        this.target = target;

        View view;
        // A missing view or a wrong type fails here, naming the field in the message.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'goBackTop' and method 'onViewClicked'");
        target.goBackTop = Utils.castView(view, R.id.go_back_top, "field 'goBackTop'", ImageView.class);
        // Kept so unbind can remove the listener after the fragment's field is cleared.
        goBackTopView = view;
        // ButterKnife's debouncing listener ignores further clicks until its re-enable step runs
        // on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomShopFeaturedFragment target = this.target;
        // A second call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.goBackTop = null;

        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
    }
}
