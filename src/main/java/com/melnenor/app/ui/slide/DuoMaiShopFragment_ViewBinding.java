/*
 * Assigns the nine view fields of a DuoMaiShopFragment from its inflated layout and releases them
 * again. The constructor looks up each view by id as required, checking the type for every field
 * except viewStatus, which is taken as a plain View. unbind nulls the same nine fields and refuses
 * a second call with IllegalStateException. These are the fields whose nulling the fragment's
 * network callback and posted runnable test for before touching refreshLayout or slideBar.
 */
package com.melnenor.app.ui.slide;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.SlideBar;
import com.belrovio.widget.SlideBarBubble;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DuoMaiShopFragment_ViewBinding implements Unbinder {
  private DuoMaiShopFragment target;

  @UiThread
  public DuoMaiShopFragment_ViewBinding(DuoMaiShopFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.slideBar = Utils.findRequiredViewAsType(source, R.id.slide_bar, "field 'slideBar'", SlideBar.class);
    target.bubble = Utils.findRequiredViewAsType(source, R.id.slide_bar_bubble, "field 'bubble'", SlideBarBubble.class);
    target.etSearchTop = Utils.findRequiredViewAsType(source, R.id.et_search_top, "field 'etSearchTop'", EditText.class);
    target.llSlideBar = Utils.findRequiredViewAsType(source, R.id.ll_slide_bar, "field 'llSlideBar'", LinearLayout.class);
    target.flEmpty = Utils.findRequiredViewAsType(source, R.id.fl_empty, "field 'flEmpty'", FrameLayout.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local so the stored reference can be cleared first, making any
    // repeated call fail at the check below.
    DuoMaiShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.slideBar = null;
    target.bubble = null;
    target.etSearchTop = null;
    target.llSlideBar = null;
    target.flEmpty = null;
    target.viewStatus = null;
    target.ivDelete = null;
  }
}
