/*
 * RecyclerView adapter that renders one member row per WakeUserModel.RowsBean, showing avatar,
 * nickname, join time and level. Null text fields are replaced with empty strings before display.
 * The level appears as text when there is no icon URL and as an image when there is one.
 */
package com.melnenor.app.ui.wake;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.WakeUserModel;

import java.util.List;

/**
 * 会员列表
 *
 */
public class WakeFilterListAdapter extends BaseQuickAdapter<WakeUserModel.RowsBean, BaseViewHolder> {
    public WakeFilterListAdapter(@Nullable List<WakeUserModel.RowsBean> data) {
        super(R.layout.item_list_wake_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WakeUserModel.RowsBean item) {
        // The divider is hidden on the first row only; both branches set visibility because a
        // recycled holder keeps whatever the previous row left.
        if (helper.getAdapterPosition() == 0) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        // 头像
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(item.getAvatar()), R.drawable.icon_user_photo_default);
        // 昵称
        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(item.getNickname()));
        // 时间
        helper.setText(R.id.tv_time, "加入时间：" + StringUtils.nullToEmpty(item.getCreatetime()));

        // 等阶
        if (TextUtils.isEmpty(item.getLevel_icon())) {
            // Each branch sets both level views so exactly one shows, even on a recycled row that
            // last displayed the other kind.
            helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            helper.setText(R.id.tv_vip, StringUtils.nullToEmpty(item.getLevelname()));
        } else {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_vip), StringUtils.nullToEmpty(item.getLevel_icon()));
        }
    }
}
