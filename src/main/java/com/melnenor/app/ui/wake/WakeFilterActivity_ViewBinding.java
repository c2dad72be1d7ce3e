/*
 * Butter Knife binding for WakeFilterActivity: the constructor looks up each annotated view in the
 * inflated layout and stores it in the activity's fields. It also routes clicks on the six listed
 * views to onViewClicked through debouncing listeners. Click sources are kept in this object's own
 * fields so unbind can detach their listeners later. unbind may succeed only once: it clears the
 * activity's view fields and the listeners and drops every reference, and a second call throws.
 */
package com.melnenor.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientLinearLayout2;
import com.contrarywind.view.WheelView;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WakeFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private WakeFilterActivity target;
    
    /**
     * Click sources kept so unbind can remove their listeners; the first two are the same
     * instances stored in the activity's llBtn and llFilterDialog fields.
     */
    private View llBtnView;
    private View llFilterDialogView;
    private View barBackView;
    private View llFilterView;
    private View llCancelView;
    private View llConfirmView;
    
    @UiThread
    public WakeFilterActivity_ViewBinding(WakeFilterActivity target, View source) {
        this.target = target;
        
        // findRequiredViewAsType throws with the given description if the id is missing or the
        // view has another type, so a layout without one of these ids fails at bind time.
        target.tvTitleFilter = Utils.findRequiredViewAsType(source, R.id.tv_title_filter, "field 'tvTitleFilter'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        // Views that are both a field and a click source are looked up once as a plain View and
        // then cast, so one object serves both roles.
        View llBtnView = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
        target.llBtn = Utils.castView(llBtnView, R.id.ll_btn, "field 'llBtn'", RoundGradientLinearLayout2.class);
        this.llBtnView = llBtnView;
        // The debouncing listener drops a click that arrives while a previous one is still
        // pending, which keeps a double tap from running onViewClicked twice.
        llBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View llFilterDialogView = Utils.findRequiredView(source, R.id.ll_filter_dialog, "field 'llFilterDialog' and method 'onViewClicked'");
        target.llFilterDialog = Utils.castView(llFilterDialogView, R.id.ll_filter_dialog, "field 'llFilterDialog'", LinearLayout.class);
        this.llFilterDialogView = llFilterDialogView;
        llFilterDialogView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.wheelViewDay = Utils.findRequiredViewAsType(source, R.id.wheel_view_day, "field 'wheelViewDay'", WheelView.class);
        target.wheelViewStatus = Utils.findRequiredViewAsType(source, R.id.wheel_view_status, "field 'wheelViewStatus'", WheelView.class);
        // The back, filter, cancel and confirm views have no field in the activity; they are bound
        // only for their click listener.
        View barBackView = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        this.barBackView = barBackView;
        barBackView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View llFilterView = Utils.findRequiredView(source, R.id.ll_filter, "method 'onViewClicked'");
        this.llFilterView = llFilterView;
        llFilterView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View llCancelView = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onViewClicked'");
        this.llCancelView = llCancelView;
        llCancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View llConfirmView = Utils.findRequiredView(source, R.id.ll_confirm, "method 'onViewClicked'");
        this.llConfirmView = llConfirmView;
        llConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WakeFilterActivity target = this.target;
        // Guards against a second unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitleFilter = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvDes = null;
        target.llBtn = null;
        target.llFilterDialog = null;
        target.wheelViewDay = null;
        target.wheelViewStatus = null;
        // Listeners are removed before the references are dropped, because each anonymous listener
        // captures the activity passed to the constructor.
        this.llBtnView.setOnClickListener(null);
        this.llBtnView = null;
        this.llFilterDialogView.setOnClickListener(null);
        this.llFilterDialogView = null;
        this.barBackView.setOnClickListener(null);
        this.barBackView = null;
        this.llFilterView.setOnClickListener(null);
        this.llFilterView = null;
        this.llCancelView.setOnClickListener(null);
        this.llCancelView = null;
        this.llConfirmView.setOnClickListener(null);
        this.llConfirmView = null;
    }

}
