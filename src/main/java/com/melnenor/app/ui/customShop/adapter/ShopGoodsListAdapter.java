/*
 * Binds the goods nested under one shop entry to small item_list_shop_goods cells showing image,
 * name and price. ShopListAdapter creates one of these inside each of its rows and attaches the
 * click handling there, so nothing here reacts to taps.
 */
package com.melnenor.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.ShopItemEntity;

import java.util.List;

public class ShopGoodsListAdapter extends BaseQuickAdapter<ShopItemEntity.GoodsListBean, BaseViewHolder> {

    public ShopGoodsListAdapter(@Nullable List<ShopItemEntity.GoodsListBean> data) {
        super(R.layout.item_list_shop_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopItemEntity.GoodsListBean item) {
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_pic),
                CommonUtils.getImageUrl(item.getImage()), R.drawable.ic_pic_default);

        //标题
        helper.setText(R.id.tv_title, item.getGoods_name());


        //价格
        helper.setText(R.id.tv_price, item.getPrice());


    }


}
