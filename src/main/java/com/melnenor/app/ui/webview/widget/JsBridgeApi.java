/*
 * Lets H5 pages in a CommWebView call native features through dsbridge. Each public
 * @JavascriptInterface method takes the page's argument as an Object and a CompletionHandler that
 * carries the result back to JavaScript. Most methods parse the argument, often with
 * JsUtils.toCommBean into an H5CommBean, and then call a manager to open a screen, show a dialog,
 * send a request, play an ad or read device state. Results that arrive later, such as login, scan,
 * photo upload, location, pay or dialog clicks, go through a listener or handler stored on the web
 * view's listener, which the hosting screen invokes. Many methods cast the view's context to
 * Activity or BaseAbActivity, so the bridge expects to live inside such an activity.
 */
package com.melnenor.app.ui.webview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.CommonConstant;
import com.belrovio.base.BaseAbActivity;
import com.belrovio.config.CommonConstants;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.AlibcManager;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.LocationManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.UserManager;
import com.belrovio.manager.appupdate.AppDownLoadManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.AppCheckUtils;
import com.belrovio.util.BaseWebUrlHostUtils;
import com.belrovio.util.CheckBeiAnUtils;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.JsonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.MD5Utils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.google.gson.Gson;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.me.iwf.photopicker.PhotoPicker;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.AppConstants;
import com.melnenor.app.entity.GoodsRankParamEntity;
import com.melnenor.app.entity.comm.H5CommBean;
import com.melnenor.app.entity.comm.OuterLinkEntity;
import com.melnenor.app.entity.liveOrder.AddressDefaultEntity;
import com.melnenor.app.entity.user.OutLinkUserInfoEntity;
import com.melnenor.app.manager.MeiqiaManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.TkJumpAppUtils;
import com.melnenor.app.ui.webview.ApiLinkH5Activity;
import com.melnenor.app.util.MentorWechatUtil;
import com.melnenor.app.util.WebUrlHostUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 核心业务 H5 js 桥接 主逻辑
 */

public class JsBridgeApi {

    /**
     * Taken once from the web view in the constructor. It is used for toasts, dialogs and page
     * launches, and it is cast to Activity or BaseAbActivity wherever a method needs the UI
     * thread, a finish, or a permission manager.
     */
    private Context context;
    /**
     * Its getWebViewListener() is where deferred work is parked. Handlers and callbacks stored
     * there are completed by the host screen, not by this class.
     */
    private CommWebView webView;
    /**
     * The only field that changes after construction. checkBeian's success callback sets it to
     * true and the BeiAnListener.isChecked() override reads it back. Nothing here resets it, so it
     * lasts for the life of this bridge instance.
     */
    private boolean beianChecked = false;

    /**
     * The context is read from the view at construction time and is never refreshed afterwards.
     */
    protected JsBridgeApi(CommWebView webView) {
        this.webView = webView;
        context = webView.getContext();
    }

    @JavascriptInterface
    public void getAppCfg(Object arg, CompletionHandler handler) throws JSONException {
        // The arg is ignored. The cached config is serialized with Gson and returned at once. A
        // null config becomes the JSON text "null".
        AppConfigEntity appConfigEntity = AppConfigManager.getInstance().getAppConfig();
        Gson gson = new Gson();
        handler.complete(gson.toJson(appConfigEntity));
    }

    @JavascriptInterface
    public void getUserInfo(Object arg, CompletionHandler handler) {
        // Synchronous like getAppCfg: the current in-memory user info goes back as Gson JSON, with
        // no network call.
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();

        Gson gson = new Gson();
        String json = gson.toJson(userInfo);

        handler.complete(json);

    }

    @JavascriptInterface
    public void getH5UserInfo(Object arg, CompletionHandler handler) {
        // The page gets the server's raw response JSON from dataJson, not the parsed entity.
        // success and error only defer to the base callback, so on error this method never
        // completes the handler.
        RequestManager.getOutLinkUserInfo(new SimpleHttpCallback<OutLinkUserInfoEntity>(context) {

            @Override
            public void success(OutLinkUserInfoEntity outLinkUserInfoEntity) {
                super.success(outLinkUserInfoEntity);

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }

            @Override
            public void dataJson(String json) {
                super.dataJson(json);
                handler.complete(json);

            }
        });
    }

    @JavascriptInterface
    public void logout(Object arg, CompletionHandler handler) {
        // Logs the user out through UserManager. Nothing is sent back through the handler.
        UserManager.getInstance().logout(context);
    }

    @JavascriptInterface
    public void copyToClipboard(Object arg, CompletionHandler handler) {
        final Object data = arg;
        // A null arg does nothing. Any other value is copied as its toString(), and an empty
        // string is still copied, only without the toast.
        if (data != null) {
            ClipBoardUtil.copy(context, data.toString());

            if (!TextUtils.isEmpty(data.toString())) {
                ToastUtils.show(context, "已复制到剪切板");
            }


        }
    }


