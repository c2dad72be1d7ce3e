/*
 * Adapts the server's link-match response to OnMatchListener. Success forwards the entity's id and
 * type; error reports an empty id with type 0, which matchWebUrl treats as no match and answers by
 * loading the link.
 */
package com.melnenor.app.ui.webview;

import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.comm.HookEntity;

class HookMatchCallback extends SimpleHttpCallback<HookEntity> {
    AlibcLinkH5Activity.OnMatchListener listener;

    @Override
    public void success(HookEntity response) {
        onHookSuccess(response);
    }

    public void onHookSuccess(HookEntity response) {
        // The base success runs before the listener, the same order error follows.
        super.success(response);
        listener.onMatch(response.getId(), response.getType());
    }

    @Override
    public void error(int code, String msg) {
        super.error(code, msg);
        listener.onMatch("", 0);
    }

    protected HookMatchCallback() {
        super(null);
    }
}
