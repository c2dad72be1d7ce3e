package com.melnenor.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * 数字滚动变化的 TextView
 */
public class ScrollingDigitalAnimation extends AppCompatTextView {
    private ValueAnimator animator;

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 从 from 滚动到 to；不是数字时直接显示 to */
    public void setNumberString(String from, String to) {
        BigDecimal start, end;
        try {
            start = new BigDecimal(from.trim());
            end = new BigDecimal(to.trim());
        } catch (RuntimeException e) {
            setText(to);
            return;
        }
        if (animator != null) animator.cancel();
        final int scale = Math.max(0, end.scale());
        final BigDecimal begin = start;
        final BigDecimal diff = end.subtract(start);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1000);
        animator.addUpdateListener(animation -> {
            BigDecimal value = begin.add(diff.multiply(new BigDecimal(animation.getAnimatedFraction())));
            setText(value.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString());
        });
        animator.start();
    }
}
