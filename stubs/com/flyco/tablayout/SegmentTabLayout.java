// Stand-in for FlycoTabLayout's SegmentTabLayout (com.flyco.tablayout, the app's fork): segmented title tabs, the selected one filled
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

public class SegmentTabLayout extends CommonTabLayout {
    private int[] mIndicatorColors;

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSelectColor = 0xFFFFFFFF;
    }

    public void setTabData(String[] titles) {
        ArrayList<CustomTabEntity> tabs = new ArrayList<>();
        for (String title : titles) {
            tabs.add(new TabEntity(title, 0, 0));
        }
        setTabData(tabs);
    }

    public void setIndicatorGradientColor(int startColor, int endColor) {
        mIndicatorColors = new int[]{startColor, endColor};
        updateTabStyles();
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable bg = null;
            if (i == mCurrentTab) {
                bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        mIndicatorColors != null ? mIndicatorColors : new int[]{mIndicatorColor, mIndicatorColor});
                bg.setCornerRadius(dp2px(4));
            }
            getChildAt(i).setBackground(bg);
        }
    }
}
