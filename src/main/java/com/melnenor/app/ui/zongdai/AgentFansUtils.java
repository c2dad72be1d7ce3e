/*
 * Loads the agent level list once and keeps it in a static field for the rest of the process, so
 * later callers get it without a request. The listener may be null.
 */
package com.melnenor.app.ui.zongdai;

import android.content.Context;

import com.belrovio.entity.AgentLevelEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.manager.RequestManager;

public class AgentFansUtils {
    /**
     * Set only on a successful response; an error leaves it null, so the next call requests again.
     */
    private static AgentLevelEntity cachedLevelList;

    private AgentFansUtils() {
    }

    public static void loadLevelList(Context context, final OnGetLevelListListener listener) {
        // On a cache hit the listener is called right away on the caller's thread, before
        // loadLevelList returns.
        if (cachedLevelList != null) {
            if (listener != null) {
                listener.onSuccess(cachedLevelList);
            }
            return;
        }
        // Calls made before the first response arrives each send their own request, and the last
        // response to arrive stays cached.
        RequestManager.getAgentLevelList(new SimpleHttpCallback<AgentLevelEntity>(context) {
            @Override
            public void success(AgentLevelEntity entity) {
                handleLevelList(entity);
            }

            public void handleLevelList(AgentLevelEntity levelEntity) {
                super.success(levelEntity);
                cachedLevelList = levelEntity;
                if (listener != null) {
                    listener.onSuccess(levelEntity);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
    }


    public interface OnGetLevelListListener {
        void onSuccess(AgentLevelEntity levelEntity);

        void onError(int code, String msg);
    }
}
