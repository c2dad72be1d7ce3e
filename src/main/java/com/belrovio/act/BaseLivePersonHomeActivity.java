package com.belrovio.act;

import com.belrovio.BaseActivity;

/**
 * 主播主页基类
 */
public abstract class BaseLivePersonHomeActivity extends BaseActivity {
}
