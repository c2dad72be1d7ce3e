/*
 * Shows one custom-shop category: an optional row of sub-category shortcuts above a paged
 * two-column goods grid that can be sorted by overall, sales or price. newInstance packs the
 * category id and the sub-category list into arguments, and onCreate reads them back. initViews
 * then builds the menu, the RecyclerViewHelper and the scroll listener. The helper's requestData
 * and every sort tap both go through requestShopList, which sends the current categoryId and
 * sortType and hands the result back to the helper. sortType is the shared state: onViewClicked
 * changes it, updateFilterColors redraws the filter bar from it, and reloadList restarts from page
 * 1.
 */
package com.melnenor.app.ui.customShop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.CustomDropDownView;
import com.melnenor.app.R;
import com.melnenor.app.entity.CustomShopCategory;
import com.melnenor.app.entity.MyShopEntity;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.customShop.adapter.MyCategroyListAdapter;
import com.melnenor.app.widget.menuGroupView.MenuGroupBean;
import com.melnenor.app.widget.menuGroupView.MenuGroupPageView;
import com.melnenor.app.widget.menuGroupView.MenuGroupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomShopCategoryFragment extends BasePageFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.go_back_top)
    View goBackTop;
    @BindView(R.id.mg_type_commodity)
    MenuGroupPageView menuGroupView;
    @BindView(R.id.filter_item_zonghe)
    TextView filterItemZonghe;
    @BindView(R.id.filter_item_sales)
    TextView filterItemSales;
    @BindView(R.id.cddv_item_sales)
    CustomDropDownView cddvItemSales;
    @BindView(R.id.filter_item_price)
    TextView filterItemPrice;
    @BindView(R.id.cddv_item_price)
    CustomDropDownView cddvItemPrice;
    //sortType : 5 综合 2/2d 销量 3/3d 价格
    private String sortType = "5";
    /**
     * This is null when no arguments were given, and requestShopList then sends an empty string.
     */
    private String categoryId;
    /**
     * Running total of vertical scroll in pixels, summed from onScrolled deltas and reset only by
     * the back-to-top button.
     */
    private int scrollY;

    private RecyclerViewHelper recyclerHelper;
    /**
     * Sub-categories for the shortcut menu; a null or empty list hides the menu.
     */
    ArrayList<CustomShopCategory.CategoryBean> categoryList;

    public CustomShopCategoryFragment() {

    }


    public static CustomShopCategoryFragment newInstance(String categoryId,
                                                         ArrayList<CustomShopCategory.CategoryBean> categoryList) {
        CustomShopCategoryFragment fragment = new CustomShopCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CATEGORY_ID", categoryId);
        // The list is stored as a Serializable, so its elements must be serializable for the
        // Bundle to be saved.
        bundle.putSerializable("CATEGORY_classify", categoryList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_shop_category;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("CATEGORY_ID");
            // Unchecked cast back to the ArrayList that newInstance stored.
            categoryList = (ArrayList<CustomShopCategory.CategoryBean>) getArguments().getSerializable("CATEGORY_classify");
        }
    }

    @Override
    protected void initViews(View view) {
        if (categoryList != null && categoryList.size() > 0) {
            menuGroupView.setVisibility(View.VISIBLE);
            List<MenuGroupBean> menuGroupBeanList = new ArrayList<>();
            for (int i = 0; i < categoryList.size(); i++) {
                MenuGroupBean menuGroupBean = new MenuGroupBean();
                menuGroupBean.setId(categoryList.get(i).getId());
                menuGroupBean.setName(categoryList.get(i).getTitle());
                menuGroupBean.setImageUrl(categoryList.get(i).getImage());

                menuGroupBeanList.add(menuGroupBean);
            }

            menuGroupView.setData(menuGroupBeanList, new MenuGroupView.MenuGroupViewListener() {
                @Override
                public void onItemClick(int posiiton, MenuGroupBean menuGroupBean) {
                    // Opens a goods-type page for the tapped sub-category using its name and id;
                    // the last two arguments are fixed at false and an empty string.
                    PageManager.openCustomShopGoodsType(context, menuGroupBean.getName(), menuGroupBean.getId(), false,"");


                }
            });
        } else {
            menuGroupView.setVisibility(View.GONE);
        }
        // This runs before any request, so the bar starts with the default overall sort (5)
        // highlighted.
        updateFilterColors();


        // The helper drives paging: its requestData asks for getPageIndex(), and requestShopList
        // reports back through onLoadSuccess or onLoadError.
        recyclerHelper = new RecyclerViewHelper<MyShopItemEntity>(refreshLayout) {
            @Override
            protected RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(CustomShopCategoryFragment.this.context, 2);
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new MyCategroyListAdapter(data);
            }

            @Override
            protected void requestData() {
                requestShopList(getPageIndex());
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The position indexes the same data list that was handed to
                // MyCategroyListAdapter, so the tapped cell and the entity match.
                MyShopItemEntity myShopItemEntity = data.get(position);
                PageManager.openCustomShopGoodsDetailsInfo(CustomShopCategoryFragment.this.context, myShopItemEntity.getGoods_id(), myShopItemEntity);

            }
        };

        initScrollListener();
        setupViews();
    }

    private void initScrollListener() {
        // The back-to-top button appears once the summed scroll passes 500 dp converted to pixels.
        int height = CommonUtils.dp2px(context, 500);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {


            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                Log.d("Staggered", "dy=====" + dy);
                // dy is positive when scrolling down and negative when scrolling up, so scrollY
                // tracks the offset from the top. For example, with a 1500-pixel threshold,
                // scrolling 1600 down shows the button and scrolling 200 back up hides it.
                scrollY += dy;
                if (scrollY > height) {
                    goBackTop.setVisibility(View.VISIBLE);
                } else {
                    goBackTop.setVisibility(View.GONE);
                }
            }


        });


    }

    private void requestShopList(final int page) {
        // categoryId is sent as an empty string when null; sortType is whatever the filter bar
        // last set.
        RequestManager.shopList(page, StringUtils.orEmpty(categoryId), sortType, new SimpleHttpCallback<MyShopEntity>(context) {
            @Override
            public void success(MyShopEntity data) {
                // This routes through handleSuccess, which calls the base success itself.
                handleSuccess(data);

            }

            public void handleSuccess(MyShopEntity data) {
                super.success(data);
                finishRefresh();
                recyclerHelper.onLoadSuccess(data.getData());
                // Only a first-page load, such as the one after a sort change, jumps back to the
                // top; later pages keep the scroll position.
                if (page == 1) {
                    // The response can arrive after the views are unbound, when the binding has
                    // set recyclerView to null.
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }

                }

            }


            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // The progress dialog and the refresh spinner are closed on failure too, so
                // neither stays open.
                finishRefresh();
                recyclerHelper.onLoadError(type, message);
            }
        });
    }

    @OnClick({R.id.filter_item_zonghe, R.id.ll_filter_item_sales, R.id.ll_filter_item_price})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_item_zonghe:
                // Overall sort has no direction, so repeated taps keep 5 and still reload.
                sortType = "5";
                updateFilterColors();
                reloadList();
                break;
            case R.id.ll_filter_item_sales:
                // Sales toggles: "2" becomes "2d", and anything else, including "2d" or another
                // column's sort, becomes "2".
                if (TextUtils.equals(sortType, "2")) {
                    sortType = "2d";
                } else {
                    sortType = "2";
                }
                updateFilterColors();
                reloadList();
                break;
            case R.id.ll_filter_item_price:
                // Price uses the same toggle: "3" becomes "3d", and anything else becomes "3".
                if (TextUtils.equals(sortType, "3")) {
                    sortType = "3d";
                } else {
                    sortType = "3";
                }
                updateFilterColors();
                reloadList();
                break;

        }
    }


    private void updateFilterColors() {
        // Each filter is drawn in the theme color when sortType belongs to it and in text_gray
        // otherwise. The drop-down views show ascending for the plain code, descending for the d
        // suffix and none when another column is active.
        int themeColor = AppConfigManager.getInstance().getThemeColor();

        int itemZongheColor = getResources().getColor(R.color.text_gray);
        if (TextUtils.equals(sortType, "5")) {
            filterItemZonghe.setTextColor(themeColor);
        } else {
            filterItemZonghe.setTextColor(itemZongheColor);
        }
        int itemSalesColor = getResources().getColor(R.color.text_gray);
        //销量
        if (TextUtils.equals(sortType, "2") || TextUtils.equals(sortType, "2d")) {
            filterItemSales.setTextColor(themeColor);
        } else {
            filterItemSales.setTextColor(itemSalesColor);
        }
        if (TextUtils.equals(sortType, "2d")) {
            cddvItemSales.setSortDesc();
        } else if (TextUtils.equals(sortType, "2")) {
            cddvItemSales.setSortAsc();
        } else {
            cddvItemSales.setNone();
        }
        int itemPriceColor = getResources().getColor(R.color.text_gray);
        //价格

        if (TextUtils.equals(sortType, "3") || TextUtils.equals(sortType, "3d")) {
            filterItemPrice.setTextColor(themeColor);
        } else {
            filterItemPrice.setTextColor(itemPriceColor);
        }
        if (TextUtils.equals(sortType, "3d")) {
            cddvItemPrice.setSortDesc();
        } else if (TextUtils.equals(sortType, "3")) {
            cddvItemPrice.setSortAsc();
        } else {
            cddvItemPrice.setNone();
        }
    }

    private void reloadList() {
        // Resets the helper's page counter so that it matches the page-1 request being sent.
        recyclerHelper.setPageIndex(1);
        // finishRefresh closes this dialog on both success and error.
        showLoading();
        requestShopList(1);
    }

    private void showLoading() {
        showProgressDialog();
    }

    private void finishRefresh() {
        dismissProgressDialog();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }


    @OnClick(R.id.go_back_top)
    public void onViewClicked() {
        recyclerView.scrollToPosition(0);
        goBackTop.setVisibility(View.GONE);
        scrollY = 0;

    }


    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the page under this fixed name, and onPause reports the same name to pair with
        // it.
        StatisticsManager.onResume(context, "CustomShopCategoryFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(context, "CustomShopCategoryFragment");
    }

    private void setupViews() {
        setupHeader();
        setupFooter();
        setupEmptyView();
        setupRefresh();
    }

    private void setupHeader() {
    }

    private void setupFooter() {
    }

    private void setupEmptyView() {
    }

    private void setupRefresh() {
    }
}
