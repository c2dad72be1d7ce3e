package com.melnenor.app.ui.mine.activity;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.CommonUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

/**
 * 关于我们：应用名、版本号，用户协议与隐私政策
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("关于我们");
        ((TextView) findViewById(R.id.tv_app_name)).setText(CommonUtils.getAppName(mContext));
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // 取不到版本号时留空
        }
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + (version == null ? "" : version));
        findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openUserAgreement(mContext, "agreement");
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openUserAgreement(mContext, "privacy");
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "AboutUsActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "AboutUsActivity");
    }
}
