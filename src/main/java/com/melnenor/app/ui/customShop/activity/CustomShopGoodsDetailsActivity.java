/*
 * Shows one custom-shop product page. It loads the product details, the store configuration, the
 * store's other goods and its coupons, and fills the views from each response. initView reads the
 * intent extras and picks between a normal mode and an upgrade mode (upgrade_goods == 1); the
 * upgrade mode hides store, coupon and sales views and uses its own bottom bar. The details
 * response also builds an SKU index from the attribute values of each SKU, then builds one tag row
 * per attribute in a slide-up spec panel. Confirming that panel adds the chosen SKU to the cart or
 * opens the order page. The put-on-shelf and take-down actions reload the details afterwards, and
 * login or logout events reload both the details and the store configuration.
 */
package com.melnenor.app.ui.customShop.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.act.BaseCustomShopGoodsDetailsActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CustomCouponListEntity;
import com.belrovio.entity.VideoInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.ShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.CheckShopEntity;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.entity.customShop.CustomShopStoreInfoEntity;
import com.melnenor.app.entity.customShop.CustomStoreCfgEntity;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.entity.liveOrder.AliGoodsDetailsEntity;
import com.melnenor.app.entity.liveOrder.CommGoodsInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.customShop.adapter.CustomDetailsGoodsListAdapter;
import com.melnenor.app.ui.customShop.utils.CustomGoodsShareUtils;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingCartUtils;
import com.melnenor.app.ui.webview.widget.CommWebView;
import com.melnenor.app.util.ShareVideoUtils;
import com.melnenor.app.widget.NumAddViw;
import com.melnenor.app.widget.ShopScoreTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter opens this page by this path. The caller passes goods_id and, depending on the mode,
 * goods_info, from_type, anchor_id or the upgrade and promotion extras read in initView.
 */
@Route(path = "/android/CustomShopGoodsDetailsPage")
public class CustomShopGoodsDetailsActivity extends BaseCustomShopGoodsDetailsActivity {
    @BindView(R.id.app_bar_layout)
    AppBarLayout app_bar_layout;
    @BindView(R.id.go_back_top)
    View go_back_top;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;

    @BindView(R.id.commodity_details_name)
    TextView commodityDetailsName;
    @BindView(R.id.commodity_details_quanhou_price)
    TextView commodityDetailsQuanhouPrice;
    @BindView(R.id.commodity_details_original_price)
    TextView commodityDetailsOriginalPrice;
    @BindView(R.id.commodity_details_sell_num)
    TextView commodityDetailsSellNum;
    @BindView(R.id.commodity_details_score)
    TextView commodity_details_score;
    @BindView(R.id.commodity_details_goto_store)
    TextView commodity_details_goto_store;

    @BindView(R.id.commodity_details_price_des)
    TextView commodity_details_price_des;
    @BindView(R.id.commodity_details_price_des2)
    TextView commodity_details_price_des2;
    @BindView(R.id.commodity_grade_discounts)
    TextView commodity_grade_discounts;

    @BindView(R.id.ll_commodity_details_pics_view)
    LinearLayout ll_commodity_details_pics_view;
    @BindView(R.id.pics_recyclerView)
    RecyclerView pics_recyclerView;
    @BindView(R.id.webView)
    CommWebView webView;


    @BindView(R.id.layout_share_brokerage)
    View layout_share_brokerage;
    @BindView(R.id.layout_buy_brokerage)
    RoundGradientLinearLayout2 layout_buy_brokerage;
    /**
     * The normal, sold-out and upgrade bottom bars are alternatives. initView shows the upgrade
     * bar in upgrade mode, and updateStockState then switches between the bars that belong to the
     * current mode.
     */
    @BindView(R.id.layout_goods_details_bottom)
    View layout_goods_details_bottom;

    @BindView(R.id.layout_goods_details_bottom_sold_out)
    View layout_goods_details_bottom_sold_out;

    @BindView(R.id.layout_goods_details_bottom_upgrade)
    View layout_goods_details_bottom_upgrade;

