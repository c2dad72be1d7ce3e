/*
 * Builds a configurable storefront page: a header of modules driven by a remote shop
 * configuration, followed by a paged list of either shops or goods. initView requests the
 * configuration. Its success stores it in shopCfg and calls setupListHelper, which inflates a
 * header and lets buildModules add views for each configured module and request list page 1. It
 * then creates a RecyclerViewHelper whose adapter, layout and click handling depend on shopType.
 * shopType and headerMargin are written only while modules are built, so the header must be
 * populated before the helper is chosen. A scroll listener sums the distance moved to show or hide
 * the back-to-top button.
 */
package com.melnenor.app.ui.customShop.fragment;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.common.ImageEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ListUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipImageViewPager;
import com.google.gson.Gson;
import com.melnenor.app.R;
import com.melnenor.app.entity.MyShopCfgEntity;
import com.melnenor.app.entity.MyShopEntity;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.entity.ShopItemEntity;
import com.melnenor.app.entity.ShopListEntity;
import com.melnenor.app.entity.app.ModuleExtendsEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.customShop.adapter.MyCategroyListAdapter;
import com.melnenor.app.ui.customShop.adapter.ShopListAdapter;
import com.melnenor.app.widget.PuzzleBtView;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.melnenor.app.widget.menuGroupView.MenuGroupHorizontalView;
import com.melnenor.app.widget.menuGroupView.MenuGroupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 精选
 */

