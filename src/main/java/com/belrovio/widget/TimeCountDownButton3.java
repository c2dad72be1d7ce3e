package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** 剩余秒数倒计时，结束时回调 */
public class TimeCountDownButton3 extends CountDownTextView {
    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private OnTimeFinishListener listener;

    public TimeCountDownButton3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** seconds 为 0 时停止 */
    public void startCountDown(long seconds, OnTimeFinishListener listener) {
        this.listener = listener;
        countDown(seconds);
    }

    @Override
    void onSecond(long secondsLeft) {
        setText(format(secondsLeft));
    }

    @Override
    void onCountDownEnd() {
        if (listener != null) {
            listener.onTimeFinish();
        }
    }
}
