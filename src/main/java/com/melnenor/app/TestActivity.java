package com.melnenor.app;

import android.content.Intent;
import android.view.View;

import com.belrovio.BaseActivity;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.homePage.DzTestActivity;
import com.melnenor.app.ui.test.TestLocationActivity;
import com.melnenor.app.ui.webview.LocalH5TestActivity;

/**
 * 开发测试入口：打开各测试页面
 */
public class TestActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("测试");
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_test_local_h5:
                        startActivity(new Intent(mContext, LocalH5TestActivity.class));
                        break;
                    case R.id.tv_test_location:
                        startActivity(new Intent(mContext, TestLocationActivity.class));
                        break;
                    case R.id.tv_test_dz:
                        startActivity(new Intent(mContext, DzTestActivity.class));
                        break;
                    case R.id.tv_test_dz_home_type:
                        PageManager.openDzHomeType(mContext);
                        break;
                }
            }
        };
        findViewById(R.id.tv_test_local_h5).setOnClickListener(listener);
        findViewById(R.id.tv_test_location).setOnClickListener(listener);
        findViewById(R.id.tv_test_dz).setOnClickListener(listener);
        findViewById(R.id.tv_test_dz_home_type).setOnClickListener(listener);
    }

    @Override
    protected void initData() {
    }
}
