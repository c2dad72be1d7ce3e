/*
 * After the login check succeeds, requests link info for the stored url and shows the adapter's
 * loading dialog until the response arrives. A success that carries url info is passed to the
 * optional listener, while missing url info or an error shows a failure toast instead. Every
 * outcome hides the dialog first.
 */
package com.melnenor.app.ui.homePage.adapter;

import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.entity.commodity.VipshopUrlEntity;
import com.melnenor.app.manager.RequestManager;

class PddShopVipUrlLoginListener implements LoginCheckUtil.LoginStateListener {
    PddShopCommodityAdapter adapter;
    String url;
    PddShopCommodityAdapter.OnVipshopUrlInfoListener listener;

    PddShopVipUrlLoginListener(PddShopCommodityAdapter adapter, String url, PddShopCommodityAdapter.OnVipshopUrlInfoListener listener) {
        this.adapter = adapter;
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onLogin() {
        adapter.showLoading();
        RequestManager.getVipUrl(url, new SimpleHttpCallback<VipshopUrlEntity>(adapter.context) {
            @Override
            public void success(VipshopUrlEntity entity) {
                super.success(entity);
                adapter.hideLoading();
                // A success response without url info is treated the same as a request error, and
                // the listener is skipped.
                if (entity.getUrlInfo() == null) {
                    ToastUtils.show(adapter.context, "获取唯品会信息失败");
                } else {
                    if (listener != null){
                        listener.onUrlInfoReceived(entity);
                    }
                }
            }

            @Override
            public void error(int errorType, String error) {
                super.error(errorType, error);
                adapter.hideLoading();
                ToastUtils.show(adapter.context, "获取唯品会信息失败");
            }
        });
    }
}
