package com.belrovio.act;

import com.belrovio.BaseActivity;

/**
 * 商品详情页基类：页面从后台回到前台时刷新数据
 */
public abstract class BaseCommodityDetailsActivity extends BaseActivity {

    @Override
    protected void onRestart() {
        super.onRestart();
        backFrontRefreshData();
    }

    protected void backFrontRefreshData() {
    }
}
