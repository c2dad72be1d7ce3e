/*
 * Asks the server which payment methods the custom shop has enabled and stores the answer in the
 * static AppConstants.isWxPayOpen and isZfbPayOpen flags, then passes both flags to the optional
 * listener. Because the flags are global, any other code that reads them sees the latest
 * successful answer.
 */
package com.melnenor.app.ui.liveOrder.Utils;

import android.content.Context;

import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.AppConstants;
import com.melnenor.app.entity.customShop.CustomShopPayCheckEntity;
import com.melnenor.app.manager.RequestManager;

public class ShoppingPayUtils {


    public interface OnPayTypeListener {
        void onPayTypes(boolean wxPayOpen, boolean zfPayOpen);
    }

    public static void fetchPayTypes(Context context, OnPayTypeListener listener) {
        RequestManager.customShopCheckPay(new SimpleHttpCallback<CustomShopPayCheckEntity>(context) {
            @Override
            public void success(CustomShopPayCheckEntity model) {
                super.success(model);

                // Only a value of exactly 1 counts as enabled; any other value, such as 0 or 2,
                // sets the flag to false.
                AppConstants.isWxPayOpen = model.getWxpay() == 1;
                AppConstants.isZfbPayOpen = model.getZfbpay() == 1;

                if (listener != null) {
                    listener.onPayTypes(AppConstants.isWxPayOpen, AppConstants.isZfbPayOpen);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                // fall back to the last known pay type flags
                if (listener != null) {
                    listener.onPayTypes(AppConstants.isWxPayOpen, AppConstants.isZfbPayOpen);
                }
            }
        });
    }
}
