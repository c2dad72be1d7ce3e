package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.common.ImageEntity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** 图标菜单分页：每页一行 5 个图标，点击回调下标 */
public class MenuGroupViewPager extends ViewPager {
    private static final int PAGE_SIZE = 5;

    public interface MenuGroupViewListener {
        void onItemClick(int index);
    }

    private final List<ImageEntity> items = new ArrayList<>();
    private MenuGroupViewListener listener;

    public MenuGroupViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return (items.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                LinearLayout row = new LinearLayout(getContext());
                for (int i = page * PAGE_SIZE; i < Math.min(items.size(), (page + 1) * PAGE_SIZE); i++) {
                    ImageView icon = new ImageView(getContext());
                    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(icon).load(items.get(i).getUrl()).into(icon);
                    int index = i;
                    icon.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onItemClick(index);
                        }
                    });
                    row.addView(icon, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
                }
                row.setWeightSum(PAGE_SIZE);
                container.addView(row);
                return row;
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

    public void setData(List<ImageEntity> list, MenuGroupViewListener listener) {
        this.listener = listener;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        getAdapter().notifyDataSetChanged();
    }
}
