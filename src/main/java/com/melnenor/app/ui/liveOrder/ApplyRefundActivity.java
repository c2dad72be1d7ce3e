/*
 * Collects and submits a refund request for the single order passed in as "order_info". The user
 * first picks a goods status from a fixed list, then a refund reason that the server supplies for
 * that status, then writes a remark and, when the chosen reason requires it, attaches one voucher
 * image. The voucher goes through the photo picker (request 233), the system crop screen (322),
 * local processing, display and upload, which stores the returned URL in voucherUrl. Tapping the
 * image again opens a preview (666) where deleting it clears the URL. A successful submission
 * posts "order_has_change" and closes the screen.
 */
package com.melnenor.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.entity.liveOrder.OrderRefundReasonListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.ItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ApplyRefundActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.order_refund_type)
    View order_refund_type;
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
    @BindView(R.id.order_refund_money)
    TextView order_refund_money;
    @BindView(R.id.order_refund_reason_select)
    ItemButtonLayout order_refund_reason_select;
    @BindView(R.id.order_goods_status_select)
    ItemButtonLayout order_goods_status_select;


    @BindView(R.id.publish_cover_pic)
    ImageView publish_cover_pic;
    @BindView(R.id.et_refund_remark)
    EditText et_refund_remark;

    /**
     * Paths returned by the picker or preview; uploadVoucher also appends the processed file's
     * path.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Starts at a fixed file path and is replaced in cropImage by the output Uri actually given to
     * the crop screen, which the 322 result branch then reads.
     */
    Uri voucherUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");
    /**
     * True means a plain refund with no goods returned; submitRefund sends "refund" for true and
     * "returnRefund" for false.
     */
    boolean isOnlyRefund;

    String orderId;
    String refundReasonId;
    String goodsStatusId;
    AliOrderInfoEntity orderInfo;

    // 是否需要上传凭证
    boolean needVoucher = false;

    /**
     * Full URL of the uploaded voucher; it stays empty or null until an upload succeeds.
     */
    String voucherUrl;

    /**
     * Reasons cached for the current goods status; null means they have not been fetched yet, or
     * were discarded because the status changed.
     */
    List<ReasonBean> refundReasons;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_refund;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("申请退款");
        titleBar.setFinishActivity(this);
        // A missing extra defaults to a plain refund, which hides the refund-type row.
        isOnlyRefund = getIntent().getBooleanExtra("order_only_refund", true);
        if(isOnlyRefund){
            order_refund_type.setVisibility(View.GONE);
        }else {
            order_refund_type.setVisibility(View.VISIBLE);
        }
        // Without order info, orderId stays null and no goods or amount are shown, but the form
        // still works.
        orderInfo = (AliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if(orderInfo != null){
            orderId = orderInfo.getId();
            showGoodsInfo(orderInfo.getGoods_list());
            // The refund amount shown is the order's whole goods_amount.
            order_refund_money.setText(String2SpannableStringUtil.formatPrice(orderInfo.getGoods_amount()));
        }

    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.order_refund_reason_select, R.id.goto_submit, R.id.order_goods_status_select, R.id.order_upload_voucher_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Reasons depend on the goods status, so the reason picker refuses to open until a
            // status has been chosen.
            case R.id.order_refund_reason_select: //选择退款原因
                if (TextUtils.isEmpty(goodsStatusId)) {
                    ToastUtils.show(mContext, "请先选择货物状态");
                    return;
                }
                loadRefundReasons();
                break;
            case R.id.order_goods_status_select: //选择货物状态
                showGoodsStatusDialog();
                break;
            case R.id.order_upload_voucher_pic:
                // Once a voucher URL exists, tapping opens a preview with a delete button instead
                // of picking again; only one voucher is supported.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> voucherList = new ArrayList<>();
                    voucherList.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(voucherList)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(ApplyRefundActivity.this, 666);
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(ApplyRefundActivity.this, 233);
                }
                break;
            case R.id.goto_submit: //提交退款
                submitRefund();
                break;
        }
    }

    /**
     * Only the first goods entry is displayed; an empty or null list leaves the goods views
     * untouched.
     */
    private void showGoodsInfo(List<OrderGoodsInfoEntity> goodsList) {
        if (goodsList != null && goodsList.size() > 0) {
            OrderGoodsInfoEntity goodsInfo = goodsList.get(0);
            ImageLoader.loadImage(mContext, order_goods_pic, goodsInfo.getGoods_img(), R.drawable.ic_pic_default);
            order_goods_title.setText(StringUtils.safeString(goodsInfo.getGoods_name()));
            order_goods_model.setText(StringUtils.safeString(goodsInfo.getSku_name()));
            // Price and quantity are hidden, although their text is still filled in below.
            order_goods_price.setVisibility(View.GONE);
            order_goods_num.setVisibility(View.GONE);
            order_goods_price.setText(String2SpannableStringUtil.formatPrice(goodsInfo.getUnit_price()));
            order_goods_num.setText(StringUtils.safeString("X" + goodsInfo.getBuy_num()));
        }
    }


    /**
     * Reuses the cached reasons when present, so the server is only asked again after the goods
     * status changes.
     */
    private void loadRefundReasons() {
        if (refundReasons != null) {
            showRefundReasonDialog();
            return;
        }

        showProgressDialog();
        RequestManager.alibbGetRefundReasonList(goodsStatusId, orderId, new SimpleHttpCallback<OrderRefundReasonListEntity>(mContext) {
            @Override
            public void success(OrderRefundReasonListEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                List<OrderRefundReasonListEntity.ReasonsInfo> infoList = entity.getReasons();
                // When the response has no reason list, no dialog opens and the cache stays null,
                // so the next tap fetches again.
                if (infoList != null) {
                    refundReasons = new ArrayList<>();
                    for (int i = 0; i < infoList.size(); i++) {
                        // Each reason carries its own needVoucher flag, which later decides
                        // whether submitting needs an image.
                        refundReasons.add(new ReasonBean(infoList.get(i).getId(), infoList.get(i).getName(), infoList.get(i).isNeedVoucher()));
                    }
                    showRefundReasonDialog();
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * The five statuses are fixed here; the selected id is sent both to the reason request and to
     * the refund request.
     */
    private void showGoodsStatusDialog() {
        List<ReasonBean> goodsStatusList = new ArrayList<>();
        goodsStatusList.add(new ReasonBean("refundWaitSellerSend", "售中等待卖家发货"));
        goodsStatusList.add(new ReasonBean("refundWaitBuyerReceive", "售中等待买家收货"));
        goodsStatusList.add(new ReasonBean("refundBuyerReceived", "售中已收货（未确认完成交易）"));
        goodsStatusList.add(new ReasonBean("aftersaleBuyerNotReceived", "售后未收货"));
        goodsStatusList.add(new ReasonBean("aftersaleBuyerReceived", "售后已收到货"));
        DialogManager.getInstance(mContext).showReasonDialog(goodsStatusList, "货物状态选择", "请选择货物状态（必选）", true, new DialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ReasonBean reasonBean) {
                order_goods_status_select.setContentText(reasonBean.getValue());
                goodsStatusId = reasonBean.getId();
                // A new status makes the earlier reasons and choice invalid, so the cache, the
                // chosen reason, the voucher requirement and the displayed reason text are all
                // cleared.
                refundReasons = null;
                refundReasonId = null;
                needVoucher = false;
                order_refund_reason_select.setContentText("");
            }
        });
    }

    /**
     * Shows the cached reasons; it is only called after loadRefundReasons has ensured
     * refundReasons is non-null.
     */
    private void showRefundReasonDialog() {
        DialogManager.getInstance(mContext).showReasonDialog(refundReasons, "理由选择", "请选择取消订单原因（必选）", true, new DialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ReasonBean reasonBean) {
                order_refund_reason_select.setContentText(reasonBean.getValue());
                refundReasonId = reasonBean.getId();
                // Picking a reason sets whether a voucher is mandatory for submission.
                needVoucher = reasonBean.isNeedVoucher();
            }
        });
    }

    /**
     * Validates in order: goods status, reason, remark, then voucher, showing one message and
     * stopping at the first failure.
     */
    private void submitRefund() {
        String remark = et_refund_remark.getText().toString().trim();
        if (TextUtils.isEmpty(goodsStatusId)) {
            ToastUtils.show(mContext, "请选择货物状态");
            return;
        }

        if (TextUtils.isEmpty(refundReasonId)) {
            ToastUtils.show(mContext, "请选择退款原因");
            return;
        }

        // The remark is trimmed first, so "  a " counts as one character and is rejected, while
        // "ab" passes.
        if (remark.length() < 2) {
            ToastUtils.show(mContext, "请填写退款说明（2-150字）");
            return;
        }

        // A voucher is required only when the chosen reason asks for one, and only a completed
        // upload counts, because voucherUrl is set just on upload success.
        if(needVoucher && TextUtils.isEmpty(voucherUrl)){
            ToastUtils.show(mContext,"请上传图片");
            return;
        }

        String refundType = isOnlyRefund ? "refund" : "returnRefund";

        // A request without a voucher sends an empty string in place of null.
        if(TextUtils.isEmpty(voucherUrl)){
            voucherUrl= "";
        }

        showProgressDialog();
        RequestManager.alibbCreateRefund(orderId, refundType, refundReasonId, remark, voucherUrl, goodsStatusId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "申请退款成功");
                // Other screens listening for "order_has_change" are told to reload before this
                // one closes.
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * Called after cropping with the processed file; the preview shows the local image at once,
     * but voucherUrl changes only when the server replies with success.
     */
    private void uploadVoucher(String filePath) {
        selectedPhotos.add(filePath);
        com.belrovio.manager.RequestManager.upload(new File(filePath), "voucher", new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity uploadEntity) {
                super.success(uploadEntity);
                // The full URL is what submitRefund sends and what the preview branch displays.
                voucherUrl = uploadEntity.getUrl_full();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(mContext, message);
            }
        });
    }

    /**
     * Opens the system crop screen on the chosen photo through a content Uri from FileProvider,
     * using the authority packageName + ".fileprovider", with read permission granted to the crop
     * app. ImageUtils.putCropOutput sets the output target and returns its Uri, which is stored in
     * voucherUri so the 322 result branch can find the cropped file. return-data is false, so the
     * image comes back as that file and not inside the result intent.
     */
    private void cropImage(File cameraFile, int width, int height) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        //通过FileProvider创建一个content类型的Uri
        Uri imgUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", cameraFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(imgUri, "image/*");
        intent.putExtra("crop", true);

        // 这个是调整剪切框的比例,1:1是正方形，4:3是长方形
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            // For device models whose name contains either listed substring, the aspect values are
            // scaled up while keeping the ratio, with integer division: for 400 by 401 this gives
            // aspectX 9999 and aspectY 9999 * 401 / 400 = 10023.
            intent.putExtra("aspectX", 9999);
            intent.putExtra("aspectY", 9999 * height / width);
        } else {
            // Other devices get the target size directly as the aspect ratio.
            intent.putExtra("aspectX", width);
            intent.putExtra("aspectY", height);
        }

        // 输出裁剪图片宽高
        // 裁剪输出图片宽高,1:1是正方形，4:3是长方形
        intent.putExtra("outputX", width);
        // The output size matches the requested width and height, 400 by 401 when called from the
        // picker branch.
        intent.putExtra("outputY", height);
        // 保存图片路径
        voucherUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        // 返回数据
        intent.putExtra("return-data", false);
        // Request code 322 sends the result to the crop branch of onActivityResult.
        startActivityForResult(intent, 322);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 0 is Activity.RESULT_CANCELED, so cancelled picker, preview or crop
        // screens are ignored.
        if (resultCode != 0) {
            switch (requestCode) {
                case 233:
                    // 选择照片返回
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // Only the first picked photo is used, which matches the picker being limited
                    // to one photo.
                    if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                        cropImage(new File(selectedPhotos.get(0)), 400, 401);
                    }
                    break;
                case 666:
                    // 预览图片返回
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // An empty list from the preview means the voucher was deleted, so the URL is
                    // cleared and the image view is reloaded with the empty URL.
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        voucherUrl = "";
                        ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    }
                    break;
                case 322:
                    // 裁剪图片返回
                    String picPath = ImageUtils.processImage(mContext, voucherUri.getPath());
                    // The processed local file is shown right away and then uploaded; the voucher
                    // only counts for submission once the upload reports success.
                    ImageLoader.loadImage(mContext, publish_cover_pic, picPath);
                    // 上传
                    uploadVoucher(picPath);
                    break;
            }

        }
    }

}
