package com.belrovio.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

/** 获取短信验证码按钮：点击发送后倒计时 60 秒，期间不可点 */
public class TimeButton extends CountDownTextView {
    private static final int SECONDS = 60;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (TextUtils.isEmpty(getText())) {
            setText("获取验证码");
        }
    }

    public void start() {
        setEnabled(false);
        countDown(SECONDS);
    }

    public void startCountDown() {
        start();
    }

    public void startCountdown() {
        start();
    }

    /** 1：倒计时中；0：可获取 */
    public int getStatus() {
        return isCounting() ? 1 : 0;
    }

    @Override
    void onSecond(long secondsLeft) {
        setText(secondsLeft + "s后重新获取");
    }

    @Override
    void onCountDownEnd() {
        setText("重新获取");
        setEnabled(true);
    }
}
