/*
 * Marks a multi-goods entry as added once its add request succeeds: the fragment hands this
 * callback to addRingInfo, and onSendBack sets the entry's is_add flag, writes it back at the
 * captured position and redraws the list.
 */
package com.melnenor.app.ui.material.fragment;

import com.melnenor.app.entity.material.MaterialGoodListEntity;

class GoodsSendBackListener implements HomeMateriaTypelFragment.OnSendbackListener {
    MaterialGoodListEntity.MaterialGoodInfo goodInfo;
    int position;
    HomeMateriaTypelFragment fragment;

    GoodsSendBackListener(HomeMateriaTypelFragment fragment, MaterialGoodListEntity.MaterialGoodInfo goodInfo, int position) {
        this.fragment = fragment;
        this.goodInfo = goodInfo;
        this.position = position;
    }

    @Override
    public void onSendBack() {
        goodInfo.setIs_add(true);
        fragment.goodsList.set(position, goodInfo);
        fragment.multiGoodsAdapter.notifyDataSetChanged();
    }
}
