/*
 * Implements ButterKnife's Unbinder for AlibcLinkH5Activity. The constructor looks up the
 * activity's five view fields by id in the given root, and each lookup throws if the view is
 * missing or of the wrong type. unbind sets those fields back to null.
 */
package com.melnenor.app.ui.webview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.WebviewTitleBar;
import com.belrovio.widget.progress.HProgressBarLoading;
import com.melnenor.app.R;
import com.tencent.smtt.sdk.WebView;

public class AlibcLinkH5Activity_ViewBinding implements Unbinder {
  private AlibcLinkH5Activity target;

  @UiThread
  public AlibcLinkH5Activity_ViewBinding(AlibcLinkH5Activity target, View source) {
    this.target = target;

    target.mTopProgress = Utils.findRequiredViewAsType(source, R.id.web_progress, "field 'mTopProgress'", HProgressBarLoading.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.webview_title_bar, "field 'titleBar'", WebviewTitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview_alibc, "field 'webView'", WebView.class);
    target.statusbar_bg = Utils.findRequiredViewAsType(source, R.id.statusbar_bg, "field 'statusbar_bg'", RoundGradientView.class);
    target.ll_webview_title_bar = Utils.findRequiredView(source, R.id.ll_webview_title_bar, "field 'll_webview_title_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlibcLinkH5Activity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopProgress = null;
    target.titleBar = null;
    target.webView = null;
    target.statusbar_bg = null;
    target.ll_webview_title_bar = null;
  }
}
