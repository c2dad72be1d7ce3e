/*
 * Shows a toast after a step sync request: a fixed success text, or the error message on failure,
 * both on activity.mContext.
 */
package com.melnenor.app.ui.activities;

import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;

/**
 * 步数同步结果提示
 */
class StepSyncCallback extends SimpleHttpCallback<BaseEntity> {
    /**
     * Must be set before a response arrives, since both callbacks read activity.mContext.
     */
    WalkMakeMoneyActivity activity;

    @Override
    public void success(BaseEntity entity) {
        super.success(entity);
        ToastUtils.show(activity.mContext,  "同步成功");
    }

    @Override
    public void error(int type, String msg) {
        super.error(type, msg);
        ToastUtils.show(activity.mContext, msg);
    }

    protected StepSyncCallback() {
        super(null);
    }
}
