// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper): hands on to the system crop screen ("com.android.camera.action.CROP"), result read back as a file uri
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    /** the file the last started crop writes to (one crop screen at a time) */
    private static File sOutputFile;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static ActivityResult getActivityResult(Intent data) {
        File file = sOutputFile;
        Bitmap bitmap = data == null ? null : (Bitmap) data.getParcelableExtra("data");
        if (file != null && bitmap != null && file.length() == 0) {
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (Exception ignored) {
                // 裁剪界面未写文件也未返回图，结果即空文件
            }
        }
        return new ActivityResult(file == null ? null : Uri.fromFile(file));
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private boolean mFixAspectRatio = true;

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        // 系统裁剪界面有自己的标题、颜色、参考线与旋转，这些选项无需处理
        public ActivityBuilder setActivityTitle(CharSequence title) {
            return this;
        }

        public ActivityBuilder setActivityMenuIconColor(int color) {
            return this;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            return this;
        }

        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            mFixAspectRatio = fixAspectRatio;
            return this;
        }

        public void start(Activity activity) {
            File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
            sOutputFile = new File(dir, "cropped_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(mSource, "image/*");
            intent.putExtra("crop", "true");
            if (mFixAspectRatio) {
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
            }
            try {
                Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", sOutputFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.setClipData(android.content.ClipData.newRawUri("output", output));
            } catch (IllegalArgumentException e) {
                intent.putExtra("return-data", true);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }
    }
}
