/*
 * Collects a refund or return request for one order item and sends it to the server, either as a
 * new application or as an edit of an existing one. initView picks the mode from the intent: new
 * mode binds the goods passed in and fetches the default refund amount and freight option, while
 * edit mode fetches the stored request and fills the form from it. The user's picks from the
 * service, cargo status and reason dialogs are kept in fields that submitRefund checks and sends.
 * A cargo status must be chosen before the reason list can be fetched, because the reasons are
 * requested per status. The voucher image goes through picker, crop, compress and upload, and only
 * the uploaded URL is submitted.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UploadEntity;
import com.belrovio.entity.common.ReasonBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ImageUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomRefundShippingEntity;
import com.melnenor.app.entity.customShop.NewRefundOrderEntity;
import com.melnenor.app.entity.customShop.NewRefundReasonEntity;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.ItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One screen serves both modes, and editMode decides which server call submitRefund makes.
 */
public class NewApplyRefundActivity extends BaseActivity {

    /**
     * Intent extra key; when true the screen also reads "order_id" and loads the stored request
     * instead of reading "order_info".
     */
    public static String IS_EDIT_APPLY_EXTRA = "is_edit_apply";

    @BindView(R.id.titleBar)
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

    @BindView(R.id.order_choose_service)
    ItemButtonLayout order_choose_service;
    @BindView(R.id.order_goods_status_select)
    ItemButtonLayout order_goods_status_select;
    @BindView(R.id.order_refund_reason_select)
    ItemButtonLayout order_refund_reason_select;

    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;
    @BindView(R.id.order_refund_money)
    EditText order_refund_money;

    @BindView(R.id.cb_tv_freight)
    CheckBox cb_tv_freight;
    @BindView(R.id.tv_freight)
    TextView tv_freight;

    @BindView(R.id.publish_cover_pic)
    ImageView publish_cover_pic;

    @BindView(R.id.orderRejectReason)
    TextView orderRejectReason;
    @BindView(R.id.layout_reject_reason)
    LinearLayout layoutRejectReason;

    @BindView(R.id.view_freight)
    View view_freight;

    @BindView(R.id.order_refund_type)
    View order_refund_type;

    @BindView(R.id.goto_submit)
    RoundGradientTextView2 gotoSubmit;

    /**
     * Only read in new mode; it decides whether the refund type row is shown and sets the starting
     * refundType.
     */
    boolean orderOnlyRefund;
    OrderGoodsInfoEntity orderGoodsInfo;

    /**
     * Server ids chosen in the dialogs, or restored in edit mode; submitRefund rejects the request
     * while cargoStatus or reasonId is empty.
     */
    String cargoStatus;
    String reasonId;
    /**
     * Full URL of the uploaded voucher, not a local path; it stays empty until an upload succeeds.
     */
    String voucherUrl;
    /**
     * 1 means refund without returning goods and 2 means return and refund, as listed in
     * showServiceDialog.
     */
    int refundType;
    String orderId;

    /**
     * Cached reason list for the current cargoStatus; it is set back to null whenever the cargo
     * status changes so the next tap fetches again.
     */
    List<ReasonBean> refundReasons;

    ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Replaced by the crop target that cropVoucherImage sets, and that Uri is read back when the
     * crop result arrives.
     */
    Uri outputUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");

    /**
     * Taken from the chosen reason; when true, submitRefund requires a voucher.
     */
    boolean needVoucher = false;

