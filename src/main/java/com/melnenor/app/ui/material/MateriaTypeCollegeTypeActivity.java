/*
 * Shows one material college category as a paged article list, with a grid of sub-categories as
 * its header. The intent supplies the category id and title. Building the header view sets up the
 * grid and requests the sub-categories, and picking one stores its id and reloads articles from
 * page 1. The list helper asks for pages through requestData, and every article request reports
 * back to it, using the parent category id when no sub-category id is set.
 */
package com.melnenor.app.ui.material;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.material.MaterialCollegeArticleListEntity;
import com.melnenor.app.entity.material.MaterialCollegeBtEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.material.adapter.HomeCollegeNewAdaper;
import com.melnenor.app.ui.material.adapter.TypeCollegeBtTypeAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材大学分类类表
 */

public class MateriaTypeCollegeTypeActivity extends BaseActivity {

    String typeId;
    String typeName;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    RecyclerViewHelper<MaterialCollegeArticleListEntity.CollegeArticleBean> helper;
    TypeCollegeBtTypeAdapter adapter;
    RecyclerView headRecyclerView;
    /**
     * Header grid data; replaced by a new list on each sub-category response, with an "all" entry
     * first.
     */
    List<MaterialCollegeBtEntity.CollegeBtBean> collegeBtList = new ArrayList<>();
    /**
     * Id of the chosen sub-category. It is null before any choice and empty for the "all" entry;
     * in both cases articles come from typeId.
     */
    String selectedTypeId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_materia_type_college_type;
    }

    @Override
    protected void initView() {
        typeId = getIntent().getStringExtra("type_id");
        typeName = getIntent().getStringExtra("type_name");
        titleBar.setTitle(typeName);
        titleBar.setFinishActivity(this);


            // Header creation also starts the sub-category request, and requestData loads the
            // helper's current page for the chosen sub-category.
            helper = new RecyclerViewHelper<MaterialCollegeArticleListEntity.CollegeArticleBean>(refreshLayout) {
                @Override
                protected View getHeaderView() {
                    View headView = inflateView(R.layout.item_college_head_type);
                    setupHeaderRecycler(headView);
                    return headView;
                }

                @Override
                protected void initEmptyView(View v) {
                    super.initEmptyView(v);
                    // Moves the empty view's content 150dp down from its top.
                    v.setPadding(0, CommonUtils.dpToPx(MateriaTypeCollegeTypeActivity.this.mContext, 150.0f), 0, 0);
                }

                @Override
                protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                    return new EmptyDataBean(5010, "没有数据");
                }

                @Override
                protected BaseQuickAdapter createAdapter() {
                    return new HomeCollegeNewAdaper(dataList);
                }

                @Override
                protected void requestData() {
                    loadArticles(getPageIndex(), selectedTypeId);
                }
            };

    }

    /**
     * Three-column grid that starts with the current, possibly empty, list; the real data arrives
     * in loadCollegeTypes.
     */
    private void setupHeaderRecycler(View headView) {
        headRecyclerView = (RecyclerView) headView.findViewById(R.id.recycler_view);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        headRecyclerView.setLayoutManager(layoutManager);
        adapter = new TypeCollegeBtTypeAdapter(mContext,collegeBtList);
        headRecyclerView.setAdapter(adapter);

        loadCollegeTypes();
    }

    private void loadCollegeTypes() {
        RequestManager.collegeType(typeId, new SimpleHttpCallback<MaterialCollegeBtEntity>(mContext) {
            @Override
            public void success(final MaterialCollegeBtEntity entity) {
                super.success(entity);
                List<MaterialCollegeBtEntity.CollegeBtBean> bList;
                if (entity.getList() != null){
                    bList = entity.getList();
                }else {
                    bList = new ArrayList<>();
                }
                // "All" goes first with an empty id, so choosing it makes loadArticles fall back
                // to typeId. If the server returns no sub-categories, only this entry is left and
                // the grid is hidden.
                collegeBtList = new ArrayList<>();
                MaterialCollegeBtEntity.CollegeBtBean bean1 = new MaterialCollegeBtEntity.CollegeBtBean();
                bean1.setId("");
                bean1.setTitle("全部");
                collegeBtList.add(bean1);
                collegeBtList.addAll(bList);
                if (collegeBtList.size()<=1){
                    headRecyclerView.setVisibility(View.GONE);
                    return;
                }
                adapter.setDataList(collegeBtList);
                // Selection starts on "all".
                adapter.selectItem(0);
                adapter.setSelectListener(new TypeCollegeBtTypeAdapter.SelectListener() {
                    @Override
                    public void onSelect(int position) {
                        // Reads the field, which holds the same list the adapter shows, so the
                        // position matches. The page index is reset to 1 before loading, so later
                        // pages continue from the new filter.
                        selectedTypeId = collegeBtList.get(position).getId();
                        helper.setPageIndex(1);
                        showProgressDialog();
                        loadArticles(1,selectedTypeId);
                    }
                });

            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
            }
        });
    }

    private void loadArticles(final int index, String bid) {

        // Pages of 10; an empty or null bid means no sub-category filter, so typeId is used.
        RequestManager.collegeArticleList(TextUtils.isEmpty(bid) ? typeId : bid, "", "", index, 10, new SimpleHttpCallback<MaterialCollegeArticleListEntity>(mContext) {
            @Override
            public void success(MaterialCollegeArticleListEntity entity) {
                super.success(entity);
                // The progress dialog shown on sub-category changes is dismissed on both outcomes,
                // and the helper gets the result.
                dismissProgressDialog();
                helper.onLoadSuccess(entity.getList());
            }

            @Override
            public void error(int type, String msg) {
                super.error(type, msg);
                dismissProgressDialog();
                helper.onLoadError(type, msg);
            }
        });
    }

    @Override
    protected void initData() {}

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext,"MateriaTypeCollegeTypeActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext,"MateriaTypeCollegeTypeActivity");
    }
}
