package com.belrovio.base;

import androidx.appcompat.app.AppCompatActivity;

import com.belrovio.manager.PermissionManager;

/**
 * Activity 基类：权限申请
 */
public abstract class BaseAbActivity extends AppCompatActivity {

    public PermissionManager getPermissionManager() {
        return PermissionManager.getInstance(this);
    }
}
