/*
 * Deprecated fragment that reads time, platform and order type arguments in onCreate, but its
 * view, data and lazy-load hooks are all empty, so it only inflates its list layout.
 */
package com.melnenor.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.BasePageFragment;
import com.melnenor.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Deprecated
public class AgentGoodsRankListFragment extends BasePageFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    private int timeType;
    private int platformType;
    private int orderType;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments all three types stay 0; a missing key also reads as 0, since
        // Bundle.getInt defaults to 0.
        if (getArguments() != null) {
            timeType = getArguments().getInt("PARAM_TIME_TYPE");
            platformType = getArguments().getInt("PARAM_PLATFORM_TYPE");
            orderType = getArguments().getInt("PARAM_ORDER_TYPE");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_agent_goods_rank_list;
    }

    @Override
    protected void initView(View inflate) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyLoadData() {

    }
}
