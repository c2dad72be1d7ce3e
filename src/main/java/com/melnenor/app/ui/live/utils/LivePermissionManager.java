package com.melnenor.app.ui.live.utils;

import android.content.Context;

import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.live.AnchorCertificationInfoEntity;
import com.melnenor.app.entity.live.LiveApplyDesEntity;
import com.melnenor.app.manager.RequestManager;

/**
 * 直播/短视频权限检查（状态 0 未申请，1 审核中，2 失败，3 通过）
 */
public class LivePermissionManager {
    public interface UserStatusListener {
        /**
         * @param isPass     短视频：申请已通过；直播：已实名认证
         * @param isAnchor   已是主播（申请已通过）
         * @param certStatus 短视频：申请状态；直播：实名认证状态
         */
        void onSuccess(boolean isPass, boolean isAnchor, int certStatus);

        void onError(int code, String msg);
    }

    public static void checkUserStatus(final Context context, boolean isVideo, final UserStatusListener listener) {
        if (isVideo) {
            com.belrovio.manager.RequestManager.videoApplyInfo(new SimpleHttpCallback<LiveApplyDesEntity>(context) {
                @Override
                public void success(LiveApplyDesEntity entity) {
                    boolean pass = entity.getStatus() == 3;
                    listener.onSuccess(pass, pass, entity.getStatus());
                }

                @Override
                public void error(int code, String msg) {
                    listener.onError(code, msg);
                }
            });
            return;
        }
        RequestManager.liveApplyInfo(new SimpleHttpCallback<LiveApplyDesEntity>(context) {
            @Override
            public void success(LiveApplyDesEntity entity) {
                final boolean isAnchor = entity.getStatus() == 3;
                RequestManager.getAnchorCertification(new SimpleHttpCallback<AnchorCertificationInfoEntity>(context) {
                    @Override
                    public void success(AnchorCertificationInfoEntity cert) {
                        listener.onSuccess(cert.getStatus() == 3, isAnchor, cert.getStatus());
                    }

                    @Override
                    public void error(int code, String msg) {
                        listener.onError(code, msg);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                listener.onError(code, msg);
            }
        });
    }
}
