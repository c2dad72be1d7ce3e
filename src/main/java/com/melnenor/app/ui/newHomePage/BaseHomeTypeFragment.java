package com.melnenor.app.ui.newHomePage;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.SlideEyeEntity;
import com.belrovio.entity.common.ImageEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.widget.ShipImageViewPager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;
import com.melnenor.app.entity.IframEntity;
import com.melnenor.app.entity.home.DDQEntity;
import com.melnenor.app.entity.home.HotRecommendEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.douyin.HomeDouQuanListAdapter;
import com.melnenor.app.ui.homePage.adapter.CustomEyeViewPagerAdapter;
import com.melnenor.app.ui.homePage.adapter.HomeHotRecommendAdapter;
import com.melnenor.app.ui.homePage.adapter.HomeLimitTimeAdapter;
import com.melnenor.app.ui.webview.widget.CommWebView;
import com.melnenor.app.widget.PuzzleBtView;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.melnenor.app.widget.menuGroupView.MenuGroupHorizontalView;
import com.melnenor.app.widget.menuGroupView.MenuGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页类型页基类：按后台模块配置往容器里加各个板块（轮播、九宫格、拼图、秒杀、热销、抖券、播报、自定义链接…），
 * 与外层首页（BaseHomePageFragment）联动头部颜色与标签。
 */
public abstract class BaseHomeTypeFragment extends BasePageFragment {

    /** 轮播图每页对应的头部渐变色 */
    public static class HeaderColor {
        private final String startColor;
        private final String endColor;

        public HeaderColor(String startColor, String endColor) {
            this.startColor = startColor;
            this.endColor = endColor;
        }

        public String getStartColor() {
            return startColor;
        }

        public String getEndColor() {
            return endColor;
        }
    }

    /** 首页播报 */
    public static class BroadcastEntity extends BaseEntity {
        private List<BroadcastBean> list;

        public List<BroadcastBean> getList() {
            return list;
        }

        public static class BroadcastBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }

    /** 分类图标（多页） */
    public static class SlideCategoryEntity extends BaseEntity {
        private List<SlideEyeEntity.ListBean> list;

        public List<SlideEyeEntity.ListBean> getList() {
            return list;
        }
    }

