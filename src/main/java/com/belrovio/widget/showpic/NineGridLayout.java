package com.belrovio.widget.showpic;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/** 九宫格图片：一张时大图，多张时每行三张；可在图上角标文字 */
public class NineGridLayout extends ViewGroup {
    private static final int MAX = 9;

    public interface OnPicTtemListener {
        void onPicClick(int i);
    }

    private final int gap;
    private boolean showAll;
    private OnPicTtemListener listener;

    public NineGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setPicItemListener(OnPicTtemListener listener) {
        this.listener = listener;
    }

    /** true：超过九张也全部显示 */
    public void setIsShowAll(boolean showAll) {
        this.showAll = showAll;
        requestLayout();
    }

    /** @param urls 显示用（缩略）地址  @param originUrls 原图地址 */
    public void setImageUrls(List<String> urls, List<String> originUrls) {
        setImages(urls, null);
    }

    protected void setImages(List<String> urls, List<String> labels) {
        removeAllViews();
        int count = urls == null ? 0 : urls.size();
        setVisibility(count == 0 ? GONE : VISIBLE);
        for (int i = 0; i < count; i++) {
            FrameLayout cell = new FrameLayout(getContext());
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(image).load(urls.get(i)).into(image);
            cell.addView(image);
            String label = labels != null && i < labels.size() ? labels.get(i) : null;
            if (!TextUtils.isEmpty(label)) {
                TextView text = new TextView(getContext());
                text.setText("\u00a5" + label);
                text.setTextColor(Color.WHITE);
                text.setBackgroundColor(Color.parseColor("#99F15252"));
                text.setPadding(gap, 0, gap, 0);
                cell.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
            }
            int index = i;
            cell.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onPicClick(index);
                }
            });
            addView(cell);
        }
    }

    private int shown() {
        return showAll ? getChildCount() : Math.min(MAX, getChildCount());
    }

    private int cellSize(int width) {
        return shown() == 1 ? width * 2 / 3 : (width - gap * 2) / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int n = shown();
        int size = cellSize(width);
        int rows = (n + 2) / 3;
        for (int i = 0; i < getChildCount(); i++) {
            int spec = MeasureSpec.makeMeasureSpec(i < n ? size : 0, MeasureSpec.EXACTLY);
            getChildAt(i).measure(spec, spec);
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * size + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int size = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= shown()) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int x = (i % 3) * (size + gap);
            int y = (i / 3) * (size + gap);
            child.layout(x, y, x + size, y + size);
        }
    }
}
