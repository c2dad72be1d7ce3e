package com.belrovio;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.belrovio.base.BaseAbActivity;

import butterknife.ButterKnife;

/**
 * 页面基类：布局、ButterKnife 绑定、initView/initData、状态栏与加载框
 */
public abstract class BaseActivity extends BaseAbActivity {

    public Context mContext;
    /** 列表第一页加载时是否显示骨架/加载状态，由子类维护 */
    protected boolean flag_need_show_loading;
    private ProgressDialog progressDialog;
    private int activityFlag;
    private boolean showClip = true;
    private boolean interceptQuickClick = true;
    private Rect interceptRect;
    private long lastDownTime;

    private static final long QUICK_CLICK_INTERVAL = 300;

    /** 剪贴板里还没提示过的文字（程序启动时的剪贴板监听放入），与确认后怎样搜它（程序启动时设置） */
    public static String clipContent;
    public static ClipSearch clipSearch;

    public interface ClipSearch {
        void search(Context context, String content);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (activityFlag == 1) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        setStatusBar(1);
        initView();
        initData();
    }

    /**
     * 1 主题色底浅色图标，2 透明底深色图标，3 白底深色图标，4 透明底浅色图标（2、4 内容延伸到状态栏下）
     */
    public void setStatusBar(int type) {
        Window window = getWindow();
        boolean transparent = type == 2 || type == 4;
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (type == 2 || type == 3) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (type == 3) {
            window.setStatusBarColor(Color.WHITE);
        }
    }

    /** 页面标记，在 super.onCreate 之前设置：1 为含网页/视频的页面，开启硬件加速 */
    protected void setActivityFlag(int flag) {
        activityFlag = flag;
    }

    /** 是否拦截快速连续点击 */
    protected void setInterceptQuickClick(boolean intercept) {
        interceptQuickClick = intercept;
    }

    /** 只在该区域内拦截快速连续点击 */
    protected void setInterceptView(Rect rect) {
        interceptRect = rect;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            long now = SystemClock.uptimeMillis();
            boolean quick = now - lastDownTime < QUICK_CLICK_INTERVAL;
            lastDownTime = now;
            if (quick && (interceptQuickClick || interceptRect != null && interceptRect.contains((int) ev.getRawX(), (int) ev.getRawY()))) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /** 回到页面时，本页检查剪贴板的话提示搜索剪贴板里的文字 */
    @Override
    protected void onResume() {
        super.onResume();
        final String content = clipContent;
        if (isShowClip() && !TextUtils.isEmpty(content) && clipSearch != null) {
            clipContent = null;
            new AlertDialog.Builder(this).setTitle("搜索剪贴板里的商品？").setMessage(content).setNegativeButton("取消", null)
                    .setPositiveButton("搜索", (dialog, which) -> clipSearch.search(this, content)).show();
        }
    }

    /** 本页是否检查剪贴板内容（H5 页面由网页决定） */
    public void setShowClicp(boolean show) {
        showClip = show;
    }

    protected boolean isShowClip() {
        return showClip;
    }

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    public void showProgressDialog(boolean show) {
        if (!show) {
            dismissProgressDialog();
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("加载中...");
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    public void showLoadingDialogWithTitle(String title, String message) {
        showProgressDialog(true);
        if (progressDialog != null) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
        }
    }

    public void showLoadingDialogWithNoTitle() {
        showLoadingDialogWithTitle(null, "加载中...");
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
