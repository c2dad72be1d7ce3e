/*
 * Shows the return-and-refund detail screen by overriding the layout, view and data hooks of
 * NewBaseRefundDetailActivity, which also provides the title bar, the cancel button and the goods
 * and progress binders. initView relabels the inherited widgets. showRefundOrder fills the page
 * from a NewRefundOrderEntity: goods and progress go through the inherited helpers, followed by
 * the seller's return address, a fixed notice about entering return shipping details, and the
 * refund summary. Any missing sub-object is replaced by an empty bean, so every getter below can
 * be called without null checks.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.util.DateUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.NewRefundOrderEntity;

/**
 * 退货退款详情页
 */

public class NewRefundGoodsDetailActivity extends NewBaseRefundDetailActivity {


    @BindView(R.id.layout_seller_address)
    View layout_seller_address;

    @BindView(R.id.address_name)
    TextView address_name;
    @BindView(R.id.address_phone)
    TextView address_phone;
    @BindView(R.id.address_info)
    TextView address_info;

    @BindView(R.id.order_refund_reason)
    TextView order_refund_reason;
    @BindView(R.id.order_refund_apply_time)
    TextView order_refund_apply_time;
    @BindView(R.id.order_refund_money)
    TextView order_refund_money;
    @BindView(R.id.order_refund_No)
    TextView order_refund_No;

    @BindView(R.id.order_refund_agreement)
    TextView order_refund_agreement;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_refund_goods_detail;
    }


    @Override
    protected void initView() {

        // Runs the base setup first, because cancelButton and titleBar are inherited fields that
        // are used right after it.
        super.initView();

        cancelButton.setText("撤销申请");

        titleBar.setTitle("退款退货详情");

        initRefundViews();

    }




    @Override
    protected void showRefundOrder(NewRefundOrderEntity refundOrderEntity) {

        // The entity may lack any of its sub-objects. An empty bean is used instead, so the bind
        // calls below read null fields from getters rather than failing on a null object.
        NewRefundOrderEntity.OrderGoodsBean order_goods = refundOrderEntity.getOrder_goods();
        if (order_goods == null) {
            order_goods = new NewRefundOrderEntity.OrderGoodsBean();
        }

        NewRefundOrderEntity.RefundBean refund = refundOrderEntity.getRefund();
        if (refund == null) {
            refund = new NewRefundOrderEntity.RefundBean();
        }

        //商品信息
        bindGoodsInfo(order_goods, refund);

        //售后进度
        showRefundStatus(order_goods, refund);

        NewRefundOrderEntity.ShopBean shop = refundOrderEntity.getShop();
        if (shop == null) {
            shop = new NewRefundOrderEntity.ShopBean();
        }

        // The address block appears only when a contact name is present. When it does, the phone
        // and the joined city and street are shown; for example, city "A" and address "B" give
        // "AB", with no separator.
        if (TextUtils.isEmpty(shop.getShop_man())) {
            layout_seller_address.setVisibility(View.GONE);

        } else {
            layout_seller_address.setVisibility(View.VISIBLE);

            address_name.setText(StringUtils.nullToEmpty(shop.getShop_man()));
            address_phone.setText(StringUtils.nullToEmpty(shop.getShop_tel()));
            address_info.setText(StringUtils.nullToEmpty(shop.getShop_city()) + StringUtils.nullToEmpty(shop.getShop_address()));
        }

        order_refund_agreement.setVisibility(View.VISIBLE);
        order_refund_agreement.setText("请填写真实退货物流信息，逾期未填写，退货申请将关闭，关闭后若超出保障期，将无法再次发起售后申请");

        NewRefundOrderEntity.RefundBean refundDetail = refundOrderEntity.getRefund();
        if (refundDetail == null) {
            refundDetail = new NewRefundOrderEntity.RefundBean();
        }

        // Reason, apply time, amount and id each pass through nullToEmpty or a formatter before
        // display.
        order_refund_reason.setText(StringUtils.nullToEmpty(refundDetail.getReason_desc()));
        order_refund_apply_time.setText(DateUtils.formatTime(refundDetail.getCreatetime()));
        order_refund_money.setText(String2SpannableStringUtil.formatMoney(refundDetail.getRefund_money()));
        order_refund_No.setText(StringUtils.nullToEmpty(refundDetail.getId()));

    }


    /**
     * 初始化自定义的视图
     */
    private void initRefundViews() {

        // 顶部数据
        initTopViews();

        // 商品维度的数据
        initGoodsViews();

        // 底部的按钮
        initButtonViews();

    }


    private void initTopViews() {

    }

    private void initGoodsViews() {

    }


    private void initButtonViews() {

    }





    @Override
    protected void initData() {

    }

}
