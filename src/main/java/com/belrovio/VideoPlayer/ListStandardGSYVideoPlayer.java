package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表里的视频播放器：用视频第一帧作封面
 */
public class ListStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ListStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 取视频第一帧作封面 */
    public void loadCoverImage(String videoUrl) {
        ImageView cover = new ImageView(getContext());
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getContext()).load(videoUrl).apply(RequestOptions.frameOf(0)).into(cover);
        setThumbImageView(cover);
    }
}
