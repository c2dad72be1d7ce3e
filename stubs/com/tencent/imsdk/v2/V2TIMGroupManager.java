// Stand-in for the Tencent IM SDK (V2TIM): a local in-process server; keeps login and group membership, delivers sent messages to local listeners.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    private static final int V2TIM_GROUP_ADD_ANY = 2;

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        for (String groupID : groupIDList) {
            int count = V2TIMManager.getInstance().members(groupID).size();
            results.add(new V2TIMGroupInfoResult(new V2TIMGroupInfo("AVChatRoom", V2TIM_GROUP_ADD_ANY, count)));
        }
        callback.onSuccess(results);
    }
}
