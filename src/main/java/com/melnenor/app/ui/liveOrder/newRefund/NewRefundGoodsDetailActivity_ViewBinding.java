/*
 * Connects NewRefundGoodsDetailActivity's annotated view fields to the views in its layout, and
 * disconnects them later. The constructor looks up each id in the given source view and assigns
 * the result to the matching field. unbind nulls those same fields, so the activity no longer
 * holds the views. The two methods must stay in step: a field added to one belongs in the other.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melnenor.app.R;

public class NewRefundGoodsDetailActivity_ViewBinding implements Unbinder {
    private NewRefundGoodsDetailActivity target;

    @UiThread
    public NewRefundGoodsDetailActivity_ViewBinding(NewRefundGoodsDetailActivity target, View source) {
        this.target = target;

        // These ButterKnife Utils lookups throw an exception that names the field when an id is
        // missing or the view has another type. A layout change that breaks a binding therefore
        // surfaces here, at bind time.
        target.layout_seller_address = Utils.findRequiredView(source, R.id.layout_seller_address, "field 'layout_seller_address'");
        target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
        target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
        target.address_info = Utils.findRequiredViewAsType(source, R.id.address_info, "field 'address_info'", TextView.class);
        target.order_refund_reason = Utils.findRequiredViewAsType(source, R.id.order_refund_reason, "field 'order_refund_reason'", TextView.class);
        target.order_refund_apply_time = Utils.findRequiredViewAsType(source, R.id.order_refund_apply_time, "field 'order_refund_apply_time'", TextView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
        target.order_refund_No = Utils.findRequiredViewAsType(source, R.id.order_refund_No, "field 'order_refund_No'", TextView.class);
        target.order_refund_agreement = Utils.findRequiredViewAsType(source, R.id.order_refund_agreement, "field 'order_refund_agreement'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NewRefundGoodsDetailActivity target = this.target;
        // A second call to unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_seller_address = null;
        target.address_name = null;
        target.address_phone = null;
        target.address_info = null;
        target.order_refund_reason = null;
        target.order_refund_apply_time = null;
        target.order_refund_money = null;
        target.order_refund_No = null;
        target.order_refund_agreement = null;
    }
}
