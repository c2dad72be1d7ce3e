// Stand-in for FlycoTabLayout's RoundSlidingTabLayout (com.flyco.tablayout, the app's fork): sliding tabs drawn as rounded chips
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

public class RoundSlidingTabLayout extends SlidingTabLayout {
    private int[] mTabBgSelectColors;
    private int mTabBgUnSelect;

    public RoundSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTabBgSelectColor(String startColor, String endColor) {
        mTabBgSelectColors = new int[]{Color.parseColor(startColor), Color.parseColor(endColor)};
        updateTabStyles();
    }

    public void setTabBgUnSelect(int drawableRes) {
        mTabBgUnSelect = drawableRes;
        updateTabStyles();
    }

    @Override
    protected void updateTabStyles() {
        super.updateTabStyles();
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            if (i == mCurrentTab && mTabBgSelectColors != null) {
                GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mTabBgSelectColors);
                bg.setCornerRadius(dp2px(100));
                getTitleView(i).setBackground(bg);
            } else if (i != mCurrentTab && mTabBgUnSelect != 0) {
                getTitleView(i).setBackgroundResource(mTabBgUnSelect);
            } else {
                getTitleView(i).setBackground(null);
            }
        }
    }
}
