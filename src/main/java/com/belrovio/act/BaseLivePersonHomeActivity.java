package com.belrovio.act;

import com.belrovio.BaseActivity;

public abstract class BaseLivePersonHomeActivity extends BaseActivity {
}
