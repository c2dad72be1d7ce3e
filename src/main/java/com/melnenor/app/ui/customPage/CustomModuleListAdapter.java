/*
 * Renders a configurable page in a RecyclerView from a list of module entities, choosing a layout
 * and a bind method from each item's view type code. convert is the single entry point: it
 * dispatches to one bind method per module kind. These cover banners, puzzle pictures, icon grids,
 * a horizontal video-coupon strip, embedded web pages, shop entries, goods cards in six styles,
 * and native ads from two ad SDKs. The ad path shares state across calls: the ad type, one cached
 * ad wrapper per SDK and size, the position of the last bound ad row, and a lazily created
 * handler. SDK callbacks post messages to that handler to re-bind or remove that row. The host
 * wires the grid spans through configureSpanSize and drives ad lifecycles with pauseAds, resumeAds
 * and destroyAds.
 */
package com.melnenor.app.ui.customPage;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.BaseApplication;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseModuleEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.common.ImageEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DataCacheUtils;
import com.belrovio.util.ListUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipImageViewPager;
import com.google.gson.Gson;
import com.galderel.moduletencentad.AD_TYPE;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.PangolinAdSdkManager;
import com.galderel.moduletencentad.TencentAdManager;
import com.galderel.moduletencentad.UniAdWraper;
import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;
import com.galderel.moduletencentad.listener.TencentNativeLoadListener;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.CustomDouQuanEntity;
import com.melnenor.app.entity.CustomGoodsTopEntity;
import com.melnenor.app.entity.CustomModuleAdEntity;
import com.melnenor.app.entity.IframEntity;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.entity.ShopItemEntity;
import com.melnenor.app.entity.app.ModuleExtendsEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.customShop.adapter.ShopGoodsListAdapter;
import com.melnenor.app.ui.douyin.HomeDouQuanListAdapter;
import com.melnenor.app.ui.webview.widget.CommWebView;
import com.melnenor.app.widget.PuzzleBtView;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.melnenor.app.widget.menuGroupView.MenuGroupHorizontalView;
import com.melnenor.app.widget.menuGroupView.MenuGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：自定义页
 */
public class CustomModuleListAdapter extends BaseMultiItemQuickAdapter<BaseModuleEntity, BaseViewHolder> {
    /**
     * Stored by setOnBannerScrollListener; the listener interface declares no methods.
     */
    private OnBannerScrollListener bannerScrollListener;
    /**
     * Created lazily by the first bindTencentAd, on the thread that binds rows. Every ad callback
     * checks it for null before posting, so callbacks that arrive before any ad row was bound are
     * dropped. Message 1000 re-binds the row at adPosition and 1101 removes it.
     */
    private MyHandler handler;
    /**
     * Adapter position of the most recently bound ad row. It is shared by all ad callbacks, so
     * with several ad rows on the page every refresh or removal acts on whichever row was bound
     * last.
     */
    private int adPosition;

    /**
     * Ad wrappers cached per SDK and per size (feed or grid). Once a load callback stores one,
     * later binds show the cached wrapper instead of requesting a new ad. destroyAds releases all
     * four.
     */
    private UniAdWraper tencentFeedAd;
    private UniAdWraper pangolinFeedAd;
    private UniAdWraper tencentGridAd;
    private UniAdWraper pangolinGridAd;
    /**
     * Resolved once, by whichever of loadFeedAd or loadGridAd runs first. After that, both ad
     * sizes use the SDK that was chosen first.
     */
    private AD_TYPE adType;
    /**
     * Used by the ad code. attachAdView casts it to Activity, so a cached Pangolin ad can only be
     * attached when the adapter was built with an Activity.
     */
    private Context context;
    /**
     * Subtracted from the screen width when goods styles 0, 1 and 4 size their picture. It starts
     * at 0 and changes only through setItemSpacing.
     */
    protected int itemSpacing = 0;//商品列表间距

    /**
     * Registers one layout per module type code. An item's getItemType must return one of these
     * codes to get a layout. MARGIN has a layout but no branch in convert, so its row is shown
     * exactly as inflated.
     */
    public CustomModuleListAdapter(Context context, List<BaseModuleEntity> data) {
        super(data);
        this.context = context;
        addItemType(ModuleTypeEnum.MARGIN.getCode(), R.layout.custom_module_margin);
        addItemType(ModuleTypeEnum.FOCUS.getCode(), R.layout.custom_module_force);
        addItemType(ModuleTypeEnum.FREE_FOCUS.getCode(), R.layout.custom_module_free_force);
        addItemType(ModuleTypeEnum.PIC.getCode(), R.layout.custom_module_pic);
        addItemType(ModuleTypeEnum.EYE_SLIDE.getCode(), R.layout.custom_module_eye_slide);
        addItemType(ModuleTypeEnum.EYE.getCode(), R.layout.custom_module_eye);
        addItemType(ModuleTypeEnum.DOU_QUAN.getCode(), R.layout.layout_home_douquan);
        addItemType(ModuleTypeEnum.CUSTOM_LINK.getCode(), R.layout.home_head_webview);
        addItemType(ModuleTypeEnum.HTML.getCode(), R.layout.custom_module_html);
        addItemType(ModuleTypeEnum.SHOP_HOME.getCode(), R.layout.item_list_my_shop_categroy);
        addItemType(ModuleTypeEnum.SHOP_HOME1.getCode(), R.layout.item_list_shop);
        addItemType(ModuleTypeEnum.GOODS_TOP.getCode(), R.layout.custom_module_goods_top);
        addItemType(ModuleTypeEnum.TENCENT_AD.getCode(), R.layout.item_tencent_ad_container);
        addItemType(ModuleTypeEnum.GOODS.getCode(), R.layout.item_commodity_search_result_2);
        addItemType(ModuleTypeEnum.GOODS1.getCode(), R.layout.item_commodity_search_result_type_1);
        addItemType(ModuleTypeEnum.GOODS2.getCode(), R.layout.item_commodity_search_result_1);
        addItemType(ModuleTypeEnum.GOODS3.getCode(), R.layout.item_commodity_search_result_type_2);
        addItemType(ModuleTypeEnum.GOODS4.getCode(), R.layout.item_commodity_search_result_type_4);
        addItemType(ModuleTypeEnum.GOODS5.getCode(), R.layout.item_commodity_search_result_type_5);
    }

