/*
 * Binds each team order entry into an item_type_order row through BaseQuickAdapter's convert
 * callback, which runs once per bound row. The constructor reads two bijia switch/text pairs from
 * the mine page configuration once. convert combines them with the item's flow_source and type to
 * show or hide the bijia banner. The estimated commission is masked unless priceVisible is true,
 * and setPriceVisible changes that flag and rebinds all rows. The status string drives the
 * failure-time line, the settlement line and the status label color through isStatusFinished and
 * getStatusColor.
 */
package com.melnenor.app.ui.mine.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.MinePageConfigEntityNew;
import com.belrovio.entity.OrderTeamEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.OrderIconManager;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;

import java.util.List;

public class OrderTeamListAdapter extends BaseQuickAdapter<OrderTeamEntity.DataBean, BaseViewHolder> {

    /**
     * Read on every bind to decide whether the estimated commission shows a currency sign and the
     * amount, or an empty sign and asterisks.
     */
    private boolean  priceVisible = true;
    /**
     * These stay 0 when the configuration or its cfg block is missing, which keeps the banner
     * hidden, because only the value 1 turns it on.
     */
    private int bijiaSwitch,pddBijiaSwitch;
    private String bijiaText,pddBijiaText;
    public OrderTeamListAdapter(List<OrderTeamEntity.DataBean> data,boolean _priceVisible) {
        super(R.layout.item_type_order, data);
        this.priceVisible = _priceVisible;
        // Configuration is read only here, so an adapter that already exists keeps the values it
        // saw at construction.
        MinePageConfigEntityNew minePageConfig = AppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfig != null && minePageConfig.getCfg()!=null){
            bijiaSwitch = minePageConfig.getCfg().getOrder_bijia_switch();
            bijiaText = minePageConfig.getCfg().getOrder_bijia_text();
            pddBijiaSwitch = minePageConfig.getCfg().getOrder_pdd_bijia_switch();
            pddBijiaText = minePageConfig.getCfg().getOrder_pdd_bijia_text();
        }
    }

    public void setPriceVisible(boolean isVisible) {
        this.priceVisible = isVisible;
        // A full rebind is needed because convert reads priceVisible only while binding a row.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderTeamEntity.DataBean item) {

        LinearLayout llBiJia = helper.getView(R.id.ll_bijia);
        TextView tvBijiaDes = helper.getView(R.id.tv_bijia_des);
        // Every branch sets visibility explicitly, because a recycled row may still show the
        // banner from a previous item.
        if (item.getFlow_source() == 1){//比价订单
            // Types 1 and 2 share the bijiaSwitch/bijiaText pair and type 4 uses the pdd pair. Any
            // other type hides the banner even when flow_source is 1.
            switch (item.getType()){
                case 1:
                case 2:
                    if (bijiaSwitch==1){
                        llBiJia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.safeString(bijiaText));
                    }else {
                        llBiJia.setVisibility(View.GONE);
                    }
                    break;
                case 4://拼多多
                    if (pddBijiaSwitch==1){
                        llBiJia.setVisibility(View.VISIBLE);
                        tvBijiaDes.setText(StringUtils.safeString(pddBijiaText));
                    }else {
                        llBiJia.setVisibility(View.GONE);
                    }
                    break;
                default:
                    llBiJia.setVisibility(View.GONE);
            }
        }else {
            llBiJia.setVisibility(View.GONE);
        }


        helper.getView(R.id.ll_user_info).setVisibility(View.VISIBLE);

        // The platform icon URL comes from OrderIconManager, keyed by the order type.
        ImageLoader.loadImage(mContext,helper.getView(R.id.iv_plate_icon), OrderIconManager.getInstance().getIconUrl(item.getType()));
        TextView comName = helper.getView(R.id.tv_commodity_name);
        // When privacy_order is 1, the photo is hidden and a fixed notice replaces the title, so
        // neither the picture nor the title of that order is shown.
        if (item.getPrivacy_order()==1){
            // 隐私订单
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.GONE);
            comName.setText("粉丝已开启隐私保护");
        }else {
            helper.getView(R.id.iv_commodity_photo).setVisibility(View.VISIBLE);
            // Requests the "_200x200" variant of the picture URL through PicSizeUtils. The 2 and 0
            // are passed to loadRoundImage as given.
            ImageLoader.loadRoundImage(mContext,helper.getView(R.id.iv_commodity_photo), PicSizeUtils.getSizedUrl(item.getPicUrl(), "_200x200"), 2, 0);
            comName.setText(StringUtils.safeString(item.getTitle()));
        }

        // The receipt time line appears only when the server sends non-empty text.
        if (TextUtils.isEmpty(item.getOrder_receive_time_text())) {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_receiving_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_receiving_time, "确认收货时间：" + item.getOrder_receive_time_text());
        }

        // The failure time is shown only for status "3", and only when its text is non-empty. Any
        // other status hides it.
        if (isStatusFinished(item.getStatus())) {
            String failuretime_text = item.getFailuretime_text();
            if (TextUtils.isEmpty(failuretime_text)) {
                helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.tv_failure_time).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_failure_time, "失效时间：" + failuretime_text);
            }
        } else {
            helper.getView(R.id.tv_failure_time).setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_commodity_type, StringUtils.safeString(item.getRebate_type_label()));

        // The settlement line is the inverse. It is hidden for status "3" and otherwise shows
        // either the unsettled message (settlement_status 0) or the settlement time.
        if (isStatusFinished(item.getStatus())) helper.setGone(R.id.tv_state_commission, false);
        else {
            helper.setGone(R.id.tv_state_commission, true);
            if (item.getSettlement_status() == 0) helper.setText(R.id.tv_state_commission, "订单结算状态：未结算");
            else helper.setText(R.id.tv_state_commission, "订单结算时间：" + StringUtils.safeString(item.getSettlement_at()));
        }

        ImageLoader.loadImage(mContext, helper.getView(R.id.iv_avatar), StringUtils.safeString(item.getAvatar()), R.drawable.ic_default_avatar_white);
        helper.setText(R.id.tv_nickname, StringUtils.safeString(item.getNickname()));
        helper.setText(R.id.tv_commodity_des, StringUtils.safeString("\u8ba2\u5355\u53f7\uff1a" + item.getOrder_sn()));
        // Taps on the order number area and the bijia banner go to the adapter's child click
        // listener, so the hosting screen handles them.
        helper.addOnClickListener(new int[]{R.id.ll_order_sn, R.id.ll_bijia});
        // The whole estimated commission row is hidden when AppConstants.isValidMoney rejects the
        // price.
        if (AppConstants.isValidMoney(item.getPrice())){
            helper.setGone(R.id.tv_yg, true);
            helper.setText(R.id.tv_yg, StringUtils.safeString("预估佣金 ¥ " + item.getPrice()));

            // Example: with priceVisible true and price "3.50", the row shows the label, then "￥"
            // at 12dp, then "3.50" at 16dp. With priceVisible false, the sign is empty and the
            // amount becomes "***".
            setPriceText(helper.getView(R.id.tv_yg), "预估佣金 ",this.priceVisible ? "￥":"", this.priceVisible ? StringUtils.safeString(item.getPrice()):"***", 12, 12, 16);
        }else {
            helper.setGone(R.id.tv_yg, false);
        }

        setPriceText(helper.getView(R.id.tv_monty), "", "￥", StringUtils.safeString(item.getPayment_price()), 12, 12, 16);
        helper.setText(R.id.tv_status, StringUtils.safeString(item.getOrder_status()));
        RoundGradientTextView2 statusTv = helper.getView(R.id.tv_status);
        // Status "2" and "3" get fixed colors. Status "1" and any unlisted status pick one of two
        // colors by whether is_lock is 0. The same color is used for the stroke and the text.
        int _color = ColorUtils.parseColor(getStatusColor(item.getStatus(),item.getIs_lock()));
        statusTv.setStokeColor(_color);
        statusTv.setTextColor(_color);

        // Deposit orders show the deposit time and deposit price with purple title and amount in
        // place of the creation time and payment price. Both branches set all four views so
        // recycled rows don't keep the other style.
        if (item.getIs_deposit() == 1){//定金订单
            helper.setText(R.id.tv_time, StringUtils.safeString(item.getTk_deposit_time_text()));  //支付时间
            helper.setText(R.id.tv_pay_title, "支付定金 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#9112FF"));
            setPriceText(helper.getView(R.id.tv_monty), "", "￥", StringUtils.safeString(item.getDeposit_price()), 12, 12, 16);
            helper.setTextColor(R.id.tv_monty,Color.parseColor("#9112FF"));
        }else {
            helper.setText(R.id.tv_time, StringUtils.safeString(item.getCreatetime()));
            helper.setText(R.id.tv_pay_title, "付款金额 ");
            helper.setTextColor(R.id.tv_pay_title, Color.parseColor("#444444"));
            setPriceText(helper.getView(R.id.tv_monty), "", "￥", StringUtils.safeString(item.getPayment_price()), 12, 12, 16);
            helper.setTextColor(R.id.tv_monty,Color.parseColor("#232323"));
        }
        ImageView preImg = helper.getView(R.id.tv_pre_title);
        if (TextUtils.isEmpty(item.getOrder_tag_img())) {  //预售标识图片为空时隐藏，否则显示
            preImg.setVisibility(View.GONE);
        } else {
            preImg.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(mContext,preImg, item.getOrder_tag_img());
        }
    }

    /**
     * Builds one SpannableString from three parts, each with its own size converted from dp: s13
     * sizes s1, s12 sizes s2 and s22 sizes s3. Example: "", "￥", "12.8" with 12, 12, 16 gives an
     * empty span 0..0, the sign over 0..1 at 12dp and the amount over 1..5 at 16dp.
     */
    private void setPriceText(TextView view, String s1, String s2, String s3, int s13, int s12, int s22) {
        final SpannableString sp = new SpannableString(s1 + s2 + s3);
        sp.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, s13)), 0, s1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, s12)), s1.length(), (s1 + s2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new AbsoluteSizeSpan(CommonUtils.dp2px(mContext, s22)), (s1 + s2).length(), (s1 + s2 + s3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(sp);
    }

    /**
     * Only "3" counts as finished. TextUtils.equals returns false for null, so a null status
     * counts as not finished.
     */
    private boolean isStatusFinished(String status) {
        return TextUtils.equals(status, "3");
    }

    /**
     * Returns a hex color string that convert passes to ColorUtils.parseColor.
     */
    private String getStatusColor(String status,int isLock) {
        switch (status) {
            case "1":
                return isLock==0?"#fe8c1b":"#4cc552";
            case "2":
                return "#ff361a";
            case "3":
                return "#cecece";
        }
        return isLock==0?"#fe8c1b":"#4cc552";
    }

}
