/*
 * Connects the fragment's annotated view fields to views in its inflated layout and clears them
 * again on unbind. The constructor looks up each id and casts it to the field's type. unbind sets
 * every field to null, which is what the fragment's null checks in late network callbacks rely on.
 */
package com.melnenor.app.ui.material.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipImageViewPager;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

public class HomeMateriaTypeCollegeFragment_ViewBinding implements Unbinder {
  private HomeMateriaTypeCollegeFragment target;

  @UiThread
  public HomeMateriaTypeCollegeFragment_ViewBinding(HomeMateriaTypeCollegeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has another type, so the layout and
    // these fields must stay in step.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.btRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_bt_recycleView, "field 'btRecycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ShipImageViewPager.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMateriaTypeCollegeFragment target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.pageLoading = null;
    target.myRecycler = null;
    target.btRecycler = null;
    target.banner = null;
    target.cardView = null;
    target.mytitlebar = null;
  }
}
