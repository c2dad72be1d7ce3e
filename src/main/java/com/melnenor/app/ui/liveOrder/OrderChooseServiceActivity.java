/*
 * Lets the user choose between refund only and return with refund for an order passed in through
 * the Intent. The order comes from the "order_info" extra; its first goods item is shown in the
 * header. Either button opens the refund application with the same order and a flag for the chosen
 * kind, then closes this screen.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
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
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

/**
 * 阿里 选择服务
 */
public class OrderChooseServiceActivity extends BaseActivity {

    private int serviceType = 1;
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.order_goods_pic)
    ImageView order_goods_pic;
    @BindView(R.id.order_goods_title)
    TextView order_goods_title;
    @BindView(R.id.order_goods_model)
    TextView order_goods_model;
    @BindView(R.id.order_goods_price)
    TextView order_goods_price;
    @BindView(R.id.order_goods_num)
    TextView order_goods_num;

    String orderId;
    /**
     * Stays null when the extra is missing; the buttons then pass null on to the refund page.
     */
    AliOrderInfoEntity aliOrderInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_choose_service;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("选择服务类型");
        titleBar.setFinishActivity(this);

        // The extra must hold an AliOrderInfoEntity; any other Serializable type makes this cast
        // throw.
        aliOrderInfo = (AliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if (aliOrderInfo!=null){
            orderId = aliOrderInfo.getId();
            // The header is filled only when an order was passed; otherwise the views keep their
            // layout defaults.
            showGoodsInfo(aliOrderInfo.getGoods_list());
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Both buttons share this handler, which tells them apart by view id.
     */
    @OnClick({R.id.goto_refund, R.id.goto_refund_with_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goto_refund://仅退款
                // true asks for refund only. finish() follows so that going back from the refund
                // page skips this choice screen.
                PageManager.openApplyRefund(mContext, aliOrderInfo, true);
                finish();
                break;
            case R.id.goto_refund_with_goods://退货退款
                // false asks for return with refund.
                PageManager.openApplyRefund(mContext, aliOrderInfo, false);
                finish();
                break;

        }
    }


    private void showGoodsInfo(List<OrderGoodsInfoEntity> goodsInfoList) {
        // Only the first goods item is shown. A null or empty list leaves the header views
        // untouched.
        if (goodsInfoList!=null && goodsInfoList.size()>0) {
            OrderGoodsInfoEntity info = goodsInfoList.get(0);
            ImageLoader.loadImage(mContext, order_goods_pic, info.getGoods_img(), R.drawable.ic_pic_default);
            order_goods_title.setText(StringUtils.safeString(info.getGoods_name()));
            order_goods_model.setText(StringUtils.safeString(info.getSku_name()));
            // Price and count are hidden, but their texts are still set below, so making the views
            // visible is enough to show them.
            order_goods_price.setVisibility(View.GONE);
            order_goods_num.setVisibility(View.GONE);

            order_goods_price.setText(String2SpannableStringUtil.toSpannable(info.getUnit_price()));
            // The count text is the letter X followed by the quantity, for example "X2" for a
            // quantity of 2.
            order_goods_num.setText(StringUtils.safeString("X" + info.getBuy_num()));
        }
    }






}
