package com.belrovio.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 弹窗管理基类：直播间 / 视频页的“更多”弹窗（举报）
 */
public class BasePopWindowManager {

    protected Context mContext;

    public BasePopWindowManager(Context context) {
        mContext = context;
    }

    public static BasePopWindowManager getInstance(Context context) {
        return new BasePopWindowManager(context);
    }

    public interface ChatPopOnClickListener {
        void onReportClick();
    }

    /** 直播间、视频页的更多弹窗 */
    public PopupWindow showMorePop(View anchor, final ChatPopOnClickListener listener) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, mContext.getResources().getDisplayMetrics());
        TextView report = new TextView(mContext);
        report.setText("举报");
        report.setTextColor(Color.WHITE);
        report.setGravity(Gravity.CENTER);
        report.setPadding(padding * 2, padding, padding * 2, padding);
        report.setBackgroundColor(Color.parseColor("#CC000000"));
        final PopupWindow popupWindow = new PopupWindow(report, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onReportClick();
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
        return popupWindow;
    }
}
