package com.belrovio.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 索引条旁的大字母气泡，跟随 SlideBar 当前字母 */
public class SlideBarBubble extends View {
    private final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int barHeight;
    private int bubbleHeight;
    private int index = -1;

    public SlideBarBubble(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubblePaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** 索引条高度与气泡直径（px） */
    public void setHeights(int barHeight, int bubbleHeight) {
        this.barHeight = barHeight;
        this.bubbleHeight = bubbleHeight;
        invalidate();
    }

    /** -1 隐藏气泡 */
    public void setIndex(int index) {
        this.index = index;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (index < 0 || index >= SlideBar.LETTERS.length || bubbleHeight <= 0) {
            return;
        }
        float r = bubbleHeight / 2f;
        float cy = barHeight * (index + 0.5f) / SlideBar.LETTERS.length;
        cy = Math.max(r, Math.min(getHeight() - r, cy));
        float cx = getWidth() - r;
        canvas.drawCircle(cx, cy, r, bubblePaint);
        textPaint.setTextSize(r);
        canvas.drawText(SlideBar.LETTERS[index], cx, cy + r / 3, textPaint);
    }
}
