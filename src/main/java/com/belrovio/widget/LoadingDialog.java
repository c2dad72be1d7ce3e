package com.belrovio.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** 转圈 + 标题 + 说明 的加载对话框 */
public class LoadingDialog extends Dialog {
    private final Context owner;

    public LoadingDialog(Context context, int themeResId, String title, String message) {
        super(context, themeResId);
        owner = context;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(Color.parseColor("#CC000000"));
        layout.addView(new ProgressBar(context));
        for (String text : new String[]{title, message}) {
            if (!TextUtils.isEmpty(text)) {
                TextView view = new TextView(context);
                view.setTextColor(Color.WHITE);
                view.setText(text);
                layout.addView(view);
            }
        }
        setContentView(layout);
    }

    public void showDialog() {
        if (owner instanceof Activity && ((Activity) owner).isFinishing()) {
            return;
        }
        show();
    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void startLoading() {
        showDialog();
    }

    public void stopLoading() {
        dismissDialog();
    }
}
