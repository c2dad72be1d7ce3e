/*
 * Shows two tabs, balance details and withdraw records, on top of MineBaseTabActivity. The tab
 * titles and fragments are returned in the same order, so an index matches in both lists. The
 * launching intent picks the starting tab and supplies the balance string.
 */
package com.melnenor.app.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.belrovio.manager.StatisticsManager;
import com.melnenor.app.ui.mine.BalanceDetailsFragment;
import com.melnenor.app.ui.mine.WithDrawDetailsFragment;

import java.util.ArrayList;

/**
 * @descirbe 余额明细,提现记录
 */
public class DetailWithDrawActivity extends MineBaseTabActivity {

    @Override
    protected void initData() {
        super.initData();
        int type = getIntent().getIntExtra("TYPE", 0);
        // Index 1 is the second entry in both getTabTitles and getFragments, so TYPE 1 opens on
        // withdraw records. A value of 0, or any other value, leaves the tab selection as it is.
        if (type == 1) {
            tabLayout.setCurrentTab(1);
        }
        initLayout();
    }

    @Override
    protected String[] getTabTitles() {
        return new String[]{"余额明细", "提现记录"};
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The BALANCE extra is passed on as it is. If the intent has none, getStringExtra returns
        // null and the fragment gets null.
        fragments.add(BalanceDetailsFragment.newInstance(getIntent().getStringExtra("BALANCE")));
        fragments.add(new WithDrawDetailsFragment());
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "DetailWithDrawActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "DetailWithDrawActivity");
    }

    private void initLayout() {
        this.initTabColors();
        this.initHeader();
        this.initBody();
        this.initFooter();
        this.initFooterExtra();
        this.initExtras();
        this.initObservers();
    }

    private void initTabColors() {
    }

    private void initHeader() {
    }

    private void initBody() {
    }

    private void initFooter() {
    }

    private void initFooterExtra() {
    }

    private void initExtras() {
    }

    private void initObservers() {
    }
}
