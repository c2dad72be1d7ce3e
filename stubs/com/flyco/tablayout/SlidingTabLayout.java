// Stand-in for FlycoTabLayout (com.flyco.tablayout, the app's fork): scrollable title tabs bound to a ViewPager, with an indicator line
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    protected final LinearLayout mTabsContainer;
    protected final List<String> mTitles = new ArrayList<>();
    protected ViewPager mViewPager;
    protected int mCurrentTab;
    protected OnTabSelectListener mListener;
    protected int mTextSelectColor = 0xFF333333;
    protected int mTextUnselectColor = 0xFF999999;
    protected int mIndicatorColor = 0xFFFF4040;
    protected int mIndicatorStartColor;
    protected int mIndicatorEndColor;
    protected boolean mIndicatorGradient;
    protected float mIndicatorWidth = -1;
    protected float mIndicatorCornerRadius;
    protected float mTabWidth;
    protected boolean mTextSelectBold;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    protected int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setViewPager(ViewPager vp) {
        PagerAdapter adapter = vp.getAdapter();
        String[] titles = new String[adapter == null ? 0 : adapter.getCount()];
        for (int i = 0; i < titles.length; i++) {
            CharSequence title = adapter.getPageTitle(i);
            titles[i] = title == null ? "" : title.toString();
        }
        setViewPager(vp, titles);
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        mViewPager = vp;
        mTitles.clear();
        mTitles.addAll(Arrays.asList(titles));
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        mCurrentTab = vp.getCurrentItem();
        notifyDataSetChanged();
    }

    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(vp, titles);
    }

    public void setTitles(List<String> titles) {
        mTitles.clear();
        mTitles.addAll(titles);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < mTitles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(mTitles.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(dp2px(10), 0, dp2px(10), 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            int width = mTabWidth > 0 ? dp2px(mTabWidth) : ViewGroup.LayoutParams.WRAP_CONTENT;
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
    }

    /** ViewPager tabs always follow a click (isTabSelectable is asked by CommonTabLayout only) */
    protected void onTabClick(int position) {
        if (mCurrentTab == position) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
        setCurrentTab(position);
    }

    protected void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = getTitleView(i);
            boolean selected = i == mCurrentTab;
            tab.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            tab.getPaint().setFakeBoldText(selected && mTextSelectBold);
        }
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        if (mViewPager != null && mViewPager.getCurrentItem() != currentTab) {
            mViewPager.setCurrentItem(currentTab);
        }
        updateTabStyles();
        View tab = mTabsContainer.getChildAt(currentTab);
        if (tab != null) {
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTitles.size();
    }

    public TextView getTitleView(int tab) {
        return (TextView) mTabsContainer.getChildAt(tab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public int getTextSelectColor() {
        return mTextSelectColor;
    }

    public void setTextUnselectColor(int textUnselectColor) {
        mTextUnselectColor = textUnselectColor;
        updateTabStyles();
    }

    public void setmTextSelectBold(boolean textSelectBold) {
        mTextSelectBold = textSelectBold;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        mIndicatorGradient = false;
        invalidate();
    }

    public void setIndicatorGradientColor(int startColor, int endColor) {
        mIndicatorStartColor = startColor;
        mIndicatorEndColor = endColor;
        mIndicatorGradient = true;
        invalidate();
    }

    public void setIndicatorWidth(float indicatorWidthDp) {
        mIndicatorWidth = indicatorWidthDp;
        invalidate();
    }

    public void setIndicatorCornerRadius(float indicatorCornerRadiusDp) {
        mIndicatorCornerRadius = indicatorCornerRadiusDp;
        invalidate();
    }

    public void setTabWidth(float tabWidthDp) {
        mTabWidth = tabWidthDp;
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null) {
            return;
        }
        float left = tab.getLeft();
        float right = tab.getRight();
        if (mIndicatorWidth >= 0) {
            float center = (left + right) / 2;
            left = center - dp2px(mIndicatorWidth) / 2f;
            right = center + dp2px(mIndicatorWidth) / 2f;
        }
        mRect.set(left, getHeight() - dp2px(2), right, getHeight());
        mPaint.setShader(mIndicatorGradient ? new LinearGradient(left, 0, right, 0, mIndicatorStartColor, mIndicatorEndColor, Shader.TileMode.CLAMP) : null);
        mPaint.setColor(mIndicatorColor);
        float radius = dp2px(mIndicatorCornerRadius);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentTab(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
