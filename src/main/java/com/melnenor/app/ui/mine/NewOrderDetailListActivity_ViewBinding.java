/*
 * Connects the views of NewOrderDetailListActivity's layout to its fields and click handler, and
 * later releases them. The constructor finds each view by id in the given root view, assigns six
 * of them to activity fields, and routes clicks on five views to onViewClicked through debouncing
 * listeners. The views with listeners are kept here so that unbind can remove those listeners
 * after nulling the activity fields.
 */
package com.melnenor.app.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SegmentTabLayout;
import com.melnenor.app.R;

public class NewOrderDetailListActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; used to detect a second unbind.
     */
    private NewOrderDetailListActivity target;

    /**
     * Views holding click listeners, kept only so unbind can detach them.
     */
    private View tvCancelView, ivTitleBackView, ivDateView, ivTitleBack2View, ivSearchView;


    @UiThread
    public NewOrderDetailListActivity_ViewBinding(final NewOrderDetailListActivity target, View source) {
        this.target = target;

        View view;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SegmentTabLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        // Clicks arriving while a previous click is still pending are dropped, so the dialog or
        // search action does not run twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flTop2 = Utils.findRequiredViewAsType(source, R.id.fl_top2, "field 'flTop2'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ShipViewPager.class);
        target.flTop1 = Utils.findRequiredViewAsType(source, R.id.fl_top1, "field 'flTop1'", RelativeLayout.class);
        // The back, date, second back and search icons have no field in the activity; they are
        // looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onViewClicked'");
        ivTitleBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_date, "method 'onViewClicked'");
        ivDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_title_back2, "method 'onViewClicked'");
        ivTitleBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewOrderDetailListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabLayout = null;
        target.etSearch = null;
        target.tvCancel = null;
        target.flTop2 = null;
        target.viewPager = null;
        target.flTop1 = null;

        // Removing listeners drops the views' references to the anonymous classes, which capture
        // the activity.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        ivTitleBackView.setOnClickListener(null);
        ivTitleBackView = null;
        ivDateView.setOnClickListener(null);
        ivDateView = null;
        ivTitleBack2View.setOnClickListener(null);
        ivTitleBack2View = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
