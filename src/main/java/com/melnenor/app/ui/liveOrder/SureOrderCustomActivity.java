package com.melnenor.app.ui.liveOrder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.CustomCouponListEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.PayManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.MD5Utils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderInfoEntity;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.entity.liveOrder.CommGoodsInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.Utils.ShoppingPayUtils;
import com.melnenor.app.ui.liveOrder.adapter.OrderGoodsListCustomAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单（自营商城）：商品详情直接购买（order_goods_info）或购物车结算（cart_ids）
 * 支付方式：1 微信，2 支付宝，3 余额（需支付密码）
 */
public class SureOrderCustomActivity extends BaseActivity {

    TitleBar titleBar;
    EmptyView pageLoading;
    View layout_default_address;
    View layout_none_address;
    TextView address_is_default;
    TextView address_tag;
    TextView address_area;
    TextView address_info;
    TextView address_name;
    TextView address_phone;
    RecyclerView order_store_goods_recyclerView;
    View layout_order_choose_coupon;
    View layout_order_balance;
    TextView tv_balance_money;
    Switch checkbox_use_balance;
    RadioGroup radioGroup;
    RadioButton radioButton_zfb;
    RadioButton radioButton_wx;
    RadioButton radioButton_balance;
    View radio_line;
    TextView order_goods_total_money;
    TextView order_coupon_money;
    TextView order_pay_total_money;
    LinearLayout layout_order_score;
    TextView tvOrderScore;
    Switch radioButtonScore;

    protected String addressId = "";
    protected CommGoodsInfoBean goodsInfo;
    protected String cartIds;
    protected String payMoney = "";
    String orderPayMoney = "";
    int upgradeGoods;
    int promotionType;
    int promotionLevel;
    int upgradeGoodsType;
    String couponId = "";
    String firstShopId = "";
    OrderGoodsListCustomAdapter storeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_order_custom;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("确认订单");
        titleBar.setFinishActivity(this);
        EventBusManager.getInstance().register(this);

        goodsInfo = (CommGoodsInfoBean) getIntent().getSerializableExtra("order_goods_info");
        cartIds = getIntent().getStringExtra("cart_ids");
        upgradeGoods = getIntent().getIntExtra("upgrade_goods", 0);
        promotionType = getIntent().getIntExtra("promotion_type", 0);
        promotionLevel = getIntent().getIntExtra("promotion_level", 0);
        upgradeGoodsType = getIntent().getIntExtra("upgrade_goods_type", 0);
        if (goodsInfo != null && goodsInfo.getAddress_id() != null) {
            addressId = goodsInfo.getAddress_id();
        }
        order_store_goods_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        order_store_goods_recyclerView.setNestedScrollingEnabled(false);
        setupGoodsList();

