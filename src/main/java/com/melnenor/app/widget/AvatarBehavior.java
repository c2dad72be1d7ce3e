/*
 * Moves and shrinks an ImageView child of a CoordinatorLayout as a sibling AppBarLayout scrolls.
 * CoordinatorLayout asks layoutDependsOn which siblings to track, then calls
 * onDependentViewChanged each time one moves. That call caches start and end geometry in
 * initValues, turns the app bar's Y offset into a progress from 0 to 1, and interpolates Y, X and
 * scale from it. The cached fields persist across calls, so the first pass with non-zero values
 * fixes them.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.belrovio.util.CommonUtils;
import com.google.android.material.appbar.AppBarLayout;

public class AvatarBehavior extends CoordinatorLayout.Behavior {
    private static final String TAG = "AvatarBehavior";

    private Context context;
    private int maxScrollDistance;
    private float horizontalOffset;
    private float startX, endX;
    private float startY, endY;
    private int startWidth, endWidth;


    /**
     * Fraction of the scroll range covered, from 0 when expanded to 1; the clamp in
     * updateForAppBar keeps it from going above 1.
     */
    private float scrollProgress;


    private ImageView badgeView;


    private AccelerateInterpolator accelerateInterpolator;
    private DecelerateInterpolator decelerateInterpolator;

    public AvatarBehavior() {
        this(null, null);
    }

    /**
     * The context may be null here when the no-argument constructor is used; initValues then takes
     * it from the child.
     */
    public AvatarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;


        decelerateInterpolator = new DecelerateInterpolator();
        accelerateInterpolator = new AccelerateInterpolator();
    }

    /**
     * Scales uniformly about the view's pivot, so its drawn size moves from start to end pixels;
     * for example start 240, end 90 and progress 0.5 give 165/240, about 0.69.
     */
    public static void applyScale(View view, float start, float end, float progress) {
        float currentScale = start + (end - start) * progress;

        // scale relative to the start size; 0 when the start size is unknown
        float scale = 0;
        if (start != 0)
            scale = currentScale / start;

        view.setScaleX(scale);
        view.setScaleY(scale);

    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        // The cast requires the child to be an ImageView; any other child type throws
        // ClassCastException.
        return isAppBarDependency(parent, (ImageView) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return updateForAppBar(parent, (ImageView) child, dependency);
    }

    public boolean isAppBarDependency(CoordinatorLayout parent, ImageView child, View dependency) {
        boolean result = dependency instanceof AppBarLayout;
        return result;
    }

    public boolean updateForAppBar(CoordinatorLayout parent, ImageView child, View dependency) {
        if (dependency instanceof AppBarLayout) {
            initValues(child, dependency);

            // Clamps the offset to the scroll range: with maxScrollDistance 120px, a Y of -200
            // becomes -120, so progress stops at 1.
            float diff = Math.abs(dependency.getY()) > maxScrollDistance ? -maxScrollDistance : dependency.getY();


            // For example, a Y of -60 with a range of 120 gives 0.5.
            scrollProgress = Math.abs(diff) / (float) maxScrollDistance;

            float alphaY = decelerateInterpolator.getInterpolation(scrollProgress);

            // Y follows a decelerating curve over the whole range and ends at endY minus the scale
            // offset.
            translateY(child, startY, endY - horizontalOffset, alphaY);


            float alpha;
            // X and scale hold still for the first 20% and then run over the remaining 80%;
            // progress 0.5 maps to (0.5-0.2)/0.8 = 0.375. Scale uses that linear value, and X uses
            // its accelerated form.
            if (scrollProgress > 0.2f) {
                float progress = (scrollProgress - 0.2f) / 0.8f;
                alpha = accelerateInterpolator.getInterpolation(progress);
                applyScale(child, startWidth, endWidth, progress);
                translateX(child, startX, endX - horizontalOffset, alpha);
            } else {
                // Resets scale and X explicitly, so a fast scroll back below 20% does not leave
                // the view part-way.
                applyScale(child, startWidth, endWidth, 0);
                translateX(child, startX, endX - horizontalOffset, 0f);
            }

            if (badgeView != null) {
                // Decelerate interpolation reaches 1 only at scrollProgress 1, so the badge shows
                // only when the bar is fully collapsed.
                if (alphaY == 1) {
                    badgeView.setVisibility(View.VISIBLE);
                } else {
                    badgeView.setVisibility(View.GONE);
                }
            }
        }

        // Returns true for every dependency, telling CoordinatorLayout the child may have changed.
        return true;
    }

    private void initValues(ImageView child, View dependency) {
        if (context == null)
            context = child.getContext();

        // Zero marks a value as not yet read; a value that is really 0, such as a child at x 0, is
        // read again on every call.
        if (maxScrollDistance == 0)
            maxScrollDistance = CommonUtils.dpToPx(context, 40);

        if (startWidth == 0)
            startWidth = child.getWidth();

        if (endWidth == 0)
            endWidth = CommonUtils.dpToPx(context, 30);

        if (startX == 0)
            startX = child.getX();

        if (endX == 0)
            endX = CommonUtils.dpToPx(context, 30);

        if (startY == 0)
            startY = child.getY();

        if (endY == 0)
            endY = CommonUtils.dpToPx(context, 24) + (CommonUtils.dpToPx(context, 44) - endWidth) / 2.0f;

        if (horizontalOffset == 0)
            horizontalOffset = (startWidth - endWidth * 1.0f) / 2;
    }


    public void translateX(View view, float startX, float endX, float alpha) {
        float newValue = startX + (endX - startX) * alpha;
        view.setX(newValue);
    }

    public void translateY(View view, float startY, float endY, float alpha) {
        float newValue = startY + (endY - startY) * alpha;
        view.setY(newValue);
    }
}
