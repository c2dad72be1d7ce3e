package com.melnenor.app.ui.liveOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UploadEntity;
import com.belrovio.entity.common.ReasonBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderDetailsEntity;
import com.melnenor.app.entity.customShop.OrderInfoBean;
import com.melnenor.app.entity.liveOrder.LogisticsCompanyListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.ItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 填写退货物流（自营商城订单）
 */
public class FillRefundLogisticsInfoCustomActivity extends BaseActivity implements View.OnClickListener {

    TitleBar titleBar;
    ImageView order_goods_pic;
    TextView order_goods_title;
    TextView order_goods_model;
    TextView order_goods_price;
    TextView order_goods_num;
    ItemButtonLayout refund_logistics_Mo;
    ItemButtonLayout refund_logistics_company;
    ItemButtonLayout refund_logistics_sender_phone;
    ItemButtonLayout refund_logistics_sender_remark;
    ImageView publish_cover_pic;

    protected String orderId;
    String companyName;
    String voucherUrl;
    List<ReasonBean> companyList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_refund_logistics_info;
    }

    @Override
    protected void initView() {
        titleBar = findViewById(R.id.mytitlebar);
        order_goods_pic = findViewById(R.id.order_goods_pic);
        order_goods_title = findViewById(R.id.order_goods_title);
        order_goods_model = findViewById(R.id.order_goods_model);
        order_goods_price = findViewById(R.id.order_goods_price);
        order_goods_num = findViewById(R.id.order_goods_num);
        refund_logistics_Mo = findViewById(R.id.refund_logistics_Mo);
        refund_logistics_company = findViewById(R.id.refund_logistics_company);
        refund_logistics_sender_phone = findViewById(R.id.refund_logistics_sender_phone);
        refund_logistics_sender_remark = findViewById(R.id.refund_logistics_sender_remark);
        publish_cover_pic = findViewById(R.id.order_upload_voucher_pic);
        refund_logistics_company.setOnClickListener(this);
        publish_cover_pic.setOnClickListener(this);
        findViewById(R.id.goto_submit).setOnClickListener(this);

        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("填写物流信息");
        titleBar.setFinishActivity(this);
        readOrderInfo();
    }

    @Override
    protected void initData() {
    }

    protected void readOrderInfo() {
        orderId = getIntent().getStringExtra("order_id");
        OrderInfoBean orderInfo = (OrderInfoBean) getIntent().getSerializableExtra("order_info");
        if (orderInfo != null && orderInfo.getGoodsList() != null && !orderInfo.getGoodsList().isEmpty()) {
            CustomOrderDetailsEntity.CustomGoodsBean goods = orderInfo.getGoodsList().get(0);
            showGoodsInfo(goods.getGoods_picture(), goods.getGoods_name(), goods.getSku_name(), goods.getUnit_price(), goods.getBuy_num());
        }
    }

    protected void showGoodsInfo(String pic, String title, String model, String price, String num) {
        ImageLoader.loadImage(mContext, order_goods_pic, pic, R.drawable.ic_pic_default);
        order_goods_title.setText(StringUtils.nullToEmpty(title));
        order_goods_model.setText(StringUtils.nullToEmpty(model));
        order_goods_price.setText(String2SpannableStringUtil.formatPrice(price));
        order_goods_num.setText("X" + StringUtils.nullToEmpty(num));
    }

    /** 提交退货物流 */
    protected void submitLogistics(String courierName, String courierNum, String mobile, String desc, String vouchers, SimpleHttpCallback<BaseEntity> callback) {
        RequestManager.customReturnGoods(orderId, courierName, courierNum, mobile, desc, vouchers, callback);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                loadCompanies();
                break;
            case R.id.order_upload_voucher_pic:
                PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(this, 233);
                break;
            case R.id.goto_submit:
                submit();
                break;
        }
    }

    private void loadCompanies() {
        if (companyList != null) {
            showCompanyDialog();
            return;
        }
        showProgressDialog();
        RequestManager.expressCompany(new SimpleHttpCallback<LogisticsCompanyListEntity>(mContext) {
            @Override
            public void success(LogisticsCompanyListEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                companyList = new ArrayList<>();
                if (entity.getList() != null) {
                    for (LogisticsCompanyListEntity.CompanyInfo info : entity.getList()) {
                        companyList.add(new ReasonBean(info.getCompanyNo(), info.getCompanyName()));
                    }
                }
                showCompanyDialog();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void showCompanyDialog() {
        DialogManager.getInstance(mContext).showReasonDialog(companyList, "选择物流公司", "须选择与您发货的物流公司一致", true, new DialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ReasonBean reasonBean) {
                refund_logistics_company.setContentText(reasonBean.getValue());
                companyName = reasonBean.getValue();
            }
        });
    }

    private void submit() {
        String logisticsNo = refund_logistics_Mo.getContentStr();
        if (TextUtils.isEmpty(logisticsNo)) {
            ToastUtils.show(mContext, "请填写物流单号");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show(mContext, "请选择物流公司");
            return;
        }
        showProgressDialog();
        submitLogistics(companyName, logisticsNo, refund_logistics_sender_phone.getContentStr(), refund_logistics_sender_remark.getContentStr(),
                StringUtils.nullToEmpty(voucherUrl), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, "物流信息已提交");
                        EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 233 || resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (photos == null || photos.isEmpty()) {
            return;
        }
        ImageLoader.loadImage(mContext, publish_cover_pic, photos.get(0));
        com.belrovio.manager.RequestManager.upload(new File(photos.get(0)), "voucher", new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity entity) {
                super.success(entity);
                voucherUrl = entity.getUrl_full();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }
}
