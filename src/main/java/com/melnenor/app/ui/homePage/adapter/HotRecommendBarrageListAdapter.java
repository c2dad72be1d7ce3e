/*
 * Binds the bullet-screen messages shown over hot recommendations, choosing one of two layouts
 * from each item's item type. Type 0 puts the content in a tag pill and the nickname beside it.
 * Type 1 puts the nickname in the tag and the content beside it.
 */
package com.melnenor.app.ui.homePage.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityBulletScreenEntity;

import java.util.List;

public class HotRecommendBarrageListAdapter
        extends BaseMultiItemQuickAdapter<CommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {

    public HotRecommendBarrageListAdapter(@Nullable List<CommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(data);
        // The keys 0 and 1 must match the values that getItemType returns, because convert
        // switches on the same numbers.
        addItemType(0, R.layout.item_hot_barrage_buy);
        addItemType(1, R.layout.item_hot_barrage_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBulletScreenEntity.BulletScreenInfo item) {
        switch (item.getItemType()) {
            case 0:
                String type = StringUtils.safeText(item.getContent());
                RoundGradientTextView2 roundGradientTextView2 = helper.getView(R.id.tv_item_live_tag);
                roundGradientTextView2.setText(type);
                helper.setText(R.id.tv_item_live_content, StringUtils.safeText(item.getNickname()));
                // Content containing 购买 (buy) gets the first gradient pair, and any other content
                // gets the second.
                if (type.contains("购买")) {
                    roundGradientTextView2.setGradientColors("#FFFF7B45", "#FFFF3734");
                } else {
                    roundGradientTextView2.setGradientColors("#FFFFCE4B", "#FFFF9227");
                }
                break;
            case 1:
                // The values here are set without safeText.
                helper.setText(R.id.tv_item_live_tag, item.getNickname());
                helper.setText(R.id.tv_item_live_content, item.getContent());
                break;
        }
    }
}
