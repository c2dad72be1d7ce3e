/*
 * Runs the link request once LoginCheckUtil calls onLogin, showing the adapter's loading dialog
 * for its duration and hiding it on both success and error. The three package-level fields must be
 * set before needLogin is called, as getVipUrl does.
 */
package com.melnenor.app.ui.homePage.adapter;

import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.entity.commodity.VipshopUrlEntity;
import com.melnenor.app.manager.RequestManager;

class SearchResultVipUrlLoginListener implements LoginCheckUtil.LoginStateListener {
    String url;
    SearchResultCommodityAdapter.OnVipshopUrlInfoListener listener;
    SearchResultCommodityAdapter adapter;

    @Override
    public void onLogin() {
        SearchResultCommodityAdapter.showLoadingFor(adapter);
        RequestManager.getVipUrl(url, new SimpleHttpCallback<VipshopUrlEntity>(adapter.context) {
            @Override
            public void success(VipshopUrlEntity entity) {
                super.success(entity);
                SearchResultCommodityAdapter.hideLoadingFor(adapter);
                // A response without URL info counts as a failure and shows the same toast as
                // error, so the caller's listener only ever receives entities that carry URL info.
                if (entity.getUrlInfo() == null) {
                    ToastUtils.show(adapter.context, "获取唯品会信息失败");
                } else {
                    if (listener != null) {
                        listener.onUrlInfoLoaded(entity);
                    }
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                SearchResultCommodityAdapter.hideLoadingFor(adapter);
                ToastUtils.show(adapter.context, "获取唯品会信息失败");
            }
        });
    }
}
