/*
 * Collects a written explanation and an optional picture, then posts them for an order either as a
 * request for platform intervention or as supporting proof, as chosen by the intent's type. The
 * picture goes from picker to crop to upload: the picked file is cropped to 400 by 401, and the
 * crop result is shown and uploaded. The uploaded file's full URL is kept in voucherUrl, which
 * submit sends. Tapping the picture again opens a preview whose delete clears that URL.
 * onActivityResult dispatches each stage by its request code.
 */
package com.melnenor.app.ui.liveOrder.newRefund;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UploadEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ImageUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;

import java.io.File;
import java.util.ArrayList;

public class NewApplyPlatformActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.et_platform_remark)
    EditText etPlatformRemark;
    @BindView(R.id.order_upload_voucher_pic)
    ImageView orderUploadVoucherPic;
    @BindView(R.id.goto_submit)
    RoundGradientTextView2 gotoSubmit;

    ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Overwritten by cropImage with the location the crop writes to, and read back when the crop
     * result arrives.
     */
    Uri voucherUri = Uri.parse("file:///sdcard/order_platform_pic_voucher.jpg");
    /**
     * Full URL of the uploaded picture; it stays null or empty until an upload succeeds, and
     * submit then sends an empty string.
     */
    String voucherUrl;
    private int type;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_apply_platform;
    }

    @Override
    protected void initView() {
        // Type 0 means platform intervention; any other value switches both the title and the
        // submit call to the proof path.
        type = getIntent().getIntExtra("INTENT_TYPE", 0);
        orderId = getIntent().getStringExtra("INTENT_ORDER_ID");
        mytitlebar.setTitle(type == 0 ? "申请平台介入" : "填写证明资料");
        mytitlebar.setFinishActivity(this);
        gotoSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    submitApply(StringUtils.nullToEmpty(orderId));
                } else {
                    submitRefundProve(StringUtils.nullToEmpty(orderId));
                }
            }
        });
        orderUploadVoucherPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a picture already uploaded, a tap previews it with a delete button (result
                // 666); otherwise it starts a one-photo picker with camera (result 233).
                if (!TextUtils.isEmpty(voucherUrl)) {
                    ArrayList<String> photos = new ArrayList<String>();
                    photos.add(voucherUrl);
                    PhotoPreview.builder()
                            .setPhotos(photos)
                            .setShowDeleteButton(true)
                            .setCurrentItem(0)
                            .start(NewApplyPlatformActivity.this, 666);
                } else {
                    PhotoPicker.builder()
                            .setPhotoCount(1)
                            .setShowCamera(true)
                            .setPreviewEnabled(true)
                            .start(NewApplyPlatformActivity.this, 233);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void submitApply(String orderId) {
        // Only the 2-character minimum is checked before sending.
        if (etPlatformRemark.getText().length() < 2) {
            ToastUtils.show(mContext, "请填写说明（2-150字）");
            return;
        }
        RequestManager.applyPlatform(orderId, etPlatformRemark.getText().toString(), StringUtils.nullToEmpty(voucherUrl), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                // RESULT_OK tells the caller that intervention was applied; the proof path returns
                // 10001 instead, so callers can tell the two apart.
                setResult(RESULT_OK);
                ToastUtils.show(NewApplyPlatformActivity.this.mContext, "平台已介入");
                finish();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(NewApplyPlatformActivity.this.mContext, message);
            }
        });
    }

    private void submitRefundProve(String orderId) {
        if (etPlatformRemark.getText().length() < 2) {
            ToastUtils.show(mContext, "请填写说明（2-150字）");
            return;
        }
        RequestManager.refundProve(orderId, etPlatformRemark.getText().toString(), StringUtils.nullToEmpty(voucherUrl), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                ToastUtils.show(NewApplyPlatformActivity.this.mContext, "提交成功");
                setResult(10001);
                finish();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(NewApplyPlatformActivity.this.mContext, message);
            }
        });
    }

    private void uploadVoucher(String path) {
        selectedPhotos.add(path);
        // Fully qualified because this upload helper shares its simple name with the app's
        // imported RequestManager.
        com.belrovio.manager.RequestManager.upload(new File(path), "voucher", new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity entity) {
                handleUpload(entity);
            }

            public void handleUpload(UploadEntity entity) {
                super.success(entity);
                // Until this runs, a submit sends the earlier URL or an empty string.
                voucherUrl = entity.getUrl_full();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(NewApplyPlatformActivity.this.mContext, message);
            }
        });
    }

    private void cropImage(File imagePath, int w, int h) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The file is passed as a content URI from this app's file provider, and the crop app is
        // granted read access to it.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", imagePath);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // HUAWEI / LON 机型按比例放大宽高比
        if(Build.MODEL.contains("HUAWEI") || Build.MODEL.contains("LON")){
            // Scales the ratio up: with w 400 and h 401, aspectX is 9999 and aspectY is 9999 * 401
            // / 400 = 10023 after integer division.
            intent.putExtra( "aspectX", 9999);
            int outputY = 9999 * h / w;
            intent.putExtra( "aspectY", outputY);
        }else {
            intent.putExtra("aspectX", w);
            intent.putExtra("aspectY", h);
        }
        intent.putExtra("outputX", w);
        intent.putExtra("outputY", h);
        // The returned URI is stored so case 322 can find the cropped file, and return-data false
        // keeps the image itself out of the result intent.
        voucherUri = ImageUtils.putCropOutput(mContext, intent, "order_platform_pic_voucher.jpg");
        intent.putExtra("return-data", false);
        startActivityForResult(intent, 322);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for all three request codes.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case 233:
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    if (selectedPhotos != null && !selectedPhotos.isEmpty()) {
                        // Only the first selected path is cropped.
                        cropImage(new File(selectedPhotos.get(0)), 400, 401);
                    }
                    break;
                case 322:
                    // Reads the crop output from the URI set in cropImage, shows it at once and
                    // starts its upload.
                    String path = ImageUtils.processImagePath(mContext, voucherUri.getPath());
                    ImageLoader.loadImage(mContext, orderUploadVoucherPic, path);
                    uploadVoucher(path);
                    break;
                case 666:
                    selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                    // The preview returns what is left after deletion; an empty or missing list
                    // clears the URL and the picture, so the next tap opens the picker again.
                    if (selectedPhotos == null || selectedPhotos.isEmpty()) {
                        voucherUrl = "";
                        ImageLoader.loadImage(mContext, orderUploadVoucherPic, voucherUrl);
                    }
                    break;
            }
        }
    }

}
