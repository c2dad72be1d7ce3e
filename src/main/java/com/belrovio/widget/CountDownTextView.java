package com.belrovio.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/** 按秒倒计时的 TextView（倒计时按钮们共用） */
abstract class CountDownTextView extends TextView {
    private CountDownTimer timer;

    CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 倒数 seconds 秒；seconds <= 0 只停止 */
    void countDown(long seconds) {
        cancelCountDown();
        if (seconds <= 0) {
            return;
        }
        onSecond(seconds);
        timer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                onSecond((millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                timer = null;
                onCountDownEnd();
            }
        }.start();
    }

    void cancelCountDown() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    boolean isCounting() {
        return timer != null;
    }

    /** HH:mm:ss，超过一天前面加“N天” */
    static String format(long seconds) {
        long days = seconds / 86400;
        String time = String.format(java.util.Locale.US, "%02d:%02d:%02d", seconds % 86400 / 3600, seconds % 3600 / 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }

    abstract void onSecond(long secondsLeft);

    abstract void onCountDownEnd();

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }
}
