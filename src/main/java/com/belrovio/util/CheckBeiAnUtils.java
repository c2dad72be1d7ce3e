package com.belrovio.util;

import android.content.Context;

import com.belrovio.entity.CheckBeianEntity;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;

/**
 * 渠道备案（授权）检查：已备案才继续分享、购买等操作
 */
public class CheckBeiAnUtils {

    /** 各方法按调用方习惯的名字相互转接，实现其中一个即可 */
    public interface BeiAnListener {
        /** 已检查通过时直接成功 */
        default boolean isChecked() { return hasPassed(); }

        default boolean hasPassed() { return isPassed(); }

        default boolean isPassed() { return isChecking(); }

        default boolean isChecking() { return needIntercept(); }

        default boolean needIntercept() { return hasChecked(); }

        default boolean hasChecked() { return isIntercepted(); }

        default boolean isIntercepted() { return false; }

        default void showLoading() { onCheckStart(); }

        default void onCheckStart() { onShowLoading(); }

        default void onShowLoading() { onStartCheck(); }

        default void onStartCheck() { onStart(); }

        default void onStart() {
        }

        default void dismissLoading() { onCheckEnd(); }

        default void onCheckEnd() { onHideLoading(); }

        default void onHideLoading() { onEndCheck(); }

        default void onEndCheck() { onFinish(); }

        default void onFinish() {
        }

        default void onSuccess() { onCheckSuccess(); }

        default void onCheckSuccess() { onCheckPassed(); }

        default void onCheckPassed() { onPass(); }

        default void onPass() { onPassed(); }

        default void onPassed() { onBeiAnSuccess(); }

        default void onBeiAnSuccess() { onAuthorized(); }

        default void onAuthorized() {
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

    public void checkBeian(Context context, BeiAnListener listener) { checkBeiAn(context, 1, listener); }

    public void check(Context context, int type, BeiAnListener listener) { checkBeiAn(context, type, listener); }
}
