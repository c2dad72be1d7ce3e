package com.belrovio.util;

import android.content.Context;

import com.belrovio.entity.CheckBeianEntity;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;

/**
 * 渠道备案（授权）检查：已备案才继续分享、购买等操作
 */
public class CheckBeiAnUtils {

    public interface BeiAnListener {
        /** 调用方已确认通过时直接成功，不再询问服务器 */
        default boolean isChecked() { return false; }

        default void showLoading() {
        }

        default void dismissLoading() {
        }

        default void onSuccess() {
        }

        default void onBeiAnFailed() {
        }

        default void onBeiAnCanceled() {
        }
    }

    private static final CheckBeiAnUtils INSTANCE = new CheckBeiAnUtils();

    public static CheckBeiAnUtils getInstance() {
        return INSTANCE;
    }

    /** type：商品平台类型（1 淘宝） */
    public void checkBeiAn(final Context context, int type, final BeiAnListener listener) {
        if (listener.isChecked()) {
            listener.onSuccess();
            return;
        }
        listener.showLoading();
        RequestManager.checkBeian(String.valueOf(type), new SimpleHttpCallback<CheckBeianEntity>(context) {
            @Override
            public void success(CheckBeianEntity entity) {
                listener.dismissLoading();
                if (entity.getNeed_beian() == 0) {
                    listener.onSuccess();
                } else {
                    ToastUtils.show(context, "请先完成渠道授权");
                    listener.onBeiAnFailed();
                }
            }

            @Override
            public void error(int code, String msg) {
                listener.dismissLoading();
                ToastUtils.show(context, msg);
                listener.onBeiAnFailed();
            }
        });
    }

    public void checkBeiAn(Context context, BeiAnListener listener) { checkBeiAn(context, 1, listener); }
}
