/*
 * Shows rule or agreement text fetched from the server in a web view. initData reads the
 * INTENT_TYPE extra and requests the matching content through RequestManager. On success the title
 * is set and the returned markup is loaded, wrapped in a page skeleton when it lacks one. Resume
 * and pause are reported to StatisticsManager under the activity name.
 */
package com.melnenor.app.ui.user;

import android.text.TextUtils;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.RuleContentEntity;
import com.melnenor.app.manager.RequestManager;

import wendu.dsbridge.DWebView;

/**
 * 用户协议
 */
public class UserAgreementActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.webview)
    DWebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_agreement;
    }

    @Override
    protected boolean isShowClip() {
        return false;
    }

    @Override
    protected void initView() {
        titleBar.setFinishActivity(this);
        // The title stays blank until the response supplies one.
        titleBar.setTitle("");
    }

    @Override
    protected void initData() {
        loadRuleContent();
    }

    /**
     * 获取规则内容
     */
    private void loadRuleContent() {

        // The extra may be absent, and the resulting null type is passed to the request unchanged.
        String type = getIntent().getStringExtra("INTENT_TYPE");

        RequestManager.ruleContent(type, new SimpleHttpCallback<RuleContentEntity>(mContext) {
            @Override
            public void success(RuleContentEntity ruleContentEntity) {
                showRuleContent(ruleContentEntity);
            }

            public void showRuleContent(RuleContentEntity ruleContentEntity) {
                // TextUtils.equals tolerates a null type. The "teamExplain" type gets a fixed
                // title, and every other type takes the entity's name, with null shown as empty.
                if (TextUtils.equals(type, "teamExplain")) {
                    titleBar.setTitle("名词解释");
                } else {
                    titleBar.setTitle(StringUtils.nullToEmpty(ruleContentEntity.getName()));
                }

                // Null content becomes an empty string, which buildHtml returns unchanged, so the
                // web view loads a blank page.
                webView.loadDataWithBaseURL(null, buildHtml(StringUtils.nullToEmpty(ruleContentEntity.getContent())), "text/html", "UTF-8", null);
            }
        });

        initPlaceholders();
    }

    /**
     * Returns an empty input as is. Any text without the exact lowercase "<html>" substring is
     * wrapped in html/head/body with a viewport that fixes the width to the device and disables
     * zooming. For example, "<p>Hi</p>" becomes
     * "<html><head>…</head><body><p>Hi</p></body></html>". The check is case-sensitive, so
     * "<HTML>" input is wrapped again.
     */
    private String buildHtml(String st) {
        if (TextUtils.isEmpty(st)) {
            return "";
        }
        if (!st.contains("<html>")) {
            st = "<html>" +
                    "<head>" +
                    "<meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\">" +
                    "</head>" +
                    "<body>" + st + "</body>" +
                    "</html>";
        }
        return st;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause reports the same page name, so the two calls pair up.
        StatisticsManager.onResume(mContext, "UserAgreementActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "UserAgreementActivity");
    }


    /**
     * 占位方法
     */
    private void initPlaceholders() {
        reservedHook();
        spareHook();
        idleHook();
        blankHook();
        noopHook();
        stubHook();
        dummyHook();
    }

    /**
     * 占位方法
     */
    private void reservedHook() {
    }

    /**
     * 占位方法
     */
    private void spareHook() {
    }

    /**
     * 占位方法
     */
    private void idleHook() {
    }

    /**
     * 占位方法
     */
    private void blankHook() {
    }

    /**
     * 占位方法
     */
    private void noopHook() {
    }

    /**
     * 占位方法
     */
    private void stubHook() {
    }

    /**
     * 占位方法
     */
    private void dummyHook() {
    }

}
