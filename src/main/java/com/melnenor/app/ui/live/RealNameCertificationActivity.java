/*
 * Runs a real-name verification screen. On start it fetches the current verification status. For a
 * pending, failed or passed review it covers the form with a result panel; otherwise the form
 * stays open. Each of three card photos goes through picker, cropper, preview and an immediate
 * upload, and the returned URL lands in frontImageUrl, backImageUrl or handImageUrl according to
 * the shared cardSide index. Submission checks those three URLs plus the name and card-number
 * fields, posts them, then reloads the status and posts a state-change event.
 */
package com.melnenor.app.ui.live;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UploadEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ImageUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.me.iwf.photopicker.PhotoPicker;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.AnchorCertificationInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

public class RealNameCertificationActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.iv_card_pre)
    ImageView ivCardPre;
    @BindView(R.id.fl_card_pre)
    FrameLayout flCardPre;
    @BindView(R.id.iv_card_back)
    ImageView ivCardBack;
    @BindView(R.id.fl_card_back)
    FrameLayout flCardBack;
    @BindView(R.id.iv_card_hand)
    ImageView ivCardHand;
    @BindView(R.id.fl_card_hand)
    FrameLayout flCardHand;
    @BindView(R.id.iv_card_demo)
    ImageView ivCardDemo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_msg)
    TextView apply_result_msg;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;


    /**
     * Full URLs returned by the upload call for the front, back and handheld photos. Each stays
     * null until its upload succeeds, and submitCertification refuses to send while any is empty.
     */
    private String frontImageUrl;
    private String backImageUrl;
    private String handImageUrl;

    /**
     * Read only by the request-code 322 branch of onActivityResult, which compresses the image at
     * this path before preview and upload.
     */
    private Uri cardCacheUri = Uri.parse("file:///sdcard/cache_header_photo_card.jpg");
    /**
     * Slot the current pick targets: 0 front, 1 back, 2 handheld. It is set by pickCardPhoto and
     * read again when the picker and cropper results come back, so starting a second pick before
     * the first returns would change the slot the first result fills.
     */
    private int cardSide;

    int certificationState;     //认证状态
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_real_name_certification;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("实名认证");


        // The loader stays up until the status request answers. On error it becomes an error view
        // whose reload hook repeats the request.
        pageLoading.showLoading();
        // Falls back to -1 when the caller passes no such extra.
        certificationState = getIntent().getIntExtra("RealName_Certification_state", -1);

        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
               loadCertificationStatus();
            }
        });
        loadCertificationStatus();

        // Card sizing runs right after the status request is started. The request is asynchronous
        // and its callback only touches the loader and the result panel.
        adjustCardSizes();
        initSteps();
    }

    /**
     * Fetches the status and maps it onto the result panel. It is called at start, on reload after
     * an error, and after a successful submission. Each call rewrites the panel's text, image and
     * button listener for the status it receives.
     */
    private void loadCertificationStatus()
    {
        RequestManager.getAnchorCertification(new SimpleHttpCallback<AnchorCertificationInfoEntity>(mContext) {
            @Override
            public void success(AnchorCertificationInfoEntity entity) {
                applyCertificationResult(entity);
            }

            // Calls the base success first, then hides the loader. Status 0 hides the panel and
            // leaves the form usable. Statuses 1 and 3 show a confirm button that posts the change
            // event and closes the screen. Status 2 shows the reason if any, plus a button that
            // only hides the panel so the user can resubmit. Any other value leaves the panel
            // visible with its earlier content.
            public void applyCertificationResult(AnchorCertificationInfoEntity info) {
                super.success(info);
                pageLoading.setVisibility(View.GONE);

                int softState = info.getStatus();
                // The reason line is hidden on every call so a reason from an earlier failed
                // result does not linger after a reload.
                apply_result_msg.setVisibility(View.GONE);
                apply_result_layout.setVisibility(View.VISIBLE);
                if (softState == 0) {
                    apply_result_layout.setVisibility(View.GONE);
                } else if (softState == 1) {
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_wait);
                    apply_result_text.setText("等待审核");
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBusManager.getInstance().post(new EventBusBean("realname_certification_state_change"));
                            finish();
                        }
                    });
                } else if (softState == 2) {
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_fail);
                    apply_result_text.setText("认证失败");
                    String reason = info.getReason();
                    if (!TextUtils.isEmpty(reason)) {
                        apply_result_msg.setVisibility(View.VISIBLE);
                        apply_result_msg.setText(reason);
                    }
                    apply_result_bt.setText("重新认证");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            apply_result_layout.setVisibility(View.GONE);
                        }
                    });
                } else if (softState == 3) {
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_succeed);
                    apply_result_text.setText("认证成功");
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBusManager.getInstance().post(new EventBusBean("realname_certification_state_change"));
                            finish();
                        }
                    });
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                // Switches the loader to its error state for this code and message; its reload
                // listener then calls loadCertificationStatus again.
                pageLoading.setErrorCode(code, message);
            }
        });
    }

    /**
     * Checks in a fixed order: front, back and handheld photo, then name, then card number. It
     * stops at the first gap with a toast. The photo checks use the URLs from finished uploads,
     * not the previews, so a photo whose upload has not succeeded counts as missing.
     */
    private void submitCertification() {
        if (TextUtils.isEmpty(frontImageUrl)) {
            ToastUtils.show(mContext, "请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(backImageUrl)) {
            ToastUtils.show(mContext, "请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(handImageUrl)) {
            ToastUtils.show(mContext, "请上传手持身份证照片");
            return;
        }
        String name = etName.getText().toString().trim();
        String cardNum = etCardNum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(mContext, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtils.show(mContext, "请输入身份证号");
            return;
        }

        // The dialog stays up until one of the two callbacks dismisses it.
        showProgressDialog();
        RequestManager.setAnchorCertification(handImageUrl, frontImageUrl, backImageUrl, name, cardNum, new SimpleHttpCallback<BaseEntity>(mContext) {

            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                ToastUtils.show(RealNameCertificationActivity.this.mContext, "已提交");
                // Reloads rather than assuming the new state, so the panel shows whatever status
                // the server now reports.
                loadCertificationStatus();
                EventBusManager.getInstance().post(new EventBusBean("realname_certification_state_change"));
            }
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(RealNameCertificationActivity.this.mContext, msg);
            }
        });
    }


    @Override
    protected void initData() {

    }



    /**
     * Gives each card frame and the sample image half of the screen width less 36dp, with height
     * at a 170:106 ratio. Example: a 1080px screen at density 3 has 36dp = 108px. Width is
     * (1080-108)/2 = 486, and height is 486*106/170 = 303 after integer division.
     */
    private void adjustCardSizes() {
        int maxWidth = (ScreenUtils.getScreenWidth(mContext) - CommonUtils.dp2px(mContext, 36f)) / 2;
        int height = maxWidth * 106 / 170;
        setViewSize(flCardPre, maxWidth, height);
        setViewSize(flCardBack, maxWidth, height);
        setViewSize(flCardHand, maxWidth, height);
        setViewSize(ivCardDemo, maxWidth, height);
    }

    /**
     * Casts to LinearLayout.LayoutParams, so every view passed in must sit directly inside a
     * LinearLayout or this throws ClassCastException. The params are reassigned after editing so
     * the new size takes effect.
     */
    private void setViewSize(View view, int w, int h) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        params.width = w;
        params.height = h;
        view.setLayoutParams(params);
    }

    /**
     * tv_ver submits, and the three card frames map to slot 1 back, 2 handheld and 0 front. Any
     * other bound id, including tv_service, reaches the default case and takes no action here.
     */
    @OnClick({R.id.fl_card_pre, R.id.fl_card_back, R.id.fl_card_hand, R.id.tv_ver, R.id.tv_service})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.tv_ver) {
            switch (id) {
                case R.id.fl_card_back:
                    pickCardPhoto(1);
                    break;
                case R.id.fl_card_hand:
                    pickCardPhoto(2);
                    break;
                case R.id.fl_card_pre:
                    pickCardPhoto(0);
                    break;
                default:
                    break;
            }
        } else {
            submitCertification();
        }
    }

    /**
     * Records the slot before opening a one-photo picker with camera and preview. 233 is the
     * request code that onActivityResult matches.
     */
    private void pickCardPhoto(int side) {
        cardSide = side;
        PhotoPicker.builder().setPhotoCount(1).setShowCamera(true).setPreviewEnabled(true).start(this, 233);
    }

    /**
     * Chains steps by request code. A picker result (233) goes to the cropper. A cropper result,
     * or the 322 branch, goes to preview and upload for the slot in cardSide. Non-OK results, such
     * as a cancelled pick, are ignored and leave the slot as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 233) {
                ArrayList<String> picList = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (picList != null && !picList.isEmpty()) {
                    File file = new File(picList.get(0));
                    // Wraps the picked path in a FileProvider content URI under the authority
                    // package name plus .fileprovider. getUriForFile throws
                    // IllegalArgumentException if no provider with that authority covers the file.
                    Uri inUri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", file);
                    CropImage.activity(inUri)
                            .setActivityTitle("编辑图片")
                            .setActivityMenuIconColor(getResources().getColor(R.color.background_black))
                            .setAllowRotation(false)
                            .setFixAspectRatio(false)
                            .setGuidelines(CropImageView.Guidelines.ON)
                            .start(this);
                }
            } else if (requestCode == 203) {
                // The cropped image comes back as a URI whose file path is handed to preview and
                // upload.
                Uri resultUri = CropImage.getActivityResult(data).getUri();
                String picturePath = resultUri.getPath();
                showCardImage(cardSide, picturePath);
            } else if (requestCode == 322) {
                // Compresses the image at the fixed cache path, then previews and uploads the
                // compressed file for the slot in cardSide.
                String picturePath = ImageUtils.compressImage(mContext, cardCacheUri.getPath());
                showCardImage(cardSide, picturePath);
            }
        }
    }

    /**
     * Shows the image with rounded corners in the slot's view and clears the frame background,
     * then starts the upload. The preview appears before the upload finishes, so a visible photo
     * does not mean its URL is set. A side outside 0 to 2 shows nothing but is still uploaded.
     */
    private void showCardImage(int side, String path) {
        switch (side) {
            case 0:
                ImageLoader.loadRoundImage(mContext, ivCardPre, path, 15, R.drawable.ic_pic_default);
                flCardPre.setBackground(null);
                break;
            case 1:
                ImageLoader.loadRoundImage(mContext, ivCardBack, path, 15, R.drawable.ic_pic_default);
                flCardBack.setBackground(null);
                break;
            case 2:
                ImageLoader.loadRoundImage(mContext, ivCardHand, path, 15, R.drawable.ic_pic_default);
                flCardHand.setBackground(null);
                break;
        }
        uploadCardImage(side, path);
    }

    /**
     * Uploads the file under the type avatar. The callback captures side itself rather than
     * reading cardSide, so a later pick does not change which URL field this result fills. A
     * failed upload only shows a toast and leaves that slot's previous URL in place.
     */
    private void uploadCardImage(int side, String path) {
        File file = new File(path);
        com.belrovio.manager.RequestManager.upload(file, "avatar", new SimpleHttpCallback<UploadEntity>(mContext) {
            @Override
            public void success(UploadEntity entity) {
                onUploadSuccess(entity);
            }

            public void onUploadSuccess(UploadEntity entity) {
                super.success(entity);
                switch (side) {
                    case 0:
                        frontImageUrl = entity.getUrl_full();
                        break;
                    case 1:
                        backImageUrl = entity.getUrl_full();
                        break;
                    case 2:
                        handImageUrl = entity.getUrl_full();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void error(int code, String message) {
                super.error(code, message);
                ToastUtils.show(RealNameCertificationActivity.this.mContext, message);
            }
        });
    }
    private void initSteps() {
        initFormFields();
        initDemoImages();
        initStatusViews();
        initButtons();
        initListeners();
        initTimers();
        initCache();
        initAnalytics();
    }

    private void initFormFields() {
    }

    private void initDemoImages() {
    }

    private void initStatusViews() {
    }

    private void initButtons() {
    }

    private void initListeners() {
    }

    private void initTimers() {
    }

    private void initCache() {
    }

    private void initAnalytics() {
    }
}
