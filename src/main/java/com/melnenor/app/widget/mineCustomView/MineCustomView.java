/*
 * Builds the mine page as a vertical stack of sections from a MinePageConfigEntityNew. setData
 * clears all children and, for each index entry, picks a builder by module_type "pic", "tools" or
 * "free_focus", adding the inflated section unless it is null. Each section gets the same side and
 * bottom margins, and a smaller top margin when its entry is at index 0. Menu sections feed a
 * MineCustomListAdapter in a RecyclerView, and clicks on menu items or banner images rebuild a
 * RouteInfoBean and pass it to PageManager.openRoute. loadMockData instead adds two fixed
 * agent-style menus.
 */
package com.melnenor.app.widget.mineCustomView;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.entity.common.ImageEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.ShipImageViewPager;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.widget.PuzzleBtView;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;

import java.util.ArrayList;
import java.util.List;

public class MineCustomView extends LinearLayout {
    //外边距
    private int sideMargin;

    /**
     * Top margin in px, used only for the section built from the entry at index 0; later sections
     * use sideMargin as their top margin.
     */
    private int topMargin;

    /**
     * Bottom margin in px, applied to every section; adjacent sections are separated by this plus
     * the next section's sideMargin top.
     */
    private int bottomMargin;
    public MineCustomView(Context context) {
        super(context);
        initDimensions();
    }

