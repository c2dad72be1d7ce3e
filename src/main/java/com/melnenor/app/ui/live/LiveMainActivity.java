/*
 * Hosts a LiveMainFragment in fl_content as a standalone page. It passes is_activity true, so the
 * fragment shows its back button, and forwards the anchor_user_id extra. Resume and pause are
 * reported to StatisticsManager under the page name.
 */
package com.melnenor.app.ui.live;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.melnenor.app.R;

@Route(path = "/android/LiveMainPage")
public class LiveMainActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_material;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        // Adds the fragment only when fl_content is empty, so a recreated activity keeps the
        // fragment the manager restored instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, LiveMainFragment.newInstance(true,getIntent().getStringExtra("anchor_user_id"))).commit();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "LiveMainActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "LiveMainActivity");
    }

}
