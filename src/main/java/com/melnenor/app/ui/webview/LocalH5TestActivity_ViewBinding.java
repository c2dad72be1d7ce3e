/*
 * Binds LocalH5TestActivity's title bar and attaches a debouncing click listener to each of four
 * test buttons. Every listener forwards the clicked view to the activity's onViewClicked, which
 * switches on the view's id. The button references are kept so that unbind can detach the
 * listeners and then release both the activity and the views.
 */
package com.melnenor.app.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class LocalH5TestActivity_ViewBinding implements Unbinder {
  private LocalH5TestActivity target;

  /**
   * Kept only for unbind. Without them the listeners could not be removed, and each button would
   * keep a listener that points back at the activity.
   */
  private View test1Button;
  private View test2Button;
  private View test3Button;
  private View test4Button;

  @UiThread
  public LocalH5TestActivity_ViewBinding(final LocalH5TestActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", TitleBar.class);
    // The description string names the target method and appears in the exception message if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.bt_test_1, "method 'onViewClicked'");
    test1Button = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been handled, so a quick double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // target is declared final in the constructor so that this anonymous listener can capture
        // it. The call reaches the activity for as long as the listener stays attached.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_2, "method 'onViewClicked'");
    test2Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_3, "method 'onViewClicked'");
    test3Button = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_test_4, "method 'onViewClicked'");
    test4Button = view;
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
    LocalH5TestActivity target = this.target;
    // Nulling the field before the cleanup below means a second unbind throws here and never
    // touches the already-released buttons.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;

    // Each listener is removed before its reference is dropped, which breaks the path from the
    // button back to the activity.
    test1Button.setOnClickListener(null);
    test1Button = null;
    test2Button.setOnClickListener(null);
    test2Button = null;
    test3Button.setOnClickListener(null);
    test3Button = null;
    test4Button.setOnClickListener(null);
    test4Button = null;
  }
}