    /**
     * Null-safe string comparison of a module type string with the enum entry's name.
     */
    public static boolean isTypeMatch(String string, ModuleTypeEnum focus) {
        return TextUtils.equals(string, focus.getName());
    }

    /**
     * Maps a goods style number to its view type code: 1 to 5 give GOODS1 to GOODS5, and any other
     * value, including 0 or 7, gives GOODS. convert then passes the same number back to
     * bindGoodsItem.
     */
    public static int getGoodsViewType(int i) {
        switch (i) {
            case 1:
                return ModuleTypeEnum.GOODS1.getCode();
            case 2:
                return ModuleTypeEnum.GOODS2.getCode();
            case 3:
                return ModuleTypeEnum.GOODS3.getCode();
            case 4:
                return ModuleTypeEnum.GOODS4.getCode();
            case 5:
                return ModuleTypeEnum.GOODS5.getCode();
            default:
                return ModuleTypeEnum.GOODS.getCode();
        }
    }

    /**
     * Dispatches on the holder's view type and calls exactly one bind method. Each bind method
     * casts the item to the entity class its layout expects, so an item whose class does not match
     * its type code throws ClassCastException. Codes with no branch fall through to doNothing.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder helper, BaseModuleEntity item) {
        int viewType = helper.getItemViewType();
        if (isViewType(viewType, ModuleTypeEnum.FOCUS)) {//多焦点布局
            bindFocus(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.FREE_FOCUS)) {//自由焦点布局
            bindFreeFocus(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.PIC)) {//拼图布局
            bindPic(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.EYE_SLIDE)) {//多神奇九宫格布局
            bindEyeSlide(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.EYE)) {//神奇九宫格布局
            bindEye(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.DOU_QUAN)) {//抖券
            bindDouQuan(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.CUSTOM_LINK)) {//自定义链接
            bindCustomLink(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.HTML)) {//自定义html
            bindHtml(helper, item);
        }  else if (isViewType(viewType, ModuleTypeEnum.SHOP_HOME)) {
            bindShopHome(helper, item);
        }  else if (isViewType(viewType, ModuleTypeEnum.SHOP_HOME1)) {
            bindShopHome1(helper, item);
        }   else if (isViewType(viewType, ModuleTypeEnum.GOODS_TOP)) {
            bindGoodsTop(helper, item);
        }  else if (isViewType(viewType, ModuleTypeEnum.TENCENT_AD)) {
            bindTencentAd(helper, item);
        } else if (isViewType(viewType, ModuleTypeEnum.GOODS)) {//商品样式
            bindGoodsItem(helper, item, 0);
        } else if (isViewType(viewType, ModuleTypeEnum.GOODS1)) {//商品样式
            bindGoodsItem(helper, item, 1);
        } else if (isViewType(viewType, ModuleTypeEnum.GOODS2)) {//商品样式
            bindGoodsItem(helper, item, 2);
        } else if (isViewType(viewType, ModuleTypeEnum.GOODS3)) {//商品样式
            bindGoodsItem(helper, item, 3);
        } else if (isViewType(viewType, ModuleTypeEnum.GOODS4)) {//商品样式
            bindGoodsItem(helper, item, 4);
        } else if (isViewType(viewType, ModuleTypeEnum.GOODS5)) {//商品样式
            bindGoodsItem(helper, item, 5);
        } else {
            doNothing();
        }

    }

    /**
     * Builds an auto-cycling banner from the module's route list. Each slide keeps the route
     * fields so a tap can reopen the same destination.
     */
    private void bindFocus(BaseViewHolder helper, BaseModuleEntity item) {
        ShipImageViewPager home_header_type_ads = helper.getView(R.id.home_header_type_ads);
        // The tag records the position this pager was last filled for. Rebinding the same
        // position, for example after notifyItemChanged, returns early so the carousel is not
        // reset. A data change at an unchanged position therefore does not refresh the banner.
        if (home_header_type_ads.getTag() != null && (int) home_header_type_ads.getTag() == helper.getAdapterPosition()) {
            return;
        }
        // The tag is set before the list is checked, so an empty module still counts as bound for
        // this position.
        home_header_type_ads.setTag(helper.getAdapterPosition());
        AppConfigEntity.Index index = (AppConfigEntity.Index) item;
        index.getModule_extends();
        List<RouteInfoBean> extend_data1 = index.getExtend_data();
        if (extend_data1 == null) {
            extend_data1 = new ArrayList<>();
        }
        StringUtils.toInt(index.getExtend_type(), 0);
        List<AppConstants.ColorInfo> fragmentList = new ArrayList<>();
        ArrayList<ImageEntity> networkUrls = new ArrayList<>();
        // Each route entry becomes an ImageEntity carrying both the picture URL and the route
        // fields that the click handler reads back.
        for (int i = 0; i < extend_data1.size(); i++) {
            RouteInfoBean jumpInfo = extend_data1.get(i);
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setUrl(jumpInfo.getImage_full());
            imageEntity.setType(jumpInfo.getType());
            imageEntity.setPage(jumpInfo.getPage());
            imageEntity.setExt_data(jumpInfo.getExt_data());
            imageEntity.setPage_name(jumpInfo.getName());
            imageEntity.setExt_array(jumpInfo.getExt_array());
            networkUrls.add(imageEntity);
            String focus_color = jumpInfo.getFocus_color();
            String focus_other_color = jumpInfo.getFocus_other_color();
            if (TextUtils.isEmpty(focus_color)) {
                focus_color = "#E8C48A";
            }
            if (TextUtils.isEmpty(focus_other_color)) {
                focus_other_color = "#E8C48A";
            }
            fragmentList.add(new AppConstants.ColorInfo(focus_color, focus_other_color));
        }
        // With no slides, the method returns without touching size or visibility, so the pager
        // keeps whatever it showed before.
        if (networkUrls.size() <= 0)
            return;
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        int bottom = ScreenUtils.dp2px(mContext, 20);
        // Height is 10/24 of the width minus 20dp, and the pager itself spans the full width. For
        // example, with a width of 1080px and 20dp at 3x density (60px): (1080 − 60) × 10 / 24 =
        // 10200 / 24 = 425px.
        int customHeight = (screenWidth - bottom) * 10 / 24;
        FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, customHeight);
        home_header_type_ads.setLayoutParams(linearParams);
        home_header_type_ads.reset();
        home_header_type_ads.setImageResourcesFrom(0, networkUrls, new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int index, View imageView) {
                // index points into networkUrls, the same list handed to the pager. The route is
                // rebuilt from the fields copied above.
                ImageEntity imageEntity = networkUrls.get(index);
                PageManager.openRoute(mContext, new RouteInfoBean(
                        imageEntity.getType(),
                        imageEntity.getPage(),
                        imageEntity.getExt_data(),
                        imageEntity.getPage_name(),
                        imageEntity.getExt_array()
                ));
            }
        });
    }

    /**
     * A banner whose height follows the aspect ratio of its first picture. It uses the same
     * position tag guard as bindFocus.
     */
    private void bindFreeFocus(BaseViewHolder helper, BaseModuleEntity item) {
        ShipImageViewPager shipImageViewPager = helper.getView(R.id.shipViewPager);
        if (shipImageViewPager.getTag() != null && (int) shipImageViewPager.getTag() == helper.getAdapterPosition()) {
            return;
        }
        shipImageViewPager.setTag(helper.getAdapterPosition());

        AppConfigEntity.Index index = (AppConfigEntity.Index) item;
        List<RouteInfoBean> extend_data1 = index.getExtend_data();
        if (extend_data1 == null) {
            extend_data1 = new ArrayList<>();
        }
        final ArrayList<ImageEntity> networkUrls = new ArrayList<>();
        for (int i = 0; i < extend_data1.size(); i++) {
            RouteInfoBean jumpInfo = extend_data1.get(i);
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setUrl(jumpInfo.getImage_full());
            imageEntity.setType(jumpInfo.getType());
            imageEntity.setPage(jumpInfo.getPage());
            imageEntity.setExt_data(jumpInfo.getExt_data());
            imageEntity.setPage_name(jumpInfo.getName());
            imageEntity.setExt_array(jumpInfo.getExt_array());
            networkUrls.add(imageEntity);

        }
        // Unlike bindFocus, an empty list hides the pager. The tag is already set, so the hidden
        // state persists across rebinds of this position.
        if (networkUrls.size() == 0) {
            shipImageViewPager.setVisibility(View.GONE);
            return;
        }

        shipImageViewPager.setVisibility(View.VISIBLE);
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        //先加载一次图片获取宽高
        ImageLoader.loadImageWithListener(mContext, new ImageView(mContext), networkUrls.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
            @Override
            public void onSuccess(ImageView view, String url, Bitmap bitmap) {
                // The width is multiplied before dividing so integer division does not lose
                // precision. For example, with a 1080px screen and a 750×300 bitmap: 1080 × 300 /
                // 750 = 432px.
                int height = screenWidth * bitmap.getHeight() / bitmap.getWidth();
                FrameLayout.LayoutParams linearParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
                shipImageViewPager.setLayoutParams(linearParams);
                shipImageViewPager.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                shipImageViewPager.setImageResources(networkUrls, new ShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int index, View imageView) {
                        ImageEntity imageEntity = networkUrls.get(index);
                        PageManager.openRoute(mContext, new RouteInfoBean(
                                imageEntity.getType(),
                                imageEntity.getPage(),
                                imageEntity.getExt_data(),
                                imageEntity.getPage_name(),
                                imageEntity.getExt_array()
                        ));
                    }
                });
            }

            @Override
            public void onFailed(ImageView view, String url) {

            }
        });
    }

    /**
     * Converts the route list into puzzle button entries and hands them to PuzzleBtView.
     * extend_type is parsed as the template number, with 0 as the fallback. There is no tag guard,
     * so the puzzle is rebuilt on every bind.
     */
    private void bindPic(BaseViewHolder helper, BaseModuleEntity item) {
        AppConfigEntity.Index index = (AppConfigEntity.Index) item;
        int standard_tpl_switch = StringUtils.toInt(index.getExtend_type(), 0);
        List<RouteInfoBean> extend_data1 = index.getExtend_data();
        if (extend_data1 == null) {
            extend_data1 = new ArrayList<>();
        }
        List<PuzzleBtView.PussleBtInfo> bitmapList = new ArrayList<>();
        for (int i = 0; i < extend_data1.size(); i++) {
            RouteInfoBean jumpInfo = extend_data1.get(i);
            PuzzleBtView.PussleBtInfo bt = new PuzzleBtView.PussleBtInfo();
            bt.setImageUrl(jumpInfo.getImage_full());
            bt.setExtData(jumpInfo.getExt_data());
            bt.setPage(jumpInfo.getPage());
            bt.setPageName(jumpInfo.getName());
            bt.setType(jumpInfo.getType());
            bt.setExtArray(jumpInfo.getExt_array());
            bitmapList.add(bt);
        }
        PuzzleBtView puzzleBtView = helper.getView(R.id.puzzleBtView);
        puzzleBtView.setPuzzleData(standard_tpl_switch, bitmapList, null);
    }

    /**
     * Builds a paged icon menu from module_extends settings and the route list.
     */
    private void bindEyeSlide(BaseViewHolder helper, BaseModuleEntity item) {
        MenuGroupHorizontalView menu_group_vp = helper.getView(R.id.menu_group_vp);
        AppConfigEntity.Index index = (AppConfigEntity.Index) item;
        String summary = index.getModule_extends();
        List<RouteInfoBean> data = index.getExtend_data();
        if (data == null) {
            data = new ArrayList<>();
        }
        ModuleExtendsEntity moduleExtendsEntity;
        try {
            // Gson returns null for null or empty input and throws on malformed JSON. Both cases
            // fall through to the defaults below: icon size 2, with top and bottom margins on.
            moduleExtendsEntity = new Gson().fromJson(summary, ModuleExtendsEntity.class);
        } catch (Exception e) {
            moduleExtendsEntity = null;
        }
        if (moduleExtendsEntity == null) {
            moduleExtendsEntity = new ModuleExtendsEntity();
            moduleExtendsEntity.setIcon_size_switch(2);
            moduleExtendsEntity.setTop_margin_switch(1);
            moduleExtendsEntity.setBottom_margin_switch(1);
        }
        List<MenuGroupBean> menuBeans = new ArrayList<>();
        // Row count: 3 when icon_layout is 3, otherwise 2. This value sets the slice size below,
        // drives the reordering loop, and is passed to the widget.
        int count = moduleExtendsEntity.getIcon_layout() == 3 ? 3 : 2;
        // Splits the entries into slices of 5 × count (10 or 15 entries). Each slice is reordered
        // on its own.
        List<List<RouteInfoBean>> slideList = ListUtils.splitList(data, 5 * count);
        // Becomes true if any entry in any slice has a non-empty sub_name. It is passed once for
        // the whole widget.
        boolean hasSubTitle = false;
        for (int j = 0; j < slideList.size(); j++) {
            List<RouteInfoBean> routeInfoBeans = slideList.get(j);
            // Number of positions per row in this slice. With 10 entries and count 2: 10 % 2 + 10
            // / 2 = 5. With 7 entries: 7 % 2 + 7 / 2 = 1 + 3 = 4.
            int page = routeInfoBeans.size() % count + routeInfoBeans.size() / count;
            for (int i = 0; i < page; i++) {
                for (int k = 0; k < count; k++) {
                    // Interleaves the slice's rows into one sequence. For 10 entries and count 2,
                    // pos = i + k × 5 gives 0,5,1,6,2,7,3,8,4,9. For 7 entries, page is 4, which
                    // gives 0,4,1,5,2,6,3, and the out-of-range slot 7 is skipped by the check
                    // below.
                    int pos = i + k * page;
                    if (pos < routeInfoBeans.size()) {
                        RouteInfoBean imageEntity = routeInfoBeans.get(pos);
                        MenuGroupBean bean = new MenuGroupBean();
                        bean.setName(imageEntity.getName());
                        bean.setImageUrl(imageEntity.getImage_full());
                        bean.setPage(imageEntity.getPage());
                        bean.setSubName(imageEntity.getSub_name());

                        bean.setType(imageEntity.getType());
                        bean.setPageName(imageEntity.getName());
                        bean.setExtData(imageEntity.getExt_data());
                        bean.setExtArray(imageEntity.getExt_array());
                        if (!TextUtils.isEmpty(imageEntity.getSub_name())) {
                            hasSubTitle = true;
                        }
                        menuBeans.add(bean);
                    }
                }
            }
        }
        // Margin code passed to the widget: 3 for both margins, 1 for top only, 2 for bottom only,
        // 0 for neither. Only a switch value of exactly 1 counts as on.
        int type;
        int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
        int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            type = 3;
        } else if (top_margin_switch == 1) {
            type = 1;
        } else if (bottom_margin_switch == 1) {
            type = 2;
        } else {
            type = 0;
        }
        // An empty menu hides the widget instead of binding an empty list.
        if (menuBeans.size() > 0) {
            menu_group_vp.setVisibility(View.VISIBLE);
            menu_group_vp.setMenuData(menuBeans, hasSubTitle, count, type, moduleExtendsEntity.getIcon_size_switch(), null);
        } else {
            menu_group_vp.setVisibility(View.GONE);
        }
    }

    /**
     * Single-page icon grid. Column count comes from extend_type and margins and icon size from
     * module_extends. Unlike bindEyeSlide, visibility is never changed here, even when the list is
     * empty.
     */
    private void bindEye(BaseViewHolder helper, BaseModuleEntity item) {
        MenuGroupView menu_group_vp = helper.getView(R.id.menu_group_vp);

        AppConfigEntity.Index index = (AppConfigEntity.Index) item;
        String summary = index.getModule_extends();
        List<RouteInfoBean> data = index.getExtend_data();
        if (data == null) {
            data = new ArrayList<>();
        }
        int index_icon_type = StringUtils.toInt(index.getExtend_type(), 0);
        ModuleExtendsEntity moduleExtendsEntity;
        try {
            moduleExtendsEntity = new Gson().fromJson(summary, ModuleExtendsEntity.class);
        } catch (Exception e) {
            moduleExtendsEntity = null;
        }
        if (moduleExtendsEntity == null) {
            moduleExtendsEntity = new ModuleExtendsEntity();
            moduleExtendsEntity.setIcon_size_switch(2);
            moduleExtendsEntity.setTop_margin_switch(1);
            moduleExtendsEntity.setBottom_margin_switch(1);
        }
        ArrayList<MenuGroupBean> dataList = new ArrayList<>();
        int count = 4;
        // extend_type 8 or 4 gives 4 columns, and 10 or 5 gives 5. Any other value, including an
        // unparsable one, keeps the default of 4.
        switch (index_icon_type) {
            case 8:
            case 4:
                count = 4;
                break;
            case 10:
            case 5:
                count = 5;
                break;
        }

        for (int i = 0; i < data.size(); i++) {
            MenuGroupBean menuBean = new MenuGroupBean();
            menuBean.setName(data.get(i).getName());
            menuBean.setImageUrl(data.get(i).getImage_full());
            menuBean.setExtData(data.get(i).getExt_data());
            menuBean.setPageName(data.get(i).getName());
            menuBean.setPage(data.get(i).getPage());
            menuBean.setType(data.get(i).getType());
            menuBean.setExtArray(data.get(i).getExt_array());
            dataList.add(menuBean);
        }
        int type;
        int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
        int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            type = 3;
        } else if (top_margin_switch == 1) {
            type = 1;
        } else if (bottom_margin_switch == 1) {
            type = 2;
        } else {
            type = 0;
        }
        // icon_size_switch 1 is passed as 2, and any other value, including the default 2, is
        // passed as 1.
        menu_group_vp.setMenuData(dataList, null, count, moduleExtendsEntity.getIcon_size_switch() == 1 ? 2 : 1, type);
    }

    /**
     * Fills a horizontal list with the module's coupon videos. A new layout manager and adapter
     * are created on every bind.
     */
    private void bindDouQuan(BaseViewHolder helper, BaseModuleEntity item) {
        CustomDouQuanEntity douQuanEntity = (CustomDouQuanEntity) item;

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        HomeDouQuanListAdapter adapter = new HomeDouQuanListAdapter(douQuanEntity.getList());
        recyclerView.setAdapter(adapter);

        // The tap first writes the whole list to DataCacheUtils, then opens the video list at the
        // tapped position.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DataCacheUtils.cacheList(BaseApplication.getInstance(), douQuanEntity.getList());
                PageManager.openVideoList(mContext, 1, position, 0);
            }
        });

    }



    /**
     * Embeds a web page whose URL comes from the page field of the module_extends JSON.
     */
    private void bindCustomLink(BaseViewHolder helper, BaseModuleEntity item) {
        CommWebView webView = helper.getView(R.id.com_web_view);
        AppConfigEntity.Index index = (AppConfigEntity.Index) item;
        String module_extends = index.getModule_extends();
        String page = null;
        // The catch covers malformed JSON. It also covers a null or empty module_extends: fromJson
        // then returns null and getPage throws NullPointerException. Both leave page null.
        try {
            IframEntity iframEntity = new Gson().fromJson(module_extends, IframEntity.class);
            page = iframEntity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no URL, the method returns before the tag is set, so a later bind with data at this
        // position is still processed.
        if (TextUtils.isEmpty(page)) {
            return;
        }
        // The tag guard stops each rebind of the same position from reloading the page.
        if (webView.getTag() != null && (int) webView.getTag() == helper.getAdapterPosition()) {
            return;
        }
        webView.setTag(helper.getAdapterPosition());
        // The view starts 1dp tall. It switches to WRAP_CONTENT once the page has finished
        // loading, so the row grows to fit the rendered content instead of showing a blank area
        // while loading.
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mContext, 1)));

        page = StringUtils.safeString(page);
        webView.loadUrl(page);
        webView.setWebViewListener(new CommWebView.WebViewListener() {
            @Override
            public void onPageFinished2(String url) {
                super.onPageFinished2(url);
                webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        });

    }

    /**
     * Same flow as bindCustomLink, except the page field holds HTML markup that is rendered
     * directly instead of a URL.
     */
    private void bindHtml(BaseViewHolder helper, BaseModuleEntity item) {
        CommWebView webView = helper.getView(R.id.com_web_view);
        AppConfigEntity.Index index = (AppConfigEntity.Index) item;
        String module_extends = index.getModule_extends();
        String page = null;
        try {
            IframEntity iframEntity = new Gson().fromJson(module_extends, IframEntity.class);
            page = iframEntity.getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }
        if (webView.getTag() != null && (int) webView.getTag() == helper.getAdapterPosition()) {
            return;
        }
        webView.setTag(helper.getAdapterPosition());
        webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, CommonUtils.dip2px(mContext, 1)));

        page = StringUtils.safeString(page);
        // The check is a literal, case-sensitive search. Markup that opens with "<HTML>" or "<html
        // lang=...>" is wrapped again. Fragments get a minimal document with a device-width,
        // non-zoomable viewport.
        if (!page.contains("<html>")) {
            page = "<html><head>" +
                    "<meta name= \"viewport\" " +
                    "content= \"width=device-width, " +
                    "initial-scale=1.0, " +
                    "maximum-scale=1.0," +
                    " user-scalable=0\"></head>" +
                    "<body>" + page + "</body></html>";
        }
        // A null base URL and null history URL load the markup as-is with UTF-8 encoding.
        webView.loadDataWithBaseURL(null, page, "text/html", "UTF-8", null);
        webView.setWebViewListener(new CommWebView.WebViewListener() {
            @Override
            public void onPageFinished2(String url) {
                super.onPageFinished2(url);
                webView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            }
        });

    }

    /**
     * Binds one shop goods card: picture, name, prices, sales and an optional commission line. A
     * tap opens the route given by index_name, with goods_id as the page.
     */
    private void bindShopHome(BaseViewHolder helper, BaseModuleEntity item) {
        MyShopItemEntity bean = (MyShopItemEntity) item;
        ImageView iv_commodity_photo = helper.getView(R.id.iv_commodity_photo);
        String img = CommonUtils.formatImageUrl(bean.getImage());
        ImageLoader.loadImage(mContext, iv_commodity_photo, img, R.drawable.ic_pic_default);

        helper.setText(R.id.tv_commodity_name, bean.getGoods_name());
        helper.setText(R.id.tv_commodity_real_price, bean.getPrice());
        TextView tv_commodity_original_price = helper.getView(R.id.tv_commodity_original_price);
        tv_commodity_original_price.setText(String2SpannableStringUtil.toPriceSpannable(bean.getOriginal_price()));
        helper.setText(R.id.tv_commodity_sales, "已售" + bean.getSales());
        ((TextView) helper.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        String commission = bean.getCommission();
        // The commission line uses the configured fan_price_text as its prefix. When the amount is
        // not valid money, the line is made INVISIBLE rather than GONE, so the card keeps its
        // height.
        if (AppConstants.isValidMoney(commission)) {
            String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_commodity_brokerage,
                    fan_price_text + "￥" + bean.getCommission());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRoute(mContext, new RouteInfoBean(bean.getIndex_name(),
                        bean.getGoods_id(),null,null,null));
            }
        });
    }

    /**
     * Binds a shop entry: avatar, name, an entry button, the first hot keyword and up to a
     * three-column grid of its goods.
     */
    private void bindShopHome1(BaseViewHolder helper, BaseModuleEntity item) {
        ShopItemEntity bean = (ShopItemEntity) item;

        //店铺头像
        ImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageLoader.loadAvatar(mContext, ivAvatar,
                bean.getAvatar(),
                R.drawable.ic_default_avatar_white);
        //店铺名称
        helper.setText(R.id.tv_title, bean.getShop_name());
        helper.setText(R.id.tv_title, bean.getShop_name());
        helper.addOnClickListener(new int[]{R.id.tv_to_bug});
        helper.getView(R.id.tv_to_bug)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the store route with the shop id and a fixed ext_data JSON string.
                        // The goods click below uses the same string.
                        PageManager.openRoute(mContext, new RouteInfoBean(
                                "shop_store",
                                String.valueOf(bean.getId()),
                                "{\"native_headershow\":0,\"statusBarAppearance\":1}",null,null
                        ));
                    }
                });
        RecyclerView listDetail = helper.getView(R.id.list_detail);
        List<ShopItemEntity.GoodsListBean> goods_list = bean.getGoods_list();
        List<String> hot_keys = bean.getHot_keys();
        TextView tag = helper.getView(R.id.tv_tag);
        // Only the first hot keyword is shown. A null or empty list hides the tag.
        if (hot_keys != null && hot_keys.size() != 0) {
            tag.setVisibility(View.VISIBLE);
            tag.setText(hot_keys.get(0));
        } else {
            tag.setVisibility(View.GONE);
        }
        // With no goods the grid is hidden. Otherwise a new three-column adapter is attached on
        // each bind.
        if (goods_list == null || goods_list.size() == 0) {
            listDetail.setVisibility(View.GONE);
        } else {
            listDetail.setVisibility(View.VISIBLE);
            listDetail.setLayoutManager(new GridLayoutManager(mContext, 3));
            ShopGoodsListAdapter goodsListAdapter = new ShopGoodsListAdapter(goods_list);
            listDetail.setAdapter(goodsListAdapter);
            goodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // position indexes goods_list, the same list given to the grid adapter, so the
                    // id matches the tapped cell.
                    ShopItemEntity.GoodsListBean goodsListBean = goods_list.get(position);
                    PageManager.openRoute(mContext, new RouteInfoBean(
                            "shop_goods",
                            String.valueOf(goodsListBean.getId()),
                            "{\"native_headershow\":0,\"statusBarAppearance\":1}",null,null
                    ));
                }
            });
        }
    }

    /**
     * Shows the module's single top image. A null URL is passed through safeString before loading.
     */
    private void bindGoodsTop(BaseViewHolder helper, BaseModuleEntity item) {
        CustomGoodsTopEntity module = (CustomGoodsTopEntity) item;

        ImageView iv_img = helper.getView(R.id.iv_img);
        String img = StringUtils.safeString(module.getImg());
        ImageLoader.loadImage(mContext, iv_img, img);
    }

    /**
     * Binds an ad row. It records the row position for the handler, then picks a feed or grid ad
     * from the module's grid size.
     */
    private void bindTencentAd(BaseViewHolder helper, BaseModuleEntity item) {
        CustomModuleAdEntity module = (CustomModuleAdEntity) item;

        adPosition = helper.getAdapterPosition();
        if (handler == null) {
            handler = new MyHandler();
        }

        CardView container = helper.getView(R.id.ad_container);
        // A grid size equal to the GOODS, GOODS1 or GOODS4 code gives span 1, which loads a grid
        // ad. Any other value gives span 2, which loads a full-width feed ad. The sizes set here
        // are overwritten again inside loadFeedAd and loadGridAd.
        if (getSpanSizeByType(module.getGridSize()) == 2) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            layoutParams.height = ScreenUtils.dp2px(mContext, 134);
            layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            loadFeedAd(container);
        } else if (getSpanSizeByType(module.getGridSize()) == 1) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            int gridRealWidth = ScreenUtils.getScreenWidth(mContext) / 2;
            layoutParams.height = gridRealWidth + ScreenUtils.dp2px(mContext, 90);
            layoutParams.width = gridRealWidth;
            loadGridAd(container);
        }
    }

    /**
     * Values of 0 or below are ignored, so once set the spacing cannot return to 0. Picture
     * heights are computed at bind time, so this must be set before rows bind.
     */
    public void setItemSpacing(int itemSpacing) {
        if (itemSpacing > 0) {
            this.itemSpacing = itemSpacing;
        }

    }

    /**
     * Binds a goods card in one of six styles. Fields shared by every style come first, then the
     * switch fills style-specific views, and the platform check at the end overrides the coupon
     * and sales views.
     */
    private void bindGoodsItem(BaseViewHolder helper, BaseModuleEntity item, int type) {
        CommodityInfoBean bean = (CommodityInfoBean) item;

        ImageView iv_commodity_photo = helper.getView(R.id.iv_commodity_photo);
        ImageView iv_logo_video = helper.getView(R.id.iv_logo_video);
        TextView tv_commodity_name = helper.getView(R.id.tv_commodity_name);
        // The video badge shows for any non-empty is_video value other than "0".
        if (!TextUtils.isEmpty(bean.getIs_video()) && !
                TextUtils.equals(bean.getIs_video(), "0")) {
            iv_logo_video.setVisibility(View.VISIBLE);
        } else {
            iv_logo_video.setVisibility(View.GONE);
        }
        if (bean.isShowSubTitle()) {
            tv_commodity_name.setText(String2SpannableStringUtil.getTitleWithIcon(
                    mContext, StringUtils.safeString(bean.getSubTitle()), bean.getWebType()));
        } else {
            tv_commodity_name.setText(String2SpannableStringUtil.getTitleWithIcon(
                    mContext, StringUtils.safeString(bean.getName()), bean.getWebType()));
        }

        helper.setText(R.id.tv_commodity_real_price, StringUtils.safeString(bean.getRealPrice()));

        // In this holder, setGone(id, true) makes the view visible and false sets it to GONE. The
        // coupon row therefore shows only when the coupon parses to a number greater than 0.
        if (StringUtils.toFloat(bean.getCoupon(), 0f) > 0) {
            helper.setGone(R.id.ll_commodity_coupon_view, true);
            helper.setText(R.id.view_commodity_coupon, StringUtils.safeString(bean.getCoupon()));
        } else {
            helper.setGone(R.id.ll_commodity_coupon_view, false);
            helper.setText(R.id.view_commodity_coupon, StringUtils.safeString(bean.getCoupon()));
        }

        String originalPrice = "￥" + StringUtils.safeString(bean.getOriginalPrice());
        String salesNum = "已售" + StringUtils.formatNum(bean.getSalesNum());

        helper.setText(R.id.tv_commodity_sales, salesNum);
        String fanPriceText = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        TextView tvStoreName = helper.getView(R.id.tv_commodity_store_name);
        // The store name is set only when the layout of the current style contains that view.
        if (tvStoreName != null) {
            tvStoreName.setText(String2SpannableStringUtil.getStoreNameSpannable(mContext, bean.getStoreName()));
        }
        // Styles 0, 1 and 4 set the picture height to half of the width left after spacing. For
        // example, with 1080px and a spacing of 30: (1080 − 30) / 2 = 525px.
        ViewGroup.LayoutParams layoutParams = iv_commodity_photo.getLayoutParams();
        switch (type) {
            // Style 5 prefixes the real price with ￥ and shows the original price struck through.
            // Its picture keeps the layout's own size.
            case 5:
                helper.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.safeString(bean.getRealPrice()));
                if (AppConstants.isValidMoney(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                helper.setText(R.id.tv_commodity_original_price, StringUtils.safeString(originalPrice));
                ((TextView) helper.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
            // Style 4 sets no original price. It shows only the ￥ price and brokerage.
            case 4:
                layoutParams.height = (ScreenUtils.getScreenWidth(mContext) - itemSpacing) / 2;
                iv_commodity_photo.setLayoutParams(layoutParams);
                helper.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.safeString(bean.getRealPrice()));
                if (AppConstants.isValidMoney(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            // Style 3 adds the introduce text as a subtitle and an upgrade-earnings line that
            // shows only for a valid upgrade_money.
            case 3:
                helper.setText(R.id.tv_commodity_sub_title, StringUtils.safeString(bean.getIntroduce()));

                if (AppConstants.isValidMoney(bean.getUpgrade_money())) {
                    helper.setGone(R.id.tv_commodity_update, true);
                    helper.setText(R.id.tv_commodity_update, "升级赚￥" + bean.getUpgrade_money());
                } else {
                    helper.setGone(R.id.tv_commodity_update, false);
                }

                TextView tv_commodity_original_price = helper.getView(R.id.tv_commodity_original_price);
                tv_commodity_original_price.setText(originalPrice);
                tv_commodity_original_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (AppConstants.isValidMoney(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            case 2:
                TextView texv_originalPrice = helper.getView(R.id.tv_commodity_original_price);
                texv_originalPrice.setText(originalPrice);
                texv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (AppConstants.isValidMoney(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            // Style 1 combines the half-width picture with the upgrade line and the struck-through
            // original price.
            case 1:
                layoutParams.height = (ScreenUtils.getScreenWidth(mContext) - itemSpacing) / 2;
                iv_commodity_photo.setLayoutParams(layoutParams);

                if (AppConstants.isValidMoney(bean.getUpgrade_money())) {
                    helper.setGone(R.id.tv_commodity_update, true);
                    helper.setText(R.id.tv_commodity_update, "升级赚￥" + bean.getUpgrade_money());
                } else {
                    helper.setGone(R.id.tv_commodity_update, false);
                }

                TextView texv_price = helper.getView(R.id.tv_commodity_original_price);
                texv_price.setText(originalPrice);
                texv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (AppConstants.isValidMoney(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }
                break;
            case 0:
            default:
                layoutParams.height = (ScreenUtils.getScreenWidth(mContext) - itemSpacing) / 2;
                iv_commodity_photo.setLayoutParams(layoutParams);

                TextView textView1 = helper.getView(R.id.tv_commodity_original_price);
                textView1.setText(originalPrice);
                textView1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (AppConstants.isValidMoney(bean.getBrokerage())) {
                    helper.setGone(R.id.tv_commodity_brokerage, true);
                    helper.setText(R.id.tv_commodity_brokerage, fanPriceText + "￥" + bean.getBrokerage());
                } else {
                    helper.setGone(R.id.tv_commodity_brokerage, false);
                }

                break;
        }
        String img = StringUtils.safeString(bean.getPicUrl());
        ImageLoader.loadImage(mContext, iv_commodity_photo, PicSizeUtils.getResizedUrl(img), R.drawable.ic_pic_default);
        TextView tv_commodity_sales = helper.getView(R.id.tv_commodity_sales);
        // Web type 9 hides sales and the coupon label and reuses the coupon row for a discount:
        // "8.5" shows as "8.5折", and an empty discount hides the row. This runs after the coupon
        // check above, so it replaces that visibility.
        if (bean.getWebType() == 9) {
            if (tv_commodity_sales != null)
                helper.setGone(R.id.tv_commodity_sales, false);
            helper.setGone(R.id.view_commodity_coupon_str, false);

            if (TextUtils.isEmpty(bean.getDiscount())) {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, bean.getDiscount() + "折");
            }

        } else {
            helper.setGone(R.id.view_commodity_coupon_str, true);
            if (tv_commodity_sales != null)
                helper.setGone(R.id.tv_commodity_sales, true);
        }

        // A tap opens the details page with the commodity id and the bound bean.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommodityDetailsWithInfo(mContext, bean.getCommodityId(), bean);
            }
        });
    }

    /**
     * Compares a view type with an enum entry's code.
     */
    private boolean isViewType(int viewType, ModuleTypeEnum custom_module_margin) {
        return viewType == custom_module_margin.getCode();
    }


    /**
     * Installs the span rule. GOODS, GOODS1, GOODS4 and SHOP_HOME rows take one span and every
     * other row takes two. With a span count of 2, this gives two-column goods cards between
     * full-width modules.
     */
    public void configureSpanSize(final GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                final int itemViewType = getItemViewType(position);
                if (itemViewType == ModuleTypeEnum.GOODS.getCode()
                        || itemViewType == ModuleTypeEnum.GOODS1.getCode()
                        || itemViewType == ModuleTypeEnum.GOODS4.getCode()
                        || itemViewType == ModuleTypeEnum.SHOP_HOME.getCode()
                ) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    /**
     * Same rule as configureSpanSize without SHOP_HOME. bindTencentAd applies it to an ad's grid
     * size: a grid size equal to the GOODS1 code returns 1, which selects a grid ad.
     */
    public int getSpanSizeByType(int streamType) {
        if (streamType == ModuleTypeEnum.GOODS.getCode()
                || streamType == ModuleTypeEnum.GOODS1.getCode()
                || streamType == ModuleTypeEnum.GOODS4.getCode()) {
            return 1;
        } else {
            return 2;
        }
    }



    /**
     * Replaces any previously set listener.
     */
    public void setOnBannerScrollListener(OnBannerScrollListener onBannerScrollListener) {
        bannerScrollListener = onBannerScrollListener;
    }

    public interface OnBannerScrollListener {

    }

    /**
     * Runs on the looper of the thread that created it in bindTencentAd.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Re-binds the last ad row. bindTencentAd then runs again and finds the
                    // wrapper that the load callback has cached by now.
                    notifyItemChanged(adPosition);
                    break;
                case 1101:
                    int position = adPosition;
                    // getItem returns null for a position outside the list, so a stale position
                    // stops here.
                    BaseModuleEntity item = getItem(position);
                    if (item == null) {
                        return;
                    }
                    // 加载失败或者广告关闭
                    if (item.getItemType() == ModuleTypeEnum.TENCENT_AD.getCode()) {
                        remove(position);
                    }
                    break;
            }
        }
    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(CardView parent) {
        // Resolved only when no ad type is set yet. If loadGridAd ran first, its type is reused
        // here.
        if (adType == null) {
            adType = AppUnionAdManager.getFeedAdType();
        }

        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        // The cast requires the ad CardView to be the item's root view, so that its params come
        // from the RecyclerView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
        lp.height = ScreenUtils.dp2px(context, 134);
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;

        switch (adType) {
            case PANGOLIN: //推荐信息流
            {
                int margin = CommonUtils.dip2px(context, 3);
                parent.setRadius(CommonUtils.dip2px(context, 5));
                lp.topMargin = margin;
                lp.bottomMargin = margin;
                lp.leftMargin = margin * 2;
                lp.rightMargin = margin * 2;
                //穿山甲自适应高度
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                if (pangolinFeedAd != null) {
                    attachAdView(parent, pangolinFeedAd);
                } else {
                    PangolinAdSdkManager.loadFeedAd(context, 12, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper bean) {
                            pangolinFeedAd = bean;
                        }

                        @Override
                        public void onRefresh(int timeout) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, timeout);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
            }
            break;
            case TENCENT: //信息流
                // Tencent feed: no margins and no corner radius, with the fixed 134dp height set
                // above. A cached wrapper is shown in the container, and a failed load removes the
                // row through message 1101.
                parent.setRadius(0);
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                if (tencentFeedAd != null) {
                    //广告从缓存中来
                    TencentAdManager.showFeedAd(context, parent, tencentFeedAd);
                } else {
                    TencentAdManager.loadFeedAd(context, parent, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper bean) {
                            tencentFeedAd = bean;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }

                break;
        }
    }


    /**
     * 加载小格信息流广告
     */
    private void loadGridAd(CardView parent) {
        // Resolved only when no ad type is set yet. If loadFeedAd ran first, its type is reused
        // here.
        if (adType == null) {
            adType = AppUnionAdManager.getGridAdType();
        }

        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) layoutParams;
        // Half of the screen width minus a 6dp gap, with 90dp added for the height. For example,
        // at 1080px and 3x density: (1080 − 18) / 2 = 531px wide and 531 + 270 = 801px tall.
        int gridRealWidth = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 6)) / 2;
        int gridRealHeight = ScreenUtils.dp2px(context, 90);
        lp.height = gridRealWidth + gridRealHeight;
        lp.width = gridRealWidth;

        switch (adType) {
            case PANGOLIN: //推荐信息流
            {
                // For Pangolin, the width is overridden to MATCH_PARENT, with 3dp margins on all
                // sides and 5dp corners. Load, refresh and failure are handled the same way as the
                // Pangolin feed ad.
                lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
                int margin = CommonUtils.dip2px(context, 3);
                parent.setRadius(CommonUtils.dip2px(context, 5));
                lp.topMargin = margin;
                lp.bottomMargin = margin;
                lp.leftMargin = margin;
                lp.rightMargin = margin;
                if (pangolinGridAd != null) {
                    attachAdView(parent, pangolinGridAd);
                } else {
                    PangolinAdSdkManager.loadGridAd(context, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper bean) {
                            pangolinGridAd = bean;
                        }

                        @Override
                        public void onRefresh(int timeout) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, timeout);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
            }
            break;
            case TENCENT: //信息流
                // Tencent grid: no margins or radius, keeping the computed half-width size. A
                // cached wrapper is shown and a failure removes the row.
                parent.setRadius(0);
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                if (tencentGridAd != null) {
                    TencentAdManager.showGridAd(context, parent, tencentGridAd);
                } else {
                    TencentAdManager.loadGridAd(context, parent, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper bean) {
                            tencentGridAd = bean;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
        }
    }


    /**
     * Binds the dislike action to message 1101, which removes the row, then moves the ad's view
     * into the container.
     */
    private void attachAdView(ViewGroup viewGroup, @NonNull UniAdWraper adBean) {
        PangolinAdSdkManager.bindDislike(adBean, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {
            @Override
            public void onDislike() {
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }
        });

        View adView = adBean.getAdView();
        if (adView != null) {
            // The container is emptied first so a re-bind does not stack a second copy of the ad.
            viewGroup.removeAllViews();
            // A View can have only one parent, and addView throws if it still has one. So a view
            // still attached elsewhere is first detached by clearing that old parent. This removes
            // every child of the old parent, and if the parent is not a ViewGroup, nothing is
            // added.
            ViewParent parent = adView.getParent();
            if (parent == null) {
                viewGroup.addView(adView);
            } else {
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeAllViews();
                    viewGroup.addView(adView);
                }
            }
        }
    }

    /**
     * Only the Tencent wrappers are paused; the Pangolin ones are left as they are. resumeAds
     * mirrors this.
     */
    public void pauseAds() {
        if (tencentFeedAd != null) {
            tencentFeedAd.pause();
        }
        if (tencentGridAd != null) {
            tencentGridAd.pause();
        }
    }

    public void resumeAds() {
        if (tencentFeedAd != null) {
            tencentFeedAd.resume();
        }
        if (tencentGridAd != null) {
            tencentGridAd.resume();
        }
    }

    /**
     * Releases all four cached wrappers. The fields keep their references, so this belongs after
     * the last bind of the page.
     */
    public void destroyAds() {
        if (pangolinGridAd != null) {
            pangolinGridAd.destroy();
        }
        if (pangolinFeedAd != null) {
            pangolinFeedAd.destroy();
        }
        if (tencentFeedAd != null) {
            tencentFeedAd.destroy();
        }
        if (tencentGridAd != null) {
            tencentGridAd.destroy();
        }
    }

    /**
     * Fallback for view types without a bind method, such as MARGIN.
     */
    private void doNothing() {

    }


}
