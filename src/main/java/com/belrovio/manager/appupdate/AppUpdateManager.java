package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;

/**
 * 版本更新：有新版本时弹窗，用户确认后回调开始下载
 */
public class AppUpdateManager {

    public interface OnAppUpdateDownListener {
        void onStartDownload(String downloadUrl);
    }

    /** checkVersion 接口的返回 */
    public static class VersionEntity extends BaseEntity {
        private int has_update;
        private String version_name;
        private String content;
        private String download_url;
    }

    private static final AppUpdateManager INSTANCE = new AppUpdateManager();
    private Activity activity;

    public static AppUpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(final Activity activity, final OnAppUpdateDownListener listener) {
        this.activity = activity;
        int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            versionCode = 0;
        }
        RequestManager.checkVersion(versionCode, new SimpleHttpCallback<VersionEntity>(activity) {
            @Override
            public void success(final VersionEntity entity) {
                if (entity.has_update != 1 || entity.download_url == null || activity.isFinishing()) {
                    return;
                }
                DialogManager.getInstance(activity).showConfirmDialog("发现新版本 " + entity.version_name, entity.content, "以后再说", "立即更新",
                        new DialogManager.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                listener.onStartDownload(entity.download_url);
                            }
                        });
            }
        });
    }

    public void startDownload(String downloadUrl) {
        AppDownLoadManager.getInstance().download(activity, downloadUrl, "", "");
    }

    public void onActivityResult(int requestCode, int resultCode) {
        AppDownLoadManager.getInstance().onActivityResult(requestCode, resultCode);
    }
}
