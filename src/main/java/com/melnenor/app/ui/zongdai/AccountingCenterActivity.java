package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.dialog.ArrayWheelAdapter;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.widget.ShipViewPager;
import com.contrarywind.view.WheelView;
import com.flyco.tablayout.SlidingTabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.HelperActivity;
import com.melnenor.app.manager.PageManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 结算中心：自营联盟 / 官方联盟，按年月筛选
 */
public class AccountingCenterActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    ShipViewPager viewPager;
    @BindView(R.id.wheel_view_1)
    WheelView wheelView1;
    @BindView(R.id.wheel_view_2)
    WheelView wheelView2;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;
    @BindView(R.id.ll_confirm)
    LinearLayout llConfirm;
    @BindView(R.id.ll_filter_dialog)
    LinearLayout llFilterDialog;

    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<String> years = new ArrayList<>();
    private final List<String> months = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accounting_center;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        fragments.add(AccountingCenterFragment.newInstance(0));
        fragments.add(AccountingCenterFragment.newInstance(1));
        tabLayout.setViewPager(viewPager, new String[]{"自营联盟", "官方联盟"}, this, fragments);

        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < 5; i++) {
            years.add(String.valueOf(year - i));
        }
        months.add("全部");
        for (int i = 1; i <= 12; i++) {
            months.add(String.format("%02d", i));
        }
        wheelView1.setAdapter(new ArrayWheelAdapter<>(years));
        wheelView2.setAdapter(new ArrayWheelAdapter<>(months));
        wheelView1.setCurrentItem(0);
        wheelView2.setCurrentItem(Calendar.getInstance().get(Calendar.MONTH) + 1);
        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        llFilterDialog.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.ll_cancel, R.id.ll_confirm, R.id.ll_filter_dialog, R.id.bar_back, R.id.iv_rule, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.iv_rule:
                PageManager.openHelper(mContext, "结算规则", "", HelperActivity.REQUEST_TYPE_ZONGDAI);
                break;
            case R.id.iv_filter:
                llFilterDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_cancel:
            case R.id.ll_filter_dialog:
                llFilterDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_confirm:
                llFilterDialog.setVisibility(View.GONE);
                String keyword = years.get(wheelView1.getCurrentItem());
                if (wheelView2.getCurrentItem() > 0) {
                    keyword += "-" + months.get(wheelView2.getCurrentItem());
                }
                ((AccountingCenterFragment) fragments.get(viewPager.getCurrentItem())).setKeyword(keyword);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        if (llFilterDialog.getVisibility() == View.VISIBLE) {
            llFilterDialog.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "AccountingCenterActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "AccountingCenterActivity");
    }
}
