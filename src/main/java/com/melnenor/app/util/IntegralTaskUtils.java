/*
 * Reports points-task events to the server while the points system is switched on. It tells an
 * optional listener whether the report succeeded and shows a toast with the points awarded. The
 * enum supplies the event key that reportTaskEvent sends.
 */
package com.melnenor.app.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.entity.integral.IntegralTaskEntity;
import com.melnenor.app.manager.RequestManager;

/**
 * 积分系统辅助类
 */
public class IntegralTaskUtils {

    //这是业务事件
    public enum TaskEvent {
        /**
         * Each constant carries the key sent to integralScoreDo; for example, shareGoods sends
         * "daily_share".
         */
        lookMsg("daily_msg"),
        shareGoods("daily_share"),
        searchCopy("daily_copy");

        String eventKey;
         TaskEvent(String eventKey){
            this.eventKey=eventKey;
        }

    }

    /**
     * 判断是否开启了积分系统
     */
    public static boolean isScoreSystemEnabled(){
        // Reads the switch from the global app config: 1 means on, and any other value means off.
        return AppConfigManager.getInstance().getAppcfg().getScore_sys_switch()==1;
    }

    /**
     * @param context
     * @param taskEvent 业务名字：lookMsg查看消息、shareGoods：分享商品、searchCopy：搜索复制口令
     * @param onTaskResultListener 接口回调，如果任务成功提示，这里可以接收回调后再执行某些任务操作
     */
    public static void reportTaskEvent(Context context, TaskEvent taskEvent, final OnTaskResultListener onTaskResultListener){
        //如果没有开启积分，不需要请求任务接口
        if (!isScoreSystemEnabled()){
            // Returns before any request, so neither listener method is called.
            return;
        }
        RequestManager.integralScoreDo(taskEvent.eventKey, new SimpleHttpCallback<IntegralTaskEntity>(context) {
            @Override
            public void success(IntegralTaskEntity integralTaskEntity) {
                // Success is routed through handleResult, which calls super.success before
                // notifying the listener.
                handleResult(integralTaskEntity);
            }

            //提示任务成功
            public void handleResult(IntegralTaskEntity entity) {
                super.success(entity);
                if (onTaskResultListener!=null){
                    onTaskResultListener.onTaskSuccess();
                }
                String score = entity.getScore();
                // The listener is told of success even when no toast appears. The toast shows only
                // for a non-empty score other than "0"; for example, "5" shows "+5" with the
                // entity's custom unit.
                if (!TextUtils.isEmpty(score) && !score.equals("0")) {
                    ToastUtils.showIntegralToast(context, entity.getTitle(), "+" + score, entity.getCustom_unit());
                }
            }

            @Override
            public void error(int errorCode, String message) {
                super.error(errorCode, message);
                // Reports a failed request to the listener, if there is one.
                if (onTaskResultListener!=null){
                    onTaskResultListener.onTaskError();
                }
            }
        });
    }

    //这是业务成功还是失败回调
    public interface OnTaskResultListener{
        void onTaskSuccess();
        void onTaskError();
    }
}
