/*
 * Uses ButterKnife to bind the fragment's back ImageView and DirectoryListView fields by id from
 * the given view, and sets both fields back to null on unbind.
 */
package com.melnenor.app.ui.customShop.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.directoryListView.DirectoryListView;
import com.melnenor.app.R;

public class CustomShopClassifyFragment_ViewBinding implements Unbinder {
  private CustomShopClassifyFragment target;

  @UiThread
  public CustomShopClassifyFragment_ViewBinding(CustomShopClassifyFragment target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.home_classify_view = Utils.findRequiredViewAsType(source, R.id.home_classify_view, "field 'home_classify_view'", DirectoryListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomShopClassifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.home_classify_view = null;
  }
}
