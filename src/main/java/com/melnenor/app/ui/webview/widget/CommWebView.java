/*
 * Extends the DSBridge web view with fixed settings, its own chrome and page clients, an APK
 * download hook, and a JS object registered under "DS". Page start and finish, progress, title,
 * error, fullscreen and upload events go to a single optional WebViewListener, whose default
 * methods do nothing. A photo picked for a file input takes this path: openPhotoPicker, then the
 * host activity's result forwarded to this view's onActivityResult, then an avatar upload and the
 * answer to the pending file callback. uploadPhotoListener and appDownLoadManager are static, so
 * every instance shares them, and the setters on any listener replace them.
 */
package com.melnenor.app.ui.webview.widget;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.belrovio.config.CommonConstants;
import com.belrovio.entity.UploadEntity;
import com.belrovio.manager.RequestManager;
import com.belrovio.manager.ThreadManager;
import com.belrovio.manager.appupdate.AppDownLoadManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ImageUtils;
import com.belrovio.util.LogUtils;
import com.belrovio.util.ToastUtils;
import com.me.iwf.photopicker.PhotoPicker;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;

import wendu.dsbridge.CompletionHandler;
import wendu.dsbridge.DWebView;

public class CommWebView extends DWebView {
    /**
     * Cast to Activity for orientation changes and for starting the photo picker, so those paths
     * throw ClassCastException unless the view was built with an Activity context.
     */
    private Context context;
    private WebViewListener webViewListener;
    /**
     * Starts true and is cleared after the first onPageFinished, so the bridge-ready event is
     * dispatched once per view instance rather than once per page.
     */
    private boolean bridgeReadyPending = true;
    /**
     * Static, so the last listener set through any WebViewListener receives the upload result for
     * every CommWebView.
     */
    static JsBridgeApi.UploadPhotoListener uploadPhotoListener;
    static AppDownLoadManager appDownLoadManager;
    /**
     * Assigned only when a page starts a download whose URL contains ".apk". Once set, it gets
     * every activity result passed to onActivityResult.
     */
    AppDownLoadManager downloadManager;
    /**
     * Pending file-chooser callbacks: this one comes from the older openFileChooser path and
     * uriArrayCallback from onShowFileChooser. Each is answered once in onActivityResult and then
     * set to null.
     */
    ValueCallback<Uri> uriCallback;
    ValueCallback<Uri[]> uriArrayCallback;

    public CommWebView(Context context) {
        super(context);
        initSettings(context);
    }

