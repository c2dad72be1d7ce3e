/*
 * Builds full H5 page URLs from the host and login snapshot that the inherited getH5Host supplies,
 * and delivers each one through a GetH5UrlListener. Most methods pass an anonymous host listener
 * that joins host, page path, xid=snapshot and a hash route. getH5Url resolves through matchUrl
 * instead, and getShareSectorUrl builds its string with no host lookup. Some builders stop without
 * calling the listener when the host is empty; others append to the host regardless.
 */
package com.melnenor.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.util.BaseWebUrlHostUtils;

/**
 * @功能描述：获取H5的请求url工具类
 */
public class WebUrlHostUtils extends BaseWebUrlHostUtils {



    /**
     * H5页面的完整地址（相对地址拼上H5域名与xid）
     */
    public static void getH5Url(Context context, String url, String title, final GetH5UrlListener listener) {
        // Resolving the relative url is left to the inherited matchUrl, and its result is
        // forwarded unchanged.
        matchUrl(context, url, new OnMatchUrlListener() {
            @Override
            public void onGetH5Url(String fullUrl) {
                listener.onGetH5Url(fullUrl);
            }
        });
    }

    /**
     * 获取订单核销页面
     *
     * @param context
     * @param orderId   订单id
     * @param listener
     */
    public static void getO2ODetailUrl(Context context, final String orderId, GetH5UrlListener listener) {
        final GetH5UrlListener h5UrlListener = listener;

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                // The host is joined with no separator, so any slash before the path must come
                // from the host itself. Host H, snapshot S and order 7 give
                // HO2O/index.html?xid=S#/details?id=7&from=scan.
                String fullUrl = String.format("%sO2O/index.html?xid=%s#/details?id=%s&from=scan", h5Host, loginSnapshot, orderId);
                h5UrlListener.onGetH5Url(fullUrl);
            }
        });
    }

    public static void getBusinessCollegeUrl(Context context, final String id, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                // Same shape as the order URL, with the id placed after the detail route.
                String fullUrl = String.format("%sbusinessCollege/index.html?xid=%s#/detail?id=%s", h5Host, loginSnapshot, id);
                listener.onGetH5Url(fullUrl);
            }
        });
    }

    /**
     * 获取我的店铺页面url
     *
     * @param context
     * @param type   页面路径
     * @param id   附加的查询参数
     * @param listener
     */
    public static void getMyShopUrl(Context context, final String type, final String id, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {

                // An empty host ends the chain and the listener is never called, so callers get no
                // URL at all.
                if (TextUtils.isEmpty(h5Host)) {
                    return;
                }
                StringBuilder fullUrl =new StringBuilder(h5Host);
                fullUrl.append("myshop/index.html?xid=");
                fullUrl.append(loginSnapshot);
                fullUrl.append("#/");
                fullUrl.append(type);
                // id is appended raw as the whole query string, so it is expected in key=value
                // form. Type goods with id a=1 gives ...#/goods?a=1&from=native; with no id the
                // query is just from=native.
                if (!TextUtils.isEmpty(id)){
                    fullUrl.append("?");
                    fullUrl.append(id);
                    fullUrl.append("&from=native");
                }else{
                    fullUrl.append("?from=native");
                }
                String urlStr=fullUrl.toString();
                listener.onGetH5Url(urlStr);
            }
        });
    }
    /**
     * 获取开通支付页面url
     *
     * @param context
     * @param listener
     */
    public static void getOpenPayUrl(Context context, final GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                if (TextUtils.isEmpty(h5Host)) {
                    return;
                }
                // Same page as getExchangeUrl, routed to the open-pay hash path.
                listener.onGetH5Url(h5Host + "exchange/index.html?xid=" + loginSnapshot + "#/open-pay");
            }
        });
    }

    /**
     * 获取兑换页面url
     * @param context
     * @param listener
     */
    public static void getExchangeUrl(Context context, final GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                if (TextUtils.isEmpty(h5Host)) {
                    return;
                }
                // Produces exactly the same URL as getExchangeIndexUrl.
                listener.onGetH5Url(h5Host + "exchange/index.html?xid=" + loginSnapshot + "#");
            }
        });
    }

    /**
     * 获取兑换首页url
     * @param context
     * @param listener
     */
    public static void getExchangeIndexUrl(Context context, final GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                if (TextUtils.isEmpty(h5Host)) {
                    return;
                }
                listener.onGetH5Url(h5Host + "exchange/index.html?xid=" + loginSnapshot + "#");
            }
        });
    }

    /**
     * 注销
     */
    public static void getUnsubscribeUrl(Context context, final GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                if (TextUtils.isEmpty(h5Host)) {
                    return;
                }
                listener.onGetH5Url(h5Host + "unsubscribe/index.html?xid=" + loginSnapshot + "#");
            }
        });
    }

    /**
     * 生成H5的请求url地址
     *
     * @param context
     * @param listener
     */
    public static void getCloudRobotUrl(Context context, final GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                // There is no empty-host check here, so an empty host yields a path that starts at
                // cloudRobot_New.
                listener.onGetH5Url(h5Host + "cloudRobot_New/index.html?xid=" + loginSnapshot + "#");
            }
        });
    }

    /**
     * 生成H5的请求url地址
     *
     * @param context
     * @param listener
     */
    public static void getXianbaoUrl(Context context, final GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                listener.onGetH5Url(h5Host + "xianbao/index.html?xid=" + loginSnapshot + "#");
            }
        });
    }

    //获取积分url
    public static void getIntegralUrl(Context context, final GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                // The from parameter carries a literal pair of single quotes and sits before the
                // hash.
                listener.onGetH5Url(h5Host + "integral/index.html?xid=" + loginSnapshot + "&from=''#");
            }
        });
    }

    //拼接分享页url
    public static void getShareSectorUrl(Context context,String userName, String id, GetH5UrlListener listener) {

        // No host lookup happens, and the listener runs synchronously on the caller's thread.
        // userName serves as the whole prefix, with &id and the route appended directly.
        listener.onGetH5Url(userName + "&id=" + id + "#/pages/shop/share/sector");
    }

    //获取O2O小程序包地址
    public static void getO2OWgtUrl(Context context, GetH5UrlListener listener) {
        // The listener field is assigned before getH5Host is called so it is in place when the
        // host callback fires.
        O2OWgtHostListener hostListener = new O2OWgtHostListener();
        hostListener.listener = listener;
        getH5Host(context, hostListener);
    }

    //获取拼团活动页
    public static void getGroupActivityUrl(Context context, GetH5UrlListener listener) {

        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetH5Host(String h5Host, String loginSnapshot) {
                // The hash route has no leading slash, unlike the O2O and myshop routes.
                listener.onGetH5Url(h5Host + "groupActivities/index.html?xid=" + loginSnapshot + "#pages/groupActivities/teamInfo");
            }
        });
    }
}
