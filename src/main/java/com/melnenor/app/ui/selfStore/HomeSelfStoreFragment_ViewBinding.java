/*
 * Routes clicks on the two_test view in a HomeSelfStoreFragment's layout to the fragment's
 * onViewClicked, and undoes that link on unbind. The constructor finds the required view and
 * attaches a debouncing listener. unbind drops the target, detaches the listener and releases the
 * held view, and a second call throws IllegalStateException.
 */
package com.melnenor.app.ui.selfStore;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melnenor.app.R;

public class HomeSelfStoreFragment_ViewBinding implements Unbinder {
  private HomeSelfStoreFragment target;

  private View twoTestView;

  @UiThread
  public HomeSelfStoreFragment_ViewBinding(final HomeSelfStoreFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.two_test, "method 'onViewClicked'");
    twoTestView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    twoTestView.setOnClickListener(null);
    twoTestView = null;
  }
}
