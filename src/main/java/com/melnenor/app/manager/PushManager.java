/*
 * Handles push notification taps for the app as a lazily created singleton. A tap opens either the
 * launcher or the home screen and stores the push action as a pending page. openPendingPage later
 * parses that JSON into a PushBean, routes to it through PageManager, and clears it.
 */
package com.melnenor.app.manager;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.manager.CbPushManager;
import com.belrovio.util.LogUtils;
import com.google.gson.Gson;
import com.melnenor.app.HomeActivity;
import com.melnenor.app.entity.comm.PushBean;
import com.waquan.ui.LauncherActivity;

import java.util.List;

public class PushManager extends CbPushManager {

    private static class InstanceMaker {
        private static PushManager instance = new PushManager();
    }

    public static PushManager getInstance() {
        return InstanceMaker.instance;
    }

    /**
     * Returns null for empty input. If Gson throws on bad JSON, the error is logged and a default
     * PushBean is returned instead.
     */
    public static PushBean parsePushBean(String cbBundleData) {
        if (TextUtils.isEmpty(cbBundleData))
            return null;
        Gson gson = new Gson();
        PushBean targetPushBean = new PushBean();
        try {
            targetPushBean = gson.fromJson(cbBundleData, PushBean.class);
        } catch (Exception e) {
            LogUtils.error("push的自定义消息数据格式有误", e.toString());
        }

        return targetPushBean;
    }

    /**
     * 检测app进程是否存活<br/>
     *
     * @return true for alive
     */
    public static boolean isAppAlive(Context context) {
        // Reports alive when any running process name equals this package name.
        String packageName = context.getPackageName();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> prolist = activityManager.getRunningAppProcesses();
        for (int i = 0; i < prolist.size(); i++) {
            if (prolist.get(i).processName.equals(context.getPackageName())) {
                LogUtils.debug("NotificationLaunch", String.format("the %s is running, isAppAlive return true", packageName));
                return true;

            }
        }
        LogUtils.debug("NotificationLaunch", String.format("the %s is not running, isAppAlive return false", packageName));
        return false;
    }

    /**
     * An empty action falls back to a message-centre route. HomeActivity is reused only when the
     * process is running and HomeActivity is still in the activity stack; otherwise the launcher
     * starts. NEW_TASK is set because the context may not be an Activity.
     */
    @Override
    public void onNotificationClick(Context context, String action) {
        super.onNotificationClick(context, action);
        if (TextUtils.isEmpty(action)) {
            action = "{'page':'MsgPage','type':'native_center'}";
        }
        Intent intent;
        boolean isAlive = isAppAlive(context);//app在列表中，还不一定没被回收！
        if (!isAlive) {
            intent = new Intent(context, LauncherActivity.class);
        } else {
            if (com.belrovio.manager.ActivityManager.getInstance().hasActivity(HomeActivity.class)) {//主页还在，直接后退显示
                intent = new Intent(context, HomeActivity.class);
            } else {
                intent = new Intent(context, LauncherActivity.class);
            }
        }
        getInstance().setPendingPage(action);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    //=============================界面跳转处理 start====================
    private String pendingPage;

    public void setPendingPage(String page) {
        this.pendingPage = page;
    }

    public boolean hasPendingPage() {
        return !TextUtils.isEmpty(pendingPage);
    }

    //-------跳转到app对应的页面处理
    public synchronized void openPendingPage(Context context) {
        // The empty check means parsePushBean never gets empty input here, so its null return is
        // not reached. The page is cleared after routing so each push opens only once.
        if (TextUtils.isEmpty(pendingPage)) {
            return;
        }
        PushBean pushBean = parsePushBean(pendingPage);
        PageManager.openRoute(context, new RouteInfoBean(pushBean.getType(), pushBean.getPage(), pushBean.getExt_data(), pushBean.getPage_name(), pushBean.getExt_array()));
        this.pendingPage = null;
    }
    //=============================界面跳转处理 end======================
}
