package com.melnenor.app.ui.homePage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.melnenor.app.R;
import com.melnenor.app.ui.homePage.fragment.TimeLimitBuyListFragment;

/**
 * 限时秒杀（TAB_LIST 场次列表，TAB_INDEX 选中的场次）
 */
@Route(path = "/android/TimeLimitBuyPage")
public class TimeLimitBuyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crazy_buy_list;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        TimeLimitBuyListFragment fragment = TimeLimitBuyListFragment.newInstance(1);
        if (getIntent().getExtras() != null) {
            fragment.getArguments().putAll(getIntent().getExtras());
        }
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
        }
    }

    @Override
    protected void initData() {
    }
}
