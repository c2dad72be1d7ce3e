package com.melnenor.app.ui.mine;

import android.view.View;

/**
 * 邀请模板画廊：居中项原大，两侧缩小
 */
public class InviteTransformer implements GalleryLayoutManager.ItemTransformer {
    @Override
    public void transformItem(GalleryLayoutManager layoutManager, View item, float fraction) {
        item.setPivotX(item.getWidth() / 2f);
        item.setPivotY(item.getHeight() / 2f);
        float scale = 1 - 0.15f * Math.abs(fraction);
        item.setScaleX(scale);
        item.setScaleY(scale);
    }
}
