/*
 * Home-tab variant of the API-link H5 fragment that runs the parent's view setup, then resizes the
 * top spacer that sits below the status bar. The spacer height depends on whether the app config
 * carries a non-empty audit content string.
 */
package com.melnenor.app.ui.newHomePage;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.statusBar.StatusBarUtil;
import com.melnenor.app.R;
import com.melnenor.app.ui.webview.ApiLinkH5Frgment;

public class ApiLinkH5HomeTabFrgment extends ApiLinkH5Frgment {

    public ApiLinkH5HomeTabFrgment(String apiLink, String h5) {
        super(apiLink, h5);
    }

    public ApiLinkH5HomeTabFrgment(String apiLink, String h5, boolean isShare) {
        super(apiLink, h5, isShare);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        View viewEmptyTop = view.findViewById(R.id.view_empty_top);
        // the top spacer is taller when an audit notice is configured
        if (TextUtils.isEmpty(AppConfigManager.getInstance().getAppcfg().getIos_audit_content())) {
            // The cast requires view_empty_top to sit inside a LinearLayout, and the params object
            // is edited in place rather than replaced.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams();

            // 84dp converted to pixels plus the status bar height; the other branch uses 114dp,
            // making the spacer 30dp taller.
            params.height = CommonUtils.dp2px(mContext, 84f) + StatusBarUtil.getStatusBarHeight(mContext);

        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewEmptyTop.getLayoutParams();

            params.height = CommonUtils.dp2px(mContext, 114f) + StatusBarUtil.getStatusBarHeight(mContext);
        }
    }
}
