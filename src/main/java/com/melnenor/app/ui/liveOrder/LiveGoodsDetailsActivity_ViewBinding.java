package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.widget.NumAddViw;

public class LiveGoodsDetailsActivity_ViewBinding implements Unbinder {
    private LiveGoodsDetailsActivity target;

    private View viewGoodsSelectAddress;
    private View viewGoodsSelectSpec;
    private View viewBtGotoBuy;
    private View viewLayoutGoodsModelPart;
    private View viewBtGoodsModelSure;
    private View viewToolbarCloseBack;
    private View viewToolbarOpenBack;
    private View viewGotoKefuService;
    private View viewIvMineBuy;
    private View viewBtModelPartClose;
    private View viewGotoGoodsAddToCart;

    @UiThread
    public LiveGoodsDetailsActivity_ViewBinding(final LiveGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.flTopPic = Utils.findRequiredViewAsType(source, R.id.flTopPic, "field 'flTopPic'", FrameLayout.class);
        target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
        target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
        target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
        viewGoodsSelectAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
        target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
        viewGoodsSelectSpec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_goto_buy, "field 'bt_goto_buy' and method 'onViewClicked'");
        target.bt_goto_buy = Utils.castView(view, R.id.bt_goto_buy, "field 'bt_goto_buy'", RoundGradientTextView2.class);
        viewBtGotoBuy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
        target.bt_goto_buy_sold_out = Utils.findRequiredView(source, R.id.bt_goto_buy_sold_out, "field 'bt_goto_buy_sold_out'");
        target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
        target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
        target.bt_goods_model_sure = view;
        viewBtGoodsModelSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
        target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
        target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
        target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
        target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
        target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.myAdsVp, "field 'myAdsVp'", ShipVideoImageViewPager.class);
        target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tvIntroduce, "field 'tvIntroduce'", TextView.class);
        target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
        target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
        target.llController = Utils.findRequiredViewAsType(source, R.id.llController, "field 'llController'", LinearLayout.class);
        target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tvControllerPic, "field 'tvControllerPic'", TextView.class);
        target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tvControllerVideo, "field 'tvControllerVideo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        viewToolbarCloseBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        viewToolbarOpenBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
        viewGotoKefuService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
        viewIvMineBuy = view;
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
        view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "method 'onViewClicked'");
        viewGotoGoodsAddToCart = view;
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
        LiveGoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_close = null;
        target.toolbar_open = null;
        target.app_bar_layout = null;
        target.flTopPic = null;
        target.goods_pic = null;
        target.goods_price = null;
        target.goods_stock = null;
        target.goods_select_address = null;
        target.goods_select_spec = null;
        target.bt_goto_buy = null;
        target.layout_goods_model_part = null;
        target.layout_goods_select_spec = null;
        target.num_add_view = null;
        target.layout_empty_spec = null;
        target.bt_goto_buy_sold_out = null;
        target.live_goods_has_out = null;
        target.goods_model_has_choose_des = null;
        target.bt_goods_model_sure = null;
        target.commodityDetailsName = null;
        target.commodityDetailsQuanhouPrice = null;
        target.commodityDetailsOriginalPrice = null;
        target.commodityDetailsSellNum = null;
        target.commodity_details_price_des = null;
        target.myAdsVp = null;
        target.ll_introduce_layout = null;
        target.tvIntroduce = null;
        target.ll_commodity_details_pics_view = null;
        target.pics_recyclerView = null;
        target.llController = null;
        target.tvControllerPic = null;
        target.tvControllerVideo = null;

        viewGoodsSelectAddress.setOnClickListener(null);
        viewGoodsSelectAddress = null;
        viewGoodsSelectSpec.setOnClickListener(null);
        viewGoodsSelectSpec = null;
        viewBtGotoBuy.setOnClickListener(null);
        viewBtGotoBuy = null;
        viewLayoutGoodsModelPart.setOnClickListener(null);
        viewLayoutGoodsModelPart = null;
        viewBtGoodsModelSure.setOnClickListener(null);
        viewBtGoodsModelSure = null;
        viewToolbarCloseBack.setOnClickListener(null);
        viewToolbarCloseBack = null;
        viewToolbarOpenBack.setOnClickListener(null);
        viewToolbarOpenBack = null;
        viewGotoKefuService.setOnClickListener(null);
        viewGotoKefuService = null;
        viewIvMineBuy.setOnClickListener(null);
        viewIvMineBuy = null;
        viewBtModelPartClose.setOnClickListener(null);
        viewBtModelPartClose = null;
        viewGotoGoodsAddToCart.setOnClickListener(null);
        viewGotoGoodsAddToCart = null;
    }
}
