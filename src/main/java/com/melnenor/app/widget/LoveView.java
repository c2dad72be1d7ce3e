/*
 * Adds short-lived heart icons to this RelativeLayout and animates each one away.
 * addFloatingHearts adds four ImageViews, each with a randomly chosen drawable and pinned to the
 * bottom-right corner, and posts each heart's animation so it starts after the view is added. The
 * animation combines a random sideways drift, a rise that overshoots and settles back, a random
 * rotation and a late fade, then removes the heart. Each random value comes from a new Random
 * created inside its helper.
 */
package com.melnenor.app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.util.CommonUtils;
import com.melnenor.app.R;

import java.util.Random;

/**
 * 类说明：赞图标自定义View
 */
public class LoveView extends RelativeLayout {

    private Context context;
    /**
     * Three drawables, matching the 0 to 2 range that getRandomIndex returns.
     */
    private int drawables[] =
            {R.drawable.ic_liked_video_red, R.drawable.ic_liked_video_blue, R.drawable.ic_liked_video_orange};

    public LoveView(@NonNull Context context) {
        super(context);
        setContext(context);
    }

    public LoveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setContext(context);
    }

    public LoveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setContext(context);
    }

    private void setContext(Context context) {
        this.context = context;
    }

    /**
     * 增加一些赞图标, 产生浮动效果
     */
    public void addFloatingHearts() {
        // These are four separate calls, so each heart gets its own drawable and its own animation
        // values.
        addHeartView(context);
        addHeartView(context);
        addHeartView(context);
        addHeartView(context);
    }

    private void addHeartView(Context context) {
        ImageView heart = new ImageView(context);
        heart.setImageResource(drawables[getRandomIndex()]);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        // Margins are dp converted to pixels; the negative bottom margin lets the heart sit
        // slightly below the bottom edge.
        params.rightMargin = CommonUtils.dp2px(getContext(), 10);
        params.bottomMargin = CommonUtils.dp2px(getContext(), -5);
        heart.setLayoutParams(params);
        this.addView(heart);
        // Posting defers the animation to a later pass of the UI thread, after addView has queued
        // the heart for layout.
        heart.post(new Runnable() {
            @Override
            public void run() {
                animateHeart(heart);
            }
        });
    }

    /**
     * 动画效果
     *
     * @param child 图标
     */
    private void animateHeart(View child) {

        //图标上升高度
        int h = getRandomHeight();
        //图标水平方向位移
        int x = getRandomWidth();

        // Keyframes are evenly spaced over the run. translationY goes 0, -h, -0.8h, so with h =
        // 100 the heart rises 100 px and settles back to 80 px up. Alpha stays at 1 for the first
        // two thirds and fades out in the last third.
        AnimatorSet dropDown = new AnimatorSet();

        //水平方向移动
        ObjectAnimator translationX = ObjectAnimator.ofFloat(child, "translationX", 0, x);
        //垂直方向移动
        ObjectAnimator translationY = ObjectAnimator.ofFloat(child, "translationY", 0, -h, -h * 4 / 5f);
        //透明度变化
        ObjectAnimator alpha = ObjectAnimator.ofFloat(child, "alpha", 1f, 1f, 1f, 0f);
        //旋转角度变化
        ObjectAnimator rotation = ObjectAnimator.ofFloat(child, "rotation", 0, getRandomAngle());

        //组合动画
        dropDown.play(translationX).with(translationY).with(rotation).with(alpha);
        // At 500 ms, the fade covers about the last 167 ms.
        dropDown.setDuration(500);
        dropDown.start();

        // Adding the listener after start still works because the set runs over later frames.
        // Removing each finished heart keeps them from piling up as children.
        dropDown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                LoveView.this.removeView(child);
            }
        });
    }

    /**
     * 随机横向位移距离
     *
     * @return
     */
    private int getRandomWidth() {
        int x;
        // A coin flip picks the sign. The magnitude is (index + 1) times 50 to 59, so 50 to 177
        // px. Example: a flip of 0, index 1 and nextInt 4 give -(2) * 54 = -108.
        if (new Random().nextInt(2) == 0) {
            x = (getRandomIndex() + 1) * -1;
            x *= 50 + new Random().nextInt(10);
        } else {
            x = getRandomIndex() + 1;
            x *= 50 + new Random().nextInt(10);
        }
        return x;
    }

    /**
     * 随机垂直高度
     *
     * @return
     */
    private int getRandomHeight() {
        // The index (0 to 2) times 50 to 59 gives 0 to 118 px. An index of 0 means no rise, so
        // that heart only drifts, turns and fades.
        return getRandomIndex() * (new Random().nextInt(10) + 50);
    }

    /**
     * 随机角度
     *
     * @return
     */
    private int getRandomAngle() {
        // Gives 0 to 119 degrees, which is never negative, so every heart turns clockwise.
        return new Random().nextInt(120);
    }

    /**
     * 获取随机索引
     *
     * @return
     */
    private int getRandomIndex() {
        return new Random().nextInt(3);
    }
}
