package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** 剩余时间倒计时，前后带文字（“剩余 00:29:59 自动关闭”） */
public class TimeCountDownButton2 extends CountDownTextView {
    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private OnTimeFinishListener listener;
    private String prefix = "";
    private String suffix = "";

    public TimeCountDownButton2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param seconds 剩余秒数 */
    public void startCountDown(long seconds, String prefix, String suffix) {
        this.prefix = prefix == null ? "" : prefix;
        this.suffix = suffix == null ? "" : suffix;
        countDown(seconds);
    }

    public void start(long seconds, String prefix, String suffix) {
        startCountDown(seconds, prefix, suffix);
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    @Override
    void onSecond(long secondsLeft) {
        setText(prefix + format(secondsLeft) + suffix);
    }

    @Override
    void onCountDownEnd() {
        setText(prefix + format(0) + suffix);
        if (listener != null) {
            listener.onTimeFinish();
        }
    }
}
