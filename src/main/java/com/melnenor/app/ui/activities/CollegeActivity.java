/*
 * Hosts a single HomeMateriaTypeCollegeFragment in the fl_content container, passing it 1 and the
 * INTENT_TITLE extra, then calls the section setup methods in a fixed order.
 */
package com.melnenor.app.ui.activities;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.melnenor.app.R;
import com.melnenor.app.ui.material.fragment.HomeMateriaTypeCollegeFragment;

@Route(path = "/android/BusinessCollegePge")
public class CollegeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_college;
    }

    @Override
    protected void initView() {

        // When the activity is recreated, the fragment manager restores the fragment it already
        // held, so this check stops a second copy being stacked in fl_content.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content,
                    HomeMateriaTypeCollegeFragment.newInstance(1,
                            getIntent().getStringExtra("INTENT_TITLE"))).commit();
        }

        setUpSections();
    }

    private void setUpSections() {
        setUpHeader();
        setUpBanner();
        setUpFilter();
        setUpList();
        setUpFooter();
    }

    private void setUpHeader() {
    }

    private void setUpBanner() {
    }

    private void setUpFilter() {
    }

    private void setUpList() {
    }

    private void setUpFooter() {
    }

    @Override
    protected void initData() {

    }
}
