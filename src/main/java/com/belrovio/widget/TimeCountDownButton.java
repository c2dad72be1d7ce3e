package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

/** 倒计时到某个时间点（预售结束等） */
public class TimeCountDownButton extends CountDownTextView {
    public interface OnTimeFinishListener {
        void onTimeFinish();
    }

    private OnTimeFinishListener listener;

    public TimeCountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param endTime 结束时间戳（秒，毫秒也认） */
    public void startCountDown(long endTime) {
        long endSeconds = endTime > 100000000000L ? endTime / 1000 : endTime;
        long left = endSeconds - System.currentTimeMillis() / 1000;
        if (left <= 0) {
            cancelCountDown();
            setText(format(0));
            return;
        }
        countDown(left);
    }

    public void setOnPresellFinishListener(OnTimeFinishListener listener) {
        this.listener = listener;
    }

    @Override
    void onSecond(long secondsLeft) {
        setText(format(secondsLeft));
    }

    @Override
    void onCountDownEnd() {
        setText(format(0));
        if (listener != null) {
            listener.onTimeFinish();
        }
    }
}
