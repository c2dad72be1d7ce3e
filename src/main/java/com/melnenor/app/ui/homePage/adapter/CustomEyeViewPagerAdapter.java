/*
 * Pages a list of custom-eye groups; each page is a RecyclerView built on demand with a 5-column
 * grid of that group's entries. A tap on an entry is routed through PageManager.dispatchRoute,
 * using the context given at construction. The created RecyclerView is both added to the container
 * and returned as the page key, and isViewFromObject and destroyItem rely on that.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.SlideEyeEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class CustomEyeViewPagerAdapter extends PagerAdapter {

    private List<SlideEyeEntity.ListBean> beans;
    private Context context;

    public CustomEyeViewPagerAdapter(Context context, List<SlideEyeEntity.ListBean> beans) {
        this.beans = beans;
        this.context = context;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the page count.
        return beans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SlideEyeEntity.ListBean bean = beans.get(position);
        // A null group is replaced with an empty one so that the page still builds.
        if (bean == null) bean = new SlideEyeEntity.ListBean();
        RecyclerView recyclerView = new RecyclerView(container.getContext());
        ViewPager.LayoutParams lp = new ViewPager.LayoutParams();
        lp.width = ViewPager.LayoutParams.MATCH_PARENT;
        lp.height = ViewPager.LayoutParams.MATCH_PARENT;
        recyclerView.setLayoutParams(lp);
        // Five columns per page, so a group of 10 entries fills two rows.
        GridLayoutManager manager = new GridLayoutManager(container.getContext(), 5);
        recyclerView.setLayoutManager(manager);
        CustomEyeItemGridAdapter adapter = new CustomEyeItemGridAdapter(bean.getExtendsX());
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read back from the clicked adapter by position, and a null item is
                // ignored.
                SlideEyeEntity.ListBean.ExtendsBean item = (SlideEyeEntity.ListBean.ExtendsBean) adapter.getItem(position);
                if (item != null) {
                    PageManager.dispatchRoute(context, item.getType(), item.getPage(), item.getExt_data(), item.getName(), item.getExt_array());
                }
            }
        });
        // Adding the view here and removing the same object in destroyItem keeps the container in
        // step with the pager.
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
