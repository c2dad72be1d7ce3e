/*
 * Renders one row per commission entry of an order: the user's nickname, the amount, the rebate
 * type text and the status text, with the status colored by its code. The row's divider and corner
 * radii depend on whether it is the last row in the adapter.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentPushMoneyEntity;

import java.util.List;

public class PushMoneyDetailListAdapter extends BaseQuickAdapter<AgentPushMoneyEntity.ListBean, BaseViewHolder> {


    public PushMoneyDetailListAdapter(@Nullable List<AgentPushMoneyEntity.ListBean> data) {
        super(R.layout.item_list_push_money_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentPushMoneyEntity.ListBean item) {
        RoundGradientLinearLayout2 llRoot = (RoundGradientLinearLayout2) helper.getView(R.id.ll_root);
        // Both branches set the divider visibility and the radii, because view holders are reused
        // and a row that was once last must be reset. The last row hides the divider and gets
        // radii (0, 6, 0, 6).
        if (helper.getAdapterPosition() == getItemCount() - 1) {
            // 最后一项
            helper.getView(R.id.view_line).setVisibility(View.INVISIBLE);
            llRoot.setCornerRadius(0, 6, 0, 6);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            llRoot.setCornerRadius(0, 0, 0, 0);
        }
        AgentPushMoneyEntity.ListBean.UserBean user = item.getUser();
        // A missing user shows an empty nickname instead of throwing.
        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(user == null ? "" : user.getNickname()));
        helper.setText(R.id.tv_money, StringUtils.nullToEmpty(item.getPrice()));
        helper.setText(R.id.tv_money_type, StringUtils.nullToEmpty(item.getRebate_type_text()));
        helper.setText(R.id.tv_state, StringUtils.nullToEmpty(item.getStatus_text()));
        helper.setTextColor(R.id.tv_state, ColorUtils.parseColor(getStatusColor(item.getStatus())));
    }

    /**
     * Maps a status code to a hex color. Codes 2 and 4 give #F15252, code 3 gives #BBBBBB, and any
     * other code keeps #999999. For example, status 4 colors the status text #F15252.
     */
    private String getStatusColor(int status) {
        String color = "#999999";
        switch (status) {
            case 2:

                color = "#F15252";
                break;
            case 4:
                color = "#F15252";
                break;
            case 3:
                color = "#BBBBBB";
                break;
        }
        return color;
    }
}
