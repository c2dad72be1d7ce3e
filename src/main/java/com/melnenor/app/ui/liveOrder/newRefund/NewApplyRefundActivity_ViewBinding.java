package com.melnenor.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.ItemButtonLayout;

public class NewApplyRefundActivity_ViewBinding implements Unbinder {
    private NewApplyRefundActivity target;

    private View viewOrderChooseService;
    private View viewOrderGoodsStatusSelect;
    private View viewOrderRefundReasonSelect;
    private View viewGotoSubmit;
    private View viewOrderUploadVoucherPic;

    @UiThread
    public NewApplyRefundActivity_ViewBinding(final NewApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
        target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
        target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
        target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_choose_service, "field 'order_choose_service' and method 'onViewClicked'");
        target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field 'order_choose_service'", ItemButtonLayout.class);
        viewOrderChooseService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
        target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", ItemButtonLayout.class);
        viewOrderGoodsStatusSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
        target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", ItemButtonLayout.class);
        viewOrderRefundReasonSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
        target.cb_tv_freight = Utils.findRequiredViewAsType(source, R.id.cb_tv_freight, "field 'cb_tv_freight'", CheckBox.class);
        target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
        target.publish_cover_pic = Utils.findRequiredViewAsType(source, R.id.publish_cover_pic, "field 'publish_cover_pic'", ImageView.class);
        target.orderRejectReason = Utils.findRequiredViewAsType(source, R.id.orderRejectReason, "field 'orderRejectReason'", TextView.class);
        target.layoutRejectReason = Utils.findRequiredViewAsType(source, R.id.layout_reject_reason, "field 'layoutRejectReason'", LinearLayout.class);
        target.view_freight = Utils.findRequiredView(source, R.id.view_freight, "field 'view_freight'");
        target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
        view = Utils.findRequiredView(source, R.id.goto_submit, "field 'gotoSubmit' and method 'onViewClicked'");
        target.gotoSubmit = Utils.castView(view, R.id.goto_submit, "field 'gotoSubmit'", RoundGradientTextView2.class);
        viewGotoSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "method 'onViewClicked'");
        viewOrderUploadVoucherPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewApplyRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.order_goods_pic = null;
        target.order_goods_title = null;
        target.order_goods_model = null;
        target.order_goods_price = null;
        target.order_goods_num = null;
        target.order_choose_service = null;
        target.order_goods_status_select = null;
        target.order_refund_reason_select = null;
        target.et_refund_remark = null;
        target.order_refund_money = null;
        target.cb_tv_freight = null;
        target.tv_freight = null;
        target.publish_cover_pic = null;
        target.orderRejectReason = null;
        target.layoutRejectReason = null;
        target.view_freight = null;
        target.order_refund_type = null;
        target.gotoSubmit = null;

        viewOrderChooseService.setOnClickListener(null);
        viewOrderChooseService = null;
        viewOrderGoodsStatusSelect.setOnClickListener(null);
        viewOrderGoodsStatusSelect = null;
        viewOrderRefundReasonSelect.setOnClickListener(null);
        viewOrderRefundReasonSelect = null;
        viewGotoSubmit.setOnClickListener(null);
        viewGotoSubmit = null;
        viewOrderUploadVoucherPic.setOnClickListener(null);
        viewOrderUploadVoucherPic = null;
    }
}
