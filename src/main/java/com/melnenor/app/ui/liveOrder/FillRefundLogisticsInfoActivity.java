/*
 * Collects the return-shipment details for a refunded order and sends them to the server. initView
 * reads the order id and the serialized order info from the launching intent, then fills the goods
 * header from the first goods entry. Clicks all route through onViewClicked. The company row loads
 * companies into a choice dialog that sets companyId. The voucher image runs picker, crop,
 * compress and upload to set voucherUrl. Submit validates the input and posts it. Request codes
 * 233, 322 and 666 tie each launched screen back to its step in onActivityResult.
 */
package com.melnenor.app.ui.liveOrder;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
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
import com.melnenor.app.entity.liveOrder.LogisticsCompanyListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.ItemButtonLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FillRefundLogisticsInfoActivity extends BaseActivity {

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

    @BindView(R.id.refund_logistics_Mo)
    ItemButtonLayout refund_logistics_Mo;
    @BindView(R.id.refund_logistics_company)
    ItemButtonLayout refund_logistics_company;
    @BindView(R.id.refund_logistics_sender_phone)
    ItemButtonLayout refund_logistics_sender_phone;
    @BindView(R.id.refund_logistics_sender_remark)
    ItemButtonLayout refund_logistics_sender_remark;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView publish_cover_pic;

    /**
     * Paths returned by the picker or preview screens; onActivityResult replaces the whole list,
     * and uploadVoucher appends to it.
     */
    ArrayList<String> selectedPhotos = new ArrayList<>();

    /**
     * Crop output location; cropImage replaces this initial value with whatever
     * ImageUtils.putCropOutput returns, and the 322 result reads its path back.
     */
    Uri voucherUri = Uri.parse("file:///sdcard/order_refund_pic_voucher.jpg");
    /**
     * Full URL of the uploaded voucher. Null or empty means no voucher, which makes the image
     * click open the picker instead of the preview, and it is sent as an empty string on submit.
     */
    String voucherUrl;
    String orderId;
    String goodsId;
    AliOrderInfoEntity orderInfo;
    /**
     * Id of the chosen logistics company, set only by the choice dialog; while it is empty,
     * submission is refused.
     */
    String companyId = "";
    /**
     * Null until the first successful company fetch, then rebuilt from each response.
     */
    List<ReasonBean> companyList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fill_refund_logistics_info;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("填写物流信息");
        titleBar.setFinishActivity(this);

        // Missing extras leave orderId or orderInfo null; the goods header is filled only when
        // order info is present.
        orderId = getIntent().getStringExtra("order_id");
        orderInfo = (AliOrderInfoEntity) getIntent().getSerializableExtra("order_info");
        if (orderInfo != null) {
            List<OrderGoodsInfoEntity> goodsList = orderInfo.getGoods_list();
            showGoodsInfo(goodsList);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Every bound click lands here and branches on the view id.
     */
    @OnClick({R.id.refund_logistics_company, R.id.order_upload_voucher_pic, R.id.goto_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.refund_logistics_company:
                fetchLogisticsCompanies();
                break;

            case R.id.order_upload_voucher_pic:
                // With an uploaded voucher, the click opens a one-photo preview with delete
                // (result 666). Otherwise it opens a single-photo picker with camera (result 233),
                // which continues into cropping.
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder().setPhotos(photos).setShowDeleteButton(true).setCurrentItem(0).start(FillRefundLogisticsInfoActivity.this, 666);
                } else {
                    PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(FillRefundLogisticsInfoActivity.this, 233);
                }
                break;

            case R.id.goto_submit:
                submitRefund();
                break;
        }
    }

    private void fetchLogisticsCompanies() {
        showProgressDialog();
        // A cached list is shown at once, but the request still runs, and the dialog opens again
        // with the fresh list when the request returns.
        if (companyList != null) showCompanyDialog();
        RequestManager.alibbGetLogisticCompanyList(new SimpleHttpCallback<LogisticsCompanyListEntity>(mContext) {
            @Override
            public void success(LogisticsCompanyListEntity entity) {
                handleCompanyList(entity);
            }

            // Called from success so that super.success still reaches the base callback. A null
            // list becomes empty, so the dialog then opens with no entries. Each company maps to a
            // ReasonBean of (company number, company name), so the number is what later goes out
            // as companyId.
            public void handleCompanyList(LogisticsCompanyListEntity companyListEntity) {
                super.success(companyListEntity);
                dismissProgressDialog();
                List<LogisticsCompanyListEntity.CompanyInfo> list = companyListEntity.getList();
                if (list==null) list = new ArrayList<>();
                companyList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    LogisticsCompanyListEntity.CompanyInfo companyInfo = list.get(i);
                    companyList.add(new ReasonBean(companyInfo.getCompanyNo(), companyInfo.getCompanyName()));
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
        // A pick writes the company name into the row and keeps its id in companyId for
        // submitRefund.
        DialogManager.getInstance(mContext).showReasonDialog(companyList, "选择物流公司", "须选择与您发货的物流公司一致", true, new DialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ReasonBean reasonBean) {
                refund_logistics_company.setContentText(reasonBean.getValue());
                companyId = reasonBean.getId();
            }
        });
    }

    private void submitRefund() {
        String logisticsMo = refund_logistics_Mo.getContentStr();
        String logisticsMobile = refund_logistics_sender_phone.getContentStr();
        String remark = refund_logistics_sender_remark.getContentStr();
        // A null voucherUrl becomes empty so the request always carries a string. The voucher is
        // optional, while the tracking number and then the company are checked in that order; each
        // failure stops with a toast before any request is made.
        if (TextUtils.isEmpty(voucherUrl)) voucherUrl = "";
        if (TextUtils.isEmpty(logisticsMo)) {
            ToastUtils.show(mContext, "请填写物流单号");
            return;
        }
        if (TextUtils.isEmpty(companyId)) {
            ToastUtils.show(mContext, "请选择物流公司");
            return;
        }
        showProgressDialog();
        // On success an order_has_change event is posted through EventBusManager before the screen
        // closes; on failure the screen stays open and shows the server message.
        RequestManager.alibbReturnGoods(orderId, companyId, logisticsMo, remark, voucherUrl, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "物流信息已提交");
                EventBusManager.getInstance().post(new EventBusBean("order_has_change"));
                finish();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
                dismissProgressDialog();
            }
        });
    }

    private void showGoodsInfo(List<OrderGoodsInfoEntity> entityList) {
        // Only the first goods entry is shown; a null or empty list leaves the header untouched.
        if (entityList == null || entityList.size() <= 0) return;

        OrderGoodsInfoEntity infoEntity = entityList.get(0);
        goodsId = infoEntity.getGoods_id();
        ImageLoader.loadImage(mContext, order_goods_pic, infoEntity.getGoods_img(), R.drawable.ic_pic_default);
        order_goods_title.setText(StringUtils.nullToEmpty(infoEntity.getGoods_name()));
        order_goods_model.setText(StringUtils.nullToEmpty(infoEntity.getSku_name()));
        order_goods_price.setText(String2SpannableStringUtil.toSpannable(infoEntity.getUnit_price()));
        // For a buy count of 3 the label reads X3.
        order_goods_num.setText(StringUtils.nullToEmpty("X" + infoEntity.getBuy_num()));
    }

    private void uploadVoucher(String voucherPath) {
        // The local compressed path is recorded and uploaded under the voucher tag. voucherUrl is
        // set only when the upload succeeds, so an upload error keeps the previous value while the
        // image already shows the local file.
        selectedPhotos.add(voucherPath);
        com.belrovio.manager.RequestManager.upload(new File(voucherPath), "voucher", new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity entity) {
                handleUpload(entity);
            }

            public void handleUpload(UploadEntity uploadEntity) {
                super.success(uploadEntity);
                voucherUrl = uploadEntity.getUrl_full();

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Launches the system crop action on the picked file through a FileProvider URI with read
     * permission granted. When the model string contains either checked marker, the aspect is sent
     * as 9999 by a scaled height: a 400 by 400 target gives 9999*400/400 = 9999. Other devices get
     * the target size directly. return-data is off, so the result is read from the file returned
     * by ImageUtils.putCropOutput under request 322.
     */
    private void cropImage(File cameraFile, int targetWidth, int targetHeight) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        Uri srcUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", cameraFile);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(srcUri, "image/*");
        intent.putExtra("crop", true);// 设置可裁剪
        if (Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")) {
            intent.putExtra("aspectX", 9999);//裁剪时候的缩放，宽高比
            intent.putExtra("aspectY", 9999 * targetHeight / targetWidth);//裁剪时候的缩放，宽高比
        } else {
            intent.putExtra("aspectX", targetWidth);//裁剪时候的缩放，宽高比
            intent.putExtra("aspectY", targetHeight);//裁剪时候的缩放，宽高比
        }
        intent.putExtra("outputX", targetWidth);//输出是X方向的像素
        intent.putExtra("outputY", targetHeight);
        voucherUri = ImageUtils.putCropOutput(mContext, intent, "order_refund_pic_voucher.jpg");
        intent.putExtra("return-data", false);//设置为不返回数据
        startActivityForResult(intent, 322);//跳至剪切界面

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result code 0 is RESULT_CANCELED, so a cancelled screen leaves all state unchanged.
        if (resultCode == 0) return;

        switch (requestCode) {
            case 666:
                // The preview returns the photos left after any deletion. An empty or null list
                // means the voucher was removed, so voucherUrl and the image are cleared and the
                // next click opens the picker again.
                this.selectedPhotos = data.getStringArrayListExtra("photos");
                if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                    voucherUrl = "";
                    ImageLoader.loadImage(mContext, publish_cover_pic, voucherUrl);
                    return;
                }
                break;

            case 322:
                // Crop result: the file at voucherUri is compressed, shown at once, then uploaded.
                String filePath = ImageUtils.compressImage(mContext, voucherUri.getPath());
                ImageLoader.loadImage(mContext, publish_cover_pic, filePath);
                uploadVoucher(filePath);
                break;

            case 233:
                // Only the first selected photo is cropped, to a 400 by 400 target.
                this.selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                    cropImage(new File(selectedPhotos.get(0)), 400, 400);
                }
                break;

        }
    }
}
