/*
 * Fills a row of accent-coloured teeth across the view. For each step j, it draws a rectangle from
 * the top down to the vertical middle, spanning one 56 px period. Below the middle, at the start
 * of that period, hangs a half-ellipse 36 px wide and 10 px deep, leaving 20 px gaps between the
 * bumps.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melnenor.app.R;

public class SawtoothView extends View {

  private int toothWidth = 36;//锯齿宽
  private int toothGap = 20;//锯齿间隙
  private Paint paint = new Paint();

  public SawtoothView(Context context, AttributeSet attrs) {
    super(context, attrs);
    paint.setColor(getResources().getColor(R.color.colorAccent));
    paint.setAntiAlias(true);
    paint.setStrokeWidth(0);
    paint.clearShadowLayer();
    paint.setStyle(Paint.Style.FILL);
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    int y = getHeight() >> 1;
    int starY = 0;
    for (int i = 0, j = 0; i <= getWidth(); i += toothWidth, j++) {
      Path path = new Path();//路径
      path.moveTo((toothWidth + toothGap) * j, y);
      // A sweep from 0 to 180 degrees runs clockwise through the bottom of the oval, so the
      // rounded part of each tooth points down.
      path.addArc(new RectF((toothWidth + toothGap) * j, (getHeight() - 20) / 2, (toothWidth + toothGap) * j + toothWidth,
          (getHeight() + 20) / 2), 0, 180);
      path.moveTo(toothWidth * (j + 1) + toothGap * j, y);
      path.lineTo((toothGap + toothWidth) * (j + 1), y);
      path.lineTo((j + 1) * (toothGap + toothWidth), starY);
      path.lineTo((toothGap + toothWidth) * j, starY);
      path.lineTo(j * (toothGap + toothWidth), y);
      canvas.drawPath(path, paint);
    }
    for (int i = 0; i < getHeight(); i++) {
    }
  }
}
