package com.melnenor.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * 淘宝备案（授权）成功，显示已备案的淘宝账号
 */
public class BeianSuccessActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_beian_success;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("淘宝授权");
        ((TextView) findViewById(R.id.tv_tb_nickname)).setText("淘宝账号：" + StringUtils.nullToEmpty(getIntent().getStringExtra("tb_nickname")));
        findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "BeianSuccessActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "BeianSuccessActivity");
    }
}
