/*
 * Binds one product row of a goods ranking list. It fills a rounded image, a title formatted with
 * the item's union type, a category label, three money amounts prefixed with ￥, the order and
 * buyer counts, and an order percentage. Every text field except the percentage passes through
 * StringUtils.safeString.
 */
package com.melnenor.app.ui.zongdai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.BigDecimalMoneyUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentGoodsRankListEntity;

import java.util.List;

public class AgentGoodsRankListAdapter extends BaseQuickAdapter<AgentGoodsRankListEntity.ListBean, BaseViewHolder> {

    public AgentGoodsRankListAdapter(@Nullable List<AgentGoodsRankListEntity.ListBean> data) {
        super(R.layout.item_list_agent_goods_rank, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgentGoodsRankListEntity.ListBean item) {
        // The image is loaded with corner radius 2 and shows ic_pic_default as its placeholder.
        ImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_goods_img),
                StringUtils.safeString(item.getPic()), 2, R.drawable.ic_pic_default);
        helper.setText(R.id.tv_title,
                String2SpannableStringUtil.formatTitleWithUnionType(mContext, StringUtils.safeString(item.getTitle()), item.getUnion_type()));

        // The category text is prefixed with the fixed label "所属品类：".
        helper.setText(R.id.tv_classic, "所属品类：" + StringUtils.safeString(item.getCate_title()));
        // The pay price, estimated effect and estimated profit are each shown as "￥" plus the
        // string value.
        helper.setText(R.id.tv_pay_money, "￥" + StringUtils.safeString(item.getPay_price()));
        helper.setText(R.id.tv_commission, "￥" + StringUtils.safeString(item.getEstimated_effect()));
        helper.setText(R.id.tv_estimated_profit, "￥" + StringUtils.safeString(item.getEstimated_profit()));
        helper.setText(R.id.tv_order_num, StringUtils.safeString(item.getOrder_num()));
        // The order percentage goes through formatDecimal instead of safeString, and then "%" is
        // appended.
        helper.setText(R.id.tv_order_per, BigDecimalMoneyUtils.formatDecimal(item.getOrder_percent()) + "%");
        helper.setText(R.id.tv_buy_num, StringUtils.safeString(item.getBuy_num()));
    }
}
