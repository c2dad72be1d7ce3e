package com.melnenor.app.ui.homePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.image.ImageLoader;
import com.melnenor.app.entity.home.AdListEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义广告页顶部的商品图片轮播（宽高比 24:10）
 */
public class ShipCustomViewPager extends ViewPager {
    public interface ImageCycleViewListener {
        void onImageClick(int position, View imageView);
    }

    private final List<AdListEntity.ListBean> items = new ArrayList<>();
    private ImageCycleViewListener listener;

    public ShipCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoader.loadImage(container.getContext(), image, items.get(position).getImage());
                image.setOnClickListener(v -> {
                    if (listener != null) listener.onImageClick(position, v);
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
    }

    public void setImageData(List<AdListEntity.ListBean> list, ImageCycleViewListener listener) {
        this.listener = listener;
        items.clear();
        if (list != null) items.addAll(list);
        getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(width * 10 / 24, MeasureSpec.EXACTLY));
    }
}
