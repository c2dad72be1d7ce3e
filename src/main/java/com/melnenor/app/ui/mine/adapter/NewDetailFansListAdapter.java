/*
 * Binds fan-detail rows: avatar, nickname, join time, order counts, an agent level shown as an
 * icon or as text, and an income block. Two settings are read from AppConfigManager when the
 * adapter is built. The app config supplies the flags and labels that convert reads per row, and
 * the mine-page level-label switch can hide the level views on every row. Most views are set
 * visible or gone on both branches, so a recycled row does not keep the previous row's state.
 */
package com.melnenor.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.fans.FansItem;

import java.util.List;

public class NewDetailFansListAdapter extends BaseQuickAdapter<FansItem, BaseViewHolder> {

    private Context context;
    private AppConfigEntity.Appcfg appConfig;

    private boolean hideLevelLabel;

    public NewDetailFansListAdapter(Context context, List<FansItem> data, int currentType) {
        super(R.layout.item_my_fans_new, data);
        this.context = context;


        AppConfigEntity mAppConfigEntity = AppConfigManager.getInstance().getAppConfig();
        // getAppConfig is dereferenced without a check, so the app config must already be loaded
        // when this adapter is built.
        appConfig = mAppConfigEntity.getAppcfg();
        hideLevelLabel = shouldHideLevelLabel();
    }


    @Override
    protected void convert(BaseViewHolder helper, FansItem item) {
        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        // A null avatar becomes empty text, and the default user photo drawable is passed in along
        // with it.
        ImageLoader.loadImage(context, ivAvatar, StringUtils.nullToEmpty(item.getAvatar()), R.drawable.icon_user_photo_default);
        helper.setText(R.id.iv_name, StringUtils.nullToEmpty(item.getNickname()));
        helper.setText(R.id.tv_diy_item_fans_one, StringUtils.nullToEmpty(appConfig.getFans_one_diy()));
        helper.setText(R.id.tv_time, "加入时间：" + item.getCreatetime());
        // Concatenating with an empty string hands setText text. If the getter returns an int, a
        // plain setText would read it as a string-resource id instead.
        helper.setText(R.id.tv_team_order_num, "" + item.getOrder_num());

        helper.setText(R.id.tv_self_order_num, "" + item.getNum());

        // In BRVAH, setGone(id, true) makes a view visible and false makes it gone. With no level
        // icon, the image is hidden and the type string is shown as text when it is non-empty.
        // With an icon, the icon is loaded and the text is hidden.
        if (TextUtils.isEmpty(item.getLevel_icon())) {
            helper.setGone(R.id.tv_fans_agent_level, false);
            String type = item.getType();
            if (TextUtils.isEmpty(type)) {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_fans_agent_level_text, type);
            }
        } else {
            helper.setGone(R.id.tv_fans_agent_level, true);
            helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            ImageView levelImageView = helper.getView(R.id.tv_fans_agent_level);
            ImageLoader.loadImage(mContext, levelImageView, item.getLevel_icon());
        }


        // The fan tag view is hidden on every row.
        helper.setGone(R.id.tv_fans_tag, false);

        // This runs after the branch above, so the config switch overrides whichever level view
        // that branch chose.
        if (hideLevelLabel) {
            helper.setGone(R.id.tv_fans_agent_level, false);
            helper.setGone(R.id.tv_fans_agent_level_text, false);
        }

        // Only 0 hides the income block and its divider. Any other value shows them and fills the
        // three income fields, with null values shown as empty.
        if (appConfig.getTeam_fans_profit_on() == 0) {//关闭
            helper.getView(R.id.ll_center).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {//显示
            helper.getView(R.id.ll_center).setVisibility(View.VISIBLE);
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_income_total, StringUtils.nullToEmpty(item.getToday_commission()));
            helper.setText(R.id.tv_income_now_month, StringUtils.nullToEmpty(item.getPredict_income()));
            helper.setText(R.id.tv_income_pre_month, StringUtils.nullToEmpty(item.getLast_income()));
        }

    }

    /**
     * Returns true only when the config and cfg both exist and the switch is exactly the string
     * "0". A missing config or a null switch keeps the labels visible, because TextUtils.equals
     * accepts null.
     */
    private boolean shouldHideLevelLabel() {
        MinePageConfigEntityNew mpcen = AppConfigManager.getInstance().getMinePageConfig();
        return mpcen != null
                && mpcen.getCfg() != null
                && TextUtils.equals(mpcen.getCfg().getLevel_label_switch(), "0");
    }
}
