/*
 * Recolours an EmptyView for live screens: after the base constructor builds its views, the
 * message text and the root layout take the live white text colour and black background colour
 * from resources.
 */
package com.melnenor.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.widget.EmptyView;
import com.melnenor.app.R;

public class LiveEmptyView extends EmptyView {

    public LiveEmptyView(@NonNull Context context) {
        this(context, null);
    }

    public LiveEmptyView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so the parent's view fields are already assigned when they are
        // recoloured.
        applyLiveColors();
    }

    /**
     * 应用直播相关的颜色。
     * 此方法被调用，以覆盖默认的UI颜色。
     */
    private void applyLiveColors() {
        // 父类的提示文字
        if (this.emptyTextView != null) {
            this.emptyTextView.setTextColor(getResources().getColor(R.color.live_text_color_white));
        }
        // 父类的根布局
        if (this.emptyLayout != null) {
            this.emptyLayout.setBackgroundColor(getResources().getColor(R.color.live_bg_color_black));
        }
    }
}
