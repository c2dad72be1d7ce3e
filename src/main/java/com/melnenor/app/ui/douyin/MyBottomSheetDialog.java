/*
 * Bottom sheet dialog whose window, once created, fills the screen width and takes its height from
 * the screen-height helper.
 */
package com.melnenor.app.ui.douyin;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import com.belrovio.util.ScreenUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class MyBottomSheetDialog extends BottomSheetDialog {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置高度为屏幕高度
        int heightPixels = ScreenUtils.getScreenHeight(getContext());
        // If the helper returns zero, the window falls back to MATCH_PARENT instead of getting
        // zero height.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : heightPixels);
    }

    protected MyBottomSheetDialog(Context context) {
        super(context);
    }
}
