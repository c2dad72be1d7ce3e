/*
 * Hosts a DuoMaiShopFragment of type 1 under a title bar whose back action finishes this activity
 * and whose text comes from the TITLE intent extra.
 */
package com.melnenor.app.ui.slide;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * 多麦好店界面
 */
@Route(path = "/android/DuoMaiShopPage")
public class DuoMaiShopActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_slide_bar;
    }

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;

    @Override
    protected void initView() {
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle(getIntent().getStringExtra("TITLE"));
        // The fragment is added only when fl_content holds none, so one restored by the fragment
        // manager after recreation does not get a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, DuoMaiShopFragment.newInstance(1)).commit();
        }
    }

    @Override
    protected void initData() {

    }
}
