package com.melnenor.app.ui.zongdai;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentAllianceDetailListBean;
import com.melnenor.app.entity.zongdai.AgentCommonBean;
import com.melnenor.app.entity.zongdai.OwnAllianceCenterEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算中心--结算详情：汇总金额与各联盟平台，点平台看订单
 */
public class AccountCenterDetailActivity extends BaseActivity {

    /** 结算详情的返回 */
    public static class AllianceDetailEntity extends BaseEntity {
        private List<AgentCommonBean> count;
        private List<AgentAllianceDetailListBean> list;

        public List<AgentCommonBean> getCount() {
            return count;
        }

        public List<AgentAllianceDetailListBean> getList() {
            return list;
        }
    }

    private int sourceType;
    private final List<AgentCommonBean> countList = new ArrayList<>();
    private final List<AgentAllianceDetailListBean> partnerList = new ArrayList<>();
    private AgentAccountingCenterCountAdapter countAdapter;
    private BaseQuickAdapter<AgentAllianceDetailListBean, BaseViewHolder> partnerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_center_detail;
    }

    @Override
    protected void initView() {
        sourceType = getIntent().getIntExtra("SOURCE_TYPE", 0);
        OwnAllianceCenterEntity.ListBean itemBean = (OwnAllianceCenterEntity.ListBean) getIntent().getSerializableExtra("INTENT_ITEM_BEAN");
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("结算详情");

        RecyclerView countView = findViewById(R.id.rv_count);
        countView.setLayoutManager(new GridLayoutManager(mContext, 3));
        countView.setAdapter(countAdapter = new AgentAccountingCenterCountAdapter(countList));

        RecyclerView partnerView = findViewById(R.id.recyclerView);
        partnerView.setLayoutManager(new LinearLayoutManager(mContext));
        partnerAdapter = new BaseQuickAdapter<AgentAllianceDetailListBean, BaseViewHolder>(android.R.layout.simple_list_item_1, partnerList) {
            @Override
            protected void convert(BaseViewHolder helper, AgentAllianceDetailListBean item) {
                helper.setText(android.R.id.text1, StringUtils.safeString(item.getType_text()));
            }
        };
        partnerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PageManager.openAgentOrder(mContext, sourceType, partnerList.get(position));
            }
        });
        partnerView.setAdapter(partnerAdapter);

        if (itemBean != null) {
            loadDetails(StringUtils.safeString(itemBean.getId()));
        }
    }

    @Override
    protected void initData() {
    }

    private void loadDetails(String id) {
        SimpleHttpCallback<AllianceDetailEntity> callback = new SimpleHttpCallback<AllianceDetailEntity>(mContext) {
            @Override
            public void success(AllianceDetailEntity entity) {
                dismissProgressDialog();
                countList.clear();
                if (entity.getCount() != null) {
                    countList.addAll(entity.getCount());
                }
                partnerList.clear();
                if (entity.getList() != null) {
                    partnerList.addAll(entity.getList());
                }
                countAdapter.notifyDataSetChanged();
                partnerAdapter.notifyDataSetChanged();
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        };
        showProgressDialog();
        if (sourceType == 0) {
            RequestManager.getAgentOwnAllianceDetails(id, callback);
        } else {
            RequestManager.getOfficialAllianceDetails(id, callback);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "AccountCenterDetailActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "AccountCenterDetailActivity");
    }
}
