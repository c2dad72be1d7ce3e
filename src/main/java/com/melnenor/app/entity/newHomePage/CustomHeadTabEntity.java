package com.melnenor.app.entity.newHomePage;

import com.belrovio.entity.BaseModuleEntity;
import com.flyco.tablayout.listener.CustomTabEntity;
import java.util.List;

public class CustomHeadTabEntity extends BaseModuleEntity {
    private List<CustomTabEntity> tabList;

    public List<CustomTabEntity> getTabList() {
        return tabList;
    }
}
