/*
 * Builds a configurable page from a server layout config. loadAppConfig fetches the config for
 * intentId, and its success handler styles the title bar and header from the config colours.
 * addModules then turns each index entry, in order, into adapter items. A goods or shop module
 * sets contentType and extendType, which loadCurrentPage reads to pick the paged list request. The
 * shared page counter starts at 1, is reset on pull-to-refresh and on login or logout events, and
 * advances only after a non-empty page arrives. Lifecycle callbacks manage EventBus registration,
 * statistics and ad pause, resume and destroy.
 */
package com.melnenor.app.ui.customPage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.BaseModuleEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.melnenor.app.R;
import com.melnenor.app.entity.CustomDouQuanEntity;
import com.melnenor.app.entity.CustomGoodsTopEntity;
import com.melnenor.app.entity.CustomModuleAdEntity;
import com.melnenor.app.entity.DouQuanBean;
import com.melnenor.app.entity.MyShopEntity;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.entity.ShopItemEntity;
import com.melnenor.app.entity.ShopListEntity;
import com.melnenor.app.entity.commodity.CommodityListEntity;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomPageFragment extends BasePageFragment {

    /**
     * Config id sent to customAppcfg; read from the INTENT_ID argument in onCreate, where null is
     * sent as an empty string.
     */
    private String intentId;
    private String title;
    /**
     * Caller source from INTENT_SOURCE: 1 makes the back action finish the activity and uses a
     * white back icon on gradient headers, while 0 makes applyTitle leave the title as initView
     * set it.
     */
    private int source;

    /**
     * Reset to 0 at the start of every config rebuild; when several goods or shop modules appear,
     * the last one decides the value, and 0 at the end disables load-more.
     */
    private int contentType = 0; // 0 目前为空的、1 商品搜索模块、2 商城模块
    /**
     * Running sum of every dy since the last back-to-top click, compared with backTopThreshold to
     * show or hide the button.
     */
    private int scrollOffset = 0;
    /**
     * 500dp converted to pixels in initView; the back-to-top button becomes visible once
     * scrollOffset reaches this value.
     */
    private int backTopThreshold;

    /**
     * Next page to request: 1 on start, refresh and login events, incremented only after a
     * response adds at least one item, so an error or empty response asks for the same page again.
     */
    private int page = 1;
    /**
     * Parsed from the goods or shop module's extend_type with fallback 0; commodityList receives
     * it as is, and for shop content the value 2 selects homeGoods instead of shopList.
     */
    private int extendType = 0; // 模块扩展类型

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    @BindView(R.id.headerChangeBgView)
    RoundGradientView headerChangeBgView;
    @BindView(R.id.iv_head_change_bg)
    ImageView ivHeadChangeBg;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.go_back_top)
    View go_back_top;

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;


    @BindView(R.id.ll_title_bar)
    LinearLayout llTitleBar;

    /**
     * Created in initView with an empty list; all margin, module, goods, shop and ad items pass
     * through it, and adapter positions follow the order in which they are appended.
     */
    private CustomModuleListAdapter adapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_custom_page;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    /**
     * Arguments go into a Bundle so they survive fragment recreation; onCreate reads them back
     * under the same three keys.
     */
    public static CustomPageFragment newInstance(int fromSource, String intentId, String title) {
        CustomPageFragment fragment = new CustomPageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("INTENT_SOURCE", fromSource);
        bundle.putString("INTENT_ID", intentId);
        bundle.putString("INTENT_TITLE", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: source 0, intentId and title null.
        if (getArguments() != null) {
            source = getArguments().getInt("INTENT_SOURCE");
            intentId = getArguments().getString("INTENT_ID");
            title = getArguments().getString("INTENT_TITLE");
        }
    }

    @Override
    protected void initView(View view) {
        // Only source 1 wires the title bar's back action to finishing the host activity.
        if (source == 1) {
            mytitlebar.setFinishActivity(getActivity());
        }

        headerChangeBgView.setVisibility(View.VISIBLE);
        headerChangeBgView.setGradientColorStrings("#F8F8F8", "#F8F8F8");
        mytitlebar.setVisibility(View.VISIBLE);
        ivHeadChangeBg.setVisibility(View.VISIBLE);

        llTitleBar.setVisibility(View.VISIBLE);
        mytitlebar.setTitle(title);
        ((LinearLayout.LayoutParams) viewTop.getLayoutParams()).height = ScreenUtils.getStatusBarHeight(mContext);

        // The white title on a transparent bar is the initial look; handleAppConfig recolours the
        // title, header and refresh header once the config chooses the white or gradient theme.
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.setBackgroundColor(ColorUtils.parseColor("#00000000"));

        // Two columns per row; the layout manager is handed to the adapter through
        // configureSpanSize after the adapter exists.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomModuleListAdapter(mContext, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.configureSpanSize(layoutManager);

        // 设置间隙
        int spaceValue = ScreenUtils.dp2px(mContext, 12);
        // 12dp converted to pixels and passed to the adapter as the gap between items.
        adapter.setItemSpacing(spaceValue);

        adapter.setOnBannerScrollListener(new CustomModuleListAdapter.OnBannerScrollListener() {});

        // Refresh restarts from page 1 and reloads the whole config, which rebuilds the module
        // list; load-more only fetches the next page of the current goods or shop section.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadAppConfig();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadCurrentPage();
            }
        });

        backTopThreshold = CommonUtils.dp2px(mContext, 500);

        // Jumps to the top without animation and resets scrollOffset, so counting starts again
        // from zero.
        go_back_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回顶部
                recyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                scrollOffset = 0;
            }
        });

        // dy is positive when scrolling down and negative when scrolling up, so the sum rises and
        // falls; e.g. with a 1500px threshold, 1600px down shows the button and then 200px up
        // gives 1400 and hides it.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollOffset += dy;
                if (scrollOffset >= backTopThreshold) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // First config load; later reloads come from pull-to-refresh and login or logout events.
        loadAppConfig();

    }

    /**
     * With source 0 the title is not touched; otherwise a non-empty title argument wins over the
     * config name, and a null config name becomes an empty title.
     */
    private void applyTitle(String configName) {
        if (source == 0) {
            // 不处理标题
        } else {
            if (TextUtils.isEmpty(title)) {
                mytitlebar.setTitle(StringUtils.nullToEmpty(configName));
            } else {
                mytitlebar.setTitle(title);
            }
        }
    }

    /**
     * Requests the page config with intentId and an empty second argument. Both success and error
     * stop the refresh and load-more indicators, so a failed reload does not leave a spinner
     * running.
     */
    private void loadAppConfig() {
        RequestManager.customAppcfg(StringUtils.nullToEmpty(intentId), "", new SimpleHttpCallback<AppConfigEntity>(mContext) {

            @Override
            public void success(AppConfigEntity customAppConfig) {
                handleAppConfig(customAppConfig);
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                    refreshLayout.finishLoadMore();
                }
            }

            /**
             * 应用配置
             */
            public void handleAppConfig(@NonNull AppConfigEntity appConfigEntity) {
                // The base callback's success runs first, before the page is built from the
                // response.
                super.success(appConfigEntity);
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                    refreshLayout.finishLoadMore();
                }
                // With no appcfg nothing is restyled or rebuilt, and the current list stays on
                // screen.
                AppConfigEntity.Appcfg appcfg = appConfigEntity.getAppcfg();
                if (appcfg == null) {
                    return;
                }

                // A null title bar means the views are not bound, so the response is dropped
                // before any view is touched.
                if (mytitlebar == null) {
                    return;
                }
                applyTitle(appcfg.getName());

                // An empty start colour selects the white theme with a grey title. Any other value
                // draws a gradient from the start colour to the end colour with a white title,
                // plus a white back icon when source is 1.
                if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                    //白色
                    mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.font_gray444));
                    headerChangeBgView.setGradientColor(ColorUtils.parseColor("#ffffff"), ColorUtils.parseColor("#ffffff"));
                } else {
                    //渐变
                    mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
                    headerChangeBgView.setGradientColor(ColorUtils.parseColor(appcfg.getTemplate_color_start()), ColorUtils.parseColor(appcfg.getTemplate_color_end()));

                    if (source == 1) {
                        mytitlebar.getBackView().setImageResource(R.drawable.ic_back_white);
                    }
                }


                // Without an index list the styling above is kept, but the module list and refresh
                // header stay as they were.
                List<AppConfigEntity.Index> indexList = appConfigEntity.getIndex();
                if (indexList == null) {
                    return;
                }

                // The refresh header is replaced on every config load and follows the same
                // empty-start-colour test as the title styling.
                if (TextUtils.isEmpty(appcfg.getTemplate_color_start())) {
                    //白色用灰色刷新
                    refreshLayout.setRefreshHeader(new ShipRefreshHeader(CustomPageFragment.this.mContext));
                } else {
                    //渐变用白色刷新
                    refreshLayout.setRefreshHeader(new ShipRefreshHeader(CustomPageFragment.this.mContext, -1));
                }

                addModules(indexList);
            }
        });
    }

    /**
     * Clears the adapter and appends items for each index entry in order, so positions match the
     * config order. A null entry returns at once: later entries are not added and the closing
     * load-more check is skipped. Each goods or shop module overwrites contentType and extendType
     * and starts a page load.
     */
    private void addModules(List<AppConfigEntity.Index> indexList) {
        adapter.setNewData(new ArrayList<>());
        contentType = 0;
        for (int i = 0; i < indexList.size(); i++) {
            AppConfigEntity.Index indexBean = indexList.get(i);
            if (indexBean == null) {
                return;
            }
            String module_type = indexBean.getModule_type();

            // 模块类型
            if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.FOCUS)) {
                // 焦点图
                addModuleWithMargin(indexBean, ModuleTypeEnum.FOCUS, false);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.FREE_FOCUS)) {
                // 自由焦点图
                addModule(indexBean, ModuleTypeEnum.FREE_FOCUS);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.PIC)) {
                // 图片主入口
                addModule(indexBean, ModuleTypeEnum.PIC);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.EYE_SLIDE)) {
                // 小眼睛
                addModule(indexBean, ModuleTypeEnum.EYE_SLIDE);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.EYE)) {
                // 小眼睛
                addModule(indexBean, ModuleTypeEnum.EYE);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.DOU_QUAN)) {
                // 抖券
                if (indexBean.getMargin() == 1) {
                    // The raw index entry is appended as a placeholder for the DOU_QUAN module;
                    // loadDouQuanModule later replaces it at the same position.
                    adapter.addData(new BaseModuleEntity(ModuleTypeEnum.MARGIN.getCode()));
                }
                CustomDouQuanEntity customDouQuanEntity = new CustomDouQuanEntity();
                customDouQuanEntity.setView_type(ModuleTypeEnum.DOU_QUAN.getCode());
                adapter.addData(indexBean);

                // getItemCount() - 1 is the placeholder just appended; e.g. with 5 items already
                // present it sits at index 5.
                loadDouQuanModule(adapter.getItemCount() - 1);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.CUSTOM_LINK)) {
                // 自定义链接
                addModule(indexBean, ModuleTypeEnum.CUSTOM_LINK);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.HTML)) {
                // html模块
                addModule(indexBean, ModuleTypeEnum.HTML);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.SHOP_HOME)) {
                // 商城模块
                this.contentType = 2;
                // Load-more is enabled before the first page request of the shop section; the shop
                // responses may switch it again depending on whether data is null.
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }
                addGoodsSection(indexBean);
            } else if (CustomModuleListAdapter.isTypeMatch(module_type, ModuleTypeEnum.GOODS)) {
                // 搜索模块
                this.contentType = 1;
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(true);
                }

                // The search section works like the shop section but sets contentType 1, so
                // loadCurrentPage routes paging to loadCommodityList.
                addGoodsSection(indexBean);
            }

        }

        if (contentType == 0) {
            // 没有内容，就不要加载更多了
            if (refreshLayout != null) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    /**
     * 添加页面模块 会有间距
     */
    private void addModule(AppConfigEntity.Index indexBean, ModuleTypeEnum moduleType) {
        // Shortcut for modules that honour the entry's margin flag.
        addModuleWithMargin(indexBean, moduleType, true);
    }

    /**
     * 添加页面模块
     */
    private void addModuleWithMargin(AppConfigEntity.Index indexBean, ModuleTypeEnum moduleType, boolean isAddMargin) {
        // A null entry adds nothing. Otherwise a MARGIN spacer goes first when requested and
        // margin equals 1, then the entry is tagged with the module code so the adapter can choose
        // its layout.
        if(indexBean == null){
            return;
        }
        if (isAddMargin && indexBean.getMargin() == 1) {
            adapter.addData(new BaseModuleEntity(ModuleTypeEnum.MARGIN.getCode()));
        }
        indexBean.setView_type(moduleType.getCode());
        adapter.addData(indexBean);
    }

    /**
     * 添加商品或商城模块并加载列表
     */
    private void addGoodsSection(AppConfigEntity.Index indexBean) {
        // extendType must be set before loadCurrentPage reads it, and the spacer is added first so
        // it sits above the goods header and items.
        extendType = StringUtils.parseInt(indexBean.getExtend_type(), 0);
        if (indexBean.getMargin() == 1) {
            adapter.addData(new BaseModuleEntity(ModuleTypeEnum.MARGIN.getCode()));
        }
        // Uses the current page, which is 1 at start and after refresh or login events.
        loadCurrentPage();
    }

    private void loadDouQuanModule(int position) {
        // Requests the list with fixed arguments and swaps the placeholder at position for a
        // CustomDouQuanEntity tagged DOU_QUAN. The position is the index captured when the
        // placeholder was appended. The error handler is empty, so on failure the placeholder
        // entry stays.
        RequestManager.getTrill(0, 1, 10, new SimpleHttpCallback<DouQuanBean>(mContext) {

            @Override
            public void success(DouQuanBean douQuanBean) {

                handleDouQuan(douQuanBean);
            }

            public void handleDouQuan(DouQuanBean douQuanBean) {
                super.success(douQuanBean);

                CustomDouQuanEntity customDouQuanEntity = new CustomDouQuanEntity();
                customDouQuanEntity.setView_type(ModuleTypeEnum.DOU_QUAN.getCode());
                customDouQuanEntity.setList(douQuanBean.getList());

                adapter.setData(position, customDouQuanEntity);
            }

            @Override
            public void error(int type, String message) {

            }
        });
    }


    /**
     * Stops both indicators, then dispatches on contentType: 1 requests commodities, 2 requests
     * shop data, and 0 sends no request.
     */
    private void loadCurrentPage() {
        if (refreshLayout != null) {
            refreshLayout.finishLoading();
            refreshLayout.finishLoadMore();
        }

        switch (contentType) {
            case 1:
                loadCommodityList();
                break;
            case 2:
                loadShopPage();
        }
    }

    private void loadCommodityList() {
        // Requests 20 items of extendType for the current page and appends them after the existing
        // items.
        RequestManager.commodityList(extendType, page, 20, new SimpleHttpCallback<CommodityListEntity>(mContext) {

            @Override
            public void success(CommodityListEntity commodityListEntity) {

                handleCommodityList(commodityListEntity);
            }

            public void handleCommodityList(CommodityListEntity commodityListEntity) {
                super.success(commodityListEntity);

                if(refreshLayout == null){
                    return;
                }
                // Only the refresh indicator is stopped here; load-more was already finished in
                // loadCurrentPage.
                refreshLayout.finishLoading();

                boolean isShowSubTitle = false;
                int nativeListType = 0;
                // Without sector info the list type is 0 and subtitles are hidden; the resulting
                // view type is shared by every item on this page and by the ad slot.
                CommodityListEntity.Sector_infoBean sector_info = commodityListEntity.getSector_info();
                if (sector_info != null) {
                    nativeListType = sector_info.getNative_list_type();
                    isShowSubTitle = (sector_info.getIs_show_sub_title() == 1);
                }
                int viewType = CustomModuleListAdapter.getGoodsViewType(nativeListType);

                // Only the first header image is used, appended as a GOODS_TOP item ahead of this
                // response's goods on any response whose images list is non-empty.
                List<String> headerImgList = commodityListEntity.getImages();
                if (headerImgList != null && headerImgList.size() > 0) {
                    CustomGoodsTopEntity topEntity = new CustomGoodsTopEntity(ModuleTypeEnum.GOODS_TOP.getCode(), StringUtils.nullToEmpty(headerImgList.get(0)));
                    adapter.addData(topEntity);
                }
                List<CommodityListEntity.CommodityInfo> list = commodityListEntity.getList();
                // A null list counts as empty, so nothing is appended and page does not advance.
                if (list == null) {
                    list = new ArrayList<>();
                }

                // 会混入广告条目，所以不限定元素类型
                List goodsList = new ArrayList<>();
                // Maps each server item onto the CommodityInfoBean the adapter renders, e.g.
                // fan_price becomes the brokerage, coupon_price the real price and quan_price the
                // coupon.
                for (int i = 0; i < list.size(); i++) {
                    CommodityInfoBean infoBean = new CommodityInfoBean();
                    infoBean.setView_type(viewType);
                    infoBean.setCommodityId(list.get(i).getOrigin_id());
                    infoBean.setName(list.get(i).getTitle());
                    infoBean.setSubTitle(list.get(i).getSub_title());
                    infoBean.setPicUrl(PicSizeUtils.getResizedUrl(list.get(i).getImage()));
                    infoBean.setBrokerage(list.get(i).getFan_price());
                    infoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                    infoBean.setIntroduce(list.get(i).getIntroduce());
                    infoBean.setCoupon(list.get(i).getQuan_price());
                    infoBean.setOriginalPrice(list.get(i).getOrigin_price());
                    infoBean.setRealPrice(list.get(i).getCoupon_price());
                    infoBean.setSalesNum(list.get(i).getSales_num());
                    infoBean.setWebType(list.get(i).getType());
                    infoBean.setCollect((list.get(i).getIs_collect() == 1));
                    infoBean.setStoreName(list.get(i).getShop_title());
                    infoBean.setStoreId(list.get(i).getShop_id());
                    infoBean.setCouponUrl(list.get(i).getQuan_link());
                    infoBean.setVideoid(list.get(i).getVideoid());
                    infoBean.setIs_video(list.get(i).getIs_video());
                    infoBean.setVideo_link(list.get(i).getVideo_link());
                    infoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                    infoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                    infoBean.setActivityId(list.get(i).getQuan_id());
                    infoBean.setDiscount(list.get(i).getDiscount());
                    infoBean.setBrokerageDes(list.get(i).getTkmoney_des());
                    infoBean.setShowSubTitle(isShowSubTitle);

                    infoBean.setSearch_id(list.get(i).getSearch_id());
                    infoBean.setIs_custom(list.get(i).getIs_custom());
                    infoBean.setMember_price(list.get(i).getMember_price());


                    // 引导信息
                    CommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeBean = list.get(i).getUpgrade_earn_msg();
                    // Without upgrade info the four guidance fields stay unset on the bean.
                    if (upgradeBean != null) {
                        infoBean.setUpgrade_go(upgradeBean.getGo());
                        infoBean.setUpgrade_money(upgradeBean.getMoney());
                        infoBean.setUpgrade_msg(upgradeBean.getMsg());
                        infoBean.setNative_url(upgradeBean.getNative_url());
                    }

                    goodsList.add(infoBean);
                }

                if (goodsList.size() > 0) {

                    // On page 1 with more than four goods and the list-feed ad enabled, an ad item
                    // is inserted at index 4 as the fifth entry; e.g. 20 goods become 21 items.
                    // Later pages are appended without an ad.
                    if(page == 1){
                        if(goodsList.size() > 4 && AppUnionAdManager.isAdEnabled(CommonConstants.UnionAdConfig.LIST_FEED)){
                            goodsList.add(4, new CustomModuleAdEntity(ModuleTypeEnum.TENCENT_AD.getCode(), viewType));
                        }
                        adapter.addData((Collection) goodsList);
                        // The two static ad flags are set on every first page that had goods,
                        // whether or not an ad item was inserted.
                        CommonConstants.TencentAd.needRefreshAd = true;
                        CommonConstants.TencentAd.feedAdEnabled = true;
                    }else {
                        adapter.addData((Collection) goodsList);
                    }
                    // Advances only when this page produced goods, so the next load-more requests
                    // the following page.
                    page++;
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);

                if(refreshLayout == null){
                    return;
                }
                refreshLayout.finishLoading();
            }
        });
    }


    private void loadShopPage() {
        // extendType 2 selects the home goods list; any other value, including the fallback 0,
        // selects the shop list.
        if (extendType == 2) {
            loadHomeGoods();
        } else {
            loadShopList();
        }
    }

    private void loadHomeGoods() {
        // A null data list disables load-more. A non-null list, even an empty one, keeps load-more
        // enabled and is appended with every item tagged SHOP_HOME, and page advances only when
        // the list is non-empty.
        RequestManager.homeGoods(page, new SimpleHttpCallback<MyShopEntity>(mContext) {
            @Override
            public void success(MyShopEntity myShopEntity) {
                handleMyShop(myShopEntity);
            }

            public void handleMyShop(MyShopEntity myShopEntity) {
                super.success(myShopEntity);

                if(refreshLayout == null){
                    return;
                }

                refreshLayout.finishLoading();
                List<MyShopItemEntity> data = myShopEntity.getData();
                if (data == null) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    for (MyShopItemEntity myInfo : data) {
                        myInfo.setView_type(ModuleTypeEnum.SHOP_HOME.getCode());
                    }
                    adapter.addData((Collection) data);
                    if (data.size() > 0) {
                        page++;
                    }
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                if(refreshLayout == null){
                    return;
                }
                refreshLayout.finishLoading();
            }
        });
    }

    private void loadShopList() {
        // Same flow as loadHomeGoods, but items are tagged SHOP_HOME1 so the adapter uses the
        // other shop layout.
        RequestManager.shopList(page, new SimpleHttpCallback<ShopListEntity>(mContext) {
            @Override
            public void success(ShopListEntity shopListEntity) {
                handleShopList(shopListEntity);
            }

            public void handleShopList(ShopListEntity shopListEntity) {
                super.success(shopListEntity);
                if(refreshLayout == null){
                    return;
                }
                refreshLayout.finishLoading();
                List<ShopItemEntity> data = shopListEntity.getData();
                if (data == null) {
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                    for (ShopItemEntity myInfo : data) {
                        myInfo.setView_type(ModuleTypeEnum.SHOP_HOME1.getCode());
                    }
                    adapter.addData((Collection) data);
                    if (data.size() > 0) {
                        page++;
                    }
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);

                if(refreshLayout == null){
                    return;
                }
                refreshLayout.finishLoading();
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered when the view is created and unregistered in onDestroyView, so events are
        // only received while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        // Only EventBusBean objects are examined; a login or login_out type resets page to 1 and
        // rebuilds the page from the config, and any other type is ignored.
        if (event instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) event;
            String type = eventBusBean.getType();
            switch (type) {
                case "login":
                case "login_out":
                    page = 1;
                    loadAppConfig();
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters first, so events arriving during teardown no longer trigger a reload.
        EventBus.getDefault().unregister(this);
        StatisticsManager.onPageDestroy(mContext, "HomeCustomPageFragment");
        // Ad resources are released at both the manager and the adapter level when the view goes
        // away.
        AppUnionAdManager.onDestroy();
        if(adapter != null){
            adapter.destroyAds();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Statistics use the same page name in onResume, onPause and onPageDestroy.
        StatisticsManager.onResume(mContext, "HomeCustomPageFragment");
        AppUnionAdManager.onResume();
        if(adapter != null){
            adapter.resumeAds();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomeCustomPageFragment");
        // Only the adapter's ads are paused; the ad manager itself is only resumed in onResume and
        // destroyed in onDestroyView.
        if(adapter != null){
            adapter.pauseAds();
        }
    }

}
