/*
 * Draws its own text as a continuous right-to-left scroll instead of using the TextView's drawing.
 * Each onDraw places the text at the view width minus offset, centred vertically, then advances
 * offset by speed and invalidates, so drawing repeats every frame. Offset wraps once the text's
 * right end comes within spacing of the left edge.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.belrovio.util.ScreenUtils;

/**
 * 自定义代码实现跑马灯，代码实现的强，定制性可以高些，这里只是自定义的一个简单例子
 */
public class MarqueeTextView extends AppCompatTextView {
    private Paint paint;
    private float baselineY;
    private float scrollX;
    private float offset = 0; //需要增加的偏移量

    private float speed = 2;//滚动速度
    private float spacing = 100;//文字的间隔

    public MarqueeTextView(Context context) {
        super(context);
        init(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        paint = getPaint();
        // Replaces the default spacing of 100 with 100 dp converted to pixels.
        spacing = ScreenUtils.dp2px(context, 100);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        String text = this.getText().toString();
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);

        scrollX = getMeasuredWidth() - offset;
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // Centres the text's ascent-to-descent box. Example: height 40, ascent -30 and descent 8
        // give 20 - 8 + 19 = 31.
        baselineY = getHeight() / 2 - metrics.descent + (metrics.descent - metrics.ascent) / 2;
        canvas.drawText(text, scrollX, baselineY, paint);
        offset += speed;
        // The text ends at width - offset + text width, so this holds once that end is within
        // spacing of the left edge. Restarting at 60 puts the text 60 px in from the right.
        if (offset + spacing >= paint.measureText(text) + getMeasuredWidth()) {
            offset = 60;
        }
        invalidate();
    }

    public void setmTextColor(int color) {
        paint.setColor(color);
    }
}
