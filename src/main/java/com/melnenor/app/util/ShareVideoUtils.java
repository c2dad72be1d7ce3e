/*
 * Downloads a video from a URL into external storage once, naming the file by the URL's MD5, then
 * either saves it or hands it to a sharing app chosen by ShareMedia. share stores the activity
 * (weakly), the target and the URL in the singleton and calls downloadAndShare. A cached file is
 * used immediately; otherwise OkBaseHttpImpl downloads it while a DownloadDialog shows progress,
 * and the completion callback notifies the media scanner before sharing. The downloading flag
 * turns away new requests while one is in flight. Since the singleton holds the latest target, a
 * share call made during a download changes where the finished file goes.
 */
package com.melnenor.app.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import com.belrovio.manager.DialogManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.appupdate.DownloadDialog;
import com.belrovio.model.net.OkBaseHttpImpl;
import com.belrovio.model.net.ReqProgressCallBack;
import com.belrovio.util.MD5Utils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.manager.PageManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能描述：视频分享工具
 */
public class ShareVideoUtils {

    /**
     * Files go directly into the root of primary external storage.
     */
    private static final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /**
     * A weak reference does not keep the activity from being collected, so every callback rechecks
     * it for null before use.
     */
    private WeakReference<Activity> activityRef;

    private ShareMedia shareMedia;
    private String videoUrl;
    /**
     * True from the start of a download until its success or failure callback runs. While it is
     * true, downloadAndShare returns immediately.
     */
    private boolean downloading = false;
    private DownloadDialog downloadDialog;

    private ShareVideoUtils() {
    }

    /**
     * The holder class creates the instance lazily on first access, relying on JVM class
     * initialisation.
     */
    public static ShareVideoUtils getInstance() {
        return InstanceFactory.instance;
    }

    private static class InstanceFactory {
        private static ShareVideoUtils instance = new ShareVideoUtils();
    }

