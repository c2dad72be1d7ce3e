package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频列表项播放器：可加载封面图
 */
public class SampleCoverVideo3 extends StandardGSYVideoPlayer {

    public SampleCoverVideo3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 封面图，加载前后显示默认图 */
    public void loadCoverImage(String url, int defaultRes) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(url).placeholder(defaultRes).error(defaultRes).into(cover);
        setThumbImageView(cover);
    }
}
