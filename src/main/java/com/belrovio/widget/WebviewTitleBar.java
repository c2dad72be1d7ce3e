package com.belrovio.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrovio.R;
import com.bumptech.glide.Glide;

/** 网页标题栏：返回、关闭、标题、刷新、分享，可设背景图或渐变背景 */
public class WebviewTitleBar extends FrameLayout {
    /** 按钮回调，页面实现用到的那几个 */
    public interface OnTitleButtonListener {
        default void onBackClick() {
        }

        default void onClose() {
        }

        default void onRefreshClick() {
        }

        default void onShareClick() {
        }
    }

    private final ImageView bgImage;
    private final ImageView backView;
    private final TextView closeView;
    private final TextView titleView;
    private final TextView refreshView;
    private final TextView shareView;
    private Activity finishActivity;
    private OnTitleButtonListener listener;

    public WebviewTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgImage = new ImageView(context);
        bgImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(bgImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setMinimumHeight(dp(44));
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        backView = new ImageView(context);
        backView.setImageResource(R.drawable.h5_ic_back);
        backView.setPadding(dp(12), 0, dp(6), 0);
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onBackClick();
            } else if (finishActivity != null) {
                finishActivity.finish();
            }
        });
        row.addView(backView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dp(44)));
        closeView = button(row, "\u2715");
        closeView.setOnClickListener(v -> {
            if (finishActivity != null) {
                finishActivity.finish();
            }
            if (listener != null) {
                listener.onClose();
            }
        });
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        row.addView(titleView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        refreshView = button(row, "\u21bb");
        refreshView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onRefreshClick();
            }
        });
        shareView = button(row, "\u2197");
        shareView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareClick();
            }
        });
        setButtonVisible(false, false, true);
        setTextColor(Color.parseColor("#333333"));
    }

    private TextView button(LinearLayout row, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        view.setGravity(Gravity.CENTER);
        row.addView(view, new LinearLayout.LayoutParams(dp(40), dp(44)));
        return view;
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    private void setTextColor(int color) {
        titleView.setTextColor(color);
        closeView.setTextColor(color);
        refreshView.setTextColor(color);
        shareView.setTextColor(color);
        backView.setColorFilter(color);
    }

    private void setTextColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            setTextColor(GradientHelper.parse(color, titleView.getCurrentTextColor()));
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setFinishActivity(Activity activity) {
        finishActivity = activity;
    }

    public void setOnTitleButtonClickListener(OnTitleButtonListener listener) {
        this.listener = listener;
    }

    /** 分享、关闭、刷新按钮是否显示（返回键总在） */
    public void setButtonVisible(boolean share, boolean close, boolean refresh) {
        shareView.setVisibility(share ? VISIBLE : GONE);
        closeView.setVisibility(close ? VISIBLE : GONE);
        refreshView.setVisibility(refresh ? VISIBLE : GONE);
    }

    public void setButtonVisibility(boolean share, boolean close, boolean refresh) {
        setButtonVisible(share, close, refresh);
    }

    /** 背景图（网络地址）与文字颜色 */
    public void setBackgroundImage(String imageUrl, String textColor) {
        setBackground(null);
        bgImage.setVisibility(VISIBLE);
        Glide.with(this).load(imageUrl).into(bgImage);
        setTextColor(textColor);
    }

    public void setBgImage(String imageUrl, String textColor) {
        setBackgroundImage(imageUrl, textColor);
    }

    public void setTopImage(String imageUrl, String textColor) {
        setBackgroundImage(imageUrl, textColor);
    }

    /** 左右渐变背景与文字颜色 */
    public void setGradientColors(String startColor, String endColor, String textColor) {
        bgImage.setVisibility(GONE);
        int start = GradientHelper.parse(startColor, Color.WHITE);
        setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{start, GradientHelper.parse(endColor, start)}));
        setTextColor(textColor);
    }

    public void setBgGradientColor(String startColor, String endColor, String textColor) {
        setGradientColors(startColor, endColor, textColor);
    }

    public void setTopColor(String startColor, String endColor, String textColor) {
        setGradientColors(startColor, endColor, textColor);
    }
}
