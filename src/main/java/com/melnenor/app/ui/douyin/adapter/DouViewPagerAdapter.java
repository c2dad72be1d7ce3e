/*
 * Pages a ViewPager over a fixed list of views that the caller builds in advance, so each page's
 * key object is the View itself.
 */
package com.melnenor.app.ui.douyin.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * viewpager适配器
 */

public class DouViewPagerAdapter extends PagerAdapter {
    private Context context;
    private ArrayList<View> views;
    private View primaryView;

    public DouViewPagerAdapter(Context context, ArrayList<View> views) {
        super();
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same View instance is added again whenever the pager needs this page. That only
        // works because destroyItem removed it first, since a View can have only one parent.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // Identity comparison holds because instantiateItem returns the list's own View as the
        // page key.
        return arg0 == arg1;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Records whichever page the pager reports as primary each time it reports one.
        primaryView = (View) object;
    }
}
