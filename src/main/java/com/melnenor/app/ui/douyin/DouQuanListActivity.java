/*
 * A routed screen that hosts a DouQuanListFragment for category 1 under a dark title bar. The
 * title comes from the "title" intent extra and falls back to "抖券" when it is missing or empty.
 * The fragment is added only when the container is empty, so a fragment restored after re-creation
 * is reused rather than stacked. Resume and pause are reported to StatisticsManager under this
 * class name.
 */
package com.melnenor.app.ui.douyin;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.util.ScreenUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;

@Route(path = "/android/DouQuanPage")
public class DouQuanListActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.statusbar_bg)
    View statusbarBg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dou_quan_list;
    }

    @Override
    protected void initView() {
        // Sizes the placeholder view behind the status bar to the device's real status bar height.
        statusbarBg.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);
        initTitleBar();
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, DouQuanListFragment.newInstance(1)).commit();
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitleBar() {
        setStatusBar(4);
        String title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            title = "抖券";
        }
        mytitlebar.setTitle(title);
        // White title text on the dark background matches the white back icon set below.
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.setBackgroundColor(Color.parseColor("#25232C"));
        mytitlebar.setFinishActivity(this);
        mytitlebar.setLeftImgRes(R.drawable.ic_back_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "DouQuanListActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "DouQuanListActivity");

    }

    /**
     * No data is loaded here; the hosted fragment requests its own tags.
     */
    @Override
    protected void initData() {
    }

}
