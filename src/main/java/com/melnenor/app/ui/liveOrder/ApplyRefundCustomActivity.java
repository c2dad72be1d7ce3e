package com.melnenor.app.ui.liveOrder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UploadEntity;
import com.belrovio.entity.common.ReasonBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderDetailsEntity;
import com.melnenor.app.entity.customShop.CustomOrderRefundDetailsEntity;
import com.melnenor.app.entity.customShop.OrderInfoBean;
import com.melnenor.app.entity.liveOrder.OrderRefundReasonListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.OrderDetailsGoodsListAdapter;
import com.melnenor.app.widget.ItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 申请退款（自营商城订单）：带 order_info 为新申请，带 order_id 为修改被驳回的申请
 */
public class ApplyRefundCustomActivity extends BaseActivity {

    public static final String KEY_ONLY_REFUND = "order_only_refund";

    TitleBar titleBar;
    ImageView publish_cover_pic;
    RecyclerView order_goods_recyclerView;
    EditText order_refund_money;
    View order_refund_type;
    ItemButtonLayout order_choose_service;
    ItemButtonLayout order_goods_status_select;
    ItemButtonLayout order_refund_reason_select;
    EditText et_refund_remark;
    View layout_reject_reason;
    TextView order_reject_reason;

    OrderDetailsGoodsListAdapter goodsAdapter;
    String orderId;
    boolean editMode;
    // 1 仅退款，2 退货退款
    int refundType;
    String cargoStatus;
    String reasonId;
    String voucherUrl;
    boolean needVoucher;
    List<ReasonBean> refundReasons;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund_custom;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setFinishActivity(this);
        goodsAdapter = new OrderDetailsGoodsListAdapter(mContext, new ArrayList<CustomOrderDetailsEntity.CustomGoodsBean>());
        order_goods_recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        order_goods_recyclerView.setAdapter(goodsAdapter);

