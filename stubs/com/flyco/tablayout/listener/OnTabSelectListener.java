// Stand-in for FlycoTabLayout (com.flyco.tablayout, the app's fork): tab click callbacks
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);

    /** CommonTabLayout/SegmentTabLayout ask this before a clicked tab is selected; false keeps the current tab */
    boolean isTabSelectable(int position);
}
