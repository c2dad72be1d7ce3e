/*
 * Binds fan records into item_my_fans rows: avatar, name, join time, order counts, a level badge
 * or type text, an optional sub-level tag, income figures and contact details. What a row shows
 * depends on the app config read once in the constructor and on the mode passed in. Mode 0 hides
 * the income block, and contact details appear only in mode 1 with the team contact switch on.
 * Tapping the phone or WeChat text copies it to the clipboard and shows a toast. The @BindView
 * fields are only filled by the companion binding class; convert uses its own per-row view lookups
 * instead.
 */
package com.melnenor.app.ui.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.fans.FansItem;

import java.util.List;

public class FansListAdapter extends BaseQuickAdapter<FansItem, BaseViewHolder> {
    /**
     * With mode 0 the income block is hidden. Any other mode shows it when team profit is enabled.
     * Only mode 1 can show contact details.
     */
    private int mode;

    private Context context;

    private AppConfigEntity.Appcfg appConfig;

    @BindView(R.id.ll_wx_user_info)
    LinearLayout ll_wx_user_info;
    @BindView(R.id.tv_wx_user_phone)
    TextView tv_wx_user_phone;
    @BindView(R.id.tv_wx_user_wx)
    TextView tv_wx_user_wx;
    @BindView(R.id.tv_wx_user_phone_default)
    TextView tv_wx_user_phone_default;
    @BindView(R.id.tv_wx_user_wx_default)
    TextView tv_wx_user_wx_default;

    public FansListAdapter(Context context, List<FansItem> data, int mode) {
        super(R.layout.item_my_fans, data);
        this.mode = mode;
        this.context = context;
        // The config is read once here, so convert uses whatever object the manager held when the
        // adapter was built.
        appConfig = AppConfigManager.getInstance().getAppConfig().getAppcfg();
    }

    @Override
    protected void convert(BaseViewHolder helper, FansItem item) {
        ImageView imageView = helper.getView(R.id.iv_avatar);
        ImageLoader.loadAvatar(context, imageView, StringUtils.safeString(item.getAvatar()), R.drawable.icon_user_photo_default);

        helper.setText(R.id.iv_name, StringUtils.safeString(item.getNickname()));
        helper.setText(R.id.tv_diy_item_fans_one, StringUtils.safeString(appConfig.getFans_one_diy()));
        // The creation time is appended as is, without safeString.
        helper.setText(R.id.tv_time, "加入时间：" + item.getCreatetime());
        // Appending "" turns the number into text. The int overload of setText would treat the
        // number as a string resource id.
        helper.setText(R.id.tv_team_order_num, item.getOrder_num() + "");
        helper.setText(R.id.tv_self_order_num, item.getNum() + "");
        // When there is a level icon, the icon image is shown and the type text is hidden. Without
        // an icon, the image is hidden and the type text shows only when it is non-empty.
        if (TextUtils.isEmpty(item.getLevel_icon())) {
            helper.setGone(R.id.tv_fans_agent_level, false);
            String typeName = item.getType();
            if (TextUtils.isEmpty(typeName)) {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_fans_agent_level_text, typeName);
            }
        } else {
            helper.setGone(R.id.tv_fans_agent_level, true);
            helper.getView(R.id.tv_fans_agent_level_text).setVisibility(View.GONE);
            ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.tv_fans_agent_level), item.getLevel_icon());
        }
        // The tag only appears when the config label switch is "1" and the sub-level is non-zero.
        // For example, a sub-level of 2 shows "2级粉丝".
        if (TextUtils.equals(appConfig.getFans_level_label(), "1")) {
            if (item.getSub_level() == 0) {
                helper.setGone(R.id.tv_fans_tag, false);
            } else {
                helper.setGone(R.id.tv_fans_tag, true);
                helper.setText(R.id.tv_fans_tag, item.getSub_level() + "级粉丝");
            }
        } else {
            helper.setGone(R.id.tv_fans_tag, false);
        }
        // Both the income block and its divider line are hidden or shown together.
        if (mode == 0) {
            helper.getView(R.id.ll_center).setVisibility(View.GONE);
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            if (appConfig.getTeam_fans_profit_on() == 0) {
                helper.getView(R.id.ll_center).setVisibility(View.GONE);
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ll_center).setVisibility(View.VISIBLE);
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_income_total, StringUtils.safeString(item.getToday_commission()));
                helper.setText(R.id.tv_income_now_month, StringUtils.safeString(item.getPredict_income()));
                helper.setText(R.id.tv_income_pre_month, StringUtils.safeString(item.getLast_income()));
            }

        }

        // These locals share names with the @BindView fields but come from this row's holder, so
        // each row edits its own views.
        LinearLayout ll_wx_user_info = helper.getView(R.id.ll_wx_user_info);
        TextView tv_wx_user_phone = helper.getView(R.id.tv_wx_user_phone);
        TextView tv_wx_user_wx = helper.getView(R.id.tv_wx_user_wx);
        TextView tv_wx_user_phone_default = helper.getView(R.id.tv_wx_user_phone_default);
        TextView tv_wx_user_wx_default = helper.getView(R.id.tv_wx_user_wx_default);
        // Contact details need both the config switch set to "1" and mode 1. In every other case
        // the whole block is hidden.
        if (TextUtils.equals(appConfig.getTeam_contact_switch(), "1")) {
            // 显示
            if (mode == 1) {
                ll_wx_user_info.setVisibility(View.VISIBLE);
                String mobilePhone = item.getMobile();
                if (TextUtils.isEmpty(mobilePhone)) {
                    tv_wx_user_phone_default.setVisibility(View.VISIBLE);
                    tv_wx_user_phone.setVisibility(View.GONE);
                } else {
                    tv_wx_user_phone_default.setVisibility(View.GONE);
                    tv_wx_user_phone.setVisibility(View.VISIBLE);
                    tv_wx_user_phone.setText(mobilePhone);
                }

                String wx = item.getWechat_id();
                if (TextUtils.isEmpty(wx)) {
                    tv_wx_user_wx_default.setVisibility(View.VISIBLE);
                    tv_wx_user_wx.setVisibility(View.GONE);
                } else {
                    tv_wx_user_wx_default.setVisibility(View.GONE);
                    tv_wx_user_wx.setVisibility(View.VISIBLE);
                    tv_wx_user_wx.setText(wx);
                }
            } else {
                ll_wx_user_info.setVisibility(View.GONE);
            }
        } else {
            // 隐藏
            ll_wx_user_info.setVisibility(View.GONE);
        }

        // The listener is re-set on every bind and reads the text when clicked, so it copies what
        // the row currently shows. Blank text after trimming copies nothing.
        tv_wx_user_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(tv_wx_user_phone.getText().toString().trim())) {
                    //复制信息
                    ClipBoardUtil.copy(mContext, tv_wx_user_phone.getText().toString().trim());
                    ToastUtils.show(mContext, "复制成功");
                }
            }
        });

        // Works the same as the phone listener, but for the WeChat id text.
        tv_wx_user_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(tv_wx_user_wx.getText().toString().trim())) {
                    //复制信息
                    ClipBoardUtil.copy(mContext, tv_wx_user_wx.getText().toString().trim());
                    ToastUtils.show(mContext, "复制成功");
                }
            }
        });
    }
}
