/*
 * Binds the search-result fragment's views and click handlers from an inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id, stores it in a field on the
 * fragment, and attaches a debouncing click listener to ten of them, all of which call the
 * fragment's single onViewClicked method. The binder keeps its own reference to each clickable
 * view so that unbind can detach those listeners. unbind must be called at most once and nulls
 * every field it set, leaving the fragment with no view references.
 */
package com.melnenor.app.ui.homePage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class CommoditySearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private CommoditySearchResultFragment target;

  /**
   * Each of the ten View fields from here down holds one clickable view only so unbind can remove
   * its listener, because the fragment's own field for it is nulled first or does not exist.
   */
  private View filterSalesView;

  private View filterPriceView;

  private View changeViewStyleView;

  private View filterCouponView;

  private View sortAllView;

  private View sortCommissionHighView;

  private View sortCommissionLowView;

  private View allSortView;

  private View filterFiltrateView;

  private View filterZhView;

  /**
   * Every lookup below throws IllegalStateException, naming the field in its message, if the id is
   * missing from source or the view has the wrong type. Every one of these ids must therefore be
   * in the layout.
   */
  @UiThread
  public CommoditySearchResultFragment_ViewBinding(final CommoditySearchResultFragment target,
      View source) {
    this.target = target;

    View view;
    target.filter_item_zonghe = Utils.findRequiredViewAsType(source, R.id.filter_item_zonghe, "field 'filter_item_zonghe'", TextView.class);
    target.filter_item_sales = Utils.findRequiredViewAsType(source, R.id.filter_item_sales, "field 'filter_item_sales'", TextView.class);
    target.cddvItemSales = Utils.findRequiredViewAsType(source, R.id.cddv_item_sales, "field 'cddvItemSales'", ImageView.class);
    // The uncast View is kept for the listener and the private field, while castView checks that
    // it is a LinearLayout before storing it on the fragment.
    view = Utils.findRequiredView(source, R.id.ll_filter_item_sales, "field 'llFilterItemSales' and method 'onViewClicked'");
    target.llFilterItemSales = Utils.castView(view, R.id.ll_filter_item_sales, "field 'llFilterItemSales'", LinearLayout.class);
    filterSalesView = view;
    // DebouncingOnClickListener drops clicks on any debounced view until a posted re-enable runs
    // on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call this same method, so the fragment has to tell the clicked view
        // apart by v's id.
        target.onViewClicked(v);
      }
    });
    target.filter_item_price = Utils.findRequiredViewAsType(source, R.id.filter_item_price, "field 'filter_item_price'", TextView.class);
    target.cddvItemPrice = Utils.findRequiredViewAsType(source, R.id.cddv_item_price, "field 'cddvItemPrice'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_item_price, "field 'llFilterItemPrice' and method 'onViewClicked'");
    target.llFilterItemPrice = Utils.castView(view, R.id.ll_filter_item_price, "field 'llFilterItemPrice'", LinearLayout.class);
    filterPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.checkbox_change_viewStyle = Utils.findRequiredViewAsType(source, R.id.checkbox_change_viewStyle, "field 'checkbox_change_viewStyle'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle' and method 'onViewClicked'");
    target.filterItemChangeViewStyle = Utils.castView(view, R.id.filter_item_change_viewStyle, "field 'filterItemChangeViewStyle'", LinearLayout.class);
    changeViewStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCommodityFilter = Utils.findRequiredViewAsType(source, R.id.ll_commodity_filter, "field 'llCommodityFilter'", LinearLayout.class);
    target.iv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.iv_filter_coupon, "field 'iv_filter_coupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_coupon, "field 'll_filter_coupon' and method 'onViewClicked'");
    target.ll_filter_coupon = Utils.castView(view, R.id.ll_filter_coupon, "field 'll_filter_coupon'", LinearLayout.class);
    filterCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.lv_search_result, "field 'myRecyclerView'", RecyclerView.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", EmptyView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", ShipRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sort_all, "field 'tvSortAll' and method 'onViewClicked'");
    target.tvSortAll = Utils.castView(view, R.id.tv_sort_all, "field 'tvSortAll'", TextView.class);
    sortAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh' and method 'onViewClicked'");
    target.tvSortCommissionPerHigh = Utils.castView(view, R.id.tv_sort_commission_per_high, "field 'tvSortCommissionPerHigh'", TextView.class);
    sortCommissionHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow' and method 'onViewClicked'");
    target.tvSortCommissionPerLow = Utils.castView(view, R.id.tv_sort_commission_per_low, "field 'tvSortCommissionPerLow'", TextView.class);
    sortCommissionLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_sort, "field 'llAllSort' and method 'onViewClicked'");
    target.llAllSort = Utils.castView(view, R.id.ll_all_sort, "field 'llAllSort'", LinearLayout.class);
    allSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_filter_coupon = Utils.findRequiredViewAsType(source, R.id.tv_filter_coupon, "field 'tv_filter_coupon'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.ll_anim_sort = Utils.findRequiredView(source, R.id.ll_anim_sort, "field 'll_anim_sort'");
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.iv_sort_zh = Utils.findRequiredViewAsType(source, R.id.iv_sort_zh, "field 'iv_sort_zh'", ImageView.class);
    target.filter_item_filtrate = Utils.findRequiredViewAsType(source, R.id.filter_item_filtrate, "field 'filter_item_filtrate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_item_filtrate, "field 'll_filter_item_filtrate' and method 'onViewClicked'");
    // Like ll_anim_sort, this is stored without a type check; the same view also gets a click
    // listener.
    target.ll_filter_item_filtrate = view;
    filterFiltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ll_filter_zh has no field on the fragment and is bound only for its click; filterZhView is
    // the sole reference used to detach the listener later.
    view = Utils.findRequiredView(source, R.id.ll_filter_zh, "method 'onViewClicked'");
    filterZhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears in two passes: first the fragment's fields, then the listeners on the views held here.
   */
  @Override
  @CallSuper
  public void unbind() {
    CommoditySearchResultFragment target = this.target;
    // A second call fails fast instead of silently nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding views after its view hierarchy is
    // gone.
    target.filter_item_zonghe = null;
    target.filter_item_sales = null;
    target.cddvItemSales = null;
    target.llFilterItemSales = null;
    target.filter_item_price = null;
    target.cddvItemPrice = null;
    target.llFilterItemPrice = null;
    target.checkbox_change_viewStyle = null;
    target.filterItemChangeViewStyle = null;
    target.llCommodityFilter = null;
    target.iv_filter_coupon = null;
    target.ll_filter_coupon = null;
    target.myRecyclerView = null;
    target.pageLoading = null;
    target.refreshLayout = null;
    target.tvSortAll = null;
    target.tvSortCommissionPerHigh = null;
    target.tvSortCommissionPerLow = null;
    target.llAllSort = null;
    target.tv_filter_coupon = null;
    target.ll_anim_sort = null;
    target.rl_root = null;
    target.iv_sort_zh = null;
    target.filter_item_filtrate = null;
    target.ll_filter_item_filtrate = null;

    // Each listener captures the fragment as target, so removing it from the view breaks the
    // view-to-fragment reference before the view field is dropped.
    filterSalesView.setOnClickListener(null);
    filterSalesView = null;
    filterPriceView.setOnClickListener(null);
    filterPriceView = null;
    changeViewStyleView.setOnClickListener(null);
    changeViewStyleView = null;
    filterCouponView.setOnClickListener(null);
    filterCouponView = null;
    sortAllView.setOnClickListener(null);
    sortAllView = null;
    sortCommissionHighView.setOnClickListener(null);
    sortCommissionHighView = null;
    sortCommissionLowView.setOnClickListener(null);
    sortCommissionLowView = null;
    allSortView.setOnClickListener(null);
    allSortView = null;
    filterFiltrateView.setOnClickListener(null);
    filterFiltrateView = null;
    filterZhView.setOnClickListener(null);
    filterZhView = null;
  }
}
