package com.belrovio.util;

import android.content.Context;

import com.belrovio.BaseApplication;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.RequestManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;

/**
 * H5 页面地址：域名与登录快照 xid 由接口给出（按 token 缓存），页面地址在其上拼接
 */
public class BaseWebUrlHostUtils {

    /** 失败时 h5Host 为空串 */
    public interface GetH5HostListener {
        default void onGetH5Host(String h5Host, String xid) {
        }
    }

    public interface GetH5UrlListener {
        default void onGetH5Url(String url) {
        }
    }

    /** matchUrl 的回调，也可当 GetH5UrlListener 用：拿到的地址同样交给 onGetH5Url */
    public interface OnMatchUrlListener extends GetH5UrlListener {
    }

    /** h5Host 接口的返回 */
    public static class H5HostEntity extends BaseEntity {
        private String h5_host;
        private String xid;
    }

    private static String cachedToken;
    private static String cachedHost;
    private static String cachedXid;

    /** listener 可为 null（只预取） */
    public static void getH5Host(Context context, final GetH5HostListener listener) {
        final String token = UserManager.getInstance().getToken();
        if (cachedHost != null && token.equals(cachedToken)) {
            if (listener != null) {
                listener.onGetH5Host(cachedHost, cachedXid);
            }
            return;
        }
        RequestManager.h5Host(new SimpleHttpCallback<H5HostEntity>(BaseApplication.getInstance()) {
            @Override
            public void success(H5HostEntity entity) {
                cachedToken = token;
                cachedHost = StringUtils.nullToEmpty(entity.h5_host);
                cachedXid = StringUtils.nullToEmpty(entity.xid);
                if (listener != null) {
                    listener.onGetH5Host(cachedHost, cachedXid);
                }
            }

            @Override
            public void error(int code, String msg) {
                if (listener != null) {
                    listener.onGetH5Host("", "");
                }
            }
        });
    }

    /** 相对地址拼上 H5 域名，并带上 xid */
    public static void matchUrl(Context context, final String url, final OnMatchUrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String xid) {
                String full = StringUtils.nullToEmpty(url).startsWith("http") ? url : h5Host + StringUtils.nullToEmpty(url);
                if (!full.contains("xid=")) {
                    full += (full.contains("?") ? "&" : "?") + "xid=" + xid;
                }
                listener.onGetH5Url(full);
            }
        });
    }

    /** H5 域名下的页面：host + page + ?xid= + query */
    private static void pageUrl(Context context, final String page, final String hash, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String xid) {
                listener.onGetH5Url(h5Host.isEmpty() ? "" : h5Host + page + "/index.html?xid=" + xid + "#" + hash);
            }
        });
    }

    public static void getArticleUrl(Context context, String articleId, GetH5UrlListener listener) {
        pageUrl(context, "businessCollege", "/detail?id=" + articleId, listener);
    }

    public static void getCustomerServiceUrl(Context context, GetH5UrlListener listener) {
        pageUrl(context, "customerService", "", listener);
    }

    public static void getExchangePayUrl(Context context, GetH5UrlListener listener) {
        pageUrl(context, "exchange", "/pay", listener);
    }

    public static void getExchangeSurplusUrl(Context context, GetH5UrlListener listener) {
        pageUrl(context, "exchange", "/surplus", listener);
    }

    public static void getOneKeyUrl(Context context, GetH5UrlListener listener) {
        pageUrl(context, "oneKey", "", listener);
    }
}
