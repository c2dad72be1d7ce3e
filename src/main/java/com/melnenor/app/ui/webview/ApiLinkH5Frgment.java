package com.melnenor.app.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.base.BaseAbActivity;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.PayInfoBean;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.CheckedLocation;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.eventbus.PayResultMsg;
import com.belrovio.entity.eventbus.ScanCodeBean;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.PayManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.SharePicUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientView;
import com.belrovio.widget.WebviewTitleBar;
import com.belrovio.widget.progress.HProgressBarLoading;
import com.google.gson.Gson;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.melnenor.app.R;
import com.melnenor.app.entity.BindWechatEntity;
import com.melnenor.app.entity.comm.H5CommBean;
import com.melnenor.app.entity.comm.H5TittleStateBean;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.manager.H5LocalResourceManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.webview.widget.CommWebView;
import com.melnenor.app.ui.webview.widget.JsBridgeApi;
import com.melnenor.app.ui.webview.widget.JsUtils;
import com.melnenor.app.util.WebUrlHostUtils;
import com.melnenor.app.util.WxUtils;
import com.melnenor.app.widget.ShareDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.OnReturnValue;

@SuppressLint("ValidFragment")
public class ApiLinkH5Frgment extends BasePageFragment {

    protected String url;
    private String extraData;

    @BindView(R.id.ll_webview_title_bar)
    View ll_webview_title_bar;

    @BindView(R.id.statusbar_bg)
    RoundGradientView statusbar_bg;

    @BindView(R.id.titleBar)
    WebviewTitleBar titleBar;

    @BindView(R.id.mTopProgress)
    HProgressBarLoading mTopProgress;

    @BindView(R.id.webview)
    CommWebView webView;

    private String linkType;

    public ApiLinkH5Frgment() {
    }

    public ApiLinkH5Frgment(String url, String data) {
        this.url = StringUtils.nonNull(url);
        this.extraData = data;
    }

    public ApiLinkH5Frgment(String url, String data, String linkType) {
        this.url = StringUtils.nonNull(url);
        this.extraData = data;
        this.linkType = linkType;
    }

