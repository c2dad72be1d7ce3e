/*
 * A small centred text badge, 15 dp square with 10 sp text. setPddScoreGrade colours it by grade
 * over a filled oval background. setScoreText sets the text with a colour string and falls back to
 * grey when the string does not parse.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class ShopScoreTextView extends AppCompatTextView {

  Context context;

  public ShopScoreTextView(Context context) {
    this(context, null);
  }

  public ShopScoreTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initView();
  }

  /**
   * Any exception from parseColor, including one for a null or malformed string, returns defColor
   * instead.
   */
  public static int parseColorSafe(String colorStr, int defColor) {
    try {
      return Color.parseColor(colorStr);
    } catch (Exception e) {
      return defColor;
    }
  }

  private void initView() {
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);//字体大小
    setGravity(Gravity.CENTER);//文字中心显示
    // A fixed equal width and height make the oval background from createBackground draw as a
    // circle.
    setWidth(dp2px(15));//显示圆点的大小
    setHeight(dp2px(15));
  }

  // 设置拼多多的标签
  public void setPddScoreGrade(String grade) {

    setText(grade);

    // Other grades set the text only, keeping whatever colours and background were set before.
    if (TextUtils.equals("高", grade)) {
      setTextColor(Color.parseColor("#F15252"));
      setBackground(createBackground("#ffe4e4"));
    }else if (TextUtils.equals("中", grade)||TextUtils.equals("平", grade)) {
      setTextColor(Color.parseColor("#F15252"));
      setBackground(createBackground("#f0f0f0"));
    }else if (TextUtils.equals("低", grade)) {
      setTextColor(Color.parseColor("#5BF2B6"));
      setBackground(createBackground("#defff2"));
    }
  }

  public void setScoreText(String text, String color) {
    setText(text);
    int textColor = parseColorSafe(color, Color.parseColor("#999999"));
    setTextColor(textColor);
  }

  private GradientDrawable createBackground(String color) {
    GradientDrawable gradientDrawable = new GradientDrawable();
    int sColor = parseColorSafe(color, Color.parseColor("#EEEEEE"));
    gradientDrawable.setColor(sColor);
    gradientDrawable.setShape(GradientDrawable.OVAL);
    return gradientDrawable;
  }

  protected int dp2px(float dpValue) {
    final float scale = context.getResources().getDisplayMetrics().density;
    // Adds 0.5 before truncating so the result rounds: 15 dp at density 1.5 is 22.5 + 0.5, giving
    // 23 px.
    return (int) (dpValue * scale + 0.5f);
  }
}
