/*
 * Wires the views of a CommoditySearchActivity layout into the activity's fields and routes clicks
 * on four views to its single onViewClicked handler. The constructor looks up each id under the
 * given root view and casts it to the field's type. unbind later reverses that work: it nulls the
 * fields and detaches the click listeners. The binding is single-use, so a second unbind throws.
 */
package com.melnenor.app.ui.homePage.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EditTextWithIcon;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommoditySearchActivity_ViewBinding implements Unbinder {

    /**
     * Held only until unbind; null afterwards is what marks the binding as cleared.
     */
    private CommoditySearchActivity target;

    /**
     * Clicked views are kept here, separate from the activity fields, so unbind can detach their
     * listeners; iv_back and iv_record_clean have no activity field at all.
     */
    private View searchBackView;
    private View changeOtherView;
    private View backView;
    private View recordCleanView;

    @UiThread
    public CommoditySearchActivity_ViewBinding(CommoditySearchActivity target, View source) {
        this.target = target;

        // The quoted description only feeds the error message raised when the id is missing from
        // the layout or has the wrong type.
        target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.bannerContainer, "field 'bannerContainer'", ViewGroup.class);
        target.keywords_recyclerView = Utils.findRequiredViewAsType(source, R.id.keywords_recyclerView, "field 'keywords_recyclerView'", RecyclerView.class);
        target.search_tab_type = Utils.findRequiredViewAsType(source, R.id.search_tab_type, "field 'search_tab_type'", SlidingTabLayout.class);
        target.search_viewPager = Utils.findRequiredViewAsType(source, R.id.search_viewPager, "field 'search_viewPager'", ShipViewPager.class);
        target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", EditTextWithIcon.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
        target.flowLayout_hot = Utils.findRequiredViewAsType(source, R.id.flowLayout_hot, "field 'flowLayout_hot'", TagFlowLayout.class);
        target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);

        // The view is fetched untyped first because it serves two purposes: it is cast into the
        // field and also kept for listener removal.
        View view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
        target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", TextView.class);
        searchBackView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before forwarding to
        // doClick, so onViewClicked sees one call per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.iv_search_guidance = Utils.findRequiredViewAsType(source, R.id.iv_search_guidance, "field 'iv_search_guidance'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tv_change_other, "field 'tv_change_other' and method 'onViewClicked'");
        target.tv_change_other = Utils.castView(view, R.id.tv_change_other, "field 'tv_change_other'", ImageView.class);
        changeOtherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.ll_search_bg = Utils.findRequiredViewAsType(source, R.id.ll_search_bg, "field 'll_search_bg'", RoundGradientLinearLayout2.class);

        // Click-only binding: the back icon is never stored on the activity, just listened to.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
        recordCleanView = view;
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
        CommoditySearchActivity target = this.target;
        // Guards against a double unbind, which would otherwise fail later with a null pointer on
        // the cleared listener views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerContainer = null;
        target.keywords_recyclerView = null;
        target.search_tab_type = null;
        target.search_viewPager = null;
        target.search_et = null;
        target.flowLayout1 = null;
        target.flowLayout2 = null;
        target.flowLayout_hot = null;
        target.tvHotTitle = null;
        target.searchBack = null;
        target.iv_search_guidance = null;
        target.tv_change_other = null;
        target.ll_search_bg = null;

        // Detaching the listeners drops the views' references to the anonymous listeners, which
        // capture the activity.
        searchBackView.setOnClickListener(null);
        searchBackView = null;
        changeOtherView.setOnClickListener(null);
        changeOtherView = null;
        backView.setOnClickListener(null);
        backView = null;
        recordCleanView.setOnClickListener(null);
        recordCleanView = null;
    }
}
