package com.belrovio.manager.appupdate;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrovio.util.CommonUtils;

/**
 * 下载进度弹窗
 */
public class DownloadDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView progressText;

    public DownloadDialog(Context context) {
        super(context);
        setTitle("正在下载");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = CommonUtils.dp2px(context, 20);
        layout.setPadding(padding, padding, padding, padding);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        progressText = new TextView(context);
        progressText.setText("0%");
        layout.addView(progressBar);
        layout.addView(progressText);
        setContentView(layout);
    }

    /** progress：0-100 */
    public void updateProgress(int progress) {
        progressBar.setProgress(progress);
        progressText.setText(progress + "%");
    }
}