    public MineCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions();
    }

    /**
     * Both constructors call this, so orientation and the px margins are ready before any setData
     * or loadMockData call. The dp values 9, 7 and 1 become px through dp2px, so they scale with
     * screen density.
     */
    private void initDimensions() {
        this.setOrientation(LinearLayout.VERTICAL);
        sideMargin = CommonUtils.dp2px(getContext(), 9);
        topMargin = CommonUtils.dp2px(getContext(), 7);
        bottomMargin = CommonUtils.dp2px(getContext(), 1);
        // The whole view gets sideMargin of bottom padding below its last section, and no other
        // padding.
        setPadding(0, 0, 0, sideMargin);
    }

    /**
     * sceneGroups must be non-null, since getIndex is called on it directly. Calling this again
     * replaces every section, because all children are removed first.
     */
    public void setData(MinePageConfigEntityNew sceneGroups) {
        removeAllViews();

        List<MinePageConfigEntityNew.IndexBean> list = sceneGroups.getIndex();

        // With no index list, the view is left empty rather than keeping old sections.
        if (list == null) {
            return;
        }

        boolean isFirstChild = true;
        for (int i = 0; i < list.size(); i++) {
            MinePageConfigEntityNew.IndexBean indexBean = list.get(i);
            if (TextUtils.equals(indexBean.getModule_type(), "pic")) {

                // isFirstChild depends on the list index, not on how many views were already
                // added. If entry 0 has an unmatched type or its builder returns null, no section
                // gets topMargin.
                isFirstChild = i == 0;

                View puzzleView = createPuzzleView(indexBean, isFirstChild);
                if (puzzleView != null) {
                    addView(puzzleView);
                }
            } else if (TextUtils.equals(indexBean.getModule_type(), "tools")) {

                isFirstChild = i == 0;

                View menuView = createToolsView(indexBean, isFirstChild);
                if (menuView != null) {
                    addView(menuView);
                }
            } else if (TextUtils.equals(indexBean.getModule_type(), "free_focus")) {

                isFirstChild = i == 0;

                View bannerView = createBannerView(indexBean, isFirstChild);
                if (bannerView != null) {
                    addView(bannerView);
                }
            }
        }
    }

    /**
     * Both menus use agentStyle true, so they inflate include_agent_custom_list. Only the first
     * gets topMargin.
     */
    public void loadMockData() {
        removeAllViews();
        addView(createMenuView(getMockItem1(), true, true));
        addView(createMenuView(getMockItem2(), false, true));
    }

    /**
     * Four entries with list style "1" give a 4-column grid (menu style "0"). native_is_title is
     * never set, so no title is shown.
     */
    private MinePageConfigEntityNew.IndexBean getMockItem1() {
        MinePageConfigEntityNew.IndexBean item = new MinePageConfigEntityNew.IndexBean();
        List<RouteInfoBean> data = new ArrayList<>();
        RouteInfoBean item1 = new RouteInfoBean(R.drawable.background_ic_order,24, "native_center", "AgentOrderPage", "团队订单");
        data.add(item1);
        RouteInfoBean item2 = new RouteInfoBean(R.drawable.background_ic_fans,24, "native_center", "AgentFansCenterPage", "团队粉丝");
        data.add(item2);
        RouteInfoBean item3 = new RouteInfoBean(R.drawable.background_ic_share,24, "native_center", "InviteSharePage", "邀请分享");
        data.add(item3);
        RouteInfoBean item4 = new RouteInfoBean(R.drawable.background_ic_account,24, "native_center", "AllianceAccountPage", "联盟配置");
        data.add(item4);

        item.setExtend_data(data);

        MinePageConfigEntityNew.IndexBean.ToolsInfoBean tools_info = new MinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        tools_info.setNative_list_style("1");
        tools_info.setNative_menu_style("0");
        item.setTools_info(tools_info);
        return item;
    }

    /**
     * Eight entries in a 4-column grid, i.e. two full rows. Here native_is_title is "1", so the
     * title and its line are shown.
     */
    private MinePageConfigEntityNew.IndexBean getMockItem2() {
        MinePageConfigEntityNew.IndexBean item = new MinePageConfigEntityNew.IndexBean();
        List<RouteInfoBean> data = new ArrayList<>();

        RouteInfoBean item1 = new RouteInfoBean(R.drawable.background_ic_settlement,24, "native_center", "AgentDataStatisticsPage", "数据报表");
        data.add(item1);
        RouteInfoBean item2 = new RouteInfoBean(R.drawable.background_ic_vip,24, "native_center", "WithdrawRecordPage", "资金明细");
        data.add(item2);
        RouteInfoBean item3 = new RouteInfoBean(R.drawable.background_ic_ranking,24, "native_center", "RankingListPage", "粉丝排行");
        data.add(item3);
        RouteInfoBean item4 = new RouteInfoBean(R.drawable.background_ic_sales,24, "native_center", "SingleGoodsRankPage", "销量排行");
        data.add(item4);
        RouteInfoBean item5 = new RouteInfoBean(R.drawable.background_ic_settlement,24, "native_center", "CollectPage", "我的收藏");
        data.add(item5);
        RouteInfoBean item6 = new RouteInfoBean(R.drawable.background_ic_foot,24, "native_center", "FootprintPage", "我的足迹");
        data.add(item6);
        RouteInfoBean item7 = new RouteInfoBean(R.drawable.background_ic_link,24, "OneKey", "", "超级转链");
        data.add(item7);

        RouteInfoBean item8 = new RouteInfoBean(R.drawable.background_ic_note,24, "native_center", "WakeMemberPage", "唤醒会员");
        data.add(item8);

        item.setExtend_data(data);

        MinePageConfigEntityNew.IndexBean.ToolsInfoBean tools_info = new MinePageConfigEntityNew.IndexBean.ToolsInfoBean();
        tools_info.setNative_is_title("1");
        tools_info.setNative_title("常用功能");
        tools_info.setNative_list_style("1");
        tools_info.setNative_menu_style("0");
        item.setTools_info(tools_info);
        return item;
    }

    /**
     * Returns null when extend_data is null, so setData adds nothing. Each RouteInfoBean becomes a
     * PussleBtInfo carrying the full image URL and the same routing fields.
     */
    private View createPuzzleView(MinePageConfigEntityNew.IndexBean indexBean, boolean isFirstChild) {
        List<PuzzleBtView.PussleBtInfo> list = new ArrayList<PuzzleBtView.PussleBtInfo>();
        List<RouteInfoBean> extendData = indexBean.getExtend_data();
        if(extendData==null){
            return null;
        }

        for (int i = 0; i < extendData.size(); i++) {
            RouteInfoBean item = indexBean.getExtend_data().get(i);
            PuzzleBtView.PussleBtInfo info = new PuzzleBtView.PussleBtInfo();

            info.setImageUrl(item.getImage_full());
            info.setExtData(item.getExt_data());
            info.setPage(item.getPage());
            info.setName(item.getName());
            info.setType(item.getType());
            info.setExtArray(item.getExt_array());

            list.add(info);
        }

        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View rootView = mInflater.inflate(R.layout.include_mine_custom_random_view, this, false);

        PuzzleBtView puzzleBtView = rootView.findViewById(R.id.puzzleBtView);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Same margin rule as the other sections: sideMargin on left and right, topMargin or
        // sideMargin on top, bottomMargin below.
        layoutParams.setMargins(sideMargin, isFirstChild ? topMargin : sideMargin, sideMargin, bottomMargin);
        rootView.setLayoutParams(layoutParams);

        // Passes the total horizontal margin, two sideMargins, i.e. 18dp in px.
        puzzleBtView.setViewMarginWidth(sideMargin*2);


        puzzleBtView.setData(indexBean.getExtend_type(), list, null);

        return rootView;
    }

    private View createToolsView(MinePageConfigEntityNew.IndexBean indexBean, boolean isFirstChild) {
        return createMenuView(indexBean, isFirstChild, false);
    }

    /**
     * Returns null when tools_info is missing. An empty or null extend_data still gives a section,
     * with title and an empty list. agentStyle only changes which layout is inflated.
     */
    private View createMenuView(MinePageConfigEntityNew.IndexBean indexBean, boolean isFirstChild, boolean agentStyle) {
        MinePageConfigEntityNew.IndexBean.ToolsInfoBean toolsInfoBean = indexBean.getTools_info();
        if(toolsInfoBean==null){
            return null;
        }
        boolean showTitle = TextUtils.equals(toolsInfoBean.getNative_is_title(), "1");
        // Menu style "0" gives a grid and any other value a single-column list. The adapter gets
        // the same flag, so its item layout matches the layout manager.
        boolean gridStyle = TextUtils.equals(toolsInfoBean.getNative_menu_style(), "0");
        int gridCount;
        // Column count for grid style: list style "1" gives 4, "2" gives 5, and anything else,
        // including null, gives 3. It is ignored in list style.
        if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "1")) {
            gridCount = 4;
        } else if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "2")) {
            gridCount = 5;
        } else {
            gridCount = 3;
        }
        List<RouteInfoBean> menuList = indexBean.getExtend_data();
        List<MenuGroupBean> menuGroupList = new ArrayList<>();

        if (menuList != null && menuList.size() > 0 ) {
            for (int i = 0; i < menuList.size(); i++) {
                MenuGroupBean menuGroupBean = new MenuGroupBean();
                menuGroupBean.setIconId(menuList.get(i).getIconId());
                menuGroupBean.setImageUrl(menuList.get(i).getImage_full());
                menuGroupBean.setName(menuList.get(i).getName());

                menuGroupBean.setPage(menuList.get(i).getPage());
                menuGroupBean.setExtData(menuList.get(i).getExt_data());
                // The page name is filled from the item's name, and the click handler later passes
                // it on as the route's page name.
                menuGroupBean.setPageName(menuList.get(i).getName());
                menuGroupBean.setType(menuList.get(i).getType());
                menuGroupBean.setExtArray(menuList.get(i).getExt_array());
                menuGroupBean.setIconWidth(menuList.get(i).getIconWidth());
                menuGroupList.add(menuGroupBean);
            }
        }
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View rootView = mInflater.inflate(agentStyle ? R.layout.include_agent_custom_list : R.layout.include_mine_custom_list, this, false);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(sideMargin, isFirstChild ? topMargin : sideMargin, sideMargin, bottomMargin);
        rootView.setLayoutParams(layoutParams);
        TextView tv_custom_title = rootView.findViewById(R.id.tv_custom_title);
        View view_title_line = rootView.findViewById(R.id.view_title_line);
        final RecyclerView list_custom = rootView.findViewById(R.id.list_custom);
        // Turned off so the list follows the scrolling of its parent instead of nesting its own
        // scroll.
        list_custom.setNestedScrollingEnabled(false);
        tv_custom_title.setText(StringUtils.nullToEmpty(toolsInfoBean.getNative_title()));
        tv_custom_title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        view_title_line.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        if (gridStyle) {
            list_custom.setLayoutManager(new GridLayoutManager(getContext(), gridCount));
        } else {
            list_custom.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        final MineCustomListAdapter listAdapter = new MineCustomListAdapter(gridStyle, menuGroupList);
        list_custom.setAdapter(listAdapter);

        listAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the clicked item from the adapter's current data by position and rebuilds
                // a route from the fields copied in above.
                MenuGroupBean menuGroupBean = (MenuGroupBean) adapter.getData().get(position);
                PageManager.openRoute(getContext(), new RouteInfoBean(menuGroupBean.getType(), menuGroupBean.getPage(), menuGroupBean.getExtData(), menuGroupBean.getPageName(), menuGroupBean.getExtArray()));
            }
        });

        return rootView;
    }

    /**
     * Returns null when extend_data is null or empty. Otherwise it returns the view at once with
     * its inflated layout params. Its final height, margins and pager images are only set later,
     * once the first slider image has loaded.
     */
    private View createBannerView(MinePageConfigEntityNew.IndexBean indexBean, boolean isFirstChild) {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        View rootView = mInflater.inflate(R.layout.include_mine_custom_viewpager, this, false);
        final ShipImageViewPager viewPager = rootView.findViewById(R.id.home_mine_ads);
        List<RouteInfoBean> routeInfoBeans = indexBean.getExtend_data();
        final List<ImageEntity> sliders = new ArrayList<>();

        if (routeInfoBeans != null && routeInfoBeans.size() > 0) {
            for (int i = 0; i < routeInfoBeans.size(); i++) {
                ImageEntity bannersBean = new ImageEntity();
                bannersBean.setUrl(routeInfoBeans.get(i).getImage_full());
                bannersBean.setPage(routeInfoBeans.get(i).getPage());
                bannersBean.setType(routeInfoBeans.get(i).getType());
                bannersBean.setExt_data(routeInfoBeans.get(i).getExt_data());
                bannersBean.setPage_name(routeInfoBeans.get(i).getName());
                bannersBean.setExt_array(routeInfoBeans.get(i).getExt_array());
                sliders.add(bannersBean);
            }

            if (sliders.size() > 0) {

                //加载图片，并根据图片比例设置上边距、左右边距、viewpager的边距和高度
                ImageLoader.loadImageWithListener(getContext(), new ImageView(getContext()), sliders.get(0).getUrl(), 0, 0, new ImageLoader.ImageLoadListener() {
                    @Override
                    public void onSuccess(ImageView imageView, String url, Bitmap bitmap) {

                        // Height keeps the first image's ratio at full width minus both side
                        // margins, using integer division. Example: a 1080px screen with a 27px
                        // sideMargin gives 1026px; a 750x300 bitmap gives 1026*300/750 = 410px.
                        int containerWidth = ScreenUtils.getScreenWidth(getContext()) - sideMargin*2;
                        int containerHeight = containerWidth * bitmap.getHeight() / bitmap.getWidth();

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, containerHeight);
                        // Margins are reapplied here because the new params replace the ones from
                        // inflation.
                        layoutParams.setMargins(sideMargin, isFirstChild ? topMargin : sideMargin, sideMargin, bottomMargin);
                        rootView.setLayoutParams(layoutParams);

                        // The click index points into sliders, so each banner opens the route
                        // built from its own RouteInfoBean.
                        viewPager.setImageResources(sliders, new ShipImageViewPager.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int vipImgIndex, View imageView) {
                                ImageEntity indexInfo = sliders.get(vipImgIndex);
                                PageManager.openRoute(getContext(), new RouteInfoBean(indexInfo.getType(), indexInfo.getPage(), indexInfo.getExt_data(), indexInfo.getPage_name(), indexInfo.getExt_array()));
                            }
                        });
                        // Cycling starts only after the images are set, so it always has slides to
                        // show.
                        viewPager.startImageCycle();
                    }

                    @Override
                    public void onFailed(ImageView imageView, String failReason) {

                    }
                });
            }
        } else {
            return null;
        }

        return rootView;
    }
}
