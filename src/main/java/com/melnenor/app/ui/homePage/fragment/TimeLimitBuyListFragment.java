package com.melnenor.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.DDQEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.HomeLimitTimeTabListAdapter;
import com.melnenor.app.ui.homePage.adapter.TimeLimitBuyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 限时秒杀：场次标签 + 该场次商品（source 0 为首页标签页，1 为独立页面）
 */
public class TimeLimitBuyListFragment extends BasePageFragment {

    private int source;
    private TitleBar titleBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private HomeLimitTimeTabListAdapter tabAdapter;
    private List<DDQEntity.RoundsListBean> rounds = new ArrayList<>();
    private String roundTime = "";

    public static TimeLimitBuyListFragment newInstance(int source) {
        TimeLimitBuyListFragment fragment = new TimeLimitBuyListFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_SOURCE", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            source = args.getInt("ARG_PARAM_SOURCE");
            ArrayList<DDQEntity.RoundsListBean> tabList = args.getParcelableArrayList("TAB_LIST");
            DDQEntity.RoundsListBean current = args.getParcelable("TAB_INDEX");
            if (tabList != null) {
                rounds.addAll(tabList);
            }
            if (current != null) {
                roundTime = current.getDdqTime();
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_time_limit_buy_list;
    }

    @Override
    protected void initView(View view) {
        titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("限时秒杀");
        if (source == 0) {
            titleBar.hideBackButton();
        } else {
            titleBar.setFinishActivity(getActivity());
        }
        RecyclerView tabRecyclerView = view.findViewById(R.id.tab_recyclerView);
        tabRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        tabAdapter = new HomeLimitTimeTabListAdapter(rounds);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                tabAdapter.setSelectedIndex(position);
                roundTime = tabAdapter.getSelectedItem().getDdqTime();
                loadGoods();
            }
        });

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadGoods();
            }
        });
        selectRound();
        loadGoods();
    }

    private void selectRound() {
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).getDdqTime() != null && rounds.get(i).getDdqTime().equals(roundTime)) {
                tabAdapter.setSelectedIndex(i);
                return;
            }
        }
    }

    private void loadGoods() {
        RequestManager.ddq(roundTime, new SimpleHttpCallback<DDQEntity>(mContext) {
            @Override
            public void success(DDQEntity entity) {
                super.success(entity);
                refreshLayout.finishRefresh();
                if (entity.getRoundsList() != null && !entity.getRoundsList().isEmpty()) {
                    rounds.clear();
                    rounds.addAll(entity.getRoundsList());
                    if (roundTime == null || roundTime.isEmpty()) {
                        // 默认选中正在进行的场次
                        for (DDQEntity.RoundsListBean round : rounds) {
                            if (round.getStatus() == 1) {
                                roundTime = round.getDdqTime();
                            }
                        }
                    }
                    tabAdapter.setNewData(rounds);
                    selectRound();
                }
                showGoods(entity.getGoodsList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishRefresh();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void showGoods(List<DDQEntity.GoodsListBean> goods) {
        DDQEntity.RoundsListBean round = rounds.isEmpty() ? new DDQEntity.RoundsListBean() : tabAdapter.getSelectedItem();
        TimeLimitBuyListAdapter adapter = new TimeLimitBuyListAdapter(goods == null ? new ArrayList<DDQEntity.GoodsListBean>() : goods, round);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View v, int position) {
                DDQEntity.GoodsListBean item = (DDQEntity.GoodsListBean) a.getItem(position);
                if (item == null) {
                    return;
                }
                CommodityInfoBean info = new CommodityInfoBean();
                info.setCommodityId(item.getOrigin_id());
                info.setName(item.getTitle());
                info.setSubTitle(item.getSub_title());
                info.setPicUrl(item.getImage());
                info.setBrokerage(item.getFan_price());
                info.setCoupon(item.getCoupon_price());
                info.setOriginalPrice(item.getOrigin_price());
                info.setRealPrice(item.getFinal_price());
                info.setSalesNum(item.getSales_num());
                info.setWebType(item.getType());
                PageManager.openCommodityDetailsRequest(mContext, item.getOrigin_id(), info, false);
            }
        });
        recyclerView.setAdapter(adapter);
    }
}
