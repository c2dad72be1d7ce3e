/*
 * Shows a title bar and a web view that renders HTML text, with the launching intent deciding
 * where the HTML comes from. When KEY_REQUEST is absent or 0, it renders the KEY_CONTENT extra
 * directly. With REQUEST_TYPE_ZONGDAI, it fetches HTML through RequestManager.getAgentHelp and
 * loads it on success. Resume and pause are reported to StatisticsManager under one page tag.
 */
package com.melnenor.app.entity.mine;

import android.graphics.Color;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentHelperEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.webview.widget.CommWebView;
import com.tencent.smtt.sdk.WebSettings;

public class HelperActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.webview)
    CommWebView webview;
    /**
     * Value of the KEY_REQUEST extra that triggers the network fetch; any other nonzero value
     * leads to no load at all.
     */
    public static final int REQUEST_TYPE_ZONGDAI=1;
    public static final String KEY_REQUEST="REQUEST";
    public static final String KEY_TITLE="TITLE";
    public static final String KEY_CONTENT="CONTENT";

    private final static String PAGE_TAG = "HelperActivity";
    private int requestType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_helper;
    }

    @Override
    protected void initView() {
        // A missing KEY_REQUEST reads as 0, which selects the inline content path below.
        requestType = getIntent().getIntExtra(KEY_REQUEST, 0);
        String title = getIntent().getStringExtra(KEY_TITLE);
        String content = getIntent().getStringExtra(KEY_CONTENT);
        WebSettings webSettings = webview.getSettings();
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);   //设置字体
        webSettings.setTextZoom(250);   //设置文本的缩放倍数
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle(StringUtils.nullToEmpty(title));
        webview.setBackgroundColor(Color.parseColor("#ffffff"));
        if (requestType == 0) {
            // Renders the KEY_CONTENT string as text/html in UTF-8 with no base URL, so relative
            // links or images in it have nothing to resolve against.
            webview.loadDataWithBaseURL(null,StringUtils.nullToEmpty(content), "text/html", "UTF-8", null);
        }else{
            getHttpData();
        }
    }

    @Override
    protected void initData() {
        getData();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The same PAGE_TAG goes here and to onPause, so the two statistics calls pair up for this
        // page.
        StatisticsManager.onResume(mContext, PAGE_TAG);
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, PAGE_TAG);
    }

    private void getData() {
    }

    private void getHttpData() {
        if (requestType == REQUEST_TYPE_ZONGDAI) {
            getHttpAgentData();
        }
    }


    private void getHttpAgentData() {
        RequestManager.getAgentHelp(new SimpleHttpCallback<AgentHelperEntity>(mContext) {
            @Override
            public void success(AgentHelperEntity agentHelperEntity) {
                super.success(agentHelperEntity);
                // Runs only after a successful response and replaces the blank white web view with
                // the returned HTML; on error nothing is loaded.
                webview.loadDataWithBaseURL(null,StringUtils.nullToEmpty(agentHelperEntity.getPartner_settle_rule_msg()), "text/html", "UTF-8", null);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }



}
