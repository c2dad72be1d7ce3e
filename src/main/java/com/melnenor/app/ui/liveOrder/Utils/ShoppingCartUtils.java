/*
 * Gathers the cart and order network actions of the order screens: add to cart, cancel, delete,
 * confirm receipt and pay. Each action shows a progress dialog when the context is a BaseActivity,
 * sends one RequestManager call, and hides the dialog when the reply comes back, showing errors as
 * a toast with the server message. Cancel, delete and confirm receipt first ask in a confirmation
 * dialog, and on success they toast and call the optional OnSuccessListener. payOrder instead
 * hands its reply to a payment flow. Order actions choose custom-shop or alibb endpoints through
 * isCustomShop(platformType), inherited from BaseShoppingCartUtils.
 */
package com.melnenor.app.ui.liveOrder.Utils;

import android.content.Context;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PayManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.BaseShoppingCartUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.AppConstants;
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

public class ShoppingCartUtils extends BaseShoppingCartUtils {

    /**
     * Optional completion callback; every method here that takes one checks it for null before
     * calling it, so passing null is allowed.
     */
    public interface OnSuccessListener {
        void onSuccess();
    }


    /**
     * The only feedback is a toast; there is no callback, so callers cannot react to the result.
     */
    public static void addToCart(Context context, int anchor_id, String gid, String goods_spec, int goods_number, int platformType, String platformGoodsId) {
        showProgress(context, true);

        // liveCartAdd takes its arguments in a different order from this method: platformGoodsId,
        // wrapped by StringUtils.safeString, comes before platformType, and goods_number comes
        // last. Any change to the call must match that signature.
        RequestManager.liveCartAdd(anchor_id, gid, goods_spec, StringUtils.safeString(platformGoodsId), platformType, goods_number, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);

                // Progress is hidden in both the success and error branches, so the dialog opened
                // above closes whichever reply arrives.
                showProgress(context, false);
                ToastUtils.show(context, "已加入购物车");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

                showProgress(context, false);
                ToastUtils.show(context, msg);
            }
        });
    }

    /**
     * The request is sent only after the user confirms; onCancel is empty, so declining shows no
     * progress dialog, sends nothing and never calls the listener.
     */
    public static void cancelOrder(Context context, String orderNo, int platformType, OnSuccessListener listener) {
        DialogManager.getInstance(context).showConfirmDialog("", "确定要取消订单吗？", "取消", "确认", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // Progress starts only after confirmation, so a declined dialog never leaves a
                // spinner open.
                showProgress(context, true);

                // The same order number goes to a different endpoint: custom-shop orders use
                // customCancelOrder and all others use alibbCancelOrder, and both replies are
                // handled the same way.
                if (isCustomShop(platformType)) {
                    RequestManager.customCancelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void success(BaseEntity entity) {
                            super.success(entity);

                            showProgress(context, false);
                            ToastUtils.show(context, "订单已取消");
                            // Only the success path notifies the caller; on error the listener is
                            // skipped, so the caller keeps its current state.
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);

                            showProgress(context, false);
                            ToastUtils.show(context, msg);
                        }
                    });
                } else {
                    RequestManager.alibbCancelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void success(BaseEntity entity) {
                            super.success(entity);

                            showProgress(context, false);
                            ToastUtils.show(context, "订单已取消");
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);

                            showProgress(context, false);
                            ToastUtils.show(context, msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * Follows cancelOrder step for step, using the delete endpoints and the delete prompt and
     * toast.
     */
    public static void deleteOrder(Context context, String orderNo, int platformType, OnSuccessListener listener) {
        DialogManager.getInstance(context).showConfirmDialog("", "确定要删除订单吗？", "取消", "确认", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showProgress(context, true);

                if (isCustomShop(platformType)) {
                    RequestManager.customDelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void success(BaseEntity entity) {
                            super.success(entity);

                            showProgress(context, false);
                            ToastUtils.show(context, "订单已删除");
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);

                            showProgress(context, false);
                            ToastUtils.show(context, msg);
                        }
                    });
                } else {
                    RequestManager.alibbDelOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void success(BaseEntity entity) {
                            super.success(entity);

                            showProgress(context, false);
                            ToastUtils.show(context, "订单已删除");
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);

                            showProgress(context, false);
                            ToastUtils.show(context, msg);
                        }
                    });
                }
            }
        });
    }

    /**
     * isCustom is computed once and used for both the dialog wording and the endpoint, so the
     * prompt matches the request that is sent. Non-custom orders get an empty dialog title.
     */
    public static void confirmReceipt(Context context, String orderNo, int platformType, OnSuccessListener listener) {
        boolean isCustom = isCustomShop(platformType);
        DialogManager.getInstance(context).showConfirmDialog(isCustom ? "确认收到货了吗？" : "", isCustom ? "为了保证您的售后权益，请收到商品检查无误后再确认收货" : "确定要确认收货吗？", "取消", "确认", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showProgress(context, true);

                if (isCustom) {
                    RequestManager.customSureReceivingOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void success(BaseEntity model) {
                            super.success(model);
                            showProgress(context, false);
                            ToastUtils.show(context, "已确认收货");
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            showProgress(context, false);
                            ToastUtils.show(context, msg);
                        }
                    });
                } else {
                    RequestManager.alibbSureReceivingOrder(orderNo, new SimpleHttpCallback<BaseEntity>(context) {
                        @Override
                        public void success(BaseEntity model) {
                            super.success(model);
                            showProgress(context, false);
                            ToastUtils.show(context, "已确认收货");
                            if (listener != null) {
                                listener.onSuccess();
                            }
                        }

                        @Override
                        public void error(int code, String msg) {
                            super.error(code, msg);
                            showProgress(context, false);
                            ToastUtils.show(context, msg);
                        }
                    });
                }
            }
        });
    }


    /**
     * No confirmation dialog is shown; the request starts at once and payType picks how the reply
     * is used.
     */
    public static void payOrder(Context context, int payType, String orderNo, int platformType, OnSuccessListener listener) {
        showProgress(context, true);
        if (isCustomShop(platformType)) {
            // In this branch payType 2 passes getPayStr to PayManager.aliPay, 1 passes getPayObj
            // to PayManager.wxPay, and 5 opens getPayStr as a link page. Any other value just
            // hides the progress dialog.
            RequestManager.customPayOrder(orderNo, payType, 0, new SimpleHttpCallback<AliOrderInfoEntity>(context) {
                @Override
                public void success(AliOrderInfoEntity model) {
                    super.success(model);
                    showProgress(context, false);
                    if (payType == 2) {
                        String orderInfo = model.getPayStr();
                        PayManager.aliPay(context, orderInfo, new PayManager.PayListener() {
                            @Override
                            public void onResult(int resultStatus, String memo) {

                                // The listener is called from the payment result callback once the
                                // pay flow reports back, not when the order request succeeds.
                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        });
                    } else if (payType == 1) {
                        PayManager.wxPay(context, model.getPayObj(), new PayManager.PayListener() {
                            @Override
                            public void onResult(int resultStatus, String memo) {

                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        });
                    } else if (payType == 5) {
                        // Records in shared static state that a pay page was opened. This branch
                        // does not call the listener.
                        AppConstants.isPayPageOpened = true;
                        String orderInfo = model.getPayStr();
                        PageManager.openApiLinkWithTitle(context, orderInfo, "");
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    showProgress(context, false);
                    ToastUtils.show(context, msg);
                }
            });
        } else {
            // This branch reads getPayStr up front and handles only payType 2 and 5. Any other
            // value ends after hiding the progress dialog, and payType 5 here does not set
            // AppConstants.isPayPageOpened.
            RequestManager.alibbPayOrder(orderNo, payType, 0, new SimpleHttpCallback<AliOrderInfoEntity>(context) {
                @Override
                public void success(AliOrderInfoEntity model) {
                    super.success(model);
                    showProgress(context, false);
                    final String orderInfo = model.getPayStr();
                    if (payType == 2) {
                        PayManager.aliPay(context, orderInfo, new PayManager.PayListener() {
                            @Override
                            public void onResult(int resultStatus, String memo) {

                                if (listener != null) {
                                    listener.onSuccess();
                                }
                            }
                        });
                    } else if (payType == 5) {
                        String orderInfo2 = model.getPayStr();
                        PageManager.openApiLinkWithTitle(context, orderInfo2, "");
                    }
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    showProgress(context, false);
                    ToastUtils.show(context, msg);
                }
            });
        }
    }

    /**
     * Does nothing for a null context or one that is not a BaseActivity; such callers get no
     * progress dialog, but their requests still run.
     */
    private static void showProgress(Context context, boolean isShow) {
        if (context == null) {
            return;
        }
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = ((BaseActivity) context);
            if (isShow) {
                baseActivity.showProgressDialog();
            } else {
                baseActivity.dismissProgressDialog();
            }
        }
    }
}
