package com.melnenor.app.entity.newHomePage;

import com.flyco.tablayout.listener.CustomTabEntity;
import java.util.List;

public class CustomHeadTabEntity {
    private List<CustomTabEntity> tabList;

    public List<CustomTabEntity> getTabList() {
        return tabList;
    }
}
