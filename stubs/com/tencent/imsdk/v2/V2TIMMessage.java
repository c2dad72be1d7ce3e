// Stand-in for the Tencent IM SDK (V2TIM): a local in-process server; keeps login and group membership, delivers sent messages to local listeners.
package com.tencent.imsdk.v2;

public class V2TIMMessage {
    public static final int V2TIM_PRIORITY_NORMAL = 2;

    final String msgID;
    final String groupID;
    final String sender;
    final byte[] customData;

    V2TIMMessage(String msgID, String groupID, String sender, byte[] customData) {
        this.msgID = msgID;
        this.groupID = groupID;
        this.sender = sender;
        this.customData = customData;
    }
}