    @BindView(R.id.tv_share_brokerage)
    TextView tv_share_brokerage;
    @BindView(R.id.tv_buy_brokerage)
    TextView tv_buy_brokerage;
    @BindView(R.id.tv_buy_des)
    TextView tv_buy_des;
    @BindView(R.id.tv_share_des)
    TextView tv_share_des;
    @BindView(R.id.shop_evaluate_1)
    ShopScoreTextView shop_evaluate_1;
    @BindView(R.id.shop_evaluate_2)
    ShopScoreTextView shop_evaluate_2;
    @BindView(R.id.shop_evaluate_3)
    ShopScoreTextView shop_evaluate_3;
    @BindView(R.id.tv_shop_evaluate_1)
    ShopScoreTextView tv_shop_evaluate_1;
    @BindView(R.id.tv_shop_evaluate_2)
    ShopScoreTextView tv_shop_evaluate_2;
    @BindView(R.id.tv_shop_evaluate_3)
    ShopScoreTextView tv_shop_evaluate_3;
    @BindView(R.id.shop_evaluate_des1)
    TextView shop_evaluate_des1;
    @BindView(R.id.shop_evaluate_des2)
    TextView shop_evaluate_des2;
    @BindView(R.id.shop_evaluate_des3)
    TextView shop_evaluate_des3;
    @BindView(R.id.live_goods_has_out)
    View live_goods_has_out;
    @BindView(R.id.goto_goods_soldOut)
    View goto_goods_soldOut;
    @BindView(R.id.goto_goods_putaway)
    View goto_goods_putaway;
    @BindView(R.id.iv_mine_buy)
    View iv_mine_buy;
    @BindView(R.id.iv_mine_shop)
    View iv_mine_shop;
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.goods_price)
    TextView goods_price;
    @BindView(R.id.goods_stock)
    TextView goods_stock;
    @BindView(R.id.goods_model_has_choose_des)
    TextView goods_model_has_choose_des;
    @BindView(R.id.goods_coupon_1)
    TextView goods_coupon_1;
    @BindView(R.id.goods_coupon_2)
    TextView goods_coupon_2;
    @BindView(R.id.goods_coupon_3)
    TextView goods_coupon_3;
    @BindView(R.id.layout_goods_coupon_1)
    View layout_goods_coupon_1;
    @BindView(R.id.layout_goods_coupon_2)
    View layout_goods_coupon_2;
    @BindView(R.id.layout_goods_coupon_3)
    View layout_goods_coupon_3;

    /**
     * Tapping these rows opens the spec panel or the address list. updateStockState disables them
     * while the goods are off sale or out of stock.
     */
    @BindView(R.id.goods_select_spec)
    TextView goods_select_spec;
    @BindView(R.id.goods_select_address)
    TextView goods_select_address;
    /**
     * Container for the per-attribute tag rows that buildSpecViews inflates. It is emptied and
     * rebuilt on every details reload.
     */
    @BindView(R.id.layout_empty_spec)
    LinearLayout layout_empty_spec;
    /**
     * The slide-up spec panel. Tapping the panel view itself closes it, and onBackPressed closes
     * it before it finishes the page.
     */
    @BindView(R.id.layout_goods_model_part)
    View layout_goods_model_part;
    @BindView(R.id.layout_goods_select_spec)
    View layout_goods_select_spec;
    @BindView(R.id.num_add_view)
    NumAddViw num_add_view;
    @BindView(R.id.bt_goods_model_sure)
    View bt_goods_model_sure;

    @BindView(R.id.layout_goods_get_coupon)
    View layout_goods_get_coupon;
    @BindView(R.id.tv_coupon_num)
    TextView tv_coupon_num;

    @BindView(R.id.layout_store_view)
    LinearLayout layout_store_view;
    @BindView(R.id.store_photo)
    ImageView store_photo;
    @BindView(R.id.store_name)
    TextView store_name;
    @BindView(R.id.store_type)
    TextView store_type;

    @BindView(R.id.ll_shop_evaluate)
    LinearLayout ll_shop_evaluate;
    @BindView(R.id.goto_kefu_service)
    TextView gotoKefuService;
    @BindView(R.id.goto_kefu_service2)
    TextView gotoKefuService2;

    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;
    @BindView(R.id.flTopPic)
    FrameLayout flTopPic;
    @BindView(R.id.myAdsVp)
    ShipVideoImageViewPager myAdsVp;
    @BindView(R.id.llController)
    LinearLayout llController;
    @BindView(R.id.tvControllerVideo)
    TextView tvControllerVideo;
    @BindView(R.id.tvControllerPic)
    TextView tvControllerPic;
    @BindView(R.id.ll_introduce_layout)
    LinearLayout ll_introduce_layout;
    @BindView(R.id.tvIntroduce)
    TextView tvIntroduce;

    @BindView(R.id.custom_store_goods_recyclerView)
    RecyclerView custom_store_goods_recyclerView;

    @BindView(R.id.ic_goods_upgrade_flag)
    View ic_goods_upgrade_flag;
    @BindView(R.id.upgrade_tv_buy)
    View upgrade_tv_buy;
    @BindView(R.id.upgrade_tv_buy_sold_out)
    View upgrade_tv_buy_sold_out;

    /**
     * Set only by fillStoreInfo from the details response. It is passed to the coupon, store-goods
     * and open-store calls, and fillStoreInfo returns early in upgrade mode, so there it keeps its
     * initial value.
     */
    private String shopId;
    private String goodsId;
    private String anchorId;
    /**
     * Sale price text from the details response. Only the put-on-shelf dialog reads it.
     */
    private String salePriceText;
    VideoInfoBean videoInfo;
    /**
     * score and scoreMoney come from the details response and are copied into goodsInfo when the
     * spec panel is confirmed.
     */
    private String score;
    private String scoreMoney;
    /**
     * Commission from the details response. It is shown on the brokerage buttons and offered as
     * the default in the put-on-shelf dialog.
     */
    private String commission;
    private String goodsTitle;
    private String goodsImg;

    /**
     * Unit suffix shown after sold counts and stock counts. fillGoodsInfo turns a null unit into a
     * non-null string.
     */
    private String unit;
    /**
     * Whether the goods are shown in the user's boutique shop. It is set from boutique_is_show on
     * each details load and from the result of adjustPrice, and it chooses between the take-down
     * and put-on-shelf buttons.
     */
    boolean onShelf = false;

    /**
     * Any value other than 0 means the page was opened from a live room (see isFromLive). It is
     * read only in normal mode and stays 0 in upgrade mode.
     */
    int fromType;

    /**
     * Upper price limit passed to the put-on-shelf dialog. It keeps 30 until the store
     * configuration response replaces it.
     */
    int maxGoodsPrice = 30;

    /**
     * Becomes true only when the store configuration reports boutique status 2 and the user's
     * agent level is not 0. It controls whether the share button and the shelf buttons can appear.
     */
    boolean isBoutique = false;

    /**
     * The banner list, shared between the quick preview from the intent and the full image list
     * from the details. It is cleared before each refill so the preview image does not stay in
     * front.
     */
    ArrayList<String> imageUrls = new ArrayList<>();

    /**
     * These four values come from the intent and are forwarded unchanged to the order page.
     * upgradeGoodsFlag == 1 also switches the whole page into upgrade mode.
     */
    int upgradeGoodsFlag;
    int promotionType;
    int promotionLevel;
    int upgradeGoodsType;

    /**
     * Customer-service chat link from the details response. The two service buttons become visible
     * only when it is not empty.
     */
    private String shopChatUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_shop_goods_details;
    }


    /**
     * Preview item passed in by the caller in normal mode. It lets the title, prices, image and
     * commission appear before the details request returns.
     */
    MyShopItemEntity shopItem;

    /**
     * Order payload handed to the order page. The details response fills its picture and title,
     * and the confirm button fills the anchor, goods, address, quantity, spec and score fields.
     */
    CommGoodsInfoBean goodsInfo;

    @Override
    protected void initView() {
        // setInterceptQuickClick(false) turns off the base class's quick-click filtering for this
        // page.
        setStatusBar(3);
        setInterceptQuickClick(false);
        // This registration is paired with the unregister call in onDestroy. It lets onEventChange
        // receive address and login events while the page is alive.
        EventBusManager.getInstance().register(this);
        // Every extra defaults to 0, so a caller that omits upgrade_goods gets the normal mode.
        upgradeGoodsFlag = getIntent().getIntExtra("upgrade_goods", 0);
        promotionType = getIntent().getIntExtra("promotion_type", 0);
        promotionLevel = getIntent().getIntExtra("promotion_level", 0);
        upgradeGoodsType = getIntent().getIntExtra("upgrade_goods_type", 0);

        // Upgrade mode hides the original price, tags, sales count, coupons, grade discount, store
        // block and cart or shop shortcuts up front. Later fills also check the flag so they do
        // not show these views again.
        if(upgradeGoodsFlag == 1){
            ic_goods_upgrade_flag.setVisibility(View.VISIBLE);
            commodityDetailsOriginalPrice.setVisibility(View.GONE);
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
            commodityDetailsSellNum.setVisibility(View.GONE);
            layout_goods_get_coupon.setVisibility(View.GONE);
            commodity_grade_discounts.setVisibility(View.GONE);
            layout_store_view.setVisibility(View.GONE);
            iv_mine_buy.setVisibility(View.GONE);
            iv_mine_shop.setVisibility(View.GONE);
            layout_goods_details_bottom.setVisibility(View.GONE);
            layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
            layout_goods_details_bottom_upgrade.setVisibility(View.VISIBLE);
        }else {
            // Only the normal mode reads the preview item, the live-room origin and the anchor, so
            // in upgrade mode shopItem stays null and isFromLive is false.
            shopItem = (MyShopItemEntity) getIntent().getSerializableExtra("goods_info");
            fromType = getIntent().getIntExtra("from_type", 0);
            anchorId = getIntent().getStringExtra("anchor_id");
        }

        // goods_id is read in both modes and keys every later request, including the details, the
        // price adjustment, the coupons and the cart.
        goodsId = getIntent().getStringExtra("goods_id");
        if (shopItem != null) {
            // The sales count is turned into a string with + "", and tips are null, so the price
            // tag views are hidden until the real details arrive.
            fillGoodsInfo(shopItem.getGoods_name(), shopItem.getOriginal_price(), shopItem.getRebate_price(),
                    shopItem.getSales() + "", "", null, "");

            imageUrls.clear();
            imageUrls.add(shopItem.getImage());
            setupBanner(imageUrls);
            updateBrokerageText(shopItem.getCommission(), shopItem.getCommission());
        }

        // Created before the details request so its success handler can write the picture and
        // title into it.
        goodsInfo = new CommGoodsInfoBean();
        // The first load shows the progress dialog. Reloads after shelf changes or login events
        // pass false and update silently.
        loadGoodsDetails(true);
        loadStoreCfg();

        // The top picture frame is made square, with its height equal to the screen width, so the
        // banner images keep a 1:1 box.
        int screenwidth = ScreenUtils.getScreenWidth(mContext);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenwidth);
        flTopPic.setLayoutParams(params);

        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar switches once the bar has collapsed past half its scroll range. With
                // a range of 600, an offset of -250 keeps the open toolbar, and an offset of -400
                // shows the closed toolbar and the back-to-top button.
                if (Math.abs(verticalOffset) <= (appBarLayout.getTotalScrollRange() / 2)) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    go_back_top.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    go_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
        runEmptyHooks();
    }

    @Override
    protected void initData() {
        // Clears the cached state of the share helper so a share from this page does not reuse
        // data left from an earlier goods page.
        CustomGoodsShareUtils.resetCache();
    }

    @OnClick({R.id.toolbar_open_back,
            R.id.toolbar_close_back,
            R.id.go_back_top,
            R.id.commodity_details_goto_store,
            R.id.goto_goods_add_to_cart,
            R.id.layout_buy_brokerage,
            R.id.layout_share_brokerage,
            R.id.iv_mine_shop,
            R.id.iv_mine_buy,
            R.id.goto_goods_soldOut,
            R.id.goto_goods_putaway,
            R.id.goods_select_spec,
            R.id.upgrade_tv_buy,
            R.id.goods_select_address,
            R.id.bt_goods_model_sure,
            R.id.bt_model_part_close,
            R.id.layout_goods_model_part,
            R.id.layout_goods_get_coupon,
            R.id.goto_kefu_service,
            R.id.goto_kefu_service2})
    public void onViewClicked(View view) {
        // Most actions are wrapped in LoginCheckUtil.needLogin, so their bodies run only inside
        // onLogin. Back, back-to-top, store, cart, my-shop and the panel controls skip the login
        // check.
        switch (view.getId()) {
            case R.id.toolbar_close_back:
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.go_back_top:
                // Expanding the app bar and scrolling the nested view to 0 are both needed,
                // because the collapsed header and the scrolled body are separate scroll states.
                app_bar_layout.setExpanded(true);
                nested_scroll_view.smoothScrollTo(0, 0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.commodity_details_goto_store:
                PageManager.openCustomShopStore(mContext, shopId);
                break;
            case R.id.goto_goods_add_to_cart:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // true puts the spec panel into add-to-cart mode. The buy, upgrade-buy and
                        // spec-row paths pass false, so their confirm opens the order page
                        // instead.
                        showModelPart(true);
                    }
                });
                break;

            case R.id.goto_kefu_service:
            case R.id.goto_kefu_service2:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openCustomerService(mContext, shopChatUrl);
                    }
                });

                break;
            case R.id.goods_select_spec:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showModelPart(false);
                    }
                });
                break;

            case R.id.iv_mine_buy:
                PageManager.openShoppingCart(mContext);
                break;
            case R.id.iv_mine_shop:
                PageManager.openCustomShopMine(mContext);
                break;

            case R.id.layout_share_brokerage:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // There are three share paths. A live-room origin shares a mini-program
                        // page with no shelf check, goods already on the shelf use the normal
                        // share dialog, and any other goods must first be put on the shelf through
                        // the dialog, which then shares after it succeeds.
                        if(isFromLive()){
                            // The inner detail path carries the live type, goods id and anchor,
                            // and goodsType=3 matches the cart type used in the confirm branch.
                            String raw = "/pages/detail/goodsDetail?type=" + fromType + "&id=" + goodsId + "&anchorId=" + anchorId + "&goodsType=3";
                            // The inner path is URL-encoded so its '?' and '&' stay inside the
                            // path parameter and do not become parameters of the outer index page,
                            // which also carries the user's invite code.
                            String page = " /pages/index/index?inviteCode=" + UserManager.getInstance().getUserInfo().getInvite_code() + "&path=" + URLEncoder.encode(raw);
                            CustomGoodsShareUtils.shareLiveInfo(CustomShopGoodsDetailsActivity.this, goodsTitle, "", page, goodsImg);
                        }else if(onShelf){
                            shareGoods();

                        }else{
                            // true tells showPutawayDialog to share the goods once the
                            // put-on-shelf request succeeds.
                            showPutawayDialog(true);
                        }
                    }
                });
                break;
            case R.id.goto_goods_putaway:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showPutawayDialog(false);
                    }
                });
                break;
            case R.id.goto_goods_soldOut:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Taking goods down asks for confirmation first. Cancel does nothing, and
                        // confirm sends the shelf flag 0 with empty price fields.
                        DialogManager.getInstance(mContext).showConfirmDialog("确定下架该商品吗？", "下架后顾客将无法查看和购买该商品", "取消", "确认", new DialogManager.OnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                adjustPrice(false, "", "", "", false);
                            }
                        });
                    }
                });
                break;

            case R.id.upgrade_tv_buy:
            case R.id.layout_buy_brokerage:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showModelPart(false);
                    }
                });
                break;

            case R.id.goods_select_address:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openAddressList(mContext, true);
                    }
                });


                break;
            case R.id.bt_goods_model_sure:
                // getSelectedSpecId also updates the panel's price and stock text as a side effect
                // when it matches an SKU.
                String specId = getSelectedSpecId();
                // The selection is required only when the goods have attributes. For goods with no
                // specs the empty id passes and is sent as it is.
                if (TextUtils.isEmpty(specId) && !noSpecs) {
                    ToastUtils.show(mContext, "请选择商品属性");
                    return;
                }
                layout_goods_model_part.setVisibility(View.GONE);
                goodsInfo.setAnchor_id(anchorId);
                goodsInfo.setGoods_id(goodsId);
                // addressId stays null until an address_choose_success event arrives. A confirm
                // before that sends a null address.
                goodsInfo.setAddress_id(addressId);
                goodsInfo.setQuantity(quantity);
                goodsInfo.setSpecId(specId);
                goodsInfo.setScore(score);
                goodsInfo.setScore_money(scoreMoney);

                // addToCartMode was set by the button that opened the panel. The add-to-cart
                // button takes the cart path with type 3, and the other buttons open the order
                // confirmation page with the promotion extras.
                if (addToCartMode) {
                    ShoppingCartUtils.addToCart(mContext, 3, goodsId, specId, quantity, fromType, anchorId);
                } else {
                    PageManager.openSureOrderCustomPromotion(mContext, goodsInfo, fromType,upgradeGoodsFlag,promotionType, promotionLevel, upgradeGoodsType);
                }


                break;

            case R.id.bt_model_part_close:
                // Closing with the close button resets the quantity to 1 in both the field and the
                // counter view. A tap on the backdrop or the back key only hides the panel and
                // keeps the chosen quantity.
                quantity = 1;
                num_add_view.setNumberValue(quantity);
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.layout_goods_model_part:
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.layout_goods_get_coupon:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // true means the user tapped the coupon row, so the coupon list dialog
                        // opens after the list loads.
                        loadCoupons(true);
                    }
                });
                break;
        }
    }

    private void loadStoreCfg() {
        // The store configuration decides the boutique limits. Its success handler forwards to a
        // named method that calls super.success itself.
        RequestManager.customStoreCfg(new SimpleHttpCallback<CustomStoreCfgEntity>(mContext) {
            @Override
            public void success(CustomStoreCfgEntity entity) {
                onStoreCfgSuccess(entity);
            }

            public void onStoreCfgSuccess(CustomStoreCfgEntity entity) {
                super.success(entity);
                // The put-on-shelf dialog uses this price limit from now on.
                maxGoodsPrice = entity.getBoutique_goodsprice_max();
                int is_open = entity.getBoutique_status();
                int agentLevel = UserManager.getInstance().getUserInfo().getAgent_level();
                // Both conditions must hold. For example, status 2 with agent level 0 keeps
                // isBoutique false, and so does status 1 with any level. Nothing here sets
                // isBoutique back to false.
                if (is_open == 2 && agentLevel != 0) {
                    isBoutique = true;
                }
                if (isBoutique) {
                    // While the share button shows, the buy button gets the per-corner radii 0, 0,
                    // 18 and 18. When the share button is hidden, all of its corners get radius
                    // 18.
                    layout_share_brokerage.setVisibility(View.VISIBLE);
                    layout_buy_brokerage.setCornerRadii(0, 0, 18, 18);
                } else {
                    layout_share_brokerage.setVisibility(View.GONE);
                    layout_buy_brokerage.setRadius(18);
                }
                // The details response also calls this method. Because the two requests can finish
                // in either order, both refresh the buttons and the later one decides.
                updateBottomButtons();
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
            }
        });
    }

    /**
     * b true puts the goods on the shelf at the given price, and b false takes them down. onShare
     * asks for a share after a successful put-on-shelf, and buyBrokerage is the amount shown after
     * a take-down.
     */
    private void adjustPrice(boolean b, String price, String referencePrice, String buyBrokerage, boolean onShare) {
        showProgressDialog();
        // The shelf flag is sent as 1 or 0. The fourth argument is always sent empty, and
        // buyBrokerage is never sent to the server.
        RequestManager.customAdjustPrice(goodsId, price, referencePrice, "", b ? 1 : 0,
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        // onShelf changes only after the server confirms, so a failed request
                        // leaves the buttons as they were.
                        onShelf = b;
                        updateBottomButtons();
                        if (onShelf) {
                            ToastUtils.show(mContext, "上架成功");
                            if (onShare) {
                                shareGoods();
                            }
                        } else {
                            ToastUtils.show(mContext, "下架成功");
                            updateBrokerageText(buyBrokerage, commission);
                        }
                        // The details are reloaded without a dialog so the brokerage, shelf state
                        // and prices come from the server after the change.
                        loadGoodsDetails(false);
                    }

                    @Override
                    public void error(int type, String msg) {
                        super.error(type, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    private void showPutawayDialog(boolean b) {
        // The dialog is seeded with the current image, title, sale price, commission and the price
        // limit from the store configuration. It returns the entered prices through onPutaway.
        DialogManager.getInstance(mContext).showGoodsPutawayDialog(goodsImg, goodsTitle, salePriceText, commission, maxGoodsPrice, new DialogManager.OnGoodsPutawayListener() {
            @Override
            public void onPutaway(String price, String referencePrice, String buyBrokerage) {
                // b is the share-after flag from the caller, not the shelf state. The shelf flag
                // here is always true.
                adjustPrice(true, price, referencePrice, buyBrokerage, b);
            }
        });
    }

    private void shareGoods() {
        // isFromLive is passed so the share helper can tell a live-room share from a normal one.
        CustomGoodsShareUtils.showShareDialog(mContext, goodsId, this,isFromLive());
    }

    /**
     * Live-room visits and users without boutique access never see either shelf button. Otherwise
     * exactly one of the take-down and put-on-shelf buttons shows, depending on onShelf.
     */
    private void updateBottomButtons() {
        if(isFromLive()){
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.GONE);
            return;
        }
        if (!isBoutique) {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.GONE);
            return;
        }
        if (onShelf) {
            goto_goods_soldOut.setVisibility(View.VISIBLE);
            goto_goods_putaway.setVisibility(View.GONE);
        } else {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Address id from the address-list event. It is copied into goodsInfo on confirm.
     */
    String addressId;
    /**
     * Becomes true when the details have no attributes, so the confirm may go ahead without a spec
     * id.
     */
    private boolean noSpecs = false;
    /**
     * Quantity for the cart or the order. It follows the counter view and goes back to 1 when the
     * panel's close button is used.
     */
    private int quantity = 1;
    /**
     * Whether the panel's confirm button adds to the cart (true) or opens the order page (false).
     */
    boolean addToCartMode;

    /**
     * Each call only sets the mode and shows the panel. The spec rows were already built by
     * buildSpecViews after the details load.
     */
    private void showModelPart(boolean addToCart) {
        addToCartMode = addToCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);
        // The listener is replaced on each opening. It keeps quantity in step with the counter so
        // the confirm button reads the current value.
        num_add_view.setOnValueListener(new NumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int value) {
                quantity = value;
            }
        });
    }

    /**
     * Runs on the main thread because it updates views. It accepts any posted object and ignores
     * everything except EventBusBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean) {
            switch (((EventBusBean) object).getType()) {
                case "address_choose_success":
                    // The bean is cast without a type check, so this case relies on every poster
                    // of this type sending an AddressListEntity.AddressInfoBean or null.
                    AddressListEntity.AddressInfoBean addressInfoBean = (AddressListEntity.AddressInfoBean) ((EventBusBean) object).getBean();
                    if (addressInfoBean != null) {
                        // Only the province and city are shown, with no separator. The full
                        // address is kept by id.
                        goods_select_address.setText(addressInfoBean.getProvince() + addressInfoBean.getCity());
                        addressId = addressInfoBean.getId();
                    }
                    break;
                case "login":
                case "login_out":
                    // Rebates, brokerage, the score estimate and boutique access all depend on the
                    // user, so both requests are run again without a dialog.
                    loadGoodsDetails(false);
                    loadStoreCfg();
                    break;

            }
        }
    }

    /**
     * The details response is the main data source. It fills the header, description, store,
     * brokerage, banner, stock state and shelf state, then loads the coupons and builds the SKU
     * index and the spec rows, in that order.
     */
    private void loadGoodsDetails(boolean showDialog) {
        if (showDialog) {
            showProgressDialog();

        }
        RequestManager.customShopGoodsDetails(goodsId, new SimpleHttpCallback<AliGoodsDetailsEntity>(mContext) {
            @Override
            public void success(AliGoodsDetailsEntity entity) {
                onGoodsDetailsSuccess(entity);
            }

            public void onGoodsDetailsSuccess(AliGoodsDetailsEntity entity) {
                super.success(entity);
                // dismissProgressDialog is called even on silent reloads, where no dialog was
                // shown.
                dismissProgressDialog();

                shopChatUrl = entity.getShop_chat_url();
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    gotoKefuService.setVisibility(View.VISIBLE);
                    gotoKefuService2.setVisibility(View.VISIBLE);
                }

                String score_predict = entity.getScore_predict();
                // The score line shows only when the estimate is non-empty and not "0". Its label
                // is the custom score name of the first cached shop, or 积分 when there is none.
                if (!TextUtils.isEmpty(score_predict) && !TextUtils.equals(score_predict, "0")) {
                    ArrayList<CheckShopEntity> shops = DataCacheUtils.readDataList(mContext, CheckShopEntity.class);
                    String customName = "";
                    if (shops != null && shops.size() > 0) {
                        customName = shops.get(0).getScore_custom_name();
                    }
                    if (TextUtils.isEmpty(customName)) {
                        customName = "积分";
                    }
                    if(upgradeGoodsFlag != 1){
                        commodity_details_score.setVisibility(View.VISIBLE);
                        commodity_details_score.setText("预估" + customName + score_predict);
                    }
                }


                // The description HTML is wrapped by buildHtml and loaded with no base URL.
                webView.loadDataWithBaseURL(null, buildHtml(entity.getContent()), "text/html", "utf-8", null);
                // The height is set from the current content height, converted with dp2px, and set
                // again in onPageFinished2, because the content height is not final until the page
                // has loaded.
                webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, webView.getContentHeight())));
                webView.setWebViewListener(new CommWebView.WebViewListener() {
                    @Override
                    public void onPageFinished2(String url) {
                        super.onPageFinished2(url);
                        webView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, webView.getContentHeight())));
                    }
                });

                // Title and sale price are stored as non-null strings, because later the share and
                // put-on-shelf paths use them.
                goodsTitle = StringUtils.getNonNullString(entity.getSubject());
                salePriceText = StringUtils.getNonNullString(entity.getSalePrice());
                // This second fill replaces the preview from the intent with the server values,
                // including the offer tags, the introduction and the unit.
                fillGoodsInfo(goodsTitle, entity.getReferencePrice(), salePriceText, entity.getSoldOut(), entity.getIntroduction(), entity.getOfferTags(), entity.getUnit());

                // The grade discount line needs a rebate that is non-empty and not "10", a
                // logged-in user and normal mode. For example, a rebate of "9.5" shows
                // 您当前等级享有9.5折优惠, and "10" hides the line.
                if(!TextUtils.isEmpty(entity.getGoods_rebate()) && !entity.getGoods_rebate().equals("10") && UserManager.getInstance().isLogin() && upgradeGoodsFlag != 1){
                    commodity_grade_discounts.setText(String.format("您当前等级享有%s折优惠", entity.getGoods_rebate()));
                    commodity_grade_discounts.setVisibility(View.VISIBLE);
                }else{
                    commodity_grade_discounts.setVisibility(View.GONE);
                }

                // fillStoreInfo must run before loadCoupons further down, because it sets shopId,
                // which the coupon request sends.
                fillStoreInfo(entity);


                commission = StringUtils.getNonNullString(entity.getCommission());
                // The earn value goes into the first brokerage slot and the commission into the
                // second. updateBrokerageText empties the first slot for live-room visits.
                updateBrokerageText(entity.getEarn(), commission);
                goodsImg = entity.getGoods_img();
                // 轮播图片
                ArrayList<String> imgs = entity.getImages();
                // The image list from the details replaces the banner only when it is non-empty.
                // Otherwise the preview image from the intent stays.
                if (imgs != null && imgs.size() > 0) {

                    imageUrls.clear();
                    imageUrls.addAll(imgs);
                    setupBanner(imageUrls);
                }

                // The goods can be bought only when both status and shelf are 1. The error path
                // passes 0 and 0 to show the sold-out state.
                updateStockState(entity.getStatus(), entity.getShelf());
                ImageLoader.loadImage(mContext, goods_pic, goodsImg);
                goods_price.setText(String2SpannableStringUtil.getPriceSpannable(entity.getSalePrice()));
                goods_stock.setText(String.format("库存%s%s", entity.getAmountOnSale(), unit));

                // boutique_is_show == 1 means the goods are in the user's boutique shop.
                onShelf = entity.getBoutique_is_show() == 1;
                updateBottomButtons();

                loadCoupons(false);

                // The SKU index is rebuilt from scratch on every load. It holds the attribute
                // names, a sorted set of distinct attribute beans and a sorted set of values per
                // attribute, and a map from the joined values to their SKU.
                attributeNames = new ArrayList<>();
                attributeBeans = new ArrayList<>();
                attributeValues = new ArrayList<>();
                skuMap = new TreeMap<>();
                List<AliGoodsDetailsEntity.SkuInfosBean> skuInfos = entity.getSkuInfos();
                if (skuInfos == null) {
                    skuInfos = new ArrayList<>();

                }
                for (int i = 0; i < skuInfos.size(); i++) {
                    AliGoodsDetailsEntity.SkuInfosBean skuInfo = skuInfos.get(i);
                    List<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean> attributes = skuInfo.getAttributes();
                    // The attribute names come only from the first SKU. Attributes of later SKUs
                    // whose names are not in that list still go into the key, but they get no tag.
                    if (i == 0 && attributes.size() > 0) {
                        for (int j = 0; j < attributes.size(); j++) {
                            attributeNames.add(attributes.get(j).getAttributeName());
                            attributeBeans.add(new TreeSet<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean>());
                            attributeValues.add(new TreeSet<String>());
                        }
                    }

                    // The map key joins the attribute values in the SKU's own order with no
                    // separator. For example, SKU attributes 颜色=红 and 尺码=XL give the key 红XL.
                    StringBuilder sb = new StringBuilder();
                    for (int k = 0; k < attributes.size(); k++) {
                        AliGoodsDetailsEntity.SkuInfosBean.AttributesBean attributesBean = attributes.get(k);
                        String attributeName = attributesBean.getAttributeName();
                        String attributeValue = attributesBean.getAttributeValue();
                        sb.append(attributeValue);
                        for (int l = 0; l < attributeNames.size(); l++) {
                            if (TextUtils.equals(attributeName, attributeNames.get(l))) {
                                // The string set drops duplicate values. The matching bean is
                                // added only the first time a value appears, so the bean set and
                                // the value set stay in step.
                                boolean add = attributeValues.get(l).add(attributeValue);
                                if (add) {
                                    attributeBeans.get(l).add(attributesBean);

                                }
                            }
                        }
                    }
                    skuMap.put(sb.toString(), skuInfo);
                }

                goodsInfo.setGoode_pic(goodsImg);
                goodsInfo.setGoods_title(goodsTitle);
                score = entity.getScore();
                scoreMoney = entity.getScore_money();
                // The spec rows are built last, once attributeNames, attributeBeans and skuMap are
                // complete.
                buildSpecViews();
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
                updateStockState(0, 0);
            }
        });
    }

    /**
     * The SKU index built in loadGoodsDetails. Index i of attributeNames, attributeBeans and
     * attributeValues always refers to the same attribute.
     */
    List<String> attributeNames;
    List<TreeSet<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean>> attributeBeans;
    List<TreeSet<String>> attributeValues;
    /**
     * Maps each joined attribute-value string to its SKU. getSelectedSpecId and
     * refreshSpecSelection look up SKUs through it.
     */
    Map<String, AliGoodsDetailsEntity.SkuInfosBean> skuMap;

    /**
     * Wraps the description fragment in a page with a device-width viewport and no zooming. Its
     * CSS limits images to 100% width so wide images scale down instead of scrolling sideways.
     */
    private String buildHtml(String html) {

        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style></head><body>" + html + "</body></html>";
    }


    /**
     * Picks the bottom bar by mode. In upgrade mode it switches between the upgrade buy button and
     * its sold-out variant, and in normal mode between the normal bar and the sold-out bar. In
     * both modes the sold-out mark and the spec and address rows follow the same available or
     * unavailable state.
     */
    private void updateStockState(int status, int shelf) {
        if(upgradeGoodsFlag == 1){
            if (status == 1 && shelf == 1) {
                live_goods_has_out.setVisibility(View.GONE);
                upgrade_tv_buy.setVisibility(View.VISIBLE);
                upgrade_tv_buy_sold_out.setVisibility(View.GONE);
                goods_select_spec.setClickable(true);
                goods_select_address.setClickable(true);
            } else {
                live_goods_has_out.setVisibility(View.VISIBLE);
                upgrade_tv_buy.setVisibility(View.GONE);
                upgrade_tv_buy_sold_out.setVisibility(View.VISIBLE);
                goods_select_spec.setClickable(false);
                goods_select_address.setClickable(false);
            }
        }else{
            if (status == 1 && shelf == 1) {
                live_goods_has_out.setVisibility(View.GONE);
                layout_goods_details_bottom.setVisibility(View.VISIBLE);
                layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
                goods_select_spec.setClickable(true);
                goods_select_address.setClickable(true);
            } else {
                live_goods_has_out.setVisibility(View.VISIBLE);
                layout_goods_details_bottom.setVisibility(View.GONE);
                layout_goods_details_bottom_sold_out.setVisibility(View.VISIBLE);
                goods_select_spec.setClickable(false);
                goods_select_address.setClickable(false);
            }
        }


    }

    /**
     * Fills the store block, sets shopId and starts the request for the store's other goods. The
     * three shop scores are fixed at 5.0 with their extra labels hidden.
     */
    private void fillStoreInfo(AliGoodsDetailsEntity entity) {
        // Upgrade mode returns before any of this, so shopId is never set from the details there.
        if(upgradeGoodsFlag == 1)return;
        layout_store_view.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(mContext, store_photo, entity.getShop_logo(), R.drawable.ic_pic_default);
        store_name.setText(StringUtils.getNonNullString(entity.getShop_name()));

        shopId = entity.getShop_id();
        // The go-to-store link shows only when the shop id is non-empty, because
        // PageManager.openCustomShopStore needs it.
        commodity_details_goto_store.setVisibility(TextUtils.isEmpty(shopId) ? View.GONE : View.VISIBLE);

        // Runs after shopId is set because the store-goods request sends it.
        loadStoreInfo();

        ll_shop_evaluate.setVisibility(View.VISIBLE);
        shop_evaluate_des1.setText("宝贝描述");
        shop_evaluate_des2.setText("卖家服务");
        shop_evaluate_des3.setText("物流服务");
        shop_evaluate_1.setText("5.0");
        shop_evaluate_2.setText("5.0");
        shop_evaluate_3.setText("5.0");
        tv_shop_evaluate_1.setVisibility(View.GONE);
        tv_shop_evaluate_2.setVisibility(View.GONE);
        tv_shop_evaluate_3.setVisibility(View.GONE);
    }

    /**
     * A list with exactly one image also passes that image as the top picture. Longer or empty
     * lists pass null. The listener keeps the video and picture tabs in step with the pager.
     */
    private void setupBanner(ArrayList<String> list) {
        String topPic = null;
        if (list != null && list.size() == 1) {
            topPic = list.get(0);
        }
        myAdsVp.setShowFirstPic(true);
        myAdsVp.setImagesAndVideo(list, topPic, 1, videoInfo);

        myAdsVp.setVideoImageViewPagerListener(new ShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onVideoSelected() {
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onImageSelected() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }

            @Override
            public void onSaveVideo(String videoUrl) {
                ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, CustomShopGoodsDetailsActivity.this, videoUrl);
            }
        });
    }

    /**
     * A non-empty first argument greater than 0 shows tv_share_brokerage and shrinks tv_buy_des to
     * 12sp, otherwise tv_buy_des is 14sp. The second argument drives tv_buy_brokerage and the size
     * of tv_share_des in the same way.
     */
    private void updateBrokerageText(String buyBrokerage, String BrokerageMoney) {
        if (UserManager.getInstance().isLogin()) {
            tv_share_des.setText("分享赚");
        } else {
            tv_share_des.setText("分享");
        }

        // For live-room visits the label is always 分享 and the first amount is emptied, so
        // tv_share_brokerage is hidden whatever the caller passed.
        if(isFromLive()){
            tv_share_des.setText("分享");
            buyBrokerage = "";
        }

        if (!TextUtils.isEmpty(buyBrokerage) && StringUtils.toDouble(buyBrokerage) > 0) {
            tv_share_brokerage.setVisibility(View.VISIBLE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_share_brokerage.setText(String2SpannableStringUtil.getPriceSpannable(buyBrokerage));
        } else {
            tv_share_brokerage.setVisibility(View.GONE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
        if (!TextUtils.isEmpty(BrokerageMoney) && StringUtils.toDouble(BrokerageMoney) > 0) {
            tv_buy_brokerage.setVisibility(View.VISIBLE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv_buy_brokerage.setText(String2SpannableStringUtil.getPriceSpannable(BrokerageMoney));
        } else {
            tv_buy_brokerage.setVisibility(View.GONE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    /**
     * Called first with the preview from the intent and then with the details response, so every
     * field it sets must be safe to overwrite. It also stores the unit for later stock texts.
     */
    private void fillGoodsInfo(String goodsTitle, String originalPrice, String quanhouPrice, String salesnum, String introduce, List<String> tips, String unitS) {
        unit = StringUtils.getNonNullString(unitS);

        commodityDetailsName.setText(StringUtils.getNonNullString(goodsTitle));
        commodityDetailsQuanhouPrice.setText(String2SpannableStringUtil.getPriceSpannable(quanhouPrice));

        // Null tips or upgrade mode hide both tag views. A non-null but empty list matches neither
        // inner branch, so the tag views keep their previous visibility.
        if (tips != null && upgradeGoodsFlag != 1) {
            if (tips.size() == 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.GONE);
                commodity_details_price_des.setText(tips.get(0));
            } else if (tips.size() > 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.VISIBLE);
                commodity_details_price_des.setText(tips.get(0));
                commodity_details_price_des2.setText(tips.get(1));
            }
        } else {
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
        }

        commodityDetailsOriginalPrice.setText(String2SpannableStringUtil.getPriceSpannable(originalPrice));
        // Draws the original price struck through, beside the sale price.
        commodityDetailsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        commodityDetailsSellNum.setText(StringUtils.getNonNullString(String.format("已售%s%s", salesnum, unit)));

        // Long-pressing the title copies it. The listener captures the parameter, so each fill
        // replaces it with a listener that copies the newest title.
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                String text = StringUtils.getNonNullString(goodsTitle);
                copyToClipboard(text);
                return true;
            }
        });
        // The introduction block shows only for non-empty text. Tapping the text copies it.
        if (!TextUtils.isEmpty(introduce)) {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            String text = StringUtils.getNonNullString(introduce);
            tvIntroduce.setText(text);
            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyToClipboard(text);
                }
            });
        } else {
            ll_introduce_layout.setVisibility(View.GONE);
        }
    }

    /**
     * One TagFlowLayout per attribute, in attributeNames order, so the index of a layout matches
     * the index into attributeBeans.
     */
    List<TagFlowLayout> specFlowLayouts;
    /**
     * Maps each attribute name to its selected value, or to "" after a tag is deselected. Each
     * build starts it empty.
     */
    Map<String, String> selectedAttributes;

    /**
     * Builds the same key as the SKU index from each row's selected tag, in attribute order. When
     * that key matches an SKU, it shows the SKU's price and amount on sale and returns its spec
     * id, otherwise it returns "". Rows with no selected tag add nothing to the key.
     */
    private String getSelectedSpecId() {
        if (specFlowLayouts == null) return "";
        String key = "";
        for (int i = 0; i < specFlowLayouts.size(); i++) {
            TagFlowLayout flowLayout = specFlowLayouts.get(i);
            Set<Integer> selectedList = flowLayout.getSelectedList();
            // only the first selected tag of each spec counts
            Iterator<Integer> iterator = selectedList.iterator();
            if (iterator.hasNext()) {
                Integer position = iterator.next();
                // Copying the TreeSet into a list gives the same sorted order the row's adapter
                // was built from, so the selected position points at the same bean.
                ArrayList<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean> bigBeans = new ArrayList<>(attributeBeans.get(i));
                AliGoodsDetailsEntity.SkuInfosBean.AttributesBean attributesBean = bigBeans.get(position);
                key += attributesBean.getAttributeValue();
            }
        }
        // With attributes 颜色 and 尺码 and the tags 红 and XL selected, the key is 红XL. An incomplete
        // selection usually finds no SKU and returns "", which the confirm button rejects.
        AliGoodsDetailsEntity.SkuInfosBean skuInfosBean = skuMap.get(key);
        if (skuInfosBean != null) {
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.getPriceSpannable(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getAmountOnSale(), unit));
            return skuInfosBean.getSpecId();
        }
        return "";
    }

    /**
     * Lists the attributes still missing as 请选择：… or, when all are chosen, the chosen values as
     * 已选择：…, on both the panel and the spec row. Names and values are joined with no separator.
     */
    private void refreshSpecSelection() {
        String chooseDes = "";
        String hasChooseDes = "";
        for (int i = 0; i < attributeNames.size(); i++) {
            String s = attributeNames.get(i);
            if (selectedAttributes.containsKey(s) && !TextUtils.isEmpty(selectedAttributes.get(s))) {
                hasChooseDes += selectedAttributes.get(s);
            } else {
                chooseDes += s;
            }
        }
        if (TextUtils.isEmpty(chooseDes)) {
            goods_model_has_choose_des.setText("已选择：" + hasChooseDes);

            goods_select_spec.setText("已选择：" + hasChooseDes);
        } else {
            goods_model_has_choose_des.setText("请选择：" + chooseDes);

            goods_select_spec.setText("请选择：" + chooseDes);
        }

        // The joined chosen values are the same kind of key as in skuMap, so a full selection
        // finds its SKU. The stock shown here comes from getStock, and a stock of 0 also shows a
        // toast.
        AliGoodsDetailsEntity.SkuInfosBean skuInfosBean = skuMap.get(hasChooseDes);
        if (skuInfosBean != null) {
            if (!TextUtils.isEmpty(skuInfosBean.getSalePrice())) {
                goods_price.setText(String2SpannableStringUtil.getPriceSpannable(skuInfosBean.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfosBean.getStock(), unit));
            if (skuInfosBean.getStock() == 0) {
                ToastUtils.show(mContext, "这个规格没有库存哦");
            }
        }
    }

    /**
     * Rebuilds one titled tag row per attribute into the panel and records each row in
     * specFlowLayouts. It then refreshes the selection text, which starts by listing every
     * attribute as still to choose.
     */
    private void buildSpecViews() {
        layout_empty_spec.removeAllViews();
        specFlowLayouts = new ArrayList<>();

        if (attributeNames == null) {
            attributeNames = new ArrayList<>();
        }
        if (attributeBeans == null) {
            attributeBeans = new ArrayList<>();
        }
        selectedAttributes = new TreeMap<>();
        // With no attributes the spec row is hidden and noSpecs lets the confirm go ahead without
        // a spec id. No spec rows are added and the selection text shows 已选择： with nothing after
        // it.
        if (attributeNames.size() == 0) {
            noSpecs = true;
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int i = 0; i < attributeNames.size(); i++) {
            String specName = StringUtils.getNonNullString(attributeNames.get(i));
            // Each row's adapter keeps its own sorted copy of the bean set, and getSelectedSpecId
            // takes the same copy again, so positions match between them.
            List<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean> bigBeans = new ArrayList<>(attributeBeans.get(i));
            View view = View.inflate(mContext, R.layout.layout_goods_model_spec_part, null);
            TextView tv = view.findViewById(R.id.spec_title);
            TagFlowLayout flowLayout = view.findViewById(R.id.spec_flowLayout);
            tv.setText(specName);
            flowLayout.setAdapter(new TagAdapter<AliGoodsDetailsEntity.SkuInfosBean.AttributesBean>(bigBeans) {
                @Override
                public View getView(FlowLayout parent, int position, AliGoodsDetailsEntity.SkuInfosBean.AttributesBean attributesBean) {
                    RelativeLayout layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.flowlayout_goods_model, flowLayout, false);
                    TextView tv = layout.findViewById(R.id.fl_item_tv);
                    tv.setText(attributesBean.getAttributeValue());
                    return layout;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    TextView tv = view.findViewById(R.id.fl_item_tv);
                    View bg = view.findViewById(R.id.fl_item_bg);
                    tv.setTextColor(getResources().getColor(R.color.text_red));
                    bg.setBackgroundResource(R.drawable.round_shape_goods_model_bg_selected);
                    // Selecting a value whose bean has an SKU image shows that image in the
                    // panel's goods picture. Other values keep the current picture.
                    String skuImageUrl = bigBeans.get(position).getSkuImageUrl();
                    if (!TextUtils.isEmpty(skuImageUrl)) {
                        ImageLoader.loadImage(mContext, goods_pic, skuImageUrl);
                    }
                    // The selected value is stored under the attribute name so
                    // refreshSpecSelection can rebuild the text and the SKU key.
                    selectedAttributes.put(specName, bigBeans.get(position).getAttributeValue());
                    refreshSpecSelection();
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    TextView tv = view.findViewById(R.id.fl_item_tv);
                    View bg = view.findViewById(R.id.fl_item_bg);
                    tv.setTextColor(getResources().getColor(R.color.text_black));
                    bg.setBackgroundResource(R.drawable.round_shape_goods_model_bg);
                    // Deselecting stores "" instead of removing the key. refreshSpecSelection
                    // treats an empty value as not chosen.
                    selectedAttributes.put(specName, "");

                    refreshSpecSelection();
                }
            });

            layout_empty_spec.addView(view);
            specFlowLayouts.add(flowLayout);
        }

        // Runs once after all rows are built so the panel and the spec row start with the 请选择
        // text.
        refreshSpecSelection();
    }


    /**
     * The back key closes the open spec panel first, and only a second back press leaves the page.
     */
    @Override
    public void onBackPressed() {
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    /**
     * Unregisters from EventBus, which pairs with the register call in initView, so events stop
     * reaching a destroyed page.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Used by the title long-press and by the introduction tap. It copies the text and shows 复制成功.
     */
    private void copyToClipboard(String text) {
        ClipBoardUtil.copy(mContext, text);
        ToastUtils.show(mContext, "复制成功");
    }

    /**
     * Requests the coupons for the current shop and goods. It fills the coupon row with the count
     * and up to three amounts, and opens the full list dialog when showDialog is true, even if the
     * list is empty.
     */
    private void loadCoupons(boolean showDialog) {
        RequestManager.customCouponList(shopId, goodsId, new SimpleHttpCallback<CustomCouponListEntity>(mContext) {
            @Override
            public void success(CustomCouponListEntity entity) {
                onCouponListSuccess(entity);
            }

            public void onCouponListSuccess(CustomCouponListEntity entity) {
                super.success(entity);
                List<CustomCouponListEntity.CouponInfoBean> couponList = entity.getList();
                if (couponList == null) {
                    couponList = new ArrayList<>();
                }
                int size = couponList.size();
                // In upgrade mode the row stays hidden even when coupons exist. Three coupons are
                // previewed at most, so a list of 5 shows 共5张 and the first three amounts.
                if (size > 0 && upgradeGoodsFlag != 1) {
                    layout_goods_get_coupon.setVisibility(View.VISIBLE);
                    tv_coupon_num.setText(String.format("共%s张", size));
                    if (size > 0) {
                        layout_goods_coupon_1.setVisibility(View.VISIBLE);
                        goods_coupon_1.setText(StringUtils.getNonNullString(couponList.get(0).getMoney()));
                    }
                    if (size > 1) {
                        layout_goods_coupon_2.setVisibility(View.VISIBLE);
                        goods_coupon_2.setText(StringUtils.getNonNullString(couponList.get(1).getMoney()));
                    }
                    if (size > 2) {
                        layout_goods_coupon_3.setVisibility(View.VISIBLE);
                        goods_coupon_3.setText(StringUtils.getNonNullString(couponList.get(2).getMoney()));
                    }

                } else {
                    layout_goods_get_coupon.setVisibility(View.GONE);
                }
                // The dialog gets the whole list, not the three previews. Tapping a coupon claims
                // it by id through getCoupon.
                if (showDialog) {
                    DialogManager.getInstance(mContext).showCouponListDialog(couponList, new DialogManager.OnCouponDialogListener() {
                        @Override
                        public void onCouponClick(CustomCouponListEntity.CouponInfoBean couponInfoBean) {
                            // A null coupon id is sent as a non-null string.
                            getCoupon(StringUtils.getNonNullString(couponInfoBean.getId()));
                        }
                    });
                }
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                layout_goods_get_coupon.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Claims one coupon and shows 已领取 on success or the server message on failure. The coupon row
     * is not reloaded afterwards.
     */
    private void getCoupon(String couponId) {
        RequestManager.customGetCoupon(couponId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                ToastUtils.show(mContext, "已领取");
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Loads page 1 of the store's goods with an empty second argument and shows them under the
     * store block.
     */
    private void loadStoreInfo() {
        RequestManager.customShopStoreInfo(shopId, "", 1, new SimpleHttpCallback<CustomShopStoreInfoEntity>(mContext) {
            @Override
            public void success(CustomShopStoreInfoEntity entity) {
                onStoreInfoSuccess(entity);
            }

            public void onStoreInfoSuccess(CustomShopStoreInfoEntity entity) {
                super.success(entity);
                List<MyShopItemEntity> list = entity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                List<MyShopItemEntity> myShopItemEntities = list;
                // At most three items are shown. subList takes the first three without copying the
                // list.
                if (myShopItemEntities.size() > 3) {
                    myShopItemEntities = myShopItemEntities.subList(0, 3);
                }
                // Three columns, so the three items fill a single row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                custom_store_goods_recyclerView.setLayoutManager(gridLayoutManager);
                CustomDetailsGoodsListAdapter adapter = new CustomDetailsGoodsListAdapter(mContext, myShopItemEntities);
                custom_store_goods_recyclerView.setAdapter(adapter);
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
            }
        });
    }

    /**
     * Any non-zero from_type counts as a live-room visit. That hides the shelf buttons, clears the
     * share brokerage and switches sharing to the mini-program path.
     */
    private boolean isFromLive() {
        return fromType != 0;
    }

    // Empty hooks, all invoked once at the end of initView
    private void runEmptyHooks() {
        emptyHook1();
        emptyHook2();
        emptyHook3();
        emptyHook4();
        emptyHook5();
        emptyHook6();
        emptyHook7();
        emptyHook8();
        emptyHook9();
        emptyHook10();
        emptyHook11();
        emptyHook12();
        emptyHook13();
        emptyHook14();
        emptyHook15();
        emptyHook16();
        emptyHook17();
        emptyHook18();
        emptyHook19();
        emptyHook20();
        emptyHook21();
        emptyHook22();
        emptyHook23();
        emptyHook24();
        emptyHook25();
        emptyHook26();
        emptyHook27();
        emptyHook28();
        emptyHook29();
        emptyHook30();
        emptyHook31();
        emptyHook32();
        emptyHook33();
        emptyHook34();
    }

    private void emptyHook1() {}

    private void emptyHook2() {}

    private void emptyHook3() {}

    private void emptyHook4() {}

    private void emptyHook5() {}

    private void emptyHook6() {}

    private void emptyHook7() {}

    private void emptyHook8() {}

    private void emptyHook9() {}

    private void emptyHook10() {}

    private void emptyHook11() {}

    private void emptyHook12() {}

    private void emptyHook13() {}

    private void emptyHook14() {}

    private void emptyHook15() {}

    private void emptyHook16() {}

    private void emptyHook17() {}

    private void emptyHook18() {}

    private void emptyHook19() {}

    private void emptyHook20() {}

    private void emptyHook21() {}

    private void emptyHook22() {}

    private void emptyHook23() {}

    private void emptyHook24() {}

    private void emptyHook25() {}

    private void emptyHook26() {}

    private void emptyHook27() {}

    private void emptyHook28() {}

    private void emptyHook29() {}

    private void emptyHook30() {}

    private void emptyHook31() {}

    private void emptyHook32() {}

    private void emptyHook33() {}

    private void emptyHook34() {}


}
