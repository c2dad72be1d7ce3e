/*
 * Ignores the result of the unread-message fetch that MeiqiaManager starts for a known client id,
 * on success and on failure alike.
 */
package com.melnenor.app.manager;

import com.meiqia.core.bean.MQMessage;
import com.meiqia.core.callback.OnGetMessageListCallback;

import java.util.List;

class UnreadMessagesCallback implements OnGetMessageListCallback {
    UnreadMessagesCallback() {
    }

    @Override
    public void onSuccess(List<MQMessage> allMessages) {
    }

    @Override
    public void onFailure(int code, String error) {
    }
}
