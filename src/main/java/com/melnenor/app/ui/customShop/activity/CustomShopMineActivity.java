package com.melnenor.app.ui.customShop.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.manager.UserManager;
import com.belrovio.util.StringUtils;

/**
 * 我的店铺：登录用户自己小店里的商品
 */
@Route(path = "/android/CustomShopMinePage")
public class CustomShopMineActivity extends CustomShopStoreActivity {

    @Override
    protected String getPageTitle() {
        return "我的店铺";
    }

    @Override
    protected String getShopId() {
        return StringUtils.safeString(UserManager.getInstance().getUserId());
    }
}
