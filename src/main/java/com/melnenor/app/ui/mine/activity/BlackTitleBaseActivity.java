/*
 * Adds a shared helper that sets up the title bar found under R.id.mytitlebar. It sets the title,
 * shows the back view, and makes back hide the keyboard before closing the activity.
 */
package com.melnenor.app.ui.mine.activity;

import android.view.View;

import com.belrovio.BaseActivity;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

/**
 * 带黑色字体的标题
 */
public abstract class BlackTitleBaseActivity extends BaseActivity {
    @Override
    public void setStatusBar(int i) {
       super.setStatusBar(i);
    }

    protected TitleBar setupTitleBar(String title) {
        // The layout must contain this id. Otherwise findViewById returns null and the next call
        // throws.
        final TitleBar mytitlebar = findViewById(R.id.mytitlebar);
        mytitlebar.setTitle(title);
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before finish so it does not stay open after the screen
                // closes.
                KeyboardUtils.hideSoftInput(mContext);
                finish();
            }
        });
        return mytitlebar;
    }
}
