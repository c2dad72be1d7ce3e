/*
 * Hosts the material page as a standalone screen reachable through its ARouter path. initView
 * places a HomeMaterialFragment into the fl_content container, and onResume and onPause report the
 * page to StatisticsManager.
 */
package com.melnenor.app.ui.material;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.melnenor.app.R;

@Route(path = "/android/MaterialPage")              // 素材页（单独页面时）
public class HomeMaterialActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_material;
    }

    @Override
    protected void initView() {

        setStatusBar(3);
        // The fragment receives 1 as its first argument, the title from the INTENT_TITLE extra,
        // and the robot flag from INTENT_isFrom_robot, which defaults to false when absent. The
        // add takes effect only once the transaction is committed.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_content,
                HomeMaterialFragment.newInstance(1, getIntent().getStringExtra("INTENT_TITLE"), getIntent().getBooleanExtra("INTENT_isFrom_robot", false)));
        transaction.commit();


        initComponents();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "HomeMaterialActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "HomeMaterialActivity");
    }


    private void initComponents() {
        initToolbar();
        initStatusBar();
        initNavigation();
        initSearch();
        initFilter();
        initListeners();
    }

    private void initToolbar() {
    }

    private void initStatusBar() {
    }

    private void initNavigation() {
    }

    private void initSearch() {
    }

    private void initFilter() {
    }

    private void initListeners() {
    }
}
