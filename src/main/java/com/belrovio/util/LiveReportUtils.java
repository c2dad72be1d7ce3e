package com.belrovio.util;

import android.content.Context;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.ReasonBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;

import java.util.Arrays;
import java.util.List;

/**
 * 举报直播间或短视频：选择原因后提交
 */
public class LiveReportUtils {

    private static final List<ReasonBean> REASONS = Arrays.asList(new ReasonBean("1", "色情低俗"), new ReasonBean("2", "违法违规"),
            new ReasonBean("3", "虚假宣传"), new ReasonBean("4", "侵权盗版"), new ReasonBean("5", "其他"));

    /** isLive：直播间（否则短视频）；id：直播间或视频 id */
    public static void report(final Context context, final boolean isLive, final String id, final String anchorId) {
        DialogManager.getInstance(context).showReasonDialog(REASONS, "举报", "请选择举报原因", true, new DialogManager.OnCancelOrderDialogListener() {
            @Override
            public void onReasonSelected(ReasonBean reason) {
                RequestManager.liveReport(isLive ? 1 : 2, id, anchorId, reason.getValue(), new SimpleHttpCallback<BaseEntity>(context) {
                    @Override
                    public void success(BaseEntity entity) {
                        ToastUtils.show(context, "举报成功，我们会尽快处理");
                    }

                    @Override
                    public void error(int code, String msg) {
                        ToastUtils.show(context, msg);
                    }
                });
            }
        });
    }
}
