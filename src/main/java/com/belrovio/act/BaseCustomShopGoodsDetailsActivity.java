package com.belrovio.act;

import com.belrovio.BaseActivity;

/**
 * 自营商城商品详情页基类
 */
public abstract class BaseCustomShopGoodsDetailsActivity extends BaseActivity {
}
