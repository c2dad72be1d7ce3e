/*
 * Binds one shop per row: its avatar, its name, an optional tag and a nested three-column grid of
 * that shop's goods. Taps on tv_to_bug are reported through the outer adapter's child-click
 * listener. Taps on a nested goods cell open a shop_goods route directly. Each bind builds a new
 * layout manager and inner adapter for the recycled row, so the nested grid reflects the current
 * item.
 */
package com.melnenor.app.ui.customShop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.melnenor.app.R;
import com.melnenor.app.entity.ShopItemEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<ShopItemEntity, BaseViewHolder> {

    public ShopListAdapter(@Nullable List<ShopItemEntity> data) {
        super(R.layout.item_list_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopItemEntity item) {
        ImageLoader.loadAvatar(mContext, (ImageView) helper.getView(R.id.iv_avatar),
                item.getAvatar(), R.drawable.ic_default_avatar_white);

        //标题
        helper.setText(R.id.tv_title, item.getShop_name());
        helper.setText(R.id.tv_title, item.getShop_name());

        // This only registers the view; the host handles the tap through the outer adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.tv_to_bug);
        RecyclerView list_detail = helper.getView(R.id.list_detail);


        final List<ShopItemEntity.GoodsListBean> goods_list = item.getGoods_list();
        List<String> hot_keys = item.getHot_keys();
        TextView tv_tag = helper.getView(R.id.tv_tag);
        if (hot_keys == null || hot_keys.size() == 0) {
            tv_tag.setVisibility(View.GONE);
        } else {
            tv_tag.setVisibility(View.VISIBLE);
            // Only the first hot key is shown. For example, ["new", "sale"] shows "new".
            tv_tag.setText(hot_keys.get(0));
        }
        if (goods_list == null || goods_list.size() == 0) {
            list_detail.setVisibility(View.GONE);
        } else {

            list_detail.setVisibility(View.VISIBLE);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
            list_detail.setLayoutManager(gridLayoutManager);


            ShopGoodsListAdapter adapter = new ShopGoodsListAdapter(goods_list);
            list_detail.setAdapter(adapter);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The inner position indexes goods_list, the same list the inner adapter was
                    // built from, so the tapped cell and the bean match.
                    ShopItemEntity.GoodsListBean goodsListBean = goods_list.get(position);
                    // The route id is the goods id turned into text with + "", and the third
                    // argument is a fixed JSON options string.
                    PageManager.openRoute(mContext, new RouteInfoBean("shop_goods", goodsListBean.getId() + "", "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));


                }
            });

        }


    }


}
