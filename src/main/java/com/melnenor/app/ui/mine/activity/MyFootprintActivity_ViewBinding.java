/*
 * Connects MyFootprintActivity's annotated fields and click handler to views in its layout. The
 * constructor finds each required view in the source tree by id, casts it where the field has a
 * specific type, and stores it on the activity. Five clickable views get debounced listeners that
 * all forward to the activity's onViewClicked, and the binding keeps those views so unbind can
 * detach the listeners later. unbind clears the activity's view fields and the listeners, and a
 * second call throws because the activity reference is already null.
 */
package com.melnenor.app.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyFootprintActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses null here to detect a repeated call.
     */
    private MyFootprintActivity activity;
    /**
     * Click-bound views kept only so unbind can remove their listeners.
     */
    private View tvManagerView;
    private View tvSearchCancelView;
    private View ivSearchView;
    private View ivBackView;
    private View ivBack2View;

    @UiThread
    public MyFootprintActivity_ViewBinding(MyFootprintActivity activity, View source) {
        this.activity = activity;
        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        activity.myRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'myRecycler'", RecyclerView.class);
        // One lookup serves both the field and the click binding, so the same view object receives
        // the listener.
        View managerView = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
        activity.tvManager = Utils.castView(managerView, R.id.tv_manager, "field 'tvManager'", TextView.class);
        this.tvManagerView = managerView;
        managerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.etCenterSearch = Utils.findRequiredViewAsType(source, R.id.et_center_search, "field 'etCenterSearch'", EditText.class);
        View searchCancelView = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tvSearchCancel' and method 'onViewClicked'");
        activity.tvSearchCancel = Utils.castView(searchCancelView, R.id.tv_search_cancel, "field 'tvSearchCancel'", TextView.class);
        this.tvSearchCancelView = searchCancelView;
        searchCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The two bars are stored as plain Views, so no cast is needed.
        activity.viewSearchBar = Utils.findRequiredView(source, R.id.view_search_bar, "field 'viewSearchBar'");
        activity.viewTitleBar = Utils.findRequiredView(source, R.id.view_title_bar, "field 'viewTitleBar'");
        View searchView = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        activity.ivSearch = Utils.castView(searchView, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        this.ivSearchView = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The back buttons have no activity field; they are looked up only to attach the click
        // listener.
        View backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.ivBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View back2View = Utils.findRequiredView(source, R.id.iv_back2, "method 'onViewClicked'");
        this.ivBack2View = back2View;
        back2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFootprintActivity target = this.activity;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before anything else so any later call hits the check above and
        // throws.
        this.activity = null;
        target.refreshLayout = null;
        target.myRecycler = null;
        target.tvManager = null;
        target.etCenterSearch = null;
        target.tvSearchCancel = null;
        target.viewSearchBar = null;
        target.viewTitleBar = null;
        target.ivSearch = null;
        // Listeners are removed from the views before the references are dropped, so the views no
        // longer call back into the activity.
        tvManagerView.setOnClickListener(null);
        tvManagerView = null;
        tvSearchCancelView.setOnClickListener(null);
        tvSearchCancelView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
    }
}
