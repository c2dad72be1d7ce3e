/*
 * Takes a photo with the system camera and uses it to start an image search. Once camera
 * permission is granted, it creates an empty JPEG in the app's external pictures folder, passes
 * that file to the camera as a FileProvider URI, and keeps the file's path in imagePath. When the
 * capture succeeds it shows the file as the preview and, one second later, starts the image
 * search; if the capture is cancelled the screen closes. While it is alive the screen is
 * registered on the default EventBus, and an "EVENT_TO_SEARCH_TB" event closes it.
 */
package com.belrovio.act.tbsearchimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.belrovio.BaseActivity;
import com.belrovio.R;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.PermissionManager;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.TitleBar;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TBShowImgActivity extends BaseActivity {

    TitleBar titleBar;
    ImageView previewImage;

    /**
     * Absolute path of the camera's output file. It is set only when createImageFile succeeds and
     * is read back in onActivityResult, so it links the capture request to its result.
     */
    private String imagePath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tbshow_img;
    }

    @Override
    protected void initView() {
        // This registration is paired with the unregister in onDestroy, so events reach this
        // screen only between those two calls.
        EventBus.getDefault().register(this);
        titleBar = findViewById(R.id.mytitlebar);
        previewImage = findViewById(R.id.iv_pic);

        titleBar.setFinishActivity(this);
        titleBar.setTitle("预览图片");

        // Only the granted case is handled here, so the camera opens only after permission is
        // given.
        getPermissionManager().requestCameraPermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                openCamera();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Any posted object reaches this method on the main thread, but only an EventBusBean of
        // type "EVENT_TO_SEARCH_TB" has an effect; every other type is ignored.
        if (object instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) object;
            String event = eventBusBean.getType();
            switch (event) {
                case "EVENT_TO_SEARCH_TB":
                    finish();
                    break;
            }
        }
    }


    private void openCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.resolveActivity(getPackageManager());
        // Create the File where the photo should go
        File photoFile = null;
        try {
            photoFile = createImageFile(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Continue only if the File was successfully created
        if (photoFile != null) {
            // The authority is the package name plus ".fileprovider" and must match a provider
            // declared with that exact authority, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            // Request code 1111 is what onActivityResult checks to recognise this capture.
            startActivityForResult(takePictureIntent, 1111);

        }
    }

    /**
     * File.createTempFile inserts random digits between prefix and suffix, giving names like
     * JPEG_<millis>_<digits>.jpg. On IOException the error is printed, null is returned and
     * imagePath is left unchanged, so openCamera skips launching the camera.
     */
    private File createImageFile(Activity activity) {
        // Create an image file name
        String timeStamp = System.currentTimeMillis() + "";
        File storageDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = null;
        try {
            image = File.createTempFile(
                    "JPEG_" + timeStamp + "_",  /* prefix */
                    ".jpg",         /* suffix */
                    storageDir      /* directory */
            );
            imagePath = image.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return image;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1111) {//相机
            if (resultCode == Activity.RESULT_OK) {

                Log.e("progress=", "预览图片:::");

                // The preview loads the file the camera wrote to, found through imagePath.
                ImageLoader.loadImageFile(mContext, previewImage, new File(StringUtils.nonNull(imagePath)));
                // The Handler is created on the main thread, so the search starts there 1000 ms
                // after the preview is set.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        TBSearchImgUtil.startImageSearch(mContext);
                    }
                }, 1000);

            } else {
                // Any result other than RESULT_OK, such as the user backing out of the camera,
                // closes this screen.
                finish();
            }
        }
    }
}
