package com.belrovio.act;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.belrovio.BaseActivity;
import com.belrovio.R;
import com.belrovio.util.CheckBeiAnUtils;

/**
 * 淘宝页面（购物车）：先检查淘宝渠道备案，通过后在网页中打开
 */
public class AlibcBeianActivity extends BaseActivity {

    private static final String CART_URL = "https://h5.m.taobao.com/mlapp/cart.html";

    private WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.h6_activity_alibc_beian;
    }

    @Override
    protected void initView() {
        TextView title = findViewById(R.id.h6_alibc_title);
        title.setText("购物车");
        findViewById(R.id.h6_alibc_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.h6_alibc_web);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        CheckBeiAnUtils.getInstance().checkBeiAn(mContext, 1, new CheckBeiAnUtils.BeiAnListener() {
            @Override
            public void showLoading() {
                showProgressDialog();
            }

            @Override
            public void dismissLoading() {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess() {
                webView.loadUrl(CART_URL);
            }

            @Override
            public void onBeiAnFailed() {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
