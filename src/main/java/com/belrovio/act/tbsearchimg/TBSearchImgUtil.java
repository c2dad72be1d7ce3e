package com.belrovio.act.tbsearchimg;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.belrovio.BaseApplication;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.taobao.pailitao.Pailitao;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * 淘宝拍照比价浮窗：开关（存本地）、会话、页面上的浮动按钮
 */
public class TBSearchImgUtil {

    /** 图搜服务的会话，空表示未开通 */
    public static String sessionId = "";

    private static final String SP_NAME = "tb_search_img";
    private static final String KEY_SWITCH = "switch_open";
    private static WeakReference<View> floatView;

    public interface OnTbSearchListener {
        void onResult(int errorCode, String sessionId);

        void onError();
    }

    /** 拍照比价需要相机 */
    public static boolean isSupported(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static boolean isSwitchOpen(Context context) {
        return prefs(context).getBoolean(KEY_SWITCH, false);
    }

    public static boolean isSwitchEventEnabled(Context context) {
        return isSwitchOpen(context);
    }

    public static void setSwitchOpen(boolean open) {
        prefs(BaseApplication.getInstance()).edit().putBoolean(KEY_SWITCH, open).apply();
    }

    /** 向淘宝图搜服务申请会话 */
    public static void init(Context context, final OnTbSearchListener listener) {
        Pailitao.openSession(context, new Pailitao.SessionCallback() {
            @Override
            public void onSuccess(int channelType, String channelSecret) {
                if (listener != null) {
                    listener.onResult(channelType, channelSecret);
                }
            }
        });
    }

    /** 在页面右下角显示拍照比价按钮 */
    public static void show(final Activity activity) {
        stop();
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        ImageView button = new ImageView(activity);
        button.setImageResource(android.R.drawable.ic_menu_camera);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, TBShowImgActivity.class));
            }
        });
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.BOTTOM);
        params.bottomMargin = size * 2;
        content.addView(button, params);
        floatView = new WeakReference<View>(button);
        EventBusManager.getInstance().post(new EventBusBean("EVENT_SEARCH_TB_FLOAT_CREAT", true));
    }

    /** 关闭浮窗（会话保留） */
    public static void stop() {
        View view = floatView == null ? null : floatView.get();
        floatView = null;
        if (view == null) {
            return;
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        EventBusManager.getInstance().post(new EventBusBean("EVENT_SEARCH_TB_FLOAT_CREAT", false));
    }

    /** 用刚拍的照片（拍照页存在本应用图片目录里最新的一张）去淘宝搜同款；没有会话时提示不可用 */
    public static void startImageSearch(Context context) {
        File photo = null;
        File[] photos = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        for (File file : photos == null ? new File[0] : photos) {
            if (photo == null || file.lastModified() > photo.lastModified()) {
                photo = file;
            }
        }
        if (sessionId == null || sessionId.isEmpty() || photo == null) {
            Toast.makeText(context, "拍照比价暂不可用", Toast.LENGTH_SHORT).show();
        } else {
            Pailitao.search(context, sessionId, photo);
        }
        EventBusManager.getInstance().post(new EventBusBean("EVENT_TO_SEARCH_TB"));
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
}
