package com.belrovio.act;

import com.belrovio.BaseActivity;

/**
 * 商品搜索结果页基类
 */
public abstract class BaseCommoditySearchResultActivity extends BaseActivity {
}
