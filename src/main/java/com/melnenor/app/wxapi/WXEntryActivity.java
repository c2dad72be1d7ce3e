/*
 * Receives WeChat SDK callbacks, with all behaviour inherited from WXCallbackActivity.
 */
package com.melnenor.app.wxapi;

import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity  extends WXCallbackActivity implements IWXAPIEventHandler {
}
