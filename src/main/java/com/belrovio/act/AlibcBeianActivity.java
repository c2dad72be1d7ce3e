package com.belrovio.act;

import com.belrovio.BaseActivity;

public abstract class AlibcBeianActivity extends BaseActivity {
}
