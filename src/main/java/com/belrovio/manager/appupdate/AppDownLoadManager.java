package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.content.FileProvider;

import com.belrovio.manager.ThreadManager;
import com.belrovio.util.LogUtils;
import com.belrovio.util.MD5Utils;
import com.belrovio.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 下载安装包并安装（没有“安装未知应用”权限时先去设置页，回来后再安装）
 */
public class AppDownLoadManager {

    private static final int REQUEST_INSTALL_PERMISSION = 10086;
    private static final AppDownLoadManager INSTANCE = new AppDownLoadManager();

    private Context context;
    private File pendingApk;

    public static AppDownLoadManager getInstance() {
        return INSTANCE;
    }

    public void download(final Context context, final String url, String appName, String iconUrl) {
        this.context = context;
        final DownloadDialog dialog = context instanceof Activity ? new DownloadDialog(context) : null;
        if (dialog != null) {
            dialog.show();
        }
        final File apk = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), MD5Utils.md5(url) + ".apk");
        ThreadManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                final boolean ok = save(url, apk, dialog);
                ThreadManager.getInstance().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (ok) {
                            install(apk);
                        } else {
                            ToastUtils.show(context, "下载失败");
                        }
                    }
                });
            }
        });
    }

    private boolean save(String url, File apk, final DownloadDialog dialog) {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            long total = body.contentLength();
            long done = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (dialog != null && total > 0) {
                        final int progress = (int) (done * 100 / total);
                        ThreadManager.getInstance().runOnUiThread(() -> dialog.updateProgress(progress));
                    }
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.error("下载失败", url);
            return false;
        }
    }

    private void install(File apk) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()
                && context instanceof Activity) {
            pendingApk = apk;
            Intent settings = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
            ((Activity) context).startActivityForResult(settings, REQUEST_INSTALL_PERMISSION);
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 从“安装未知应用”设置页回来后继续安装 */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_INSTALL_PERMISSION && pendingApk != null) {
            File apk = pendingApk;
            pendingApk = null;
            if (context.getPackageManager().canRequestPackageInstalls()) {
                install(apk);
            } else {
                ToastUtils.show(context, "未允许安装应用");
            }
        }
    }
}
