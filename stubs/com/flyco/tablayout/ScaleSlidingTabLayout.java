// Stand-in for FlycoTabLayout's ScaleSlidingTabLayout (com.flyco.tablayout, the app's fork): a SlidingTabLayout whose title views callers scale
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleSlidingTabLayout extends SlidingTabLayout {
    public ScaleSlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
