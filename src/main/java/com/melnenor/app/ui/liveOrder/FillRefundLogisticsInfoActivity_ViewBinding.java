/*
 * Connects FillRefundLogisticsInfoActivity's annotated fields and click handler to views found
 * under a given root. The constructor looks up each id, casts each view into its matching field,
 * and attaches debouncing click listeners that all forward to onViewClicked. unbind reverses every
 * step. The three clicked views are kept here because the submit button has no field on the
 * activity, and the listeners must be detached through these references.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.ItemButtonLayout;

public class FillRefundLogisticsInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields; null marks the bindings as already released.
     */
    private FillRefundLogisticsInfoActivity target;

    /**
     * Views that carry listeners, kept only so unbind can detach them.
     */
    private View companyView;
    private View voucherPicView;
    private View submitView;

    @UiThread
    public FillRefundLogisticsInfoActivity_ViewBinding(final FillRefundLogisticsInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails, naming the quoted field, if the id is missing from the
        // layout or the view is of another type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
        target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
        target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
        target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
        target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", ItemButtonLayout.class);
        // Clickable rows are found first as plain views and then cast, so the same view both fills
        // the field and receives the listener.
        view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
        target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", ItemButtonLayout.class);
        companyView = view;
        // The debouncing listener drops rapid repeat clicks before forwarding to onViewClicked,
        // which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", ItemButtonLayout.class);
        target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", ItemButtonLayout.class);
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        voucherPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The submit button only gets a listener; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and nulled first, so a second call throws instead of clearing
        // twice.
        FillRefundLogisticsInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.order_goods_pic = null;
        target.order_goods_title = null;
        target.order_goods_model = null;
        target.order_goods_price = null;
        target.order_goods_num = null;
        target.refund_logistics_Mo = null;
        target.refund_logistics_company = null;
        target.refund_logistics_sender_phone = null;
        target.refund_logistics_sender_remark = null;
        target.publish_cover_pic = null;

        // The listeners capture the activity, so they are removed before the view references are
        // dropped, leaving the views no path back to it.
        companyView.setOnClickListener(null);
        companyView = null;
        voucherPicView.setOnClickListener(null);
        voucherPicView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
