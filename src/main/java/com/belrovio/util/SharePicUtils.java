package com.belrovio.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.belrovio.manager.ThreadManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 分享前把图片（或视频）下载到本地（与视频同一目录，并通知媒体库，相册与微信可见），回调本地路径
 */
public class SharePicUtils {

    public interface PicDownSuccessListener {
        default void onSuccess(List<String> localPaths) {
        }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Context context;

    private SharePicUtils(Context context) {
        this.context = context;
    }

    public static SharePicUtils getInstance(Context context) {
        return new SharePicUtils(context);
    }

    /** 下载（本地文件直接使用），完成后在主线程回调成功的本地路径；showTip 时提示保存结果 */
    public void downloadPics(final List<String> urls, final boolean showTip, final PicDownSuccessListener listener) {
        final File dir = Environment.getExternalStorageDirectory();
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final List<String> paths = new ArrayList<>();
                for (String url : urls) {
                    String path = download(url, dir);
                    if (path != null) {
                        paths.add(path);
                        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                    }
                }
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (showTip) {
                            ToastUtils.show(context, paths.isEmpty() ? "图片保存失败" : "图片已保存");
                        }
                        listener.onSuccess(paths);
                    }
                });
            }
        });
    }

    private String download(String url, File dir) {
        if (url == null) {
            return null;
        }
        if (new File(url).exists()) {
            return url;
        }
        String name = Uri.parse(url).getLastPathSegment();
        String ext = name != null && name.lastIndexOf('.') > 0 ? name.substring(name.lastIndexOf('.')) : ".jpg";
        File file = new File(dir, MD5Utils.md5(url) + (ext.length() <= 5 ? ext : ".jpg"));
        Request request = new Request.Builder().url(url.startsWith("//") ? "https:" + url : url).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                FileUtils.copy(in, out);
            }
            return file.getPath();
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.error("图片下载失败", url);
            return null;
        }
    }

    public void downloadPics(List<String> urls, PicDownSuccessListener listener) { downloadPics(urls, false, listener); }

    /** 本地文件转可分享给其它应用的 content Uri（FileProvider：包名.fileprovider） */
    public ArrayList<Uri> toUris(List<String> paths) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (String path : paths) {
            uris.add(FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path)));
        }
        return uris;
    }
}
