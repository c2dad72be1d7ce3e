/*
 * Binds MapNavigationActivity's title bar and map view and sends debounced taps on the open-map
 * button to onViewClicked. unbind clears these bindings once and throws if it is called again.
 */
package com.melnenor.app.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class MapNavigationActivity_ViewBinding implements Unbinder {
  private MapNavigationActivity target;

  private View viewOpenMap;

  @UiThread
  public MapNavigationActivity_ViewBinding(final MapNavigationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.location_mapview, "field 'mapview'", MapView.class);
    // The button has no field; only its click is bound, so the view is kept just to detach the
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.map_navigation_openMap, "method 'onViewClicked'");
    viewOpenMap = view;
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
    MapNavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mapview = null;

    // Detaching the listener stops the button from calling into the activity after unbind.
    viewOpenMap.setOnClickListener(null);
    viewOpenMap = null;
  }
}
