// Stand-in for FlycoTabLayout's CommonTabLayout (com.flyco.tablayout, the app's fork): a row of icon+title tabs without ViewPager
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class CommonTabLayout extends LinearLayout {
    protected final ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    protected int mCurrentTab;
    protected OnTabSelectListener mListener;
    protected int mTextSelectColor = 0xFF333333;
    protected int mTextUnselectColor = 0xFF999999;
    protected int mIndicatorColor = 0xFFFF4040;
    private List<String> mTextSelectColorArray;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    protected int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static boolean hasIcon(Object icon) {
        return icon instanceof String ? !((String) icon).isEmpty() : icon instanceof Integer && (Integer) icon != 0;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys.clear();
        mTabEntitys.addAll(tabEntitys);
        removeAllViews();
        for (int i = 0; i < mTabEntitys.size(); i++) {
            final int position = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            icon.setVisibility(hasIcon(mTabEntitys.get(i).getTabSelectedIcon()) ? VISIBLE : GONE);
            tab.addView(icon, new LayoutParams(dp2px(24), dp2px(24)));
            TextView title = new TextView(getContext());
            title.setText(mTabEntitys.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        updateTabStyles();
    }

    private void onTabClick(int position) {
        if (mListener != null && !mListener.isTabSelectable(position)) {
            return;
        }
        if (mCurrentTab == position) {
            if (mListener != null) {
                mListener.onTabReselect(position);
            }
            return;
        }
        if (mListener != null) {
            mListener.onTabSelect(position);
        }
        setCurrentTab(position);
    }

    protected void updateTabStyles() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntitys.get(i);
            int selectColor = mTextSelectColor;
            if (mTextSelectColorArray != null && i < mTextSelectColorArray.size()) {
                try {
                    selectColor = Color.parseColor(mTextSelectColorArray.get(i));
                } catch (RuntimeException ignored) {
                    // 颜色无效时用默认选中色
                }
            }
            getTitleView(i).setTextColor(selected ? selectColor : mTextUnselectColor);
            Object icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            if (icon instanceof Integer && (Integer) icon != 0) {
                getIconView(i).setImageResource((Integer) icon);
            } else if (hasIcon(icon)) {
                Glide.with(getContext()).load((String) icon).into(getIconView(i));
            }
        }
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        updateTabStyles();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public CustomTabEntity getCurrentTabEntity() {
        return mTabEntitys.get(mCurrentTab);
    }

    public ImageView getIconView(int tab) {
        return (ImageView) ((ViewGroup) getChildAt(tab)).getChildAt(0);
    }

    public TextView getTitleView(int tab) {
        return (TextView) ((ViewGroup) getChildAt(tab)).getChildAt(1);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabStyles();
    }

    public void setmTextSelectColorArray(List<String> textSelectColorArray) {
        mTextSelectColorArray = textSelectColorArray;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(mCurrentTab);
        // 只有文字的标签页画下划线，图标标签页(底部导航)不画
        if (tab == null || hasIcon(mTabEntitys.get(mCurrentTab).getTabSelectedIcon())) {
            return;
        }
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(tab.getLeft(), getHeight() - dp2px(2), tab.getRight(), getHeight(), mPaint);
    }
}
