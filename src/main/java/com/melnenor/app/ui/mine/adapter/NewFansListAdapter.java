/*
 * Binds the new-fans list: avatar, nickname, invite code, join time, order, fan and credit counts,
 * and a VIP level shown as an icon or a name. Taps on the invite-code view are registered as child
 * clicks, so they reach the listener set on the adapter rather than the row. A mine-page config
 * switch, read once in the constructor, can hide the VIP views on every row.
 */
package com.melnenor.app.ui.mine.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.NewFansListEntity;

import java.util.List;

public class NewFansListAdapter extends BaseQuickAdapter<NewFansListEntity.FansListEntity, BaseViewHolder> {
    private boolean hideLevelLabel;

    public NewFansListAdapter(@Nullable List<NewFansListEntity.FansListEntity> data) {
        super(R.layout.item_list_new_fans, data);
        this.hideLevelLabel = shouldHideLevelLabel();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder helper, NewFansListEntity.FansListEntity item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        TextView nickName = helper.getView(R.id.tv_nickname);
        ImageView vipLogo = helper.getView(R.id.iv_vip_logo);
        TextView vipName = helper.getView(R.id.mine_vip_name);
        TextView inviteCode = helper.getView(R.id.tv_invite_code);
        TextView time = helper.getView(R.id.tv_time);
        TextView order_num = helper.getView(R.id.tv_order_num);
        TextView fans_num = helper.getView(R.id.tv_fans_num);
        TextView count_num = helper.getView(R.id.tv_total_count);


        ImageLoader.loadImage(mContext, avatar, StringUtils.nullToEmpty(item.getAvatar()), R.drawable.ic_default_avatar_white);
        nickName.setText(StringUtils.nullToEmpty(item.getNickname()));
        inviteCode.setText("邀请码：" + StringUtils.nullToEmpty(item.getInvite_code()));
        // This is registered on each bind. BRVAH delivers the tap to the adapter's
        // OnItemChildClickListener along with the row's position.
        helper.addOnClickListener(new int[]{R.id.tv_invite_code});
        time.setText(DateUtils.formatDateTime(item.getJointime()));
        //orderNum;
        order_num.setText("" + item.getOrder_num());

        //fansNum;
        fans_num.setText("" + item.getFansLevel1());
        //总收益额
        count_num.setText("" + item.getCredit_total());
        //vip会员

        String level_name = item.getLevel_name();
        String level_icon = item.getLevel_icon();
        // The name text is set every time, even when it is hidden next, so a recycled row never
        // keeps an earlier name.
        vipName.setText(StringUtils.nullToEmpty(level_name));
        // The icon wins over the name. With an icon, the logo is loaded and the name hidden.
        // Without one, the logo is hidden and the name shows only if it is non-empty. Example: an
        // empty icon with the name "VIP1" leaves the name visible and the logo gone.
        if (TextUtils.isEmpty(level_icon)) {
            vipLogo.setVisibility(View.GONE);
            if (TextUtils.isEmpty(level_name)) {
                vipName.setVisibility(View.GONE);
            } else {
                vipName.setVisibility(View.VISIBLE);
            }
        } else {
            vipLogo.setVisibility(View.VISIBLE);
            vipName.setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, vipLogo, level_icon);
        }

        // This is applied last, so the config switch overrides the choice made above.
        if (hideLevelLabel) {
            vipLogo.setVisibility(View.GONE);
            vipName.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true only when the switch is exactly "0". A missing config or cfg leaves the labels
     * shown.
     */
    private boolean shouldHideLevelLabel() {
        MinePageConfigEntityNew mpcen = AppConfigManager.getInstance().getMinePageConfig();
        return mpcen != null
                && mpcen.getCfg() != null
                && TextUtils.equals(mpcen.getCfg().getLevel_label_switch(), "0");
    }
}
