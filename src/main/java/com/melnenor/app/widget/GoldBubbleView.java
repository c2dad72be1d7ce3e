/*
 * Builds a coin bubble from an inflated layout: an icon, a shortened coin count, a description and
 * a gradient button that can show a countdown. setData cancels any running countdown, picks the
 * icon by status, and shows or hides the button. For a positive duration it starts a CountTimer
 * that rewrites the button text every second. While counting, the whole view is not clickable.
 * When the timer finishes, resetState restores clicks, the status 1 style and the claim label, and
 * detaching from the window cancels the timer.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.util.ColorUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.R;

public class GoldBubbleView extends LinearLayout {

    Context  context;
    TextView numberView;
    RoundGradientTextView2 buttonView;
    TextView descView;
    ImageView iconView;
    private CountDownTimer countTimer;

    /**
     * Tick period of the countdown; the button text changes once per second.
     */
    private static long TICK_INTERVAL_MS = 1000L;

    public GoldBubbleView(Context context) {
        this(context,null);
    }

    public GoldBubbleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        View.inflate(context, R.layout.view_gold_bubble, this);
        iconView = findViewById(R.id.iv_gold_bg);
        numberView = findViewById(R.id.tv_gold_number);
        buttonView = findViewById(R.id.tv_gold_bt);
        descView = findViewById(R.id.tv_gold_des);
    }


    /**
     * 设置点击监听器
     */
    public void setActionListener(View.OnClickListener listener) {
        // Clicks go to the whole bubble, so they are blocked while a countdown has made it
        // unclickable.
        setOnClickListener(listener);
    }

    /**
     * 设置数据
     *
     * @param status     状态(1=黄色样式，其他=灰色样式)
     * @param number     金币数量
     * @param des        描述文本
     * @param btTxt      按钮文本
     * @param endTimeStamp 倒计时时长(毫秒)
     */
    public void setData(int status, String number, String des, String btTxt, long endTimeStamp) {
        if (countTimer != null) {
            // Stops the previous countdown so its ticks cannot overwrite the new text, and undoes
            // the unclickable state it set.
            countTimer.cancel();
            setClickable(true);
        }
        if (status == 1){
            iconView.setImageResource(R.mipmap.walk_gold_yellow);
            buttonView.setGradientColor("","");
            buttonView.setTextColor(ColorUtils.parseColor(""));
        }else {
            iconView.setImageResource(R.mipmap.walk_gold_gray);

            buttonView.setGradientColor("","");
            buttonView.setTextColor(ColorUtils.parseColor(""));
        }

        numberView.setText(String.format("%s",formatNumber(number)));

        // 处理按钮位置和可见性
        if (TextUtils.isEmpty(btTxt) && endTimeStamp == 0){
            buttonView.setVisibility(GONE);
        }else {
            buttonView.setText(btTxt);
            buttonView.setVisibility(VISIBLE);
            // endTimeStamp is used as a duration in milliseconds, not a clock time: 60000 counts
            // down one minute.
            if (endTimeStamp > 0){
                startCountdown(endTimeStamp);
            }
        }

        descView.setText(des);
    }




    /**
     * 更新样式
     *
     * @param status 状态(1=黄色样式，其他=灰色样式)
     */
    private void updateStyle(int status) {
        if (status == 1) {
            iconView.setImageResource(R.mipmap.walk_gold_yellow);
            buttonView.setGradientColor("","");
            buttonView.setTextColor(ColorUtils.parseColor(""));
        } else {
            iconView.setImageResource(R.mipmap.walk_gold_gray);

            buttonView.setGradientColor("","");
            buttonView.setTextColor(ColorUtils.parseColor(""));
        }
    }

    private class CountTimer extends CountDownTimer {
        /**
         * onTick and onFinish dereference this field, so only the three-argument constructor gives
         * a working timer.
         */
        GoldBubbleView bubbleView;


        /**
         * @param millisInFuture    总计时间
         * @param countDownInterval 计时的时间间隔
         */
        public CountTimer(long millisInFuture, long countDownInterval, GoldBubbleView bubbleView) {
            this(millisInFuture, countDownInterval);
            this.bubbleView = bubbleView;
        }

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            bubbleView.updateCountdownText(millisUntilFinished);
        }


        @Override
        public void onFinish() {
            bubbleView.resetState();
        }
    }

    private String formatNumber(String number) {
        if (TextUtils.isEmpty(number)){
            return "";
        }

        // Strings over three characters become thousands with one truncated decimal: "12345" gives
        // "12.3k", "12999" gives "12.9k", and "1000" gives "1k". Shorter strings are returned
        // unchanged.
        if (number.length() > 3){
            String k = String.valueOf(number.charAt(number.length() - 3));
            String unit = "";
            number = number.substring(0,number.length() - 3);
            // A hundreds digit of 0 adds no decimal part.
            if (!k.equals("0")){
                unit += "." + k;
            }

            number += unit + "k";
        }


        return number;
    }

    /**
     * 格式化时长显示
     *
     * @param time 时长(毫秒)
     * @return 格式化后的时间字符串
     */
    private String formatDuration(long time) {
        // Hours wrap at 24, so durations of a day or more lose whole days.
        long hours = time % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);
        long minutes = time % (60 * 60 * 1000) / (60 * 1000);
        long seconds = time % (60 * 1000) / 1000;

        String hoursStr = hours > 9 ? hours + "" : "0" + hours + "";
        String minutesStr = minutes > 9 ? minutes + "" : "0" + minutes + "";
        String secondsStr = seconds > 9 ? "" + seconds : "0" + seconds;

        // 3725000ms gives 01:02:05; with no hours, 65000ms gives 01:05, and under a minute, 5000ms
        // gives 00:05.
        if (hours != 0) {
            return hoursStr + ":" + minutesStr + ":" + secondsStr;
        }

        if (minutes != 0) {
            return minutesStr + ":" + secondsStr;
        }

        return "00:" + secondsStr;
    }

    /**
     * 重置计时器状态
     */
    private void resetState() {
        // Called from the timer's onFinish: it re-enables clicks and switches to the status 1
        // style with the claim label.
        setClickable(true);
        updateStyle(1);
        this.buttonView.setText("立即领取");
    }

    /**
     * 更新倒计时文本
     *
     * @param millisUntilFinished 剩余时间(毫秒)
     */
    private void updateCountdownText(long millisUntilFinished) {
        String text = formatDuration(millisUntilFinished);
        this.buttonView.setText(text);
    }

    /**
     * 获取当前时间
     *
     * @return 当前时间戳(毫秒)
     */
    private long getNowTime() {
        return System.currentTimeMillis();
    }

    /**
     * 开始倒计时
     *
     * @param countdown 倒计时时间(毫秒)
     */
    private void startCountdown(long countdown) {
        // Zero or negative durations start nothing and leave the view clickable.
        if (countdown <= 0) {
            return;
        }

        // The new timer replaces the reference, so setData and onDetachedFromWindow can cancel
        // only this latest one.
        countTimer = new CountTimer(countdown, TICK_INTERVAL_MS, this);
        countTimer.start();
        setClickable(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops ticks from updating the views of a detached bubble.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }



}
