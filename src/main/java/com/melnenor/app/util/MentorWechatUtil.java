/*
 * Fetches a mentor's WeChat ID through RequestManager and, on success, shows a dialog with the
 * stored tip text and that ID. Tapping the dialog's single button opens WeChat through
 * PageManager.
 */
package com.melnenor.app.util;

import android.content.Context;

import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.DialogManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.entity.MentorWechatEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

public class MentorWechatUtil {

    private Context context;

    private String tipText;

    /**
     * The context drives both the HTTP callback and the dialog, and the tip text becomes the
     * dialog's message. Both are kept until requestMentorWechat runs.
     */
    public MentorWechatUtil(Context context, String tipText) {
        this.context = context;
        this.tipText = tipText;
    }

    public void requestMentorWechat() {
        RequestManager.tutorWxnum(new SimpleHttpCallback<MentorWechatEntity>(context) {
            @Override
            public void success(MentorWechatEntity entity) {
                showMentorWechat(entity);
            }

            // The base success handler runs first, so SimpleHttpCallback's own success handling
            // still happens before the dialog is built from the entity's wechat id.
            public void showMentorWechat(MentorWechatEntity entity) {
                super.success(entity);
                DialogManager.getInstance(MentorWechatUtil.this.context).showMentorWechatDialog(tipText,entity.getWechat_id(), new DialogManager.OnSingleClickListener() {
                    @Override
                    public void onClick() {
                        PageManager.openWechat(MentorWechatUtil.this.context);
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

}
