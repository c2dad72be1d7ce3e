/*
 * Stacks avatar images side by side in a FrameLayout by giving each one a growing left margin.
 * setData rebuilds all children from the given URL list and hands image loading to ImageLoader.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;

import java.util.List;

/**
 * 以重叠方式横向展示最多 5 个头像
 */
public class AvatarListView extends FrameLayout {

    private Context context;
    private int avatarSize;
    private int avatarHeight;
    private int avatarOverlap;

    public AvatarListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public AvatarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        this.avatarSize = CommonUtils.dpToPx(context, 30);
        this.avatarHeight = CommonUtils.dpToPx(context, 30);
        // This is the step between avatar left edges, two thirds of a 30dp avatar, so each avatar
        // covers the last third of the one before; at 3x density, 90px avatars step 60px.
        this.avatarOverlap = avatarSize * 2 / 3;
    }

    public void setData(List<String> avatars) {
        // Clears the old children first, so a null list leaves the view empty.
        removeAllViews();

        if (avatars == null) {
            return;
        }

        int count = Math.min(avatars.size(), 5);

        for (int i = 0; i < count; i++) {
            ImageView img = new ImageView(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(avatarSize, avatarHeight);
            lp.gravity = Gravity.CENTER_VERTICAL;
            // A FrameLayout draws later children on top, so each new avatar covers the right part
            // of the previous one; five 90px avatars span 4*60+90 = 330px.
            lp.setMargins(avatarOverlap * i, 0, 0, 0);
            img.setLayoutParams(lp);
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(img);
            ImageLoader.loadAvatar(context, img, avatars.get(i), 0);
        }
    }
}
