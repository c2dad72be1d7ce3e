/*
 * Binds six views of ApiLinkH5Frgment from the given root view into its fields and nulls them
 * again on unbind. It follows the same sequence as the activity binding, minus the
 * description-area views.
 */
package com.melnenor.app.ui.webview;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.WebviewTitleBar;
import com.belrovio.widget.progress.HProgressBarLoading;
import com.melnenor.app.R;
import com.melnenor.app.ui.webview.widget.CommWebView;

public class ApiLinkH5Frgment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and cleared first in unbind so that a second call
   * throws instead of nulling the fields again.
   */
  private ApiLinkH5Frgment target;

  @UiThread
  public ApiLinkH5Frgment_ViewBinding(ApiLinkH5Frgment target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is missing from source or the
    // view has another class. The layout must therefore contain all six ids with matching widget
    // types.
    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", RoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", WebviewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview2, "field 'webView'", CommWebView.class);
    target.my_fragment = Utils.findRequiredViewAsType(source, R.id.my_fragment, "field 'my_fragment'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApiLinkH5Frgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nulling mirrors the constructor assignment for assignment, so the fragment drops every
    // bound view reference once unbound.
    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.my_fragment = null;
  }
}
