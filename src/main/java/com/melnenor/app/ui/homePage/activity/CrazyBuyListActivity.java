/*
 * A screen reachable by the router path /android/CrazyBuyPage. It hosts a CrazyBuyListFragment,
 * created with argument 1, in its fl_content container; initData is left empty.
 */
package com.melnenor.app.ui.homePage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.melnenor.app.R;
import com.melnenor.app.ui.homePage.fragment.CrazyBuyListFragment;

/**
 * 疯抢
 */
@Route(path = "/android/CrazyBuyPage")
public class CrazyBuyListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crazy_buy_list;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        // The fragment manager restores fragments after recreation, so adding only when the
        // container is empty avoids a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, CrazyBuyListFragment.newInstance(1)).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
