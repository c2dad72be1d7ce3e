/*
 * Hosts a CustomShopClassifyFragment created with type 1 inside the content container and reports
 * page start and stop to statistics under the class name. Unlike the shop activity, it only sets
 * the status bar style and leaves the layout's title bar as it is.
 */
package com.melnenor.app.ui.customShop;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.melnenor.app.R;
import com.melnenor.app.ui.customShop.fragment.CustomShopClassifyFragment;

/**
 * 用途：分类
 */
public class CustomShopClassifyActivity extends BaseActivity {

     
    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_shop_classify;
    }

    @Override
    protected void initView() {
        initStatusBar();
        // The guard skips adding when a restored fragment already fills the container, which
        // avoids stacking a duplicate after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,  CustomShopClassifyFragment.newInstance(1)).commit();
        }
    }

    private void initStatusBar() {
        setStatusBar(3);
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "CustomShopClassifyActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "CustomShopClassifyActivity");
    }

    @Override
    protected void initData() {


    }
}
