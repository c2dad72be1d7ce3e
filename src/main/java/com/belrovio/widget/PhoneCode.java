package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

/** 4 位短信验证码输入：画 4 个格子，输满回调 */
public class PhoneCode extends EditText {
    private static final int COUNT = 4;

    /** 页面实现用到的那几个 */
    public interface OnInputListener {
        default void onInput() {
        }

        default void onInputChanged(String code) {
        }

        default void onInputCleared() {
        }
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener listener;

    public PhoneCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackground(null);
        setGravity(Gravity.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(2);
        boxPaint.setColor(Color.parseColor("#DDDDDD"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) {
                    return;
                }
                if (s.length() == COUNT) {
                    listener.onInputChanged(s.toString());
                } else {
                    listener.onInput();
                    if (s.length() == 0) {
                        listener.onInputCleared();
                    }
                }
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = getWidth() / 20f;
        float size = Math.min((getWidth() - gap * (COUNT - 1)) / COUNT, getHeight() - 2);
        float left = (getWidth() - size * COUNT - gap * (COUNT - 1)) / 2;
        float top = (getHeight() - size) / 2;
        textPaint.setTextSize(size / 2);
        CharSequence text = getText();
        for (int i = 0; i < COUNT; i++) {
            float x = left + i * (size + gap);
            canvas.drawRect(x, top, x + size, top + size, boxPaint);
            if (i < text.length()) {
                canvas.drawText(String.valueOf(text.charAt(i)), x + size / 2, top + size * 0.68f, textPaint);
            }
        }
    }
}
