/*
 * Connects an ApplyRefundCustomActivity to its inflated layout. The constructor looks up each view
 * by resource id, casts it to the field's type and stores it in the activity. It also attaches
 * click listeners on five views, and all five forward to the activity's onViewClicked. The views
 * that carry listeners are kept in this object's own fields so that unbind can detach them later.
 * After unbind, the activity's view fields are null, and a second call throws.
 */
package com.melnenor.app.ui.liveOrder;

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

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.ItemButtonLayout;

public class ApplyRefundCustomActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind clears it and uses the null value to detect a repeated call.
   */
  private ApplyRefundCustomActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity holds the same instance as
   * publish_cover_pic.
   */
  private View viewUploadVoucherPic;

  private View viewChooseService;

  private View viewGoodsStatusSelect;

  private View viewRefundReasonSelect;

  /**
   * The submit button is bound only for its click, so the activity gets no field for it and this
   * is its sole reference.
   */
  private View viewGotoSubmit;

  @UiThread
  public ApplyRefundCustomActivity_ViewBinding(final ApplyRefundCustomActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is missing or the view has another type, so a layout edit that drops an id fails here at
    // bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // The view is fetched once as a plain View and then cast, so the same instance serves as both
    // the activity field and the click source.
    view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
    viewUploadVoucherPic = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread has
    // processed the previous one, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All five listeners pass the clicked view to the same onViewClicked, so telling the
        // clicks apart is left to that method, using the view it receives.
        target.onViewClicked(view);
      }
    });
    target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
    target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
    view = Utils.findRequiredView(source, R.id.order_choose_service, "field 'order_choose_service' and method 'onViewClicked'");
    target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field 'order_choose_service'", ItemButtonLayout.class);
    viewChooseService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
    target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", ItemButtonLayout.class);
    viewGoodsStatusSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
    target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", ItemButtonLayout.class);
    viewRefundReasonSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
    target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field 'layout_reject_reason'");
    target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'order_reject_reason'", TextView.class);
    // The quoted text names only the method, since goto_submit is bound for clicks and not to a
    // field.
    view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
    viewGotoSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundCustomActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once unbinding starts.
    target.titleBar = null;
    target.publish_cover_pic = null;
    target.order_goods_recyclerView = null;
    target.order_refund_money = null;
    target.order_refund_type = null;
    target.order_choose_service = null;
    target.order_goods_status_select = null;
    target.order_refund_reason_select = null;
    target.et_refund_remark = null;
    target.layout_reject_reason = null;
    target.order_reject_reason = null;

    // Each anonymous listener captured the activity as target, so a listener left on its view
    // would keep the activity reachable from that view.
    viewUploadVoucherPic.setOnClickListener(null);
    viewUploadVoucherPic = null;
    viewChooseService.setOnClickListener(null);
    viewChooseService = null;
    viewGoodsStatusSelect.setOnClickListener(null);
    viewGoodsStatusSelect = null;
    viewRefundReasonSelect.setOnClickListener(null);
    viewRefundReasonSelect = null;
    viewGotoSubmit.setOnClickListener(null);
    viewGotoSubmit = null;
  }
}
