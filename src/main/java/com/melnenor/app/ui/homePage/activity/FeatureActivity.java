/*
 * Routed at /android/FeaturePage, this screen shows a CustomPageFragment built from the launching
 * intent's INTENT_ID and INTENT_TITLE extras. It reports page resume and pause to
 * StatisticsManager under the name FeatureActivity. An activity flag is set before the base
 * onCreate runs.
 */
package com.melnenor.app.ui.homePage.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.melnenor.app.R;
import com.melnenor.app.ui.customPage.CustomPageFragment;

@Route(path = "/android/FeaturePage")
public class FeatureActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feature;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate so the flag is already set while the base class's onCreate
        // runs.
        setActivityFlag(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setStatusBar(3);

        // getStringExtra returns null for an absent extra, so a launch without INTENT_ID or
        // INTENT_TITLE passes null to the fragment.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, CustomPageFragment.newInstance(1, getIntent()
                        .getStringExtra("INTENT_ID"), getIntent().getStringExtra("INTENT_TITLE")))
                .commit();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause report below under the same page name, so the statistics see a
        // matching start and end for each visit.
        StatisticsManager.onResume(mContext, "FeatureActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "FeatureActivity");
    }
}
