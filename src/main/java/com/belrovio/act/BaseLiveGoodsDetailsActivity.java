package com.belrovio.act;

import com.belrovio.BaseActivity;

/**
 * 直播商品详情页基类
 */
public abstract class BaseLiveGoodsDetailsActivity extends BaseActivity {
}
