/*
 * Handles the platform-intervention request for a LiveOrderMineTypeFragment. On success it shows a
 * toast and reloads page 1; on error it shows the server message. The fragment field must be set
 * before the response arrives.
 */
package com.melnenor.app.ui.liveOrder.fragment;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;

class PlatformInterveneCallback extends SimpleHttpCallback<BaseEntity> {

    LiveOrderMineTypeFragment fragment;

    @Override
    public void success(BaseEntity entity) {
        super.success(entity);
        ToastUtils.show(fragment.context, "平台已介入");
        fragment.loadOrderPage(1);
    }

    @Override
    public void error(int code, String msg) {
        super.error(code, msg);
        ToastUtils.show(fragment.context, msg);
    }

    protected PlatformInterveneCallback() {
        super(null);
    }
}
