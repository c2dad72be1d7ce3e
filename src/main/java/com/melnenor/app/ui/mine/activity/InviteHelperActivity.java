package com.melnenor.app.ui.mine.activity;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.ui.webview.widget.CommWebView;

/**
 * 邀请规则说明（INTENT_CONTENT 为 html 文本）
 */
public class InviteHelperActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helper;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("邀请规则");
        CommWebView webView = findViewById(R.id.webview);
        webView.loadDataWithBaseURL(null, StringUtils.nullToEmpty(getIntent().getStringExtra("INTENT_CONTENT")),
                "text/html", "UTF-8", null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "InviteHelperActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "InviteHelperActivity");
    }
}