        radioButton_zfb.setChecked(true);
        radioButtonScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                loadOrder();
            }
        });
        checkbox_use_balance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    checkCredit();
                }
            }
        });
        ShoppingPayUtils.fetchPayTypes(mContext, new ShoppingPayUtils.OnPayTypeListener() {
            @Override
            public void onPayTypes(boolean wxPayOpen, boolean zfPayOpen) {
                radioButton_wx.setVisibility(wxPayOpen ? View.VISIBLE : View.GONE);
                radioButton_zfb.setVisibility(zfPayOpen ? View.VISIBLE : View.GONE);
                if (!zfPayOpen) {
                    (wxPayOpen ? radioButton_wx : radioButton_balance).setChecked(true);
                }
            }
        });
        loadOrder();
    }

    @Override
    protected void initData() {
    }

    protected void setupGoodsList() {
        storeAdapter = new OrderGoodsListCustomAdapter(mContext, new ArrayList<CustomOrderInfoEntity.storeOrderInfo>());
        order_store_goods_recyclerView.setAdapter(storeAdapter);
    }

    protected int useScore() {
        return radioButtonScore.isChecked() ? 1 : 0;
    }

    /** 确认订单：按地址、积分抵扣算出各店铺商品与金额 */
    protected void loadOrder() {
        String id = goodsInfo != null ? goodsInfo.getGoods_id() : cartIds;
        int num = goodsInfo != null ? goodsInfo.getQuantity() : 0;
        String skuId = goodsInfo != null ? StringUtils.safeString(goodsInfo.getSpecId()) : "";
        RequestManager.customOrderConfirm(addressId, id, num, skuId, storeAdapter.getRemarksJson(), upgradeGoods, promotionType, promotionLevel, upgradeGoodsType, useScore(),
                new SimpleHttpCallback<CustomOrderInfoEntity>(mContext) {
                    @Override
                    public void success(CustomOrderInfoEntity entity) {
                        super.success(entity);
                        pageLoading.setVisibility(View.GONE);
                        showOrder(entity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        pageLoading.showError(code, msg);
                    }
                });
    }

    private void showOrder(CustomOrderInfoEntity entity) {
        showAddress(entity.getAddress());
        List<CustomOrderInfoEntity.storeOrderInfo> stores = entity.getList();
        if (stores == null) {
            stores = new ArrayList<>();
        }
        firstShopId = stores.isEmpty() ? "" : stores.get(0).getShop_id();
        storeAdapter.setDataList(stores);
        String score = entity.getScore();
        layout_order_score.setVisibility(StringUtils.parseFloat(score, 0f) > 0 ? View.VISIBLE : View.GONE);
        tvOrderScore.setText("可用" + StringUtils.safeString(score) + "积分抵扣￥" + StringUtils.safeString(entity.getScore_money()));
        tv_balance_money.setText("店铺余额：￥" + StringUtils.safeString(entity.getCredit_money()));
        couponId = "";
        orderPayMoney = StringUtils.safeString(entity.getPay_money());
        showMoney(entity.getGoods_money(), entity.getShop_coupon_money(), entity.getPay_money());
    }

    protected void showMoney(String goodsMoney, String couponMoney, String pay) {
        payMoney = StringUtils.safeString(pay);
        order_goods_total_money.setText(String2SpannableStringUtil.formatPrice(goodsMoney));
        order_coupon_money.setText(String2SpannableStringUtil.formatDeduction(couponMoney));
        order_pay_total_money.setText(String2SpannableStringUtil.formatPrice(payMoney));
    }

    protected void showAddress(AddressListEntity.AddressInfoBean address) {
        if (address == null || TextUtils.isEmpty(address.getId())) {
            layout_default_address.setVisibility(View.GONE);
            layout_none_address.setVisibility(View.VISIBLE);
            return;
        }
        addressId = address.getId();
        layout_default_address.setVisibility(View.VISIBLE);
        layout_none_address.setVisibility(View.GONE);
        address_is_default.setVisibility(address.getIs_default() == 1 ? View.VISIBLE : View.GONE);
        address_tag.setText(StringUtils.safeString(address.getTag()));
        address_tag.setVisibility(TextUtils.isEmpty(address.getTag()) ? View.GONE : View.VISIBLE);
        address_area.setText(StringUtils.safeString(address.getProvince()) + StringUtils.safeString(address.getCity())
                + StringUtils.safeString(address.getDistrict()) + StringUtils.safeString(address.getTown()));
        address_info.setText(StringUtils.safeString(address.getAddress()));
        address_name.setText(StringUtils.safeString(address.getConsigner()));
        address_phone.setText(StringUtils.safeString(address.getMobile()));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_default_address:
            case R.id.layout_none_address:
            case R.id.bt_goto_change_address:
                PageManager.openAddressList(mContext, true);
                break;
            case R.id.layout_order_choose_coupon:
                loadCoupons();
                break;
            case R.id.tv_balance_money:
                checkbox_use_balance.toggle();
                break;
            case R.id.bt_submit_order:
                submitOrder();
                break;
        }
    }

    private void checkCredit() {
        RequestManager.customCheckCredit(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                radioButton_balance.setChecked(true);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                checkbox_use_balance.setChecked(false);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void loadCoupons() {
        // 不带商品：本人这次结算可用的券
        RequestManager.customCouponList(firstShopId, "", new SimpleHttpCallback<CustomCouponListEntity>(mContext) {
            @Override
            public void success(CustomCouponListEntity entity) {
                super.success(entity);
                List<CustomCouponListEntity.CouponInfoBean> coupons = entity.getList();
                if (coupons == null || coupons.isEmpty()) {
                    ToastUtils.show(mContext, "暂无可用优惠券");
                    return;
                }
                DialogManager.getInstance(mContext).showCouponListDialog(coupons, new DialogManager.OnCouponDialogListener() {
                    @Override
                    public void onCouponClick(CustomCouponListEntity.CouponInfoBean coupon) {
                        couponId = coupon.getId();
                        order_coupon_money.setText(String2SpannableStringUtil.formatDeduction(coupon.getMoney()));
                        payMoney = String.format("%.2f", StringUtils.parseFloat(orderPayMoney, 0f) - StringUtils.parseFloat(coupon.getMoney(), 0f));
                        order_pay_total_money.setText(String2SpannableStringUtil.formatPrice(payMoney));
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    protected int getPayType() {
        if (checkbox_use_balance.isChecked() || radioButton_balance.isChecked()) {
            return 3;
        }
        return radioButton_wx.isChecked() ? 1 : 2;
    }

    private void submitOrder() {
        if (TextUtils.isEmpty(addressId)) {
            ToastUtils.show(mContext, "请选择收货地址");
            return;
        }
        final int payType = getPayType();
        if (payType == 3) {
            DialogManager.getInstance(mContext).showPayPasswordDialog("请输入支付密码", payMoney, new DialogManager.OnNumberPayClickListener() {
                @Override
                public void onInputFinish(String password) {
                    payOrder(payType, MD5Utils.md5(password));
                }

                @Override
                public void onCancel() {
                }
            });
        } else {
            payOrder(payType, "");
        }
    }

    /** 下单并支付 */
    protected void payOrder(final int payType, String password) {
        showProgressDialog();
        RequestManager.customOrderPay(addressId, payMoney, payType, storeAdapter.getRemarksJson(), couponId, password, upgradeGoods, promotionType, promotionLevel, upgradeGoodsType, useScore(),
                new SimpleHttpCallback<AliOrderInfoEntity>(mContext) {
                    @Override
                    public void success(AliOrderInfoEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        startPay(payType, entity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    protected void startPay(int payType, AliOrderInfoEntity entity) {
        PayManager.PayListener listener = new PayManager.PayListener() {
            @Override
            public void onResult(int resultCode, String msg) {
                if (resultCode != 1) {
                    ToastUtils.show(mContext, msg);
                }
                onOrderFinished();
            }
        };
        if (payType == 2) {
            PayManager.aliPay(mContext, entity.getPayStr(), listener);
        } else if (payType == 1) {
            PayManager.wxPay(mContext, entity.getPayObj(), listener);
        } else {
            ToastUtils.show(mContext, "支付成功");
            onOrderFinished();
        }
    }

    /** 订单已生成：去订单列表 */
    protected void onOrderFinished() {
        EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
        PageManager.openCustomOrderList(mContext, 0, 0);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (!(object instanceof EventBusBean)) {
            return;
        }
        EventBusBean bean = (EventBusBean) object;
        if ("address_choose_success".equals(bean.getType()) && bean.getBean() instanceof AddressListEntity.AddressInfoBean) {
            showAddress((AddressListEntity.AddressInfoBean) bean.getBean());
            loadOrder();
        }
    }

    @Override
    protected void onDestroy() {
        EventBusManager.getInstance().unregister(this);
        super.onDestroy();
    }
}
