package com.belrovio.act;

import com.belrovio.BaseActivity;

/**
 * H5 页面基类
 */
public abstract class BaseApiLinkH5Activity extends BaseActivity {
}
