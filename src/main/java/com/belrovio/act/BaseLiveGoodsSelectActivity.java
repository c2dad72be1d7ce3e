package com.belrovio.act;

import com.belrovio.BaseActivity;

/**
 * 直播选品页基类
 */
public abstract class BaseLiveGoodsSelectActivity extends BaseActivity {
}
