package com.belrovio.act;

import com.belrovio.BaseActivity;

public abstract class BaseApiLinkH5Activity extends BaseActivity {
}
