/*
 * Binds the fragment's view fields. The constructor looks up each id in the inflated root and
 * assigns it to the target's package-visible field, failing with that field's name if the view is
 * missing or has the wrong type. unbind() clears the same fields and may run only once.
 */
package com.melnenor.app.ui.customPage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class CustomPageFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null target marks the bindings as already
   * released.
   */
  private CustomPageFragment target;

  @UiThread
  public CustomPageFragment_ViewBinding(CustomPageFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", RoundGradientView.class);
    target.ivHeadChangeBg = Utils.findRequiredViewAsType(source, R.id.iv_head_change_bg, "field 'ivHeadChangeBg'", ImageView.class);
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.go_back_top = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top'");
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomPageFragment target = this.target;
    // A second call fails here, because the first call nulled the target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's asynchronous callbacks see a null refreshLayout and mytitlebar
    // and return early.
    target.recyclerView = null;
    target.refreshLayout = null;
    target.headerChangeBgView = null;
    target.ivHeadChangeBg = null;
    target.viewTop = null;
    target.go_back_top = null;
    target.mytitlebar = null;
    target.llTitleBar = null;
  }
}
