package com.belrovio.util;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 上传前压缩图片：长边不超过 1280，JPEG 质量 80，写入缓存目录
 */
public class ImageUtils {

    /** 裁剪页的输出放到外部缓存目录的 fileName：经 FileProvider 授权裁剪页写入；返回该文件的 Uri */
    public static Uri putCropOutput(Context context, Intent intent, String fileName) {
        File file = new File(context.getExternalCacheDir(), fileName);
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        intent.setClipData(ClipData.newRawUri("output", contentUri));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("output", contentUri);
        return Uri.fromFile(file);
    }

    public static String compressImage(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            return out.getPath();
        } catch (IOException e) {
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    public static String processImage(Context context, String path) { return compressImage(context, path); }

    public static String processImagePath(Context context, String path) { return compressImage(context, path); }

    public static String getImagePath(Context context, String path) { return compressImage(context, path); }
}
