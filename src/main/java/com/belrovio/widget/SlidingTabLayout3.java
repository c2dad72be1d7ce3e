package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** 两行文字（标题 + 副标题）的标签栏，收起时只留标题 */
public class SlidingTabLayout3 extends HorizontalScrollView {
    private final LinearLayout tabsLayout;
    private float tabWidthDp;
    private int selectColor = Color.parseColor("#F15252");
    private boolean expanded = true;
    private ViewPager viewPager;

    public SlidingTabLayout3(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabsLayout = new LinearLayout(context);
        addView(tabsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setTabWidth(float dp) {
        tabWidthDp = dp;
    }

    /** 选中颜色 */
    public void setForceColor(String color) {
        selectColor = GradientHelper.parse(color, selectColor);
        update();
    }

    public void setTabExpanded(boolean expanded) {
        this.expanded = expanded;
        update();
    }

    public void setViewPager(ViewPager viewPager, String[] titles, String[] subTitles) {
        this.viewPager = viewPager;
        tabsLayout.removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(LinearLayout.VERTICAL);
            tab.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(15);
            tab.addView(title);
            TextView sub = new TextView(getContext());
            sub.setText(subTitles != null && i < subTitles.length ? subTitles[i] : null);
            sub.setTextSize(11);
            tab.addView(sub);
            int index = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            int width = tabWidthDp > 0 ? (int) (tabWidthDp * density) : LayoutParams.WRAP_CONTENT;
            tabsLayout.addView(tab, new LinearLayout.LayoutParams(width, LayoutParams.MATCH_PARENT));
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                update();
            }
        });
        update();
    }

    private void update() {
        int current = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int i = 0; i < tabsLayout.getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) tabsLayout.getChildAt(i);
            TextView title = (TextView) tab.getChildAt(0);
            TextView sub = (TextView) tab.getChildAt(1);
            boolean selected = i == current;
            title.setTextColor(selected ? selectColor : Color.parseColor("#333333"));
            title.getPaint().setFakeBoldText(selected);
            sub.setTextColor(selected ? Color.WHITE : Color.parseColor("#999999"));
            sub.setBackground(selected ? roundBg() : null);
            sub.setVisibility(expanded ? VISIBLE : GONE);
        }
    }

    private android.graphics.drawable.GradientDrawable roundBg() {
        android.graphics.drawable.GradientDrawable d = new android.graphics.drawable.GradientDrawable();
        d.setColor(selectColor);
        d.setCornerRadius(100);
        return d;
    }
}
