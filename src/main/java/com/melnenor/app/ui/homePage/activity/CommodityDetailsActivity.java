/*
 * Shows one product's detail page as a RecyclerView of fixed module rows plus a bottom purchase
 * bar, and fills the rows as several independent network requests return. initView builds
 * moduleList from the Intent (and an optional CommodityInfoBean), inflates the bottom bar once
 * through a ViewStub and paints whatever the Intent already carries. initData then starts the
 * detail loader that commodityType selects, together with barrage, price history, comments and
 * recommendations. Each loader finds its row by view type, mutates it and notifies the adapter, so
 * rows are never removed and the head image row stays at index 0. Buying shows a link dialog and
 * delays opening the target until two seconds after the tap.
 */
package com.melnenor.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.CommonConstant;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.act.BaseCommodityDetailsActivity;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.GoodsHistoryEntity;
import com.belrovio.entity.UpgradeEarnMsgBean;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.VideoInfoBean;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AlibcManager;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.AppCheckUtils;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LogUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.NumberUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.RoundGradientTextView;
import com.belrovio.widget.barrageview.BarrageBean;
import com.belrovio.widget.barrageview.BarrageView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.kaola.api.KaolaLaunchHelper;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.CommoditySuningshopDetailsEntity;
import com.melnenor.app.entity.DaTaoKeGoodsImgDetailEntity;
import com.melnenor.app.entity.DetaiPresellModuleEntity;
import com.melnenor.app.entity.DetailChartModuleEntity;
import com.melnenor.app.entity.DetailCommentModuleEntity;
import com.melnenor.app.entity.DetailHeadImgModuleEntity;
import com.melnenor.app.entity.DetailHeadInfoModuleEntity;
import com.melnenor.app.entity.DetailImgHeadModuleEntity;
import com.melnenor.app.entity.DetailImgModuleEntity;
import com.melnenor.app.entity.DetailLikeHeadModuleEntity;
import com.melnenor.app.entity.DetailRankModuleEntity;
import com.melnenor.app.entity.DetailShopInfoModuleEntity;
import com.melnenor.app.entity.ExchangeConfigEntity;
import com.melnenor.app.entity.ExchangeInfoEntity;
import com.melnenor.app.entity.GoodsDetailCommentListEntity;
import com.melnenor.app.entity.GoodsDetailRewardAdConfigEntity;
import com.melnenor.app.entity.SuningImgsEntity;
import com.melnenor.app.entity.SuningUrlEntity;
import com.melnenor.app.entity.commodity.CollectStateEntity;
import com.melnenor.app.entity.commodity.CommodityBulletScreenEntity;
import com.melnenor.app.entity.commodity.CommodityGoodsLikeListEntity;
import com.melnenor.app.entity.commodity.CommodityJingdongDetailsEntity;
import com.melnenor.app.entity.commodity.CommodityJingdongUrlEntity;
import com.melnenor.app.entity.commodity.CommodityPinduoduoDetailsEntity;
import com.melnenor.app.entity.commodity.CommodityPinduoduoUrlEntity;
import com.melnenor.app.entity.commodity.CommodityShareEntity;
import com.melnenor.app.entity.commodity.CommodityTaobaoDetailsEntity;
import com.melnenor.app.entity.commodity.CommodityTaobaoUrlEntity;
import com.melnenor.app.entity.commodity.CommodityVipshopDetailsEntity;
import com.melnenor.app.entity.commodity.KaoLaGoodsInfoEntity;
import com.melnenor.app.entity.commodity.PddShopInfoEntity;
import com.melnenor.app.entity.commodity.PresellInfoEntity;
import com.melnenor.app.entity.commodity.TaobaoCommodityImagesEntity;
import com.melnenor.app.entity.commodity.VipshopUrlEntity;
import com.melnenor.app.entity.commodity.ZeroBuyEntity;
import com.melnenor.app.entity.goodsList.RankGoodsDetailEntity;
import com.melnenor.app.entity.integral.IntegralTaskEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.GoodsDetailAdapter;
import com.melnenor.app.ui.homePage.adapter.SearchResultCommodityAdapter;
import com.melnenor.app.util.CommodityDetailShareUtil;
import com.melnenor.app.util.IntegralTaskUtils;
import com.melnenor.app.util.WebUrlHostUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Registered under this route path so other screens can open it through ARouter. The extras read
 * in initView (commodity_id, commodity_type, commodity_info and others) decide which platform
 * loader runs and what is drawn before the network answers.
 */
@Route(path = "/android/CommodityDetailsPage")
public class CommodityDetailsActivity extends BaseCommodityDetailsActivity {
    /**
     * Root view that the loading skeleton is bound to, and the anchor for the more-menu dialog in
     * onViewClicked.
     */
    @BindView(R.id.ll_root_top)
    View ll_root_top;
    /**
     * Scrolling message strip filled by loadBarrage and released in onDestroy.
     */
    @BindView(R.id.barrageView)
    BarrageView barrageView;
    /**
     * Shown together with pageLoading only by showLoadError; initLoadingState and finishLoading
     * hide both.
     */
    @BindView(R.id.layout_loading)
    LinearLayout layout_loading;

    /**
     * More-menu buttons for the collapsed and expanded toolbars; initView shows both only when
     * goodsinfo_function_menu_switch is 1.
     */
    @BindView(R.id.toolbar_close_more)
    View toolbar_close_more;
    @BindView(R.id.toolbar_open_more)
    View toolbar_open_more;
    @BindView(R.id.loading_toolbar_close_back)
    View loading_toolbar_close_back;
    @BindView(R.id.loading_page)
    EmptyView pageLoading;
    /**
     * Toolbar shown while the summed scroll stays within one screen height; toolbar_close takes
     * its place beyond that.
     */
    @BindView(R.id.toolbar_open)
    View toolbar_open;
    @BindView(R.id.toolbar_close)
    View toolbar_close;

    /**
     * Scroll-to-top button; the scroll listener shows it from two screen heights down unless the
     * reward-ad image is showing, and a tap jumps the list to position 0.
     */
    @BindView(R.id.go_back_top)
    ImageView go_back_top;
    /**
     * The single list holding every module row and, at its end, the recommended-goods grid items.
     */
    @BindView(R.id.goods_like_recyclerView)
    RecyclerView goods_like_recyclerView;
    /**
     * Title container padded by the status-bar height; the scroll listener switches its background
     * between transparent and white.
     */
    @BindView(R.id.view_title_top)
    View view_title_top;
    /**
     * Reward-ad entry image whose visibility and click handler are managed by loadAdRewardConfig.
     */
    @BindView(R.id.iv_ad_show)
    ImageView iv_ad_show;

    /**
     * Kept from showCouponLinkDialog so dismissDialog can close that dialog after a failed link
     * request or in onPause.
     */
    DialogManager dialogManager;
    /**
     * Link data cached by loadSuningUrl, loadVipUrl and loadPddShopInfo; openSuning and
     * openVipshop request it again while it is null.
     */
    SuningUrlEntity suningUrl;
    VipshopUrlEntity.VipUrlInfo vipUrlInfo;
    PddShopInfoEntity.ListBean pddShop;
    /**
     * Set by loadPddInfo; loadGoodsLikes sends it instead of commodityId for type 4, and
     * showPddBjDialog passes it on.
     */
    String goodsSign;
    /**
     * Target from loadKaolaInfo; openKaola reloads the whole detail while it is empty.
     */
    String zkTargetUrl;

    /**
     * Inflated once by initBottomBar with a layout picked by getDetailStyle; a ViewStub cannot be
     * inflated a second time.
     */
    @BindView(R.id.fl_detail_bottom)
    ViewStub mFlDetailBottom;

    /**
     * Bottom-bar views bound from the inflated layout. Which ones are non-null depends on the
     * style: style 99 binds only shareButton and buyButton, style 1 binds no home, share-earn or
     * buy-earn button.
     */
    TextView homeButton;
    TextView collectButton;
    TextView copyPwdButton;
    RoundGradientTextView shareEarnButton;
    RoundGradientTextView buyEarnButton;
    private RoundGradientTextView shareButton;
    private RoundGradientTextView buyButton;
    /**
     * Icons for the collected and not-collected states; their bounds are set in initView because
     * setCompoundDrawables draws nothing without explicit bounds.
     */
    Drawable favoriteDrawable;
    Drawable favoriteDefaultDrawable;
    /**
     * Hint above the share button; loadDailyShareHint fills it and onResume hides it once the
     * share award is done.
     */
    @BindView(R.id.share_goods_award_hint)
    TextView share_goods_award_hint;

    /**
     * Coupon link from the Intent bean or from loadJdInfo; passed to the share utilities and to
     * the JD link request.
     */
    private String couponUrl = "";
    /**
     * The value "zero" switches buying to the zero-buy link requests (see isZeroBuyMode).
     */
    String pageFrom = "";
    String welfareTag = "";

    /**
     * True while the coupon-link dialog is up; the delayed open methods check it and do nothing
     * once the user has closed the dialog.
     */
    boolean linkDialogShowing;
    /**
     * Intent-supplied recommendation text; when non-empty it replaces the server introduce in
     * loadTaobaoInfo and in the default branch of fillShareData.
     */
    String introduce = "";

    /**
     * Head gallery URLs: starts with the Intent picture, and addImages appends more only while it
     * holds at most one entry.
     */
    ArrayList<String> imageList = new ArrayList<>();//图片链接
    /**
     * Price last written to the buy button by a bottom-bar setup method; also shown in the
     * coupon-link dialog.
     */
    String buyPrice = "";
    String couponAmount = "";//优惠券金额
    /**
     * Time of the last buy tap; each open method waits until two seconds after it before leaving
     * the page.
     */
    long lastClickTime = 0;
    /**
     * Filled by requestPddUrl; openPdd needs pddUrl and openPddApp prefers pddSchemaUrl when the
     * app is installed.
     */
    String pddUrl = "";
    String pddSchemaUrl = "";
    /**
     * Drawable for the shop row, chosen per commodityType in loadPlatformDetail, updateShopInfo
     * and loadTaobaoInfo.
     */
    private int shopIconRes = 0;
    /**
     * Collect state shown by updateCollectState; toggleCollect sends its opposite and flips it
     * only after the request succeeds.
     */
    private boolean collected = false;
    /**
     * Platform code that picks the loader in loadPlatformDetail and the branch in the buy, share
     * and shop methods. Starts from the Intent (default 1), is replaced by the bean's web type,
     * and can change again in loadTaobaoInfo and loadTaobaoImages.
     */
    private int commodityType = 1;
    /**
     * Link from getTaobaoUrl or the zero-buy request; once non-empty, loadTaobaoUrl opens it
     * without requesting again.
     */
    private String couponClickUrl = "";
    private boolean detailLoaded = false;
    /**
     * When true, loadTaobaoInfo skips the detail request and rebuilds the fixed bar from the
     * Intent prices; reset before the reloads after login and after the countdown ends.
     */
    private boolean detailCached = false;
    /**
     * Shop link and name used by onShopClick; set in updateShopInfo, which keeps the old values
     * when the new name is empty.
     */
    private String shopUrl = "";
    private String shopName = "";
    /**
     * Mall id and name for the shop page opened by onShopClick when commodityType is 4.
     */
    private String pddMallId = "";
    private String pddMallName = "";
    private boolean initialized = false;
    /**
     * Presale labels set by applyPresell and cleared when the item is not on presale; the bottom
     * bars show the deposit instead of the price while presellDepositText is non-empty.
     */
    private String presellDepositText = "";
    private String presellCouponText = "";
    private String presellPriceLabel = "";
    private String presellDepositAmount = "";
    /**
     * Set after a successful CheckBeiAnUtils pass and reported back through isChecked on later
     * taps.
     */
    private boolean beianChecked = false;
    /**
     * Link resolved by loadJdUrl; openJd requests it while it is empty.
     */
    private String jdShortUrl = "";
    /**
     * Cleared by setupFixedPriceBar; loadDailyShareHint returns at once while it is false.
     */
    private boolean dailyShareEnabled = true;
    private String subsidyPrice;
    /**
     * True while the reward-ad image is visible; the scroll listener then keeps go_back_top hidden
     * so the two do not overlap.
     */
    private boolean adRewardShowing = false;
    private String memberPrice;
    private String searchId;
    private String storeId;
    private String originalPrice;
    /**
     * True when the link response's need_beian is 0; while false, openBuyPage shows a tip dialog
     * before opening.
     */
    private boolean pddBeianPassed;
    /**
     * Activity id passed to link and share requests; replaced by the bean and by most
     * build...ShareText methods.
     */
    private String quanId;
    private String storePhotoUrl;
    /**
     * From the IS_CUSTOM extra or the bean's is_custom; sent as text to the detail, link and share
     * requests.
     */
    private int customFlag;
    private boolean showFirstPic;
    /**
     * Intent prices reused by the cached branch of loadTaobaoInfo.
     */
    private String realPrice;
    /**
     * Sales text from the Intent bean; when non-empty, updateHeadInfo shows it instead of any
     * sales value a loader passes.
     */
    private String salesText;
    private String commission;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Running snapshot of name, prices, coupon, brokerage and picture, attached to the share
     * entity in openShare.
     */
    private CommodityInfoBean commodityInfo;
    /**
     * Share fields written by fillShareData and the build...ShareText methods; shareContent
     * becomes the share description in openShare.
     */
    private String title;
    private String imageUrl;
    private String shareContent;
    /**
     * Keeps showPddBjDialog to one display per page instance.
     */
    private boolean popupShown;

    /**
     * Loaded by loadExchangeConfig for style 99; checkExchange and setupFixedPriceBar stop early
     * while it or its config is null.
     */
    ExchangeConfigEntity exchangeConfig;
    private String commodityId;

