/*
 * Binds each fan row: avatar, name, fan and order counts, tag title, join time, invite code, and
 * either a level icon or a level name. The edit-level view is registered as a child-click target,
 * so the activity's onItemChildClick receives taps on it with the row position.
 */
package com.melnenor.app.ui.zongdai;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentFansEntity;
import com.melnenor.app.entity.zongdai.AgentPayCfgEntity;
import com.melnenor.app.manager.AgentCfgManager;

import java.util.List;

public class AgentFansFilterListAdapter extends BaseQuickAdapter<AgentFansEntity.ListBean, BaseViewHolder> {
    private AgentPayCfgEntity payCfg;

    public AgentFansFilterListAdapter(@Nullable List<AgentFansEntity.ListBean> data) {
        super(R.layout.item_list_agent_fans_filter, data);
        // The pay config is read once here, so a later config change is not seen by rows this
        // adapter binds.
        payCfg = AgentCfgManager.getPayCfg();
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentFansEntity.ListBean itemBean) {
        // Registering the id is what routes taps on it to the owning helper's onItemChildClick.
        helper.addOnClickListener(new int[]{R.id.tv_edit_level});//编辑等级
        // Visibility is set on every bind because recycled holders keep whatever state the
        // previous row left.
        helper.getView(R.id.tv_edit_level).setVisibility(payCfg.getPartner_modify_level() == 1 ?
                View.VISIBLE : View.GONE);

        //头像
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_avatar),
                StringUtils.nullToEmpty(itemBean.getAvatar()), R.drawable.ic_default_avatar_white);
        //粉丝名
        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(itemBean.getNickname()));
        //粉丝数
        helper.setText(R.id.tv_fans_num, itemBean.getNum() + "");
        //订单量
        helper.setText(R.id.tv_order_num, itemBean.getOrder_num() + "");
        //粉丝等级
        helper.setText(R.id.tv_fans_level_des, StringUtils.nullToEmpty(itemBean.getUser_tag_title()));
        //注册时间
        helper.setText(R.id.tv_reg_time, "加入时间：" + StringUtils.nullToEmpty(itemBean.getCreatetime()));

        //个人邀请码
        helper.setText(R.id.tv_fans_invite_code, "邀请码：" + StringUtils.nullToEmpty(itemBean.getInvite_code()));
        //等级
        String levelName = StringUtils.nullToEmpty(itemBean.getType());
        String levelIcon = StringUtils.nullToEmpty(itemBean.getLevel_icon());
        helper.setText(R.id.tv_vip, levelName);
        // Same rule as the detail header: an icon hides the name text; without an icon, the name
        // shows only when non-empty.
        if (TextUtils.isEmpty(levelIcon)) {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
            if (TextUtils.isEmpty(levelName)) {
                helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_vip).setVisibility(View.VISIBLE);
            }
        } else {
            helper.getView(R.id.tv_vip).setVisibility(View.GONE);
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_vip), levelIcon);
        }
    }
}
