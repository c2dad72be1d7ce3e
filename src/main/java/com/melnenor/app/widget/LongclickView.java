/*
 * Fires its configured click listener once after a press has been held for holdSeconds.
 * ACTION_DOWN starts a java.util.Timer and ACTION_UP cancels it. configure must be called before
 * any touch, because the timer task calls the listener directly.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class LongclickView extends View {
    private Timer timer;

    int             holdSeconds;
    OnClickListener clickListener;


    public LongclickView(Context context) {
        super(context, null);

    }

    public LongclickView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 处理按下事件
                startTimer();
                // Consuming the down event is what lets the view receive the matching up event.
                return true;
            case MotionEvent.ACTION_UP:
                // 处理释放事件
                if (timer != null) {
                    timer.cancel();
                }
                return true;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startTimer() {
        timer = new Timer();
        // 按住 holdSeconds 秒后触发一次点击回调
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                clickListener.onClick(null);
            }
        }, holdSeconds * 1000);
    }

    /**
     * Set the listener and hold time before the first touch.
     */
    public void configure(OnClickListener listener, int seconds) {
        clickListener = listener;
        this.holdSeconds = seconds;
    }
}