public class CustomShopFeaturedFragment extends BasePageFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    ImageView goBackTop;
    //记录滑动过的距离
    private int scrollOffset;
    /**
     * Replaced on every successful configuration load; the list request callbacks report to
     * whichever helper is current, and it is null until the first configuration arrives.
     */
    private RecyclerViewHelper listHelper;
    /**
     * Pager found inside the "focus" module's inflated layout, kept in a field so the asynchronous
     * image callback can size it and fill it.
     */
    private ShipImageViewPager adsPager;
    /**
     * Margin flag of the "shop_home" module; addDivider adds a strip under the whole header only
     * when it is 1.
     */
    private int headerMargin;

    /**
     * Last horizontal menu created by addMenuGroup; the "eye" module builds its own local
     * MenuGroupView instead of using this field.
     */
    private MenuGroupHorizontalView menuGroupView;

    /**
     * Copied from the extend_type of the "shop_home" module: 1 selects the shop list, any other
     * value the two-column goods grid. It stays 0 when no such module is configured.
     */
    private int shopType = 0;
    /**
     * Configuration from the latest successful request; buildModules reads its index list, so the
     * header can't be built before this is set.
     */
    private MyShopCfgEntity shopCfg;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_shop_featured;
    }

    @Override
    protected void initView(View view) {
        // The whole page waits for the configuration; no header or list exists until it returns.
        loadShopCfg();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {
    }

    /**
     * Called on first show and on every page-1 request, so each refresh rebuilds the header and
     * list helper from freshly loaded configuration.
     */
    private void loadShopCfg(){
        RequestManager.shopCfg("", new SimpleHttpCallback<MyShopCfgEntity>(mContext) {
            @Override
            public void success(MyShopCfgEntity model) {
                super.success(model);
                shopCfg = model;
                //初始化配置
                setupListHelper();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // A failure on the very first load finds no helper yet, so only the base callback
                // handles it.
                if (listHelper != null) {
                    listHelper.onLoadError(type, message);
                }
            }
        });
    }

    /**
     * Sets a linear layout manager and inflates the layout against the list without attaching it,
     * so the view gets list layout params and can be handed to the helper as its header.
     */
    protected View createHeaderView(int layoutId) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        //下面是通过layoutId的头来使用的方法
        View headerView = LayoutInflater.from(mContext).inflate(layoutId, recyclerView, false);
        return headerView;
    }

    private void setupListHelper() {
        // Stops here when the view fields are unbound, for example when a callback arrives after
        // the view is gone.
        if (recyclerView == null) return;

        View mHeaderView = createHeaderView(R.layout.include_my_shop_head);
        // Must run before the shopType check below, because buildModules is what reads the
        // "shop_home" module and sets shopType.
        populateHeader(mHeaderView);

        if (shopType == 1) {
            // Shop mode: rows of ShopItemEntity below the header, in the default linear layout set
            // in createHeaderView.
            listHelper = new RecyclerViewHelper<ShopItemEntity>(refreshLayout) {
                @Override
                protected View getHeaderView() {
                    return mHeaderView;
                }

                @Override
                protected boolean isLazyLoad() {
                    return false;
                }

                @Override
                protected BaseQuickAdapter createAdapter() {
                    //自定义适配器
                    return new ShopListAdapter(dataList);
                }

                @Override
                protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);
                    ShopItemEntity model = dataList.get(position);
                    // Fixed JSON passed as the route's extra data; the shop's id is sent as the
                    // route page.
                    String ext_data = "{\"native_headershow\":0,\"statusBarAppearance\":1}";

                    PageManager.openRoute(CustomShopFeaturedFragment.this.mContext, new RouteInfoBean("shop_store", String.valueOf(model.getId()), ext_data, null, null));
                }

                @Override
                protected void requestData() {
                    // Page 1 means a first load or pull-to-refresh; it reloads the configuration,
                    // whose success rebuilds header and helper and requests page 1 again through
                    // buildModules.
                    if (getPageIndex() == 1) {
                        loadShopCfg();
                    } else {
                        loadGoodsPage(getPageIndex());
                    }
                }
            };
        } else {
            // Goods mode for every shopType other than 1.
            listHelper = new RecyclerViewHelper<MyShopItemEntity>(refreshLayout) {
                @Override
                protected View getHeaderView() {
                    return mHeaderView;
                }

                @Override
                protected boolean isLazyLoad() {
                    return false;
                }

                @Override
                protected BaseQuickAdapter createAdapter() {
                    //自定义适配器
                    return new MyCategroyListAdapter(dataList);
                }

                @Override
                protected RecyclerView.LayoutManager getLayoutManager() {
                    // Two columns replace the linear manager installed by createHeaderView.
                    return new GridLayoutManager(CustomShopFeaturedFragment.this.mContext, 2);
                }

                @Override
                protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    super.onItemClick(adapter, view, position);
                    // The goods id and the whole item are both passed to the details page.
                    MyShopItemEntity model = dataList.get(position);
                    //跳转详情
                    PageManager.openCustomShopGoodsDetailsInfo(CustomShopFeaturedFragment.this.mContext, model.getGoods_id(), model);
                }

                @Override
                protected void requestData() {
                    if (getPageIndex() == 1) {
                        loadShopCfg();
                    } else {
                        loadGoodsPage(getPageIndex());
                    }
                }

            };
        }

        setupScrollListener();
    }

    private void setupScrollListener() {
        // 500 dp converted to pixels once; the button shows only while the summed scroll exceeds
        // this.
        int boundary = CommonUtils.dp2px(mContext, 500.0F);
        //绑定滑动监听
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            /**
             * @param recyclerView
             * @param dx           水平方向上的滑动
             * @param dy           垂直方向上的滑动
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when content moves up and negative when it moves back, so the
                // running sum tracks distance from the top as long as every movement arrives here.
                super.onScrolled(recyclerView, dx, dy);
                Log.d("Staggered", "dy=====" + dy);
                //累加记录滑动距离
                scrollOffset += dy;
                //当滑动距离大于设置距离的时候就展示回到顶部
                if (scrollOffset > boundary) {
                    goBackTop.setVisibility(View.VISIBLE);
                } else {
                    goBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void populateHeader(View view) {
        // The header layout's root must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout mHeaderLayout = (LinearLayout) view;
        buildModules(mHeaderLayout);
    }

    private void buildModules(LinearLayout mHeaderLayout){
        // Each entry becomes zero or more header views, added in the order the list gives them.
        List<MyShopCfgEntity.IndexBean> homeModuleBeanList = shopCfg.getIndex();
        // Without an index list no modules or trailing divider are added and list page 1 is not
        // requested.
        if (homeModuleBeanList == null) {
            return;
        }
        for (int i = 0; i < homeModuleBeanList.size(); i++) {
            List<RouteInfoBean> extList;
            String module_type = homeModuleBeanList.get(i).getModule_type();
            //用于图标等样式设置
            String module_extends = homeModuleBeanList.get(i).getModule_extends();
            extList = homeModuleBeanList.get(i).getExtend_data();
            // Missing extend data is treated as an empty list, so the module branches below still
            // run.
            if (extList == null) {
                extList = new ArrayList<>();
            }
            // An absent or non-numeric extend_type becomes 0.
            int extendType = StringUtils.toInt(homeModuleBeanList.get(i).getExtend_type(), 0);
            int margin = homeModuleBeanList.get(i).getMargin();
            // Types not listed below keep -1 and add nothing to the header.
            int moduleType = -1;
            switch (module_type) {
                case "focus"://首页焦点图(轮播图)
                    moduleType = 0;
                    break;
                case "free_focus"://自由焦点模块/轮播图模块
                    moduleType = 1;
                    break;
                case "eye_slide"://一排多切换
                    moduleType = 2;
                    break;
                case "eye"://一排多
                    moduleType = 3;
                    break;
                case "pic"://多彩拼图
                    moduleType = 4;
                    break;
                case "shop_home"://商品列表
                    moduleType = 5;
                    break;
            }
            // Each branch except 0 and 5 first adds the optional divider for its module.
            switch (moduleType) {
                case 0:
                    //首页焦点图(轮播图)
                    ArrayList<ImageEntity> imgList0 = new ArrayList<>();
                    for (int j = 0; j < extList.size(); j++) {
                        RouteInfoBean indexFocusBean = extList.get(j);
                        ImageEntity ie = new ImageEntity();
                        ie.setUrl(indexFocusBean.getImage_full());
                        ie.setType(indexFocusBean.getType());
                        ie.setPage(indexFocusBean.getPage());
                        ie.setExt_data(indexFocusBean.getExt_data());
                        ie.setPage_name(indexFocusBean.getPage_name());
                        ie.setExt_array(indexFocusBean.getExt_array());
                        imgList0.add(ie);
                    }
                    // An empty focus module adds no pager, since addAdsBanner reads the first
                    // image.
                    if (imgList0.size() > 0) {
                        addAdsBanner(imgList0, mHeaderLayout);
                    }
                    break;
                case 1:
                    //自由焦点模块/轮播图模块
                    addDivider(mHeaderLayout, margin);
                    ArrayList<ImageEntity> imgList1 = new ArrayList<>();
                    for (int j = 0; j < extList.size(); j++) {
                        RouteInfoBean indexFocusBean = extList.get(j);
                        ImageEntity ie = new ImageEntity();
                        ie.setUrl(indexFocusBean.getImage_full());
                        ie.setType(indexFocusBean.getType());
                        ie.setPage(indexFocusBean.getPage());
                        ie.setExt_data(indexFocusBean.getExt_data());
                        ie.setPage_name(indexFocusBean.getPage_name());
                        ie.setExt_array(indexFocusBean.getExt_array());
                        imgList1.add(ie);
                    }
                    // addImageBanner returns on its own for an empty list, so no check is needed
                    // here.
                    addImageBanner(imgList1, mHeaderLayout);
                    break;
                case 2:
                    //一排多切换
                    addDivider(mHeaderLayout, margin);
                    //格式化图标尺寸
                    ModuleExtendsEntity moduleExtendsEntity = null;
                    try {
                        Gson gson = new Gson();
                        moduleExtendsEntity = gson.fromJson(module_extends, ModuleExtendsEntity.class);
                    } catch (Exception e) {
                    }
                    // Parse errors are swallowed; when no entity results, defaults apply: icon
                    // size 2 with top and bottom margins on.
                    if (moduleExtendsEntity == null) {
                        moduleExtendsEntity = new ModuleExtendsEntity();
                        moduleExtendsEntity.setIcon_size_switch(2);
                        moduleExtendsEntity.setTop_margin_switch(1);
                        moduleExtendsEntity.setBottom_margin_switch(1);
                    }
                    addDivider(mHeaderLayout, margin);
                    List<MenuGroupBean> items = new ArrayList<>();
                    boolean hasSubName = false;
                    //5列分组
                    int row_num = 2;
                    // Icon layout 3 gives three rows; any other value keeps two.
                    if (moduleExtendsEntity.getIcon_layout() == 3) {
                        row_num = 3;
                    }
                    // Pages of row_num * 5 items, that is, five columns per page.
                    List<List<RouteInfoBean>> groupIndexFloor = ListUtils.splitList(extList, row_num * 5);
                    for (int ii = 0; ii < groupIndexFloor.size(); ii++) {
                        List<RouteInfoBean> itemIndexFloor = groupIndexFloor.get(ii);
                        // Reorders each page column by column. Example, row_num 2 with 7 items:
                        // vSize 1, colSize 3 + 1 = 4, and positions i2 + i3 * 4 give
                        // 0,4,1,5,2,6,3, with 7 skipped by the bounds check.
                        int vSize = itemIndexFloor.size() % row_num;
                        int colSize = itemIndexFloor.size() / row_num + vSize;
                        for (int i2 = 0; i2 < colSize; i2++) {
                            for (int i3 = 0; i3 < row_num; i3++) {
                                int indexFloorPos = i2 + i3 * colSize;
                                if (indexFloorPos < itemIndexFloor.size()) {
                                    RouteInfoBean indexFloorBean = itemIndexFloor.get(indexFloorPos);
                                    MenuGroupBean menuGroupBean = new MenuGroupBean();
                                    menuGroupBean.setName(indexFloorBean.getName());
                                    menuGroupBean.setImageUrl(indexFloorBean.getImage_full());
                                    menuGroupBean.setPage(indexFloorBean.getPage());
                                    menuGroupBean.setSubName(indexFloorBean.getSub_name());
                                    menuGroupBean.setType(indexFloorBean.getType());
                                    menuGroupBean.setPageName(indexFloorBean.getName());
                                    menuGroupBean.setExtData(indexFloorBean.getExt_data());
                                    menuGroupBean.setExtArray(indexFloorBean.getExt_array());
                                    // A subtitle on any single item sets hasSubName for the whole
                                    // menu.
                                    if (!TextUtils.isEmpty(indexFloorBean.getSub_name())) {
                                        hasSubName = true;
                                    }
                                    items.add(menuGroupBean);
                                }
                            }
                        }
                    }
                    int margin_type = 0;//0=都没有；1=只有上；2=只有下；3=上下都有
                    int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
                    int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();
                    // Example: top 1 and bottom 0 gives 1; both 0 leaves 0.
                    if (top_margin_switch == 1 && bottom_margin_switch == 1) {
                        margin_type = 3;
                    } else {
                        if (top_margin_switch == 1) {
                            margin_type = 1;
                        } else if (bottom_margin_switch == 1) {
                            margin_type = 2;
                        }
                    }
                    //横向滑动的
                    addMenuGroup(items, hasSubName, mHeaderLayout, row_num, margin_type, moduleExtendsEntity.getIcon_size_switch());
                    break;
                case 3:
                    //一排多
                    addDivider(mHeaderLayout, margin);
                    // A new view for every "eye" module, separate from the menuGroupView field.
                    MenuGroupView menuGroupView = new MenuGroupView(mContext);
                    ArrayList<MenuGroupBean> menuList = new ArrayList<>();
                    // Four per row is also the result for any extend type not listed below.
                    int typeMenu = 4;
                    switch (extendType) {
                        case 4://一行4个
                        case 8://一行4个
                            typeMenu = 4;
                            break;
                        case 5://一行5个
                            typeMenu = 5;
                            break;
                        case 10://一行5个
                            typeMenu = 5;
                            break;
                    }
                    for (int ii = 0; ii < extList.size(); ii++) {
                        MenuGroupBean menuGroupBean = new MenuGroupBean();
                        menuGroupBean.setName(extList.get(ii).getName());
                        menuGroupBean.setImageUrl(extList.get(ii).getImage_full());
                        menuGroupBean.setExtData(extList.get(ii).getExt_data());
                        menuGroupBean.setPageName(extList.get(ii).getPage_name());
                        menuGroupBean.setPage(extList.get(ii).getPage());
                        menuGroupBean.setType(extList.get(ii).getType());
                        menuGroupBean.setExtArray(extList.get(ii).getExt_array());
                        menuList.add(menuGroupBean);
                    }
                    menuGroupView.setMenuData(menuList, null, typeMenu);
                    mHeaderLayout.addView(menuGroupView);
                    break;
                case 4:
                    //多彩拼图
                    addDivider(mHeaderLayout, margin);
                    List<PuzzleBtView.PussleBtInfo> btnList = new ArrayList<>();
                    for (int ii = 0; ii < extList.size(); ii++) {
                        RouteInfoBean bean = extList.get(ii);
                        PuzzleBtView.PussleBtInfo pussleBtInfo = new PuzzleBtView.PussleBtInfo();
                        pussleBtInfo.setImageUrl(bean.getImage_full());
                        pussleBtInfo.setExtData(bean.getExt_data());
                        pussleBtInfo.setPage(bean.getPage());
                        pussleBtInfo.setPageName(bean.getPage_name());
                        pussleBtInfo.setType(bean.getType());
                        pussleBtInfo.setExtArray(bean.getExt_array());
                        btnList.add(pussleBtInfo);
                    }
                    PuzzleBtView puzzleBtView = new PuzzleBtView(mContext);
                    // extendType goes to the puzzle view unchanged as its layout type.
                    puzzleBtView.setPuzzleData(extendType, btnList, null);
                    mHeaderLayout.addView(puzzleBtView);
                    break;
                case 5:
                    //商品列表模块：1=店铺列表，其他=商品列表
                    shopType = extendType;
                    // Stored instead of applied here; the divider is added after the loop, below
                    // every other module.
                    headerMargin = margin;
                    break;
            }
        }
        addDivider(mHeaderLayout, headerMargin);

        // Sent before setupListHelper assigns the new helper; its callbacks read listHelper only
        // when they run.
        loadGoodsPage(1);
    }

    //轮播图
    private void addAdsBanner(ArrayList<ImageEntity> imgList, LinearLayout mHeaderLayout) {
        // 广告图
        adsPager = (ShipImageViewPager) View.inflate(mContext, R.layout.layout_view_homepage_ads_viewpager, mHeaderLayout)
                .findViewById(R.id.home_header_type_ads);
        adsPager.setVisibility(View.VISIBLE);

        // Throwaway view used only to load the first image and learn its size.
        ImageView temp = new ImageView(getContext());
        ImageLoader.loadImageWithListener(getContext(), temp, imgList.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
            // On failure the pager keeps its inflated size and is never given images.
            @Override
            public void onFailed(ImageView imageView, String s) {

            }

            @Override
            public void onSuccess(ImageView imageView, String s, Bitmap bitmap) {
                // Height keeps the first image's aspect ratio at full screen width, e.g. width
                // 1080 and a 750x300 image give 1080 * 300 / 750 = 432 px; multiplying first
                // avoids integer truncation of the ratio.
                int h = ScreenUtils.getScreenWidth(getContext())*bitmap.getHeight()/bitmap.getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,      // 设置宽度为填充父布局
                        h   // 高度按图片比例计算
                );
                adsPager.setLayoutParams(layoutParams);
                adsPager.setImageResources(5, imgList, new ShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        // position indexes the same list that was handed to the pager.
                        ImageEntity ie = imgList.get(position);
                        PageManager.openRoute(mContext, new RouteInfoBean(ie.getType(), ie.getPage(), ie.getExt_data(), ie.getPage_name(), ie.getExt_array()));
                    }
                });
            }
        });

    }

    private void addImageBanner(ArrayList<ImageEntity> imgList, LinearLayout mHeaderLayout) {
        if (imgList.size() == 0) return;
        // Skips building while the fragment is detached, when getContext() returns null.
        if (!isAdded()) return;
        ShipImageViewPager pager = new ShipImageViewPager(mContext);
        ImageView temp = new ImageView(getContext());
        ImageLoader.loadImageWithListener(mContext, temp, imgList.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
            @Override
            public void onFailed(ImageView imageView, String s) {

            }

            @Override
            public void onSuccess(ImageView imageView, String s, Bitmap bitmap) {
                int h = ScreenUtils.getScreenWidth(getContext()) * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,      // 设置宽度为填充父布局
                        h   // 高度按图片比例计算
                );
                pager.setLayoutParams(layoutParams);
                pager.setBackgroundColor(ColorUtils.parseColor("#ffffff"));//设置背景
                pager.setPointMarginBottom(CommonUtils.dp2px(mContext, 10.0F));//设置小圆点显示的位置
                pager.setImageResources(imgList, new ShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        ImageEntity ie = imgList.get(position);
                        PageManager.openRoute(mContext, new RouteInfoBean(ie.getType(), ie.getPage(), ie.getExt_data(), ie.getPage_name(), ie.getExt_array()));
                    }
                });
            }
        });
        // Added at once, so its place in the header follows module order even though sizing and
        // images arrive later in the callback.
        mHeaderLayout.addView(pager);
    }

    /**
     * 图标菜单
     *
     * @param menuList
     * @param mHeaderLayout
     */
    private void addMenuGroup(List<MenuGroupBean> menuList, boolean hasSubName, LinearLayout mHeaderLayout, int icon_table_type, int margin_type, int iconSizeSwitch) {
        // An empty menu adds nothing to the header and leaves the field unchanged.
        if (menuList.size() > 0) {
            menuGroupView = new MenuGroupHorizontalView(mContext);
            menuGroupView.setBackgroundColor(getResources().getColor(R.color.white));
            mHeaderLayout.addView(menuGroupView);
            menuGroupView.setMenuData(menuList, hasSubName, icon_table_type, margin_type, iconSizeSwitch, null);
        }
    }

    private void loadGoodsPage(int page) {
        // Dispatches on the same shopType that chose the helper in setupListHelper, so each
        // response's items match that helper's adapter.
        if (shopType == 1) {
            loadShopList(page);
        } else {
            loadHomeGoods(page);
        }
    }

    private void loadShopList(int page) {
        RequestManager.shopList(page, new SimpleHttpCallback<ShopListEntity>(mContext) {
            @Override
            public void success(ShopListEntity shopListEntity) {
                super.success(shopListEntity);
                // The shop list's data goes to the helper whose adapter shows ShopItemEntity rows.
                listHelper.onLoadSuccess(shopListEntity.getData());
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                listHelper.onLoadError(type, message);
            }
        });
    }

    private void loadHomeGoods(int page) {
        RequestManager.homeGoods(page, new SimpleHttpCallback<MyShopEntity>(mContext) {
            @Override
            public void success(MyShopEntity myShopCfgEntity) {
                super.success(myShopCfgEntity);
                // The goods data goes to the helper whose adapter shows MyShopItemEntity cells in
                // the grid.
                listHelper.onLoadSuccess(myShopCfgEntity.getData());
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                listHelper.onLoadError(type, message);
            }
        });
    }

    /**
     * Only a flag of exactly 1 adds a 10-pixel gray strip across the full width; 0 or any other
     * value adds nothing.
     */
    private void addDivider(ViewGroup layout, int is_use) {
        if (is_use == 1) {
            View view1 = new View(mContext);
            view1.setBackgroundColor(getResources().getColor(R.color.background_gray));
            view1.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, 10));
            layout.addView(view1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fixed page name pairs this resume with the matching pause below.
        StatisticsManager.onResume(mContext, "CustomShopFeaturedFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "CustomShopFeaturedFragment");
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked() {
        recyclerView.scrollToPosition(0);
        // scrollToPosition jumps instead of scrolling, so it reports no negative dy to onScrolled;
        // without resetting the offset below, the button would reappear on the next small scroll.
        goBackTop.setVisibility(View.GONE);
        //记得清0
        scrollOffset = 0;
    }
}