        refundType = getIntent().getBooleanExtra(KEY_ONLY_REFUND, true) ? 1 : 2;
        showRefundType();
        OrderInfoBean orderInfo = (OrderInfoBean) getIntent().getSerializableExtra("order_info");
        if (orderInfo != null) {
            titleBar.setTitle("申请退款");
            orderId = orderInfo.getOrderId();
            showGoods(orderInfo.getGoodsList());
            order_refund_money.setText(StringUtils.safeString(orderInfo.getPayMoney()));
        } else {
            editMode = true;
            titleBar.setTitle("修改退款申请");
            orderId = getIntent().getStringExtra("order_id");
            loadRefundInfo();
        }
    }

    @Override
    protected void initData() {
    }

    private void showRefundType() {
        order_choose_service.setContentText(refundType == 1 ? "我要退款（无需退货）" : "退货退款");
        order_refund_type.setVisibility(refundType == 1 ? View.GONE : View.VISIBLE);
    }

    private void showGoods(List<CustomOrderDetailsEntity.CustomGoodsBean> goods) {
        goodsAdapter.setDataList(goods == null ? new ArrayList<CustomOrderDetailsEntity.CustomGoodsBean>() : goods);
    }

    /** 修改申请：带出原申请内容与驳回原因 */
    private void loadRefundInfo() {
        RequestManager.customQueryRefundDetail(orderId, new SimpleHttpCallback<CustomOrderRefundDetailsEntity>(mContext) {
            @Override
            public void success(CustomOrderRefundDetailsEntity entity) {
                super.success(entity);
                showGoods(entity.getGoods_list());
                if (entity.getType() != 0) {
                    refundType = entity.getType();
                    showRefundType();
                }
                cargoStatus = entity.getCargo_status();
                reasonId = entity.getReason_id();
                voucherUrl = entity.getVouchers();
                order_goods_status_select.setContentText(StringUtils.safeString(entity.getCargo_desc()));
                order_refund_reason_select.setContentText(StringUtils.safeString(entity.getReason()));
                order_refund_money.setText(StringUtils.safeString(entity.getRefund_money()));
                et_refund_remark.setText(StringUtils.safeString(entity.getDescribe()));
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                }
                String rejectReason = entity.getReject_reason();
                layout_reject_reason.setVisibility(TextUtils.isEmpty(rejectReason) ? View.GONE : View.VISIBLE);
                order_reject_reason.setText("驳回原因：" + StringUtils.safeString(rejectReason));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_choose_service:
                List<ReasonBean> services = new ArrayList<>();
                services.add(new ReasonBean("1", "我要退款（无需退货）"));
                services.add(new ReasonBean("2", "退货退款"));
                DialogManager.getInstance(mContext).showReasonDialog(services, "服务类型选择", "请选择服务类型（必选）", true, new DialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ReasonBean reasonBean) {
                        refundType = StringUtils.toInt(reasonBean.getId(), 1);
                        showRefundType();
                    }
                });
                break;
            case R.id.order_goods_status_select:
                List<ReasonBean> statusList = new ArrayList<>();
                statusList.add(new ReasonBean("1", "售中等待买家发货"));
                statusList.add(new ReasonBean("2", "售中等待买家收货"));
                statusList.add(new ReasonBean("3", "售中已收货"));
                DialogManager.getInstance(mContext).showReasonDialog(statusList, "货物状态选择", "请选择货物状态（必选）", true, new DialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ReasonBean reasonBean) {
                        order_goods_status_select.setContentText(reasonBean.getValue());
                        if (!reasonBean.getId().equals(cargoStatus)) {
                            refundReasons = null;
                        }
                        cargoStatus = reasonBean.getId();
                    }
                });
                break;
            case R.id.order_refund_reason_select:
                loadRefundReasons();
                break;
            case R.id.order_upload_voucher_pic:
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(photos).setShowDeleteButton(true).setCurrentItem(0).start(this, 666);
                } else {
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(this, 233);
                }
                break;
            case R.id.goto_submit:
                submitRefund();
                break;
        }
    }

    private void loadRefundReasons() {
        if (refundReasons != null) {
            showReasonDialog();
            return;
        }
        showProgressDialog();
        RequestManager.customGetRefundReasonList(StringUtils.safeString(cargoStatus), orderId, new SimpleHttpCallback<OrderRefundReasonListEntity>(mContext) {
            @Override
            public void success(OrderRefundReasonListEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                List<OrderRefundReasonListEntity.ReasonsInfo> list = entity.getList();
                refundReasons = new ArrayList<>();
                if (list != null) {
                    for (OrderRefundReasonListEntity.ReasonsInfo info : list) {
                        refundReasons.add(new ReasonBean(info.getId(), info.getName(), info.isNeedVoucher()));
                    }
                }
                showReasonDialog();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void showReasonDialog() {
        DialogManager.getInstance(mContext).showReasonDialog(refundReasons, "理由选择", "请选择退款原因（必选）", true, new DialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ReasonBean reasonBean) {
                order_refund_reason_select.setContentText(reasonBean.getValue());
                reasonId = reasonBean.getId();
                needVoucher = reasonBean.isNeedVoucher();
            }
        });
    }

    private void submitRefund() {
        String remark = et_refund_remark.getText().toString().trim();
        String refundMoney = order_refund_money.getText().toString().trim();
        if (refundType == 2 && TextUtils.isEmpty(cargoStatus)) {
            ToastUtils.show(mContext, "请选择货物状态");
            return;
        }
        if (TextUtils.isEmpty(reasonId)) {
            ToastUtils.show(mContext, "请选择退款原因");
            return;
        }
        if (TextUtils.isEmpty(refundMoney)) {
            ToastUtils.show(mContext, "请输入退款金额");
            return;
        }
        if (remark.length() < 2) {
            ToastUtils.show(mContext, "请填写退款说明（2-150字）");
            return;
        }
        if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            ToastUtils.show(mContext, "请上传图片");
            return;
        }
        String vouchers = StringUtils.safeString(voucherUrl);
        String cargo = StringUtils.safeString(cargoStatus);
        showProgressDialog();
        SimpleHttpCallback<BaseEntity> callback = new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, editMode ? "修改退款信息成功" : "申请退款成功");
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        };
        if (editMode) {
            RequestManager.customEditRefundApply(orderId, refundType, cargo, reasonId, refundMoney, "", remark, vouchers, callback);
        } else {
            RequestManager.customCreateRefund(orderId, refundType, cargo, reasonId, refundMoney, "", remark, vouchers, callback);
        }
    }

    private void uploadVoucher(String path) {
        ImageLoader.loadImage(mContext, publish_cover_pic, path);
        com.belrovio.manager.RequestManager.upload(new File(path), "voucher", new SimpleHttpCallback<UploadEntity>(mContext) {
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        ArrayList<String> photos = data.getStringArrayListExtra(PhotoPicker.KEY_SELECTED_PHOTOS);
        if (requestCode == 233 && photos != null && !photos.isEmpty()) {
            uploadVoucher(photos.get(0));
        } else if (requestCode == 666 && (photos == null || photos.isEmpty())) {
            voucherUrl = "";
            publish_cover_pic.setImageDrawable(null);
        }
    }
}
