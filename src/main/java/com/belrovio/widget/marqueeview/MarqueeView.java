package com.belrovio.widget.marqueeview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.belrovio.widget.UpDownMarqueeView;
import com.belrovio.widget.UpDownMarqueeViewAdapter;

import java.util.Collections;
import java.util.List;

/** 公告跑马灯：一条一行，上下翻滚；条目文字取 String.valueOf(条目) */
public class MarqueeView extends UpDownMarqueeView {
    public interface OnClickMarqueeItemListener {
        void onItemClick(int position);
    }

    private int textColor = Color.parseColor("#333333");
    private OnClickMarqueeItemListener listener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmTextColor(int color) {
        textColor = color;
    }

    public void setContent(String content) {
        setContent(Collections.singletonList(content));
    }

    public void setContent(List<?> items) {
        setViewAdapter(new UpDownMarqueeViewAdapter<Object>(items == null ? null : new java.util.ArrayList<Object>(items)) {
            @Override
            public View onCreateItemView(UpDownMarqueeView parent, int position, Object item) {
                TextView text = new TextView(getContext());
                text.setSingleLine(true);
                text.setEllipsize(TextUtils.TruncateAt.END);
                text.setGravity(Gravity.CENTER_VERTICAL);
                text.setTextColor(textColor);
                text.setText(String.valueOf(item));
                text.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                });
                return text;
            }
        });
    }

    public void setOnClickMarqueeItemListener(OnClickMarqueeItemListener listener) {
        this.listener = listener;
    }
}