    boolean editMode = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_apply_refund;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        // Without the extra the screen opens in new-apply mode.
        editMode = getIntent().getBooleanExtra(IS_EDIT_APPLY_EXTRA, false);
        if (editMode) {
            orderId = getIntent().getStringExtra("order_id");
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("修改退款申请");
            titleBar.setFinishActivity(this);
            loadRefundOrderInfo();
        } else {
            titleBar.setTitleWhiteTextStyle(false);
            titleBar.setTitle("申请退款");
            titleBar.setFinishActivity(this);

            // The default is true, so a caller that leaves this extra out gets a refund-only
            // request with the type row hidden.
            orderOnlyRefund = getIntent().getBooleanExtra("order_only_refund", true);
            if (orderOnlyRefund) {
                order_refund_type.setVisibility(View.GONE);
            } else {
                order_refund_type.setVisibility(View.VISIBLE);
            }

            // For example, when the extra is false refundType becomes 2 and the visible service
            // row can later change it.
            refundType = orderOnlyRefund ? 1 : 2;

            // If this extra is missing, nothing is bound or fetched and orderId stays null.
            orderGoodsInfo = (OrderGoodsInfoEntity) getIntent().getSerializableExtra("order_info");
            if (orderGoodsInfo != null) {
                orderId = orderGoodsInfo.getId();
                bindGoodsInfo(orderGoodsInfo.getGoods_img(),
                        orderGoodsInfo.getGoods_name(),
                        orderGoodsInfo.getSku_name(),
                        orderGoodsInfo.getUnit_price(),
                        orderGoodsInfo.getBuy_num());

                loadRefundShipping(orderGoodsInfo.getId());
            }
        }
    }

    /**
     * Fills the goods card; both modes call it, with fields from the intent entity or from the
     * server response.
     */
    private void bindGoodsInfo(String goods_img, String goods_name, String sku_name, String unit_price, int buy_num) {

        ImageLoader.loadImage(mContext, order_goods_pic, goods_img, R.drawable.ic_pic_default);
        order_goods_title.setText(StringUtils.nullToEmpty(goods_name));
        order_goods_model.setText(StringUtils.nullToEmpty(sku_name));
        order_goods_price.setText(String2SpannableStringUtil.toSpannable(unit_price));
        // The count is shown with an X prefix, so a buy_num of 3 reads "X3".
        order_goods_num.setText(StringUtils.nullToEmpty("X" + buy_num));
    }

    @Override
    protected void initData() {
    }

    /**
     * Offers the two service types; the chosen id is parsed into refundType.
     */
    private void showServiceDialog() {
        List<ReasonBean> beanList = new ArrayList<>();
        beanList.add(new ReasonBean("1", "我要退款（无需退货）"));
        beanList.add(new ReasonBean("2", "退货退款"));

        DialogManager.getInstance(mContext).showReasonDialog(beanList, "服务类型选择", "请选择货物状态（必选）",
                true, new DialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ReasonBean selectReason) {
                        order_choose_service.setContentText(selectReason.getValue());
                        // A non-numeric id would turn into 0 here.
                        refundType = StringUtils.toInt(selectReason.getId(), 0);
                    }
                });
    }

    /**
     * Shows the cached reasons at once; otherwise it fetches them for the current cargoStatus
     * under a progress dialog and then opens the dialog.
     */
    private void loadRefundReasons() {
        if (refundReasons != null) {
            showReasonDialog();
            return;
        }
        showProgressDialog();

        RequestManager.getNewRefundReason(cargoStatus, new SimpleHttpCallback<NewRefundReasonEntity>(mContext) {
            @Override
            public void success(NewRefundReasonEntity newRefundReasonEntity) {
                super.success(newRefundReasonEntity);

                dismissProgressDialog();

                // When the list is null the progress dialog is closed but no dialog opens, and the
                // cache stays null so the next tap tries again.
                List<NewRefundReasonEntity.ListBean> reasonBeans = newRefundReasonEntity.getList();
                if (reasonBeans != null) {
                    refundReasons = new ArrayList<>();

                    for (int i = 0; i < reasonBeans.size(); i++) {
                        // The need-voucher flag is kept on each reason so that showReasonDialog
                        // can copy it into needVoucher.
                        ReasonBean refundReason = new ReasonBean(reasonBeans.get(i).getId(), reasonBeans.get(i).getName(), reasonBeans.get(i).isNeedVoucher());
                        refundReasons.add(refundReason);
                    }

                    showReasonDialog();
                }
            }

            @Override
            public void error(int errorType, String errorMessage) {
                super.error(errorType, errorMessage);

                dismissProgressDialog();
                ToastUtils.show(mContext, errorMessage);
            }
        });
    }


    // 首次进入申请售后
    private void loadRefundShipping(String orderGoodsId) {
        // Fills the default refund amount and freight amount for a new application; a failure only
        // runs the base callback and leaves the fields empty.
        RequestManager.getRefundShipping(orderGoodsId, new SimpleHttpCallback<CustomRefundShippingEntity>(mContext) {
            @Override
            public void success(CustomRefundShippingEntity newRefundShippingEntity) {
                super.success(newRefundShippingEntity);
                // The freight row is only made visible when the server allows it; otherwise it
                // keeps the visibility set in the layout.
                if (newRefundShippingEntity.isAllow()) {
                    view_freight.setVisibility(View.VISIBLE);
                }
                tv_freight.setText("￥" + newRefundShippingEntity.getShipping_money());
                order_refund_money.setText(StringUtils.nullToEmpty(newRefundShippingEntity.getOrder_goods_money()));
                // Puts the cursor after the prefilled amount so typing adds to the end.
                order_refund_money.setSelection(order_refund_money.getText().toString().length());

            }

            @Override
            public void error(int errorType, String errorMessage) {
                super.error(errorType, errorMessage);
            }
        });
    }

    /**
     * Lists the cargo statuses with ids 1 to 3; the chosen id is the key the reason list is
     * fetched with.
     */
    private void showGoodsStatusDialog() {
        List<ReasonBean> beanList = new ArrayList<>();
        beanList.add(new ReasonBean("1", "售中等待买家发货"));
        beanList.add(new ReasonBean("2", "售中等待买家收货"));
        beanList.add(new ReasonBean("3", "售中已收货"));

        DialogManager.getInstance(mContext).showReasonDialog(beanList, "货物状态选择", "请选择货物状态（必选）",
                true, new DialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ReasonBean selectReason) {
                        order_goods_status_select.setContentText(selectReason.getValue());
                        cargoStatus = selectReason.getId();
                        // Reasons depend on the cargo status, so the cached list, the chosen
                        // reason and its voucher rule are all cleared to stop a reason from an
                        // earlier status being sent.
                        refundReasons = null;
                        reasonId = null;
                        needVoucher = false;
                        order_refund_reason_select.setContentText("");
                    }
                });
    }


    /**
     * Shows the cached reasons; picking one stores its id and its voucher rule.
     */
    private void showReasonDialog() {
        DialogManager.getInstance(mContext).showReasonDialog(refundReasons, "理由选择", "请选择取消订单原因（必选）",
                true, new DialogManager.OnCancelOrderDialogListener() {
                    @Override
                    public void onReasonSelected(ReasonBean selectReason) {
                        order_refund_reason_select.setContentText(selectReason.getValue());
                        reasonId = selectReason.getId();
                        needVoucher = selectReason.isNeedVoucher();
                    }
                });
    }

    @OnClick({R.id.order_choose_service, R.id.order_goods_status_select,
            R.id.order_refund_reason_select,  R.id.goto_submit,
            R.id.order_upload_voucher_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_choose_service:
                showServiceDialog();
                break;
            case R.id.order_goods_status_select:
                showGoodsStatusDialog();
                break;
            case R.id.order_refund_reason_select:
                // Blocks fetching reasons until a cargo status exists, since the request needs it.
                if (TextUtils.isEmpty(cargoStatus)) {
                    ToastUtils.show(mContext, "请先选择货物状态");
                    return;
                }
                loadRefundReasons();
                break;
            case R.id.goto_submit:
                submitRefund();
                break;
            case R.id.order_upload_voucher_pic:
                // With a voucher already uploaded, the tap opens a preview with a delete button
                // (request code 666); otherwise it opens a one-photo picker with camera (request
                // code 233).
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> images = new ArrayList<>();
                    images.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(images)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(NewApplyRefundActivity.this, 666);
                } else {
                    PhotoPicker.builder().setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(NewApplyRefundActivity.this, 233);
                }

                break;
        }
    }

    /**
     * Checks run in order (cargo status, reason, amount, description of at least 2 characters
     * after trimming, voucher when the reason needs one), and the first failure shows a toast and
     * stops.
     */
    private void submitRefund() {
        String refundDescription = et_refund_remark.getText().toString().trim();

        if (TextUtils.isEmpty(cargoStatus)) {
            ToastUtils.show(mContext, "请选择货物状态");
            return;
        }

        if (TextUtils.isEmpty(reasonId)) {
            ToastUtils.show(mContext, "请选择退款原因");
            return;
        }

        // The amount is sent as typed; only emptiness is checked here.
        String refundMoney = order_refund_money.getText().toString();
        if (TextUtils.isEmpty(refundMoney)) {
            ToastUtils.show(mContext, "请输入退款金额");
            return;
        }

        if (refundDescription.length() < 2) {
            ToastUtils.show(mContext, "请填写退款说明（2-150字）");
            return;
        }

        if (needVoucher && TextUtils.isEmpty(voucherUrl)) {
            ToastUtils.show(mContext, "请上传图片");
            return;
        }

        // Turns a null voucherUrl into an empty string before it is sent.
        if (TextUtils.isEmpty(voucherUrl)) {
            voucherUrl = "";
        }

        showProgressDialog();

        // One callback serves both calls; only the success toast text differs by mode.
        SimpleHttpCallback callback = new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);

                dismissProgressDialog();

                if (editMode) {
                    ToastUtils.show(mContext, "修改退款信息成功");
                } else {
                    ToastUtils.show(mContext, "申请退款成功");

                }
                // Posts an order-changed event so other subscribers can refresh, then returns
                // RESULT_OK to the caller.
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void error(int errorType, String errorMessage) {
                super.error(errorType, errorMessage);

                dismissProgressDialog();
                ToastUtils.show(mContext, errorMessage);
            }
        };

        // Both calls take the same arguments, and the freight checkbox is sent as 1 when checked
        // and 0 otherwise.
        if (editMode)
            RequestManager.refundEdit(orderId,
                    refundType,// 售后类型
                    cargoStatus,// 货物状态
                    reasonId, //退款原因
                    refundMoney,  //退款金额
                    "",
                    cb_tv_freight.isChecked() ? 1 : 0, //运费
                    refundDescription, // 说明
                    voucherUrl, // 凭证
                    callback);
        else
            RequestManager.applyRefund(orderId,
                    refundType,
                    cargoStatus,
                    reasonId,
                    refundMoney,
                    "",
                    cb_tv_freight.isChecked() ? 1 : 0,
                    refundDescription,
                    voucherUrl,
                    callback);
    }

    /**
     * Uploads the compressed image under the "voucher" type; voucherUrl only changes on success,
     * so a submit sent before the upload finishes sends an empty voucher.
     */
    private void uploadVoucher(String path) {
        selectedPhotos.add(path);
        com.belrovio.manager.RequestManager.upload(new File(path), "voucher", new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity uploadEntity) {
                super.success(uploadEntity);
                voucherUrl = uploadEntity.getUrl_full();
            }

            @Override
            public void error(int errorType, String errorMessage) {
                super.error(errorType, errorMessage);
                ToastUtils.show(mContext, errorMessage);
            }
        });
    }


    /**
     * Opens the system crop activity on a FileProvider Uri, with read permission granted, and the
     * result comes back under request code 322.
     */
    private void cropVoucherImage(File videoThumbFile, int width, int height) {
        //调用系统的裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri imageUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", videoThumbFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imageUri, "image/*");
        intent.putExtra("crop", true);
        // For models matched here the aspect is given as 9999 by 9999*height/width; for the 400 by
        // 401 crop that is 9999 by 10023 after integer division.
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 * height / width);
        } else {
            //输出是X方向的比例
            intent.putExtra("aspectX", width);
            intent.putExtra("aspectY", height);
        }
        //裁剪区的宽和高
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        // 保存路径
        outputUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        // With return-data false the image is read from outputUri, not from the result intent.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 322);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 (cancelled) is ignored, so data is only read after a non-cancelled
        // result.
        if (resultCode == 0) {
            return;
        }
        switch (requestCode) {
            case 233:
                // The picker result replaces the list, and only the first path is cropped.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    File videoThumbFile = new File(selectedPhotos.get(0));
                    // The crop is requested at 400 by 401 pixels.
                    cropVoucherImage(videoThumbFile, 400, 401);
                } else {
                    return;
                }
                break;
            case 666:
                // When the preview comes back with no photos the voucher was deleted, so the URL
                // is cleared and the image view is reloaded with the empty value.
                selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                    voucherUrl = "";
                    ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                }
                break;
            case 322:
                // The cropped file is compressed first, and that path is both shown and uploaded.
                String selectedImg = ImageUtils.compressImage(mContext, outputUri.getPath());
                ImageLoader.loadImage(mContext, publish_cover_pic, selectedImg);
                uploadVoucher(selectedImg);
                break;
            default:
        }
    }


    /**
     * Edit mode only: loads the stored request and fills the goods card, the reject reason, the
     * service type and the form fields.
     */
    private void loadRefundOrderInfo() {
        RequestManager.getNewRefundOrderInfo(orderId, new SimpleHttpCallback<NewRefundOrderEntity>(mContext) {
            @Override
            public void success(NewRefundOrderEntity newRefundOrderEntity) {
                super.success(newRefundOrderEntity);

                NewRefundOrderEntity.OrderGoodsBean orderGoodsBean = newRefundOrderEntity.getOrder_goods();
                // A missing goods section is swapped for an empty bean so the getters below can
                // still run.
                if (orderGoodsBean == null)
                    orderGoodsBean = new NewRefundOrderEntity.OrderGoodsBean();

                refundType = orderGoodsBean.getRefund_type();
                int refundStatus = orderGoodsBean.getRefund_status();
                NewRefundOrderEntity.OrderGoodsBean.LastLogBean lastLogBean = orderGoodsBean.getLast_log();
                String logMassage = "";
                if (lastLogBean != null) {
                    logMassage = lastLogBean.getMessage();
                }

                bindGoodsInfo(orderGoodsBean.getGoods_picture(),
                        orderGoodsBean.getGoods_name(),
                        orderGoodsBean.getSku_name(),
                        orderGoodsBean.getPrice(),
                        orderGoodsBean.getNum());

                // The reject message is only shown for refund status 2 or -1 and only when the
                // last log has text.
                if ((refundStatus == 2 || refundStatus == -1) && !TextUtils.isEmpty(logMassage)) {
                    orderRejectReason.setText(logMassage);
                    layoutRejectReason.setVisibility(View.VISIBLE);
                } else {
                    layoutRejectReason.setVisibility(View.GONE);
                }

                // Any type other than 1 is shown as return and refund.
                if (refundType == 1) {
                    order_choose_service.setContentText("我要退款（无需退货）");
                } else {
                    order_choose_service.setContentText("退货退款");
                }


                NewRefundOrderEntity.RefundBean refundBean = newRefundOrderEntity.getRefund();

                // Without a refund section the form, cargoStatus and reasonId stay empty, so
                // submit fails its first check until the user picks them again.
                if (refundBean != null) {

                    order_refund_money.setText(StringUtils.nullToEmpty(refundBean.getRefund_money()));
                    order_refund_money.setSelection(order_refund_money.getText().toString().length());
                    et_refund_remark.setText(StringUtils.nullToEmpty(refundBean.getDescribe()));
                    order_goods_status_select.setContentText(StringUtils.nullToEmpty(refundBean.getCargo_desc()));
                    order_refund_reason_select.setContentText(StringUtils.nullToEmpty(refundBean.getReason_desc()));

                    // An existing voucher URL is kept, so resubmitting without a new upload sends
                    // the same voucher.
                    if (!TextUtils.isEmpty(refundBean.getVouchers())) {
                        voucherUrl = refundBean.getVouchers();
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }

                    if (refundType == 1) {
                        order_refund_type.setVisibility(View.GONE);
                    } else {
                        order_refund_type.setVisibility(View.VISIBLE);
                    }

                    // Restores the ids the dialogs would otherwise set; refundReasons stays null,
                    // so tapping the reason row fetches reasons for this status.
                    cargoStatus = refundBean.getCargo_status();
                    reasonId = refundBean.getReason_id();
                }
            }

            @Override
            public void error(int errorType, String errorMessage) {
                super.error(errorType, errorMessage);

            }
        });
    }
}
