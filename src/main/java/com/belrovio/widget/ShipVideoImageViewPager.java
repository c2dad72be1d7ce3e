package com.belrovio.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.entity.VideoInfoBean;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** 商品主图：第一页可为视频（封面 + 播放键，点击播放、长按保存），其余为图片，右下角页码 */
public class ShipVideoImageViewPager extends FrameLayout {
    /** 页面实现用到的那几个 */
    public interface VideoImageViewPagerListener {
        default void onVideoSelected() {
        }

        default void onImageSelected() {
        }

        default void onSaveVideo(String videoUrl) {
        }
    }

    private final ViewPager viewPager;
    private final TextView indicator;
    private final List<String> images = new ArrayList<>();
    private String videoUrl;
    private String coverUrl;
    private boolean showFirstPic;
    private VideoImageViewPagerListener listener;

    public ShipVideoImageViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(Color.parseColor("#66000000"));
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        indicator.setPadding(pad, pad / 3, pad, pad / 3);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(pad, pad, pad * 2, pad * 2);
        addView(indicator, lp);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size() + (hasVideo() ? 1 : 0);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = hasVideo() && position == 0 ? videoPage() : imagePage(images.get(position - (hasVideo() ? 1 : 0)));
                container.addView(page);
                return page;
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
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                pageChanged();
            }
        });
    }

    private boolean hasVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    private ImageView imagePage(String url) {
        ImageView image = new ImageView(getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(image).load(url).into(image);
        return image;
    }

    private View videoPage() {
        FrameLayout page = new FrameLayout(getContext());
        page.addView(imagePage(coverUrl));
        TextView play = new TextView(getContext());
        play.setText("\u25b6");
        play.setTextSize(36);
        play.setTextColor(Color.WHITE);
        page.addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        page.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(videoUrl), "video/*");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (Exception ignored) {
                // 没有能播放视频的应用
            }
        });
        page.setOnLongClickListener(v -> {
            if (listener != null) {
                listener.onSaveVideo(videoUrl);
            }
            return true;
        });
        return page;
    }

    private void pageChanged() {
        int position = viewPager.getCurrentItem();
        int count = viewPager.getAdapter().getCount();
        indicator.setVisibility(count > 1 ? VISIBLE : GONE);
        indicator.setText((position + 1) + "/" + count);
        if (listener == null) {
            return;
        }
        if (hasVideo() && position == 0) {
            listener.onVideoSelected();
        } else {
            listener.onImageSelected();
        }
    }

    private void show(List<String> list, String video, String cover) {
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        videoUrl = video;
        coverUrl = !TextUtils.isEmpty(cover) ? cover : images.isEmpty() ? null : images.get(0);
        if (hasVideo() && !showFirstPic && !images.isEmpty() && TextUtils.equals(images.get(0), coverUrl)) {
            images.remove(0);
        }
        viewPager.getAdapter().notifyDataSetChanged();
        viewPager.setCurrentItem(0, false);
        pageChanged();
    }

    private static String videoOf(VideoInfoBean info) {
        if (info == null || TextUtils.isEmpty(info.getIsVideo()) || "0".equals(info.getIsVideo())) {
            return null;
        }
        return info.getLink();
    }

    /** 视频页之后是否仍显示第一张图（视频封面） */
    public void setShowFirstPic(boolean showFirstPic) {
        this.showFirstPic = showFirstPic;
    }

    /** @param videoUrl 视频地址（空则只有图片） */
    public void setData(List<String> images, String videoUrl, int mode, VideoInfoBean info) {
        String video = videoOf(info);
        show(images, video != null && !TextUtils.isEmpty(videoUrl) ? videoUrl : video, null);
    }

    /** @param coverUrl 视频封面 */
    public void setImagesAndVideo(List<String> images, String coverUrl, int mode, VideoInfoBean info) {
        show(images, videoOf(info), coverUrl);
    }

    public void setVideoImageData(List<String> images, String thumbUrl, int viewMode, VideoInfoBean info) {
        show(images, videoOf(info), thumbUrl);
    }

    public void setVideoImageViewPagerListener(VideoImageViewPagerListener listener) {
        this.listener = listener;
    }

    public void switchToVideo() {
        viewPager.setCurrentItem(0);
    }

    public void switchToImage() {
        if (hasVideo() && viewPager.getAdapter().getCount() > 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /** 页面销毁时清空 */
    public void release() {
        images.clear();
        videoUrl = null;
        viewPager.getAdapter().notifyDataSetChanged();
    }
}