    public CommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSettings(context);
    }

    private void initSettings(Context context) {
        this.context = context;
        WebSettings webSettings = getSettings();

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);/*允许js弹出窗口*/
        webSettings.setDomStorageEnabled(true);/*允许js使用WebStorage*/
        webSettings.setGeolocationEnabled(true);
        webSettings.setDatabaseEnabled(true);/*允许js使用data base*/
        webSettings.setAppCacheEnabled(true);/*允许js使用Application Caches*/
        // The app cache limit works out as 40 * 1024 * 1024 = 41,943,040 bytes.
        webSettings.setAppCacheMaxSize(40 * 1024 * 1024);/*设置Application Caches的最大容量，现设为40Mb*/
        webSettings.setAllowFileAccess(true); /*允许访问文件*/
        webSettings.setAllowFileAccessFromFileURLs(true); /*允许file协议的js读取本地文件*/
        webSettings.setLoadsImagesAutomatically(true);  //支持自动加载图片
        webSettings.setUseWideViewPort(true);/*设置宽度适应*/
        webSettings.setLoadWithOverviewMode(true);/*设置是否加载到概览模式*/
        webSettings.setAllowUniversalAccessFromFileURLs(true);/*允许file协议的js访问任意来源*/

        // The mode constant comes from the platform's android.webkit.WebSettings and is passed to
        // the X5 settings object.
        webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);//https页面可加载http图片，不加载http脚本
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUserAgentString(CommonConstants.getUserAgent());
        // The app cache lives under the app's internal files directory, in a "webcache" subfolder.
        String appCachePath = getContext().getFilesDir().getAbsolutePath() + "/webcache";
        webSettings.setAppCachePath(appCachePath);
        // The X5 extension can be null, in which case the scroll bar settings are skipped and left
        // at their defaults.
        if (getX5WebViewExtension() != null) {
            getX5WebViewExtension().setHorizontalScrollBarEnabled(false);//水平不显示滚动条
            getX5WebViewExtension().setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        }
        // LOAD_NO_CACHE is set after the cache settings above, so page loads go to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//所有内容都从网络加载

        setWebChromeClient(new MyChromeClient());
        setWebViewClient(new MyWebViewClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only URLs containing ".apk" anywhere are handed to the download manager; for
                // example "…/app.apk?v=2" matches. Other downloads are ignored.
                if (url.contains(".apk")) {
                    downloadManager = AppDownLoadManager.getInstance();
                    downloadManager.download(context, url, "", "");
                }
            }
        });
        // Page scripts reach JsBridgeApi under the "DS" namespace, and JsBridgeApi is given this
        // view to work with.
        super.addJavascriptObject(new JsBridgeApi(this), "DS");
    }


    @Override
    public void loadUrl(String url) {
        // Overridden only to call super, with nothing added.
        super.loadUrl(url);
    }

    /**
     * Posts the script to the UI thread so that it can be called from bridge threads. API 19 and
     * above uses evaluateJavascript; older versions load the script as a URL, so callers pass a
     * "javascript:" prefix as onPageFinished does.
     */
    public void evaluateScript(final String script) {
        ThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= 19) {
                    CommWebView.this.evaluateJavascript(script, null);
                } else {
                    CommWebView.this.loadUrl(script);
                }
            }
        });
    }

    public WebViewListener getWebViewListener() {
        return webViewListener;
    }

    public void setWebViewListener(WebViewListener listener) {
        this.webViewListener = listener;
    }

    private class MyChromeClient extends WebChromeClient {
        /**
         * Entering fullscreen video switches the activity to landscape before the listener is
         * told. Both onShowCustomView overloads do the same thing.
         */
        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换为横屏
            if (webViewListener != null) {
                webViewListener.onShowCustomView2(view, callback);
            }
            super.onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//切换为横屏
            if (webViewListener != null) {
                webViewListener.onShowCustomView2(view, callback);
            }
            super.onShowCustomView(view, requestedOrientation, callback);
        }


        /**
         * Leaving fullscreen always forces portrait, whatever the orientation was before
         * fullscreen began.
         */
        @Override
        public void onHideCustomView() {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//切换为竖屏
            if (webViewListener != null) {
                webViewListener.onCustomViewHidden();
            }
            super.onHideCustomView();
        }

        @Override
        public void onProgressChanged(WebView webView, int i) {
            // The progress value is passed to the listener unchanged.
            super.onProgressChanged(webView, i);
            if (webViewListener != null) {
                webViewListener.onProgressChanged2(i);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            if (webViewListener != null) {
                webViewListener.onReceivedTitle2(s);
            }
        }

        /**
         * Returning true takes ownership of filePathCallback. It is answered later in
         * onActivityResult, with the chosen Uri or with null.
         */
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            LogUtils.d("h5打开相册");
            uriArrayCallback = filePathCallback;
            openPhotoPicker();
            return true;
        }

        /**
         * Older file-chooser path: it stores the single-Uri callback and opens the same picker.
         */
        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            uriCallback = uploadFile;
            openPhotoPicker();
        }
    }

    /**
     * Allows one photo, with the camera offered and GIFs hidden. Request code 233 is the value
     * onActivityResult matches to recognise the picker's result.
     */
    private void openPhotoPicker() {
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setShowGif(false)
                .setPreviewEnabled(true)
                .start((Activity) context, 233);
    }

    /**
     * Must be called from the host activity's onActivityResult. Both download managers see every
     * result before the photo result is checked.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (downloadManager != null) {
            downloadManager.onActivityResult(requestCode, resultCode);
        }
        if (appDownLoadManager != null) {
            appDownLoadManager.onActivityResult(requestCode, resultCode);
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            // The picker returns paths in "SELECTED_PHOTOS", and only the first entry is used.
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos == null || photos.size() < 1) return;
            String url = photos.get(0);

            // The upload uses the file path that ImageUtils resolves, while the page receives a
            // Uri parsed from the raw picker string.
            String path = ImageUtils.getImagePath(context, url);
            uploadAvatar(path);

            Uri uri = Uri.parse(url);
            if (uriCallback != null) {
                uriCallback.onReceiveValue(uri);
                uriCallback = null;
            }
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(new Uri[]{uri});
                uriArrayCallback = null;
            }
        } else {
            if (uriCallback != null) {
                uriCallback.onReceiveValue(null);
                uriCallback = null;
            }
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(null);
                uriArrayCallback = null;
            }
        }
    }

    /**
     * Calls showLoading(false) before uploading, then onUploadFinished on both success and error.
     * On success, the uploaded file's full URL goes to the static uploadPhotoListener.
     */
    private void uploadAvatar(String path) {
        if (webViewListener != null) {
            webViewListener.showLoading(false);
        }
        RequestManager.upload(new File(path), "avatar", new SimpleHttpCallback<UploadEntity>(context) {
            @Override
            public void success(UploadEntity uploadEntity) {
                super.success(uploadEntity);
                if (webViewListener != null) {
                    webViewListener.onUploadFinished();
                }

                String imgUrlSrc = uploadEntity.getUrl_full();
                if (uploadPhotoListener != null) {
                    uploadPhotoListener.onPhotoUploaded(imgUrlSrc);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (webViewListener != null) {
                    webViewListener.onUploadFinished();
                }
                ToastUtils.show(context, msg);
            }
        });
    }

    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Uri uri = Uri.parse(s);
            // Any scheme that does not start with "http" (which includes https) or "file" is
            // handed to an external activity, and the load is consumed. If starting that activity
            // throws, the URL falls through to the checks below.
            if (!uri.getScheme().startsWith("http") && !uri.getScheme().startsWith("file")) {
                try {
                    Intent intent = new Intent();
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(intent);
					return true;
				}catch (Exception e){
					
				}
			}
			// A listener can claim the URL by returning true. Otherwise the default client
			// handling applies.
			if (webViewListener != null && webViewListener.shouldOverrideUrl(webView, s)) {
				return true;
			}
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onLoadResource(WebView webView, java.lang.String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            super.onPageStarted(webView, s, bitmap);
            if (webViewListener != null) {
                webViewListener.onPageStarted2(s);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
            if (webViewListener != null) {
                webViewListener.onPageFinished2(s);
                // The title is read again after the page finishes, in addition to the
                // onReceivedTitle callback.
                webViewListener.onReceivedTitle2(webView.getTitle());
            }
            // Tells page scripts that the bridge is usable by dispatching a "scajsbridgeready" DOM
            // event, only after the first finished page.
            if (bridgeReadyPending) {
                evaluateScript("javascript:" + "var event = document.createEvent('Event'); " +
                        "event.initEvent('scajsbridgeready', true, true); " +
                        "document.dispatchEvent(event);");
                bridgeReadyPending = false;
            }
        }

        /**
         * Older error callback that passes the code, description and failing URL through in the
         * same order as the newer overload below.
         */
        @Override
        public void onReceivedError(WebView webView, int code, String s, String s1) {
            super.onReceivedError(webView, code, s, s1);
            Log.e("kkksss", "1code=" + code);
            if (webViewListener != null) {
                webViewListener.onReceivedError2(code, s, s1);
            }
        }

        @Override
        @TargetApi(Build.VERSION_CODES.M)
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            Log.e("kkksss", "error=" + webResourceError.toString() + webResourceError.getDescription() + webResourceError.getErrorCode());
            if (webViewListener != null) {
                // The newer error callback is reduced to the same (code, description, url) shape,
                // so listeners handle both versions alike.
                webViewListener.onReceivedError2(webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
            }
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError error) {
            // Cancelling makes a page with a certificate error stop loading instead of continuing.
            sslErrorHandler.cancel();
            super.onReceivedSslError(webView, sslErrorHandler, error);
        }
    }

    /**
     * Base listener whose methods are all no-ops; subclasses override only the events they need.
     * setDownloadManager and setUploadPhotoListener write CommWebView's static fields rather than
     * state held by the listener.
     */
    public static class WebViewListener {
        public void showLoading(boolean display) {

        }

        public void onPageFinished2(String url) {

        }

        public void onPageStarted2(String url) {

        }

        public void onProgressChanged2(int i) {

        }

        public void onReceivedTitle2(String s) {

        }

        public void onReceivedError2(int code, String s, String s1) {

        }

        public void onShowCustomView2(View view, IX5WebChromeClient.CustomViewCallback callback) {

        }

        public void onCustomViewHidden() {

        }

        public void onUploadFinished() {

        }

        /**
         * The default false leaves URL handling to the web view client.
         */
        public boolean shouldOverrideUrl(WebView webView, String s) {
            return false;
        }

        /**
         * These JS-facing hooks do nothing by default and only take effect in a subclass that
         * overrides them.
         */
        public void onJsEvent(Object data) {
        }

        public void onJsData(Object data) {
        }

        public void onJsDataReceived(Object data) {
        }

        /**
         * Static assignment, so it replaces the download manager for every CommWebView instance.
         */
        public void setDownloadManager(AppDownLoadManager manager) {
            appDownLoadManager = manager;
        }

        public void setUploadPhotoListener(JsBridgeApi.UploadPhotoListener listener) {
            uploadPhotoListener = listener;
        }

        public void onEmptyEvent() {
        }

        public void handleJsRequest(String data, CompletionHandler completionHandler) {
        }

        public void handleJsCallback(CompletionHandler completionHandler) {
        }

        public void handleJsNotify(CompletionHandler completionHandler) {
        }

        public void handleJsReply(CompletionHandler completionHandler) {
        }

        /**
         * 登录成功回调
         */
        public void setLoginSuccessListener(JsBridgeApi.LoginSuccessListener listener) {

        }

        public void startPay(Object data, JsBridgeApi.PayResultListener listener) {
        }

        /**
         * 扫码
         */
        public void setScanCodeListener(JsBridgeApi.ScanCodeListener listener) {
        }

        /**
         * h5页面 弹窗
         */
        public void showDialog(int titile, Object content, JsBridgeApi.DialogClickListener listener) {
        }

        public void setCheckLocationListener(JsBridgeApi.CheckLocationListener listener) {
        }
    }
}
