package com.belrovio.act;

import com.belrovio.BaseActivity;

public abstract class BaseLiveGoodsSelectActivity extends BaseActivity {
}
