/*
 * Connects WakeMemberActivity's annotated fields to the views under a given root and routes clicks
 * on the recharge link and the send button to onViewClicked. The constructor must run before the
 * activity touches any bound field, and unbind undoes it once; a second call throws.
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
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class WakeMemberActivity_ViewBinding implements Unbinder {
    private WakeMemberActivity target;

    private View tvRechargeView;

    private View llBtnView;

    @UiThread
    public WakeMemberActivity_ViewBinding(final WakeMemberActivity target, View source) {
        this.target = target;

        View view;
        target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
        target.tvSmsCount = Utils.findRequiredViewAsType(source, R.id.tv_sms_count, "field 'tvSmsCount'", TextView.class);
        // The view is kept in a field so unbind can detach its listener later. Each required
        // lookup throws if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
        target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
        tvRechargeView = view;
        // The debouncing listener drops extra taps that come in before the first one is handled,
        // so a quick double tap does not open two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
        target.listSms = Utils.findRequiredViewAsType(source, R.id.list_sms, "field 'listSms'", RecyclerView.class);
        target.llDot = Utils.findRequiredViewAsType(source, R.id.ll_dot, "field 'llDot'", LinearLayout.class);
        target.tvSmsPrice = Utils.findRequiredViewAsType(source, R.id.tv_sms_price, "field 'tvSmsPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_btn, "field 'llBtn' and method 'onViewClicked'");
        target.llBtn = Utils.castView(view, R.id.ll_btn, "field 'llBtn'", RoundGradientLinearLayout2.class);
        llBtnView = view;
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
        WakeMemberActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what makes a second unbind hit the check above.
        this.target = null;

        target.mytitlebar = null;
        target.tvSmsCount = null;
        target.tvRecharge = null;
        target.tvDes = null;
        target.listSms = null;
        target.llDot = null;
        target.tvSmsPrice = null;
        target.llBtn = null;

        // Removing the listeners drops the views' references back to the activity through the
        // click callbacks.
        tvRechargeView.setOnClickListener(null);
        tvRechargeView = null;
        llBtnView.setOnClickListener(null);
        llBtnView = null;
    }
}
