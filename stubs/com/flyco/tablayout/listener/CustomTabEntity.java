// Stand-in for FlycoTabLayout (com.flyco.tablayout, the app's fork): one tab of CommonTabLayout
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    /** Integer drawable id or String image url (0/null: no icon) */
    Object getTabSelectedIcon();

    Object getTabUnselectedIcon();

    int getTabType();

    String getTabPageType();
}
