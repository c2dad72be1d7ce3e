/*
 * Receives the WeChat authorization result started by BindInvitationCodeActivity.authWeixin. On
 * completion it converts the platform data map to JSON with WxUtils and passes it to
 * bindWeixinByMobile. Start, error and cancel events do nothing.
 */
package com.melnenor.app.ui.user;

import com.melnenor.app.util.WxUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class WeixinAuthListener implements UMAuthListener {
	/**
	 * The screen that receives the converted WeChat data.
	 */
	BindInvitationCodeActivity activity;

	WeixinAuthListener(BindInvitationCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart(SHARE_MEDIA platform) {
	}

	@Override
	public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
		// The completion map is forwarded as converted, whatever action value is reported.
		activity.bindWeixinByMobile(WxUtils.toWxEntityJson(data));
	}

	@Override
	public void onError(SHARE_MEDIA platform, int action, Throwable t) {

	}

	@Override
	public void onCancel(SHARE_MEDIA platform, int action) {

	}
}
