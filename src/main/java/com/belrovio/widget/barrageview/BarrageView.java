package com.belrovio.widget.barrageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/** 商品页弹幕：轮流显示“头像 + 文字”气泡 */
public class BarrageView extends LinearLayout {
    private static final long INTERVAL = 2500;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BarrageBean> data = new ArrayList<>();
    private final ImageView avatarView;
    private final TextView msgView;
    private int index;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (data.isEmpty()) {
                setVisibility(GONE);
                return;
            }
            BarrageBean bean = data.get(index++ % data.size());
            Glide.with(avatarView).load(bean.getAvatar()).apply(RequestOptions.circleCropTransform()).into(avatarView);
            msgView.setText(bean.getMsg());
            setVisibility(VISIBLE);
            AlphaAnimation fade = new AlphaAnimation(0f, 1f);
            fade.setDuration(300);
            startAnimation(fade);
            handler.postDelayed(this, INTERVAL);
        }
    };

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad * 3, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#99000000"));
        bg.setCornerRadius(100);
        setBackground(bg);
        avatarView = new ImageView(context);
        addView(avatarView, new LayoutParams(pad * 5, pad * 5));
        msgView = new TextView(context);
        msgView.setTextColor(Color.WHITE);
        msgView.setSingleLine(true);
        msgView.setPadding(pad * 2, 0, 0, 0);
        addView(msgView);
        setVisibility(GONE);
    }

    public void setDataList(List<BarrageBean> list) {
        handler.removeCallbacks(next);
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        index = 0;
        next.run();
    }

    public void destroy() {
        handler.removeCallbacks(next);
        data.clear();
    }
}
