/*
 * Static helpers around the IM SDK's V2TIMManager singleton: SDK setup, logout, joining and
 * quitting groups, and sending group custom messages. Each message payload is a JSONObject
 * converted to bytes. User messages carry the current user's nickname, avatar and id from
 * UserManager, plus a msg text and a type. Robot messages carry a name, a robot type constant and
 * a count. Outcomes are mostly only logged. Callers hear back only through the small listener
 * interfaces for being kicked offline, joining and quitting, or through their own callback in
 * sendGroupCustomMessage2. initIM sets up the SDK instance that the other helpers call into.
 */
package com.galderel.module.live;

import android.content.Context;
import android.util.Log;

import com.belrovio.base.BaseImManager;
import com.belrovio.manager.UserManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ImManager extends BaseImManager {
    /**
     * Sets the SDK log level to INFO and leaves the connection callbacks empty. Only a
     * kicked-offline event reaches the caller, and only when initListener is not null.
     */
    public static void initIM(Context context, int sdrappid, final ImInitListener initListener) {
        V2TIMSDKConfig v2TIMSDKConfig = new V2TIMSDKConfig();
        //设置log输出级别
        v2TIMSDKConfig.setLogLevel(V2TIMSDKConfig.V2TIM_LOG_INFO);
        //初始化 SDK
        V2TIMManager.getInstance().initSDK(context, sdrappid, v2TIMSDKConfig, new V2TIMSDKListener() {

            @Override
            public void onConnecting() {
                //正在连接到腾讯云服务器
            }

            @Override
            public void onConnectSuccess() {
                //已经连接到腾讯云IM
            }

            @Override
            public void onConnectFailed(int code, String error) {
                //连接腾讯云IM失败
            }

            @Override
            public void onKickedOffline() {
                super.onKickedOffline();
                if (initListener != null) {
                    initListener.onKickedOffline2();
                }
            }
        });
    }

    /**
     * Callback used by initIM to report that this client was kicked offline.
     */
    public interface ImInitListener {
        void onKickedOffline2();
    }

    /**
     * The logout result is only written to the log; callers get no notification either way.
     */
    public static void logoutIM() {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //退出腾讯云IM登录成功后的回调
                Log.e("kkkkkkss", "IM退出登录");
            }

            @Override
            public void onError(int code, String desc) {
                //退出腾讯云IM登录失败后的回调
                Log.e("kkkkkkss", "IM退出登录失败" + code + ",,desc=" + desc);
            }
        });

    }

    /**
     * Callback fired only when joinGroup2 succeeds.
     */
    public interface JoinGroupListener {
        void onJoinSuccess();
    }

    /**
     * 加入群
     */
    public static void joinGroup2(String groupId, JoinGroupListener joinListener) {
        //加入群组
        V2TIMManager.getInstance().joinGroup(groupId, "who care?", new V2TIMCallback() {
            // The listener, if given, is notified before the success is logged. Failures never
            // reach the caller.
            @Override
            public void onSuccess() {
                //加入群成功
                if (joinListener != null) {
                    joinListener.onJoinSuccess();
                }
                Log.e("kkkkkss", "加入群成功");
            }

            @Override
            public void onError(int i, String s) {
                // Error code 10010 is logged with the label "房间已解散" in place of the SDK's
                // description; other codes log the SDK text.
                Log.e("kkkkkss", "加入群失败=" + i + ",,=" + (i == 10010 ? "房间已解散" : s));
                //加入群失败
            }
        });
    }

    /**
     * Callback fired when quitGroup2 succeeds, or when it fails with code 10010.
     */
    public interface QuitGroupListener {
        void onQuitSuccess();
    }

    /**
     * 退群
     */
    public static void quitGroup2(String groupId, QuitGroupListener joinListener) {
        //退出群组
        V2TIMManager.getInstance().quitGroup(groupId, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //退出群成功
                Log.e("kkkkkss", "退群成功");
                if (joinListener != null) {
                    joinListener.onQuitSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                //退出群失败
                Log.e("kkkkkss", "退群失败" + i + "--" + s);
                //有可能房间已解散的问题
                if (i == 10010) {
                    // Code 10010 (logged in joinGroup2 as "房间已解散") is treated as a successful
                    // quit: it logs success and notifies the listener. Every other error is only
                    // logged.
                    onSuccess();
                }
            }
        });
    }


    /**
     * Builds a payload such as {"nickName":"A","avatar":"…","userId":"7","msg":"hi","type":2}. If
     * a put throws JSONException, the remaining keys are skipped but the partial object is still
     * sent.
     */
    public static void sendCustomMessage(final String groupId, String msg, int type) {
        //构造一条自定义消息
        JSONObject customJson = new JSONObject();
        try {
            customJson.put("nickName", UserManager.getInstance().getUserInfo().getNickname());
            customJson.put("avatar", UserManager.getInstance().getUserInfo().getAvatar());
            customJson.put("userId", UserManager.getInstance().getUserInfo().getUser_id());

            customJson.put("msg", msg);
            customJson.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result of this send is only logged inside sendGroupMessage.
        sendGroupMessage(groupId, customJson.toString());
    }


    /**
     * Same payload as sendCustomMessage, but the caller's callback receives the send result.
     * String.getBytes uses the platform default charset, which is UTF-8 on Android.
     */
    public static void sendGroupCustomMessage2(final String groupId, String msg, int type, V2TIMValueCallback<V2TIMMessage> callback) {
        //构造一条自定义消息
        JSONObject customJson = new JSONObject();
        try {
            customJson.put("nickName", UserManager.getInstance().getUserInfo().getNickname());
            customJson.put("avatar", UserManager.getInstance().getUserInfo().getAvatar());
            customJson.put("userId", UserManager.getInstance().getUserInfo().getUser_id());

            customJson.put("msg", msg);
            customJson.put("type", type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        //调用发送消息接口
        V2TIMManager.getInstance().sendGroupCustomMessage(customJson.toString().getBytes(), groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, callback);
    }


    /**
     * A type of 1 selects ROBOT_TYPE_PRIMARY and any other value selects ROBOT_TYPE_SECONDARY. The
     * payload has no userId, avatar or msg, only nickName, type and robotNumber.
     */
    public static void sendRobotMessage(String groupId, String name, int type, int number) {

        JSONObject customJson = new JSONObject();
        try {
            customJson.put("nickName", name);
            if (type == 1) {
                customJson.put("type", MsgEventType.ROBOT_TYPE_PRIMARY);
            } else {
                customJson.put("type", MsgEventType.ROBOT_TYPE_SECONDARY);
            }
            customJson.put("robotNumber", number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendGroupMessage(groupId, customJson.toString());
    }

    /**
     * 发送自定义消息
     */
    private static void sendGroupMessage(String groupId, String customString) {
        //调用发送消息接口发送给群
        V2TIMManager.getInstance().sendGroupCustomMessage(customString.getBytes(),
                groupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, new V2TIMSendCallback<V2TIMMessage>() {
                    // Upload progress is ignored because custom messages here are short JSON text.
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        Log.e("kkkkkssss", "SendMsg ok");
                        //发送消息成功
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // Failures are logged at debug level; callers are not told the message was
                        // lost.
                        Log.d("kkkkkkkkss", "send message failed. code: " + code + " errmsg: " + desc);
                    }
                });
    }

}
