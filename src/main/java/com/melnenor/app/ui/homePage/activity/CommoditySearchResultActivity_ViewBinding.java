/*
 * Wires the views of the search result layout into eight fields of CommoditySearchResultActivity,
 * matching its @BindView fields, and routes clicks on three views to its onViewClicked. The
 * constructor resolves each id under the root view and casts it where a typed field needs it.
 * unbind nulls those fields and detaches the listeners, and it throws if called a second time.
 */
package com.melnenor.app.ui.homePage.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EditTextWithIcon;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

public class CommoditySearchResultActivity_ViewBinding implements Unbinder {

    /**
     * Non-null only while bound; unbind nulls it, which the double-unbind guard relies on.
     */
    private CommoditySearchResultActivity target;

    /**
     * Each clicked view is kept here for listener removal in unbind; search_back has no activity
     * field, so this is its only reference.
     */
    private View changeViewStyleView;
    private View searchBackView;
    private View searchCancelView;

    @UiThread
    public CommoditySearchResultActivity_ViewBinding(CommoditySearchResultActivity target, View source) {
        this.target = target;

        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditTextWithIcon.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", SlidingTabLayout.class);
        target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", ShipViewPager.class);
        target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);

        View view = Utils.findRequiredView(source, R.id.goto_change_viewStyle, "field 'goto_change_viewStyle' and method 'onViewClicked'");
        // goto_change_viewStyle and tv_search_cancel are plain View fields, so no cast is needed
        // before storing them.
        target.goto_change_viewStyle = view;
        changeViewStyleView = view;
        // The debouncing listener filters rapid repeat taps before forwarding to onViewClicked,
        // which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);

        view = Utils.findRequiredView(source, R.id.tv_search_cancel, "field 'tv_search_cancel' and method 'onViewClicked'");
        target.tv_search_cancel = view;
        searchCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
        searchBackView = view;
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
        CommoditySearchResultActivity target = this.target;
        // A second unbind fails fast here instead of later on the already-cleared listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_et = null;
        target.llTop = null;
        target.search_tab_type = null;
        target.search_viewPager = null;
        target.keywords_recyclerView = null;
        target.goto_change_viewStyle = null;
        target.checkbox_change_viewStyle = null;
        target.tv_search_cancel = null;

        // Removing the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        changeViewStyleView.setOnClickListener(null);
        changeViewStyleView = null;
        searchCancelView.setOnClickListener(null);
        searchCancelView = null;
        searchBackView.setOnClickListener(null);
        searchBackView = null;
    }
}
