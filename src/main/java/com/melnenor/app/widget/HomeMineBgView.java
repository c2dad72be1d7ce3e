/*
 * After its normal drawing, this View outlines a white circle at its centre, with a fixed 200px
 * radius and an 8px stroke.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class HomeMineBgView extends View {


    Paint paint;

    public HomeMineBgView(Context context) {
        super(context);
    }

    public HomeMineBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeMineBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        // A new Paint replaces the field on every draw; the radius and stroke are raw pixels, so
        // the ring's size on screen depends on density.
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8);

        canvas.drawCircle(getWidth()/2,getHeight()/2,200,paint);
    }


}
