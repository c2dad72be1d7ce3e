package com.belrovio.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.common.ImageEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** 轮播图：自动翻页、底部圆点、点击回调 */
public class ShipImageViewPager extends FrameLayout {
    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    public interface ImageCycleViewScrollListener {
        void onPageSelected(int position);

        void onPageScrolled(int position, int nextPosition, float positionOffset);
    }

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageEntity> images = new ArrayList<>();
    private ImageCycleViewListener clickListener;
    private ImageCycleViewScrollListener scrollListener;
    private long intervalMillis = 3000;
    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % images.size());
            }
            handler.postDelayed(this, intervalMillis);
        }
    };

    public ShipImageViewPager(Context context) {
        this(context, null);
    }

    public ShipImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(dots, lp);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(image).load(images.get(position).getUrl()).into(image);
                image.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onImageClick(position, v);
                    }
                });
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (scrollListener != null && !images.isEmpty()) {
                    scrollListener.onPageScrolled(position, (position + 1) % images.size(), positionOffset);
                }
            }

            @Override
            public void onPageSelected(int position) {
                updateDots();
                if (scrollListener != null) {
                    scrollListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private int dp(float v) {
        return (int) (v * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setImageResources(List<ImageEntity> list, ImageCycleViewListener listener) {
        setImageResourcesFrom(0, list, listener);
    }

    /** @param intervalSeconds 自动翻页间隔（秒） */
    public void setImageResources(int intervalSeconds, List<ImageEntity> list, ImageCycleViewListener listener) {
        if (intervalSeconds > 0) {
            intervalMillis = intervalSeconds * 1000L;
        }
        setImageResourcesFrom(0, list, listener);
    }

    public void setData(List<ImageEntity> list, ImageCycleViewListener listener) {
        setImageResourcesFrom(0, list, listener);
    }

    /** 从第 start 张开始显示 */
    public void setImageResourcesFrom(int start, List<ImageEntity> list, ImageCycleViewListener listener) {
        clickListener = listener;
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        dots.removeAllViews();
        for (int i = 0; i < images.size() && images.size() > 1; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        if (!images.isEmpty()) {
            viewPager.setCurrentItem(Math.max(0, Math.min(start, images.size() - 1)), false);
        }
        updateDots();
        startImageCycle();
    }

    private void updateDots() {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == viewPager.getCurrentItem() ? Color.WHITE : Color.parseColor("#80FFFFFF"));
            dots.getChildAt(i).setBackground(d);
        }
    }

    public void setPointMarginBottom(int px) {
        ((LayoutParams) dots.getLayoutParams()).bottomMargin = px;
        dots.requestLayout();
    }

    public void setImageCycleViewScrollListener(ImageCycleViewScrollListener listener) {
        scrollListener = listener;
    }

    public void startImageCycle() {
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, intervalMillis);
    }

    /** 停止轮播并清空图片 */
    public void reset() {
        handler.removeCallbacks(cycle);
        images.clear();
        dots.removeAllViews();
        viewPager.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!images.isEmpty()) {
            startImageCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(cycle);
    }
}
