package com.belrovio.act;

import com.belrovio.BaseActivity;

public abstract class BaseLiveGoodsDetailsActivity extends BaseActivity {
}
