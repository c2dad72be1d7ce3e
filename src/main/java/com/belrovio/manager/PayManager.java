package com.belrovio.manager;

import android.content.Context;

import com.belrovio.entity.PayInfoBean;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付：微信支付走微信 SDK（结果由 WXPayEntryActivity 接收）；支付宝 SDK 不在本机，直接回调不可用
 */
public class PayManager {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    /** resultCode：1 成功，0 取消，-1 失败 */
    public interface PayListener {
        void onResult(int resultCode, String msg);
    }

    public static void aliPay(Context context, String orderString, PayListener listener) {
        if (listener != null) {
            listener.onResult(-1, "支付宝支付不可用");
        }
    }

    public static void wxPay(Context context, PayInfoBean info, PayListener listener) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        PayReq req = new PayReq();
        if (info != null) {
            req.appId = info.getAppid();
            req.partnerId = info.getPartnerid();
            req.prepayId = info.getPrepayid();
            req.packageValue = info.getPackageX();
            req.nonceStr = info.getNoncestr();
            req.timeStamp = info.getTimestamp();
            req.sign = info.getSign();
        }
        if (info == null || !api.isWXAppInstalled() || !api.sendReq(req)) {
            if (listener != null) {
                listener.onResult(-1, "微信支付不可用");
            }
        }
    }

    /** 微信支付参数（JSON） */
    public static void wxPay(Context context, String payJson, PayListener listener) {
        wxPay(context, new Gson().fromJson(payJson, PayInfoBean.class), listener);
    }
}
