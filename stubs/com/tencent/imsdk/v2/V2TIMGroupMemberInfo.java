// Stand-in for the Tencent IM SDK (V2TIM): a local in-process server; keeps login and group membership, delivers sent messages to local listeners.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
}
