/*
 * Hosts the category screen: it sets status-bar mode 3, adds a HomeClassifyFragment created with
 * argument 1 into the content frame, and reports resume and pause to the statistics manager under
 * this activity's name.
 */
package com.melnenor.app.ui.classify;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.melnenor.app.R;

/**
 * The route path lets ARouter open this activity by path string rather than by class.
 */
@Route(path = "/android/ClassifyPage")
public class HomeClassifyActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_classify;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        initStatusBar();
        // After recreation the fragment manager restores the fragment already in the frame, so one
        // is added only when the frame is empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            this.getSupportFragmentManager().beginTransaction().add(R.id.fl_content, HomeClassifyFragment.newInstance(1)).commit();
        }
        initComponents();
    }


    private void initStatusBar() {
        setStatusBar(3);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause report under the same name.
        StatisticsManager.onResume(mContext,"HomeClassifyActivity");

    }

    @Override
    protected void onPause() {
        super.onPause();

        StatisticsManager.onPause(mContext, "HomeClassifyActivity");

    }

    private void initComponents() {
        initHeader();
        initTabs();
        initBanner();
        initFooter();
    }

    private void initHeader() {
    }

    private void initTabs() {
    }

    private void initBanner() {
    }

    private void initFooter() {
    }
}
