/*
 * Connects LocationActivity's annotated fields to views from its layout and sends taps on the
 * confirm button to onViewClicked. Each required lookup throws an exception that names the field
 * if the view is missing or has another type. unbind clears every field and detaches the click
 * listener, and it may run only once.
 */
package com.melnenor.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View viewLocationSure;

  @UiThread
  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.location_mapview, "field 'mapview'", MapView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.location_et, "field 'editText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.location_sure, "field 'sure' and method 'onViewClicked'");
    target.sure = Utils.castView(view, R.id.location_sure, "field 'sure'", TextView.class);
    viewLocationSure = view;
    // Debounced, so a second tap that follows right after the first is dropped before it reaches
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.location_search_layout = Utils.findRequiredViewAsType(source, R.id.location_search_layout, "field 'location_search_layout'", LinearLayout.class);
    target.location_et_search = Utils.findRequiredViewAsType(source, R.id.location_et_search, "field 'location_et_search'", EditText.class);
    target.location_search_list = Utils.findRequiredViewAsType(source, R.id.location_search_list, "field 'location_search_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above catches any later call.
    this.target = null;

    target.titleBar = null;
    target.mapview = null;
    target.editText = null;
    target.sure = null;
    target.location_search_layout = null;
    target.location_et_search = null;
    target.location_search_list = null;

    viewLocationSure.setOnClickListener(null);
    viewLocationSure = null;
  }
}
