/*
 * Builds a list with several row types, where each data item carries its own view type.
 * getItemViewType reads that type, onCreateViewHolder asks ItemHolderFactory for the matching
 * holder, and bindData hands the item to that holder's bind. setSpanSizeLookup attaches a
 * ChoicenessSpanSizeLookup, so a GridLayoutManager sizes each cell from the same view type.
 * Advertisement holders also receive the stored page-change listener.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.entity.ChoicenessCommodityListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.ui.viewType.ItemHolderAds;
import com.melnenor.app.ui.viewType.base.ItemHolder;
import com.melnenor.app.ui.viewType.base.ItemHolderFactory;

public class ChoicenessCommodityAdapter extends RecyclerViewBaseAdapter<ChoicenessCommodityListEntity.ChoicenessCommodity> {

    /**
     * Handed to each ItemHolderAds holder when it is bound. A changed listener reaches a holder
     * only at that holder's next bind.
     */
    ItemHolderAds.ViewPageChangeListener pageChangeListener;

    /* 根据不同条目，绑定数据
     */
    @Override
    public void bindData(final ViewHolder holder, ChoicenessCommodityListEntity.ChoicenessCommodity choicenessCommodity) {
        //设置数据
        ((ItemHolder) holder).bind(choicenessCommodity);

        //如果是广告,添加监听
        if (holder instanceof ItemHolderAds) {
            ((ItemHolderAds) holder).setPageChangeListener(pageChangeListener);
        }

        // The listener is replaced on every bind. Clicks open the search index with no argument
        // only for view types 0 and 1; other types ignore the tap.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //条目类型为1或0时，点击进行跳转
                if (holder.getItemViewType() == 1 || holder.getItemViewType() == 0) {
                    PageManager.openCommoditySearchIndex(context, null);
                }
            }
        });
    }

    //创建ViewHolder
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ItemHolderFactory.create(context,parent,viewType);
    }

    // 获取条目类型，用于从工厂找到对应的ViewHolder
    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the data, so ItemHolderFactory must handle every value
        // the items can carry.
        return dataList.get(position).getViewType();
    }

    public void setSpanSizeLookup(GridLayoutManager layoutManager) {
        // Each call installs a new lookup that reads view types from this adapter.
        layoutManager.setSpanSizeLookup(new ChoicenessSpanSizeLookup(this));
    }

    protected ChoicenessCommodityAdapter(){
        // Layout id 0 is passed because holders come from ItemHolderFactory rather than from a
        // single layout.
        super(null, 0, null);
    }

}
