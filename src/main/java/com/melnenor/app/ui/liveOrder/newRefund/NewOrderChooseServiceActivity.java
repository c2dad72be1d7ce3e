/*
 * Shows one ordered item and lets the user pick an after-sale service type. initView reads the
 * item and a status from the intent, fills the goods header, and shows one or two option rows
 * depending on the status. Tapping a row opens the refund application with a boolean that marks
 * refund only or return and refund, then closes this screen.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.manager.PageManager;

/**
 * 自定义订单-选择售后服务类型
 */
public class NewOrderChooseServiceActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.order_goods_pic)
    ImageView orderGoodsPic;
    @BindView(R.id.order_goods_title)
    TextView orderGoodsTitle;
    @BindView(R.id.order_goods_model)
    TextView orderGoodsModel;
    @BindView(R.id.order_goods_price)
    TextView orderGoodsPrice;
    @BindView(R.id.order_goods_num)
    TextView orderGoodsNum;
    @BindView(R.id.goto_refund)
    RelativeLayout gotoRefund;
    @BindView(R.id.goto_refund_with_goods)
    RelativeLayout gotoRefundWithGoods;

    /**
     * Comes from the order_status extra and is 0 when that extra is absent. Only the value 1
     * changes which rows appear.
     */
    private int orderStatus;
    private OrderGoodsInfoEntity orderGoodsInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order_choose_service;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        mytitlebar.setTitleWhiteTextStyle(false);
        mytitlebar.setTitle("选择服务类型");
        mytitlebar.setFinishActivity(this);
        // Null when the order_info extra is absent. In that case the goods header is not filled,
        // and the click handlers pass this null field on unchanged.
        orderGoodsInfo = (OrderGoodsInfoEntity) getIntent().getSerializableExtra("order_info");
        orderStatus = getIntent().getIntExtra("order_status", 0);

        if (orderGoodsInfo != null){
            bindGoodsInfo(orderGoodsInfo);
        }

        // Status 1 shows only the refund row. Any other status, including the default 0, shows
        // both rows. Example: order_status 2 leaves gotoRefundWithGoods visible.
        if(orderStatus == 1){
            gotoRefund.setVisibility(View.VISIBLE);
            gotoRefundWithGoods.setVisibility(View.GONE);
        }else{
            gotoRefund.setVisibility(View.VISIBLE);
            gotoRefundWithGoods.setVisibility(View.VISIBLE);
        }
        setupPage();
    }

    @Override
    protected void initData() {
    }

    /**
     * Bound to both option rows through the debounced listeners set up when the layout is bound.
     * The view id picks the branch.
     */
    @OnClick({
            R.id.goto_refund,
            R.id.goto_refund_with_goods
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
        case R.id.goto_refund://申请售后
            // true asks for refund only and false for return and refund. Calling finish removes
            // this chooser from the back stack, so returning from the application skips it.
            PageManager.openNewApplyRefund(mContext, orderGoodsInfo, true);
            finish();
            break;
        case R.id.goto_refund_with_goods://申请售后（退货退款）
            PageManager.openNewApplyRefund(mContext, orderGoodsInfo, false);
            finish();
            break;
        }
    }

    private void bindGoodsInfo(OrderGoodsInfoEntity entity) {
        ImageLoader.loadImage(mContext, orderGoodsPic, entity.getGoods_img(), R.drawable.ic_pic_default);
        orderGoodsTitle.setText(StringUtils.safeString(entity.getGoods_name()));
        orderGoodsModel.setText(StringUtils.safeString(entity.getSku_name()));
        orderGoodsPrice.setText(String2SpannableStringUtil.getPriceSpannable(entity.getUnit_price()));
        // The "X" prefix is joined before safeString, so the argument is never null. Example:
        // buy_num 3 shows "X3".
        orderGoodsNum.setText(StringUtils.safeString("X" + entity.getBuy_num()));
    }

    private void setupPage() {
        setupHeader();
        setupBody();
        setupFooter();
        setupListeners();
        setupData();
    }

    private void setupHeader() {
    }

    private void setupBody() {
    }

    private void setupFooter() {
    }

    private void setupListeners() {
    }

    private void setupData() {
    }
}
