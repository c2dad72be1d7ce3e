/*
 * Shows a two-level category directory for a custom shop. Categories come from RequestManager and
 * are rebuilt by showCategories into two lists: grouped categories and a flat list of headers and
 * items. Both go to a DirectoryListView, whose item clicks open a commodity type list. The page
 * type is read from the arguments in onCreate, and initViews uses it to decide whether the back
 * button shows and whether loading starts, so it relies on the views already being bound.
 */
package com.melnenor.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.directoryListView.DirectoryListView;
import com.belrovio.widget.directoryListView.bean.SortBean;
import com.belrovio.widget.directoryListView.bean.SortItem;
import com.melnenor.app.R;
import com.melnenor.app.entity.CustomShopCategory;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义店铺 - 分类
 */
public class CustomShopClassifyFragment extends BasePageFragment {
    /**
     * Bundle key under which newInstance stores the page type and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.home_classify_view)
    DirectoryListView home_classify_view;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * A value of 1 shows the back button and loads categories in initViews; any other value,
     * including the default 0, hides the button and loads nothing here.
     */
    private int pageType;

    public CustomShopClassifyFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param pageType type
     * @return A new instance of fragment CustomShopClassifyFragment.
     */
    public static CustomShopClassifyFragment newInstance(int pageType) {
        // Passing the page type through the arguments Bundle lets the fragment read it again when
        // the system recreates it with its arguments.
        CustomShopClassifyFragment fragment = new CustomShopClassifyFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, pageType keeps its default of 0.
        if (getArguments() != null) {
            pageType = getArguments().getInt(ARG_PARAM1);
        }
    }


    @Override
    protected void initViews(View view) {
        if (pageType == 1){
            ivBack.setVisibility(View.VISIBLE);
        }else {
            ivBack.setVisibility(View.GONE);
        }
        // Back finishes the hosting activity; the null check covers a click after the fragment is
        // detached.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null){
                    getActivity().finish();
                }
            }
        });
        if (pageType == 1) {//单独页面需要自己加载底下的数据
            loadCategories();
        }

        // 设置界面逻辑
        setupViews();
    }

    private void loadCategories() {
        // On success, handleSuccess runs the base success handling before rendering. On error code
        // 0 an empty CustomShopCategory is rendered instead of running the base error handling;
        // any other code is left to the base class.
        RequestManager.collegeArticleList(new SimpleHttpCallback<CustomShopCategory>(mContext) {

            @Override
            public void success(CustomShopCategory teachListBean) {
                handleSuccess(teachListBean);
            }

            public void handleSuccess(CustomShopCategory teachListBean) {
                super.success(teachListBean);
                showCategories(teachListBean);
            }

            @Override
            public void error(int code, String msg) {
                if (code == 0) {

                    showCategories(new CustomShopCategory());
                } else {
                    super.error(code, msg);
                }

            }
        });
    }


    /**
     * 显示分类
     *
     * @param teachListBean 分类数据
     */
    private void showCategories(CustomShopCategory teachListBean) {

        List<SortBean> data = new ArrayList<>();
        List<SortItem> titles = new ArrayList<>();
        // Top-level categories and their sub-item lists are two parallel lists that are paired by
        // index.
        List<CustomShopCategory.CategoryBean> classfyList = teachListBean.getCategory();
        List<ArrayList<CustomShopCategory.CategoryBean>> goodsList = teachListBean.getList();

        for (int i = 0; i < classfyList.size(); i++) {
            CustomShopCategory.CategoryBean oneClassfyBean = classfyList.get(i);
            List<CustomShopCategory.CategoryBean> twoClassfyList;
            if (goodsList == null) {
                twoClassfyList = new ArrayList<>();
            } else {
                // Category i takes its sub-items from goodsList at index i. A goodsList that is
                // shorter or holds null gives an empty list, so 3 categories with 2 sub-lists
                // leave the third category empty.
                twoClassfyList = goodsList.size() > i ? goodsList.get(i) : null;
                if (twoClassfyList == null) {
                    twoClassfyList = new ArrayList<>();
                }
            }
            SortBean sortBean = new SortBean();
            sortBean.id = oneClassfyBean.getId();
            sortBean.name = oneClassfyBean.getTitle();
            List<SortBean.ListBean> beans = new ArrayList<>();
            for (int j = 0; j < twoClassfyList.size(); j++) {
                SortBean.ListBean bean = new SortBean.ListBean();
                bean.id = (twoClassfyList.get(j).getId());
                bean.name = (twoClassfyList.get(j).getTitle());
                bean.image = (twoClassfyList.get(j).getImage());
                beans.add(bean);
            }
            sortBean.list = beans;
            data.add(sortBean);
        }

        // Flattens data into headers (viewType 0), each followed by its items (viewType 1). For
        // category A with items a1 and a2 and an empty category B, the result is A, a1, a2, B.
        for (int i = 0; i < data.size(); i++) {
            // 0: 一级分类标题, 1: 二级分类内容
            SortItem sortItem = new SortItem();
            sortItem.viewType = (0);
            sortItem.id = (data.get(i).id);
            sortItem.name = (data.get(i).name);
            // Only headers get a position: the index of their category in data, so A is 0 and B is
            // 1.
            sortItem.position = (i);
            titles.add(sortItem);
            for (int j = 0; j < data.get(i).list.size(); j++) {
                SortItem sortItem2 = new SortItem();
                sortItem2.viewType = (1);
                sortItem2.id = (data.get(i).list.get(j).id);
                sortItem2.name = (data.get(i).list.get(j).name);
                sortItem2.image = (data.get(i).list.get(j).image);
                titles.add(sortItem2);
            }
        }

        // Clicking a right-side item opens the commodity type list with that item's name and id.
        home_classify_view.setData(data, titles, new DirectoryListView.OnRightItemListener() {
            @Override
            public void onItemClick(SortItem item, int position) {
                PageManager.openCommodityTypeList(mContext, item.name, item.id);
            }
        });
    }


    private void setupViews() {
        // 设置标题栏
        setupTitleBar();

        // 设置数据显示
        setupData();

        // 设置事件监听
        setupListeners();
    }

    private void setupTitleBar() {
    }

    private void setupData() {
    }

    private void setupListeners() {
    }



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_custom_shop_classify;
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void onVisible() {
    }
}
