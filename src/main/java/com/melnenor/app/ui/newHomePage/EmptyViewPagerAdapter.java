/*
 * Pager adapter that supplies a fixed number of blank placeholder pages, letting a ViewPager
 * scroll through count positions without any content of its own.
 */
package com.melnenor.app.ui.newHomePage;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public class EmptyViewPagerAdapter extends PagerAdapter {

    Context context;
    int count;

    public EmptyViewPagerAdapter(Context context, int count) {
        this.context = context;
        this.count = count;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

       // Each position gets a fresh empty View added to the container; destroyItem removes that
       // same object, and isViewFromObject matches it by identity.
       View view=new View(context);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }
}