    protected int statusBarHeight;
    protected List<HeaderColor> bottomHeaderColors = new ArrayList<>();

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        statusBarHeight = ScreenUtils.getStatusBarHeight(ctx);
    }

    protected void initListeners() {
    }

    protected void initViewsData() {
    }

    protected void loadData() {
    }

    /** 轮播翻页（头部颜色跟随） */
    protected void onBottomPageChanged(int position) {
    }

    public void scrollTabToStart() {
    }

    /** 外层首页切回本标签 */
    public void onHomeTabSelected() {
        scrollTabToStart();
    }

    protected BaseHomePageFragment getHomeListener() {
        Fragment parent = getParentFragment();
        return parent instanceof BaseHomePageFragment ? (BaseHomePageFragment) parent : null;
    }

    protected View addMarginView(LinearLayout container, int margin) {
        View view = new View(mContext);
        container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, margin)));
        return view;
    }

    private View addModuleView(LinearLayout container, int layoutId, int margin, int sideMargin) {
        addMarginView(container, margin);
        View view = View.inflate(mContext, layoutId, null);
        int side = CommonUtils.dp2px(mContext, sideMargin);
        view.setPadding(side, 0, side, 0);
        container.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private static ArrayList<ImageEntity> toImages(List<RouteInfoBean> beans) {
        ArrayList<ImageEntity> images = new ArrayList<>();
        for (RouteInfoBean bean : beans) {
            ImageEntity image = new ImageEntity(bean.getImage_full());
            image.setType(bean.getType());
            image.setPage(bean.getPage());
            image.setExt_data(bean.getExt_data());
            image.setPage_name(bean.getName());
            image.setExt_array(bean.getExt_array());
            images.add(image);
        }
        return images;
    }

    private ShipImageViewPager.ImageCycleViewListener routeClick(final List<RouteInfoBean> beans) {
        return new ShipImageViewPager.ImageCycleViewListener() {
            @Override
            public void onImageClick(int position, View imageView) {
                PageManager.openRoute(mContext, beans.get(position));
            }
        };
    }

    private static String orDefault(String color) {
        return TextUtils.isEmpty(color) ? "#E8C48A" : color;
    }

    /** 头部：用第一项的颜色设置首页头部背景 */
    protected void addHeaderModule(List<RouteInfoBean> beans) {
        if (!beans.isEmpty() && getHomeListener() != null) {
            getHomeListener().loadPage(orDefault(beans.get(0).getFocus_color()), orDefault(beans.get(0).getFocus_other_color()));
        }
    }

    /** 多焦点轮播：翻页时头部颜色跟随 */
    protected void addFocusModule(List<RouteInfoBean> beans, LinearLayout container) {
        if (beans.isEmpty()) {
            return;
        }
        View view = View.inflate(mContext, R.layout.custom_module_force, null);
        container.addView(view);
        bottomHeaderColors.clear();
        for (RouteInfoBean bean : beans) {
            bottomHeaderColors.add(new HeaderColor(orDefault(bean.getFocus_color()), orDefault(bean.getFocus_other_color())));
        }
        ShipImageViewPager pager = view.findViewById(R.id.home_header_type_ads);
        int height = (ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 20)) * 10 / 24;
        pager.getLayoutParams().height = height;
        pager.setImageCycleViewScrollListener(new ShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int position) {
                onBottomPageChanged(position);
            }

            @Override
            public void onPageScrolled(int position, int nextPosition, float positionOffset) {
            }
        });
        pager.setImageResourcesFrom(0, toImages(beans), routeClick(beans));
        onBottomPageChanged(0);
    }

    protected void addFreeFocusModule(LinearLayout container, int margin, int sideMargin, List<RouteInfoBean> beans) {
        if (beans.isEmpty()) {
            return;
        }
        View view = addModuleView(container, R.layout.custom_module_free_force, margin, sideMargin);
        ShipImageViewPager pager = view.findViewById(R.id.shipViewPager);
        pager.setImageResources(toImages(beans), routeClick(beans));
    }

    protected void addPicModule(LinearLayout container, int margin, int sideMargin, List<RouteInfoBean> beans, int extendType) {
        List<PuzzleBtView.PussleBtInfo> pics = new ArrayList<>();
        for (RouteInfoBean bean : beans) {
            PuzzleBtView.PussleBtInfo info = new PuzzleBtView.PussleBtInfo();
            info.setImageUrl(bean.getImage_full());
            info.setExtData(bean.getExt_data());
            info.setPage(bean.getPage());
            info.setPageName(bean.getName());
            info.setType(bean.getType());
            info.setExtArray(bean.getExt_array());
            pics.add(info);
        }
        View view = addModuleView(container, R.layout.custom_module_pic, margin, sideMargin);
        ((PuzzleBtView) view.findViewById(R.id.puzzleBtView)).setPuzzleData(extendType, pics, null);
    }

    private static ArrayList<MenuGroupBean> toMenus(List<RouteInfoBean> beans) {
        ArrayList<MenuGroupBean> menus = new ArrayList<>();
        for (RouteInfoBean bean : beans) {
            MenuGroupBean menu = new MenuGroupBean(bean.getName(), bean.getImage_full());
            menu.setSubName(bean.getSub_name());
            menu.setPage(bean.getPage());
            menu.setPageName(bean.getName());
            menu.setType(bean.getType());
            menu.setExtData(bean.getExt_data());
            menu.setExtArray(bean.getExt_array());
            menus.add(menu);
        }
        return menus;
    }

    /** 神奇九宫格：extendType 4/8 每行 4 个，5/10 每行 5 个 */
    protected void addEyeModule(LinearLayout container, int margin, int sideMargin, String moduleExtends, List<RouteInfoBean> beans, int extendType) {
        if (beans.isEmpty()) {
            return;
        }
        View view = addModuleView(container, R.layout.custom_module_eye, margin, sideMargin);
        int count = extendType == 5 || extendType == 10 ? 5 : 4;
        ((MenuGroupView) view.findViewById(R.id.menu_group_vp)).setMenuData(toMenus(beans), null, count);
    }

    /** 多页九宫格（横滑，两行） */
    protected void addEyeSlideModule(LinearLayout container, int margin, int sideMargin, String moduleExtends, List<RouteInfoBean> beans) {
        if (beans.isEmpty()) {
            return;
        }
        View view = addModuleView(container, R.layout.custom_module_eye_slide, margin, sideMargin);
        boolean hasSubName = false;
        for (RouteInfoBean bean : beans) {
            hasSubName |= !TextUtils.isEmpty(bean.getSub_name());
        }
        ((MenuGroupHorizontalView) view.findViewById(R.id.menu_group_vp)).setMenuData(toMenus(beans), hasSubName, 2, 3, 2, null);
    }

    /** 分类图标（接口取数，多页） */
    protected void addEyeSlideCategoryModule(LinearLayout container, int margin, int sideMargin) {
        addMarginView(container, margin);
        final ViewPager pager = new ViewPager(mContext);
        pager.setId(View.generateViewId());
        int side = CommonUtils.dp2px(mContext, sideMargin);
        pager.setPadding(side, 0, side, 0);
        container.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp2px(mContext, 160)));
        RequestManager.slideCategory("", new SimpleHttpCallback<SlideCategoryEntity>(mContext) {
            @Override
            public void success(SlideCategoryEntity entity) {
                super.success(entity);
                List<SlideEyeEntity.ListBean> list = entity.getList();
                if (list == null || list.isEmpty()) {
                    pager.setVisibility(View.GONE);
                    return;
                }
                pager.setAdapter(new CustomEyeViewPagerAdapter(mContext, list));
            }
        });
    }

    private RecyclerView addListModule(LinearLayout container, int margin, int sideMargin, String title, View.OnClickListener titleClick) {
        View view = addModuleView(container, R.layout.layout_home_type_module_list, margin, sideMargin);
        TextView tvTitle = view.findViewById(R.id.tv_module_title);
        tvTitle.setText(title);
        tvTitle.setOnClickListener(titleClick);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        return recyclerView;
    }

    /** 热销榜 */
    protected void addHotRecommendModule(LinearLayout container, int margin, int sideMargin) {
        final RecyclerView recyclerView = addListModule(container, margin, sideMargin, "热销榜", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openHotRecommendList(mContext);
            }
        });
        RequestManager.getSuperAdList(1, 10, new SimpleHttpCallback<HotRecommendEntity>(mContext) {
            @Override
            public void success(HotRecommendEntity entity) {
                super.success(entity);
                final HomeHotRecommendAdapter adapter = new HomeHotRecommendAdapter(entity.getList() == null ? new ArrayList<HotRecommendEntity.ListBean>() : entity.getList());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View v, int position) {
                        PageManager.openHotRecommendDetail(mContext, adapter.getItem(position));
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /** 限时秒杀：当前场次商品，点进秒杀页 */
    protected void addSeckillModule(LinearLayout container, int margin, int sideMargin) {
        final DDQEntity[] ddq = new DDQEntity[1];
        final View.OnClickListener openSeckill = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<DDQEntity.RoundsListBean> rounds = new ArrayList<>();
                if (ddq[0] != null && ddq[0].getRoundsList() != null) {
                    rounds.addAll(ddq[0].getRoundsList());
                }
                DDQEntity.RoundsListBean current = null;
                for (DDQEntity.RoundsListBean round : rounds) {
                    if (round.getStatus() == 1) {
                        current = round;
                    }
                }
                PageManager.openTimeLimitBuy(mContext, rounds, current);
            }
        };
        final RecyclerView recyclerView = addListModule(container, margin, sideMargin, "限时秒杀", openSeckill);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        RequestManager.ddq("", new SimpleHttpCallback<DDQEntity>(mContext) {
            @Override
            public void success(DDQEntity entity) {
                super.success(entity);
                ddq[0] = entity;
                List<DDQEntity.GoodsListBean> goods = new ArrayList<>();
                if (entity.getGoodsList() != null) {
                    goods.addAll(entity.getGoodsList().subList(0, Math.min(3, entity.getGoodsList().size())));
                }
                HomeLimitTimeAdapter adapter = new HomeLimitTimeAdapter(goods);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View v, int position) {
                        openSeckill.onClick(v);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /** 首页播报 */
    protected void addBroadcastModule(LinearLayout container, int margin, int sideMargin) {
        View view = addModuleView(container, R.layout.layout_home_type_module_list, margin, sideMargin);
        final TextView tvContent = view.findViewById(R.id.tv_module_title);
        view.findViewById(R.id.recyclerView).setVisibility(View.GONE);
        RequestManager.homeBroadcast(new SimpleHttpCallback<BroadcastEntity>(mContext) {
            @Override
            public void success(BroadcastEntity entity) {
                super.success(entity);
                StringBuilder text = new StringBuilder();
                if (entity.getList() != null) {
                    for (BroadcastEntity.BroadcastBean bean : entity.getList()) {
                        text.append(text.length() > 0 ? "    " : "").append(bean.getContent());
                    }
                }
                tvContent.setText(text);
            }
        });
    }

    /** 抖券视频 */
    protected void addDouquanModule(LinearLayout container, int margin, int sideMargin) {
        View view = addModuleView(container, R.layout.layout_home_douquan, margin, sideMargin);
        final RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        RequestManager.getTrill(0, 1, 10, new SimpleHttpCallback<DouQuanBean>(mContext) {
            @Override
            public void success(DouQuanBean entity) {
                super.success(entity);
                HomeDouQuanListAdapter adapter = new HomeDouQuanListAdapter(entity.getList() == null ? new ArrayList<DouQuanBean.ListBean>() : entity.getList());
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter a, View v, int position) {
                        PageManager.openVideoList(mContext, 1, position, 0);
                    }
                });
                recyclerView.setAdapter(adapter);
            }
        });
    }

    /** 自定义链接：module_extends 里的 page 用网页展示 */
    protected void addCustomLinkModule(LinearLayout container, int margin, String moduleExtends) {
        String page = null;
        try {
            IframEntity iframEntity = new Gson().fromJson(moduleExtends, IframEntity.class);
            page = iframEntity != null ? iframEntity.getPage() : null;
        } catch (Exception e) {
            page = null;
        }
        if (TextUtils.isEmpty(page)) {
            return;
        }
        View view = addModuleView(container, R.layout.home_head_webview, margin, 0);
        ((CommWebView) view.findViewById(R.id.com_web_view)).loadUrl(page);
    }

    /** 热销商品榜入口（extendType 为榜单 id） */
    protected void addGoodsHotModule(LinearLayout container, int margin, int sideMargin, final int extendType) {
        View view = addModuleView(container, R.layout.layout_home_type_module_list, margin, sideMargin);
        view.findViewById(R.id.recyclerView).setVisibility(View.GONE);
        TextView title = view.findViewById(R.id.tv_module_title);
        title.setText("热销商品榜");
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openGoodsHotList(mContext, String.valueOf(extendType), "热销商品榜");
            }
        });
    }
}
