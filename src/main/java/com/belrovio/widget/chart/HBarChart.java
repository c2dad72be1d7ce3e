package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

/** 柱状图：每根柱子上方是数值，下方是名称（条目的 data） */
public class HBarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<BarEntry> entries = new ArrayList<>();
    private int startColor = Color.parseColor("#FF7B45");
    private int endColor = Color.parseColor("#FF3734");

    public HBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<BarEntry> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        invalidate();
    }

    /** 柱子颜色由上到下渐变 */
    public void setBarData(List<BarEntry> list, int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        setData(list);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (entries.isEmpty()) {
            return;
        }
        float max = 0;
        for (BarEntry e : entries) {
            max = Math.max(max, e.getY());
        }
        float text = textPaint.getTextSize();
        float top = text * 2;
        float bottom = getHeight() - text * 2;
        float slot = getWidth() / (float) entries.size();
        float barWidth = slot / 3;
        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float cx = slot * (i + 0.5f);
            float y = max > 0 ? bottom - (bottom - top) * e.getY() / max : bottom;
            barPaint.setShader(new LinearGradient(0, y, 0, bottom, startColor, endColor, Shader.TileMode.CLAMP));
            canvas.drawRect(cx - barWidth / 2, y, cx + barWidth / 2, bottom, barPaint);
            float value = e.getY();
            canvas.drawText(value == (long) value ? String.valueOf((long) value) : String.valueOf(value), cx, y - text / 2, textPaint);
            if (e.getData() != null) {
                canvas.drawText(String.valueOf(e.getData()), cx, bottom + text * 1.4f, textPaint);
            }
        }
    }
}
