package com.belrovio.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** 环形饼图：左侧圆环，中间总数与说明；右侧图例（名称、数值或占比） */
public class HPieChart extends View {
    private static final int[] COLORS = {0xFFF15252, 0xFFFF9227, 0xFFFFCE4B, 0xFF2AA0FF, 0xFF51C26F, 0xFF9B6CFF, 0xFF999999};
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<PieEntry> entries = new ArrayList<>();
    private String centerDes = "";
    private boolean showPer;

    public HPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<PieEntry> list) {
        entries.clear();
        if (list != null) {
            entries.addAll(list);
        }
        invalidate();
    }

    /** 圆环中间总数下方的说明 */
    public void setCenterDes(String des) {
        centerDes = des == null ? "" : des;
        invalidate();
    }

    /** 图例显示占比（否则显示数值） */
    public void setShowPer(boolean showPer) {
        this.showPer = showPer;
        invalidate();
    }

    private static String number(float v) {
        return v == (long) v ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieEntry e : entries) {
            total += e.getValue();
        }
        float size = Math.min(getHeight(), getWidth() / 2f);
        float ring = size / 8;
        arcPaint.setStrokeWidth(ring);
        RectF oval = new RectF(ring, ring, size - ring, size - ring);
        float angle = -90;
        for (int i = 0; i < entries.size() && total > 0; i++) {
            float sweep = 360 * entries.get(i).getValue() / total;
            arcPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, angle, sweep, false, arcPaint);
            angle += sweep;
        }
        float text = textPaint.getTextSize();
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.parseColor("#333333"));
        canvas.drawText(number(total), size / 2, size / 2, textPaint);
        textPaint.setColor(Color.parseColor("#999999"));
        canvas.drawText(centerDes, size / 2, size / 2 + text * 1.4f, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
        float x = size + ring;
        float y = Math.max(text, (getHeight() - entries.size() * text * 1.8f) / 2 + text);
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            arcPaint.setColor(COLORS[i % COLORS.length]);
            canvas.drawPoint(x, y - text / 3, arcPaint);
            String value = showPer ? (total > 0 ? String.format(Locale.US, "%.1f%%", e.getValue() * 100 / total) : "0%") : number(e.getValue());
            textPaint.setColor(Color.parseColor("#666666"));
            canvas.drawText(e.getLabel() + "  " + value, x + ring, y, textPaint);
            y += text * 1.8f;
        }
    }
}
