package com.waquan.ui;

import android.app.Activity;
import android.os.Bundle;

import com.melnenor.app.R;

/**
 * 启动页
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
    }
}
