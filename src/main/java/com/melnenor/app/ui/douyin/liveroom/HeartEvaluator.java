/*
 * Moves a point along a cubic Bezier curve so that it can drive a PointF animation through
 * Android's TypeEvaluator. evaluate casts the animator's start and end values to PointF and hands
 * them, with the fraction t, to calculateBezierPoint. That method weights the two ends with the
 * two control points fixed at construction.
 */
package com.melnenor.app.ui.douyin.liveroom;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class HeartEvaluator implements TypeEvaluator {
    PointF controlPoint1,controlPoint2;

    public HeartEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public Object evaluate(float t, Object startValue, Object endValue) {
        PointF start = (PointF) startValue;
        PointF end = (PointF) endValue;
        return calculateBezierPoint(t,start,end);

    }

    /**
     * B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3,t ∈ [0,1]
     * 3阶贝塞尔曲线，起点和终点由参数传入，2个控制点由构造方法传入
     */

    public PointF calculateBezierPoint(float t, PointF p0, PointF p3) {
        // u is 1 - t, so t = 0 returns p0 and t = 1 returns p3. For example, t = 0.5 gives the
        // weights 1/8, 3/8, 3/8 and 1/8 for p0, controlPoint1, controlPoint2 and p3.
        float u = 1 - t;
        PointF result = new PointF();
        result.x = p0.x * u * u * u
                + 3 * controlPoint1.x * t * u * u
                + 3 * controlPoint2.x * t * t * u
                + p3.x * t * t * t;
        result.y = p0.y * u * u * u
                + 3 * controlPoint1.y * t * u * u
                + 3 * controlPoint2.y * t * t * u
                + p3.y * t * t * t;
        return result;
    }
}
