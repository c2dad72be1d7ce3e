/*
 * Binds each shop item to an item_list_shop_goods row on the RecyclerViewBaseAdapter base, showing
 * a picture resolved through CommonUtils.getImageUrl with a default placeholder, the goods name
 * and the price. Tapping a row opens the custom-shop goods details page for that item.
 */
package com.melnenor.app.ui.customShop.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class CustomDetailsGoodsListAdapter extends RecyclerViewBaseAdapter<MyShopItemEntity> {

    public CustomDetailsGoodsListAdapter(Context context, @Nullable List<MyShopItemEntity> data) {
        super(context, R.layout.item_list_shop_goods, data);

    }

    @Override
    public void bindGoods(ViewHolder holder, final MyShopItemEntity entity) {
        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_pic),
                CommonUtils.getImageUrl(entity.getImage()), R.drawable.ic_pic_default);

        //标题
        holder.setText(R.id.tv_title, entity.getGoods_name());


        //价格
        holder.setText(R.id.tv_price, entity.getPrice());
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole entity goes along with its goods id, so the details page gets the
                // row's data as well as the key.
                PageManager.openCustomShopGoodsDetailsInfo(context, entity.getGoods_id(), entity);


            }
        });
    }


}
