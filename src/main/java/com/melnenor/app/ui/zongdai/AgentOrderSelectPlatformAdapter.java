/*
 * Grid cell binder for the platform picker: each cell loads an icon through OrderIconManager keyed
 * by the item's id and shows the item's name through StringUtils.getNonNullString.
 */
package com.melnenor.app.ui.zongdai;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.OrderIconManager;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentPlatformTypeEntity;

import java.util.List;

public class AgentOrderSelectPlatformAdapter extends BaseQuickAdapter<AgentPlatformTypeEntity.DataBean, BaseViewHolder> {

    public AgentOrderSelectPlatformAdapter(@Nullable List<AgentPlatformTypeEntity.DataBean> data) {
        super(R.layout.item_grid_agent_order_paltform, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AgentPlatformTypeEntity.DataBean item) {

        // The platform id is the icon key here, just as the order list uses the order's type with
        // the same manager.
        ImageLoader.loadImage(mContext, baseViewHolder.getView(R.id.iv_logo), OrderIconManager.getInstance().getIconUrl(item.getId()));
        baseViewHolder.setText(R.id.tv_title, StringUtils.getNonNullString(item.getName()));
    }
}
