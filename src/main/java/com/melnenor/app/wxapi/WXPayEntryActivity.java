/*
 * Receives WeChat payment results and relays them to the rest of the app. onCreate builds an
 * IWXAPI with PayManager.WX_APP_ID and passes it the launching intent; onNewIntent does the same
 * when an existing instance is reused, and the SDK then calls onResp. A payment response is mapped
 * to a code of 1 for success, -1 for cancel or 0 for error, which is sent both to UniAppManager
 * and as a PayResultMsg on the event bus before the activity finishes. StatisticsManager is
 * notified on every resume and pause.
 */
package com.melnenor.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.belrovio.entity.eventbus.PayResultMsg;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.PayManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.LogUtils;
import com.galderel.uniapp.UniAppManager;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try{
            wxApi = WXAPIFactory.createWXAPI(this, PayManager.WX_APP_ID);
            wxApi.handleIntent(getIntent(), this);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored as the current one, so later getIntent calls see the latest
        // payment callback rather than the one that started the activity.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        String strMsg = resp.errStr;
        LogUtils.d("jjjjjjjjjonResp==" + strMsg + ",," + resp.transaction + ",," + resp.errCode);
        // Only payment responses are handled. Any other response type, or a payment error code
        // other than the three listed, is logged but leaves the activity open.
        if(resp.getType()== ConstantsAPI.COMMAND_PAY_BY_WX){
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK://成功
                    UniAppManager.notifyPayResult(1);
                    EventBusManager.getInstance().post(new PayResultMsg(1, "支付成功"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL://取消
                    UniAppManager.notifyPayResult(-1);
                    EventBusManager.getInstance().post(new PayResultMsg(-1, "支付取消"));
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM://错误，返回错误码及错误提示信息
                    UniAppManager.notifyPayResult(0);
                    // On failure, the SDK's error string is forwarded as the message, so it may be
                    // null or empty.
                    EventBusManager.getInstance().post(new PayResultMsg(0, strMsg));
                    finish();
                    break;
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(this,"WXPayEntryActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(this,"WXPayEntryActivity");
    }
}