    public ApiLinkH5Frgment(String url, String data, boolean hideTitle) {
        this.url = StringUtils.nonNull(url);
        this.extraData = data;
        this.hideNativeHeader = hideTitle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_api_link_h5;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        EventBusManager.getInstance().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    protected void initView(View view) {
        // For any url exactly one of initView and initData loads the page, because this test and
        // the one in initData are exact complements. Pages whose url contains "upgrade",
        // "integral/index.html" or "promo.partner.example" wait for initData. url must be non-null
        // here; the argument constructors pass it through StringUtils.nonNull, but the no-argument
        // constructor leaves it unset.
        if (!url.contains("upgrade") && !url.contains("integral/index.html") && !url.contains("promo.partner.example")) {
            loadWebPage();
        }
    }


    @Override
    protected void initData() {
        // Complement of the test in initView, so these three url kinds are loaded here and only
        // here.
        if (url.contains("upgrade") || url.contains("integral/index.html") || url.contains("promo.partner.example"))
            loadWebPage();
    }


    @Override
    protected void checkPermissionThenInit() {
        // Only urls containing "czb365.com" ask for location here, and only when permission is
        // missing. When the permission is already held nothing happens in this method, and the
        // normal load in initView or initData covers the page.
        if (url.contains("czb365.com")) {
            if (!PermissionManager.getInstance(mContext).hasLocationPermission()) {
                ((BaseAbActivity) mContext).getPermissionManager().requestLocationPermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        loadWebPage();
                    }
                });
            }
        }
    }


    private void loadWebPage() {
        // titleBar is bound with the view; before binding there is nothing to set up, so loading
        // is skipped.
        if (titleBar == null) return;
        titleBar.setButtonVisibility(true, false, true);
        titleBar.setOnTitleButtonClickListener(new WebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onRefreshClick() {
                webView.reload();
            }

            @Override
            public void onBackClick() {
                goBackIfPossible();
            }

            @Override
            public void onShareClick() {
                if (getActivity() != null && (getActivity() instanceof BaseAbActivity)) {
                    ((BaseAbActivity) getActivity()).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            webView.callHandler("shareFun", new OnReturnValue<Object>() {
                                @Override
                                public void onValue(Object retValue) {
                                    showShareDialog(retValue, null);
                                }
                            });

                        }
                    });
                }
            }
        });

        setWebViewListeners();

        // An "apilink_center" page loads only when the user is logged in, and only after the real
        // url has been resolved. When logged out nothing is loaded; the "login" event in
        // onLoginStateChange loads it later.
        if (TextUtils.equals("apilink_center", linkType)) {
            if (UserManager.getInstance().isLogin()) {
                WebUrlHostUtils.getO2ODetailUrl(getContext(), url, new BaseWebUrlHostUtils.OnMatchUrlListener() {
                    @Override
                    public void onGetH5Url(String url) {
                        webView.loadUrl(H5LocalResourceManager.getInstance().resolveUrl(mContext, url));
                    }
                });
            }
        } else {
            webView.loadUrl(H5LocalResourceManager.getInstance().resolveUrl(mContext, url));
        }
        // The visit is recorded even when the load above is deferred or skipped for a logged-out
        // user.
        StatisticsManager.onPageVisit(mContext, url, "ApiLinkH5Frgment", "");
    }


    private void setWebViewListeners() {
        // The header state from extraData is applied before the page loads, so it shows before the
        // page sends its own state.
        applyH5TitleState(extraData);
        webView.setWebViewListener(new CommWebView.WebViewListener() {

            @Override
            public void handleJsRequest(String data, CompletionHandler handler) {
                super.handleJsRequest(data, handler);
                saveUserInfo(data, handler);
            }

            @Override
            public void handleJsCallback(CompletionHandler handler) {
                super.handleJsCallback(handler);
                // Kept after the page asks for it, and completed with 1 on every onResume from
                // then on. It is never cleared, so the page is told about each return to the
                // foreground.
                resumeHandler = handler;
            }

            @Override
            public void onEmptyEvent() {
                super.onEmptyEvent();
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                        // Wechat authorisation runs only for a logged-in user who has a mobile
                        // number and whose wx_bind equals "1".
                        if (!TextUtils.isEmpty(userInfo.getMobile()) && TextUtils.equals(userInfo.getWx_bind(), "1")) {
                            authWeixin();
                        }
                    }
                });
            }

            @Override
            public void handleJsNotify(CompletionHandler handler) {
                super.handleJsNotify(handler);
                // A one-shot handler. onLoginStateChange completes it once with the chosen address
                // and then drops it.
                addressChooseHandler = handler;
            }

            @Override
            public void onShowCustomView2(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView2(view, callback);
                // my_fragment hosts the full-screen view the page asks for; it is emptied again in
                // onCustomViewHidden.
                my_fragment.addView(view);
                my_fragment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCustomViewHidden() {
                super.onCustomViewHidden();
                my_fragment.setVisibility(View.GONE);
                my_fragment.removeAllViews();
            }

            @Override
            public void onJsData(Object o) {
                super.onJsData(o);
                if (getActivity() != null) {
                    FragmentActivity activity = getActivity();
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).setShowClicp(!TextUtils.equals(o.toString(), "0"));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrl(WebView view, String url) {
                // Both branches below return true, so the web view never navigates to these urls
                // itself, even when nothing is opened.
                Uri uri = Uri.parse(url);
                // 高德地图
                if (url.contains("m.amap.com/callAPP") && url.contains("dlat")) {
                    String androidUrl = uri.getQueryParameter("android");
                    if (!TextUtils.isEmpty(androidUrl)) {

                        Uri androidUri = Uri.parse(androidUrl);

                        String dlon = androidUri.getQueryParameter("dlon");
                        String dlat = androidUri.getQueryParameter("dlat");

                        if (!TextUtils.isEmpty(dlat)) {
                            double lat = StringUtils.parseDouble(dlat);
                            double lng = StringUtils.parseDouble(dlon);
                            DialogManager.getInstance(mContext).showNavigationDialog(lat, lng, "");
                        }
                    }
                    return true;
                }

                // The link is consumed even when the package is not installed, so in that case the
                // tap does nothing. NEW_TASK is set on the intent before it starts.
                if (url.contains("pinduoduo://com.xunmeng.pinduoduo")) {
                    if (CommonUtils.isAppInstalled(mContext, "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;
                }

                return super.shouldOverrideUrl(view, url);
            }

            @Override
            public void onReceivedError2(int errorCode, String s, String failUrl) {
                super.onReceivedError2(errorCode, s, failUrl);
                // Only 404 and 500 swap in the error page. The local-resource reload below still
                // runs for every error code, including those two.
                if (errorCode == 404 || errorCode == 500) {
                    webView.loadUrl("http://h5.webapp.example/error.html");
                }
                H5LocalResourceManager.getInstance().reloadLocalPage(mContext, failUrl, url);
            }

            @Override
            public void setLoginSuccessListener(JsBridgeApi.LoginSuccessListener successListener) {
                super.setLoginSuccessListener(successListener);
                loginSuccessListener = successListener;

            }

            @Override
            public void setScanCodeListener(JsBridgeApi.ScanCodeListener listener) {
                super.setScanCodeListener(scanCodeListener);
                scanCodeListener = listener;
            }

            @Override
            public void setCheckLocationListener(JsBridgeApi.CheckLocationListener locationListener) {
                super.setCheckLocationListener(locationListener);
                checkLocationListener = locationListener;
            }

            @Override
            public void onJsDataReceived(Object o) {
                super.onJsDataReceived(o);
                ((Activity) mContext).runOnUiThread(new Runnable() {// 更新界面
                    @Override
                    public void run() {
                        applyH5TitleState(o);
                    }
                });
            }

            @Override
            public void onProgressChanged2(int newProgress) {
                super.onProgressChanged2(newProgress);
                if (mTopProgress != null) {
                    mTopProgress.updateProgress(newProgress);
                }
            }

            @Override
            public void onReceivedTitle2(String title) {
                super.onReceivedTitle2(title);
                if (titleBar != null) {
                    titleBar.setTitle(title);
                }
            }

            @Override
            public void showLoading(boolean showLoading) {
                super.showLoading(showLoading);
                if (showLoading) {
                    showProgressDialog();
                } else {
                    dismissProgressDialog();
                }
            }

            @Override
            public void onUploadFinished() {
                super.onUploadFinished();
                dismissProgressDialog();
            }

            @Override
            public void onJsEvent(Object o) {
                super.onJsEvent(o);
                H5CommBean commBean = JsUtils.toCommBean(o);
                List<String> picUrls = commBean.getPicUrls();
                // A null or empty list stops here with a toast, before any permission is asked.
                if (picUrls == null || picUrls.size() == 0) {
                    ToastUtils.show(mContext, "图片地址为空");
                    return;
                }

                if (getActivity() != null && (getActivity() instanceof BaseAbActivity)) {
                    ((BaseAbActivity) getActivity()).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {
                            showProgressDialog();
                            SharePicUtils.getInstance(mContext).downloadPics(picUrls, true, new SharePicUtils.PicDownSuccessListener() {
                                @Override
                                public void onSuccess(List<String> localPaths) {
                                    dismissProgressDialog();
                                    ToastUtils.show(mContext, "保存本地成功");
                                }
                            });
                        }
                    });
                }
            }

            @Override
            public void startPay(Object payInfo, JsBridgeApi.PayResultListener resultListener) {
                super.startPay(payInfo, resultListener);
                H5CommBean commBean = JsUtils.toCommBean(payInfo);
                // A null parse result becomes an empty bean, so the switch still runs. A payType
                // other than 1 or 2 starts nothing, and resultListener is never called.
                if (commBean == null) {
                    commBean = new H5CommBean();
                }
                PayInfoBean payInfoBean = commBean.getOrderStr();
                String aliOrderStr = commBean.getAliOrderStr();
                int payType = commBean.getPayType();
                switch (payType) {
                    case 1://支付宝
                        PayManager.aliPay(mContext, aliOrderStr, new PayManager.PayListener() {
                            @Override
                            public void onResult(int code, String msg) {
                                if (resultListener != null) {
                                    resultListener.onPayResult(code, msg);
                                }
                            }
                        });
                        break;
                    case 2://微信
                        // Case 2 gets no direct callback; its result comes later as a PayResultMsg
                        // event to onPayResult. The stored listener is never cleared, so every
                        // later PayResultMsg goes to the most recent one.
                        payResultListener = resultListener;
                        PayManager.wxPay(mContext, payInfoBean, null);
                        break;
                }
            }

            @Override
            public void showDialog(int dialogType, Object dialogParams, JsBridgeApi.DialogClickListener listener) {
                super.showDialog(dialogType, dialogParams, listener);
                switch (dialogType) {
                    case 1:
                        showPayDialog(dialogParams, listener);
                        break;
                    case 2:
                        if (getActivity() != null && (getActivity() instanceof BaseAbActivity)) {
                            ((BaseAbActivity) getActivity()).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    showShareDialog(dialogParams, listener);
                                }
                            });
                        }
                        break;
                    case 3:
                        showConfirmDialog();
                        break;
                }

            }
        });
    }


    CompletionHandler resumeHandler;


    @Override
    public void onResume() {
        super.onResume();
        // The page is told first about the foreground and the clipboard text, then the stored
        // resume handler is completed, then the ad manager resumes.
        notifyEnterForeground();
        if (resumeHandler != null) {
            resumeHandler.complete(1);
        }
        AppUnionAdManager.onResume();
    }

    private void notifyEnterForeground() {
        if (webView != null) {
            // The current clipboard text goes to the page each time the fragment resumes. The
            // return value is ignored.
            webView.callHandler("ds_enterForeground", new Object[]{ClipBoardUtil.getClipText(mContext)}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {
                }
            });
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreateView.
        EventBusManager.getInstance().unregister(this);
        AppUnionAdManager.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object o) {
        if (o instanceof EventBusBean) {
            EventBusBean eventBusBean = (EventBusBean) o;
            String type = eventBusBean.getType();
            switch (type) {
                case "login"://登录
                    notifyLoginStatus(1);
                    if (loginSuccessListener != null) {
                        loginSuccessListener.onLoginSuccess(true);
                    }

                    // After login the page is reloaded only for "apilink_center" links, and never
                    // for the integral page. Other pages only get the ds_LoginStatus notice and
                    // the login listener.
                    if (!url.contains("integral/index.html")) {
                        if (TextUtils.equals("apilink_center", linkType)) {
                            WebUrlHostUtils.getO2ODetailUrl(getContext(), url, new BaseWebUrlHostUtils.OnMatchUrlListener() {
                                @Override
                                public void onGetH5Url(String url) {
                                    webView.loadUrl(H5LocalResourceManager.getInstance().resolveUrl(mContext, url));
                                }
                            });
                        }
                    }
                    break;
                case "login_out"://退出登录
                    notifyLoginStatus(0);
                    break;
                case "address_choose_success"://地址选择成功
                    if (addressChooseHandler != null) {
                        // This cast requires the event bean to be an AddressInfoBean. The handler
                        // is dropped after one use, so a second selection with no new request is
                        // ignored.
                        AddressListEntity.AddressInfoBean addressInfoBean = (AddressListEntity.AddressInfoBean) eventBusBean.getBean();
                        String addressJson = new Gson().toJson(addressInfoBean);
                        addressChooseHandler.complete(addressJson);
                        addressChooseHandler = null;
                    }
                    break;
            }
        }
    }


    private void notifyLoginStatus(int status) {
        if (webView != null) {
            webView.callHandler("ds_LoginStatus", new Object[]{status}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {
                }
            });
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultMsg payResultMsg) {
        int payResult = payResultMsg.getPayResult();
        if (payResultListener != null) {
            payResultListener.onPayResult(payResult, payResultMsg.getResultMsg());
        }
    }

    JsBridgeApi.PayResultListener payResultListener;


    CompletionHandler addressChooseHandler;


    JsBridgeApi.ScanCodeListener scanCodeListener;

    JsBridgeApi.LoginSuccessListener loginSuccessListener;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLocation(CheckedLocation checkedLocation) {
        // The page is told only when a location was actually checked.
        if (checkedLocation.isHasChecked()) {
            if (checkLocationListener != null) {
                checkLocationListener.onLocationChecked();
            }
        }
    }

    JsBridgeApi.CheckLocationListener checkLocationListener;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCodeSuccess(ScanCodeBean scanCodeBean) {
        String content = scanCodeBean.getContent();
        // An empty scan result is dropped and the page is not called.
        if (TextUtils.isEmpty(content)) return;

        if (scanCodeListener != null) {
            scanCodeListener.onScanResult(content);
        }
    }


    private void goBackIfPossible() {
        // An index above 0 means there is an earlier entry in the history. On the first page the
        // back button does nothing, and it does not close the screen.
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
        }
    }


    boolean hideTitleBarFlag;
    @BindView(R.id.my_fragment)
    FrameLayout my_fragment;

    ShareMedia shareMedia;

    ShareMedia selectedShareMedia = null;

    private String rawH5Data = "";


    /**
     * Applies the page header state from a JSON-like object. extraData is applied first, then any
     * later data sent by the page. With hideTitleBarFlag set, the header and status bar are hidden
     * and the data is not read at all. A null object changes nothing.
     */
    private void applyH5TitleState(Object o) {
        if (titleBar == null) return;

        if (hideTitleBarFlag) {
            if (ll_webview_title_bar != null) {
                ll_webview_title_bar.setVisibility(View.GONE);
            }
            if (statusbar_bg != null) {
                statusbar_bg.setVisibility(View.GONE);
            }
            return;
        }


        if (o == null) return;

        // The raw data is kept before parsing, even when parsing returns null.
        rawH5Data = o.toString();

        H5TittleStateBean h5TittleStateBean = JsUtils.parseTitleState(o.toString());
        if (h5TittleStateBean != null) {
            String native_headershow = h5TittleStateBean.getNative_headershow();
            String top_link_image = h5TittleStateBean.getTop_link_image();
            String str_link_color = h5TittleStateBean.getStr_link_color();
            String end_link_color = h5TittleStateBean.getEnd_link_color();
            String native_top_words_color = h5TittleStateBean.getNative_top_words_color();
            StringUtils.nonNull(h5TittleStateBean.getTopstyle());
            String titleName = StringUtils.nonNull(h5TittleStateBean.getTitleName());
            int statusBarAppearance = h5TittleStateBean.getStatusBarAppearance();
            String progress_color = StringUtils.nonNull(h5TittleStateBean.getProgress_color());

            //进度条颜色
            if (!TextUtils.isEmpty(progress_color)) {
                if (mTopProgress != null) {
                    mTopProgress.setmColor(progress_color);
                }
            } else {
                AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
                if (mTopProgress != null) {
                    mTopProgress.setmColor(appcfg.getTemplate_color_ci());
                }
            }

            //如果web头部不为空，则显示作为默认头部内容
            if (!TextUtils.isEmpty(titleName)) {
                if (titleBar != null) {
                    titleBar.setTitle(titleName);
                }
            }

            //头部颜色
            if (!TextUtils.isEmpty(top_link_image)) {
                if (titleBar != null) {
                    titleBar.setBgImage(top_link_image, native_top_words_color);
                }
            } else if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                if (titleBar != null) {
                    titleBar.setBgGradientColor(str_link_color, end_link_color, native_top_words_color);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setGradientColor(str_link_color, end_link_color);
                }
            } else {
                if (statusbar_bg != null) {
                    statusbar_bg.setGradientColor("#FFFFFF", "#FFFFFF");
                }
            }

            // Header rules: with the native header shown, the status bar background is always
            // hidden, and hideNativeHeader also hides the header. With the header off,
            // statusBarAppearance 1 means a full-screen page with no status bar background. Any
            // other value shows a status-bar-height background unless hideNativeHeader is set.
            if ("1".equals(native_headershow)) {//显示原生头部
                if (hideNativeHeader) {// 当前activity不显示头部
                    if (ll_webview_title_bar != null) {
                        ll_webview_title_bar.setVisibility(View.GONE);
                    }
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.GONE);
                    }
                } else {
                    if (ll_webview_title_bar != null) {
                        ll_webview_title_bar.setVisibility(View.VISIBLE);
                    }
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.GONE);
                    }
                }
            } else {
                if (ll_webview_title_bar != null) {
                    ll_webview_title_bar.setVisibility(View.GONE);
                }
                if (statusBarAppearance == 1) {//透明状态栏，内容全屏
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.GONE);
                    }
                } else {
                    if (hideNativeHeader) {
                        if (statusbar_bg != null) {
                            statusbar_bg.setVisibility(View.GONE);
                        }
                    } else {
                        if (statusbar_bg != null) {
                            // The height is set to the real status bar height before the view
                            // becomes visible, so it matches the system bar.
                            statusbar_bg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
                        }
                        if (statusbar_bg != null) {
                            statusbar_bg.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

        }
    }

    private void showConfirmDialog() {
        DialogManager.getInstance(mContext).showConfirmDialog("", "", "", "", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
            }
        });
    }


    private boolean hideNativeHeader = false;

    JsBridgeApi.DialogClickListener dialogClickListener;

    List<String> shareImages;

    private void showShareDialog(Object o, JsBridgeApi.DialogClickListener listener) {
        dialogClickListener = listener;
        H5CommBean commBean = JsUtils.toCommBean(o);
        // isShow 0 shares straight to one platform; any other value lets the user pick from
        // ShareDialog.
        Boolean showDialog = commBean.getIsShow() == 0 ? false : true;
        int scene = commBean.getScene();
        String title = commBean.getTitle();
        String desc = commBean.getDesc();
        String url = commBean.getContentUrl();
        shareImages = commBean.getImages();
        String thumb = commBean.getThumb();
        String miniType = commBean.getMiniProgramType();

        if (shareImages == null) shareImages = new ArrayList<>();
        // An empty content url means an image share and gives 1; a non-empty one means a link
        // share and gives 2.
        int shareType = TextUtils.isEmpty(url) ? 1 : 2;//1图片分享 2链接分享

        // scene 5 and scene 4 are handled before isShow is looked at, so the dialog flag does not
        // apply to them.
        if (scene == 5) {//小程序分享
            String miniId = commBean.getMiniId();
            String miniPath = commBean.getMiniPath();
            showProgressDialog();
            ShareManager.shareMiniProgram(getContext(), miniType, title, desc, url, miniPath, miniId, thumb, new BaseShareManager.ShareActionListener() {
                @Override
                public void onShareFinish() {
                    dismissProgressDialog();
                }
            });
            return;
        }

        if (scene == 4) {//系统分享
            if (shareType == 1) {
                SharePicUtils.getInstance(mContext).downloadPics(shareImages, false, new SharePicUtils.PicDownSuccessListener() {
                    @Override
                    public void onSuccess(List<String> localPaths) {
                        ArrayList<Uri> uris = SharePicUtils.getInstance(mContext).toUris(localPaths);
                        // The single-image and multi-image cases need different intent actions. An
                        // empty download result opens nothing.
                        if (uris.size() == 1) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                            shareIntent.setType("image/*");
                            Intent chooser = Intent.createChooser(shareIntent, "分享");
                            startActivity(chooser);

                        } else if (uris.size() > 1) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uris);
                            shareIntent.setType("image/*");
                            Intent chooser = Intent.createChooser(shareIntent, "分享");
                            startActivity(chooser);
                        }
                    }
                });


            } else {
                // A link share on scene 4 opens the system share target directly, with no chooser
                // and no NEW_TASK flag.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
            return;
        }

        if (showDialog) {
            if (shareType == 1) {
                ShareDialog dialog = new ShareDialog(mContext);
                dialog.setListener(new ShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ShareMedia media) {
                        showProgressDialog();
                        SharePicUtils.getInstance(mContext).downloadPics(shareImages, new SharePicUtils.PicDownSuccessListener() {
                            @Override
                            public void onSuccess(List<String> localPaths) {
                                ShareManager.shareImages(mContext, media, title, desc, shareImages, new BaseShareManager.ShareActionListener() {
                                    @Override
                                    public void onShareFinish() {
                                        selectedShareMedia = media;
                                        dismissProgressDialog();
                                    }
                                });// 图片链接分享
                            }
                        });
                    }
                });
                dialog.show();
            } else {//web
                ShareDialog dialog = new ShareDialog(mContext);
                dialog.setListener(new ShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ShareMedia media) {
                        selectedShareMedia = media;
                        ShareManager.shareWeb(getActivity(), media, title, desc, url, thumb);
                    }
                });
                dialog.show();
            }
        } else {//具体某一平台分享
            // scenes 0 to 3 map to a platform. Any other value keeps this default, the same as
            // scene 0.
            shareMedia = ShareMedia.WEIXIN_FRIENDS;
            if (scene == 0) {//微信聊天
                shareMedia = ShareMedia.WEIXIN_FRIENDS;
            } else if (scene == 1) {//微信朋友圈
                shareMedia = ShareMedia.WEIXIN_MOMENTS;
            } else if (scene == 2) {//QQ
                shareMedia = ShareMedia.QQ;
            } else if (scene == 3) {//QQzone
                shareMedia = ShareMedia.QQZONE;
            }
            selectedShareMedia = shareMedia;
            if (shareType == 1) {
                showProgressDialog();
                ShareManager.shareImages(mContext, shareMedia, title, desc, shareImages, new BaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinish() {
                        dismissProgressDialog();
                    }
                });// 图片链接分享
            } else {
                ShareManager.shareWeb(getActivity(), shareMedia, title, desc, url, thumb);
            }
        }

    }

    private void showPayDialog(Object o, JsBridgeApi.DialogClickListener listener) {
        DialogManager.getInstance(mContext).showPayDialog(new DialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int type) {
                listener.onDialogClick(type);
            }
        });
    }

    public void authWeixin() {
        UMShareAPI.get(mContext).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String wxEntityJson = WxUtils.toWxEntityJson(map);
                bindWechat(wxEntityJson);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
            }
        });
    }

    private void bindWechat(String wxInfoJson) {
        RequestManager.mobilebindwx(wxInfoJson, new SimpleHttpCallback<BindWechatEntity>(mContext) {
            @Override
            public void success(BindWechatEntity bindWechatEntity) {
                onBindSuccess(bindWechatEntity);
            }

            public void onBindSuccess(BindWechatEntity bindWechatEntity){
                UserManager.getInstance().requestUserInfo();
                ToastUtils.show(mContext,"绑定成功");
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(mContext, message);
            }
        });
    }


    /**
     * Sends the page's user JSON to be saved. The JS handler is completed with "1" only on
     * success; on error the progress dialog closes and a toast shows, but the handler is never
     * completed.
     */
    private void saveUserInfo(String userJsonInfo, CompletionHandler handler) {
        showProgressDialog();
        RequestManager.editUserInfo("", "", "", "", userJsonInfo, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                UserManager.getInstance().requestUserInfo();
                ToastUtils.show(mContext, "保存成功");
                handler.complete("1");
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(mContext, message);
            }

        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is destroyed with the view and set to null. The null checks in
        // notifyEnterForeground, notifyLoginStatus and onActivityResult rely on this.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            // Activity results are passed on so the web view gets results for activities it
            // started.
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }
}
