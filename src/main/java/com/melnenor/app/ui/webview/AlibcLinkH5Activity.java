/*
 * Hosts a WebView screen that either resolves a campaign link through a server request or loads a
 * given link, and sends product links it recognises to native detail pages instead of showing
 * them. initView reads the intent extras into fields, configures the WebView and title bar, and
 * applies title styling from the ext-data JSON. initData then takes the campaign path
 * (openActivitiesUrl) or the plain-link path (shouldHookUrl, then matchWebUrl). Every later
 * in-page navigation passes through MyWebViewClient, which calls shouldHookUrl first, so
 * notHookUrl, shopType and isActivities, read once at start, steer all routing. Paths that start
 * another page or app finish this screen 800 or 1000 ms later.
 */
package com.melnenor.app.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.config.CommonConstants;
import com.belrovio.manager.AlibcManager;
import com.belrovio.manager.ThreadManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.AppCheckUtils;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.WebviewTitleBar;
import com.belrovio.widget.progress.HProgressBarLoading;
import com.melnenor.app.R;
import com.melnenor.app.entity.SuningInfoBean;
import com.melnenor.app.entity.app.DataokeGoodsInfoEntity;
import com.melnenor.app.entity.comm.H5TittleStateBean;
import com.melnenor.app.entity.comm.TbActivitiesEntity;
import com.melnenor.app.manager.H5LocalResourceManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.webview.widget.JsUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AlibcLinkH5Activity extends BaseActivity {

    @BindView(R.id.web_progress)
    HProgressBarLoading mTopProgress;

    @BindView(R.id.webview_title_bar)
    WebviewTitleBar titleBar;

    @BindView(R.id.webview_alibc)
    WebView webView;

    @BindView(R.id.statusbar_bg)
    RoundGradientView statusbar_bg;

    @BindView(R.id.ll_webview_title_bar)
    View ll_webview_title_bar;

    /**
     * Link from the "h5_url" extra, made non-null in initView; the campaign path overwrites it
     * with the server's URL.
     */
    protected String url;
    /**
     * Serves two roles: title-style JSON for applyTitleState and, when isActivities is set, the
     * platform code that initData switches on.
     */
    private String extData;
    /**
     * 0 lets shouldHookUrl derive the shop type from the link; any other value overrides that
     * choice.
     */
    private int shopType;
    /**
     * When true, shouldHookUrl never intercepts and matchWebUrl loads the link without asking the
     * server.
     */
    private boolean notHookUrl;
    /**
     * Selects the campaign path in initData and lets non-http links reach the default WebView
     * handling in MyWebViewClient.
     */
    private boolean isActivities;
    /**
     * Sent with the campaign-URL request; null when the extra is absent.
     */
    private String activitiesId;
    String title;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_alibc_link2;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        // nullToEmpty keeps the startsWith call in shouldHookUrl and the string switch in initData
        // from throwing on a missing extra; title below may still be null.
        url = StringUtils.nullToEmpty(getIntent().getStringExtra("h5_url"));
        extData = StringUtils.nullToEmpty(getIntent().getStringExtra("h5_ext_data"));
        title = getIntent().getStringExtra("h5_tittle");
        shopType = getIntent().getIntExtra("h5_shop_type", 0);
        notHookUrl = getIntent().getBooleanExtra("not_hook_url", false);
        isActivities = getIntent().getBooleanExtra("is_activities", false);
        activitiesId = getIntent().getStringExtra("activities_id");
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        //  设置H5 Cache 的最大缓存值 40M
        settings.setAppCacheMaxSize(1024 * 1024 * 40);
        settings.setAllowFileAccess(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(CommonConstants.getUserAgent());
        // The extension can be null, so scroll-bar hiding is skipped then.
        IX5WebViewExtension x5WebViewExtension = webView.getX5WebViewExtension();
        if (x5WebViewExtension != null) {
            x5WebViewExtension.setHorizontalScrollBarEnabled(false);
            x5WebViewExtension.setVerticalScrollBarEnabled(false);
        }
        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);
        // Back steps through the page history before closing; close finishes at once whatever the
        // history.
        titleBar.setOnTitleButtonClickListener(new WebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onRefreshClick() {
                webView.reload();

            }

            @Override
            public void onBackClick() {//返回或者关闭
                goBackOrFinish();
            }

            @Override
            public void onClose() {
                finish();
            }
        });
        webView.setWebChromeClient(new MyChromeClient());
        webView.setWebViewClient(new MyWebViewClient());


        // Runs after setTitle, so a non-empty titleName in the JSON replaces the intent's title.
        applyTitleState(extData);


    }

    /**
     * Does nothing if data is null or parsing yields null. topstyle picks an image or a gradient
     * for the native bar; native_headershow "1" shows that bar and hides the status strip, any
     * other value hides it and styles the strip instead.
     */
    private void applyTitleState(Object data) {
        if (data == null) {
            return;
        }
        String jsonString = data.toString();
        H5TittleStateBean stateBean = JsUtils.parseTitleState(jsonString);
        if (stateBean != null) {
            String native_headershow = stateBean.getNative_headershow();//头部是否显示  1原生头部  0前端头部
            String top_link_image = stateBean.getTop_link_image();//头部中间背景图片
            String str_link_color = stateBean.getStr_link_color();//前端头部左侧颜色
            String end_link_color = stateBean.getEnd_link_color();//前端头部右侧颜色
            String native_top_words_color = stateBean.getNative_top_words_color();//头部文字标题颜色

            String topstyle = StringUtils.nullToEmpty(stateBean.getTopstyle());//头部切换背景颜色与图片 topimg：img    topcolor：color

            String titleName = StringUtils.nullToEmpty(stateBean.getTitleName());//标题名字

            int isHideCloseBt = stateBean.getIsHideCloseBt();//右边关闭按钮是否隐藏  1：隐藏   0：显示
            int isHideRefreshBt = stateBean.getIsHideRefreshBt();//右边刷新按钮是否隐藏  1：隐藏   0：显示

            int statusBarAppearance = stateBean.getStatusBarAppearance();//用于控制状态栏 0：显示状态栏
            if (!TextUtils.isEmpty(titleName)) {
                titleBar.setTitle(titleName);
            }

            // A flag of 0 shows its button; for example isHideCloseBt 1 with isHideRefreshBt 0
            // hides close but keeps refresh.
            titleBar.setButtonVisible(true, isHideCloseBt == 0, isHideRefreshBt == 0);
            if ("topimg".equals(topstyle)) {//图片
                // With "topimg" but no image URL the bar background is left unchanged.
                if (!TextUtils.isEmpty(top_link_image)) {
                    titleBar.setBackgroundImage(top_link_image, native_top_words_color);
                }
            } else if ("topcolor".equals(topstyle)) {
                titleBar.setGradientColors(str_link_color, end_link_color, native_top_words_color);
            }
            if ("1".equals(native_headershow)) {//原生头部，隐藏顶部状态栏
                ll_webview_title_bar.setVisibility(View.VISIBLE);
                statusbar_bg.setVisibility(View.GONE);
            } else {
                ll_webview_title_bar.setVisibility(View.GONE);
                if (statusBarAppearance == 0) {
                    // The strip is sized to the status-bar height before it is shown, so it pads
                    // exactly the area under the status bar.
                    statusbar_bg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
                    statusbar_bg.setVisibility(View.VISIBLE);
                } else {
                    statusbar_bg.setVisibility(View.GONE);
                }
                //前端头部
                if (TextUtils.isEmpty(str_link_color) || TextUtils.isEmpty(end_link_color)) {
                    statusbar_bg.setGradientColor("#FFFFFF", "#FFFFFF");
                } else {
                    statusbar_bg.setGradientColor(str_link_color, end_link_color);
                }
            }
        }
    }


    private void goBackOrFinish() {
        // Shared by the hardware back key and the title-bar back button; index 0 means the first
        // loaded page is showing.
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        if (copyBackForwardList.getCurrentIndex() > 0) {
            // 判断当前WebView是否可以后退，
            // 如果可以后退，则执行后退操作
            webView.goBack();
        } else {
            // 如果不可以后退，则直接finish当前Activity
            finish();
        }
    }

    @Override
    protected void initData() {
        // Only "1" is gated by the CheckBeiAnUtils check; other codes request the URL at once.
        if (isActivities) {
            //1:淘宝 3:京东 4:拼多多 9:唯品会
            switch (extData) {
                case "1":
                    // openActivitiesUrl(1) runs only from this listener's onSuccess, so the URL
                    // request waits for that check.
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
                            openActivitiesUrl(1);
                        }

                        @Override
                        public boolean isChecked() {
                            return false;
                        }

                    });
                    break;
                case "3":
                    openActivitiesUrl(3);
                    break;
                case "4":
                    openActivitiesUrl(4);
                    break;
                case "9":
                    openActivitiesUrl(9);
                    break;
                default:
                    //其他
                    openActivitiesUrl(StringUtils.toInt(extData, 0));
                    break;
            }
        } else {
            // If the start link is itself a recognised product link, its detail page is already
            // open, so this screen closes; otherwise the server is asked to match it.
            boolean intercept = shouldHookUrl(webView, url);
            if (intercept) {
                finish();
            } else {
                matchWebUrl(url);
            }
        }

    }

    /**
     * Shows the progress dialog, requests the campaign URL for activitiesId and type, then opens
     * it by type; an empty URL or a request error shows a toast and closes the screen.
     */
    private void openActivitiesUrl(int type) {
        showProgressDialog();
        RequestManager.tbActivitiesUrl(activitiesId, type, new SimpleHttpCallback<TbActivitiesEntity>(mContext) {
            @Override
            public void success(TbActivitiesEntity response) {
                super.success(response);
                dismissProgressDialog();
                // Overwrites the url field so any later fallback load in this WebView uses the
                // server's link.
                url = response.getUrl();
                String deeplinkUrl = response.getDeeplinkUrl();
                if (TextUtils.isEmpty(url)) {
                    ToastUtils.show(mContext, "链接不可用");
                    finish();
                } else {
                    switch (type) {
                        case 1:
                            // Types 1 and 3 hand the link to another opener and close this screen
                            // after 1000 ms.
                            AlibcManager.getInstance(mContext).openUrl(url);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                            break;
                        case 3:
                            PageManager.openJdWebPage(mContext, url);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                            break;
                        case 4://拼多多
                            openAppOrFallback(deeplinkUrl, url, AppCheckUtils.PackNameValue.PDD);
                            break;
                        case 9:
                            openAppOrFallback(deeplinkUrl, url, AppCheckUtils.PackNameValue.Vipshop);
                            break;
                        default:
                            // Any exception from parsing or starting the deep link, such as no app
                            // handling it, falls back to loading the web URL in this WebView.
                            try {
                                Intent intent = new Intent("android.intent.action.VIEW",
                                        android.net.Uri.parse(deeplinkUrl));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 800);
                            } catch (Exception e) {
                                webView.loadUrl(url);
                            }
                            break;
                    }


                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, "链接获取失败");
                finish();
            }
        });
    }

    /**
     * Starts the deep link only when the app for packName is installed, then finishes after 800
     * ms; otherwise loads the web URL here and keeps the screen open.
     */
    private void openAppOrFallback(String deeplinkUrl, String url, AppCheckUtils.PackNameValue packName) {
        boolean installed = AppCheckUtils.isInstalled(mContext, packName);
        if (installed) {
            Intent intent = new Intent("android.intent.action.VIEW",
                    android.net.Uri.parse(deeplinkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800);
        } else {
            webView.loadUrl(url);
        }
    }


    /**
     * Returns true once it has opened a native detail page or started the Dataoke lookup, telling
     * callers to stop loading. Checks run in a fixed order and the first that yields an id wins;
     * it returns false for non-http links, when notHookUrl is set, or when nothing matches.
     */
    public boolean shouldHookUrl(WebView view, String newUrl) {
        Log.d("hookJumpDetailsUrl", "newUrl==========" + newUrl);
        if (!notHookUrl) {
            if (newUrl.startsWith("http")) {
                Uri newUri = Uri.parse(newUrl);
                // The bare "tb" test lets many http links in, but they are intercepted only when
                // an id is found below.
                if (newUrl.contains("taobao") || newUrl.contains("tmall") || newUrl.contains("tb")) {
                    String goodsId = newUri.getQueryParameter("id");
                    int shop = 1;
                    // Worked case: a "tmall" link with shopType 0 gives 2, other links give 1; a
                    // non-zero shopType such as 5 replaces either.
                    shop = newUrl.contains("tmall") ? 2 : 1;
                    shop = shopType == 0 ? shop : shopType;
                    if (!TextUtils.isEmpty(goodsId)) {
                        PageManager.openCommodityDetailsByType(mContext, goodsId, shop);
                        return true;
                    } else {
                        // Without an "id" parameter, the URL-encoded recoveryid form is tried
                        // first, then the literal form.
                        goodsId = extractRecoveryId(newUrl);
                        if (!TextUtils.isEmpty(goodsId)) {
                            PageManager.openCommodityDetailsByType(mContext, goodsId, shop);
                            return true;
                        } else {
                            goodsId = extractRecoveryIdAt(newUrl);
                            if (!TextUtils.isEmpty(goodsId)) {
                                PageManager.openCommodityDetailsByType(mContext, goodsId, shop);
                                return true;
                            }
                        }
                    }
                }
                if (newUrl.contains("jd.")) {
                    String goodsId = newUri.getQueryParameter("wareId");
                    if (!TextUtils.isEmpty(goodsId)) {
                        PageManager.openCommodityDetailsByType(mContext, goodsId, 3);
                        return true;
                    } else {
                        // Without "wareId", the first path segment holding "htm" and "." gives an
                        // id from the text before its first dot, e.g. "100012.html" gives
                        // "100012". Empty results and segments with "download" or "index" are
                        // skipped, and the later checks still run when none is found.
                        String[] split = newUrl.split("/");
                        for (int i = 0; i < split.length; i++) {
                            if (split[i].contains("htm") && split[i].contains(".")) {
                                String str = split[i];
                                str = str.substring(0, str.indexOf("."));
                                if (!TextUtils.isEmpty(str) && !str.contains("download") && !str.contains("index")) {
                                    PageManager.openCommodityDetailsByType(mContext, str, 3);
                                    return true;
                                }
                            }
                        }
                    }
                }
                // Needs both "goods.htm" in the link and a "goods_id" parameter; the result opens
                // as type 4.
                String goodsId = newUri.getQueryParameter("goods_id");
                if (newUrl.contains("goods.htm") && !TextUtils.isEmpty(goodsId)) {
                    PageManager.openCommodityDetailsByType(mContext, goodsId, 4);
                    return true;
                }

                // Links containing "vip" but not "brand" get an id from the dash-separated path
                // and open as type 9.
                if (newUrl.contains("vip") && !newUrl.contains("brand")) {//商品详情
                    goodsId = extractHtmId(newUrl);
                    if (!TextUtils.isEmpty(goodsId)) {
                        PageManager.openCommodityDetailsByType(mContext, goodsId, 9);
                        return true;
                    }
                }
                //苏宁
                if (newUrl.contains("m.suning.com/product/")) {
                    // Suning links open with both goods and shop id as type 12; Kaola links below
                    // pass an empty shop id as type 11.
                    SuningInfoBean suningInfo = parseSuningInfo(newUrl);
                    if (suningInfo != null) {
                        PageManager.openCommodityDetailsWithStory(mContext, suningInfo.getGoodsId(), suningInfo.getShopId(), 12);
                        return true;
                    }
                }
                //考拉
                if (newUrl.contains("goods.kaola.com/product/")) {
                    SuningInfoBean kaolaInfo = parseKaolaInfo(newUrl);
                    if (kaolaInfo != null) {
                        PageManager.openCommodityDetailsWithStory(mContext, kaolaInfo.getGoodsId(), "", 11);
                        return true;
                    }
                }

                //大淘客Url 里面有商品的id
                if (newUrl.contains("dataoke")) {
                    // Returns true as soon as an id exists, before the request completes. On
                    // success the detail page opens as type 2 with the response's goods id; on
                    // error only a toast is shown.
                    goodsId = newUri.getQueryParameter("id");
                    if (!TextUtils.isEmpty(goodsId)) {
                        RequestManager.daTaoKeGoodsDetail(goodsId, new SimpleHttpCallback<DataokeGoodsInfoEntity>(mContext) {
                            @Override
                            public void success(DataokeGoodsInfoEntity response) {
                                super.success(response);
                                PageManager.openCommodityDetailsByType(mContext, response.getGoods_id(), 2);
                            }

                            @Override
                            public void error(int code, String msg) {
                                super.error(code, msg);
                                ToastUtils.show(mContext, msg);
                            }
                        });
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Both shouldOverrideUrlLoading overloads apply the same order: hook product links, hand
     * listed payment schemes to the system, let http links (or any link in campaign mode) load
     * normally, and swallow all other schemes.
     */
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String newUrl = request.getUrl().toString();
            Log.d("shouldOverride", "newUrl==========" + newUrl);
            boolean intercept = shouldHookUrl(view, newUrl);
            if (intercept) {
                return true;
            }
            // If no app takes the scheme, the exception is ignored and the link falls through to
            // the rules below; it is swallowed unless isActivities is set.
            if (newUrl.contains("weixin://") || newUrl.contains("alipay://") || newUrl.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(newUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            if (newUrl.startsWith("http") || isActivities) {
                return super.shouldOverrideUrlLoading(view, request);
            } else {
                // Returning true stops the WebView from loading this link, so a non-http link
                // outside campaign mode does nothing.
                return true;
            }
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            Log.d("shouldOverride", "newUrl==========" + newUrl);
            boolean intercept = shouldHookUrl(view, newUrl);
            if (intercept) {
                return true;
            }
            if (newUrl.contains("weixin://") || newUrl.contains("alipay://") || newUrl.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(newUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            if (newUrl.startsWith("http") || isActivities) {
                return super.shouldOverrideUrlLoading(view, newUrl);
            } else {
                return true;
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Every load that hits a certificate error is cancelled, so such pages never display.
            sslErrorHandler.cancel();
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!TextUtils.isEmpty(view.getTitle())) {
                titleBar.setTitle(view.getTitle());
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    H5LocalResourceManager.getInstance().loadBaichuanJs(new H5LocalResourceManager.JsSuccessCallback() {
                        @Override
                        public void onSuccess(String js) {
                            runJs(view, js);
                        }
                    });
                }
            }, 2000);
        }


    }

    private class MyChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            // The binding's unbind sets this field to null, and progress callbacks can still
            // arrive after that.
            if (mTopProgress != null) {
                mTopProgress.updateProgress(newProgress);
            }

        }

        @Override
        public void onReceivedTouchIconUrl(WebView webView, String s, boolean b) {
            super.onReceivedTouchIconUrl(webView, s, b);
        }
    }

    public void runJs(WebView webView, String js) {
        // Posting to the view runs the script on the view's thread. evaluateJavascript exists from
        // KitKat on; older versions pass the string to loadUrl instead.
        webView.post(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(js, null);
                } else {
                    webView.loadUrl(js);
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }


    /**
     * An empty id means no match; type is the code later passed to openCommodityDetailsByType.
     */
    interface OnMatchListener {
        void onMatch(String id, int type);
    }

    /**
     * 服务端识别链接对应的商品，识别到则打开商品详情，否则加载链接
     */
    private void matchWebUrl(final String matchUrl) {
        if (notHookUrl) {
            webView.loadUrl(matchUrl);
            return;
        }
        // A new callback per call; its listener must be set before the request, because the
        // callback invokes it with no null check.
        HookMatchCallback callback = new HookMatchCallback();
        callback.listener = new OnMatchListener() {
            @Override
            public void onMatch(String id, int type) {
                // Also reached from the callback's error path, which reports "", so a failed match
                // still loads the link.
                if (TextUtils.isEmpty(id)) {
                    webView.loadUrl(matchUrl);
                } else {
                    PageManager.openCommodityDetailsByType(mContext, id, type);
                    finish();
                }
            }
        };
        RequestManager.getWebMatch(matchUrl, callback);
    }


    /**
     * Matches the URL-encoded form "_<digits>%401%3Brecoveryid" and strips the underscore and
     * suffix, e.g. "x_12345%401%3Brecoveryid" gives "12345"; returns "" when absent.
     */
    private String extractRecoveryId(String s) {
        String regex = "_(\\d+)%401%3Brecoveryid";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(s);
        if (matcher.find()) {
            return matcher.group().replace("_", "").replace("%401%3Brecoveryid", "");
        } else {
            return "";
        }
    }

    private String extractRecoveryIdAt(String s) {
        String regex = "_(\\d+)@1;recoveryid";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(s);
        if (matcher.find()) {
            return matcher.group().replace("_", "").replace("@1;recoveryid", "");
        } else {
            return "";
        }
    }

    /**
     * Needs at least one dash. Returns the text before the first dot of the first dash segment
     * containing ".htm", e.g. "a-b-456.html" gives "456"; otherwise returns "".
     */
    private String extractHtmId(String s) {
        String[] split = s.split("-");
        if (split.length > 1) {
            for (int i = 0; i < split.length; i++) {
                String str = split[i];
                if (str.contains(".htm")) {
                    String[] split1 = str.split("\\.");
                    if (split1.length > 0) {
                        return split1[0];
                    } else {
                        return "";
                    }
                }
            }
            return "";
        } else {
            return "";
        }
    }

    //苏宁
    private SuningInfoBean parseSuningInfo(String s) {
        // split treats ".html" as a regex, so "." matches any character. A link ending exactly in
        // ".html" splits into one part and returns null; for example
        // ".../product/0070/123.html?x=1" gives goods id "123" and shop id "0070".
        if (s.contains(".html")) {
            SuningInfoBean suningInfoBean = new SuningInfoBean();
            String[] split = s.split(".html");
            if (split.length > 1) {
                String[] split1 = split[0].split("/");
                if (split1.length > 1) {
                    String goodsId = split1[split1.length - 1];
                    String shopId = split1[split1.length - 2];
                    suningInfoBean.setGoodsId(goodsId);
                    suningInfoBean.setShopId(shopId);
                    return suningInfoBean;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    //考拉
    private SuningInfoBean parseKaolaInfo(String s) {
        // Same splitting as parseSuningInfo, keeping only the last path segment before ".html" as
        // the goods id.
        if (s.contains(".html")) {
            SuningInfoBean suningInfoBean = new SuningInfoBean();
            String[] split = s.split(".html");
            if (split.length > 1) {
                String[] split1 = split[0].split("/");
                if (split1.length > 1) {
                    String goodsId = split1[split1.length - 1];
                    suningInfoBean.setGoodsId(goodsId);
                    return suningInfoBean;
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

}
