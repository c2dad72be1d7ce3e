/*
 * Shows a two-level product category menu: loadCategories requests the classification data, and
 * showCategories turns the reply into group and row lists for TwoStageMenuView, whose row clicks
 * open the matching product list. The type given to newInstance is read back in onCreate. When it
 * is 1, the title bar is given the host activity to finish, and initView requests the data at
 * once. lazyInitData requests it in every case. Each lifecycle step also reports the page name to
 * StatisticsManager.
 */
package com.melnenor.app.ui.classify;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ScreenUtils;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.directoryListView.bean.SortBean;
import com.belrovio.widget.directoryListView.bean.SortItem;
import com.melnenor.app.R;
import com.melnenor.app.entity.classify.CommodityClassifyEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.TwoStageMenuView;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类
 */
public class HomeClassifyFragment extends BasePageFragment {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.home_classify_view)
    TwoStageMenuView home_classify_view;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    boolean loaded = false;

    /**
     * 传入参数
     */
    private int intentType;

    /**
     * The type goes into the arguments bundle under "INTENT_TYPE" so it is still there when the
     * fragment is recreated, and onCreate reads it back from there.
     */
    public static HomeClassifyFragment newInstance(int type) {

        Bundle args = new Bundle();
        args.putInt("INTENT_TYPE", type);
        HomeClassifyFragment fragment = new HomeClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, intentType keeps its default of 0. That skips both the finish hookup
        // and the early request in initView.
        if (getArguments() != null) {
            intentType = getArguments().getInt("INTENT_TYPE");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_classify;
    }

    @Override
    protected void initData() {

    }

    /**
     * 页面初始化
     */
    @Override
    protected void initView(View rootView) {
        // The placeholder view is set to the status bar height, so the title bar sits below the
        // status bar.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setTitle("分类");
        mytitlebar.setActionImgRes(R.mipmap.icon_search);
        mytitlebar.setOnActionImgListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openCommoditySearch(mContext);
            }
        });
        if (intentType == 1) {
            mytitlebar.setFinishActivity(getActivity());
        }
        // For type 1 the request is made here as soon as the view is set up, in addition to the
        // one from lazyInitData.
        if (intentType == 1) {
            loadCategories();//加载数据
        }
        //----页面统计代码
        StatisticsManager.onCreate(mContext, "HomeClassifyFragment");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        //----页面统计代码
        StatisticsManager.onPageDestroy(mContext, "HomeClassifyFragment");
    }

    @Override
    protected void lazyInitData() {
        loadCategories();
    }

    private void loadCategories() {
        RequestManager.commodityClassify("", new SimpleHttpCallback<CommodityClassifyEntity>(mContext) {
            @Override
            public void success(CommodityClassifyEntity commodityClassifyEntity) {
                // The base callback's own success handling runs before the categories are drawn.
                super.success(commodityClassifyEntity);


                showCategories(commodityClassifyEntity);
            }
        });
    }


    private void showCategories(CommodityClassifyEntity entity) {
        // The reply can arrive after unbind has set the bound views to null, as
        // HomeClassifyFragment_ViewBinding does. In that case drawing is skipped.
        if (home_classify_view == null) {
            return;
        }
        // list holds one SortBean per group with its children nested inside it. list1 flattens the
        // same data into the row order the menu shows.
        List<SortBean> list = new ArrayList<>();
        List<SortItem> list1 = new ArrayList<>();
        List<CommodityClassifyEntity.BigCommodityInfo> list2 = entity.getList();

        for (int i = 0; i < list2.size(); i++) {
            CommodityClassifyEntity.BigCommodityInfo bigCommodityInfo = list2.get(i);

            List<CommodityClassifyEntity.CommodityInfo> category = bigCommodityInfo.getCategory();
            // A group whose category list is null is treated as empty, so it still gets a title
            // row, just with no children.
            if (category == null) {
                category = new ArrayList<>();
            }
            SortBean sortBean = new SortBean();
            sortBean.id = bigCommodityInfo.getId();
            sortBean.title = bigCommodityInfo.getTitle();
            List<SortBean.ListBean> sortBeanList = new ArrayList<>();
            for (int j = 0; j < category.size(); j++) {
                SortBean.ListBean listBean = new SortBean.ListBean();
                listBean.id = category.get(j).getId();
                listBean.title = category.get(j).getTitle();
                listBean.image = category.get(j).getImage();
                sortBeanList.add(listBean);
            }
            sortBean.list = sortBeanList;
            list.add(sortBean);
        }
        // Each group adds a title row with viewType 0 and position set to its group index, then
        // one viewType 1 row per child. Example: group A with two children and group B with one
        // give five rows: A (position 0), a1, a2, B (position 1), b1.
        for (int m = 0; m < list.size(); m++) {
            SortItem titleItem = new SortItem();
            // 0: 分组标题
            titleItem.viewType = 0;
            titleItem.id = list.get(m).id;
            titleItem.title = list.get(m).title;
            titleItem.position = m;
            list1.add(titleItem);
            for (int n = 0; n < list.get(m).list.size(); n++) {

                SortItem item = new SortItem();
                // 1: 子项
                item.viewType = 1;
                item.id = list.get(m).list.get(n).id;
                item.title = list.get(m).list.get(n).title;
                item.image = list.get(m).list.get(n).image;
                list1.add(item);
            }
        }

        home_classify_view.setData(list, list1);
        // A tapped row opens the product list using that row's title and id.
        home_classify_view.setOnRightItemListener(new TwoStageMenuView.OnRightItemListener() {
            @Override
            public void onItemClick(SortItem item, int position) {
                PageManager.openCommodityTypeList(mContext, item.title, item.id);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();

        //----页面统计代码
        StatisticsManager.onResume(mContext, "HomeClassifyFragment");
    }

    @Override
    public void onPause() {
        super.onPause();

        //----页面统计代码
        StatisticsManager.onPause(mContext, "HomeClassifyFragment");
    }
}