    /**
     * Already-installed apps win over downloads: when the page names a package that is installed,
     * its launch intent is started and no download happens. All four fields pass through
     * emptyIfNull, so the isEmpty checks below never see null.
     */
    @JavascriptInterface
    public void downloadApk(Object arg, CompletionHandler handler) {
        final Object data = arg;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                H5CommBean h5CommBean = JsUtils.toCommBean(data);
                String appName = StringUtils.emptyIfNull(h5CommBean.getAppName());
                String iconUrl = StringUtils.emptyIfNull(h5CommBean.getIcon());
                String apkUrl = StringUtils.emptyIfNull(h5CommBean.getUrl());
                String packageName = StringUtils.emptyIfNull(h5CommBean.getPackageName());
                // The installed check runs only when a package name was supplied. With an empty
                // name the method goes straight to URL validation.
                if (!TextUtils.isEmpty(packageName)) {
                    if (AppCheckUtils.isInstalled(context, packageName)) {
                        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                        context.startActivity(intent);
                        return;
                    }
                }
                if (TextUtils.isEmpty(apkUrl) || !apkUrl.contains("apk")) {
                    ToastUtils.show(context, "下载地址有误");
                    return;
                }
                AppDownLoadManager downloadManager = AppDownLoadManager.getInstance();
                downloadManager.download(context, apkUrl, appName, iconUrl);
                // Hands the singleton download manager to the web view listener, so the host
                // screen can reach the download this call started.
                webView.getWebViewListener().setDownloadManager(downloadManager);
            }
        });

    }

    @JavascriptInterface
    public void getDefaultAddress(Object arg, CompletionHandler handler) {
        // The page always gets an answer. It receives "" on request error or when the entity has
        // no address, and otherwise the address object as Gson JSON.
        RequestManager.getDefaultAddress(new SimpleHttpCallback<AddressDefaultEntity>(context) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                handler.complete("");
            }

            @Override
            public void success(AddressDefaultEntity addressDefaultEntity) {
                super.success(addressDefaultEntity);
                if (addressDefaultEntity.getAddress() == null) {
                    handler.complete("");
                } else {
                    Gson gson = new Gson();
                    String json = gson.toJson(addressDefaultEntity.getAddress());
                    handler.complete(json);
                }
            }
        });
    }

    @JavascriptInterface
    public void setPageLifeListener(Object arg, CompletionHandler handler) {
        // Nothing is returned now. The handler is stored on the listener, and the host decides
        // when to complete it.
        webView.getWebViewListener().handleJsCallback(handler);
    }

    @JavascriptInterface
    public void showIntegralNotifyToast(Object arg, CompletionHandler handler) {
        final Object data = arg;
        // A null argument is ignored before any UI work is queued. Parsing happens inside the
        // Runnable, on the UI thread.
        if (data == null) {
            return;
        }
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                H5CommBean h5CommBean = JsUtils.toCommBean(data.toString());
                String pointTitle = h5CommBean.getTitle();
                String pointValue = h5CommBean.getScore();
                String unitText = h5CommBean.getUnitText();
                // Title, score and unit text go to the integral toast unchanged, nulls included,
                // because no emptyIfNull is applied here.
                ToastUtils.showIntegralToast(context, pointTitle, pointValue, unitText);
            }
        });
    }


    @JavascriptInterface
    public void showIntegralNotifyDialog(Object arg, CompletionHandler handler) {
        // Returns silently on a null argument, a null context, or an activity that is finishing. A
        // context that is not an Activity also shows nothing, because the dialog is only queued
        // inside the instanceof branch.
        final Object data = arg;
        if (data == null) {
            return;
        }
        final Context activity = context;
        if (activity == null) {
            return;
        }
        if (activity instanceof Activity) {
            if (((Activity) activity).isFinishing()) {
                return;
            }

            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    H5CommBean h5CommBean = JsUtils.toCommBean(data.toString());
                    String pointTitle = h5CommBean.getTitle();
                    String pointValue = h5CommBean.getScore();
                    String unitText = h5CommBean.getUnitText();
                    // Both ad switches are read once, when the dialog is built. The same values
                    // then control whether the dialog offers the video and native-ad areas and are
                    // passed on to the ad calls.
                    boolean showNativeAd = AppUnionAdManager.isAdEnabled(CommonConstants.UnionAdConfig.INTEGRAL_NATIVE_AD);
                    boolean showRewardAd = AppUnionAdManager.isAdEnabled(CommonConstants.UnionAdConfig.INTEGRAL_REWARD_AD);
                    DialogManager.getInstance(context).showIntegralNotifyDialog(pointTitle, pointValue, unitText, showRewardAd,
                            showNativeAd, new DialogManager.OnIntegralNotifyDialogListener() {
                                @Override
                                public void onPlayVideoClick(Dialog dialog) {
                                    // The page's handler is completed only from onReward, with
                                    // true. The dialog is dismissed on reward or on failure, and
                                    // onShow does nothing.
                                    AppUnionAdManager.playRewardVideo(context, showRewardAd, new OnAdPlayListener() {
                                        @Override
                                        public void onShow() {

                                        }

                                        @Override
                                        public void onReward() {
                                            // The handler is completed before the dialog is
                                            // dismissed.
                                            handler.complete(true);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onFail() {
                                            dialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onShowNativeAd(ViewGroup adViewLayout) {
                                    // The dialog supplies the container, and showNativeAd fills it
                                    // only according to the native-ad switch captured above.
                                    AppUnionAdManager.showNativeAd(context, showNativeAd, adViewLayout);
                                }
                            });
                }
            });
        }
    }

    @JavascriptInterface
    public void openRewardVideoAD(Object arg, CompletionHandler handler) {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading indicator goes up before the ad request starts. onShow and onFail
                // take it down, and onFail also shows a retry toast.
                webView.getWebViewListener().showLoading(true);
                AppUnionAdManager.playRewardVideo(context, true, new OnAdPlayListener() {
                    @Override
                    public void onShow() {
                        webView.getWebViewListener().showLoading(false);
                    }

                    @Override
                    public void onReward() {
                        // The page is told true only once the reward is granted. A failed play
                        // shows a toast but never completes the handler.
                        handler.complete(true);
                    }

                    @Override
                    public void onFail() {
                        webView.getWebViewListener().showLoading(false);
                        ToastUtils.show(context, "播放失败,请稍后再试~");
                    }
                });
            }
        });
    }


    @JavascriptInterface
    public void openAddressListPage(Object arg, CompletionHandler handler) {
        // Registers the handler first so the host can notify the page later. When present, arg
        // must be a Boolean because of the cast below; a null arg means false.
        webView.getWebViewListener().handleJsNotify(handler);
        Boolean isPush = false;
        if (arg != null) {
            isPush = (Boolean) arg;
        }
        PageManager.openAddressList(context, isPush);
    }


    @JavascriptInterface
    public void postPayResult(Object arg, CompletionHandler handler) {

        // Posts the pay-result event before finishing the hosting activity. The page's handler is
        // never completed.
        EventBusManager.getInstance().post(new EventBusBean("order_has_pay_result"));
        ((Activity) context).finish();
    }

    @JavascriptInterface
    public void getClipDataStr(Object arg, CompletionHandler handler) {
        // Reads the clipboard text synchronously and returns it as is, which may be null or empty.
        String str = ClipBoardUtil.getText(context);
        handler.complete(str);
    }

    @JavascriptInterface
    public void getToken(Object arg, CompletionHandler handler) {
        // Returns the stored login token string directly to the page.
        String str = UserManager.getInstance().getToken();
        handler.complete(str);
    }


    @JavascriptInterface
    public void openNativePage(Object arg, CompletionHandler handler) {
        // A null arg gives a toast. Otherwise the arg's string form is parsed as RouteInfoBean
        // JSON, and Gson returns null for an empty string, which ends here silently.
        if (arg == null) {
            ToastUtils.show(context, "跳转信息为空");
            return;
        }
        Gson gson = new Gson();
        RouteInfoBean routeInfoBean = gson.fromJson(arg.toString(), RouteInfoBean.class);
        if (routeInfoBean == null) {
            return;
        }
        PageManager.openRoute(context, routeInfoBean);
    }

    @JavascriptInterface
    public void openPage(Object arg, CompletionHandler handler) {
        final Object data = arg;

        // Maps an H5 page name to a native screen. The name comes from getPage() and optional
        // extras from getParams().
        H5CommBean commProtocol = JsUtils.toCommBean(data);
        String pageUrl = commProtocol.getPage();
        H5CommBean.H5ParamsBean params = commProtocol.getParams();
        if (TextUtils.isEmpty(pageUrl)) {
            ToastUtils.show(context, "页面不存在指向");
            return;
        }
        //无参数跳转
        if (params == null) {
            // Replacing missing params with an empty bean lets every case below call getters
            // without null checks.
            params = new H5CommBean.H5ParamsBean();
        }
        // The name is prefixed before matching, so page "LoginPage" hits "/android/LoginPage". Any
        // unmatched name, for example "OrderPage", falls to the default case and is routed as a
        // "native" RouteInfoBean carrying the raw name "OrderPage".
        switch ("/android/" + pageUrl) {
            case "/android/LoginPage":
                PageManager.openLogin(context);
                // The handler is completed with true only from the login-success callback, and the
                // boolean it receives is ignored.
                webView.getWebViewListener().setLoginSuccessListener(new LoginSuccessListener() {
                    @Override
                    public void onLoginSuccess(boolean isLogin) {

                        handler.complete(true);
                    }
                });
                break;
            case "/android/BindPhonePage":
                // Requires login. Without a mobile number the edit-phone page opens with 0, and
                // with one the check-phone page opens.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        String phoneNum = UserManager.getInstance().getUserInfo().getMobile();
                        if (TextUtils.isEmpty(phoneNum)) {
                            PageManager.openEditPhone(context, 0);
                        } else {
                            PageManager.openCheckPhone(context);
                        }
                    }
                });
                break;
            case "/android/H5Page":
                PageManager.openApiLinkMatched(context, params.getNewH5Url(), params.getNewH5Title(), params.getNewH5Ext_data());
                break;
            case "/android/BindZfbPage":
                // A user with no mobile number is sent to edit-phone first. Only a user with a
                // number reaches the bind page, called with the fixed arguments 1, null and 0.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        String phoneNum = UserManager.getInstance().getUserInfo().getMobile();
                        if (TextUtils.isEmpty(phoneNum)) {
                            PageManager.openEditPhone(context, 0);
                        } else {
                            PageManager.openBindZfb(context, 1, null, 0);
                        }
                    }
                });
                break;
            case "/android/CommodityPlatePage":
                PageManager.openPlateCommodityType(context, params.getPlateTitle(), params.getPlateId());
                break;
            case "/android/FeaturePage":
                PageManager.openFeature(context, params.getPlateId(), params.getPlateTitle());
                break;
            case "/android/AlibcH5Page":
                PageManager.openAlibcLinkH5(context, params.getNewH5Url(), params.getNewH5Title());
                break;
            case "/android/BindWxAuthPage":
                // Does not open a page here. It only forwards an empty event to the listener.
                webView.getWebViewListener().onEmptyEvent();
                break;
            case "/android/TaoBaoAuthPage":
                boolean alibcAuthed = AlibcManager.getInstance(context).isLogin();
                // Login is attempted only when AlibcManager reports no login. If already logged
                // in, nothing happens and no toast appears.
                if (!alibcAuthed) {
                    AlibcManager.getInstance(context).login(new AlibcManager.OnLoginCallback() {
                        @Override
                        public void onSuccess() {
                            ToastUtils.show(context, "淘宝授权成功");
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.show(context, "淘宝授权失败");
                        }
                    });
                }
                break;

            case "/android/SearchPage":
                PageManager.openCommoditySearchIndex(context,params.getSearchType());
                break;
            case "/android/EditWechatPage":
                final UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    // Does nothing when there is no user info. The confirmed text and the handler
                    // go to handleJsRequest, so the host decides what the page finally receives.
                    DialogManager.getInstance(context).showEditWechatDialog(userInfo.getWechat_id(), new DialogManager.OnEditInfoClickListener() {
                        @Override
                        public void onConfirm(String text) {
                            webView.getWebViewListener().handleJsRequest(text, handler);
                        }
                    });
                }
                break;
            case "/android/CustomShopGoodsTypePage":
                PageManager.openCustomShopGoodsType(context, params.getShop_goods_type_title(), params.getShop_goods_type_id(), false, "");
                break;
            case "/android/CustomShopStorePage":
                PageManager.openCustomShopStore(context, params.getShop_store_id());
                break;
            case "/android/CustomShopGoodsDetailsPage":
                // Only upgrade_goods == 1 opens the promo variant. Its three string params are
                // converted with StringUtils.toInt using 0 as the fallback value; any other value
                // opens the plain details page with "" and 0.
                if (params.getUpgrade_goods() == 1) {
                    PageManager.openCustomShopGoodsDetailsPromo(context, params.getShop_goods_id(), params.getUpgrade_goods(), StringUtils.toInt(params.getPromotion_type(), 0),
                            StringUtils.toInt(params.getPromotion_level(), 0), StringUtils.toInt(params.getUpgrade_goods_type(), 0));
                } else {
                    PageManager.openCustomShopGoodsDetails(context, params.getShop_goods_id(), "", 0);
                }
                break;
            case "/android/CommodityDetailsPage":
                // Only the type field is converted to int, with fallback 0. The other params pass
                // through as strings.
                PageManager.openCommodityDetailsFull(context, params.getOrigin_id(), StringUtils.toInt(params.getType(), 0), params.getFrom(), params.getWelfare_id(),  params.getIntro(), params.getShop_id
                                (), params.getSearch_id(), params.getQuan_id());
                break;
            case "/android/WithdrawMoneyPage":
                PageManager.openWithdraw(context, StringUtils.toInt(params.getWithdrawType(), 0), params.getWithdrawMoney());
                break;
            case "/android/MaterialPage":
                // The robot flag is true only for an exact "robot" from value. Null, empty and any
                // other text all give false.
                boolean isRobotIntent = !TextUtils.isEmpty(params.getFrom()) && params.getFrom().equals("robot");
                PageManager.openMaterialPage(context, "素材", isRobotIntent);
                break;
            default:
                String comType="native";
                String comParams="";
                // Unknown names become a route of type "native" whose target is the page name and
                // whose params are "".
                PageManager.openRoute(context, new RouteInfoBean(comType,pageUrl,comParams,"",null));
                break;
        }
    }

    @JavascriptInterface
    public void openBuyLink(Object arg, CompletionHandler handler) {
        final Object data = arg;
        H5CommBean h5CommBean = JsUtils.toCommBean(data);

        // Dispatches on the numeric platform type. Types 1 and 2 share AlibcManager.openUrl, 3
        // opens the URL externally, 4 and 9 use their dedicated app-or-web helpers, and every
        // other value uses the package name supplied by the page.
        int platformType = h5CommBean.getType();
        String h5Url = h5CommBean.getUrl();
        String appSchemeUrl = h5CommBean.getDeepUrl();
        String packageName;
        switch (platformType) {
            case 1:
            case 2:
                AlibcManager.getInstance(context).openUrl(h5Url);
                break;
            case 3:
                openH5Url(h5Url);
                break;
            case 4:
                openPddOrPage(h5Url, appSchemeUrl);
                break;
            case 9:
                openVipshopOrPage(h5Url, appSchemeUrl);
                break;
            default:
                // The package name is read only in the default branch. The fixed-type helpers use
                // their own package constants.
                packageName = StringUtils.emptyIfNull(h5CommBean.getPackageName());
                openAppOrPage(h5Url, appSchemeUrl, packageName);
                break;
        }

    }


    private void openAppOrPage(String h5Url, String appSchemeUrl, String packageName) {

        // If the named package is installed, the deep link opens in that app. Otherwise the web
        // URL opens through openAlibcLinkNoHookFlag with an empty title and true.
        if (AppCheckUtils.isInstalled(context, packageName)) {
            Intent jumpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appSchemeUrl));
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the context is not an
            // Activity.
            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(jumpIntent);
        } else {
            PageManager.openAlibcLinkNoHookFlag(context,h5Url,"",true);
        }
    }

    private void openVipshopOrPage(String h5Url, String appSchemeUrl) {
        // Same shape as openAppOrPage, except the package checked is the fixed
        // AppCheckUtils.PackNameValue.Vipshop constant rather than one from the page.
        if (AppCheckUtils.isInstalled(context, AppCheckUtils.PackNameValue.Vipshop)) {
            Intent jumpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appSchemeUrl));
            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(jumpIntent);
        } else {
            PageManager.openAlibcLinkNoHookFlag(context,h5Url,"",true);
        }
    }

    private void openH5Url(String h5Url) {
        // For either value of CommonConstants.H5_LINK_FLAG, the URL is opened through
        // PageManager.openExternalUri.
        if (!CommonConstants.H5_LINK_FLAG) {
            PageManager.openExternalUri(context, h5Url);
        } else {
            PageManager.openExternalUri(context, h5Url);
        }
    }


    private void openPddOrPage(String h5Url, String appSchemeUrl) {

        // An empty deep link goes straight to the web fallback, before any install check. An
        // installed app with a usable link gets the view intent; otherwise the web fallback opens.
        if (TextUtils.isEmpty(appSchemeUrl)) {
            PageManager.openAlibcLinkNoHookFlag(context,h5Url,"",true);
            return;
        }

        if (AppCheckUtils.isInstalled(context, AppCheckUtils.PackNameValue.PDD)) {
            Intent jumpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(appSchemeUrl));
            jumpIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(jumpIntent);
        } else {
            PageManager.openAlibcLinkNoHookFlag(context,h5Url,"",true);
        }
    }

    @JavascriptInterface
    public void checkUserPID(Object arg, CompletionHandler handler) {
        // The request result is not passed back to the page. The error override does not call
        // super, so the base class's error handling is skipped.
        RequestManager.checkUserPID(new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);

            }

            @Override
            public void error(int code, String msg) {

            }
        });
    }

    @JavascriptInterface
    public void checkAppInfo(Object arg, CompletionHandler handler) {
        // Like getH5UserInfo, the page receives the raw response JSON from dataJson. Errors fall
        // to the base class and leave the handler uncompleted.
        RequestManager.checkAppinfo(new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
            }

            @Override
            public void dataJson(String json) {
                super.dataJson(json);
                handler.complete(json);
            }
        });
    }


    @JavascriptInterface
    public void openKefuPage(Object arg, CompletionHandler handler) {

        // Starts a chat through MeiqiaManager only after the login check reports a logged-in user.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                MeiqiaManager.create(context).startChat();
            }
        });

    }

    @JavascriptInterface
    public void showTutorWxDialog(final Object arg, CompletionHandler handler) {

        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // A null arg becomes "". Otherwise the arg's string form is passed unparsed to
                // MentorWechatUtil, which makes the request.
                String params = arg == null ? "" : arg.toString();
                new MentorWechatUtil(context, params).requestMentorWechat();
            }
        });

    }

    @JavascriptInterface
    public void openLinkByAlias(Object arg, CompletionHandler handler) {
        // A null or empty alias gives a toast and no request. The alias is then resolved to a link
        // list on the server.
        if (arg == null || TextUtils.isEmpty(arg.toString())) {
            ToastUtils.show(context, "别名不能为空");
            return;
        }
        final String aliasName = arg.toString();
        RequestManager.nativeOuterLink(aliasName, new SimpleHttpCallback<OuterLinkEntity>(context) {
            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            @Override
            public void success(OuterLinkEntity outerLinkEntity) {
                super.success(outerLinkEntity);
                // Only the first entry of a non-empty list is used. A null or empty list, or an
                // entry with an empty address_url, ends silently.
                List<OuterLinkEntity.OuterLinkInfo> pagesList = outerLinkEntity.getList();
                if (pagesList != null) {
                    if (pagesList.size() > 0) {
                        final OuterLinkEntity.OuterLinkInfo pageInfoBean = pagesList.get(0);
                        final String h5Url = pageInfoBean.getAddress_url();
                        if (TextUtils.isEmpty(h5Url)) {
                            return;
                        }
                        // login_status 1 means the page opens only after the login check passes;
                        // any other value, for example 0, opens it directly. In both cases the
                        // alias name is used as the title.
                        if (pageInfoBean.getLogin_status() == 1) {
                            LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                                @Override
                                public void onLogin() {

                                    PageManager.openApiLinkMatched(context, h5Url,
                                            pageInfoBean.getAlias_name(), pageInfoBean.getExt_data());
                                }
                            });
                        } else {

                            PageManager.openApiLinkMatched(context, h5Url,
                                    pageInfoBean.getAlias_name(), pageInfoBean.getExt_data());
                        }
                    }

                }

            }
        });


    }


    @JavascriptInterface
    public void photoPreview(Object arg, CompletionHandler handler) {
        // Returns without action when there are no images.
        H5CommBean h5CommBean = JsUtils.toCommBean(arg);
        int currentIndex = h5CommBean.getImageCurrentIndex();
        List<String> picUrls = h5CommBean.getImages();
        if (picUrls == null || picUrls.size() == 0) {
            return;
        }
        // Indices at or beyond the list size reset to 0, so index 5 with 3 images shows the first
        // image. Indices below the size are kept as given.
        if (currentIndex >= picUrls.size()) {
            currentIndex = 0;
        }
        // The image list is cast to ArrayList for the builder. The viewer hides delete, shows
        // save, and starts from the hosting activity.
        PhotoPreview.builder()
                .setPhotos((ArrayList<String>) picUrls)
                .setCurrentItem(currentIndex)
                .setShowDeleteButton(false)
                .setShowSaveButton(true)

                .start((Activity) context);
    }

    @JavascriptInterface
    public void uploadLocalPhoto(Object arg, CompletionHandler handler) {
        ((BaseAbActivity) context).getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                ((BaseAbActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PhotoPicker.builder()
                                .setPhotoCount(1)
                                .setShowCamera(true)
                                .setShowGif(false)
                                .setPreviewEnabled(true)
                                .start((Activity) context, 233);
                    }
                });
            }
        });
        // Registered right away, whatever the permission outcome. The page's handler completes
        // only when the host calls onPhotoUploaded with the uploaded URL.
        webView.getWebViewListener().setUploadPhotoListener(new UploadPhotoListener() {
            @Override
            public void onPhotoUploaded(String uploadUrl) {
                handler.complete(uploadUrl);
            }
        });
    }

    @JavascriptInterface
    public void closePage(Object arg, CompletionHandler handler) {
        ((Activity) context).finish();
    }


    @JavascriptInterface
    public void showLoading(final Object isTrans, CompletionHandler handler) {
        // Only the exact text "1" turns on the first mode of showLoading. "0", "true" or any other
        // string passes false.
        final String msg = isTrans.toString();
        webView.getWebViewListener().showLoading(TextUtils.equals("1", msg));

    }

    @JavascriptInterface
    public void hideLoading(Object arg, CompletionHandler handler) {
        // Always passes false, the same call showLoading makes for non-"1" arguments.
        webView.getWebViewListener().showLoading(false);
    }

    @JavascriptInterface
    public void callPhone(Object arg, CompletionHandler handler) {
        // An empty number ends silently. Otherwise the call happens only after the user confirms
        // the dialog and call permission is granted; cancel does nothing.
        final String phone = arg.toString();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        DialogManager.getInstance(context).showConfirmDialog("", "您将拨打电话：" + phone, "取消", "拨打", new DialogManager.OnClickListener() {

            @Override
            public void onConfirm() {
                ((BaseAbActivity) context).getPermissionManager().requestCallPhonePermission(new PermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        CommonUtils.callPhone((Activity) context,phone);
                    }
                });

            }

            @Override
            public void onCancel() {

            }
        });
        // Runs right after the confirm dialog is requested, whether or not the user confirms.
        webView.getWebViewListener().showLoading(false);
    }

    @JavascriptInterface
    public void scanCode(Object arg, CompletionHandler handler) {
        // Opens the scanner with false and registers the listener in the same call. The page's
        // handler completes with whatever text the host passes to onScanResult.
        PageManager.openScanCapture(context, false);
        webView.getWebViewListener().setScanCodeListener(new ScanCodeListener() {
            @Override
            public void onScanResult(String qrcode) {
                handler.complete(qrcode);
            }
        });
    }

    @JavascriptInterface
    public void showToast(final Object arg, CompletionHandler handler) {
        // Shows the argument's string form as a toast.
        ToastUtils.show(context, arg.toString());
    }

    @JavascriptInterface
    public void setHeader(final Object arg, CompletionHandler handler) {
        // Forwards the raw argument to the listener, which decides how the header data is applied.
        webView.getWebViewListener().onJsDataReceived(arg);
    }

    @JavascriptInterface
    public void showDialog(final Object arg, CompletionHandler handler) {
        // Dialog type 3 with no click listener, so the page gets no reply. showPayDialog uses type
        // 1 and shareAction type 2.
        webView.getWebViewListener().showDialog(3, arg, null);
    }

    @JavascriptInterface
    public void payInputPwd(final Object arg, CompletionHandler handler) {
        H5CommBean h5CommBean = JsUtils.toCommBean(arg);
        // Shows the pay password dialog with content and amount from the argument. The entered
        // password is MD5-hashed before completing, so the page receives the hash, not the digits.
        // Cancel leaves the handler uncompleted.
        DialogManager.getInstance(context).showPayPasswordDialog(h5CommBean.getPayPwdContent(), h5CommBean.getPayPwdMoney(), new DialogManager.OnNumberPayClickListener() {
            @Override
            public void onInputFinish(String password) {
                password = MD5Utils.md5(password);
                handler.complete(password);
            }

            @Override
            public void onCancel() {

            }

        });
    }

    @JavascriptInterface
    public void payInfo(Object arg, CompletionHandler handler) {
        // The raw argument goes to the host's startPay. On the result, a non-empty message is
        // toasted first, then the numeric result code is returned to the page.
        webView.getWebViewListener().startPay(arg, new PayResultListener() {
            @Override
            public void onPayResult(int resultCode, String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtils.show(context, message);
                }
                handler.complete(resultCode);
            }
        });
    }

    @JavascriptInterface
    public void showPayDialog(Object args, CompletionHandler handler) {

        // Dialog type 1. The index of the tapped option is returned to the page unchanged.
        webView.getWebViewListener().showDialog(1, args, new DialogClickListener() {
            @Override
            public void onDialogClick(int index) {
                handler.complete(index);
            }
        });
    }

    @JavascriptInterface
    public void shareAction(Object args, CompletionHandler handler) {
        final String platform = args.toString();
        // The argument's string form is used as the platform value for dialog type 2. The tapped
        // index goes back to the page.
        webView.getWebViewListener().showDialog(2, platform, new DialogClickListener() {
            @Override
            public void onDialogClick(int index) {
                handler.complete(index);
            }
        });

    }

    @JavascriptInterface
    public void openMiniProgram(Object args, CompletionHandler handler) {
        // Launches a mini program through the WeChat open SDK. A null argument or an empty miniId
        // gives a toast and no request; the path is set only when non-empty.
        if (args != null) {
            H5CommBean h5CommBean = JsUtils.toCommBean(args.toString());
            String miniId = h5CommBean.getMiniId();
            String miniPath = h5CommBean.getMiniPath();
            String miniProgramType = h5CommBean.getMiniProgramType();

            if (TextUtils.isEmpty(miniId)) {
                ToastUtils.show(context, "小程序Id不能为空");
                return;
            }
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniId;

            if (!TextUtils.isEmpty(miniPath)) {
                req.path = miniPath;
            }
            // An empty type leaves miniprogramType at the request's default. Any other
            // unrecognised non-empty value, such as "release" or "dev", maps to 0.
            if (!TextUtils.isEmpty(miniProgramType)) {
                // 1: test, 2: preview, 0: release
                if (TextUtils.equals(miniProgramType, "test")) {
                    req.miniprogramType = 1;
                } else if (TextUtils.equals(miniProgramType, "preview")) {
                    req.miniprogramType = 2;
                } else {
                    req.miniprogramType = 0;
                }

            }
            // Sends the request without passing any result back to the page.
            api.sendReq(req);
        } else {
            ToastUtils.show(context, "小程序信息不能为空");
        }
    }

    @JavascriptInterface
    public void downloadPics(Object params, CompletionHandler handler) {
        // Forwards the raw argument to the host's onJsEvent, which carries out the work.
        webView.getWebViewListener().onJsEvent(params);
    }

    @JavascriptInterface
    @Deprecated
    public void jumpThirdAppPage(Object args, CompletionHandler handler) {
        // A null argument is ignored. Otherwise the URL from the JSON is opened through
        // openPageByType with type 1.
        if (args == null) {
            return;
        }
        Gson gson = new Gson();
        H5CommBean h5CommBean = gson.fromJson(args.toString(), H5CommBean.class);
        String url = h5CommBean.getUrl();
        PageManager.openPageByType(context, 1, url);
    }


    @JavascriptInterface
    public void getClientAppState(Object params, CompletionHandler handler) {

        // isHomeTab is true for every context that is not an ApiLinkH5Activity.
        boolean isH5Activity = context instanceof ApiLinkH5Activity;
        boolean isHomeTab = !isH5Activity;

        // The status bar height is converted from px to dp before it is reported. "version" is
        // always "", and "codeVerson" is a fixed string.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("AppType", "Android");

            jsonObject.put("version", "");
            
            jsonObject.put("codeVerson", "v2.6.5.20210416");
            jsonObject.put("AppVersion", CommonConstants.APP_VERSION);
            jsonObject.put("SdkVersion", android.os.Build.VERSION.SDK_INT);
            jsonObject.put("statusH", ScreenUtils.px2dp(context, ScreenUtils.getStatusBarHeight(context)));
            jsonObject.put("isHomeTab", isHomeTab);

            // JSONObject.put with a null value removes the key, so replacing a null or empty IMEI
            // or OAID with "" keeps both keys in the output.
            String imei = CommonConstant.IMEI;

            if (TextUtils.isEmpty(imei)) {
                imei = "";
            }

            String oaid = CommonConstant.OAID;
            if (TextUtils.isEmpty(oaid)) {
                oaid = "";
            }
            jsonObject.put("imei", imei);
            jsonObject.put("oaid", oaid);

            // Completes only when every put succeeded. On JSONException the stack trace is printed
            // and the page gets no reply.
            handler.complete(jsonObject.toString());


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @JavascriptInterface
    public void locationNavigation(Object params, CompletionHandler handler) {

        H5CommBean h5CommBean = JsUtils.toCommBean(params);
        double lat = h5CommBean.getLat();
        double lon = h5CommBean.getLon();
        String locationName = h5CommBean.getAddress();
        // A coordinate that is exactly 0 counts as invalid. For example, lat 0.0 with lon 116.4
        // shows an error toast and opens no map.
        if (lat == 0 || lon == 0) {
            ToastUtils.show(context, "位置信息错误");
            return;
        }

        PageManager.openMapNavigation(context, lat, lon, locationName);
    }


    @JavascriptInterface
    public void checkLocation(Object arg, CompletionHandler handler) {
        // Opens the location page and waits for the host to call onLocationChecked. The reply is
        // then built from AppConstants.UserLocation as it stands at that moment, with no city
        // field, unlike getLocation.
        PageManager.openLocation(context);
        webView.getWebViewListener().setCheckLocationListener(new CheckLocationListener() {
            @Override
            public void onLocationChecked() {
                JSONObject object = new JSONObject();
                try {
                    object.put("lon", AppConstants.UserLocation.longitude);
                    object.put("lat", AppConstants.UserLocation.latitude);
                    object.put("address", AppConstants.UserLocation.address);
                    object.put("code", AppConstants.UserLocation.cityCode);
                    handler.complete(object.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    @JavascriptInterface
    public void getLocation(Object arg, CompletionHandler handler) {

        // Completes with lon, lat, city, address and code from the LocationManager callback. If
        // building the JSON fails, the page gets no reply.
        LocationManager.getInstance().requestLocation(context, new LocationManager.LocationListener() {
            @Override
            public void onLocation(double longitude, double latitude, String city, String adress, String cityCode) {
                JSONObject object = new JSONObject();
                try {
                    object.put("lon", longitude);
                    object.put("lat", latitude);
                    object.put("city", city);
                    object.put("address", adress);
                    object.put("code", cityCode);
                    handler.complete(object.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    @JavascriptInterface
    public void getCityCode(Object arg, CompletionHandler handler) {
        // A null argument shows a toast. Otherwise the city text is geocoded, and the page
        // receives lon, lat and code.
        if (arg == null) {
            ToastUtils.show(context, "城市信息不能为空");
            return;
        }
        final String city = arg.toString();
        LocationManager.getInstance().addressToLocation(city, new LocationManager.Address2LoactionListener() {
            @Override
            public void onResult(double longitude, double latitude, String cityCode) {
                JSONObject object = new JSONObject();
                try {
                    object.put("lon", longitude);
                    object.put("lat", latitude);
                    object.put("code", cityCode);
                    handler.complete(object.toString());

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @JavascriptInterface
    public void checkBeian(Object arg, CompletionHandler handler) {
        // Registers the handler with the listener first, so the host can reply even if the check
        // below never succeeds.
        webView.getWebViewListener().handleJsReply(handler);

        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // Runs after the login check, with mode 1. isChecked reports the shared
                // beianChecked flag, so a check that already passed on this bridge is known to
                // CheckBeiAnUtils. Failure and cancel leave the handler uncompleted.
                CheckBeiAnUtils.getInstance().checkBeiAn(context, 1, new CheckBeiAnUtils.BeiAnListener() {

                    @Override
                    public void onBeiAnFailed() {

                    }

                    @Override
                    public void onBeiAnCanceled() {

                    }
                    @Override
                    public boolean isChecked() {
                        return beianChecked;
                    }

                    @Override
                    public void onSuccess() {

                        // The flag is set before completing with 1, so any later check on this
                        // bridge sees it as passed.
                        beianChecked = true;
                        handler.complete(1);
                    }
                });
            }
        });

    }

    @JavascriptInterface
    public void chatWithQQ(Object arg, CompletionHandler handler) {
        if (arg != null) {
            // Opens a QQ chat with the argument's string form. A null argument does nothing.
            PageManager.openQqChat(context, arg.toString());
        }
    }

    @JavascriptInterface
    public void chatWithWeixin(Object arg, CompletionHandler handler) {
        // Opens WeChat and ignores the argument.
        PageManager.openWechat(context);
    }

    @JavascriptInterface
    public void refreshUserInfo(Object args, CompletionHandler handler) {
        // Posts "TO_USER_CHANGE" on the default EventBus so subscribers reload user info. Nothing
        // is returned to the page.
        EventBus.getDefault().post(new EventBusBean("TO_USER_CHANGE"));
    }

    @JavascriptInterface
    public void hasApp(Object arg, CompletionHandler handler) {
        // Answers "1" if the package from the argument is installed and "0" otherwise, as strings.
        String packageName = JsUtils.toCommBean(arg).getPackageName();
        String isInstall = "0";
        if (AppCheckUtils.isInstalled(context, packageName)) {
            isInstall = "1";
        }
        handler.complete(isInstall);
    }

    /**
     * 打开定制活动页
     */
    @JavascriptInterface
    public void openAct(Object arg, CompletionHandler handler) {
        // A null argument gives a toast. The argument's string form is used as the activity id
        // once login is confirmed and the H5 host has been resolved.
        if (arg == null) {
            ToastUtils.show(context, "活动Id为空");
            return;
        }
        final String actId = arg.toString();
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                WebUrlHostUtils.getH5Host(context, new BaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetH5Host(String h5Url, String xUid) {
                        // An empty host ends silently, with no toast.
                        if (TextUtils.isEmpty(h5Url)) {
                            return;
                        }
                        StringBuilder finalH5Url = new StringBuilder();
                        // Plain string concatenation: host "H/", xUid "u1" and actId "7" give
                        // "H/themeActivity/index.html?xid=u1&act_id=7", opened with an empty
                        // title.
                        finalH5Url.append(h5Url).append("themeActivity/index.html?xid=").append(xUid)
                                .append("&act_id=")
                                .append(actId);
                        PageManager.openApiLinkWithTitle(context, finalH5Url.toString(), "");

                    }
                });

            }
        });


    }

    /**
     * 打开定制活动页
     */
    @JavascriptInterface
    public void openTkAct(Object arg, CompletionHandler handler) {
        // Rejects both a null argument and a parsed empty actId with the same toast.
        if (arg == null) {
            ToastUtils.show(context, "活动Id为空");
            return;
        }
        H5CommBean h5CommBean = JsUtils.toCommBean(arg);
        final String actId = h5CommBean.getActId();
        // The numeric type becomes a string by concatenation, so type 3 is passed as "3" to
        // TkJumpAppUtils after login, with "" for the last two arguments.
        final String typeStr = h5CommBean.getType() + "";
        if (TextUtils.isEmpty(actId)) {
            ToastUtils.show(context, "活动Id为空");
            return;
        }
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                TkJumpAppUtils.jumpByType(context, typeStr, actId, "", "");

            }
        });


    }

    @JavascriptInterface
    public void openCustomShopGoods(Object arg, CompletionHandler handler) {
        // A null or empty id ends silently. Otherwise it opens the "shop_goods" route with the id
        // as target and null for the remaining fields.
        if (arg == null) {
            return;
        }
        String id = arg.toString();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        PageManager.openRoute(context, new RouteInfoBean("shop_goods", id, null, null, null));
    }

    @JavascriptInterface
    public void openCollegeArticle(Object arg, CompletionHandler handler) {
        if (arg == null) {
            return;
        }
        String id = arg.toString();
        if (TextUtils.isEmpty(id)) {
            return;
        }


        // The article URL is resolved asynchronously from the id. An empty result gives a toast;
        // otherwise the article opens with the title "详情".
        WebUrlHostUtils.getBusinessCollegeUrl(context, id, new BaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetH5Url(String collegeUrl) {
                if (TextUtils.isEmpty(collegeUrl)) {
                    ToastUtils.show(context, "地址为空");
                    return;
                }

                PageManager.openApiLinkWithTitle(context, collegeUrl, "详情");
            }
        });
    }

    @JavascriptInterface
    public void setClipBoardEnabled(Object arg, CompletionHandler handler) {
        // Forwards the raw argument to the host's onJsData, which applies the clipboard setting.
        webView.getWebViewListener().onJsData(arg);
    }

    /**
     * 打开商品榜单列表
     */
    @JavascriptInterface
    public void openGoodsRankList(Object data, CompletionHandler handler) {
        if (data == null) {
            ToastUtils.show(context, "subId为空");
            return;
        }
        // Both a null argument and JSON that JsonUtils cannot turn into an entity show the same
        // "subId为空" toast. Only a parsed entity opens the hot list with its sub_id and sub_name.
        GoodsRankParamEntity entity = JsonUtils.fromJson(data.toString(), GoodsRankParamEntity.class);
        if (entity == null) {
            ToastUtils.show(context, "subId为空");
            return;
        }

        PageManager.openGoodsHotList(context, entity.getSub_id(), entity.getSub_name());
    }


    public interface CommonListener {

    }

    /**
     * Set by checkLocation. Its implementation reads AppConstants.UserLocation and completes the
     * page's handler.
     */
    public interface CheckLocationListener {
        void onLocationChecked();
    }

    /**
     * Set by uploadLocalPhoto. The URL passed in becomes the page's result unchanged.
     */
    public interface UploadPhotoListener {
        void onPhotoUploaded(String uploadUrl);
    }

    /**
     * Passed to startPay by payInfo. A non-empty message is toasted, and the result code is
     * returned to the page.
     */
    public interface PayResultListener {
        void onPayResult(int resultCode, String message);
    }

    /**
     * Shared by showPayDialog and shareAction. The index passed in is returned to the page as is.
     */
    public interface DialogClickListener {
        void onDialogClick(int index);
    }

    /**
     * Set by openPage for "LoginPage". The boolean argument is ignored there, and the page always
     * receives true.
     */
    public interface LoginSuccessListener {
        void onLoginSuccess(boolean isLoginSuccess);
    }


    /**
     * Set by scanCode. The scanned text passed in is the page's result.
     */
    public interface ScanCodeListener {
        void onScanResult(String qrcode);
    }

}
