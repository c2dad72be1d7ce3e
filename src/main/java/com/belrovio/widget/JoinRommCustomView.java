package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

/** 直播间“某某 进入直播间”提示：滑入，停留后隐藏 */
public class JoinRommCustomView extends TextView {
    private final Runnable hide = () -> setVisibility(INVISIBLE);

    public JoinRommCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.WHITE);
        setSingleLine(true);
    }

    public void showNotice(String notice) {
        removeCallbacks(hide);
        setText(notice);
        setVisibility(VISIBLE);
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, -1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f);
        in.setDuration(300);
        startAnimation(in);
        postDelayed(hide, 2500);
    }
}
