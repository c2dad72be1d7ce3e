/*
 * Connects HomeTypeFragment's bound fields to the views in its layout and clears them again. The
 * constructor looks up each required view by id in source, stores it in the matching fragment
 * field, and routes clicks on go_back_top through a debouncing listener to onViewClicked. unbind
 * nulls every bound field and the click listener and can run only once per binding.
 */
package com.melnenor.app.ui.homePage.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class HomeTypeFragment_ViewBinding implements Unbinder {
  private HomeTypeFragment target;

  private View goBackTopView;

  @UiThread
  public HomeTypeFragment_ViewBinding(final HomeTypeFragment target, View source) {
    this.target = target;

    View view;
    // The button view is also kept in goBackTopView so unbind can remove its listener after the
    // fragment field is cleared.
    view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
    target.go_back_top = view;
    goBackTopView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a burst of taps runs one
    // scroll-to-top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The findRequiredView calls throw when an id is absent from source; the text names the field
    // for that error.
    target.commodity_main_recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'commodity_main_recyclerView'", RecyclerView.class);
    target.ivSmallAd = Utils.findRequiredViewAsType(source, R.id.iv_small_ad, "field 'ivSmallAd'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", RoundGradientView.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
    target.iv_head_change_bg = Utils.findRequiredView(source, R.id.iv_head_change_bg, "field 'iv_head_change_bg'");
    target.ll_title_bar = Utils.findRequiredView(source, R.id.ll_title_bar, "field 'll_title_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTypeFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back_top = null;
    target.commodity_main_recyclerView = null;
    target.ivSmallAd = null;
    target.refreshLayout = null;
    target.headerChangeBgView = null;
    target.mytitlebar = null;
    target.iv_head_change_bg = null;
    target.ll_title_bar = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    goBackTopView.setOnClickListener(null);
    goBackTopView = null;
  }
}
