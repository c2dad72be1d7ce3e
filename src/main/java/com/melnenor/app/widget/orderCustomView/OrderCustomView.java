/*
 * Builds a vertical stack of configurable order-page sections from an OrderConfigEntity. setData
 * clears the old children, then walks the index list and adds one child per entry: "pic" entries
 * become a PuzzleBtView image collage and "tools" entries become a titled icon grid backed by
 * OrderCustomListAdapter. The three spacing values computed in init are shared by both builders,
 * so sections line up at the same edge insets. Tapping a grid cell rebuilds a RouteInfoBean from
 * the cell's bean and hands it to PageManager.openRoute.
 */
package com.melnenor.app.widget.orderCustomView;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.OrderConfigEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.widget.PuzzleBtView;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义布局栏目
 */
public class OrderCustomView extends LinearLayout {

    /**
     * Pixel sizes from CommonUtils.dp2px of 9, 7 and 1: edgePadding is the side and top inset of
     * most sections, titleMargin is the smaller top inset of a first tools section, and
     * itemSpacing is the bottom margin under each section.
     */
    private int edgePadding, titleMargin, itemSpacing;


    public OrderCustomView(Context context) {
        super(context);
        init();
    }

    public OrderCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(LinearLayout.VERTICAL);
        edgePadding = CommonUtils.dp2px(getContext(), 9);
        titleMargin = CommonUtils.dp2px(getContext(), 7);
        itemSpacing = CommonUtils.dp2px(getContext(), 1);
        // Only the bottom gets padding, so the last section keeps an edgePadding gap below it
        // while the side insets come from each child's own margins.
        setPadding(0, 0, 0, edgePadding);
    }

    public void setData(OrderConfigEntity allOrderConfigList) {
        // Old sections are removed first, so calling setData again replaces the content instead of
        // appending to it; a null entity or null index list leaves the view empty.
        removeAllViews();
        if (allOrderConfigList == null) {
            return;
        }
        List<OrderConfigEntity.IndexBean> orderConfigList = allOrderConfigList.getIndex();
        if (orderConfigList == null) {
            return;
        }

        // isFirst follows the list index rather than the number of views added, so an entry of
        // another module type at index 0 means no section gets the first-item layout.
        for (int i = 0; i < orderConfigList.size(); i++) {
            OrderConfigEntity.IndexBean orderConfigBean = orderConfigList.get(i);
            if (TextUtils.equals(orderConfigBean.getModule_type(), "pic")) {
                addView(createPicView(orderConfigBean, i == 0));
            } else if (TextUtils.equals(orderConfigBean.getModule_type(), "tools")) {
                addView(createToolsView(orderConfigBean, i == 0));
            }

        }

    }

    /**
     * 多图的处理
     */
    private View createPicView(OrderConfigEntity.IndexBean orderConfigBean, boolean isFirst) {
        // Copies every RouteInfoBean of extend_data into a PussleBtInfo and inflates the collage
        // layout; a null list returns an empty placeholder View, which setData still adds.
        View view;
        List<PuzzleBtView.PussleBtInfo> pussleBtInfoList = new ArrayList<>();
        List<RouteInfoBean> bannerList = orderConfigBean.getExtend_data();
        if (bannerList == null) {
            return new View(getContext());
        }
        for (int i = 0; i < bannerList.size(); i++) {
            RouteInfoBean routeInfoBean = orderConfigBean.getExtend_data().get(i);
            PuzzleBtView.PussleBtInfo pssleBtInfo = new PuzzleBtView.PussleBtInfo();
            pssleBtInfo.setImageUrl(routeInfoBean.getImage_full());
            pssleBtInfo.setExtData(routeInfoBean.getExt_data());
            pssleBtInfo.setPage(routeInfoBean.getPage());
            pssleBtInfo.setName(routeInfoBean.getName());
            pssleBtInfo.setType(routeInfoBean.getType());
            pssleBtInfo.setExtArray(routeInfoBean.getExt_array());
            pussleBtInfoList.add(pssleBtInfo);
        }


        view = LayoutInflater.from(getContext()).inflate(R.layout.include_order_custom_random_view, this, false);

        PuzzleBtView mainJigsawLayout = view.findViewById(R.id.puzzleBtView);
        CardView mainAdRoot = view.findViewById(R.id.mine_ads_layout);

        LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // A first collage spans the full width with no margins. Any later one is inset by
        // edgePadding on the left, top and right, so the PuzzleBtView is given edgePadding * 2 as
        // its margin width (18dp total) and the card gets 8px rounded corners.
        if (isFirst) {
            view.setLayoutParams(param);
        } else {
            param.setMargins(edgePadding, edgePadding, edgePadding, itemSpacing);
            view.setLayoutParams(param);
            mainJigsawLayout.setViewMarginWidth(edgePadding * 2);
            mainAdRoot.setRadius((float) 8);
        }
        // extend_type is passed along unchanged as PuzzleBtView's layout selector.
        mainJigsawLayout.setData(orderConfigBean.getExtend_type(), pussleBtInfoList, null);
        return view;
    }

    /**
     * 文字列表的处理
     */
    private View createToolsView(OrderConfigEntity.IndexBean orderConfigBean, boolean isFirst) {
        // Turns tools_info plus extend_data into a grid section; a missing tools_info yields an
        // empty placeholder View.
        View view;
        OrderConfigEntity.IndexBean.ToolsInfoBean toolsInfoBean = orderConfigBean.getTools_info();
        if (toolsInfoBean == null) {
            return new View(getContext());
        }
        boolean hasTitle = TextUtils.equals(toolsInfoBean.getNative_is_title(), "1");

        // Columns come from native_list_style: "1" gives 4, "2" gives 5, and anything else,
        // including null, keeps the default of 3.
        int spanCount = 3;
        if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "1")) {
            spanCount = 4;
        } else if (TextUtils.equals(toolsInfoBean.getNative_list_style(), "2")) {
            spanCount = 5;
        }
        List<RouteInfoBean> routeInfoBeanList = orderConfigBean.getExtend_data();

        List<MenuGroupBean> menuGroupBeanList = new ArrayList<>();
        if (routeInfoBeanList != null && routeInfoBeanList.size() > 0) {
            for (int i = 0; i < routeInfoBeanList.size(); i++) {
                MenuGroupBean menuGroupBean = new MenuGroupBean();
                menuGroupBean.setImageUrl(routeInfoBeanList.get(i).getImage_full());
                menuGroupBean.setName(routeInfoBeanList.get(i).getName());
                menuGroupBean.setPage(routeInfoBeanList.get(i).getPage());
                menuGroupBean.setExtData(routeInfoBeanList.get(i).getExt_data());
                // The display name is also stored as the page name, and it is later passed on as
                // the route's name when the cell is tapped.
                menuGroupBean.setPageName(routeInfoBeanList.get(i).getName());
                menuGroupBean.setType(routeInfoBeanList.get(i).getType());
                menuGroupBean.setExtArray(routeInfoBeanList.get(i).getExt_array());
                menuGroupBeanList.add(menuGroupBean);
            }
        }

        view = LayoutInflater.from(getContext()).inflate(R.layout.include_order_custom_list, this, false);
        LayoutParams param = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A first tools section uses the 7dp titleMargin on top instead of the 9dp edgePadding;
        // the sides always use edgePadding and the bottom uses itemSpacing.
        param.setMargins(edgePadding, isFirst ? titleMargin : edgePadding, edgePadding, itemSpacing);
        view.setLayoutParams(param);
        TextView customTitleText = view.findViewById(R.id.tv_custom_title);
        TextView customSubtobText = view.findViewById(R.id.tv_custom_subtitle);
        LinearLayout llTitle = view.findViewById(R.id.ll_title);

        String modulesTitle = toolsInfoBean.getNative_sub_title();
        if (TextUtils.isEmpty(modulesTitle)) {
            customSubtobText.setText("");
        } else {
            customSubtobText.setText(StringUtils.nullToEmpty(modulesTitle));
        }

        RecyclerView btOptionListRecy = view.findViewById(R.id.list_custom);
        // Nested scrolling is turned off so the grid sizes to its content and scrolls with the
        // enclosing page rather than on its own.
        btOptionListRecy.setNestedScrollingEnabled(false);
        customTitleText.setText(StringUtils.nullToEmpty(toolsInfoBean.getNative_title()));
        // The title row is shown only when native_is_title equals "1". The title and subtitle text
        // are set either way.
        llTitle.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
        btOptionListRecy.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        OrderCustomListAdapter gridOrderListAdapter = new OrderCustomListAdapter(menuGroupBeanList);
        btOptionListRecy.setAdapter(gridOrderListAdapter);

        gridOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped bean is read back from the adapter's data by position, and its type,
                // page, ext data, page name and ext array are copied into a new RouteInfoBean for
                // navigation.
                MenuGroupBean orderDataBean = (MenuGroupBean) adapter.getData().get(position);
                PageManager.openRoute(getContext(), new RouteInfoBean(orderDataBean.getType(), orderDataBean.getPage(), orderDataBean.getExtData(), orderDataBean.getPageName(), orderDataBean.getExtArray()));
            }
        });
        return view;
    }


}
