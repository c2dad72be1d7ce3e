/*
 * Builds the shop home screen: a tab strip over a view pager whose first page is a featured
 * fragment, followed by one category fragment per category from the server. newInstance stores a
 * type in the arguments, onCreate reads it, and initView uses it to show or hide the back button
 * before starting the category request. The request callback feeds showCategories, which rebuilds
 * the titles, the fragment list and the pager adapter together so their indices stay aligned. Two
 * header icons open the cart and the user's shop page, with the navigation placed behind a login
 * check.
 */
package com.melnenor.app.ui.customShop;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.BaseFragmentPagerAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ScreenUtils;
import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.CustomShopCategory;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.customShop.fragment.CustomShopCategoryFragment;
import com.melnenor.app.ui.customShop.fragment.CustomShopFeaturedFragment;
import com.melnenor.app.util.ScaleTabHelper;

import java.util.ArrayList;
import java.util.List;

public class CustomShopFragment extends BasePageFragment {

    /**
     * Read from the INTENT_TYPE argument; 1 shows the back button and any other value hides it.
     * Stays 0 when no arguments were set.
     */
    private int type;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.classify_goto_search)
    View classify_goto_search;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;
    @BindView(R.id.bbs_home_tab_type)
    ScaleSlidingTabLayout bbsHomeTabType;
    @BindView(R.id.bbs_home_viewPager)
    ShipViewPager bbsHomeViewPager;

    /**
     * Pager pages: index 0 is the featured page and index i+1 is category i. The list is cleared
     * and refilled on each showCategories call.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * The type travels in the argument bundle rather than a constructor, so it is still available
     * when the system recreates the fragment.
     */
    public static CustomShopFragment newInstance(int type){
        CustomShopFragment fragment = new CustomShopFragment();
        Bundle args = new Bundle();
        args.putInt("INTENT_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_shop;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("INTENT_TYPE");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        // Sizes the placeholder to the device status bar height, so the header content sits below
        // the status bar.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);

        if(type == 1){
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The fragment may already be detached when the click arrives, leaving no
                    // activity to finish.
                    if(getActivity()!= null) {
                        getActivity().finish();
                    }
                }
            });
        }else {
            ivBack.setVisibility(View.GONE);
        }

        classify_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCustomShopSearch(mContext);
            }
        });

        loadCategories();

    }

    @Override
    protected void lazyInitData() {
    }

    private void loadCategories() {
        // A successful response goes straight to showCategories.
        RequestManager.collegeArticleList(new SimpleHttpCallback<CustomShopCategory>(mContext) {
            @Override
            public void success(CustomShopCategory customShopCategory) {
                super.success(customShopCategory);
                showCategories(customShopCategory);
            }

            @Override
            public void error(int code, String msg) {
                // Error code 0 is treated as an empty result, so the screen still shows the
                // featured tab on its own; other codes go to the base callback's error handling.
                if (code == 0) {
                    showCategories(new CustomShopCategory());
                } else {
                    super.error(code, msg);
                }
            }
        });
    }

    private void showCategories(CustomShopCategory customShopCategory) {
        // The response can arrive after the views were unbound, when bound fields are null;
        // nothing is built in that case.
        if(bbsHomeViewPager == null) {
            return;
        }
        List<CustomShopCategory.CategoryBean> category;
        List<ArrayList<CustomShopCategory.CategoryBean>> categoryList;
        // A null response or null lists become empty lists, which leaves only the featured page.
        if (customShopCategory == null) {
            category = new ArrayList<>();
            categoryList = new ArrayList<>();
        } else {
            category = customShopCategory.getCategory();
            if (category == null) {
                category = new ArrayList<>();
            }
            categoryList = customShopCategory.getList();
            if (categoryList == null) {
                categoryList = new ArrayList<>();
            }
        }

        // One extra slot holds the featured title: with 3 categories, title has length 4, and
        // entries 1 to 3 come from the categories.
        String[] title = new String[category.size() + 1];
        title[0] = "精选";
        for (int i = 0; i < category.size(); i++) {
            CustomShopCategory.CategoryBean item = category.get(i);
            title[i + 1] = item.getTitle();
        }
        fragments.clear();
        fragments.add(new CustomShopFeaturedFragment());
        for (int i = 0; i < category.size(); i++) {
            CustomShopCategory.CategoryBean item = category.get(i);
            // Category i gets sublist i from getList when it exists; if getList is shorter, say 2
            // sublists for 3 categories, the third category gets an empty list.
            CustomShopCategoryFragment fragment = CustomShopCategoryFragment.newInstance(item.getId(),
                    i < categoryList.size() ? categoryList.get(i) : new ArrayList<CustomShopCategory.CategoryBean>());
            fragments.add(fragment);
        }

        // Removes the pager's current child views before the new adapter is installed.
        bbsHomeViewPager.removeAllViewsInLayout();
        // The child fragment manager is used because these pages are nested in this fragment;
        // fragments and title share indices.
        BaseFragmentPagerAdapter fragmentPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments, title);
        bbsHomeViewPager.setAdapter(fragmentPagerAdapter);

        bbsHomeTabType.setViewPager(bbsHomeViewPager, title);
        bbsHomeViewPager.setOffscreenPageLimit(1);

        // With no categories only the featured page exists, so the tab strip is hidden.
        if (title.length == 1){
            bbsHomeTabType.setVisibility(View.GONE);
        }
        initTabHelper();
    }

    private void initTabHelper() {
        // A new helper is created and attached on every showCategories call.
        ScaleTabHelper helper = new ScaleTabHelper(bbsHomeTabType, bbsHomeViewPager);
        helper.attach();
    }

    /**
     * Both buttons put their navigation inside the onLogin callback passed to
     * LoginCheckUtil.needLogin, rather than opening the page directly.
     */
    @OnClick({R.id.iv_mine_buy, R.id.iv_mine_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_mine_buy:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openShoppingCart(mContext);
                    }
                });
                break;
            case R.id.iv_mine_shop:
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openCustomShopMine(mContext);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported under a fixed name that matches the class, paired with the onPause report
        // below.
        StatisticsManager.onResume(mContext, "CustomShopFragment");

    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "CustomShopFragment");

    }
}
