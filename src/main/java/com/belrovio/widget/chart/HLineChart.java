package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/** 价格走势折线：按最高/最低价缩放，标出首尾价格 */
public class HLineChart extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Entry> entries = new ArrayList<>();
    private float maxValue;
    private float minValue;

    public HLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        linePaint.setColor(Color.parseColor("#F15252"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** @param viewMode 商品来源样式（不影响绘制） */
    public void setChartData(List<Entry> list, int viewMode, float maxValue, float minValue) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        this.maxValue = maxValue;
        this.minValue = minValue;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entries.isEmpty()) {
            return;
        }
        float text = textPaint.getTextSize();
        float top = text * 2;
        float bottom = getHeight() - text;
        float left = text;
        float right = getWidth() - text;
        float range = maxValue - minValue;
        float stepX = entries.size() > 1 ? (right - left) / (entries.size() - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = left + stepX * i;
            float y = range > 0 ? bottom - (bottom - top) * (entries.get(i).getY() - minValue) / range : (top + bottom) / 2;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            if (i == 0 || i == entries.size() - 1) {
                textPaint.setTextAlign(i == 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText("\u00a5" + entries.get(i).getY(), x, y - text / 2, textPaint);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
