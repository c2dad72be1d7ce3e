/*
 * Shows the activity_dz_test layout through BaseActivity's getLayoutId hook and adds no view setup
 * or data loading of its own.
 */
package com.melnenor.app.ui.homePage;

import com.belrovio.BaseActivity;
import com.melnenor.app.R;

public class DzTestActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
