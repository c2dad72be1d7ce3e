package com.melnenor.app.ui.mine.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.PersonEarningsEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.zongdai.GeneralAgentWithDrawAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益报表：总览（reportBasic），按平台/个人团队/时间的明细（reportPlus）
 */
public class EarningsActivity extends BaseActivity {

    private RadioGroup rgType;
    private RadioGroup rgTeam;
    private RadioGroup rgDate;
    private final List<PersonEarningsEntity.CommissionInfo> basicList = new ArrayList<>();
    private final List<PersonEarningsEntity.CommissionInfo> reportList = new ArrayList<>();
    private GeneralAgentWithDrawAdapter basicAdapter;
    private GeneralAgentWithDrawAdapter reportAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_earnings;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("收益报表");
        RecyclerView rvBasic = findViewById(R.id.rv_basic);
        rvBasic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvBasic.setAdapter(basicAdapter = new GeneralAgentWithDrawAdapter(basicList));
        RecyclerView rvReport = findViewById(R.id.rv_report);
        rvReport.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvReport.setAdapter(reportAdapter = new GeneralAgentWithDrawAdapter(reportList));
        rgType = findViewById(R.id.rg_type);
        rgTeam = findViewById(R.id.rg_team);
        rgDate = findViewById(R.id.rg_date);
        RadioGroup.OnCheckedChangeListener listener = new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                loadReport();
            }
        };
        rgType.setOnCheckedChangeListener(listener);
        rgTeam.setOnCheckedChangeListener(listener);
        rgDate.setOnCheckedChangeListener(listener);
    }

    @Override
    protected void initData() {
        RequestManager.reportBasic(new SimpleHttpCallback<PersonEarningsEntity>(mContext) {
            @Override
            public void success(PersonEarningsEntity entity) {
                fill(basicList, entity);
                basicAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.show(mContext, msg);
            }
        });
        loadReport();
    }

    private void loadReport() {
        RequestManager.reportPlus(checkedValue(rgType), checkedValue(rgTeam), checkedValue(rgDate),
                new SimpleHttpCallback<PersonEarningsEntity>(mContext) {
                    @Override
                    public void success(PersonEarningsEntity entity) {
                        fill(reportList, entity);
                        reportAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void error(int code, String msg) {
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    /** 选中项的 tag 即请求参数值 */
    private int checkedValue(RadioGroup group) {
        RadioButton button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? 0 : Integer.parseInt(String.valueOf(button.getTag()));
    }

    private static void fill(List<PersonEarningsEntity.CommissionInfo> target, PersonEarningsEntity entity) {
        target.clear();
        if (entity.getList() != null && entity.getList().getCommission() != null) {
            target.addAll(entity.getList().getCommission());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "EarningsActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "EarningsActivity");
    }
}
