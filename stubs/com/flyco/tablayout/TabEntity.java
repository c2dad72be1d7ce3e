// Stand-in for FlycoTabLayout (com.flyco.tablayout, the app's fork): plain CustomTabEntity
package com.flyco.tablayout;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabEntity implements CustomTabEntity {
    private final String title;
    private final Object selectedIcon;
    private final Object unSelectedIcon;
    private int type;
    private String pageType;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    public TabEntity(String title, String selectedIcon, String unSelectedIcon, int type, String pageType) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
        this.type = type;
        this.pageType = pageType;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public Object getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public Object getTabUnselectedIcon() {
        return unSelectedIcon;
    }

    @Override
    public int getTabType() {
        return type;
    }

    @Override
    public String getTabPageType() {
        return pageType;
    }
}
