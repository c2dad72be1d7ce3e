package com.melnenor.app.ui.douyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 直播间点赞飘出的爱心，颜色可设
 */
public class HeartImageView extends AppCompatImageView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public HeartImageView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (36 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight();
        path.reset();
        path.moveTo(w / 2, h * 0.9f);
        path.cubicTo(-w * 0.1f, h * 0.45f, w * 0.2f, -h * 0.05f, w / 2, h * 0.25f);
        path.cubicTo(w * 0.8f, -h * 0.05f, w * 1.1f, h * 0.45f, w / 2, h * 0.9f);
        canvas.drawPath(path, paint);
    }
}
