package com.melnenor.app.ui.customShop.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.melnenor.app.entity.customShop.CustomShopStoreInfoEntity;
import com.melnenor.app.manager.RequestManager;

/**
 * 店铺页：该店铺的商品
 */
@Route(path = "/android/CustomShopStorePage")
public class CustomShopStoreActivity extends CustomShopGoodsTypeActivity {

    @Override
    protected String getPageTitle() {
        return "店铺";
    }

    protected String getShopId() {
        return StringUtils.safeString(getIntent().getStringExtra("store_id"));
    }

    @Override
    protected void loadGoods(final int requestPage) {
        RequestManager.customShopStoreInfo(getShopId(), "", requestPage, new SimpleHttpCallback<CustomShopStoreInfoEntity>(mContext) {
            @Override
            public void success(CustomShopStoreInfoEntity entity) {
                super.success(entity);
                showGoods(requestPage, entity.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showError(msg);
            }
        });
    }
}
