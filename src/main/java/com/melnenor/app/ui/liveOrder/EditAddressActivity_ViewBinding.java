/*
 * Binds EditAddressActivity's fields to its layout: each view is looked up by id and cast to the
 * field type. The area field and the save button get click listeners that both call the activity's
 * onViewClicked. The two clickable views are also kept here so unbind can detach their listeners.
 * unbind then nulls the activity's fields, and it throws if called a second time.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.widget.ItemButtonLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  /**
   * Kept so unbind can remove the listener; the activity holds the same instance as
   * et_address_area.
   */
  private View viewAddressArea;

  /**
   * The save button is bound only for clicks, so this field is its only reference.
   */
  private View viewSaveAddress;

  @UiThread
  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // A missing id or a view of another type makes this lookup throw an IllegalStateException
    // naming the quoted field.
    target.et_address_name = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'et_address_name'", ItemButtonLayout.class);
    target.et_address_phone = Utils.findRequiredViewAsType(source, R.id.et_address_phone, "field 'et_address_phone'", ItemButtonLayout.class);
    // The area field is both a field and a click source, so the same instance is cast and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.et_address_area, "field 'et_address_area' and method 'onViewClicked'");
    target.et_address_area = Utils.castView(view, R.id.et_address_area, "field 'et_address_area'", ItemButtonLayout.class);
    viewAddressArea = view;
    // Debouncing drops a second click that arrives before the first has been handled, so a double
    // tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    target.et_address_info = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'et_address_info'", EditText.class);
    target.set_address_default = Utils.findRequiredViewAsType(source, R.id.set_address_default, "field 'set_address_default'", Switch.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout_address_tag, "field 'flowLayout'", TagFlowLayout.class);
    // The quoted text names only the method, because the save button has no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.save_address, "method 'onViewClicked'");
    viewSaveAddress = view;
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
    EditAddressActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.et_address_name = null;
    target.et_address_phone = null;
    target.et_address_area = null;
    target.et_address_info = null;
    target.set_address_default = null;
    target.flowLayout = null;

    // Removing the listeners breaks the link from each view to the activity captured by its
    // anonymous listener.
    viewAddressArea.setOnClickListener(null);
    viewAddressArea = null;
    viewSaveAddress.setOnClickListener(null);
    viewSaveAddress = null;
  }
}
