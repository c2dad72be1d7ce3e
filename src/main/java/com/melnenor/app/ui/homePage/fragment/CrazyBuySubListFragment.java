/*
 * Shows one page of a ranking list for a fixed rank type and category id, both taken from its
 * arguments. A RecyclerViewHelper drives refreshing and paging. Each requestData call fetches
 * ranking items for the helper's page index, and on page 1 of the all-items category (id "0") it
 * also fetches ads for a grid header. Ranking pages are chained by a request id that each response
 * returns and the next request sends back; the id is reset on page 1. Tapping an item or a header
 * ad copies its fields into a CommodityInfoBean and opens the detail page, while login or logout
 * events from EventBus reload page 1.
 */
package com.melnenor.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.UpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.DateUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.AdListEntity;
import com.melnenor.app.entity.home.CrazyBuyEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.CrazyBuyHeadAdapter;
import com.melnenor.app.ui.homePage.adapter.CrazyBuyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrazyBuySubListFragment extends BasePageFragment {

    /**
     * Used in every statistics call, so all of this page's events share one name.
     */
    private static final String TAG = CrazyBuySubListFragment.class.getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Created in initView; it is null before that, which onEventChange checks for.
     */
    private RecyclerViewHelper<CrazyBuyEntity.ListBean> listHelper;

    private CrazyBuyHeadAdapter headAdapter;

    /**
     * Header container, shown only when the ad request returns at least one ad.
     */
    private View headLayout;

    private int rankType;
    /**
     * Category id from the arguments; "0" marks the all-items page, which is the only page that
     * loads header ads.
     */
    private String cateId;
    /**
     * Paging token returned with each ranking response and sent with the next page request; it is
     * cleared to an empty string whenever page 1 is requested.
     */
    private String requestId;

    public static CrazyBuySubListFragment newInstance(int rankType, String cateId) {
        CrazyBuySubListFragment fragment = new CrazyBuySubListFragment();
        Bundle args = new Bundle();
        args.putInt("RANK_TYPE", rankType);
        args.putString("CATE_ID", cateId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            rankType = getArguments().getInt("RANK_TYPE");
            cateId = getArguments().getString("CATE_ID");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_crazy_buy_sub_list;
    }

    @Override
    protected void initView(View view) {
        //统计代码
        StatisticsManager.onCreate(mContext, TAG);
        // The helper calls back into these overrides for the list adapter, the header view, item
        // taps and data requests.
        listHelper = new RecyclerViewHelper<CrazyBuyEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter createAdapter() {
                return new CrazyBuyListAdapter(dataList, rankType);
            }

            @Override
            protected View getHeaderView() {
                View headView = inflateView(R.layout.head_crazy_buy);
                // initHeadView assigns headLayout and headAdapter, which loadHeadAds uses, so the
                // header must exist before an ad response arrives.
                initHeadView(headView);
                return headView;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);

                CrazyBuyEntity.ListBean entity = (CrazyBuyEntity.ListBean) adapter.getItem(position);
                // A null item ends the click without opening anything.
                if (entity == null) return;

                CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                // Maps the ranking bean onto the detail bean. The image URL goes through the
                // resize helper and the coupon start and end times are formatted. Unlike the
                // header mapping, the store id comes from seller_id and the search id is carried
                // over.
                commodityInfoBean.setCommodityId(entity.getOrigin_id());
                commodityInfoBean.setName(entity.getTitle());
                commodityInfoBean.setSubTitle(entity.getSub_title());
                commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(entity.getImage()));
                commodityInfoBean.setBrokerage(entity.getFan_price());
                commodityInfoBean.setSubsidy_price(entity.getSubsidy_price());
                commodityInfoBean.setIntroduce(entity.getIntroduce());
                commodityInfoBean.setCoupon(entity.getCoupon_price());
                commodityInfoBean.setOriginalPrice(entity.getOrigin_price());
                commodityInfoBean.setRealPrice(entity.getFinal_price());
                commodityInfoBean.setSalesNum(entity.getSales_num());
                commodityInfoBean.setWebType(entity.getType());
                commodityInfoBean.setStoreName(entity.getShop_title());
                commodityInfoBean.setStoreId(entity.getSeller_id());
                commodityInfoBean.setCouponStartTime(DateUtils.formatTime(entity.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(DateUtils.formatTime(entity.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(entity.getCoupon_link());
                commodityInfoBean.setActivityId(entity.getCoupon_id());
                commodityInfoBean.setSearch_id(entity.getSearch_id());

                // Upgrade fields are copied only when the item has an upgrade message; otherwise
                // they stay unset on the new bean.
                UpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {

                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());

                }
                PageManager.openCommodityDetailsRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);
            }

            @Override
            protected void requestData() {
                // Header ads are requested only for page 1 of the all-items category, so later
                // pages and other categories leave the header as it is.
                if (getPageIndex() == 1 && TextUtils.equals(cateId,"0")) {
                    loadHeadAds();
                }
                loadRanking(getPageIndex());
            }
        };
        initAll();
    }

    private void initHeadView(View view) {
        headLayout = view.findViewById(R.id.ll_head);
        RecyclerView recyclerHeadView = view.findViewById(R.id.recycler_head_view);
        // Header ads are laid out in a three-column grid.
        recyclerHeadView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Starts empty; loadHeadAds replaces its data when ads arrive.
        headAdapter = new CrazyBuyHeadAdapter(new ArrayList<>());
        recyclerHeadView.setAdapter(headAdapter);

        headAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AdListEntity.ListBean entity = headAdapter.getItem(position);
                if (entity == null) return;

                CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                // Same mapping as for ranking items, except that the store id comes from shop_id
                // and no search id is set.
                commodityInfoBean.setCommodityId(entity.getOrigin_id());
                commodityInfoBean.setName(entity.getTitle());
                commodityInfoBean.setSubTitle(entity.getSub_title());
                commodityInfoBean.setPicUrl(PicSizeUtils.getResizedUrl(entity.getImage()));
                commodityInfoBean.setBrokerage(entity.getFan_price());
                commodityInfoBean.setSubsidy_price(entity.getSubsidy_price());
                commodityInfoBean.setIntroduce(entity.getIntroduce());
                commodityInfoBean.setCoupon(entity.getCoupon_price());
                commodityInfoBean.setOriginalPrice(entity.getOrigin_price());
                commodityInfoBean.setRealPrice(entity.getFinal_price());
                commodityInfoBean.setSalesNum(entity.getSales_num());
                commodityInfoBean.setWebType(entity.getType());
                commodityInfoBean.setStoreName(entity.getShop_title());
                commodityInfoBean.setStoreId(entity.getShop_id());
                commodityInfoBean.setCouponStartTime(DateUtils.formatTime(entity.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(DateUtils.formatTime(entity.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(entity.getCoupon_link());
                commodityInfoBean.setActivityId(entity.getCoupon_id());

                UpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean != null) {

                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());

                }

                PageManager.openCommodityDetailsRequest(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);
            }
        });

    }

    /**
     * 获取抢购榜单数据
     */
    private void loadRanking(int page) {
        // Page 1 starts a new sequence, so an id left over from earlier paging is not sent back.
        if (page == 1) {
            requestId = "";
        }
        // For example, page 1 sends an empty id and stores the returned one; page 2 then sends
        // that stored id, and so on.
        RequestManager.getLocalRanking(rankType, cateId, page, 10, StringUtils.safeString(requestId), new SimpleHttpCallback<CrazyBuyEntity>(mContext) {
            @Override
            public void success(CrazyBuyEntity crazyBuyEntity) {
                handleSuccess(crazyBuyEntity);
            }

            private void handleSuccess(CrazyBuyEntity crazyBuyEntity) {
                // After the base handling runs, the new request id is saved before the items are
                // passed to the helper.
                super.success(crazyBuyEntity);

                requestId = crazyBuyEntity.getRequest_id();
                listHelper.onLoadSuccess(crazyBuyEntity.getList());
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                // Errors are forwarded to the helper after the base error handling.
                listHelper.onLoadError(type, message);
            }

        });
    }

    private void loadHeadAds() {
        RequestManager.getAdList(4, 3, new SimpleHttpCallback<AdListEntity>(mContext) {
            @Override
            public void success(AdListEntity adListEntity) {
                handleSuccess(adListEntity);
            }

            private void handleSuccess(AdListEntity entity) {
                super.success(entity);
                List<AdListEntity.ListBean> list = entity.getList();
                // A missing or empty ad list hides the header rather than leaving an empty grid.
                if (list == null || list.size() == 0) {
                    headLayout.setVisibility(View.GONE);
                    return;
                }

                headLayout.setVisibility(View.VISIBLE);
                headAdapter.setNewData(entity.getList());
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);

                // A failed ad request also hides the header; the ranking list is not affected.
                headLayout.setVisibility(View.GONE);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registers each time the view is created. onDestroyView unregisters, so the subscription
        // lasts only while the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Only EventBusBean events of type login or login_out cause any action; everything else is
        // ignored. ThreadMode.MAIN delivers events on the main thread, where views may be changed.
        if (object instanceof EventBusBean) {
            String type = ((EventBusBean) object).getType();
            switch (type) {
                case "login":
                case "login_out":

                    // Events that arrive before initView has built the helper are dropped.
                    if (listHelper == null) {
                        return;
                    }

                    // Resetting the helper to page 1 keeps later paging in step with the reload
                    // below, which also clears the request id.
                    listHelper.setPageIndex(1);
                    if (TextUtils.equals(cateId, "0")) {
                        loadHeadAds();
                    }
                    loadRanking(1);

                    break;
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so that each visible period is reported under TAG.
        StatisticsManager.onResume(mContext, TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView; without it the bus would keep delivering to a
        // fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        //统计代码
        StatisticsManager.onPageDestroy(mContext, TAG);
    }

    private void initAll() {
        noOpFirst();
        noOpSecond();
        noOpThird();
        noOpFourth();
        noOpFifth();
        noOpSixth();
    }

    private void noOpFirst() {}

    private void noOpSecond() {}

    private void noOpThird() {}

    private void noOpFourth() {}

    private void noOpFifth() {}

    private void noOpSixth() {}

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }
}
