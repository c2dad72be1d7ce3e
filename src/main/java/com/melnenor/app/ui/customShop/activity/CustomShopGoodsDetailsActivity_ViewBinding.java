package com.melnenor.app.ui.customShop.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.ShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.ui.webview.widget.CommWebView;
import com.melnenor.app.widget.NumAddViw;
import com.melnenor.app.widget.ShopScoreTextView;

public class CustomShopGoodsDetailsActivity_ViewBinding implements Unbinder {
    private CustomShopGoodsDetailsActivity target;

    private View viewGoBackTop;
    private View viewCommodityDetailsGotoStore;
    private View viewLayoutShareBrokerage;
    private View viewLayoutBuyBrokerage;
    private View viewGotoGoodsSoldOut;
    private View viewGotoGoodsPutaway;
    private View viewIvMineBuy;
    private View viewIvMineShop;
    private View viewGoodsSelectSpec;
    private View viewGoodsSelectAddress;
    private View viewLayoutGoodsModelPart;
    private View viewBtGoodsModelSure;
    private View viewLayoutGoodsGetCoupon;
    private View viewGotoKefuService;
    private View viewGotoKefuService2;
    private View viewUpgradeTvBuy;
    private View viewToolbarOpenBack;
    private View viewToolbarCloseBack;
    private View viewGotoGoodsAddToCart;
    private View viewBtModelPartClose;

