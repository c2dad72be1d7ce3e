package com.waquan.ui;

import android.app.Activity;
import android.os.Bundle;

import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.SPManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

/**
 * 启动页：先加载装修配置（首页底部 tab 来自它），首次运行进入引导页，否则进入首页
 */
public class LauncherActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);
        RequestManager.appConfig("android", CommonConstants.appVersion, CommonConstants.appChannel, AppConstants.token, 1, new SimpleHttpCallback<AppConfigEntity>(this) {
            @Override
            public void success(AppConfigEntity entity) {
                super.success(entity);
                if (entity.getHasdata() == 1) {
                    AppConfigManager.getInstance().setAppConfig(entity);
                }
                enterApp();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                enterApp();
            }
        });
    }

    private void enterApp() {
        // GuidanceActivity.enterApp() 记下 version_code 14
        if (SPManager.getInstance().getInt("version_code", 0) < 14) {
            PageManager.openGuidance(this);
        } else {
            PageManager.openHome(this);
        }
        finish();
    }
}
