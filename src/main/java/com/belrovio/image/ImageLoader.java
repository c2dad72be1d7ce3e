package com.belrovio.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belrovio.util.CommonUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public interface ImageLoadListener {
        default void onSuccess(ImageView view, String url, Bitmap bitmap) {
        }

        default void onFailed(ImageView view, String url) {
        }
    }

    /** 已销毁的 Activity 不再加载 */
    private static boolean unavailable(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }

    public static RequestManager getRequestManager(Context context) {
        return Glide.with(context);
    }

    private static <T> RequestBuilder<T> options(RequestBuilder<T> builder, int placeholder, int error) {
        if (placeholder != 0) {
            builder = builder.placeholder(placeholder);
        }
        if (error != 0) {
            builder = builder.error(error);
        }
        return builder;
    }

    /* ---------- 网络图片 ---------- */

    public static void loadImage(Context context, ImageView view, String url, int placeholder) {
        loadImageWithError(context, view, url, placeholder, placeholder);
    }

    public static void loadImageWithError(Context context, ImageView view, String url, int placeholder, int error) {
        if (unavailable(context)) {
            return;
        }
        options(Glide.with(context).load(url), placeholder, error).into(view);
    }

    public static void loadImage(Context context, ImageView view, String url) { loadImage(context, view, url, 0); }


    /** 圆形 */
    public static void loadAvatar(Context context, ImageView view, String url, int placeholder) {
        if (unavailable(context)) {
            return;
        }
        options(Glide.with(context).load(url), placeholder, placeholder).circleCrop().into(view);
    }

    /** 圆角（radius 单位 dp） */
    public static void loadRoundImage(Context context, ImageView view, String url, int radius, int placeholder) {
        if (unavailable(context)) {
            return;
        }
        RequestBuilder<Drawable> builder = options(Glide.with(context).load(url), placeholder, placeholder);
        if (radius > 0) {
            builder = builder.transform(new CenterCrop(), new RoundedCorners(CommonUtils.dp2px(context, radius)));
        }
        builder.into(view);
    }

    /* ---------- 带回调（拿到 Bitmap） ---------- */

    /** width/height 大于 0 时按该尺寸解码 */
    public static void loadSizedWithListener(Context context, final ImageView view, final String url, int placeholder, int error,
                                             int width, int height, final ImageLoadListener listener) {
        if (unavailable(context)) {
            return;
        }
        RequestBuilder<Bitmap> builder = options(Glide.with(context).asBitmap().load(url), placeholder, error);
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        builder.listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (listener != null) {
                    listener.onFailed(view, url);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (listener != null) {
                    listener.onSuccess(view, url, resource);
                }
                return false;
            }
        }).into(view);
    }

    public static void loadImageWithListener(Context context, ImageView view, String url, int placeholder, int error, ImageLoadListener listener) {
        loadSizedWithListener(context, view, url, placeholder, error, 0, 0, listener);
    }

    /* ---------- 本地资源、文件 ---------- */

    public static void loadImageRes(Context context, ImageView view, int resId) {
        if (unavailable(context)) {
            return;
        }
        Glide.with(context).load(resId).into(view);
    }

    public static void loadGif(Context context, ImageView view, int resId) {
        if (unavailable(context)) {
            return;
        }
        Glide.with(context).asGif().load(resId).into(view);
    }

    public static void loadImageFile(Context context, ImageView view, File file) {
        if (unavailable(context)) {
            return;
        }
        Glide.with(context).load(file).into(view);
    }
}
