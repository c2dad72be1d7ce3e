/*
 * Message center screen with two tabs, each backed by a MsgMineFragment. It reports resume and
 * pause to the statistics manager under one fixed page name.
 */
package com.melnenor.app.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.manager.StatisticsManager;
import com.melnenor.app.ui.mine.MsgMineFragment;

import java.util.ArrayList;

/**
 * 消息中心
 */
@Route(path = "/android/MsgPage")
public class MsgActivity extends MineBaseTabActivity {

    @Override
    protected String[] getTabTitles() {
        return new String[]{"我的消息", "系统通知"};
    }

    @Override
    protected ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The index passed to newInstance matches the tab position: 0 for the first title, 1 for
        // the second.
        fragments.add(MsgMineFragment.newInstance(0));
        fragments.add(MsgMineFragment.newInstance(1));
        return fragments;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same name string is used in onPause, so the two events pair up for this page.
        StatisticsManager.onResume(mContext, "MsgActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "MsgActivity");
    }
}
