/*
 * Binds message rows, each with a logo, title, content and creation-time text. The constructor
 * reads the user-message and notice-message icon URLs from the mine-page config once. convert then
 * picks one of them by msgType, falling back to a bundled drawable when that URL is empty or the
 * config was missing.
 */
package com.melnenor.app.ui.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.MyMsgListEntity;

import java.util.List;

public class MyMsgAdapter extends BaseQuickAdapter<MyMsgListEntity.MyMsgEntiry, BaseViewHolder> {
    /**
     * 0 selects the user-message icon; any other value selects the notice icon.
     */
    private int msgType;
    private String userIcon;
    private String noticeIcon;

    public MyMsgAdapter(@Nullable List<MyMsgListEntity.MyMsgEntiry> data, int msgType) {
        super(R.layout.item_my_msg, data);
        this.msgType = msgType;

        // The config is read only here, so a config loaded or changed later is not seen by this
        // adapter. A null config or cfg leaves both icon URLs null, which convert treats the same
        // as empty.
        MinePageConfigEntityNew mpcen = AppConfigManager.getInstance().getMinePageConfig();
        if (mpcen != null) {
            MinePageConfigEntityNew.CfgBean cfg = mpcen.getCfg();
            if (cfg != null) {
                userIcon = cfg.getUser_msg_icon();
                noticeIcon = cfg.getNotice_msg_icon();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MyMsgListEntity.MyMsgEntiry item) {
        if (msgType == 0) {
            if (TextUtils.isEmpty(userIcon)) {
                helper.setImageResource(R.id.iv_logo, R.drawable.ic_msg_mine);
            } else {
                ImageLoader.loadImage(mContext, helper.getView(R.id.iv_logo), userIcon);
            }
        } else {
            if (TextUtils.isEmpty(noticeIcon)) {
                helper.setImageResource(R.id.iv_logo, R.drawable.ic_msg_sys);
            } else {
                ImageLoader.loadImage(mContext, helper.getView(R.id.iv_logo), noticeIcon);
            }
        }
        // The title is set as returned, while content and time are turned from null into empty
        // text.
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_content, StringUtils.nullToEmpty(item.getContent()));
        helper.setText(R.id.tv_msg_time, StringUtils.nullToEmpty(item.getCreate_time_text()));
    }
}
