/*
 * Lets the user choose between refund only and return with refund for an order passed as an
 * OrderInfoBean, listing all of its goods in a vertical list. Either button opens the custom
 * refund application with that order and a flag for the chosen kind, then closes this screen.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderDetailsEntity;
import com.melnenor.app.entity.customShop.OrderInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.liveOrder.adapter.OrderDetailsGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择服务
 */
public class OrderChooseServiceCustomActivity extends BaseActivity {

    private int serviceType = 3;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.order_goods_recyclerView)
    RecyclerView order_goods_recyclerView;

    String orderId;

    /**
     * Read from the "order_info" extra and stays null when it is missing; the buttons then pass
     * null on.
     */
    OrderInfoBean orderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_choose_service_custom;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);

        // The extra must hold an OrderInfoBean; any other Serializable type makes this cast throw.
        orderInfo = (OrderInfoBean) getIntent().getSerializableExtra("order_info");
        if (orderInfo != null) {
            orderId = orderInfo.getOrderId();
            // Without an order the list is never given an adapter, so it shows nothing.
            showGoodsList(orderInfo.getGoodsList());
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_refund://仅退款
                // true asks for refund only; finish() removes this screen from the back stack.
                PageManager.openApplyRefundCustom(mContext, orderInfo, true);
                finish();
                break;
            case R.id.goto_refund_with_goods://退货退款
                // false asks for return with refund.
                PageManager.openApplyRefundCustom(mContext, orderInfo, false);
                finish();
                break;

        }
    }


    private void showGoodsList(List<CustomOrderDetailsEntity.CustomGoodsBean> goodsInfoList) {
        // A null goods list becomes an empty one, so the adapter always gets a list and shows no
        // rows.
        if (goodsInfoList == null) {
            goodsInfoList = new ArrayList<>();
        }
        // The layout manager and a new adapter are set each time this runs; it runs once per
        // screen, from initView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        order_goods_recyclerView.setLayoutManager(layoutManager);
        OrderDetailsGoodsListAdapter goodsAdapter = new OrderDetailsGoodsListAdapter(mContext, goodsInfoList);
        order_goods_recyclerView.setAdapter(goodsAdapter);
    }






}