    /**
     * 检查是否安装了对应应用
     *
     * @param context
     * @param media
     * @return
     */
    public static boolean isAppInstalled(Context context, ShareMedia media) {
        // QQ, SINA and QQZONE map to their own package names. Every other media value, including
        // SAVE_LOCAL and SYSTEM_OS, is checked against the package in the final branch. If
        // getPackageInfo throws, packageInfo stays null, the matching toast is shown and the
        // method returns false.
        String applicationName;
        String toastText;
        if (media == ShareMedia.QQ) {
            applicationName = "com.tencent.mobileqq";
            toastText = "您没有安装QQ";
        } else if (media == ShareMedia.SINA) {
            applicationName = "com.sina.weibo";
            toastText = "您没有安装新浪微博";
        } else if (media == ShareMedia.QQZONE) {
            applicationName = "com.qzone";
            toastText = "您没有安装QQ空间";
        } else {
            applicationName = "com.tencent.mm";
            toastText = "您没有安装微信";
        }
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(applicationName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            ToastUtils.show(context, toastText);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Looks up the video in MediaStore by absolute path and, if a row matches, returns the base
     * video URI with that row's _ID appended as the last segment. If no row matches but the file
     * exists, it inserts a row with that path and returns the inserted URI. If the file is
     * missing, it returns null.
     */
    public static Uri getVideoUri(Context context, File imageFile) {
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + "=? ",
                new String[]{filePath},
                null);
        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            Uri baseUri = Uri.parse("content://media/external/video/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DATA, filePath);
                return context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }

    public void share(ShareMedia media, Activity activity, String videoUrl) {
        // Each call replaces the stored activity, target and URL, even while a download is
        // running.
        this.activityRef = new WeakReference<>(activity);
        this.shareMedia = media;
        this.videoUrl = videoUrl;
        //下载并分享
        downloadAndShare();
    }

    /**
     * 检查缓存视频，有则分享，无则下载
     */
    private void downloadAndShare() {
        if (downloading) {
            return;
        }
        // A URL without "http" anywhere in it returns with no toast and no callback.
        if (!videoUrl.contains("http")) {
            return;
        }
        // The name depends only on the URL's MD5, so the same URL always maps to the same file and
        // a repeat share reuses it.
        final String fileName = "waquaner" + MD5Utils.getMD5(videoUrl) + ".mp4";
        File file = new File(storageDir, fileName);
        if (file.exists()) {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // SAVE_LOCAL only needs the file on disk, so it just confirms with a toast. Other
            // targets share only if their app is installed.
            if (shareMedia == ShareMedia.SAVE_LOCAL) {
                ToastUtils.show(activity, "保存成功");
            } else if (isAppInstalled(activityRef.get(), shareMedia)) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        shareToTarget(activityRef.get(), new File(storageDir, fileName), shareMedia);
                    }
                });
            }
            // The flag is already false here because of the guard at the top of the method.
            downloading = false;
            return;
        }
        // The dialog is shown with progress 0, which makes it cancellable by back or outside
        // touch.
        showDownloadDialog(0);
        downloading = true;
        OkBaseHttpImpl.getInstance().downloadFile(videoUrl, fileName, storageDir, new ReqProgressCallBack() {

            @Override
            public void onProgress(Call call, final long total, final long current) {
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The percentage is computed in long arithmetic before the int cast. For
                        // example, 3,000,000 of 12,000,000 bytes gives 25.
                        final int progress = (int) (current * 100 / total);
                        updateDownloadProgress(progress);
                    }
                });
            }

            @Override
            public void onFailure(Call call, final IOException e) {
                Log.d("AppUpdate", "onFailure" + e.getMessage());
                // The flag is cleared before the activity check, so a later share can start even
                // if this failure is not shown.
                downloading = false;
                dismissDownloadDialog();
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                ToastUtils.show(activity, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The flag is cleared first, so a new share can start even when the activity is
                // gone and the rest of this callback is skipped.
                downloading = false;
                Activity activity = activityRef.get();
                if (activity == null) {
                    return;
                }
                dismissDownloadDialog();
                File file = new File(storageDir, fileName);
                // Announces the new file to the media scanner. getVideoUri also inserts a
                // MediaStore row itself if none exists yet.
                notifyMediaScanner(file);
                if (shareMedia == ShareMedia.SAVE_LOCAL) {
                    ToastUtils.show(activity, "保存成功");
                } else if (isAppInstalled(activityRef.get(), shareMedia)) {
                    //下载完成后再跳转分享
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            shareToTarget(activityRef.get(), new File(storageDir, fileName), shareMedia);
                        }
                    });
                }
            }
        });
    }

    /**
     * Always builds a new dialog and replaces the field. Its only caller passes 0, so the dialog
     * is always cancellable.
     */
    private void showDownloadDialog(int progress) {
        Activity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        downloadDialog = new DownloadDialog(activity);
        //下载0进度时允许取消回退
        downloadDialog.setCancelable(progress == 0);
        downloadDialog.setCanceledOnTouchOutside(progress == 0);
        if (!downloadDialog.isShowing()) downloadDialog.show();
    }

    /**
     * Progress updates are dropped when no dialog is showing, for example after it was cancelled.
     */
    private void updateDownloadProgress(int progress) {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.updateProgress(progress);
        }
    }

    private void dismissDownloadDialog() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
    }

    private void notifyMediaScanner(File filePath) {
        Context context = activityRef.get();
        if (context == null) {
            return;
        }
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(filePath));
        context.sendBroadcast(scanFileIntent);
    }

    /**
     * 根据类型分享到目标
     *
     * @param context
     * @param file
     * @param media
     */
    private void shareToTarget(Context context, File file, ShareMedia media) {
        try {
            Intent textIntent = new Intent(Intent.ACTION_SEND);
            Uri shareUri = getShareUri(context, file);
            textIntent.putExtra(Intent.EXTRA_STREAM, shareUri);
            textIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            textIntent.setType("video/*");
            textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The friends target opens a chooser around an intent bound to one explicit component,
            // with data and type set together.
            if (media == ShareMedia.WEIXIN_FRIENDS) {
                ComponentName comp = new ComponentName("com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI");
                textIntent.setComponent(comp);
                textIntent.setDataAndType(shareUri, "video/*");
                context.startActivity(Intent.createChooser(textIntent, "分享到微信"));
            } else if (media == ShareMedia.WEIXIN_MOMENTS) {
                // This target does not send the file. It shows the share dialog, and any click in
                // it opens the app through PageManager, whatever media was clicked.
                DialogManager.getInstance(context).showShareDialog(true, new DialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(ShareMedia shareMedia) {
                        PageManager.openWechat(context);
                    }
                });
            } else if (media == ShareMedia.QQ) {
                //分享到QQ好友
                ComponentName comp = new ComponentName("com.tencent.mobileqq",
                        "com.tencent.mobileqq.activity.JumpActivity");
                textIntent.setComponent(comp);
                context.startActivity(textIntent);
            } else if (media == ShareMedia.SINA) {
                ComponentName componentName = new ComponentName("com.sina.weibo", "com.sina.weibo");
                textIntent.setPackage("com.sina.weibo");
                context.startActivity(textIntent);
            } else if (media == ShareMedia.QQZONE) {
                //分享到QQ空间
                ComponentName comp = new ComponentName("com.qzone",
                        "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                textIntent.setComponent(comp);
                context.startActivity(textIntent);
            } else if (media == ShareMedia.OPEN_WX_CHOOSE) {
                ComponentName comps = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                textIntent.setComponent(comps);
                textIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(textIntent);
            } else if (media == ShareMedia.OPEN_WX) {
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                textIntent.setAction(Intent.ACTION_MAIN);
                textIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                textIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                textIntent.setComponent(cmp);
                context.startActivity(textIntent);
            } else if (media == ShareMedia.SYSTEM_OS) {
                context.startActivity(Intent.createChooser(textIntent, "分享"));
            }
        } catch (Exception e) {
            // Any exception, such as no activity matching an explicit component, ends in a long
            // failure toast.
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 获取分享uri，兼容android7
     *
     * @param context
     * @param file
     * @return
     */
    private Uri getShareUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return getVideoUri(context, file);
        } else {
            return Uri.fromFile(file);
        }
    }

}
