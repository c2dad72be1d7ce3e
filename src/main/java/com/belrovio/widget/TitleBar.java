package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.R;

/** 页面标题栏：左返回，中标题，右侧文字或图片操作 */
public class TitleBar extends RelativeLayout {
    private final ImageView backView;
    private final TextView titleView;
    private final TextView actionText;
    private final ImageView imgAction;
    private Activity finishActivity;
    private OnClickListener onLeftClickListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int pad = dp(12);
        setMinimumHeight(dp(44));
        backView = new ImageView(context);
        backView.setPadding(pad, 0, pad, 0);
        backView.setOnClickListener(v -> {
            if (onLeftClickListener != null) {
                onLeftClickListener.onClick(v);
            } else if (finishActivity != null) {
                finishActivity.finish();
            }
        });
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44));
        addView(backView, lp);

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44));
        lp.addRule(CENTER_IN_PARENT);
        titleView.setMaxWidth(dp(220));
        addView(titleView, lp);

        actionText = new TextView(context);
        actionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        actionText.setGravity(Gravity.CENTER);
        actionText.setPadding(pad, 0, pad, 0);
        actionText.setVisibility(GONE);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(44));
        lp.addRule(ALIGN_PARENT_RIGHT);
        addView(actionText, lp);

        imgAction = new ImageView(context);
        imgAction.setPadding(pad, 0, pad, 0);
        imgAction.setVisibility(GONE);
        addView(imgAction, new LayoutParams(lp));
        setTitleWhiteTextStyle(false);
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** 返回按钮关闭该页面 */
    public void setFinishActivity(Activity activity) {
        finishActivity = activity;
    }

    public void setOnLeftClickListener(OnClickListener listener) {
        onLeftClickListener = listener;
    }

    public void setLeftImgRes(int resId) {
        backView.setImageResource(resId);
    }

    public void hideBackButton() {
        backView.setVisibility(GONE);
    }

    public ImageView getBackView() {
        return backView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getActionText() {
        return actionText;
    }

    public ImageView getImgAction() {
        return imgAction;
    }

    public ImageView getActionView() {
        return imgAction;
    }

    public void setActionImgRes(int resId) {
        imgAction.setImageResource(resId);
        imgAction.setVisibility(VISIBLE);
    }

    public void setOnActionImgListener(OnClickListener listener) {
        imgAction.setOnClickListener(listener);
    }

    public void setActionText(CharSequence text) {
        actionText.setText(text);
        actionText.setVisibility(VISIBLE);
    }

    public void setAction(CharSequence text, OnClickListener listener) {
        setActionText(text);
        actionText.setOnClickListener(listener);
    }

    public void setRightText(CharSequence text, OnClickListener listener) {
        setAction(text, listener);
    }

    public void setRightAction(CharSequence text, OnClickListener listener) {
        setAction(text, listener);
    }

    /** true：白色文字与返回键（深色背景上）；false：深色文字 */
    public void setTitleWhiteTextStyle(boolean white) {
        int color = white ? Color.WHITE : Color.parseColor("#333333");
        titleView.setTextColor(color);
        actionText.setTextColor(color);
        backView.setImageResource(white ? R.drawable.h5_ic_back_white : R.drawable.h5_ic_back);
    }

    public void setTitleStyle(boolean whiteText, int backgroundColor) {
        setTitleWhiteTextStyle(whiteText);
        setBackgroundColor(backgroundColor);
    }

    public void initStyle() {
        setTitleWhiteTextStyle(false);
    }

    public void applyStyle() {
        setTitleWhiteTextStyle(false);
    }

    public void applyDefaultStyle() {
        setTitleWhiteTextStyle(false);
    }
}
