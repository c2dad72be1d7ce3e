// Stand-in for the Tencent IM SDK (V2TIM): a local in-process server; keeps login and group membership, delivers sent messages to local listeners.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private final String groupType;
    private final int groupAddOpt;
    private final int memberCount;

    V2TIMGroupInfo(String groupType, int groupAddOpt, int memberCount) {
        this.groupType = groupType;
        this.groupAddOpt = groupAddOpt;
        this.memberCount = memberCount;
    }

    public String getGroupType() {
        return groupType;
    }

    public int getGroupAddOpt() {
        return groupAddOpt;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
