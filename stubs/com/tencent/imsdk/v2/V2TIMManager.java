// Stand-in for the Tencent IM SDK (V2TIM): a local in-process server; keeps login and group membership; a sent message reaches the other members (none on this device), not the sender.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMGroupManager groupManager = new V2TIMGroupManager();

    private int sdkAppID;
    private V2TIMSDKListener sdkListener;
    private String loginUser;
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final List<V2TIMSimpleMsgListener> msgListeners = new ArrayList<>();
    private int msgSeq;

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return groupManager;
    }

    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        this.sdkAppID = sdkAppID;
        this.sdkListener = listener;
        listener.onConnecting();
        listener.onConnectSuccess();
        return true;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        loginUser = userID;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        for (Set<String> members : groupMembers.values()) {
            members.remove(loginUser);
        }
        loginUser = null;
        callback.onSuccess();
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        members(groupID).add(loginUser);
        callback.onSuccess();
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        members(groupID).remove(loginUser);
        callback.onSuccess();
    }

    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        if (loginUser == null) {
            callback.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        String msgID = "local-" + (++msgSeq);
        // 和真的 SDK 一样，自己发的消息不回到自己的监听；这台机器上没有别的群成员
        callback.onSuccess(new V2TIMMessage(msgID, groupID, loginUser, customData));
        return msgID;
    }

    public void addSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.add(listener);
    }

    public void removeSimpleMsgListener(V2TIMSimpleMsgListener listener) {
        msgListeners.remove(listener);
    }

    Set<String> members(String groupID) {
        Set<String> members = groupMembers.get(groupID);
        if (members == null) {
            members = new LinkedHashSet<>();
            groupMembers.put(groupID, members);
        }
        return members;
    }
}
