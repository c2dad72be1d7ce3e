/*
 * Shows live-room bullet-screen entries in one of two layouts, chosen by each item's type: type 0
 * uses item_live_barrage and type 1 uses item_live_barrage_like.
 */
package com.melnenor.app.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.CommodityBulletScreenEntity;

import java.util.List;

public class LiveBarrageListAdapter extends BaseMultiItemQuickAdapter<CommodityBulletScreenEntity.BulletScreenInfo, BaseViewHolder> {
    public LiveBarrageListAdapter(@Nullable List<CommodityBulletScreenEntity.BulletScreenInfo> data) {
        super(data);

        addItemType(0, R.layout.item_live_barrage);
        addItemType(1, R.layout.item_live_barrage_like);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBulletScreenEntity.BulletScreenInfo item) {

        // Both layouts use the same two view ids but fill them crosswise. Type 0 puts the content
        // in the tag view and the nickname in the content view; type 1 does the reverse. Any other
        // type gets no text set at all.
        switch (item.getItemType()) {
            case 0:
                helper.setText(R.id.tv_item_live_tag, item.getContent());
                helper.setText(R.id.tv_item_live_content, item.getNickname());
                break;
            case 1:
                helper.setText(R.id.tv_item_live_tag, item.getNickname());
                helper.setText(R.id.tv_item_live_content, item.getContent());
                break;
        }
    }
}