    @UiThread
    public CustomShopGoodsDetailsActivity_ViewBinding(final CustomShopGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        viewGoBackTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
        target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
        target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
        target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
        target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
        target.commodity_details_score = Utils.findRequiredViewAsType(source, R.id.commodity_details_score, "field 'commodity_details_score'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store' and method 'onViewClicked'");
        target.commodity_details_goto_store = Utils.castView(view, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store'", TextView.class);
        viewCommodityDetailsGotoStore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
        target.commodity_details_price_des2 = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des2, "field 'commodity_details_price_des2'", TextView.class);
        target.commodity_grade_discounts = Utils.findRequiredViewAsType(source, R.id.commodity_grade_discounts, "field 'commodity_grade_discounts'", TextView.class);
        target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
        target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CommWebView.class);
        view = Utils.findRequiredView(source, R.id.layout_share_brokerage, "field 'layout_share_brokerage' and method 'onViewClicked'");
        target.layout_share_brokerage = view;
        viewLayoutShareBrokerage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage' and method 'onViewClicked'");
        target.layout_buy_brokerage = Utils.castView(view, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage'", RoundGradientLinearLayout2.class);
        viewLayoutBuyBrokerage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_goods_details_bottom = Utils.findRequiredView(source, R.id.layout_goods_details_bottom, "field 'layout_goods_details_bottom'");
        target.layout_goods_details_bottom_sold_out = Utils.findRequiredView(source, R.id.layout_goods_details_bottom_sold_out, "field 'layout_goods_details_bottom_sold_out'");
        target.layout_goods_details_bottom_upgrade = Utils.findRequiredView(source, R.id.layout_goods_details_bottom_upgrade, "field 'layout_goods_details_bottom_upgrade'");
        target.tv_share_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_share_brokerage, "field 'tv_share_brokerage'", TextView.class);
        target.tv_buy_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_buy_brokerage, "field 'tv_buy_brokerage'", TextView.class);
        target.tv_buy_des = Utils.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'tv_buy_des'", TextView.class);
        target.tv_share_des = Utils.findRequiredViewAsType(source, R.id.tv_share_des, "field 'tv_share_des'", TextView.class);
        target.shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_1, "field 'shop_evaluate_1'", ShopScoreTextView.class);
        target.shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_2, "field 'shop_evaluate_2'", ShopScoreTextView.class);
        target.shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_3, "field 'shop_evaluate_3'", ShopScoreTextView.class);
        target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", ShopScoreTextView.class);
        target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", ShopScoreTextView.class);
        target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", ShopScoreTextView.class);
        target.shop_evaluate_des1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des1, "field 'shop_evaluate_des1'", TextView.class);
        target.shop_evaluate_des2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des2, "field 'shop_evaluate_des2'", TextView.class);
        target.shop_evaluate_des3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des3, "field 'shop_evaluate_des3'", TextView.class);
        target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
        view = Utils.findRequiredView(source, R.id.goto_goods_soldOut, "field 'goto_goods_soldOut' and method 'onViewClicked'");
        target.goto_goods_soldOut = view;
        viewGotoGoodsSoldOut = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_goods_putaway, "field 'goto_goods_putaway' and method 'onViewClicked'");
        target.goto_goods_putaway = view;
        viewGotoGoodsPutaway = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_buy, "field 'iv_mine_buy' and method 'onViewClicked'");
        target.iv_mine_buy = view;
        viewIvMineBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_shop, "field 'iv_mine_shop' and method 'onViewClicked'");
        target.iv_mine_shop = view;
        viewIvMineShop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
        target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
        target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
        target.goods_coupon_1 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_1, "field 'goods_coupon_1'", TextView.class);
        target.goods_coupon_2 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_2, "field 'goods_coupon_2'", TextView.class);
        target.goods_coupon_3 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_3, "field 'goods_coupon_3'", TextView.class);
        target.layout_goods_coupon_1 = Utils.findRequiredView(source, R.id.layout_goods_coupon_1, "field 'layout_goods_coupon_1'");
        target.layout_goods_coupon_2 = Utils.findRequiredView(source, R.id.layout_goods_coupon_2, "field 'layout_goods_coupon_2'");
        target.layout_goods_coupon_3 = Utils.findRequiredView(source, R.id.layout_goods_coupon_3, "field 'layout_goods_coupon_3'");
        view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
        target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
        viewGoodsSelectSpec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
        target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
        viewGoodsSelectAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.layout_goods_model_part, "field 'layout_goods_model_part' and method 'onViewClicked'");
        target.layout_goods_model_part = view;
        viewLayoutGoodsModelPart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_goods_select_spec = Utils.findRequiredView(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'");
        target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", NumAddViw.class);
        view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
        target.bt_goods_model_sure = view;
        viewBtGoodsModelSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_get_coupon, "field 'layout_goods_get_coupon' and method 'onViewClicked'");
        target.layout_goods_get_coupon = view;
        viewLayoutGoodsGetCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
        target.layout_store_view = Utils.findRequiredViewAsType(source, R.id.layout_store_view, "field 'layout_store_view'", LinearLayout.class);
        target.store_photo = Utils.findRequiredViewAsType(source, R.id.store_photo, "field 'store_photo'", ImageView.class);
        target.store_name = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
        target.store_type = Utils.findRequiredViewAsType(source, R.id.store_type, "field 'store_type'", TextView.class);
        target.ll_shop_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_shop_evaluate, "field 'll_shop_evaluate'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'gotoKefuService' and method 'onViewClicked'");
        target.gotoKefuService = Utils.castView(view, R.id.goto_kefu_service, "field 'gotoKefuService'", TextView.class);
        viewGotoKefuService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_kefu_service2, "field 'gotoKefuService2' and method 'onViewClicked'");
        target.gotoKefuService2 = Utils.castView(view, R.id.goto_kefu_service2, "field 'gotoKefuService2'", TextView.class);
        viewGotoKefuService2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        target.flTopPic = Utils.findRequiredViewAsType(source, R.id.flTopPic, "field 'flTopPic'", FrameLayout.class);
        target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.myAdsVp, "field 'myAdsVp'", ShipVideoImageViewPager.class);
        target.llController = Utils.findRequiredViewAsType(source, R.id.llController, "field 'llController'", LinearLayout.class);
        target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tvControllerVideo, "field 'tvControllerVideo'", TextView.class);
        target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tvControllerPic, "field 'tvControllerPic'", TextView.class);
        target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
        target.custom_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_store_goods_recyclerView, "field 'custom_store_goods_recyclerView'", RecyclerView.class);
        target.ic_goods_upgrade_flag = Utils.findRequiredView(source, R.id.ic_goods_upgrade_flag, "field 'ic_goods_upgrade_flag'");
        view = Utils.findRequiredView(source, R.id.upgrade_tv_buy, "field 'upgrade_tv_buy' and method 'onViewClicked'");
        target.upgrade_tv_buy = view;
        viewUpgradeTvBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.upgrade_tv_buy_sold_out = Utils.findRequiredView(source, R.id.upgrade_tv_buy_sold_out, "field 'upgrade_tv_buy_sold_out'");
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        viewToolbarOpenBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        viewToolbarCloseBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "method 'onViewClicked'");
        viewGotoGoodsAddToCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
        viewBtModelPartClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CustomShopGoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.app_bar_layout = null;
        target.go_back_top = null;
        target.nested_scroll_view = null;
        target.commodityDetailsName = null;
        target.commodityDetailsQuanhouPrice = null;
        target.commodityDetailsOriginalPrice = null;
        target.commodityDetailsSellNum = null;
        target.commodity_details_score = null;
        target.commodity_details_goto_store = null;
        target.commodity_details_price_des = null;
        target.commodity_details_price_des2 = null;
        target.commodity_grade_discounts = null;
        target.ll_commodity_details_pics_view = null;
        target.pics_recyclerView = null;
        target.webView = null;
        target.layout_share_brokerage = null;
        target.layout_buy_brokerage = null;
        target.layout_goods_details_bottom = null;
        target.layout_goods_details_bottom_sold_out = null;
        target.layout_goods_details_bottom_upgrade = null;
        target.tv_share_brokerage = null;
        target.tv_buy_brokerage = null;
        target.tv_buy_des = null;
        target.tv_share_des = null;
        target.shop_evaluate_1 = null;
        target.shop_evaluate_2 = null;
        target.shop_evaluate_3 = null;
        target.tv_shop_evaluate_1 = null;
        target.tv_shop_evaluate_2 = null;
        target.tv_shop_evaluate_3 = null;
        target.shop_evaluate_des1 = null;
        target.shop_evaluate_des2 = null;
        target.shop_evaluate_des3 = null;
        target.live_goods_has_out = null;
        target.goto_goods_soldOut = null;
        target.goto_goods_putaway = null;
        target.iv_mine_buy = null;
        target.iv_mine_shop = null;
        target.goods_pic = null;
        target.goods_price = null;
        target.goods_stock = null;
        target.goods_model_has_choose_des = null;
        target.goods_coupon_1 = null;
        target.goods_coupon_2 = null;
        target.goods_coupon_3 = null;
        target.layout_goods_coupon_1 = null;
        target.layout_goods_coupon_2 = null;
        target.layout_goods_coupon_3 = null;
        target.goods_select_spec = null;
        target.goods_select_address = null;
        target.layout_empty_spec = null;
        target.layout_goods_model_part = null;
        target.layout_goods_select_spec = null;
        target.num_add_view = null;
        target.bt_goods_model_sure = null;
        target.layout_goods_get_coupon = null;
        target.tv_coupon_num = null;
        target.layout_store_view = null;
        target.store_photo = null;
        target.store_name = null;
        target.store_type = null;
        target.ll_shop_evaluate = null;
        target.gotoKefuService = null;
        target.gotoKefuService2 = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.flTopPic = null;
        target.myAdsVp = null;
        target.llController = null;
        target.tvControllerVideo = null;
        target.tvControllerPic = null;
        target.ll_introduce_layout = null;
        target.tvIntroduce = null;
        target.custom_store_goods_recyclerView = null;
        target.ic_goods_upgrade_flag = null;
        target.upgrade_tv_buy = null;
        target.upgrade_tv_buy_sold_out = null;

        viewGoBackTop.setOnClickListener(null);
        viewGoBackTop = null;
        viewCommodityDetailsGotoStore.setOnClickListener(null);
        viewCommodityDetailsGotoStore = null;
        viewLayoutShareBrokerage.setOnClickListener(null);
        viewLayoutShareBrokerage = null;
        viewLayoutBuyBrokerage.setOnClickListener(null);
        viewLayoutBuyBrokerage = null;
        viewGotoGoodsSoldOut.setOnClickListener(null);
        viewGotoGoodsSoldOut = null;
        viewGotoGoodsPutaway.setOnClickListener(null);
        viewGotoGoodsPutaway = null;
        viewIvMineBuy.setOnClickListener(null);
        viewIvMineBuy = null;
        viewIvMineShop.setOnClickListener(null);
        viewIvMineShop = null;
        viewGoodsSelectSpec.setOnClickListener(null);
        viewGoodsSelectSpec = null;
        viewGoodsSelectAddress.setOnClickListener(null);
        viewGoodsSelectAddress = null;
        viewLayoutGoodsModelPart.setOnClickListener(null);
        viewLayoutGoodsModelPart = null;
        viewBtGoodsModelSure.setOnClickListener(null);
        viewBtGoodsModelSure = null;
        viewLayoutGoodsGetCoupon.setOnClickListener(null);
        viewLayoutGoodsGetCoupon = null;
        viewGotoKefuService.setOnClickListener(null);
        viewGotoKefuService = null;
        viewGotoKefuService2.setOnClickListener(null);
        viewGotoKefuService2 = null;
        viewUpgradeTvBuy.setOnClickListener(null);
        viewUpgradeTvBuy = null;
        viewToolbarOpenBack.setOnClickListener(null);
        viewToolbarOpenBack = null;
        viewToolbarCloseBack.setOnClickListener(null);
        viewToolbarCloseBack = null;
        viewGotoGoodsAddToCart.setOnClickListener(null);
        viewGotoGoodsAddToCart = null;
        viewBtModelPartClose.setOnClickListener(null);
        viewBtModelPartClose = null;
    }
}
