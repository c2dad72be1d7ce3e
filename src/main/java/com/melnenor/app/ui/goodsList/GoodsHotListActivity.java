/*
 * Shows a hot-selling ranking for the category ID and name read from the intent extras "ID" and
 * "NAME". initView pads the header views below the status bar and pulls the list up over the
 * header image. It also fades the header background as the app bar collapses, and builds a
 * RecyclerViewHelper whose requestData calls loadHotList. loadHotList hands the response list or
 * the error to that helper, then switches off pull-to-refresh and load-more. The activity
 * registers with EventBus after super.onCreate and unregisters in onDestroy, and while registered
 * a "login" event reloads the ranking.
 */
package com.melnenor.app.ui.goodsList;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.UpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.belrovio.widget.FakeBoldTextView;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.google.android.material.appbar.AppBarLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.goodsList.GoodsHotListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.goodsList.adapter.GoodsHotListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热卖排行
 */
public class GoodsHotListActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_des)
    FakeBoldTextView tvDes;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.view_head_top)
    LinearLayout viewHeadTop;
    @BindView(R.id.tv_title)
    FakeBoldTextView tvTitle;
    @BindView(R.id.view_head_bg)
    FrameLayout viewHeadBg;
    @BindView(R.id.bar_back)
    ImageView barBack;
    @BindView(R.id.view_back)
    FrameLayout viewBack;

    /**
     * 热卖榜分页helper
     */
    RecyclerViewHelper<GoodsHotListEntity.ListBean> recyclerHelper;

    /**
     * 热卖榜ID,传递
     */
    private String hotListId;

    private String categoryName;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_hot_list;
    }

    @Override
    protected void initView() {
        // Both extras may be null. hotListId goes through safeString before the request, but
        // categoryName is concatenated directly into the titles, where Java renders a null as
        // "null".
        hotListId = getIntent().getStringExtra("ID");
        categoryName = getIntent().getStringExtra("NAME");
        setStatusBar(4);
        int statusBarSize = StatusBarUtil.getStatusBarHeight(mContext);
        // The status bar height is added as top padding on all three header containers, so their
        // content starts below the translucent status bar.
        viewHeadTop.setPadding(0, statusBarSize, 0, 0);
        viewHeadBg.setPadding(0, statusBarSize, 0, 0);
        viewBack.setPadding(0, statusBarSize, 0, 0);

        // The header image height is taken as 456/750 of the screen width, minus 134dp and the
        // status bar. For example, with a width of 1080 px, 134dp equal to 402 px and a 72 px
        // status bar: 1080*456/750 = 656 in integer math, and 656 - 402 - 72 = 182. The negative
        // top margin then pulls the refresh layout up by 182 px.
        int scrollDistance = ScreenUtils.getScreenWidth(mContext)*456/750-CommonUtils.dip2px(mContext,134)-statusBarSize;
        ((CoordinatorLayout.LayoutParams)refreshLayout.getLayoutParams()).topMargin = -scrollDistance;

        barBack.setOnClickListener(view -> finish());
        tvTitle.setText(categoryName + "热卖榜");
        tvDes.setText(categoryName + "热卖榜");
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = appBarLayout.getTotalScrollRange();
                // The multiplication by 2 is done in int before the float division, so the
                // background is fully opaque at half the scroll range. For example, a range of 300
                // and an offset of -150 give 300/300 = 1.
                float alpha = Math.abs(verticalOffset)*2/(float)totalScrollRange;
                viewHeadBg.setAlpha(alpha);
            }
        });

        //热卖榜分页数据
        recyclerHelper = new RecyclerViewHelper<GoodsHotListEntity.ListBean>(refreshLayout) {
            @Override
            protected void initRefreshLayout() {
                super.initRefreshLayout();
                // This runs after the base setup so that the white ShipRefreshHeader is the one
                // applied last.
                refreshLayout.setRefreshHeader(new ShipRefreshHeader(GoodsHotListActivity.this.mContext, Color.WHITE));
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                // The adapter is built over the helper's dataList, so the rows show whatever the
                // helper loads into that list.
                GoodsHotListAdapter adapter = new GoodsHotListAdapter(dataList);
                return adapter;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // getItem can return null for a position outside the data; such clicks are
                // dropped.
                GoodsHotListEntity.ListBean item = (GoodsHotListEntity.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Copies the list item's fields onto a CommodityInfoBean, which is passed with
                // origin_id to the details page.
                CommodityInfoBean commodityInfoBean = new CommodityInfoBean();
                commodityInfoBean.setCommodityId(item.getOrigin_id());
                commodityInfoBean.setName(item.getTitle());
                commodityInfoBean.setSubTitle(item.getSub_title());
                commodityInfoBean.setIntroduce(item.getIntroduce());
                commodityInfoBean.setPicUrl(PicSizeUtils.resizePicUrl(item.getImage()));
                commodityInfoBean.setBrokerage(item.getFan_price());
                commodityInfoBean.setSubsidy_price(item.getSubsidy_price());
                commodityInfoBean.setCoupon(item.getQuan_price());
                //原价
                commodityInfoBean.setOriginalPrice(item.getOrigin_price());
                //券后价
                commodityInfoBean.setRealPrice(item.getCoupon_price());
                commodityInfoBean.setSalesNum(item.getSales_num());
                // webType is 2 only when is_tmall is the string "1"; any other value, including
                // null after safeString, gives 1.
                commodityInfoBean.setWebType(TextUtils.equals("1", StringUtils.safeString(item.getIs_tmall())) ? 2 : 1);
                // Only an is_collect value of exactly 1 counts as collected.
                commodityInfoBean.setCollect(item.getIs_collect() == 1);
                commodityInfoBean.setCouponUrl(item.getQuan_link());
                commodityInfoBean.setCouponStartTime(item.getQuan_start_time());
                commodityInfoBean.setCouponEndTime(item.getQuan_time());
                commodityInfoBean.setActivityId(item.getQuan_id());

                UpgradeEarnMsgBean upgradeEarnMsgBean = item.getUpgrade_earn_msg();
                // 有升级信息时一并传递
                if (upgradeEarnMsgBean != null) {
                    commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                    commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                }
                PageManager.openCommodityDetailsWithInfo(GoodsHotListActivity.this.mContext, item.getOrigin_id(), commodityInfoBean);
            }


            @Override
            protected void requestData() {
                // Each load the helper triggers goes through loadHotList, the same method the
                // login event calls, so both paths report to the same helper.
                loadHotList();
            }
        };
    }

    /**
     * 获取热卖榜数据接口
     */
    private void loadHotList() {
        RequestManager.getListDataokeRank(StringUtils.safeString(hotListId), new SimpleHttpCallback<GoodsHotListEntity>(mContext) {
            @Override
            public void success(GoodsHotListEntity goodsHotListEntity) {
                super.success(goodsHotListEntity);
                // After any response, success or error, refresh and load-more are switched off.
                // From then on the list is reloaded only by the login event.
                recyclerHelper.onLoadSuccess(goodsHotListEntity.getList());
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int type, String message) {
                recyclerHelper.onLoadError(type, message);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate and is paired with the unregister in onDestroy, so
        // events are delivered only while the activity exists.
        EventBus.getDefault().register(this);

    }

    // 登录成功后刷新榜单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object){
        // Only EventBusBean events of type "login" act; every other event posted on the default
        // bus reaches this method and is ignored.
        if(object instanceof EventBusBean){
            switch (((EventBusBean) object).getType()){
                case "login":
                    loadHotList();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
