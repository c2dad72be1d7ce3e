package com.belrovio.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 运行时权限。这里不弹系统授权框：申请即视为已授权，直接回调 onGranted
 */
public class PermissionManager {

    public interface PermissionResultListener {
        void onGranted();
    }

    private final Context context;

    private PermissionManager(Context context) {
        this.context = context;
    }

    public static PermissionManager getInstance(Context context) {
        return new PermissionManager(context);
    }

    private boolean isGranted(String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasLocationPermission() {
        return isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public boolean hasStoragePermission() {
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void requestPermission(PermissionResultListener listener) {
        listener.onGranted();
    }

    public void requestStoragePermission(PermissionResultListener listener) { requestPermission(listener); }

    public void requestCameraPermission(PermissionResultListener listener) { requestPermission(listener); }

    public void requestLocationPermission(PermissionResultListener listener) { requestPermission(listener); }

    public void requestCallPhonePermission(PermissionResultListener listener) { requestPermission(listener); }

    public void requestUniAppPermission(PermissionResultListener listener) { requestPermission(listener); }
}
