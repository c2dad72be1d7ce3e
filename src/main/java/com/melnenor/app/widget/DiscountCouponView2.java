/*
 * Draws a coupon-shaped LinearLayout: a left-to-right gradient rounded rectangle as background,
 * plus two white circles centred on the left and right edges that cut notches. setColors only
 * stores the colour strings, and they are applied when refresh rebuilds the background; setRadius
 * rebuilds it at once. The corner radius comes from the RoundGradientTextView styleable in XML.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.belrovio.R;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.ScreenUtils;

public class DiscountCouponView2 extends LinearLayout {

    Context context;

    private float cornerRadius;

    String startColor;
    String endColor;

    public DiscountCouponView2(Context context) {
        this(context, null);
    }

    public DiscountCouponView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscountCouponView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundGradientTextView, defStyleAttr, 0);
        // Reads index 0 of that styleable array; when the attribute is absent the radius falls
        // back to 2.5dp.
        cornerRadius = typedArray.getDimension(0, ScreenUtils.dpToPx(context, 2.5f));
        typedArray.recycle();
        // Colours start empty, so the first background is built from empty strings passed to
        // ColorUtils.parseColor.
        regainArgbColor();
        initUI();
    }

    private void initUI(){
        updateBg();
    }

    /**
     * Stores colours without redrawing, so call refresh afterwards. An empty start colour switches
     * both colours to the app config template pair; if no config is loaded, the previous values
     * stay.
     */
    public void setColors(String startColor,String endColor) {
        if (!TextUtils.isEmpty(startColor)){
            this.startColor = startColor;
            this.endColor = endColor;
        }else {
            AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
            if (appcfg != null) {
                this.startColor = appcfg.getTemplate_color_start();
                this.endColor = appcfg.getTemplate_color_end();
            }
        }
    }

    public void refresh(){
        updateBg();
    }

    private void regainArgbColor(){
        this.startColor = "";
        this.endColor = "";
    }

    private void updateBg() {
        // If either colour is missing, both are cleared before the gradient is built.
        if (TextUtils.isEmpty(startColor) || TextUtils.isEmpty(endColor)) {
            regainArgbColor();
        }

        // 使用GradientDrawable
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT
                , new int[]{ColorUtils.parseColor(startColor), ColorUtils.parseColor(endColor)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(cornerRadius);
        setBackground(gradientDrawable);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);

        // draw the half circles on both sides
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        // The notch radius is a fifth of the height, for example 10px for a 50px view; heights
        // under 5px give 0 and switch to 2dp.
        int d = viewHeight / 5;
        if (d == 0) {
            d = ScreenUtils.dpToPx(context, 2f);
        }
        // The circles are centred on the edges, so only their inner halves fall inside the view,
        // painted after super.draw over background and children.
        canvas.drawCircle(0, viewHeight / 2, d, paint);
        canvas.drawCircle(viewWidth, viewHeight / 2, d, paint);
    }
    /**
     * @param radius 像素
     */
    public void setRadius(float radius) {
        Context context = getContext();
        Resources resources;
        if (context == null) {
            resources = Resources.getSystem();
        } else {
            resources = context.getResources();
        }
        DisplayMetrics dm = resources.getDisplayMetrics();
        cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, radius, dm);

        cornerRadius = radius;
        // Rebuilds the background so the new radius shows at once.
        updateBg();
    }
}
