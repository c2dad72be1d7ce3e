/*
 * Builds a two-tab screen whose tabs list records through WithdrawRecordFragment: the first tab
 * gets the platform-refund fragment (newInstance(false)) and the second gets the withdrawal
 * fragment (newInstance(true)). initView pairs each title with the fragment at the same index and
 * hands both to the sliding tab layout, which drives the pager. It then selects the starting tab
 * from the launching intent. The route annotation lets this screen be opened by path through
 * ARouter.
 */
package com.melnenor.app.ui.zongdai;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.widget.ShipViewPager;
import com.belrovio.widget.TitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/android/WithdrawRecordPage")
public class WithdrawRecordActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_record;
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        // Titles and fragments are matched by position, so both lists must be appended in the same
        // order.
        ArrayList<Fragment> fragments = new ArrayList<>();
        List<String> titleList = new ArrayList<>();
        titleList.add("平台返款");
        titleList.add("提现记录");
        fragments.add(WithdrawRecordFragment.newInstance(false));
        fragments.add(WithdrawRecordFragment.newInstance(true));
        // The title list is copied into an array because setViewPager takes titles as String[].
        String[] titles = new String[titleList.size()];
        for (int i = 0; i < titleList.size(); i++) {
            titles[i] = titleList.get(i);
        }
        tabLayout.setViewPager(viewPager, titles, this, fragments);

        // A missing extra gives 0, the first tab; 1 opens the withdrawal tab, while 2 or more
        // fails the size check and leaves the default tab.
        int option = getIntent().getIntExtra("selected_index", 0);
        if (option < titleList.size()) {
            tabLayout.setCurrentTab(option);
        }
        initExtraViews();
    }

    private void initExtraViews() {
        initTitleExtras();
        initTabExtras();
        initPagerExtras();
        initIntentExtras();
        initListenerExtras();
    }

    private void initTitleExtras() {
    }

    private void initTabExtras() {
    }

    private void initPagerExtras() {
    }

    private void initIntentExtras() {
    }

    private void initListenerExtras() {
    }

    @Override
    protected void initData() {

    }
}