    /**
     * 商品详情展示的数据集合
     */
    private List<CommodityInfoBean> moduleList = new ArrayList<>();
    /**
     * Adapter over moduleList; every row update goes through notifyItemChanged, notifyItemInserted
     * or notifyDataSetChanged on it.
     */
    private GoodsDetailAdapter detailAdapter;
    /**
     * Reward-ad values from the detail response: adRewardShow "1" enables loadAdRewardConfig,
     * adRewardPrice goes to the head row and the reward toast, adRewardContent fills the confirm
     * dialog.
     */
    private String adRewardPrice;
    private String adRewardContent;
    private String adRewardShow;
    /**
     * Sum of scroll deltas since the list was last reported at the top.
     */
    private int scrollOffset = 0;
    /**
     * Title last written to the head row; the copy button shares this value rather than title.
     */
    String displayTitle = "";
    String tbkPassword = "";
    /**
     * Computed by loadShareTemplate immediately before each copy: the platform template and
     * whether it contains the shop-link placeholder.
     */
    private boolean shareShopLink = false;
    private String shareTemplate = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_details;
    }

    /**
     * EventBus registration here is paired with the unregister in onDestroy; onEventChange uses it
     * to reload after login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * init UI
     */
    @Override
    protected void initView() {
        // Intent extras are read first; a commodity_info bean, when present, overrides several of
        // them further down.
        customFlag = getIntent().getIntExtra("IS_CUSTOM", 0);
        initialized = false;
        commodityInfo = new CommodityInfoBean();
        setStatusBar(3);
        // The status bar is drawn over the page, so the title container is pushed down by its
        // height.
        view_title_top.setPadding(0, StatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        // Turns off nested scrolling so the list's scroll events stay with this list.
        goods_like_recyclerView.setNestedScrollingEnabled(false);
        // The skeleton stays until a loader calls finishLoading or showLoadError, or the Intent
        // bean branch hides it.
        initLoadingState();
        favoriteDrawable = getResources().getDrawable(R.drawable.icon_detail_favorite_pressed);
        favoriteDefaultDrawable = getResources().getDrawable(R.drawable.icon_detail_favorite_default);
        favoriteDrawable.setBounds(0, 0, favoriteDrawable.getIntrinsicWidth(), favoriteDrawable.getIntrinsicHeight());
        favoriteDefaultDrawable.setBounds(0, 0, favoriteDrawable.getIntrinsicWidth(), favoriteDrawable.getIntrinsicHeight());
        int screenHeight = ScreenUtils.getScreenHeight(mContext);
        // Scroll position is tracked by summing dy. With a 2000 px screen: a sum of 1500 keeps the
        // transparent open toolbar, 2500 switches to the white close toolbar, and 4000 or more
        // shows go_back_top unless the reward ad is showing.
        goods_like_recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Realigns the running sum whenever the list itself reports offset 0.
                if (goods_like_recyclerView.computeVerticalScrollOffset() == 0) {
                    scrollOffset = 0;
                }
                scrollOffset += dy;
                if (scrollOffset <= screenHeight) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.white));
                }

                if (adRewardShowing) {
                    go_back_top.setVisibility(View.GONE);
                } else {
                    if (scrollOffset >= (screenHeight * 2)) {
                        go_back_top.setVisibility(View.VISIBLE);
                    } else {
                        go_back_top.setVisibility(View.GONE);
                    }
                }
            }

        });
        introduce = getIntent().getStringExtra("commodity_introduce");
        pageFrom = getIntent().getStringExtra("page_from");
        welfareTag = getIntent().getStringExtra("welfare_ia");
        commodityId = getIntent().getStringExtra("commodity_id");
        this.commodityType = getIntent().getIntExtra("commodity_type", 1);
        storeId = getIntent().getStringExtra("STORY_ID_KEY");
        searchId = getIntent().getStringExtra("PDD_SEARCH_ID_KEY");
        showFirstPic = getIntent().getBooleanExtra("need_show_first_pic", false);
        quanId = getIntent().getStringExtra("QUAN_ID");
        // A full bean passed by the calling list lets the page draw prices, title and picture
        // before any request answers.
        CommodityInfoBean commodityInfoBean = (CommodityInfoBean) getIntent().getSerializableExtra("commodity_info");
        String defaultImg = null;
        if (commodityInfoBean != null) {
            this.commodityType = commodityInfoBean.getWebType();
            defaultImg = commodityInfoBean.getPicUrl();
        }
        // Two-column grid; setupSpanSize lets module rows span the full width while recommended
        // goods take one column each.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        goods_like_recyclerView.setLayoutManager(layoutManager);
        // Fixed row order that every loader relies on: rows are found by view type, start in state
        // 111 and are set to state 0 when filled. The head image row must stay at index 0 because
        // updateMainImage and setVideo read position 0 directly.
        moduleList.add(new DetailHeadImgModuleEntity(800, 0, defaultImg));//头部图片
        moduleList.add(new DetaiPresellModuleEntity(801, 111));//预售
        // The head info row's view type depends on the detail style, so every lookup of this row
        // recomputes it through getDetailViewType.
        moduleList.add(new DetailHeadInfoModuleEntity(GoodsDetailAdapter.getDetailViewType(getDetailStyle()), 0));//头部信息
        moduleList.add(new DetailRankModuleEntity(903, 111));//达人推荐信息
        moduleList.add(new DetailChartModuleEntity(904, 111));//价格走势信息
        moduleList.add(new DetailShopInfoModuleEntity(905, 111));//商家信息
        moduleList.add(new DetailImgHeadModuleEntity(907, 111));//商详图片
        moduleList.add(new DetailLikeHeadModuleEntity(909, 111));//猜你喜欢

        detailAdapter = new GoodsDetailAdapter(mContext, moduleList, SearchResultCommodityAdapter.viewTypeGrid, commodityType, getDetailStyle());
        detailAdapter.setupSpanSize(layoutManager);
        detailAdapter.setGridSpacing(18);
        goods_like_recyclerView.setAdapter(detailAdapter);
        detailAdapter.setOnDetailListener(new GoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onCountdownFinish() {
                detailCached = false;
                loadTaobaoInfo();
            }

            @Override
            public void onCouponClick() {
                buyCommodity();
            }

            @Override
            public void onCopyText(String text) {
                copyToClipboard(StringUtils.nullToEmpty(text));
            }

            @Override
            public void onExchangeClick(String couponVal) {
                checkExchange(couponVal);
            }

            @Override
            public void onShopClick() {
                if (commodityType == 4) {
                    PageManager.openPddShopDetails(mContext, pddMallId, pddMallName, pddShop);
                } else {
                    PageManager.openAlibcLinkShopType(mContext, shopUrl, shopName, commodityType);
                }
            }
        });
        // Binds the bottom-bar buttons; it must run before the update calls below, which write to
        // those buttons.
        initBottomBar();
        if (commodityInfoBean != null) {
            subsidyPrice = commodityInfoBean.getSubsidy_price();
            // The presale request starts now; if the item is on presale its answer repaints the
            // head row and price bar painted below.
            loadPresellInfo(commodityInfoBean);
            quanId = commodityInfoBean.getActivityId();
            customFlag = commodityInfoBean.getIs_custom();
            memberPrice = commodityInfoBean.getMember_price();
            searchId = commodityInfoBean.getSearch_id();
            storeId = commodityInfoBean.getStoreId();
            originalPrice = commodityInfoBean.getOriginalPrice();
            couponUrl = commodityInfoBean.getCouponUrl();
            commodityType = commodityInfoBean.getWebType();
            // Builds the share text from the bean so sharing works before any detail request
            // returns.
            fillShareData(commodityInfoBean);

            // Sets videoInfo from the bean, which keeps loadTaobaoInfo from replacing the video
            // later.
            setVideo(commodityInfoBean.getIs_video(), commodityInfoBean.getVideo_link(), commodityInfoBean.getPicUrl());

            String imgMain = commodityInfoBean.getPicUrl();
            imageList.add(imgMain);
            updateMainImage(imageList);
            // Type 9 shows the bean's discount in the sales slot instead of formatted sales.
            String displaySales = StringUtils.formatSalesNum(commodityInfoBean.getSalesNum());
            if (commodityType == 9) {
                displaySales = StringUtils.nullToEmpty(commodityInfoBean.getDiscount());
            }
            salesText = displaySales;
            // isShowSubTitle forces the subtitle; otherwise pickTitle chooses between name and
            // subtitle from config.
            if (commodityInfoBean.isShowSubTitle()) {
                updateHeadInfo(commodityInfoBean.getSubTitle(), commodityInfoBean.getOriginalPrice(), commodityInfoBean.getRealPrice(), commodityInfoBean.getBrokerage(), displaySales, "");
            } else {
                updateHeadInfo(pickTitle(commodityInfoBean.getName(), commodityInfoBean.getSubTitle()), commodityInfoBean.getOriginalPrice(), commodityInfoBean.getRealPrice(), commodityInfoBean.getBrokerage(), displaySales, "");

            }
            realPrice = commodityInfoBean.getRealPrice();

            // The bean's introduce goes to the head row; the Intent's commodity_introduce is added
            // there as a separate flag by updateIntroduce.
            updateIntroduce(commodityInfoBean.getIntroduce());

            collected = commodityInfoBean.isCollect();
            updateCollectState(collected);

            updateCoupon(commodityInfoBean.getCoupon(), commodityInfoBean.getCouponStartTime(), commodityInfoBean.getCouponEndTime());

            updateBrokerage(commodityInfoBean.getBrokerage());

            updateUpgradeEarn(commodityInfoBean.getUpgrade_money(), commodityInfoBean.getUpgrade_msg(), commodityInfoBean.getNative_url());

            updateShopInfo(commodityInfoBean.getStoreName(), "", commodityInfoBean.getStoreId());

            // With a bean the page is already drawn, so the loading views and skeleton go away
            // before any detail request returns.
            layout_loading.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            hideSkeleton();
            // The footprint is reported here only for types 1, 2 and 12.
            if (commodityType == 1 || commodityType == 2 || commodityType == 12) {
                reportFootPrint(commodityInfoBean);
            }
        }
        if (AppConfigManager.getInstance().getAppcfg().getGoodsinfo_function_menu_switch() == 1) {
            toolbar_open_more.setVisibility(View.VISIBLE);
            toolbar_close_more.setVisibility(View.VISIBLE);
        } else {
            toolbar_open_more.setVisibility(View.GONE);
            toolbar_close_more.setVisibility(View.GONE);
        }
        // Labels the copy button by type; it does nothing when the style has no copy button.
        refreshBuyButtonText();
        // The server collect state replaces the bean's isCollect once it arrives.
        loadCollectState();
        sendDailyTask();
        showPopup();

        applyReserveHooks();

    }

    private void applyReserveHooks() {
        reserveHook01();

        reserveHook02();

        reserveHook03();

        reserveHook04();

        reserveHook05();

        reserveHook06();

        reserveHook07();

        reserveHook08();

        reserveHook09();

        reserveHook10();

        reserveHook11();

        reserveHook12();

        reserveHook13();

        reserveHook14();

        reserveHook15();

        reserveHook16();

        reserveHook17();

        reserveHook18();

        reserveHook19();

        reserveHook20();

        reserveHook21();

        reserveHook22();

        reserveHook23();

        reserveHook24();

        reserveHook25();

        reserveHook26();

        reserveHook27();

        reserveHook28();

        reserveHook29();

        reserveHook30();

        reserveHook31();

        reserveHook32();

        reserveHook33();

        reserveHook34();

        reserveHook35();

        reserveHook36();

        reserveHook37();

        reserveHook38();

        reserveHook39();

    }

    /**
     * init data
     */
    @Override
    protected void initData() {
        // Resets the shared flag that onResume checks to hide the share-award hint.
        AppConstants.isShareAwardDone = false;
        // Style 99 also loads the exchange config, whose success handler calls loadPlatformDetail
        // a second time so the fixed bar is rebuilt with the config present.
        if (getDetailStyle() == 99) {
            loadExchangeConfig();
        }
        loadPlatformDetail();
        loadBarrage();
        loadPriceHistory();
        loadGoodsComment();
        reserveHookC();

        // Type 4 recommendations need goodsSign, so loadPddInfo requests them after its detail
        // arrives instead.
        if (this.commodityType != 4) {
            loadGoodsLikes();
        }
    }

    /**
     * 达人推荐信息
     **/
    private void loadDaTaoKeDetail() {
        // Only types 1 and 2 have this recommendation data; other types leave the 903 row in its
        // initial state.
        if (!(commodityType == 1 || commodityType == 2)) {
            return;
        }

        RequestManager.getDaTaoKeGoodsDetail(commodityId, new SimpleHttpCallback<RankGoodsDetailEntity>(mContext) {
            @Override
            public void success(RankGoodsDetailEntity bean) {
                super.success(bean);
                // Fills the first row that is both view type 903 and a DetailRankModuleEntity,
                // then stops.
                for (int i = 0; i < moduleList.size(); i++) {
                    CommodityInfoBean commodityInfoBean = moduleList.get(i);
                    if (commodityInfoBean.getViewType() == 903 && commodityInfoBean instanceof DetailRankModuleEntity) {
                        DetailRankModuleEntity rankModuleEntity = (DetailRankModuleEntity) commodityInfoBean;
                        rankModuleEntity.setRankGoodsDetailEntity(bean);
                        rankModuleEntity.setView_state(0);
                        moduleList.set(i, rankModuleEntity);
                        detailAdapter.notifyItemChanged(i);
                        break;
                    }
                }

                String detail_pics = bean.getDetail_pics();
                String imgs = bean.getImgs();
                // detail_pics, a JSON list, takes priority; imgs, a comma list, is the fallback.
                // For example imgs "a.jpg,b.jpg" yields two detail image rows.
                if (TextUtils.isEmpty(detail_pics)) {
                    if (!TextUtils.isEmpty(imgs)) {
                        String[] split = imgs.split(",");
                        List<String> emptyList = Arrays.asList(split);
                        updateDetailImages(emptyList);
                    }
                } else {
                    try {
                        Type listType = new TypeToken<List<DaTaoKeGoodsImgDetailEntity>>() {
                        }.getType();
                        // Each parsed entry contributes its img field; a parse failure is caught
                        // and no images are added from this response.
                        List<DaTaoKeGoodsImgDetailEntity> commoditys = new Gson().fromJson(detail_pics, listType);
                        if (commoditys != null && commoditys.size() > 0) {
                            List<String> imgList = new ArrayList<>();
                            for (DaTaoKeGoodsImgDetailEntity op : commoditys) {
                                imgList.add(op.getImg());
                            }
                            updateDetailImages(imgList);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void error(int errorCode, String error) {

            }
        });
    }

    /**
     * 商品评论：有评论时在商品信息下加评论行
     */
    private void loadGoodsComment() {
        RequestManager.getGoodsCommentList(commodityId, new SimpleHttpCallback<GoodsDetailCommentListEntity>(mContext) {
            @Override
            public void success(GoodsDetailCommentListEntity entity) {
                // On success a comment row (906) carrying only the commodity id goes directly
                // before the detail image header (907), shifting the later rows down by one.
                for (int i = 0; i < moduleList.size(); i++) {
                    if (moduleList.get(i).getViewType() == 907) {
                        DetailCommentModuleEntity commentModuleEntity = new DetailCommentModuleEntity(906, 111);
                        commentModuleEntity.setCommodityId(commodityId);
                        moduleList.add(i, commentModuleEntity);
                        detailAdapter.notifyItemInserted(i);
                        break;
                    }
                }
            }

            @Override
            public void error(int errorCode, String error) {
            }
        });
    }

    /**
     * 历史价格
     */
    private void loadPriceHistory() {
        // A price-history switch of 0 skips the request, leaving the 904 row unfilled.
        if (AppConfigManager.getInstance().getAppcfg().getGoodsinfo_his_price_switch() == 0) {
            return;
        }

        RequestManager.getHistoryContent(commodityId, new SimpleHttpCallback<GoodsHistoryEntity>(mContext) {

            @Override
            public void success(GoodsHistoryEntity bean) {
                super.success(bean);
                // An empty or missing sales record leaves the chart row untouched.
                if (bean.getSales_record() == null || bean.getSales_record().size() == 0) {
                    return;
                }

                for (int i = 0; i < moduleList.size(); i++) {
                    CommodityInfoBean commodityInfoBean = moduleList.get(i);
                    if (commodityInfoBean.getViewType() == 904 && commodityInfoBean instanceof DetailChartModuleEntity) {
                        DetailChartModuleEntity chartModuleEntity = (DetailChartModuleEntity) commodityInfoBean;
                        chartModuleEntity.setM_entity(bean);
                        chartModuleEntity.setView_state(0);
                        moduleList.set(i, chartModuleEntity);
                        detailAdapter.notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
            }
        });
    }

    /**
     * Stores presale labels read later by updateHeadInfo, updateCoupon and the bottom bars, so it
     * must run before those calls to affect them. A non-presale answer clears the labels and
     * leaves the 801 row unchanged.
     */
    private void applyPresell(PresellInfoEntity presell) {
        if (presell.getIs_presale() != 1) {
            presellDepositText = "";
            presellCouponText = "";
            presellPriceLabel = "";
            presellDepositAmount = "";
            return;
        }
        presellDepositText = "立即付定金";
        presellCouponText = "该优惠券可用于支付尾款时使用";
        presellPriceLabel = "预售价";
        // For example a deposit of "30" gives "￥30", and a null deposit gives just "￥".
        presellDepositAmount = "￥" + StringUtils.nullToEmpty(presell.getPresale_deposit());
        for (int i = 0; i < moduleList.size(); i++) {
            CommodityInfoBean commodityInfoBean = moduleList.get(i);
            if (commodityInfoBean.getViewType() == 801 && commodityInfoBean instanceof DetaiPresellModuleEntity) {
                DetaiPresellModuleEntity presellModuleEntity = (DetaiPresellModuleEntity) commodityInfoBean;
                presellModuleEntity.setM_presellInfo(presell);
                presellModuleEntity.setView_state(0);
                moduleList.set(i, presellModuleEntity);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Reached only from initView with an Intent bean. On a presale answer it repaints the head row
     * with the bean's plain name, then the price bar and coupon, so the deposit and presale labels
     * appear.
     */
    private void loadPresellInfo(CommodityInfoBean bean) {
        RequestManager.getGoodsPresellInfo(commodityId, new SimpleHttpCallback<PresellInfoEntity>(mContext) {
            @Override
            public void success(PresellInfoEntity presell) {
                super.success(presell);
                applyPresell(presell);
                if (presell.getIs_presale() != 1) {
                    return;
                }
                updateHeadInfo(bean.getName(), bean.getOriginalPrice(), bean.getRealPrice(), bean.getBrokerage(), StringUtils.formatSalesNum(bean.getSalesNum()), "");
                updateBrokerage(bean.getBrokerage());
                updateCoupon(bean.getCoupon(), bean.getCouponStartTime(), bean.getCouponEndTime());
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
            }
        });
    }

    /*足迹上报*/
    private void reportFootPrint(CommodityInfoBean commodityInfoBean) {
        // Requires a login token; without it nothing is sent.
        if (TextUtils.isEmpty(UserManager.getInstance().getToken())) {
            return;
        }
        String brokerage = commodityInfoBean.getBrokerage();
        // An empty brokerage is sent as "0".
        if (TextUtils.isEmpty(brokerage)) {
            brokerage = "0";
        }
        RequestManager.footPrint(commodityInfoBean.getCommodityId(), commodityInfoBean.getStoreId(), commodityInfoBean.getWebType(), commodityInfoBean.getName(), commodityInfoBean.getCoupon(),
                commodityInfoBean.getOriginalPrice(), commodityInfoBean.getRealPrice(), commodityInfoBean.getCouponEndTime(), brokerage, commodityInfoBean.getSalesNum(), commodityInfoBean.getPicUrl(), commodityInfoBean.getStoreName(),
                new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                    }

                    @Override
                    public void error(int errorCode, String error) {
                        super.error(errorCode, error);
                    }
                });
    }

    /**
     * Start state: error views hidden, skeleton shown over ll_root_top.
     */
    private void initLoadingState() {
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    /**
     * Called first in each loader's success handler; also starts the daily share hint request.
     */
    private void finishLoading() {
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        hideSkeleton();
        loadDailyShareHint();
    }

    /**
     * Replaces the skeleton with the error page showing the given code and message.
     */
    private void showLoadError(int code, String msg) {
        hideSkeleton();
        layout_loading.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.VISIBLE);
        pageLoading.setErrorCode(code, msg);
    }

    /**
     * Binds a fresh skeleton screen each time it is called; hideSkeleton hides the one stored
     * last.
     */
    private void showSkeleton() {
        skeletonScreen = Skeleton.bind(ll_root_top)
                .load(R.layout.skeleton_layout_commodity_detail)
                .show();
    }

    private void hideSkeleton() {
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }
    }

    /**
     * Sets the default shop icon and starts the detail loader for commodityType; type 1 and any
     * unlisted type fall into the default loader.
     */
    private void loadPlatformDetail() {
        switch (commodityType) {
            case 2:
                shopIconRes = R.drawable.icon_tk_tmall_big;
                loadTaobaoInfo();
                break;
            case 3:
                shopIconRes = R.drawable.icon_tk_jd_big;
                loadJdInfo();
                break;
            case 4:
                shopIconRes = R.drawable.icon_tk_pdd_big;
                loadPddInfo();
                break;
            case 9:
                shopIconRes = R.drawable.icon_tk_vip_small;
                loadVipInfo();
                break;
            case 12:
                shopIconRes = R.drawable.icon_tk_vip_small;
                loadSuningInfo();
                break;
            case 11:
                shopIconRes = R.drawable.ic_kaola_round;
                loadKaolaInfo();
                break;
            default:
                shopIconRes = R.drawable.icon_tk_taobao_big;
                loadTaobaoInfo();
                break;
        }
    }

    @Override
    protected void backFrontRefreshData() {
        super.backFrontRefreshData();
    }

    /**
     * 添加图片
     */
    private void addImages(List<String> images) {
        // Appends only while the gallery holds at most the one Intent picture: one image plus five
        // from a loader gives six, and every later call returns here unchanged.
        if (imageList.size() > 1) {
            return;
        }
        List<String> list = new ArrayList<>();
        list = images == null ? list : images;
        imageList.addAll(list);
        updateMainImage(imageList);
    }

    /**
     * base数据
     */
    private void updateHeadInfo(String name, String originalPrice, String realPrice, String brokerage, String salesNum, String tag) {
        // A non-empty salesText from the Intent wins over the loader's sales value, so loaders for
        // types with a bean never change the sales shown.
        if (!TextUtils.isEmpty(salesText)) {
            salesNum = salesText;
        }

        // Also records the shown title for the copy button and updates the share snapshot; the
        // sales value is stored in its discount field.
        displayTitle = name;
        commodityInfo.setOriginalPrice(originalPrice);
        commodityInfo.setName(name);
        commodityInfo.setRealPrice(realPrice);
        commodityInfo.setDiscount(salesNum);

        for (int i = 0; i < moduleList.size(); i++) {
            CommodityInfoBean commodityInfoBean = moduleList.get(i);
            if (commodityInfoBean.getViewType() == GoodsDetailAdapter.getDetailViewType(getDetailStyle()) && commodityInfoBean instanceof DetailHeadInfoModuleEntity) {
                DetailHeadInfoModuleEntity infoModuleEntity = (DetailHeadInfoModuleEntity) commodityInfoBean;
                infoModuleEntity.setM_tittle(name);
                infoModuleEntity.setM_originalPrice(originalPrice);
                infoModuleEntity.setM_realPrice(realPrice);
                infoModuleEntity.setM_brokerage(brokerage);
                infoModuleEntity.setM_salesNum(salesNum);
                infoModuleEntity.setM_scoreTag(tag);
                // Member price, subsidy, ad reward and presale label come from fields set before
                // this call, not from parameters.
                infoModuleEntity.setM_blackPrice(memberPrice);
                infoModuleEntity.setSubsidy_price(subsidyPrice);
                infoModuleEntity.setM_ad_reward_show(adRewardShow);
                infoModuleEntity.setM_ad_reward_price(adRewardPrice);
                infoModuleEntity.setM_flag_presell_price_text(presellPriceLabel);

                moduleList.set(i, infoModuleEntity);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Writes the upgrade-earn money, message and link into the head info row.
     */
    private void updateUpgradeEarn(String money, String msg, String nativeUrl) {
        for (int i = 0; i < moduleList.size(); i++) {
            CommodityInfoBean commodityInfoBean = moduleList.get(i);
            if (commodityInfoBean.getViewType() == GoodsDetailAdapter.getDetailViewType(getDetailStyle()) && commodityInfoBean instanceof DetailHeadInfoModuleEntity) {
                DetailHeadInfoModuleEntity infoModuleEntity = (DetailHeadInfoModuleEntity) commodityInfoBean;
                infoModuleEntity.setM_moneyStr(money);
                infoModuleEntity.setM_msgStr(msg);
                infoModuleEntity.setM_nativeUrl(nativeUrl);
                moduleList.set(i, infoModuleEntity);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 推荐理由
     */
    private void updateIntroduce(String revRes) {
        // Writes both the server text and the Intent text into the head info row; the adapter
        // decides which one appears.
        for (int i = 0; i < moduleList.size(); i++) {
            CommodityInfoBean commodityInfoBean = moduleList.get(i);
            if (commodityInfoBean.getViewType() == GoodsDetailAdapter.getDetailViewType(getDetailStyle()) && commodityInfoBean instanceof DetailHeadInfoModuleEntity) {
                DetailHeadInfoModuleEntity infoModuleEntity = (DetailHeadInfoModuleEntity) commodityInfoBean;
                infoModuleEntity.setM_introduceDes(revRes);
                infoModuleEntity.setM_flag_introduce(introduce);

                moduleList.set(i, infoModuleEntity);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Copies the text and confirms with a toast.
     */
    private void copyToClipboard(String text) {
        ClipBoardUtil.copy(mContext, text);
        ToastUtils.show(mContext, "复制成功");
    }

    /**
     * 优惠券信息
     */
    private void updateCoupon(String coupon, String couponStartTime, String couponEndTime) {
        // Types 9 and 11 skip coupon handling entirely, so couponAmount keeps its previous value
        // for them.
        if (commodityType == 9 || commodityType == 11) {
            return;
        }
        // couponAmount drives the rebate price on the buy button and the exchange flow in
        // setupFixedPriceBar.
        couponAmount = StringUtils.nullToEmpty(coupon);
        commodityInfo.setCoupon(coupon);
        for (int i = 0; i < moduleList.size(); i++) {
            CommodityInfoBean commodityInfoBean = moduleList.get(i);
            if (commodityInfoBean.getViewType() == GoodsDetailAdapter.getDetailViewType(getDetailStyle()) && commodityInfoBean instanceof DetailHeadInfoModuleEntity) {
                DetailHeadInfoModuleEntity infoModuleEntity = (DetailHeadInfoModuleEntity) commodityInfoBean;
                infoModuleEntity.setM_price(coupon);
                infoModuleEntity.setM_startTime(couponStartTime);
                infoModuleEntity.setM_endTime(couponEndTime);
                infoModuleEntity.setM_flag_presell_coupon_text(presellCouponText);

                moduleList.set(i, infoModuleEntity);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Runs after login. If the config requires payment and the user's exch_status is "0", it opens
     * the pay page; otherwise it requests exchange info and continues in handleExchange, behind a
     * confirm dialog when exchange_confirm_show is "1".
     */
    private void checkExchange(String confVal) {

        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // Nothing happens until loadExchangeConfig has stored a usable config.
                if (exchangeConfig == null || exchangeConfig.getConfig() == null) {
                    return;
                }
                UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (TextUtils.equals("1", exchangeConfig.getConfig().getExchange_must_pay()) && TextUtils.equals("0", userInfo.getExch_status())) {
                    WebUrlHostUtils.getExchangePayUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetH5Url(String url) {
                            if (TextUtils.isEmpty(url)) {
                                ToastUtils.show(mContext, "地址为空");
                                return;
                            }
                            PageManager.openApiLinkWithTitle(mContext, url, "");
                        }
                    });
                } else {
                    // Maps commodityType to the request type by subtracting one, with 0 raised to
                    // 1: types 1 and 2 both send "1", type 3 sends "2".
                    int type = commodityType - 1;
                    if (type == 0) {
                        type = 1;
                    }
                    RequestManager.exchInfo(confVal, commodityId, "" + type, new SimpleHttpCallback<ExchangeInfoEntity>(mContext) {
                        @Override
                        public void success(ExchangeInfoEntity entity) {
                            super.success(entity);
                            if (exchangeConfig == null || exchangeConfig.getConfig() == null) {
                                return;
                            }
                            if (TextUtils.equals("1", exchangeConfig.getConfig().getExchange_confirm_show())) {
                                DialogManager.getInstance(mContext).showConfirmDialog("提醒", entity.getExchange_info() == null ? "" : entity.getExchange_info().getExchange_text(), "取消", "确定", new DialogManager.OnClickListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        handleExchange(entity.getExchange_info(), confVal);
                                    }
                                });
                            } else {
                                handleExchange(entity.getExchange_info(), confVal);
                            }
                        }

                        @Override
                        public void error(int errorCode, String error) {
                            super.error(errorCode, error);
                            ToastUtils.show(mContext, error);
                        }
                    });
                }

            }
        });

    }

    /**
     * If the exchange text says the item was already exchanged, it goes straight to buying.
     * Otherwise it compares the price against the remaining balance and either opens the top-up
     * page or exchanges the coupon and then buys.
     */
    private void handleExchange(ExchangeInfoEntity.ExchangeInfoBean exchangeInfo, String confVal) {
        if (exchangeInfo == null) {
            ToastUtils.show(mContext, "配置信息无效");
            return;
        }
        String exchangeText = StringUtils.nullToEmpty(exchangeInfo.getExchange_text());
        if (exchangeText.contains("您已兑换过此商品")) {
            buyCommodity();
            return;
        }
        // Both sides go through parsePrice, so an unparsable value counts as 0: a surplus of "abc"
        // sends any positive price to the top-up page.
        float priceValue = parsePrice(confVal);
        float remainValue = parsePrice(exchangeInfo.getExchange_surplus());

        // For example price "5" against surplus "3" fails the test and opens the top-up page; "3"
        // against "5" exchanges.
        if (!(priceValue <= remainValue)) {
            WebUrlHostUtils.getExchangeSurplusUrl(mContext, new BaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetH5Url(String url) {
                    if (TextUtils.isEmpty(url)) {
                        ToastUtils.show(mContext, "地址为空");
                        return;
                    }
                    PageManager.openApiLinkWithTitle(mContext, url, "");
                }
            });
        } else {
            // Unlike checkExchange, this request sends commodityType minus one without raising 0,
            // so type 1 sends "0".
            RequestManager.exchCoupon(commodityId, "Android", "" + (commodityType - 1), new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity baseEntity) {
                    super.success(baseEntity);
                    buyCommodity();
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                    ToastUtils.show(mContext, error);
                }
            });
        }
    }

    /**
     * Returns 0 for null or unparsable input; the exception is printed, not thrown.
     */
    private float parsePrice(String price) {
        float v = 0f;
        try {
            v = Float.parseFloat(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * 佣金信息
     */
    private void updateBrokerage(String brokerage) {
        // Passes the brokerage as both the share amount and the buy price.
        updatePriceBar(brokerage, brokerage);
    }

    /**
     * Stores fanPrice in the share snapshot, then redraws the bottom bar for the current style;
     * styles 3 and 4 share one layout, and style 99 ignores both amounts.
     */
    private void updatePriceBar(String fanPrice, String price) {
        commodityInfo.setBrokerage(fanPrice);
        switch (getDetailStyle()) {
            default:
                setupBottomBarDefault(fanPrice, price);
                break;
            case 1:
                setupBottomBarType1(fanPrice, price);
                break;
            case 2:
                setupBottomBarType2(fanPrice, price);
                break;
            case 3:
            case 4:
                setupBottomBarType3(fanPrice, price);
                break;
            case 99:
                setupFixedPriceBar("", "");
                break;
        }
    }

    /**
     * 店铺名
     */
    private void updateShopInfo(String shopName, String logo, String storeId) {

        // The logo is stored even when the method returns early for an empty name.
        this.storePhotoUrl = logo;

        String shopNameStr = StringUtils.nullToEmpty(shopName);
        // An empty name leaves shopName, shopUrl and the shop row unchanged.
        if (TextUtils.isEmpty(shopNameStr)) {
            return;
        } else {
            this.shopName = shopNameStr;
        }


        // Builds shopUrl per type: types 2, 9 and the default use storeId as the link itself,
        // types 3, 4 and 12 format a shop page address around it, and type 11 keeps the previous
        // shopUrl.
        switch (commodityType) {
            case 2:
                shopIconRes = R.drawable.icon_tk_tmall_big;
                shopUrl = StringUtils.nullToEmpty(storeId);
                break;
            case 3:
                shopIconRes = R.drawable.icon_tk_jd_big;
                shopUrl = String.format("https://shop.m.jd.com/?shopId=%s", storeId);
                break;
            case 4:
                shopIconRes = R.drawable.icon_tk_pdd_big;
                pddMallId = storeId;
                pddMallName = shopName;
                shopUrl = String.format("http://mobile.yangkeduo.com/mall_page.html?mall_id=%s", storeId);
                break;
            case 9:
                shopIconRes = R.drawable.icon_tk_vip_big;
                shopUrl = StringUtils.nullToEmpty(storeId);
                break;
            case 12:
                shopIconRes = R.drawable.icon_suning_big;
                shopUrl = String.format("https://shop.m.suning.com/%s.html", storeId);
                break;
            case 11:
                shopIconRes = R.drawable.ic_kaola_round;
                break;
            default:
                shopIconRes = R.drawable.icon_tk_taobao_big;
                shopUrl = StringUtils.nullToEmpty(storeId);
                break;
        }

        // Marks the shop row filled and writes logo, name, id and icon; score fields set earlier
        // by other loaders are left as they are and get redrawn here.
        for (int i = 0; i < moduleList.size(); i++) {
            CommodityInfoBean commodityInfoBean = moduleList.get(i);
            if (commodityInfoBean.getViewType() == 905 && commodityInfoBean instanceof DetailShopInfoModuleEntity) {
                DetailShopInfoModuleEntity shopInfoModuleEntity = (DetailShopInfoModuleEntity) commodityInfoBean;
                shopInfoModuleEntity.setView_state(0);
                shopInfoModuleEntity.setM_storePhoto(storePhotoUrl);
                shopInfoModuleEntity.setM_shopName(shopNameStr);
                shopInfoModuleEntity.setM_shopId(storeId);
                shopInfoModuleEntity.setM_shopIcon_default(shopIconRes);

                moduleList.set(i, shopInfoModuleEntity);
                detailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 商详图片
     */
    private void updateDetailImages(List<String> desImages) {
        // Null and empty lists insert nothing.
        if (desImages == null) {
            desImages = new ArrayList<>();
        }
        int size = desImages.size();
        if (size == 0) {
            return;
        }
        // No rows are inserted while the adapter's showLoadingDialog reports true.
        if (detailAdapter.showLoadingDialog()) {
            return;
        }
        // The goods_detail_switch config decides whether the header shows images; each image row
        // gets state 0 when it is on and 111 otherwise.
        boolean showMoreSwitch = (AppConfigManager.getInstance().getAppcfg().getGoods_detail_switch() == 1);
        for (int i = 0; i < moduleList.size(); i++) {
            CommodityInfoBean commodityInfoBean = moduleList.get(i);
            if (commodityInfoBean.getViewType() == 907 && commodityInfoBean instanceof DetailImgHeadModuleEntity) {
                DetailImgHeadModuleEntity headModuleEntity = (DetailImgHeadModuleEntity) commodityInfoBean;
                headModuleEntity.setView_state(0);
                headModuleEntity.setM_isShowImg(showMoreSwitch);
                moduleList.set(i, headModuleEntity);

                List<CommodityInfoBean> detailImg = new ArrayList<>();
                for (String url : desImages) {
                    detailImg.add(new DetailImgModuleEntity(908, showMoreSwitch ? 0 : 111, url));
                }
                // The batch goes directly after the 907 header, so when two loaders both supply
                // images, the later batch appears above the earlier one.
                moduleList.addAll(i + 1, detailImg);//加载图片
                detailAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * 初始化底部栏
     */
    private void initBottomBar() {
        // Picks the bottom-bar layout from the detail style and binds its views; called once from
        // initView since the ViewStub cannot be inflated twice.
        int detailStyle = getDetailStyle();
        switch (detailStyle) {
            case 1:
                mFlDetailBottom.setLayoutResource(R.layout.include_detail_bottom1);
                bindShareBuyBar(mFlDetailBottom.inflate());
                break;
            case 2:
                mFlDetailBottom.setLayoutResource(R.layout.include_detail_bottom2);
                bindFullBottomBarAlt(mFlDetailBottom.inflate());
                break;
            case 3:
            case 4:
                mFlDetailBottom.setLayoutResource(R.layout.include_detail_bottom3);
                bindFullBottomBarAlt(mFlDetailBottom.inflate());
                break;
            case 99:
                mFlDetailBottom.setLayoutResource(R.layout.include_detail_bottom99);
                bindBuyBar(mFlDetailBottom.inflate());
                break;
            default:
                mFlDetailBottom.setLayoutResource(R.layout.include_detail_bottom0);
                bindFullBottomBar(mFlDetailBottom.inflate());
                break;
        }
    }

    /**
     * Binds all five buttons of the default layout.
     */
    private void bindFullBottomBar(View view) {
        homeButton = view.findViewById(R.id.commodity_details_home);
        collectButton = view.findViewById(R.id.commodity_details_collect);
        copyPwdButton = view.findViewById(R.id.commodity_details_copy_pwd);
        shareEarnButton = view.findViewById(R.id.commodity_details_share_earn);
        buyEarnButton = view.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * Style 1 layout: collect, copy, share and buy, with no home button.
     */
    private void bindShareBuyBar(View view) {
        collectButton = view.findViewById(R.id.commodity_details_collect);
        copyPwdButton = view.findViewById(R.id.commodity_details_copy_pwd);
        shareButton = view.findViewById(R.id.tv_detail_share);
        buyButton = view.findViewById(R.id.tv_detail_buy);
    }

    /**
     * Style 99 layout: share and buy only.
     */
    private void bindBuyBar(View view) {
        shareButton = view.findViewById(R.id.tv_detail_share);
        buyButton = view.findViewById(R.id.tv_detail_buy);
    }

    /**
     * Layout for styles 2, 3 and 4, which have the same five buttons as the default.
     */
    private void bindFullBottomBarAlt(View view) {
        homeButton = view.findViewById(R.id.commodity_details_home);
        collectButton = view.findViewById(R.id.commodity_details_collect);
        copyPwdButton = view.findViewById(R.id.commodity_details_copy_pwd);
        shareEarnButton = view.findViewById(R.id.commodity_details_share_earn);
        buyEarnButton = view.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * Fills the two joined buttons for the default style from config labels and colours, falling
     * back to fixed labels and colours when config values are empty. It also sets the share, buy,
     * collect, home and copy click handlers.
     */
    private void setupBottomBarDefault(String fanPrice, String price) {
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        if (appConfig == null) {
            appConfig = new AppConfigEntity.Appcfg();
        }
        String shareLabel = appConfig.getGoodsinfo_share_btn_text();
        String shareColor = appConfig.getGoodsinfo_share_bg_color();
        String shareColorEnd = appConfig.getGoodsinfo_share_bg_end_color();
        String buyLabel = appConfig.getGoodsinfo_buy_btn_text();
        String buyColor = appConfig.getGoodsinfo_buy_bg_color();
        String buyColorEnd = appConfig.getGoodsinfo_buy_bg_end_color();
        String showRebate = appConfig.getGoodsinfo_buy_btn_money();
        if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }

        // Audit mode forces the fixed labels even when config supplies its own.
        if (AppConfigManager.getInstance().isAuditMode()) {
            shareLabel = "分享";
            buyLabel = "购买";
        }

        shareEarnButton.setVisibility(View.VISIBLE);
        buyEarnButton.setVisibility(View.VISIBLE);
        this.buyPrice = price;
        String displayEarn = StringUtils.nullToEmpty(fanPrice);
        // For example label "分享" and fanPrice "2.5" give "分享￥2.5"; a fanPrice of 0 or unparsable
        // text shows the label alone.
        if (StringUtils.parseDouble(fanPrice) > 0) {
            shareEarnButton.setText(StringUtils.nullToEmpty(shareLabel) + "￥" + displayEarn);
        } else {
            shareEarnButton.setText(StringUtils.nullToEmpty(shareLabel));
        }

        String displayPrice = StringUtils.nullToEmpty(price);
        if (StringUtils.parseDouble(price) > 0) {
            // A presale item shows the deposit text and amount instead of the price.
            if (!TextUtils.isEmpty(presellDepositText)) {
                buyEarnButton.setText(presellDepositText + presellDepositAmount);
            } else {
                // When goodsinfo_buy_btn_money is "2" and a non-zero coupon is known, the shown
                // price becomes NumberUtils.calcPrice of the coupon and the price.
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0") && TextUtils.equals(showRebate, "2")) {
                    displayPrice = NumberUtils.calcPrice(couponAmount, displayPrice);
                }
                buyEarnButton.setText(StringUtils.nullToEmpty(buyLabel) + "￥" + displayPrice);
            }
        } else {
            buyEarnButton.setText(StringUtils.nullToEmpty(buyLabel));
        }
        // Rounded outer corners only, so the two buttons read as one pill.
        shareEarnButton.setRadius(15, 0, 0, 15);
        buyEarnButton.setRadius(0, 15, 15, 0);
        // Unparsable or empty config colours fall back to the fixed dark share gradient and red
        // buy gradient.
        shareEarnButton.setGradientColor(ColorUtils.parseColorOrDefault(shareColor, ColorUtils.parseColor("#222222")),
                ColorUtils.parseColorOrDefault(shareColorEnd, ColorUtils.parseColor("#333333")));
        buyEarnButton.setGradientColor(ColorUtils.parseColorOrDefault(buyColor, ColorUtils.parseColor("#e62828")),
                ColorUtils.parseColorOrDefault(buyColorEnd, ColorUtils.parseColor("#ff5a3c")));
        // Share runs login, then the CheckBeiAnUtils check, then shareCommodity; a successful
        // check sets beianChecked for later taps.
        shareEarnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return beianChecked;
                            }

                            @Override
                            public void showLoading() {
                            }

                            @Override
                            public void dismissLoading() {
                            }

                            @Override
                            public void onSuccess() {
                                beianChecked = true;
                                shareCommodity();
                            }
                        });
                    }
                });

            }
        });
        buyEarnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        buyCommodity();
                    }
                });
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });

            }
        });
        // Home needs no login.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openHome(mContext);
            }
        });

        // Attaches the copy-button flow shared by every style that has a copy button.
        bindShareButtonListener();
    }

    /**
     * Same flow as the default bar for style 1, but each button shows a two-line spanned text and
     * there is no home button.
     */
    private void setupBottomBarType1(String fanPrice, String price) {
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        if (appConfig == null) {
            appConfig = new AppConfigEntity.Appcfg();
        }
        String shareLabel = appConfig.getGoodsinfo_share_btn_text();
        String shareColor = appConfig.getGoodsinfo_share_bg_color();
        String shareColorEnd = appConfig.getGoodsinfo_share_bg_end_color();
        String buyLabel = appConfig.getGoodsinfo_buy_btn_text();
        String buyColor = appConfig.getGoodsinfo_buy_bg_color();
        String buyColorEnd = appConfig.getGoodsinfo_buy_bg_end_color();
        String showRebate = appConfig.getGoodsinfo_buy_btn_money();
        if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }

        if (AppConfigManager.getInstance().isAuditMode()) {
            shareLabel = "分享";
            buyLabel = "购买";
        }

        shareButton.setVisibility(View.VISIBLE);
        buyButton.setVisibility(View.VISIBLE);
        this.buyPrice = price;
        String displayEarn = StringUtils.nullToEmpty(fanPrice);
        if (StringUtils.parseDouble(fanPrice) > 0) {
            // For example fanPrice "2.5" gives "￥" at 10dp, "2.5" at 16dp and a new line with the
            // label at 12dp.
            setSpannedText(shareButton, "￥", displayEarn, "\n" + StringUtils.nullToEmpty(shareLabel), 10, 16, 12);
        } else {
            shareButton.setText(StringUtils.nullToEmpty(shareLabel));
        }

        String displayPrice = StringUtils.nullToEmpty(price);
        if (StringUtils.parseDouble(price) > 0) {
            if (!TextUtils.isEmpty(presellDepositText)) {
                buyButton.setText(presellDepositText + "\n" + presellDepositAmount);
            } else {
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0") && TextUtils.equals(showRebate, "2")) {
                    displayPrice = NumberUtils.calcPrice(couponAmount, displayPrice);
                }
                setSpannedText(buyButton, "￥", displayPrice, "\n" + StringUtils.nullToEmpty(buyLabel), 10, 16, 12);
            }
        } else {
            buyButton.setText(StringUtils.nullToEmpty(buyLabel));
        }
        shareButton.setGradientColor(ColorUtils.parseColorOrDefault(shareColor, ColorUtils.parseColor("#222222")),
                ColorUtils.parseColorOrDefault(shareColorEnd, ColorUtils.parseColor("#333333")));
        buyButton.setGradientColor(ColorUtils.parseColorOrDefault(buyColor, ColorUtils.parseColor("#e62828")),
                ColorUtils.parseColorOrDefault(buyColorEnd, ColorUtils.parseColor("#ff5a3c")));
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return beianChecked;
                            }

                            @Override
                            public void showLoading() {
                            }

                            @Override
                            public void dismissLoading() {
                            }

                            @Override
                            public void onSuccess() {
                                beianChecked = true;
                                shareCommodity();
                            }
                        });
                    }
                });

            }
        });
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        buyCommodity();
                    }
                });

            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });
            }
        });
        bindShareButtonListener();
    }

    /**
     * Only style 99 uses this bar. It first installs plain "原价买"/"折扣买" handlers, and when an
     * exchange config is present it replaces them with config-driven text and handlers.
     */
    private void setupFixedPriceBar(String originalPrice, String couponPrice) {
        if (getDetailStyle() != 99) {
            return;
        }
        // The fixed bar has no share reward, so the daily share hint is turned off for later
        // loads.
        dailyShareEnabled = false;
        shareButton.setVisibility(View.VISIBLE);
        buyButton.setVisibility(View.VISIBLE);

        shareButton.setText("原价买");
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Opens the platform's plain item page rather than the coupon link.
                        openBuyPage(true);
                    }
                });
            }
        });
        buyButton.setText("折扣买");

        int themeColor = AppConfigManager.getInstance().getThemeColor();
        shareButton.setGradientColor(themeColor, themeColor);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        buyCommodity();
                    }
                });
            }
        });

        // Without a loaded exchange config the plain buttons set above stay in place.
        if (exchangeConfig == null) return;
        ExchangeConfigEntity.ConfigBean configBean = exchangeConfig.getConfig();
        if (configBean == null) return;

        // When exchange_detail_share is 1 the left button invites friends instead of buying at the
        // original price.
        if (configBean.getExchange_detail_share() == 1) {
            shareButton.setText("分享给好友");
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            PageManager.openInviteFriends(mContext);
                        }
                    });

                }
            });
        } else {
            // updatePriceBar passes empty strings here, so the text ends in a bare "￥" until a
            // loader calls again with real prices.
            shareButton.setText("原价买" + "￥" + originalPrice);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            openBuyPage(true);
                        }
                    });
                }
            });
        }

        if (TextUtils.isEmpty(couponPrice)) {
            buyButton.setText("折扣买");
        } else {
            buyButton.setText("折扣买" + "￥" + couponPrice);
        }
        shareButton.setGradientColor(themeColor, themeColor);
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // A known non-zero coupon goes through the exchange check with its amount
                        // as the price; otherwise it buys directly.
                        if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0")) {
                            checkExchange(couponAmount);
                        } else {
                            buyCommodity();
                        }
                    }
                });
            }
        });

    }

    /**
     * Style 2 version: label on the first line, and "￥" plus the amount on the second, with larger
     * corner radii.
     */
    private void setupBottomBarType2(String fanPrice, String price) {
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        if (appConfig == null) {
            appConfig = new AppConfigEntity.Appcfg();
        }
        String shareLabel = appConfig.getGoodsinfo_share_btn_text();
        String shareColor = appConfig.getGoodsinfo_share_bg_color();
        String shareColorEnd = appConfig.getGoodsinfo_share_bg_end_color();
        String buyLabel = appConfig.getGoodsinfo_buy_btn_text();
        String buyColor = appConfig.getGoodsinfo_buy_bg_color();
        String buyColorEnd = appConfig.getGoodsinfo_buy_bg_end_color();
        String showRebate = appConfig.getGoodsinfo_buy_btn_money();
        if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }

        if (AppConfigManager.getInstance().isAuditMode()) {
            shareLabel = "分享";
            buyLabel = "购买";
        }

        shareEarnButton.setVisibility(View.VISIBLE);
        buyEarnButton.setVisibility(View.VISIBLE);
        this.buyPrice = price;
        String displayEarn = StringUtils.nullToEmpty(fanPrice);
        if (StringUtils.parseDouble(fanPrice) > 0) {
            // For example label "分享" and fanPrice "2.5" give "分享" at 15dp, then "\n￥" at 10dp and
            // "2.5" at 14dp.
            setSpannedText(shareEarnButton, StringUtils.nullToEmpty(shareLabel), "\n" + "￥", displayEarn, 15, 10, 14);
        } else {
            shareEarnButton.setText(StringUtils.nullToEmpty(shareLabel));
        }

        String displayPrice = StringUtils.nullToEmpty(price);
        if (StringUtils.parseDouble(price) > 0) {
            if (!TextUtils.isEmpty(presellDepositText)) {
                buyEarnButton.setText(presellDepositText + "\n" + presellDepositAmount);
            } else {
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0") && TextUtils.equals(showRebate, "2")) {
                    displayPrice = NumberUtils.calcPrice(couponAmount, displayPrice);
                }
                setSpannedText(buyEarnButton, StringUtils.nullToEmpty(buyLabel), "\n" + "￥", StringUtils.nullToEmpty(displayPrice), 15, 10, 14);
            }
        } else {
            buyEarnButton.setText(StringUtils.nullToEmpty(buyLabel));
        }
        shareEarnButton.setRadius(19, 0, 0, 19);
        buyEarnButton.setRadius(0, 19, 19, 0);
        shareEarnButton.setGradientColor(ColorUtils.parseColorOrDefault(shareColor, ColorUtils.parseColor("#222222")),
                ColorUtils.parseColorOrDefault(shareColorEnd, ColorUtils.parseColor("#333333")));
        buyEarnButton.setGradientColor(ColorUtils.parseColorOrDefault(buyColor, ColorUtils.parseColor("#e62828")),
                ColorUtils.parseColorOrDefault(buyColorEnd, ColorUtils.parseColor("#ff5a3c")));
        shareEarnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return beianChecked;
                            }

                            @Override
                            public void showLoading() {
                            }

                            @Override
                            public void dismissLoading() {
                            }

                            @Override
                            public void onSuccess() {
                                beianChecked = true;
                                shareCommodity();
                            }
                        });
                    }
                });

            }
        });
        buyEarnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        buyCommodity();
                    }
                });
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openHome(mContext);
            }
        });
        bindShareButtonListener();
    }

    /**
     * Version for styles 3 and 4: label first, a line break, then "￥" and the amount in one span.
     */
    private void setupBottomBarType3(String fanPrice, String price) {
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        if (appConfig == null) {
            appConfig = new AppConfigEntity.Appcfg();
        }
        String shareLabel = appConfig.getGoodsinfo_share_btn_text();
        String shareColor = appConfig.getGoodsinfo_share_bg_color();
        String shareColorEnd = appConfig.getGoodsinfo_share_bg_end_color();
        String buyLabel = appConfig.getGoodsinfo_buy_btn_text();
        String buyColor = appConfig.getGoodsinfo_buy_bg_color();
        String buyColorEnd = appConfig.getGoodsinfo_buy_bg_end_color();
        String showRebate = appConfig.getGoodsinfo_buy_btn_money();
        if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }

        if (AppConfigManager.getInstance().isAuditMode()) {
            shareLabel = "分享";
            buyLabel = "购买";
        }

        shareEarnButton.setVisibility(View.VISIBLE);
        buyEarnButton.setVisibility(View.VISIBLE);
        this.buyPrice = price;
        String displayEarn = StringUtils.nullToEmpty(fanPrice);
        if (StringUtils.parseDouble(fanPrice) > 0) {
            // For example "分享" at 12dp, a line break at 14dp and "￥2.5" at 14dp.
            setSpannedText(shareEarnButton, StringUtils.nullToEmpty(shareLabel), "\n", "￥" + displayEarn, 12, 14, 14);
        } else {
            shareEarnButton.setText(StringUtils.nullToEmpty(shareLabel));
        }

        String displayPrice = StringUtils.nullToEmpty(price);
        if (StringUtils.parseDouble(price) > 0) {
            if (!TextUtils.isEmpty(presellDepositText)) {
                buyEarnButton.setText(presellDepositText + "\n" + presellDepositAmount);
            } else {
                if (!TextUtils.isEmpty(couponAmount) && !couponAmount.equals("0") && TextUtils.equals(showRebate, "2")) {
                    displayPrice = NumberUtils.calcPrice(couponAmount, displayPrice);
                }
                setSpannedText(buyEarnButton, StringUtils.nullToEmpty(buyLabel), "\n", "￥" + displayPrice, 12, 14, 14);
            }
        } else {
            buyEarnButton.setText(StringUtils.nullToEmpty(buyLabel));
        }
        shareEarnButton.setRadius(19, 0, 0, 19);
        buyEarnButton.setRadius(0, 19, 19, 0);
        shareEarnButton.setGradientColor(ColorUtils.parseColorOrDefault(shareColor, ColorUtils.parseColor("#222222")),
                ColorUtils.parseColorOrDefault(shareColorEnd, ColorUtils.parseColor("#333333")));
        buyEarnButton.setGradientColor(ColorUtils.parseColorOrDefault(buyColor, ColorUtils.parseColor("#e62828")),
                ColorUtils.parseColorOrDefault(buyColorEnd, ColorUtils.parseColor("#ff5a3c")));
        shareEarnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return beianChecked;
                            }

                            @Override
                            public void showLoading() {
                            }

                            @Override
                            public void dismissLoading() {
                            }

                            @Override
                            public void onSuccess() {
                                beianChecked = true;
                                shareCommodity();
                            }
                        });
                    }
                });

            }
        });
        buyEarnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        buyCommodity();
                    }
                });
            }
        });
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openHome(mContext);
            }
        });
        bindShareButtonListener();
    }

    /**
     * Sizes three consecutive parts separately, in dp converted to pixels; the span ranges come
     * from the part lengths, so null parts would fail and callers pass nullToEmpty values.
     */
    private void setSpannedText(TextView textView, String str0, String str1, String str2, int size0, int size1, int size2) {
        String TAG = str0 + str1 + str2;
        SpannableString spannableString = new SpannableString(TAG);
        // 对指定的字符串，设置 字体尺寸
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.dip2px(mContext, size0)), 0, str0.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.dip2px(mContext, size1)), str0.length(), (str0 + str1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.dip2px(mContext, size2)), (str0 + str1).length(), (str0 + str1 + str2).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    /**
     * Back buttons finish the page, go_back_top jumps to the first row, and the more buttons open
     * a menu of app pages.
     */
    @OnClick({R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.loading_toolbar_close_back, R.id.toolbar_close_more, R.id.toolbar_open_more, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                goods_like_recyclerView.scrollToPosition(0);
                break;
            case R.id.loading_toolbar_close_back:
            case R.id.toolbar_open_back:
            case R.id.toolbar_close_back:
                finish();
                break;
            case R.id.toolbar_open_more:
            case R.id.toolbar_close_more:
                List<RouteInfoBean> beans = new ArrayList<>();
                // Routes with type "native" open without further checks, while "native_center"
                // ones are passed to PageManager.openRoute under that type.
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_home, 24, "native", "HomePage", "首页"));
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_search, 24, "native", "SearchPage", "搜索"));
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_footprint, 24, "native_center", "FootprintPage", "足迹"));
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_collect, 24, "native_center", "CollectPage", "收藏"));
                int fansSwitch = 0;
                AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
                if (appConfig != null) {
                    fansSwitch = appConfig.getGoodsinfo_function_fans_switch();
                }
                // goodsinfo_function_fans_switch picks which fans page the menu opens; a null
                // config keeps the first.
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_fans, 24, "native_center", fansSwitch == 0 ? "FansListPage" : "NewFansPage", "粉丝"));
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_order, 24, "native_center", "OrderMenuPage", "订单"));
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_msg, 24, "native_center", "MsgPage", "消息"));
                beans.add(new RouteInfoBean(R.mipmap.icon_more_bt_setting, 24, "native_center", "SettingPage", "设置"));
                DialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, beans, new DialogManager.OnGoodsMoreBtClickListener() {
                    @Override
                    public void onItemClick(RouteInfoBean bean, int pos) {
                        PageManager.openRoute(mContext, bean);
                    }
                });
                break;
        }
    }

    /**
     * Reads config on every call, so the style can differ between calls if config changes.
     * Example: detail_style 99 with exchange_switch "0" gives 1, with "1" gives 99, and a null
     * config gives 0.
     */
    private int getDetailStyle() {
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        if (appConfig == null) {
            return 0;
        }
        if (appConfig.getDetail_style() == 99 && TextUtils.equals("0", appConfig.getExchange_switch())) {
            return 1;
        }
        return appConfig.getDetail_style();
    }

    /**
     * Style 99 has no collect button, so the method returns before touching the null view.
     */
    private void updateCollectState(boolean collect) {
        if (getDetailStyle() == 99) return;
        if (collect) {
            collectButton.setCompoundDrawables(null, favoriteDrawable, null, null);
            collectButton.setText("收藏");
            collectButton.setTextColor(ColorUtils.parseColor("#F15252"));
        } else {
            collectButton.setCompoundDrawables(null, favoriteDefaultDrawable, null, null);
            collectButton.setText("收藏");
            collectButton.setTextColor(ColorUtils.parseColor("#666666"));
        }
    }

    /**
     * A detail_barrage of 0 skips the request.
     */
    private void loadBarrage() {
        if (AppConfigManager.getInstance().getAppcfg().getDetail_barrage() == 0) {
            return;
        }

        RequestManager.commodityBulletScreen(new SimpleHttpCallback<CommodityBulletScreenEntity>(mContext) {

            @Override
            public void success(CommodityBulletScreenEntity bulletScreen) {
                super.success(bulletScreen);
                barrageView.setDataList(buildBarrageList(bulletScreen));
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
            }
        });
    }

    /**
     * Returns null for a missing body or data list and passes it to the barrage view as is.
     */
    private List<BarrageBean> buildBarrageList(CommodityBulletScreenEntity bean) {
        if (bean == null || bean.getData() == null) return null;
        List<BarrageBean> barrageBeans = new ArrayList<>();
        for (CommodityBulletScreenEntity.BulletScreenInfo info : bean.getData()) {
            barrageBeans.add(new BarrageBean(info.getAvatar(), info.getMsg()));
        }
        return barrageBeans;
    }

    /**
     * Marks the dialog as showing until its onDismiss fires; the delayed open methods read that
     * flag.
     */
    private void showCouponLinkDialog() {
        linkDialogShowing = true;
        dialogManager = DialogManager.getInstance(mContext);
        dialogManager.showCouponLinkDialog(commodityType, buyPrice, couponAmount, new DialogManager.CouponLinkDialogListener() {
            @Override
            public void onDismiss() {
                linkDialogShowing = false;
            }
        });
    }

    private void dismissDialog() {
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
    }

    /**
     * Shows the filing tip dialog for type 4 and hands the confirm action to the caller.
     */
    private void showPddAuthDialog(final DialogManager.OnBeiAnTipDialogListener listener) {
        DialogManager.getInstance(mContext).showBeiAnTipDialog(4, listener);
    }

    private void buyCommodity() {
        openBuyPage(false);
    }

    /**
     * Records the tap time, then runs the flow for commodityType; types outside the listed cases
     * do nothing. openDetail true opens the plain item page, false the coupon link.
     */
    private void openBuyPage(boolean openDetail) {

        lastClickTime = System.currentTimeMillis();
        switch (commodityType) {
            case 1:
            case 2:
                // Types 1 and 2 pass the CheckBeiAnUtils check, with a progress dialog while it
                // runs, before the link is resolved.
                CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new CheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean isChecked() {
                        return beianChecked;
                    }

                    @Override
                    public void showLoading() {
                        showProgressDialog();
                    }

                    @Override
                    public void dismissLoading() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess() {
                        // The link dialog opens before the link request so the two-second wait
                        // counts from the tap.
                        showCouponLinkDialog();
                        beianChecked = true;
                        loadTaobaoUrl(openDetail);
                    }
                });
                break;
            case 3:
                showCouponLinkDialog();
                openJd(openDetail);
                break;
            case 4:
                // Zero-buy mode skips the filing check; its link comes from requestPddUrl's
                // zero-buy branch.
                if (isZeroBuyMode()) {
                    showCouponLinkDialog();
                    openPdd(openDetail);
                } else if (TextUtils.isEmpty(pddUrl) || !pddBeianPassed) {
                    showProgressDialog();

                    requestPddUrl(true, new OnPddUrlListener() {
                        @Override
                        public void onPddUrlReady() {
                            if (pddBeianPassed) {
                                showCouponLinkDialog();
                                openPdd(openDetail);
                            } else {
                                showPddAuthDialog(new DialogManager.OnBeiAnTipDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        showCouponLinkDialog();
                                        openPdd(openDetail);
                                    }
                                });
                            }
                        }
                    });
                } else {
                    showCouponLinkDialog();
                    openPdd(openDetail);
                }
                break;
            case 9:
                showCouponLinkDialog();
                openVipshop(openDetail);
                break;
            case 12:
                showCouponLinkDialog();
                openSuning(openDetail);
                break;
            case 11:
                showCouponLinkDialog();
                openKaola(openDetail);
                break;
        }
    }

    /**
     * Uses the cached link when there is one; otherwise it asks for the normal coupon link or, in
     * zero-buy mode, the zero-buy link, caches it in couponClickUrl and opens it.
     */
    private void loadTaobaoUrl(boolean openDetail) {
        if (!TextUtils.isEmpty(couponClickUrl)) {
            openTaobaoPage(openDetail);
        } else if (!isZeroBuyMode()) {
            RequestManager.getTaobaoUrl(commodityId, "Android", "" + customFlag, "", quanId, 0, 0, "", "", "", new SimpleHttpCallback<CommodityTaobaoUrlEntity>(mContext) {
                @Override
                public void success(CommodityTaobaoUrlEntity bean) {
                    super.success(bean);

                    dismissProgressDialog();
                    couponClickUrl = bean.getCoupon_click_url();
                    tbkPassword = bean.getTbk_pwd();
                    openTaobaoPage(openDetail);
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                    ToastUtils.show(mContext, StringUtils.nullToEmpty(error));
                    // A failed request closes the link dialog, which also stops any pending open.
                    dismissDialog();
                }
            });
        } else {
            RequestManager.getZeroBuyUrl(welfareTag, new SimpleHttpCallback<ZeroBuyEntity>(mContext) {
                @Override
                public void success(ZeroBuyEntity bean) {
                    super.success(bean);

                    dismissProgressDialog();
                    couponClickUrl = bean.getCoupon_url();
                    openTaobaoPage(openDetail);
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                    ToastUtils.show(mContext, StringUtils.nullToEmpty(error));
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Keeps the link dialog visible until two seconds after the tap: a link ready 500 ms after the
     * tap waits another 1500 ms, one ready after 2600 ms opens at once. Nothing opens if the
     * dialog was closed meanwhile.
     */
    private void openTaobaoPage(boolean openDetail) {
        long current = System.currentTimeMillis();
        long time = current - lastClickTime;
        if (time < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!linkDialogShowing) return;

                    openAlibc(couponClickUrl, openDetail);
                }
            }, 2000 - time);
        } else {
            if (!linkDialogShowing) return;

            openAlibc(couponClickUrl, openDetail);
        }
    }

    /**
     * 打开淘宝商品
     */
    private void openAlibc(String detailUrl, boolean openDetail) {
        // With openDetail the item opens by commodityId through AlibcManager.openAppDetail;
        // otherwise the resolved link opens with openUrl, whatever item_opentype holds.
        if (TextUtils.equals(AppConfigManager.getInstance().getAppcfg().getItem_opentype(), "taobaoapp")) {
            if (openDetail) {
                AlibcManager.getInstance(mContext).openAppDetail(commodityId);
            } else {
                AlibcManager.getInstance(mContext).openUrl(detailUrl);
            }
        } else {
            if (openDetail) {
                AlibcManager.getInstance(mContext).openAppDetail(commodityId);
            } else {
                AlibcManager.getInstance(mContext).openUrl(detailUrl);
            }
        }
    }

    /**
     * Disables the share button and shows progress until CommodityDetailShareUtil answers, then
     * restores both on success and on failure.
     */
    private void shareCommodity() {
        showProgressDialog();
        setShareEnabled(false);
        new CommodityDetailShareUtil(mContext, commodityType, commodityId, quanId, couponUrl, title, imageUrl, searchId, storeId, customFlag)
                .share(false, new CommodityDetailShareUtil.OnShareListener() {
                    @Override
                    public void onShareReady(CommodityShareEntity entity) {
                        setShareEnabled(true);
                        dismissProgressDialog();
                        openShare(entity);
                    }

                    @Override
                    public void onShareFailed(String reason) {
                        ToastUtils.show(mContext, reason);
                        setShareEnabled(true);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * Style 1 uses shareButton; every other style uses shareEarnButton.
     */
    private void setShareEnabled(boolean enabled) {
        if (getDetailStyle() != 1) {
            shareEarnButton.setEnabled(enabled);
        } else {
            shareButton.setEnabled(enabled);
        }
    }

    /**
     * Overwrites the collect state with the server's is_collect, where 1 means collected.
     */
    private void loadCollectState() {
        RequestManager.isCollect(commodityId, commodityType, new SimpleHttpCallback<CollectStateEntity>(mContext) {
            @Override
            public void success(CollectStateEntity bean) {
                super.success(bean);
                int isCollect = bean.getIs_collect();
                collected = (isCollect == 1);
                updateCollectState(collected);
            }
        });
    }

    /**
     * Sends the opposite of the current state and updates collected, the toast and the icon only
     * on success; a failure leaves the state as it was.
     */
    private void toggleCollect() {

        int isCollect = collected ? 0 : 1;
        showProgressDialog(true);
        RequestManager.collect(isCollect, commodityId, commodityType, storeId, searchId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                collected = (isCollect == 1);
                if (collected) {
                    ToastUtils.show(mContext, "收藏成功");
                } else {
                    ToastUtils.show(mContext, "取消收藏");
                }
                updateCollectState(collected);
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                dismissProgressDialog();
                ToastUtils.show(mContext, "收藏失败");
            }
        });
    }

    /**
     * Kaola detail loader: fills share text, gallery, head row, coupon, upgrade message, shop and
     * detail images, then both bars.
     */
    private void loadKaolaInfo() {
        RequestManager.getKaoLaGoodsInfo(commodityId, new SimpleHttpCallback<KaoLaGoodsInfoEntity>(mContext) {
            @Override
            public void success(KaoLaGoodsInfoEntity bean) {
                super.success(bean);
                finishLoading();

                adRewardPrice = bean.getAd_reward_price();
                adRewardContent = bean.getAd_reward_content();
                adRewardShow = bean.getAd_reward_show();
                // Runs after the three ad fields are set, since it reads adRewardShow.
                loadAdRewardConfig();
                subsidyPrice = bean.getSubsidy_price();
                memberPrice = bean.getMember_price();
                zkTargetUrl = bean.getZkTargetUrl();
                shareContent = buildKaolaShareText(bean);
                List<String> images = bean.getImages();
                addImages(images);
                // Here the sales value passed on is raw sales_num, while the other loaders format
                // it first.
                updateHeadInfo(pickTitle(bean.getTitle(), bean.getSub_title()), bean.getOrigin_price(), bean.getCoupon_price(), bean.getFan_price(), bean.getSales_num(), bean.getScore_text());
                updateIntroduce(bean.getIntroduce());
                updateCoupon(bean.getQuan_price(), bean.getCoupon_start_time(), bean.getCoupon_end_time());
                UpgradeEarnMsgBean infoBean = bean.getUpgrade_earn_msg();
                if (infoBean == null) {
                    infoBean = new UpgradeEarnMsgBean();
                }
                updateUpgradeEarn(infoBean.getMoney(), infoBean.getMsg(), infoBean.getNative_url());

                updateShopInfo(bean.getShop_title(), "", bean.getShop_id());

                List<String> dImages = bean.getDetailImgList();
                updateDetailImages(dImages);
                // The share button gets fan_price_share and the buy button gets fan_price.
                updatePriceBar(bean.getFan_price_share(), bean.getFan_price());
                setupFixedPriceBar(bean.getOrigin_price(), bean.getCoupon_price());
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                // An error code of 0 is shown as 5001 on the error view; other codes pass through.
                if (errorCode == 0) {
                    showLoadError(5001, error);
                } else {
                    showLoadError(errorCode, error);
                }
            }
        });
    }

    /**
     * Detail loader for type 9; the share link is requested in parallel by loadVipUrl.
     */
    private void loadVipInfo() {
        RequestManager.commodityDetailsVip(commodityId, new SimpleHttpCallback<CommodityVipshopDetailsEntity>(mContext) {
            @Override
            public void success(CommodityVipshopDetailsEntity bean) {
                super.success(bean);
                finishLoading();

                adRewardPrice = bean.getAd_reward_price();
                adRewardContent = bean.getAd_reward_content();
                adRewardShow = bean.getAd_reward_show();
                loadAdRewardConfig();
                subsidyPrice = bean.getSubsidy_price();
                shareContent = buildVipShareText(bean);
                List<String> images = bean.getImages();
                addImages(images);


                List<String> dImages = bean.getImages_detail();
                // Without detail images the gallery images are reused as detail images.
                if (dImages == null || dImages.size() == 0) {
                    dImages = images;
                }
                updateDetailImages(dImages);

                updateHeadInfo(pickTitle(bean.getTitle(), bean.getSub_title()), bean.getOrigin_price(), bean.getCoupon_price(), bean.getFan_price(), bean.getDiscount(), bean.getScore_text());
                updateIntroduce(bean.getIntroduce());
                updateCoupon(bean.getQuan_price(), bean.getCoupon_start_time(), bean.getCoupon_end_time());
                CommodityVipshopDetailsEntity.UpgradeEarnMsgBean infoBean = bean.getUpgrade_earn_msg();
                if (infoBean == null) {
                    infoBean = new CommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                }
                updateUpgradeEarn(infoBean.getMoney(), infoBean.getMsg(), infoBean.getNative_url());

                String shopLogoV = bean.getBrand_logo();
                updateShopInfo(bean.getShop_title(), shopLogoV, bean.getShop_id());
                updateBrokerage(bean.getFan_price());

                setupFixedPriceBar(bean.getOrigin_price(), bean.getCoupon_price());
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                if (errorCode == 0) {
                    showLoadError(5001, error);
                } else {
                    showLoadError(errorCode, error);
                }
            }
        });
        // Preloads the link without toasts so openVipshop can use it right away.
        loadVipUrl(false);
    }

    /**
     * Detail loader for type 12; link and detail images are requested in parallel.
     */
    private void loadSuningInfo() {
        RequestManager.getSuningGoodsInfo(commodityId, storeId, new SimpleHttpCallback<CommoditySuningshopDetailsEntity>(mContext) {
            @Override
            public void success(CommoditySuningshopDetailsEntity bean) {
                super.success(bean);
                finishLoading();

                adRewardPrice = bean.getAd_reward_price();
                adRewardContent = bean.getAd_reward_content();
                adRewardShow = bean.getAd_reward_show();
                loadAdRewardConfig();
                subsidyPrice = bean.getSubsidy_price();
                shareContent = buildSuningShareText(bean);
                List<String> images = bean.getImages();
                addImages(images);

                updateHeadInfo(pickTitle(bean.getTitle(), bean.getSub_title()), bean.getOrigin_price(), bean.getFinal_price(), bean.getFan_price(), bean.getMonth_sales(), bean.getScore_text());
                updateIntroduce(bean.getIntroduce());
                updateCoupon(bean.getCoupon_price(), bean.getCoupon_start_time(), bean.getCoupon_end_time());
                CommodityVipshopDetailsEntity.UpgradeEarnMsgBean infoBean = bean.getUpgrade_earn_msg();
                if (infoBean == null) {
                    infoBean = new CommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                }
                updateUpgradeEarn(infoBean.getMoney(), infoBean.getMsg(), infoBean.getNative_url());

                String shopLogoV = "";
                // The shop id used for the shop link is the seller id.
                updateShopInfo(bean.getShop_title(), shopLogoV, bean.getSeller_id());
                updateBrokerage(bean.getFan_price());

                setupFixedPriceBar(bean.getOrigin_price(), bean.getCoupon_price());
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                if (errorCode == 0) {
                    showLoadError(5001, error);
                } else {
                    showLoadError(errorCode, error);
                }
            }
        });
        loadSuningUrl(false);
        loadSuningImgDetail();
    }

    /**
     * manual true shows the error as a toast; either way a failure closes the link dialog.
     */
    private void loadVipUrl(boolean manual) {
        RequestManager.getVipUrl(commodityId, new SimpleHttpCallback<VipshopUrlEntity>(mContext) {
            @Override
            public void success(VipshopUrlEntity bean) {
                super.success(bean);
                dismissProgressDialog();
                bean.getUrlInfo();
                vipUrlInfo = bean.getUrlInfo();
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                if (manual) {
                    ToastUtils.show(mContext, StringUtils.nullToEmpty(error));
                }
                dismissDialog();
            }
        });
    }

    /**
     * Same contract as loadVipUrl, storing the whole response for openSuningApp.
     */
    private void loadSuningUrl(boolean manual) {
        RequestManager.getSunningUrl(commodityId, storeId, 2, new SimpleHttpCallback<SuningUrlEntity>(mContext) {
            @Override
            public void success(SuningUrlEntity bean) {
                super.success(bean);
                dismissProgressDialog();
                suningUrl = bean;
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                if (manual) {
                    ToastUtils.show(mContext, StringUtils.nullToEmpty(error));
                }
                dismissDialog();
            }
        });
    }

    /**
     * Detail loader for type 4. It sets goodsSign, preloads the link, loads shop info, builds both
     * bars, may show the predict dialog, and finally requests recommendations, which need
     * goodsSign.
     */
    private void loadPddInfo() {
        RequestManager.commodityDetailsPDD(commodityId, StringUtils.nullToEmpty(searchId), new SimpleHttpCallback<CommodityPinduoduoDetailsEntity>(mContext) {
            @Override
            public void success(CommodityPinduoduoDetailsEntity bean) {
                super.success(bean);
                finishLoading();
                adRewardPrice = bean.getAd_reward_price();
                adRewardContent = bean.getAd_reward_content();
                adRewardShow = bean.getAd_reward_show();
                loadAdRewardConfig();
                subsidyPrice = bean.getSubsidy_price();
                shareContent = buildPddShareText(bean);
                goodsSign = bean.getGoods_sign();
                List<String> images = bean.getImages();
                addImages(images);
                // The same image list serves as both gallery and detail images.
                updateDetailImages(images);
                updateHeadInfo(pickTitle(bean.getTitle(), bean.getSub_title()), bean.getOrigin_price(), bean.getCoupon_price(), bean.getFan_price(), StringUtils.formatSalesNum(bean.getSales_num()), bean.getScore_text());
                updateIntroduce(bean.getIntroduce());
                updateCoupon(bean.getQuan_price(), bean.getCoupon_start_time(), bean.getCoupon_end_time());
                CommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean infoBean = bean.getUpgrade_earn_msg();
                if (infoBean == null) {
                    infoBean = new CommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean();
                }
                updateUpgradeEarn(infoBean.getMoney(), infoBean.getMsg(), infoBean.getNative_url());

                // A search id from the detail response replaces the one from the Intent before the
                // link request uses it.
                if (!TextUtils.isEmpty(bean.getSearch_id())) {
                    searchId = bean.getSearch_id();
                }
                // Silent preload; openBuyPage later checks pddUrl and pddBeianPassed.
                requestPddLink(false);

                pddMallId = bean.getShop_id();
                // Shop name, logo and scores come only from this follow-up request for this type.
                loadPddShopInfo();

                updatePriceBar(bean.getFan_price_share(), bean.getFan_price());
                setupFixedPriceBar(bean.getOrigin_price(), bean.getCoupon_price());
                if (bean.getPredict_status() == 1) {
                    // predict_status 1 shows the dialog, which showPddBjDialog limits to once per
                    // page.
                    showPddBjDialog();
                }
                loadGoodsLikes();
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                if (errorCode == 0) {
                    showLoadError(5001, error);
                } else {
                    showLoadError(errorCode, error);
                }
            }
        });
    }

    /**
     * Detail loader for type 3; the description page with detail images is fetched in parallel by
     * loadJdDescription.
     */
    private void loadJdInfo() {
        RequestManager.commodityDetailsJD(commodityId, couponUrl, "" + customFlag, "", new SimpleHttpCallback<CommodityJingdongDetailsEntity>(mContext) {
            @Override
            public void success(CommodityJingdongDetailsEntity bean) {
                super.success(bean);
                finishLoading();
                adRewardPrice = bean.getAd_reward_price();
                adRewardContent = bean.getAd_reward_content();
                adRewardShow = bean.getAd_reward_show();
                loadAdRewardConfig();
                subsidyPrice = bean.getSubsidy_price();
                shareContent = buildJdShareText(bean);

                List<String> imagesO = bean.getImages();
                List<String> images = new ArrayList<>();
                if (imagesO != null) {
                    for (String imageUrl : imagesO) {
                        // A fixed suffix is added to every gallery URL; a null list leaves the
                        // gallery untouched.
                        images.add(imageUrl + "!q70.dpg.webp");
                    }
                    addImages(images);
                }

                updateHeadInfo(pickTitle(bean.getTitle(), bean.getSub_title()), bean.getOrigin_price(), bean.getCoupon_price(), bean.getFan_price(), StringUtils.formatSalesNum(bean.getSales_num()), bean.getScore_text());
                CommodityJingdongDetailsEntity.UpgradeEarnMsgBean infoBean = bean.getUpgrade_earn_msg();
                if (infoBean == null) {
                    infoBean = new CommodityJingdongDetailsEntity.UpgradeEarnMsgBean();
                }
                updateUpgradeEarn(infoBean.getMoney(), infoBean.getMsg(), infoBean.getNative_url());

                updateIntroduce(bean.getIntroduce());
                // The coupon link from the detail replaces the Intent value before loadJdUrl sends
                // it.
                couponUrl = bean.getQuan_link();
                updateCoupon(bean.getQuan_price(), bean.getCoupon_start_time(), bean.getCoupon_end_time());
                updateShopInfo(bean.getShop_title(), "", bean.getShop_id());
                updateBrokerage(bean.getFan_price());

                setupFixedPriceBar(bean.getOrigin_price(), bean.getCoupon_price());

                List<String> dImagesO = bean.getDetail_images();
                List<String> dImages = new ArrayList<>();
                if (dImagesO != null) {
                    for (String imageUrl : dImagesO) {
                        dImages.add(imageUrl + "!q70.dpg.webp");
                    }
                    // Detail images get the same suffix; images from loadJdDescription are
                    // inserted separately.
                    updateDetailImages(dImages);
                }
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                if (errorCode == 0) {
                    showLoadError(5001, error);
                } else {
                    showLoadError(errorCode, error);
                }
            }
        });
        loadJdDescription();
    }

    /**
     * Detail loader for types 1 and 2. The cached branch only rebuilds the fixed bar, while the
     * image and recommendation requests below run in both branches.
     */
    private void loadTaobaoInfo() {
        if (!detailCached) {
            RequestManager.commodityDetailsTB(commodityId, "Android", "" + customFlag, "", "", "", new SimpleHttpCallback<CommodityTaobaoDetailsEntity>(mContext) {

                @Override
                public void dispose(int code, BaseEntity baseEntity) {
                    // Casts the body to the detail type before the base handling.
                    CommodityTaobaoDetailsEntity entity = (CommodityTaobaoDetailsEntity) baseEntity;
                    super.dispose(code, entity);
                }

                @Override
                public void success(CommodityTaobaoDetailsEntity bean) {
                    super.success(bean);

                    adRewardShow = bean.getAd_reward_show();
                    adRewardPrice = bean.getAd_reward_price();
                    adRewardContent = bean.getAd_reward_content();
                    loadAdRewardConfig();
                    subsidyPrice = bean.getSubsidy_price();
                    // The server type replaces commodityType, so the later buy and share flows
                    // follow it; type 2 also switches the shop icon.
                    commodityType = bean.getType();
                    if (commodityType == 2) {
                        shopIconRes = R.drawable.icon_tk_tmall_big;
                    } else {
                        shopIconRes = R.drawable.icon_tk_taobao_big;
                    }
                    // Updates only the icon and logo of the shop row; name and link come from
                    // loadTaobaoImages.
                    for (int i = 0; i < moduleList.size(); i++) {
                        CommodityInfoBean commodityInfoBean = moduleList.get(i);
                        if (commodityInfoBean.getViewType() == 905 && commodityInfoBean instanceof DetailShopInfoModuleEntity) {
                            DetailShopInfoModuleEntity shopInfoModuleEntity = (DetailShopInfoModuleEntity) commodityInfoBean;
                            shopInfoModuleEntity.setView_state(0);
                            shopInfoModuleEntity.setM_storePhoto(storePhotoUrl);
                            shopInfoModuleEntity.setM_shopIcon_default(shopIconRes);

                            moduleList.set(i, shopInfoModuleEntity);
                            detailAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                    finishLoading();
                    // The Intent's recommendation text wins over the server's, both on screen and
                    // in the share text.
                    if (!TextUtils.isEmpty(introduce)) {
                        bean.setIntroduce(introduce);
                    }
                    shareContent = buildTaobaoShareText(bean);

                    // A video from the Intent bean is kept; server video is used only when none
                    // was set.
                    if (videoInfo == null) {
                        setVideo(String.valueOf(bean.getIs_video()), bean.getVideo_link(), bean.getImage());
                    }
                    // Presale labels must be applied before the head, coupon and price-bar updates
                    // below so they pick the labels up.
                    applyPresell(new PresellInfoEntity(bean.getIs_presale(), bean.getPresale_image(), bean.getPresale_discount_fee(), bean.getPresale_tail_end_time(), bean.getPresale_tail_start_time(), bean.getPresale_end_time(), bean.getPresale_start_time(), bean.getPresale_deposit(), bean.getPresale_text_color()));

                    updateHeadInfo(pickTitle(bean.getTitle(), bean.getSub_title()), bean.getOrigin_price(), bean.getCoupon_price(), bean.getFan_price(), StringUtils.formatSalesNum(bean.getSales_num()), bean.getScore_text());
                    CommodityTaobaoDetailsEntity.Upgrade_earn_msgBean infoBean = bean.getUpgrade_earn_msg();
                    if (infoBean == null) {
                        infoBean = new CommodityTaobaoDetailsEntity.Upgrade_earn_msgBean();
                    }
                    updateUpgradeEarn(infoBean.getMoney(), infoBean.getMsg(), infoBean.getNative_url());

                    updateIntroduce(bean.getIntroduce());
                    updateCoupon(bean.getQuan_price(), bean.getCoupon_start_time(), bean.getCoupon_end_time());
                    updateBrokerage(bean.getFan_price());
                    setupFixedPriceBar(bean.getOrigin_price(), bean.getCoupon_price());
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                    if (errorCode == 0) {
                        showLoadError(5001, error);
                    } else {
                        showLoadError(errorCode, error);
                    }
                }
            });
        } else {
            // The cached branch reuses the Intent prices, passing realPrice as the discount price.
            setupFixedPriceBar(originalPrice, realPrice);
        }

        loadTaobaoImages();
        loadDaTaoKeDetail();
    }

    private void requestPddLink(boolean manual) {
        requestPddUrl(manual, null);
    }

    /**
     * Zero-buy mode fetches a zero-buy link and never calls the listener. Otherwise it requests
     * the normal link, stores the URL, schema URL and filing result, then calls the listener if
     * one was given.
     */
    private void requestPddUrl(boolean manual, final OnPddUrlListener listener) {
        if (isZeroBuyMode()) {
            RequestManager.getZeroBuyUrl(welfareTag, new SimpleHttpCallback<ZeroBuyEntity>(mContext) {
                @Override
                public void success(ZeroBuyEntity bean) {
                    super.success(bean);
                    pddUrl = bean.getCoupon_url();
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                    if (manual) {
                        ToastUtils.show(mContext, StringUtils.nullToEmpty(error));
                    }
                    dismissDialog();
                }
            });
        } else {
            // goodsinfo_pdd_type 2 sends 1; every other value sends 0.
            int pddType = (AppConfigManager.getInstance().getAppcfg().getGoodsinfo_pdd_type() == 2) ? 1 : 0;
            RequestManager.getPinduoduoUrl(searchId, commodityId, pddType, 1, new SimpleHttpCallback<CommodityPinduoduoUrlEntity>(mContext) {
                @Override
                public void success(CommodityPinduoduoUrlEntity bean) {
                    super.success(bean);
                    dismissProgressDialog();
                    pddUrl = bean.getUrl();
                    pddSchemaUrl = bean.getSchema_url();
                    // need_beian 0 counts as passed; any other value sends openBuyPage through the
                    // tip dialog.
                    pddBeianPassed = (bean.getNeed_beian() == 0);
                    if (listener != null) {
                        listener.onPddUrlReady();
                    }
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                    dismissProgressDialog();
                    if (manual) {
                        ToastUtils.show(mContext, StringUtils.nullToEmpty(error));
                    }
                    dismissDialog();
                }
            });
        }
    }

    /**
     * Uses the first shop entry of the response; an empty list or null entry leaves the shop row
     * as it was.
     */
    private void loadPddShopInfo() {
        if (TextUtils.isEmpty(pddMallId)) {
            return;
        }

        RequestManager.pddShopInfo(pddMallId, "1", new SimpleHttpCallback<PddShopInfoEntity>(mContext) {
            @Override
            public void success(PddShopInfoEntity bean) {
                super.success(bean);
                List<PddShopInfoEntity.ListBean> beans = bean.getList();
                if (beans == null || beans.size() <= 0) {
                    return;
                }

                pddShop = beans.get(0);

                if (pddShop == null) {
                    return;
                }
                for (int i = 0; i < moduleList.size(); i++) {
                    CommodityInfoBean commodityInfoBean = moduleList.get(i);
                    if (commodityInfoBean.getViewType() == 905 && commodityInfoBean instanceof DetailShopInfoModuleEntity) {
                        DetailShopInfoModuleEntity shopInfoModuleEntity = (DetailShopInfoModuleEntity) commodityInfoBean;
                        shopInfoModuleEntity.setView_state(0);
                        shopInfoModuleEntity.setM_desc_txt(pddShop.getDesc_txt());
                        shopInfoModuleEntity.setM_serv_txt(pddShop.getServ_txt());
                        shopInfoModuleEntity.setM_lgst_txt(pddShop.getLgst_txt());
                        shopInfoModuleEntity.setM_sales_num(pddShop.getSales_num());

                        // The score texts are written without a notify; updateShopInfo below
                        // redraws the row, but only when the shop name is non-empty.
                        moduleList.set(i, shopInfoModuleEntity);
                        break;
                    }
                }

                updateShopInfo(pddShop.getShop_name(), pddShop.getShop_logo(), pddMallId);
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
            }
        });
    }

    /**
     * Resolves the link and calls openJd again on success, so the buy continues without a second
     * tap; an empty link shows a failure toast and closes the link dialog.
     */
    private void loadJdUrl(boolean openDetail) {
        if (isZeroBuyMode()) {
            RequestManager.getZeroBuyUrl(welfareTag, new SimpleHttpCallback<ZeroBuyEntity>(mContext) {
                @Override
                public void success(ZeroBuyEntity bean) {
                    super.success(bean);

                    jdShortUrl = bean.getCoupon_url();
                    if (!TextUtils.isEmpty(jdShortUrl)) {
                        openJd(openDetail);
                    } else {
                        ToastUtils.show(mContext, "转链失败");
                        dismissDialog();
                    }
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                    ToastUtils.show(mContext, StringUtils.nullToEmpty(error));
                    dismissDialog();
                }
            });
        } else {
            RequestManager.getJingdongUrl(commodityId, couponUrl, "", new SimpleHttpCallback<CommodityJingdongUrlEntity>(mContext) {

                // The response is handled in dispose as well as in success: dispose reads rsp_data
                // after the base handling and, when it is empty, shows rsp_msg for code 0 or a
                // generic failure text otherwise.
                @Override
                public void dispose(int code, BaseEntity baseEntity) {
                    CommodityJingdongUrlEntity bean = (CommodityJingdongUrlEntity) baseEntity;
                    super.dispose(code, bean);
                    jdShortUrl = bean.getRsp_data();
                    if (!TextUtils.isEmpty(jdShortUrl)) {
                        openJd(openDetail);
                    } else {
                        dismissDialog();
                        if (code == 0) {
                            ToastUtils.show(mContext, StringUtils.nullToEmpty(bean.getRsp_msg()));
                        } else {
                            ToastUtils.show(mContext, "转链失败");
                        }
                    }
                }

                @Override
                public void success(CommodityJingdongUrlEntity bean) {
                    super.success(bean);

                    jdShortUrl = bean.getRsp_data();
                    if (!TextUtils.isEmpty(jdShortUrl)) {
                        openJd(openDetail);
                    } else {
                        ToastUtils.show(mContext, "转链失败");
                        dismissDialog();
                    }
                }

                @Override
                public void error(int errorCode, String error) {
                    super.error(errorCode, error);
                }
            });
        }
    }

    /**
     * Downloads the description page on a background thread with a 10 second timeout, collects
     * image URLs from it and posts them to updateDetailImages on the UI thread; an IOException is
     * printed and nothing is inserted.
     */
    private void loadJdDescription() {
        String url = "https://in.m.jd.com/product/jieshao/" + commodityId + ".html";
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    Elements parts = doc.select("div.part-box>style");
                    String detail = parts.toString();

                    final List<String> imgUrls = new ArrayList<>();
                    Pattern pattern = Pattern.compile("//(.*?).jpg");
                    Matcher matcher = pattern.matcher(detail);
                    while (matcher.find()) {
                        String srcUrl = detail.substring(matcher.start(), matcher.end());
                        srcUrl = "http:" + srcUrl;
                        imgUrls.add(srcUrl);
                    }
                    // Then adds every img src inside the detail wrapper, prefixing "http:" when
                    // the src does not start with http.
                    parts = doc.select("div.detail_info_wrap");
                    Elements imgElementsDiv = parts.select("div");
                    Elements imgElements = imgElementsDiv.select("img");
                    for (Element imgElement : imgElements) {
                        String imgSrc = imgElement.select("img").attr("src");
                        if (!imgSrc.startsWith("http")) {
                            imgSrc = "http:" + imgSrc;
                        }
                        imgUrls.add(imgSrc);
                    }
                    // The separator blocks are read only when both earlier passes found nothing.
                    if (imgUrls.size() == 0) {
                        parts = doc.select("div.for_separator");
                        imgElements = parts.select("img");
                        for (Element imgElement : imgElements) {
                            String imgUrl = imgElement.select("img").attr("src");
                            if (!imgUrl.startsWith("http")) {
                                imgUrl = "http:" + imgUrl;
                            }
                            imgUrls.add(imgUrl);
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updateDetailImages(imgUrls);
                        }
                    });

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void loadTaobaoImages() {
        RequestManager.getTaobaoGoodsImages(commodityId, new SimpleHttpCallback<TaobaoCommodityImagesEntity>(mContext) {
            @Override
            public void success(TaobaoCommodityImagesEntity entity) {
                super.success(entity);
                List<String> tmpImages = entity.getImages();
                if (tmpImages == null) {
                    tmpImages = new ArrayList<>();
                }
                List<String> images = new ArrayList<>();
                for (int i = 0; i < tmpImages.size(); i++) {
                    String image = StringUtils.nullToEmpty(tmpImages.get(i));
                    if (!image.startsWith("http")) {
                        image = "http:" + image;
                    }
                    images.add(image);
                }
                addImages(images);

                // Shop data is applied only when a shop id is present; tmall 1 also switches
                // commodityType to 2.
                if (!TextUtils.isEmpty(entity.getShop_id())) {
                    String shopName = entity.getShop_title();
                    String logo = entity.getShopLogo();
                    String shopId = entity.getShop_url();
                    if (entity.getTmall() == 1) {
                        commodityType = 2;
                    }

                    for (int i = 0; i < moduleList.size(); i++) {
                        CommodityInfoBean commodityInfoBean = moduleList.get(i);
                        if (commodityInfoBean.getViewType() == 905 && commodityInfoBean instanceof DetailShopInfoModuleEntity) {
                            DetailShopInfoModuleEntity shopInfoModuleEntity = (DetailShopInfoModuleEntity) commodityInfoBean;
                            shopInfoModuleEntity.setView_state(0);
                            shopInfoModuleEntity.setM_dsrScore(entity.getDsrScore());
                            shopInfoModuleEntity.setM_serviceScore(entity.getServiceScore());
                            shopInfoModuleEntity.setM_shipScore(entity.getShipScore());

                            moduleList.set(i, shopInfoModuleEntity);
                            break;
                        }
                    }

                    // The shop url is passed as the id, so for types 1 and 2 it becomes shopUrl
                    // directly.
                    updateShopInfo(shopName, logo, shopId);

                }
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
            }
        });
    }

    private void loadSuningImgDetail() {
        RequestManager.getSuNingGoodsImgDetail(commodityId, storeId, 0, new SimpleHttpCallback<SuningImgsEntity>(mContext) {
            @Override
            public void success(SuningImgsEntity bean) {
                super.success(bean);
                if (bean != null) {
                    updateDetailImages(bean.getList());
                }
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
            }
        });
    }

    /**
     * Type 2 is requested as type 1 and type 4 by goodsSign; for type 4 this runs only after
     * loadPddInfo has set it.
     */
    private void loadGoodsLikes() {
        int type = commodityType;
        String goodsId = commodityId;
        if (type == 2) {
            type = 1;
        }
        if (type == 4) {
            goodsId = goodsSign;
        }
        RequestManager.getListGoodsLikes(goodsId, type, new SimpleHttpCallback<CommodityGoodsLikeListEntity>(mContext) {

            @Override
            public void success(CommodityGoodsLikeListEntity bean) {
                super.success(bean);
                List<CommodityGoodsLikeListEntity.GoodsLikeInfo> list = bean.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                int size = list.size();
                if (size == 0) {
                    return;
                }
                // Converts each recommendation into a grid item bean with its prices, shop, coupon
                // and upgrade message.
                List<CommodityInfoBean> likeList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                    commodityInfoBean.setView_type(SearchResultCommodityAdapter.viewTypeGrid);
                    commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                    commodityInfoBean.setName(list.get(i).getTitle());
                    commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                    commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                    commodityInfoBean.setPicUrl(list.get(i).getImage());
                    commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                    commodityInfoBean.setCoupon(list.get(i).getCoupon_price());
                    commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(list.get(i).getFinal_price());
                    commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                    commodityInfoBean.setWebType(list.get(i).getType());
                    commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                    commodityInfoBean.setStoreName(list.get(i).getShop_title());
                    commodityInfoBean.setStoreId(list.get(i).getSeller_id());
                    commodityInfoBean.setCouponUrl(list.get(i).getCoupon_link());
                    commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                    commodityInfoBean.setDiscount(list.get(i).getDiscount());
                    commodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                    CommodityGoodsLikeListEntity.GoodsLikeInfo.UpgradeEarnMsgBean infoBean = list.get(i).getUpgrade_earn_msg();
                    if (infoBean != null) {
                        commodityInfoBean.setUpgrade_go(infoBean.getGo());
                        commodityInfoBean.setUpgrade_money(infoBean.getMoney());
                        commodityInfoBean.setUpgrade_msg(infoBean.getMsg());
                    }
                    likeList.add(commodityInfoBean);
                }
                // Walks from the end, removing rows of view type 0 until it reaches the 909
                // header. The header is marked filled and the new items are appended at the end of
                // the list, after it.
                for (int i = moduleList.size() - 1; i >= 0; i--) {
                    CommodityInfoBean commodityInfoBean = moduleList.get(i);
                    if (commodityInfoBean.getViewType() == 0) {
                        moduleList.remove(i);
                    } else if (commodityInfoBean.getViewType() == 909) {
                        moduleList.set(i, new DetailLikeHeadModuleEntity(909, 0));
                        moduleList.addAll(likeList);

                        detailAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }

            @Override
            public void error(int errorCode, String error) {
                LogUtils.debug("==" + error);
            }

        });

    }

    /**
     * Completes the entity from the page state (id, description, commission, type, ids, title,
     * picture, coupon link) and opens the share page.
     */
    private void openShare(CommodityShareEntity shareEntity) {
        shareEntity.setId(commodityId);
        shareEntity.setDes(shareContent);
        shareEntity.setCommission(commission);
        shareEntity.setType(commodityType);
        shareEntity.setActivityId(quanId);
        shareEntity.setTitle(title);
        shareEntity.setImg(imageUrl);
        shareEntity.setCoupon(couponUrl);
        shareEntity.setCoupon(couponUrl);
        shareEntity.setSearch_id(searchId);
        shareEntity.setSupplier_code(storeId);
        // Type 9 adds the gallery images to the entity's URL list when the entity has one.
        if (commodityType == 9) {
            List<String> urls = shareEntity.getUrl();
            if (urls != null) urls.addAll(imageList);
        }

        // A custom invite code is preferred; otherwise the regular code is used.
        UserEntity.UserInfo user = UserManager.getInstance().getUserInfo();
        String customInviteCode = user.getCustom_invite_code();
        if (TextUtils.isEmpty(customInviteCode)) {
            shareEntity.setInviteCode(user.getInvite_code());
        } else {
            shareEntity.setInviteCode(customInviteCode);
        }
        shareEntity.setCommodityInfo(commodityInfo);

        PageManager.openCommodityShare(mContext, shareEntity);

    }

    /**
     * Without a cached link it only requests one with error toasts, so the user has to tap again;
     * with a link it waits until two seconds after the tap.
     */
    private void openVipshop(boolean openDetail) {
        if (vipUrlInfo == null) {
            loadVipUrl(true);
            return;
        }

        long current = System.currentTimeMillis();
        long time = current - lastClickTime;
        if (time < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openVipshopApp(openDetail);
                }
            }, 2000 - time);
        } else {
            openVipshopApp(openDetail);
        }
    }

    /**
     * An installed app gets the deep link; otherwise the long link opens in the in-app browser, or
     * a toast appears when it is empty.
     */
    private void openVipshopApp(boolean openDetail) {
        if (!linkDialogShowing) return;

        if (AppCheckUtils.isInstalled(mContext, AppCheckUtils.PackNameValue.Vipshop)) {
            String url = vipUrlInfo.getDeeplinkUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            String url = vipUrlInfo.getLongUrl();
            if (TextUtils.isEmpty(url)) {
                ToastUtils.show(mContext, "唯品会详情不存在");
            } else {
                PageManager.openApiLinkWithTitle(mContext, url, "商品详情");
            }
        }
    }

    /**
     * Reloads the full detail while no target is known; otherwise it waits as the other open
     * methods do.
     */
    private void openKaola(boolean openDetail) {
        if (TextUtils.isEmpty(zkTargetUrl)) {
            loadKaolaInfo();
            return;
        }

        long current = System.currentTimeMillis();
        long time = current - lastClickTime;
        if (time < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openKaolaApp(openDetail);
                }
            }, 2000 - time);
        } else {
            openKaolaApp(openDetail);
        }
    }

    /**
     * An installed app is launched with the target; otherwise the target is URL-encoded into a web
     * redirect address opened in the in-app browser.
     */
    private void openKaolaApp(boolean openDetail) {
        if (!linkDialogShowing) return;

        if (TextUtils.isEmpty(zkTargetUrl)) {
            ToastUtils.show(mContext, "详情不存在");
            return;
        }

        if (AppCheckUtils.isInstalled(mContext, AppCheckUtils.PackNameValue.KaoLa)) {
            KaolaLaunchHelper.launch(this, zkTargetUrl);
        } else {
            String url = "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(zkTargetUrl);
            PageManager.openApiLinkWithTitle(mContext, url, "商品详情");
        }
    }

    /**
     * Requests the link with error toasts while none is cached; otherwise it waits until two
     * seconds after the tap.
     */
    private void openSuning(boolean openDetail) {
        if (suningUrl == null) {
            loadSuningUrl(true);
            return;
        }

        long current = System.currentTimeMillis();
        long time = current - lastClickTime;
        if (time < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openSuningApp(openDetail);
                }
            }, 2000 - time);
        } else {
            openSuningApp(openDetail);
        }
    }

    private void openSuningApp(boolean openDetail) {
        if (!linkDialogShowing) return;

        // openDetail opens a product web page built from storeId and commodityId, without using
        // the cached link.
        if (openDetail) {
            PageManager.openApiLinkWithTitle(mContext, "https://m.suning.com/product/" + storeId + "/" + commodityId + ".html", "商品详情");
        } else {
            String url = suningUrl.getDeeplinkUrl();
            if (AppCheckUtils.isInstalled(mContext, AppCheckUtils.PackNameValue.Suning) && !TextUtils.isEmpty(url)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The web fallback URL is decoded before opening; an empty result shows a toast.
                String couponUrl = URLDecoder.decode(StringUtils.nullToEmpty(suningUrl.getWapExtendUrl()));
                if (TextUtils.isEmpty(couponUrl)) {
                    ToastUtils.show(mContext, "苏宁详情不存在");
                } else {
                    PageManager.openApiLinkWithTitle(mContext, couponUrl, "商品详情");
                }
            }
        }
    }

    /**
     * Requests the link with error toasts while it is empty; that request calls no listener, so
     * opening needs another tap.
     */
    private void openPdd(boolean openDetail) {
        if (TextUtils.isEmpty(pddUrl)) {
            requestPddLink(true);
            return;
        }

        long current = System.currentTimeMillis();
        long time = current - lastClickTime;
        if (time < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openPddApp(openDetail);
                }
            }, 2000 - time);
        } else {
            openPddApp(openDetail);
        }
    }

    /**
     * Uses the schema URL when the app is installed and the URL is known, and the web link
     * otherwise.
     */
    private void openPddApp(boolean openDetail) {
        if (!linkDialogShowing) return;

        if (AppCheckUtils.isInstalled(mContext, AppCheckUtils.PackNameValue.PDD)) {
            if (!TextUtils.isEmpty(pddSchemaUrl)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pddSchemaUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                PageManager.openAlibcLinkNoHookFlag(mContext, pddUrl, "", true);
            }
        } else {
            PageManager.openAlibcLinkNoHookFlag(mContext, pddUrl, "", true);
        }
    }

    private void openJd(boolean openDetail) {
        // loadJdUrl calls back into this method on success, so the flow continues once the link
        // arrives.
        if (TextUtils.isEmpty(jdShortUrl)) {
            loadJdUrl(openDetail);
            return;
        }

        long current = System.currentTimeMillis();
        long time = current - lastClickTime;
        if (time < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openJdPage(openDetail);
                }
            }, 2000 - time);
        } else {
            openJdPage(openDetail);
        }
    }

    /**
     * An installed app gets an app URI naming either the product by commodityId or the coupon page
     * by jdShortUrl; otherwise the matching web address opens in the in-app browser.
     */
    private void openJdApp(boolean openDetail) {
        if (!linkDialogShowing) return;

        if (AppCheckUtils.isInstalled(mContext, AppCheckUtils.PackNameValue.JD)) {
            String url;
            if (openDetail) {
                url = "openapp.jdmobile://virtual?params={'action':'to','category':'jump','des':'productDetail','skuId':'" + commodityId + "'}";
            } else {
                url = "openapp.jdmobile://virtual?params={'action':'to','category':'jump','des':'getCoupon','url':'" + jdShortUrl + "'}";
            }
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            if (openDetail) {
                PageManager.openAlibcLinkNoHookFlag(mContext, "https://item.m.jd.com/product/" + commodityId + ".html", "", true);
            } else {
                PageManager.openAlibcLinkNoHookFlag(mContext, jdShortUrl, "", true);
            }
        }
    }

    private void openJdCoupon() {
        PageManager.openJdWebPage(mContext, jdShortUrl);
    }

    /**
     * Only openDetail goes through openJdApp and its dialog check; the coupon path opens
     * jdShortUrl in the web page directly, even if the link dialog was closed.
     */
    private void openJdPage(boolean openDetail) {
        if (openDetail) {
            openJdApp(true);
            return;
        }
        boolean isTest = CommonConstants.isTestMode;
        openJdCoupon();
    }

    /**
     * Callback from requestPddUrl once the link and filing result are stored.
     */
    interface OnPddUrlListener {
        void onPddUrlReady();
    }

    /**
     * On success stores the config and reruns loadPlatformDetail so the style-99 bar is rebuilt
     * with it; errors are shown as a toast.
     */
    private void loadExchangeConfig() {
        RequestManager.exchConfig(new SimpleHttpCallback<ExchangeConfigEntity>(mContext) {

            @Override
            public void success(ExchangeConfigEntity bean) {
                super.success(exchangeConfig);
                exchangeConfig = bean;
                loadPlatformDetail();
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
                ToastUtils.show(mContext, error);
            }
        });


    }

    /**
     * Reports task 1 for logged-in users; the result is not used.
     */
    private void sendDailyTask() {
        if (UserManager.getInstance().isLogin()) {
            RequestManager.everydayTask(1, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity baseEntity) {
                    super.success(baseEntity);
                }
            });
        }
    }

    /**
     * Builds a platform detail entity from the list bean and runs the matching share builder,
     * which also sets title, picture and commission; type 1, 2 and unknown types use the default
     * builder.
     */
    private void fillShareData(CommodityInfoBean bean) {
        title = bean.getName();
        imageUrl = bean.getPicUrl();
        commission = bean.getBrokerage();

        switch (bean.getWebType()) {
            default: {
                CommodityTaobaoDetailsEntity entity = new CommodityTaobaoDetailsEntity();
                entity.setTitle(title);
                entity.setSub_title(bean.getSubTitle());
                entity.setImage(imageUrl);
                entity.setFan_price(commission);
                entity.setOrigin_price(bean.getOriginalPrice());
                entity.setCoupon_price(bean.getRealPrice());
                entity.setQuan_price(bean.getCoupon());
                // The Intent's recommendation text wins here too, matching loadTaobaoInfo.
                if (TextUtils.isEmpty(introduce)) {
                    entity.setIntroduce(bean.getIntroduce());
                } else {
                    entity.setIntroduce(introduce);
                }
                shareContent = buildTaobaoShareText(entity);
                break;
            }
            case 9: {
                CommodityVipshopDetailsEntity entity = new CommodityVipshopDetailsEntity();
                entity.setTitle(title);
                entity.setSub_title(bean.getSubTitle());
                entity.setImage(imageUrl);
                entity.setFan_price(commission);
                entity.setOrigin_price(bean.getOriginalPrice());
                entity.setCoupon_price(bean.getRealPrice());
                entity.setDiscount(bean.getDiscount());
                entity.setIntroduce(bean.getIntroduce());
                shareContent = buildVipShareText(entity);
                break;
            }
            case 4: {
                CommodityPinduoduoDetailsEntity entity = new CommodityPinduoduoDetailsEntity();
                entity.setTitle(title);
                entity.setSub_title(bean.getSubTitle());
                entity.setImage(imageUrl);
                entity.setFan_price(commission);
                entity.setOrigin_price(bean.getOriginalPrice());
                entity.setCoupon_price(bean.getRealPrice());
                entity.setQuan_price(bean.getCoupon());
                entity.setIntroduce(bean.getIntroduce());
                shareContent = buildPddShareText(entity);
                break;
            }
            case 3: {
                CommodityJingdongDetailsEntity entity = new CommodityJingdongDetailsEntity();
                entity.setTitle(title);
                entity.setSub_title(bean.getSubTitle());
                entity.setImage(imageUrl);
                entity.setFan_price(commission);
                entity.setOrigin_price(bean.getOriginalPrice());
                entity.setCoupon_price(bean.getRealPrice());
                entity.setQuan_price(bean.getCoupon());
                entity.setIntroduce(bean.getIntroduce());
                shareContent = buildJdShareText(entity);
                break;
            }
            case 11: {
                KaoLaGoodsInfoEntity entity = new KaoLaGoodsInfoEntity();
                entity.setTitle(title);
                entity.setSub_title(bean.getSubTitle());
                entity.setFan_price(commission);
                entity.setOrigin_price(bean.getOriginalPrice());
                entity.setCoupon_price(bean.getRealPrice());
                entity.setQuan_price(bean.getCoupon());
                entity.setIntroduce(bean.getIntroduce());

                shareContent = buildKaolaShareText(entity);
                break;
            }
            case 12: {
                CommoditySuningshopDetailsEntity entity = new CommoditySuningshopDetailsEntity();
                entity.setTitle(title);
                entity.setSub_title(bean.getSubTitle());
                List<String> images = new ArrayList<>();
                images.add(imageUrl);
                entity.setImages(images);
                entity.setFan_price(commission);
                entity.setOrigin_price(bean.getOriginalPrice());
                entity.setCoupon_price(bean.getRealPrice());
                entity.setCoupon_price(bean.getCoupon());
                entity.setIntroduce(bean.getIntroduce());

                shareContent = buildSuningShareText(entity);
                break;
            }
        }
    }

    /**
     * Fills the configured share template. #换行# becomes a line break; #短标题# becomes the subtitle,
     * or its line is dropped when the subtitle is empty and #名称# is also present, or falls back to
     * the title otherwise. Name, prices and coupon placeholders are then filled and an empty
     * introduce drops the #推荐理由# line.
     */
    private String buildTaobaoShareText(CommodityTaobaoDetailsEntity detailsTB) {
        // quanId changes only when the detail carries one, unlike the other builders, which
        // overwrite it even with empty values.
        if (!TextUtils.isEmpty(detailsTB.getQuan_id())) {
            quanId = detailsTB.getQuan_id();
        }
        title = detailsTB.getTitle();
        imageUrl = detailsTB.getImage();
        commission = detailsTB.getFan_price();
        // An empty template gives an empty share description, but the share fields above are still
        // updated.
        String shareDiy = AppConfigManager.getInstance().getAppcfg().getTaobao_share_diy();
        if (TextUtils.isEmpty(shareDiy)) {
            return "";
        }
        shareDiy = shareDiy.replace("#换行#", "\n");
        // Example: template "#名称##换行##短标题#" with an empty subtitle becomes "#名称#\n#短标题#", and
        // removeSection leaves just "#名称#".
        if (shareDiy.contains("#短标题#")) {
            if (shareDiy.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsTB.getSub_title())) {
                    shareDiy = removeSection(shareDiy, "#短标题#");
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsTB.getSub_title());
                }
            } else {
                if (TextUtils.isEmpty(detailsTB.getSub_title())) {
                    shareDiy = shareDiy.replace("#短标题#", detailsTB.getTitle());
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsTB.getSub_title());
                }
            }
        }
        shareDiy = shareDiy.replace("#名称#", StringUtils.nullToEmpty(detailsTB.getTitle()))
                .replace("#原价#", StringUtils.nullToEmpty(detailsTB.getOrigin_price()))
                .replace("#券后价#", StringUtils.nullToEmpty(detailsTB.getCoupon_price()))
                .replace("#优惠券#", StringUtils.nullToEmpty(detailsTB.getQuan_price()));
        if (TextUtils.isEmpty(detailsTB.getIntroduce())) {
            shareDiy = removeSection(shareDiy, "#推荐理由#");
        } else {
            shareDiy = shareDiy.replace("#推荐理由#", StringUtils.nullToEmpty(detailsTB.getIntroduce()));
        }
        return shareDiy;
    }

    /**
     * Same template rules as buildTaobaoShareText, using the jd_share_diy template and replacing
     * quanId unconditionally.
     */
    private String buildJdShareText(CommodityJingdongDetailsEntity detailsJD) {
        quanId = detailsJD.getQuan_id();
        title = detailsJD.getTitle();
        imageUrl = detailsJD.getImage();
        commission = detailsJD.getFan_price();
        String shareDiy = AppConfigManager.getInstance().getAppcfg().getJd_share_diy();
        if (TextUtils.isEmpty(shareDiy)) {
            return "";
        }
        UserManager.getInstance().getUserInfo();
        shareDiy = shareDiy.replace("#换行#", "\n");
        if (shareDiy.contains("#短标题#")) {
            if (shareDiy.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsJD.getSub_title())) {
                    shareDiy = removeSection(shareDiy, "#短标题#");
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsJD.getSub_title());
                }
            } else {
                if (TextUtils.isEmpty(detailsJD.getSub_title())) {
                    shareDiy = shareDiy.replace("#短标题#", detailsJD.getTitle());
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsJD.getSub_title());
                }
            }
        }
        shareDiy = shareDiy.replace("#名称#", StringUtils.nullToEmpty(detailsJD.getTitle()))
                .replace("#原价#", StringUtils.nullToEmpty(detailsJD.getOrigin_price()))
                .replace("#券后价#", StringUtils.nullToEmpty(detailsJD.getCoupon_price()))
                .replace("#优惠券#", StringUtils.nullToEmpty(detailsJD.getQuan_price()));
        if (TextUtils.isEmpty(detailsJD.getIntroduce())) {
            shareDiy = removeSection(shareDiy, "#推荐理由#");
        } else {
            shareDiy = shareDiy.replace("#推荐理由#", StringUtils.nullToEmpty(detailsJD.getIntroduce()));
        }
        return shareDiy;
    }

    /**
     * Same rules with the pdd_share_diy template; commission here is fan_price_share rather than
     * fan_price.
     */
    private String buildPddShareText(CommodityPinduoduoDetailsEntity detailsPDD) {
        quanId = detailsPDD.getQuan_id();
        title = detailsPDD.getTitle();
        imageUrl = detailsPDD.getImage();
        commission = detailsPDD.getFan_price_share();
        String shareDiy = AppConfigManager.getInstance().getAppcfg().getPdd_share_diy();
        if (TextUtils.isEmpty(shareDiy)) {
            return "";
        }
        shareDiy = shareDiy.replace("#换行#", "\n");
        if (shareDiy.contains("#短标题#")) {
            if (shareDiy.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsPDD.getSub_title())) {
                    shareDiy = removeSection(shareDiy, "#短标题#");
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsPDD.getSub_title());
                }
            } else {
                if (TextUtils.isEmpty(detailsPDD.getSub_title())) {
                    shareDiy = shareDiy.replace("#短标题#", detailsPDD.getTitle());
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsPDD.getSub_title());
                }
            }
        }
        shareDiy = shareDiy.replace("#名称#", StringUtils.nullToEmpty(detailsPDD.getTitle()))
                .replace("#原价#", StringUtils.nullToEmpty(detailsPDD.getOrigin_price()))
                .replace("#券后价#", StringUtils.nullToEmpty(detailsPDD.getCoupon_price()))
                .replace("#优惠券#", StringUtils.nullToEmpty(detailsPDD.getQuan_price()));
        if (TextUtils.isEmpty(detailsPDD.getIntroduce())) {
            shareDiy = removeSection(shareDiy, "#推荐理由#");
        } else {
            shareDiy = shareDiy.replace("#推荐理由#", StringUtils.nullToEmpty(detailsPDD.getIntroduce()));
        }
        return shareDiy;
    }

    /**
     * This template uses #折扣价# and #折扣# for price and discount, with no coupon placeholder.
     */
    private String buildVipShareText(CommodityVipshopDetailsEntity detailsWPH) {
        quanId = detailsWPH.getQuan_id();
        title = detailsWPH.getTitle();
        imageUrl = detailsWPH.getImage();
        commission = detailsWPH.getFan_price();
        String shareDiy = AppConfigManager.getInstance().getAppcfg().getVip_share_diy();
        if (TextUtils.isEmpty(shareDiy)) {
            return "";
        }
        shareDiy = shareDiy.replace("#换行#", "\n");
        if (shareDiy.contains("#短标题#")) {
            if (shareDiy.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsWPH.getSub_title())) {
                    shareDiy = removeSection(shareDiy, "#短标题#");
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsWPH.getSub_title());
                }
            } else {
                if (TextUtils.isEmpty(detailsWPH.getSub_title())) {
                    shareDiy = shareDiy.replace("#短标题#", detailsWPH.getTitle());
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsWPH.getSub_title());
                }
            }
        }
        shareDiy = shareDiy.replace("#名称#", StringUtils.nullToEmpty(detailsWPH.getTitle()))
                .replace("#原价#", StringUtils.nullToEmpty(detailsWPH.getOrigin_price()))
                .replace("#折扣价#", StringUtils.nullToEmpty(detailsWPH.getCoupon_price()))
                .replace("#折扣#", StringUtils.nullToEmpty(detailsWPH.getDiscount()));
        if (TextUtils.isEmpty(detailsWPH.getIntroduce())) {
            shareDiy = removeSection(shareDiy, "#推荐理由#");
        } else {
            shareDiy = shareDiy.replace("#推荐理由#", StringUtils.nullToEmpty(detailsWPH.getIntroduce()));
        }
        return shareDiy;
    }

    /**
     * Sets only title and commission, and fills no coupon placeholder, so #优惠券# stays in the text
     * if the template has it.
     */
    private String buildKaolaShareText(KaoLaGoodsInfoEntity detailsKaola) {
        title = detailsKaola.getTitle();
        commission = detailsKaola.getFan_price();
        String shareDiy = AppConfigManager.getInstance().getAppcfg().getKaola_share_diy();
        if (TextUtils.isEmpty(shareDiy)) {
            return "";
        }
        shareDiy = shareDiy.replace("#换行#", "\n");
        if (shareDiy.contains("#短标题#")) {
            if (shareDiy.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsKaola.getSub_title())) {
                    shareDiy = removeSection(shareDiy, "#短标题#");
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsKaola.getSub_title());
                }
            } else {
                if (TextUtils.isEmpty(detailsKaola.getSub_title())) {
                    shareDiy = shareDiy.replace("#短标题#", detailsKaola.getTitle());
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsKaola.getSub_title());
                }
            }
        }
        shareDiy = shareDiy.replace("#名称#", StringUtils.nullToEmpty(detailsKaola.getTitle()))
                .replace("#原价#", StringUtils.nullToEmpty(detailsKaola.getOrigin_price()))
                .replace("#券后价#", StringUtils.nullToEmpty(detailsKaola.getCoupon_price()));
        if (TextUtils.isEmpty(detailsKaola.getIntroduce())) {
            shareDiy = removeSection(shareDiy, "#推荐理由#");
        } else {
            shareDiy = shareDiy.replace("#推荐理由#", StringUtils.nullToEmpty(detailsKaola.getIntroduce()));
        }
        return shareDiy;
    }

    /**
     * Takes the first image as the share picture when there is one; #券后价# is the final price and
     * #优惠券# the coupon price.
     */
    private String buildSuningShareText(CommoditySuningshopDetailsEntity detailsSN) {
        quanId = detailsSN.getCoupon_id();
        title = detailsSN.getTitle();
        List<String> images = detailsSN.getImages();
        if (images != null && images.size() > 0) {
            imageUrl = images.get(0);
        }
        commission = detailsSN.getFan_price();
        String shareDiy = AppConfigManager.getInstance().getAppcfg().getSn_share_diy();
        if (TextUtils.isEmpty(shareDiy)) {
            return "";
        }
        shareDiy = shareDiy.replace("#换行#", "\n");
        if (shareDiy.contains("#短标题#")) {
            if (shareDiy.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsSN.getSub_title())) {
                    shareDiy = removeSection(shareDiy, "#短标题#");
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsSN.getSub_title());
                }
            } else {
                if (TextUtils.isEmpty(detailsSN.getSub_title())) {
                    shareDiy = shareDiy.replace("#短标题#", detailsSN.getTitle());
                } else {
                    shareDiy = shareDiy.replace("#短标题#", detailsSN.getSub_title());
                }
            }
        }
        shareDiy = shareDiy.replace("#名称#", StringUtils.nullToEmpty(detailsSN.getTitle()))
                .replace("#原价#", StringUtils.nullToEmpty(detailsSN.getOrigin_price()))
                .replace("#券后价#", StringUtils.nullToEmpty(detailsSN.getFinal_price()))
                .replace("#优惠券#", StringUtils.nullToEmpty(detailsSN.getCoupon_price()));
        if (TextUtils.isEmpty(detailsSN.getIntroduce())) {
            shareDiy = removeSection(shareDiy, "#推荐理由#");
        } else {
            shareDiy = shareDiy.replace("#推荐理由#", StringUtils.nullToEmpty(detailsSN.getIntroduce()));
        }
        return shareDiy;
    }

    /**
     * Cuts the line holding the first occurrence of the placeholder together with the line break
     * before it; with no break before it, the cut starts at 0.
     */
    private String removeSection(String str, String operate) {
        // 删除占位符所在的整行
        if (!str.contains(operate)) {
            return str;
        }
        int position = str.indexOf(operate);
        int start = str.lastIndexOf("\n", position);
        int end = str.indexOf("\n", position);
        if (start == -1) {
            start = 0;
        }
        if (end == -1) {
            end = str.length();
        }
        // Example: "A\nR\nB" with R on the middle line gives "A" + "\nB" = "A\nB"; if R is on the
        // first line, "R\nB" becomes "\nB".
        str = str.substring(0, start) + str.substring(end);
        return str;
    }

    /**
     * Writes the gallery and video into the head image row at index 0; the thumbnail and the share
     * picture change only when the list has exactly one entry.
     */
    private void updateMainImage(ArrayList<String> list) {
        String mainImage = null;
        if (list != null && list.size() == 1) {
            mainImage = list.get(0);
            commodityInfo.setPicUrl(mainImage);
        }

        CommodityInfoBean commodityInfoBean = moduleList.get(0);
        if (commodityInfoBean.getViewType() == 800 && commodityInfoBean instanceof DetailHeadImgModuleEntity) {
            DetailHeadImgModuleEntity headImgModuleEntity = (DetailHeadImgModuleEntity) commodityInfoBean;
            headImgModuleEntity.setM_isShowFirstPic(showFirstPic);
            headImgModuleEntity.setM_list(list);
            if (!TextUtils.isEmpty(mainImage)) {
                headImgModuleEntity.setM_thumUrl(mainImage);
            }
            headImgModuleEntity.setM_videoInfoBean(videoInfo);
            moduleList.set(0, headImgModuleEntity);
            detailAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Video info for the head row; set from the Intent bean or, when still null, by
     * loadTaobaoInfo.
     */
    private VideoInfoBean videoInfo;

    /**
     * Replaces the video info and pushes it into the head image row at index 0.
     */
    private void setVideo(String isVideo, String link, String firstImg) {
        videoInfo = new VideoInfoBean(isVideo, link, firstImg);

        CommodityInfoBean commodityInfoBean = moduleList.get(0);
        if (commodityInfoBean.getViewType() == 800 && commodityInfoBean instanceof DetailHeadImgModuleEntity) {
            DetailHeadImgModuleEntity headImgModuleEntity = (DetailHeadImgModuleEntity) commodityInfoBean;
            headImgModuleEntity.setM_videoInfoBean(videoInfo);
            moduleList.set(0, headImgModuleEntity);
            detailAdapter.notifyItemChanged(0);
        }
    }

    /**
     * On a "login" event the cache flag is cleared and initData runs again, so prices and rewards
     * reload for the new user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof EventBusBean) {
            String type = ((EventBusBean) bean).getType();
            switch (type) {
                case "login": {
                    detailCached = false;
                    initData();
                    break;
                }
            }
        }
    }

    /**
     * Pauses video, hides the adapter's loading dialog, closes the link dialog and reports the
     * page pause.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        if (detailAdapter != null) {
            detailAdapter.hideLoadingDialog();
        }
        dismissDialog();
        StatisticsManager.onPause(mContext, "CommodityDetailsActivity");
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "CommodityDetailsActivity");

        // The flag is shared across pages and reset in initData; once set, the share-award hint is
        // hidden on return.
        if (AppConstants.isShareAwardDone) {
            share_goods_award_hint.setVisibility(View.GONE);
        }
    }

    /**
     * Releases video and barrage resources and unregisters the EventBus subscriber registered in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        barrageView.destroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Needs the score system and dailyShareEnabled. A completed task hides the hint; otherwise
     * score "10" with unit "分" shows "分享+10分", and empty score and unit hide it.
     */
    private void loadDailyShareHint() {
        if (!IntegralTaskUtils.isScoreSystemEnabled()) {
            return;
        }
        if (!dailyShareEnabled) {
            return;
        }
        RequestManager.integralScoreTaskGet("daily_share", new SimpleHttpCallback<IntegralTaskEntity>(mContext) {
            @Override
            public void success(IntegralTaskEntity bean) {
                super.success(bean);
                if (bean.getIs_complete() == 1) {
                    share_goods_award_hint.setVisibility(View.GONE);
                } else {
                    String score = StringUtils.nullToEmpty(bean.getScore());
                    String unit = StringUtils.nullToEmpty(bean.getCustom_unit());
                    String hint = score + unit;
                    if (TextUtils.isEmpty(hint)) {
                        share_goods_award_hint.setVisibility(View.GONE);
                        return;
                    }
                    share_goods_award_hint.setVisibility(View.VISIBLE);
                    share_goods_award_hint.setText("分享+" + hint);
                }
            }

            @Override
            public void error(int errorCode, String error) {
                super.error(errorCode, error);
            }
        });
    }

    /**
     * goodsinfo_title_switch "2" with a non-empty subtitle shows the subtitle; any other case,
     * including a null config, shows the title.
     */
    private String pickTitle(String title, String subTitle) {
        AppConfigEntity.Appcfg config = AppConfigManager.getInstance().getAppcfg();
        if (config == null) config = new AppConfigEntity.Appcfg();
        String mode = config.getGoodsinfo_title_switch();
        return TextUtils.equals(mode, "2") && !TextUtils.isEmpty(subTitle) ? subTitle : title;
    }

    /**
     * A popup switch that is empty or "0" skips the dialog; the shared CommonConstants flag keeps
     * it to one display until that flag is reset.
     */
    private void showPopup() {
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        if (appConfig == null) {
            appConfig = new AppConfigEntity.Appcfg();
        }
        String popSwitch = appConfig.getGoodsinfo_popup_switch();
        if (TextUtils.isEmpty(popSwitch) || TextUtils.equals(popSwitch, "0")) {
            return;
        }
        if (CommonConstants.goodsPopupShown) {
            return;
        }
        CommonConstants.goodsPopupShown = true;
        DialogManager.getInstance(mContext).showGoodsPopupDialog(appConfig.getGoodsinfo_popup_icon(), appConfig.getGoodsinfo_popup_title(), appConfig.getGoodsinfo_popup_desc());
    }

    /**
     * Back first leaves full-screen video if it is active.
     */
    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * True only when page_from is exactly "zero".
     */
    private boolean isZeroBuyMode() {
        return TextUtils.equals(pageFrom, "zero");
    }

    /**
     * Opens the goods list by goodsSign on confirm.
     */
    private void showPddBjDialog() {
        if (popupShown) {
            return;
        }
        popupShown = true;
        DialogManager.getInstance(mContext).showPddBjDialog(CommonUtils.getAppName(mContext), new DialogManager.OnShowPddBjListener() {
            @Override
            public void onConfirm() {
                PageManager.openPddGoodsList(mContext, goodsSign);
            }
        });
    }

    private void reserveHook01() {
    }

    private void reserveHook02() {
    }

    private void reserveHook03() {
    }

    private void reserveHook04() {
    }

    private void reserveHook05() {
    }

    private void reserveHook06() {
    }

    private void reserveHook07() {
    }

    private void reserveHook08() {
    }

    private void reserveHook09() {
    }

    private void reserveHook10() {
    }

    private void reserveHook11() {
    }

    private void reserveHook12() {
    }

    private void reserveHook13() {
    }

    private void reserveHook14() {
    }

    private void reserveHook15() {
    }

    private void reserveHook16() {
    }

    private void reserveHook17() {
    }

    private void reserveHook18() {
    }

    private void reserveHook19() {
    }

    private void reserveHook20() {
    }

    private void reserveHook21() {
    }

    private void reserveHook22() {
    }

    private void reserveHook23() {
    }

    private void reserveHook24() {
    }

    private void reserveHook25() {
    }

    private void reserveHook26() {
    }

    private void reserveHook27() {
    }

    private void reserveHook28() {
    }

    private void reserveHook29() {
    }

    private void reserveHook30() {
    }

    private void reserveHook31() {
    }

    private void reserveHook32() {
    }

    private void reserveHook33() {
    }

    private void reserveHook34() {
    }

    private void reserveHook35() {
    }

    private void reserveHook36() {
    }

    private void reserveHook37() {
    }

    private void reserveHook38() {
    }

    private void reserveHook39() {
    }

    private void reserveHookC() {
    }

    /**
     * Types 1 and 2 label the copy button "口令", others "链接"; styles without a copy button are
     * skipped.
     */
    private void refreshBuyButtonText() {
        if (copyPwdButton == null) return;

        if (commodityType == 1 || commodityType == 2) {
            copyPwdButton.setText("口令");
        } else {
            copyPwdButton.setText("链接");
        }
    }

    /**
     * Copy flow: login, then the CheckBeiAnUtils check, then the template is loaded and
     * CommodityDetailShareUtil builds the link. The copied text is the link, or the template with
     * placeholders filled when it uses the shop or order-link placeholder.
     */
    private void bindShareButtonListener() {
        if (copyPwdButton == null) return;

        copyPwdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new CheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean isChecked() {
                                return beianChecked;
                            }

                            @Override
                            public void showLoading() {
                                showProgressDialog();
                            }

                            @Override
                            public void dismissLoading() {
                                dismissProgressDialog();
                            }

                            @Override
                            public void onSuccess() {
                                beianChecked = true;
                                showProgressDialog();
                                // Loaded right before the share call so shareShopLink matches the
                                // current template.
                                loadShareTemplate();
                                new CommodityDetailShareUtil(mContext, commodityType, commodityId, quanId, couponUrl, displayTitle, imageUrl, searchId, storeId, customFlag)
                                        .share(true, shareShopLink, new CommodityDetailShareUtil.OnShareListener() {
                                            @Override
                                            public void onShareReady(CommodityShareEntity shareEntity) {
                                                dismissProgressDialog();
                                                String shopUrl = StringUtils.nullToEmpty(shareEntity.getShopWebUrl());
                                                String template = shareTemplate;

                                                String commodityMsg;
                                                // Types 1 and 2 copy the getTbPwd value and others
                                                // the short URL; an empty value shows a failure
                                                // toast and copies nothing.
                                                if (commodityType == 1 || commodityType == 2) {
                                                    if (TextUtils.isEmpty(shareEntity.getTbPwd())) {
                                                        ToastUtils.show(mContext, "生成淘口令失败");
                                                        return;
                                                    }
                                                    commodityMsg = StringUtils.nullToEmpty(shareEntity.getTbPwd());
                                                } else {
                                                    if (TextUtils.isEmpty(shareEntity.getShorUrl())) {
                                                        ToastUtils.show(mContext, "生成链接失败");
                                                        return;
                                                    }
                                                    commodityMsg = StringUtils.nullToEmpty(shareEntity.getShorUrl());
                                                }
                                                String copyText = commodityMsg;
                                                // Example template "店铺:#个人店铺#\n下单:#下单链接#" becomes
                                                // "店铺:" plus shopUrl, a line break, and "下单:" plus
                                                // the link.
                                                if (shareShopLink || template.contains("#下单链接#")) {
                                                    copyText = template.replace("#个人店铺#", shopUrl).replace("#下单链接#", commodityMsg);
                                                }
                                                ClipBoardUtil.copyText(mContext, copyText);
                                            }

                                            @Override
                                            public void onShareFailed(String reason) {
                                                dismissProgressDialog();
                                                if (commodityType == 1 || commodityType == 2) {
                                                    ToastUtils.show(mContext, "生成淘口令失败");
                                                } else {
                                                    ToastUtils.show(mContext, "生成链接失败");
                                                }
                                            }
                                        });
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Picks the goods-share template for commodityType, renames that platform's link placeholder
     * to #下单链接# and turns #换行# into line breaks; types without a template, and a null config, give
     * an empty template.
     */
    private void loadShareTemplate() {
        AppConfigEntity.Appcfg appConfig = AppConfigManager.getInstance().getAppcfg();
        if (appConfig == null) {
            shareShopLink = false;
            shareTemplate = "";
            return;
        }
        switch (commodityType) {
            case 1:
            case 2: {
                shareTemplate = StringUtils.nullToEmpty(appConfig.getTaobao_goods_share_diy()).replaceAll("#淘口令#", "#下单链接#");
                break;
            }
            case 3: {
                shareTemplate = StringUtils.nullToEmpty(appConfig.getJd_goods_share_diy()).replaceAll("#京东短网址#", "#下单链接#");
                break;
            }
            case 4: {
                shareTemplate = StringUtils.nullToEmpty(appConfig.getPdd_goods_share_diy()).replaceAll("#拼多多短网址#", "#下单链接#");
                break;
            }
            case 9: {
                shareTemplate = StringUtils.nullToEmpty(appConfig.getVip_goods_share_diy()).replaceAll("#唯品会短网址#", "#下单链接#");
                break;
            }
            case 11: {
                shareTemplate = StringUtils.nullToEmpty(appConfig.getKaola_goods_share_diy()).replaceAll("#考拉短网址#", "#下单链接#");
                break;
            }
            case 12: {
                shareTemplate = StringUtils.nullToEmpty(appConfig.getSn_goods_share_diy()).replaceAll("#苏宁短网址#", "#下单链接#");
                break;
            }
            default: {
                shareTemplate = "";
                break;
            }
        }
        shareTemplate = shareTemplate.replaceAll("#换行#", "\n");
        // The shop-link placeholder also asks CommodityDetailShareUtil to produce a shop URL.
        shareShopLink = shareTemplate.contains("#个人店铺#");
    }

    /**
     * The ad entry shows only when the detail's adRewardShow is "1", the user is logged in and the
     * ad config status is "1"; any other outcome hides it.
     */
    private void loadAdRewardConfig() {
        if (!TextUtils.equals(adRewardShow, "1")) {
            iv_ad_show.setVisibility(View.GONE);
            adRewardShowing = false;
            return;
        }
        if (!UserManager.getInstance().isLogin()) {
            iv_ad_show.setVisibility(View.GONE);
            adRewardShowing = false;
            return;
        }
        RequestManager.customAdConfig(new SimpleHttpCallback<GoodsDetailRewardAdConfigEntity>(mContext) {
            @Override
            public void success(GoodsDetailRewardAdConfigEntity bean) {
                super.success(bean);
                if (!TextUtils.equals(bean.getStatus(), "1")) {
                    iv_ad_show.setVisibility(View.GONE);
                    adRewardShowing = false;
                    return;
                }
                // While the ad image shows, go_back_top is hidden here and kept hidden by the
                // scroll listener.
                adRewardShowing = true;
                go_back_top.setVisibility(View.GONE);
                iv_ad_show.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(mContext, iv_ad_show, StringUtils.nullToEmpty(bean.getImg()));
                iv_ad_show.setOnClickListener(v -> {
                    // A stored "no remind" preference plays the ad at once; otherwise the dialog
                    // shows adRewardContent and can set that preference.
                    if (SPManager.getInstance().getBoolean(CommonConstant.KEY_REWARD_AD_NO_REMIND, false)) {
                        playAdReward();
                        return;
                    }
                    DialogManager.getInstance(mContext).showRewardAdDialog(StringUtils.nullToEmpty(adRewardContent), new DialogManager.OnGoodsDetailRewardAdListener() {
                        @Override
                        public void onNoRemind() {
                            SPManager.getInstance().putBoolean(CommonConstant.KEY_REWARD_AD_NO_REMIND, true);
                        }

                        @Override
                        public void onConfirm() {
                            playAdReward();
                        }
                    });
                });
            }

            @Override
            public void error(int errorCode, String error) {
                iv_ad_show.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Plays a reward video; on reward it reports the task, shows adRewardPrice in a toast and
     * reloads the platform detail so updated prices appear. Show and fail events are ignored.
     */
    private void playAdReward() {
        AppUnionAdManager.showRewardVideo(mContext, new OnAdPlayListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onReward() {
                RequestManager.customAdTask(commodityId, commodityType, new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        super.success(baseEntity);
                        ToastUtils.showReward(mContext, adRewardPrice);
                        loadPlatformDetail();
                    }

                    @Override
                    public void error(int errorCode, String error) {
                        ToastUtils.show(mContext, error);
                    }
                });
            }

            @Override
            public void onFail() {

            }
        });
    }
}
