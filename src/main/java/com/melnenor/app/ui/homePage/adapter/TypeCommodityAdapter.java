/*
 * Drives a home-category grid where each data item's own view type picks its row: a menu grid, an
 * ad banner, a sort filter bar, or an ordinary commodity card bound by the base class. The menu
 * groups, ad list and sort type are held here and read at bind time. setAdList and setSortType
 * refresh all rows, while setMenuGroups does not, so new menus show only after the next refresh.
 * Clicks on the sales and price filters change the local sort type and push it to the owning
 * fragment. Clicks on the comprehensive filter go to the registered OnFilterListener instead.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.UpgradeEarnMsgBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.DateUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.widget.FilterView;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.AdListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.homePage.ShipCustomViewPager;
import com.melnenor.app.ui.homePage.fragment.HomeType2Fragment;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.melnenor.app.widget.menuGroupView.MenuGroupPageView;
import com.melnenor.app.widget.menuGroupView.MenuGroupView;

import java.util.ArrayList;
import java.util.List;

public class TypeCommodityAdapter extends BaseCommodityAdapter {

    /**
     * Owning fragment, told of every sales or price sort change made from the filter row.
     */
    HomeType2Fragment fragment;
    List<MenuGroupBean> menuGroups;//分组中第一行的九宫格菜单
    private ArrayList<AdListEntity.ListBean> adList;
    /**
     * Current sort code: 0, 1 or any unknown value mean comprehensive, 2 and 3 mean sales default
     * and reverse, 4 and 5 mean price reverse and default.
     */
    int sortType;
    //顶部布局
    public static int TYPE_MENU = 1;
    //排序和筛选布局
    public static int TYPE_FILTER = 2;
    //顶部广告商品
    public static int TYPE_BANNER = 30;
    /**
     * Receives clicks on the comprehensive filter; while it is null those clicks do nothing.
     */
    private OnFilterListener filterListener;
    private int appConfigFlag;
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type is created through createItemViewHolder, so a new row type needs
        // handling there and in convert.
        return createItemViewHolder(parent, viewType);
    }

    public TypeCommodityAdapter(Context context, List<CommodityInfoBean> dataList, HomeType2Fragment fragment) {
        super(context, R.layout.item_commodity_search_result_2, dataList);
        this.fragment = fragment;
        appConfigFlag = AppConfigManager.getInstance().getConfigFlag();
        setSpacing(12);
    }

    /**
     * 设置排序方式
     */
    public void setSortType(int sortType) {
        this.sortType = sortType;
        // Full refresh so the filter row rebinds and highlights the button that matches the new
        // code.
        notifyDataSetChanged();
    }

    public void setMenuGroups(List<MenuGroupBean> menuGroups) {
        // Stored without a refresh; the menu row picks up the new groups only on its next bind.
        this.menuGroups = menuGroups;
    }

    public void setAdList(ArrayList<AdListEntity.ListBean> adList) {
        this.adList = adList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the data item itself, so header rows are entries in the data
        // list carrying TYPE_MENU, TYPE_FILTER or TYPE_BANNER, and adapter positions map one to
        // one onto data.
        return data.get(position).getViewType();
    }

    @Override
    public void convert(ViewHolder holder, final CommodityInfoBean commodityBean) {
        if (getItemViewType(holder.getAdapterPosition()) == TYPE_MENU) {
            MenuGroupPageView mgTypeCommodity = (MenuGroupPageView) holder.getView(R.id.mg_type_commodity);
            // With no groups the view keeps whatever it showed before. A click opens the commodity
            // list for the tapped group's name and id.
            if (menuGroups != null && menuGroups.size() > 0) {
                mgTypeCommodity.setData(menuGroups, new MenuGroupView.MenuGroupViewListener() {

                    @Override
                    public void onItemClick(int position, MenuGroupBean entity) {
                        PageManager.openCommodityTypeList(context, entity.getName(), entity.getId());
                    }

                });
            }

        } else if (getItemViewType(holder.getAdapterPosition()) == TYPE_BANNER) {
            //自定义广告页的banner
            View fl_top_root = holder.getView(R.id.fl_top_root);
            ShipCustomViewPager homeAdTrailerVp = (ShipCustomViewPager) holder.getView(R.id.shipViewPager);
            ViewGroup.LayoutParams rootParams = fl_top_root.getLayoutParams();
            // The cast holds because fl_top_root is the item view, whose params are RecyclerView
            // params.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootParams;
            // With no ads the row is hidden and shrunk to 0 by 0 so it takes no room in the grid.
            // With ads, size and visibility are restored, since a recycled holder may still carry
            // the zeroed params.
            if (adList == null || adList.size() == 0) {
                fl_top_root.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                fl_top_root.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                fl_top_root.setVisibility(View.VISIBLE);
                fl_top_root.setLayoutParams(layoutParams);
                homeAdTrailerVp.setImageData(adList, new ShipCustomViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        // The click position indexes adList directly; a null entry is ignored.
                        AdListEntity.ListBean itemData = adList.get(position);
                        if (itemData == null) return;
                        // Copies the ad's fields into a commodity bean so the details page opens
                        // with data already filled in. The upgrade fields are set only when the ad
                        // carries an upgrade message.
                        CommodityInfoBean detailsBackBean = new CommodityInfoBean();
                        detailsBackBean.setCommodityId(itemData.getOrigin_id());
                        detailsBackBean.setName(itemData.getTitle());
                        detailsBackBean.setSubTitle(itemData.getSub_title());
                        detailsBackBean.setPicUrl(PicSizeUtils.resizePicUrl(itemData.getImage()));
                        detailsBackBean.setBrokerage(itemData.getFan_price());
                        detailsBackBean.setSubsidy_price(itemData.getSubsidy_price());
                        detailsBackBean.setIntroduce(itemData.getIntroduce());

                        detailsBackBean.setCoupon(itemData.getCoupon_price());
                        detailsBackBean.setOriginalPrice(itemData.getOrigin_price());
                        detailsBackBean.setRealPrice(itemData.getFinal_price());
                        detailsBackBean.setSalesNum(itemData.getSales_num());
                        detailsBackBean.setWebType(itemData.getType());
                        detailsBackBean.setStoreName(itemData.getShop_title());
                        detailsBackBean.setStoreId(itemData.getShop_id());
                        detailsBackBean.setCouponStartTime(DateUtils.formatTime(itemData.getCoupon_start_time()));
                        detailsBackBean.setCouponEndTime(DateUtils.formatTime(itemData.getCoupon_end_time()));
                        detailsBackBean.setCouponUrl(itemData.getCoupon_link());
                        detailsBackBean.setActivityId(itemData.getCoupon_id());
                        UpgradeEarnMsgBean upgrade_earn_msg = itemData.getUpgrade_earn_msg();
                        if (upgrade_earn_msg != null) {
                            detailsBackBean.setUpgrade_go(upgrade_earn_msg.getGo());
                            detailsBackBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                            detailsBackBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                            detailsBackBean.setNative_url(upgrade_earn_msg.getNative_url());
                        }
                        PageManager.openCommodityDetailsRequest(context,
                                detailsBackBean.getCommodityId(),
                                detailsBackBean,false);
                    }
                });
            }
        } else if (getItemViewType(holder.getAdapterPosition()) == TYPE_FILTER) {
            FilterView filterZonghe = (FilterView) holder.getView(R.id.filter_item_zonghe);
            FilterView filterSales = (FilterView) holder.getView(R.id.filter_item_sales);
            FilterView filterPrice = (FilterView) holder.getView(R.id.filter_item_price);
            // Restores the button states from sortType on each bind, so a rebind after setSortType
            // matches the chosen sort. For example, 3 resets the other two buttons and shows sales
            // reversed.
            switch (sortType) {
                case 0:
                case 1:
                default:
                    filterZonghe.selectDefault();
                    filterSales.reset();
                    filterPrice.reset();
                    break;
                case 2:
                    filterZonghe.reset();
                    filterSales.selectDefault();
                    filterPrice.reset();
                    break;
                case 3:
                    filterZonghe.reset();
                    filterSales.selectReverse();
                    filterPrice.reset();
                    break;
                case 4:
                    filterZonghe.reset();
                    filterSales.reset();
                    filterPrice.selectReverse();
                    break;
                case 5:
                    filterZonghe.reset();
                    filterSales.reset();
                    filterPrice.selectDefault();
                    break;
            }
            //切换综合排序性
            filterZonghe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (filterListener != null) {
                        filterListener.onFilterClick(filterZonghe);
                    }

                }
            });
            //切换销量排序
            filterSales.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sales toggles between 2 and 3: from 2 it goes to 3 shown reversed, and from
                    // any other code, for example 5 after a price sort, it starts at 2. The
                    // buttons are updated directly here instead of through a refresh.
                    filterZonghe.reset();
                    filterPrice.reset();
                    if (sortType == 2) {
                        sortType = 3;
                        filterSales.selectReverse();
                    } else {
                        sortType = 2;
                        filterSales.selectDefault();
                    }
                    fragment.setSortType(sortType);
                }
            });
            //价格排序
            filterPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterZonghe.reset();
                    filterSales.reset();
                    // Price toggles between 5 and 4: from 5 it goes to 4 shown reversed, and from
                    // any other code it starts at 5 shown default.
                    if (sortType == 5) {
                        sortType = 4;
                        filterPrice.selectReverse();
                    } else {
                        sortType = 5;
                        filterPrice.selectDefault();
                    }
                    fragment.setSortType(sortType);
                }
            });
        } else {
            bindCommodityView(holder, commodityBean, getItemViewType(holder.getAdapterPosition()));
        }
    }

    @Override
    public com.belrovio.widget.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        ViewHolder viewHolder;
        // Menu and filter rows are inflated without a parent, so the RecyclerView assigns their
        // layout params. The banner is inflated against the parent without attaching it, so it
        // keeps the size from its XML.
        if (viewType == TYPE_MENU) {
            itemView = View.inflate(context, R.layout.layout_type_commodity, null);
            viewHolder = new ViewHolder(context, itemView);
        } else if (viewType == TYPE_FILTER) {
            itemView = View.inflate(context, R.layout.layout_commodity_filter_new, null);
            viewHolder = new ViewHolder(context, itemView);
        } else if (viewType == TYPE_BANNER) {
            itemView = LayoutInflater.from(context).inflate(R.layout.layout_head_goods_top, parent,false);
            viewHolder = new ViewHolder(context, itemView);
        } else {
            // Any other view type uses the base layout passed to the constructor.
            itemView = View.inflate(context, getLayoutId(), null);
            viewHolder = new ViewHolder(context, itemView);
        }
        return viewHolder;
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Header rows take 2 spans; every other row takes the value of getSpanCount().
                int viewType = getItemViewType(position);
                if (viewType == TYPE_MENU
                        || viewType == TYPE_FILTER
                        || viewType == TYPE_BANNER) {
                    return 2;
                }
                return getSpanCount();
            }
        });
    }

    /**
     * Callback for the comprehensive filter button, which the adapter does not handle itself.
     */
    public interface OnFilterListener {
        void onFilterClick(View v);
    }

    public void setOnFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
