/*
 * Connects the app's users to the Meiqia customer-service SDK. initMeiqia and startChat read the
 * app key from AppConfigManager and stop when it is empty; startChat then resolves a client id,
 * reusing the one stored in the user info or creating one through MQManager, and opens the SDK's
 * chat screen with the user's profile. A newly obtained id is sent to the server through
 * RequestManager and, once accepted, cached in the saved user entity so later chats reuse it. Each
 * instance holds the context used for all SDK calls.
 */
package com.melnenor.app.manager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belrovio.config.CommonConstants;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LogUtils;
import com.belrovio.util.ToastUtils;
import com.meiqia.core.MQManager;
import com.meiqia.core.callback.OnGetMQClientIdCallBackOn;
import com.meiqia.core.callback.OnInitCallback;
import com.meiqia.meiqiasdk.util.MQConfig;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import java.util.HashMap;

public class MeiqiaManager {
    Context context;

    public MeiqiaManager(Context context) {
        this.context = context;
    }

    @NonNull
    public static MeiqiaManager create(Context context) {
        return new MeiqiaManager(context);
    }

    /**
     * 初始化客服系统
     */
    public void initMeiqia() {
        // With no key in the app config the SDK is never initialised and the call returns
        // silently.
        String appkey = AppConfigManager.getInstance().getAppcfg().getNative_meiqia_appkey();
        if (TextUtils.isEmpty(appkey)) {
            return;
        }
        MQConfig.init(context, appkey, new OnInitCallback() {
            @Override
            public void onSuccess(String clientId) {
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * 进入在线客服系统
     */
    public void startChat() {
        String appkey = AppConfigManager.getInstance().getAppcfg().getNative_meiqia_appkey();
        if (TextUtils.isEmpty(appkey)) {
            // Unlike initMeiqia, a missing key is reported to the user.
            ToastUtils.show(context, "您还未配置美洽客服Appkey");
            return;
        }


        final UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        // Logged-out users get no chat and no message; userInfo is read before this check but used
        // only inside the callback.
        if (UserManager.getInstance().isLogin()) {
            fetchClientId(userInfo.getMqclientid(), new OnGetMQCallBack() {
                @Override
                public void onClientId(String clientId) {
                    HashMap<String, String> clientInfo = new HashMap<>();
                    clientInfo.put("name", userInfo.getNickname());
                    clientInfo.put("avatar", userInfo.getAvatar());
                    clientInfo.put("tel", userInfo.getMobile());
                    clientInfo.put("微信", userInfo.getWechat_id());
                    clientInfo.put("等级", userInfo.getAgent_name());
                    clientInfo.put("代码版本", CommonConstants.VERSION_NAME);
                    // The chat screen is built and started only once a client id is known, with
                    // the profile map attached as client info.
                    Intent intent = new MQIntentBuilder(context).setClientId(clientId).setClientInfo(clientInfo).build();
                    context.startActivity(intent);

                }
            });
        }
    }

    /**
     * 获取Id
     */
    private void fetchClientId(String userClientId, final OnGetMQCallBack callBack) {
        // With no stored id a new client is created; if creation fails, the SDK's current id is
        // used instead, and either id is saved to the server. On success the caller runs before
        // the save, on failure after it.
        if (TextUtils.isEmpty(userClientId)) {
            MQManager.getInstance(context).createMQClient(new OnGetMQClientIdCallBackOn() {
                @Override
                public void onSuccess(String s) {
                    LogUtils.d("createMQClient===MeiqiaId=" + s);
                    if (callBack != null) {
                        callBack.onClientId(s);
                    }
                    saveClientId(s);
                }

                @Override
                public void onFailure(int code, String message) {
                    LogUtils.d("createMQClient===onFailure=" + message);
                    String clientId = MQManager.getInstance(context).getCurrentClientId();
                    saveClientId(clientId);
                    if (callBack != null) {
                        callBack.onClientId(clientId);
                    }
                }
            });
        } else {
            // A stored id is used at once; the unread-message fetch ends in
            // UnreadMessagesCallback, which discards the result.
            MQManager.getInstance(context).getUnreadMessages(userClientId, new UnreadMessagesCallback());
            if (callBack != null) {
                callBack.onClientId(userClientId);
            }
        }
    }

    public void release() {
        MQManager.getInstance(context).closeMeiqiaService();
    }

    private void saveClientId(final String clientId) {
        // After the server accepts the id, it is written into the cached user info and saved, so
        // the next startChat finds it and skips createMQClient; with no cached user entity or info
        // the local copy stays as it was.
        RequestManager.saveMeiqiaId(clientId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                UserEntity userEntity = UserManager.getInstance().getUserEntity();
                if (userEntity != null) {
                    UserEntity.UserInfo userinfo = userEntity.getUserinfo();
                    if (userinfo != null) {
                        userinfo.setMqclientid(clientId);
                        userEntity.setUserinfo(userinfo);
                        UserManager.getInstance().saveUser(userEntity);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * ID 获取结果回调
     */
    public interface OnGetMQCallBack {
        void onClientId(String clientId);
    }
}
