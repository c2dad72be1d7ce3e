/*
 * Hosts a HomePageFragment in the dz_home_type_container of its own layout. It applies status bar
 * mode 3 and passes false to setInterceptQuickClick; initData is left empty.
 */
package com.melnenor.app.ui.homePage.activity;

import com.belrovio.BaseActivity;
import com.melnenor.app.R;
import com.melnenor.app.ui.homePage.HomePageFragment;

public class DzHomeTypeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dz_home_type;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        setInterceptQuickClick(false);

        HomePageFragment homePageFragment = new HomePageFragment();
        // On recreation the restored fragment already occupies the container, so the new instance
        // is added only on first creation.
        if (getSupportFragmentManager().findFragmentById(R.id.dz_home_type_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.dz_home_type_container, homePageFragment).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
