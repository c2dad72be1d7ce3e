/*
 * Asks the server whether the user has joined a corps and, if not, loads the corps config to
 * decide whether to prompt them. The outcome goes to an OnConfigListener. The two requests run in
 * sequence: loadCorpsConfig starts only when checkJoin reports corps_id 0. Neither request
 * overrides error, so a failed request never reaches the listener.
 */
package com.melnenor.app.util;

import android.content.Context;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.CheckJoinCorpsEntity;
import com.melnenor.app.entity.CorpsCfgEntity;
import com.melnenor.app.manager.RequestManager;

/**
 * 查询是否已加入军团
 *
 */
public class JoinCorpsUtil {

    /**
     * @param context
     * @param configListener 回调接口声明
     */
    public static void checkCorpsJoin(final Context context,final OnConfigListener configListener){
        RequestManager.checkJoin(new SimpleHttpCallback<CheckJoinCorpsEntity>(context) {
            public void handleResult(CheckJoinCorpsEntity entity) {
                super.success(entity);
                //没有加入军团
                 if(entity.getCorps_id()==0){
                     //加载提醒
                     loadCorpsConfig(context,configListener);
                 }else {
                    // A non-zero corps_id counts as already joined, so no config is loaded.
                    if (configListener!=null){
                        configListener.onJoined();
                    }
                 }
            }

            @Override
            public void success(CheckJoinCorpsEntity entity) {
                handleResult(entity);
            }
        });
    }

    /**
     * @param context
     * @param listener 回调接口
     */
    private static void loadCorpsConfig(final Context context, final OnConfigListener listener) {
        RequestManager.getCorpsCfg(new SimpleHttpCallback<CorpsCfgEntity>(context) {
            public void handleResult(CorpsCfgEntity entity) {
                super.success(entity);
                if (listener!=null) {
                    // A corps_remind of 0 is treated the same as already joined. Any other value
                    // is passed on together with the alert image and corps name, so the caller can
                    // show a prompt.
                    if (entity.getCorps_remind() != 0) {
                        listener.onCorpsRemind(entity.getCorps_remind(), entity.getCorps_alert_img(), entity.getCorps_name());
                    } else {
                        listener.onJoined();
                    }
                }
            }

            @Override
            public void success(CorpsCfgEntity entity) {
                handleResult(entity);
            }
        });
    }

    /**
     *
     * 军团回调结果
     */
    public interface OnConfigListener {
        void onJoined();
        //引导加入军团
        void onCorpsRemind(int corpsRemind, String corpsAlertImg, String corpsName);
    }
}
