/*
 * Adapts a list of shop goods entities for a RecyclerView that can switch between a one-column
 * list and a two-column grid. A single adapter-wide mode field drives the view type returned for
 * every row, the layout inflated in onCreateViewHolder, and the span size reported to a
 * GridLayoutManager. bindGoods fills either layout with the same view ids, so both layouts must
 * share them.
 */
package com.melnenor.app.ui.customShop.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class CustomShopTypeGoodsAdapter extends RecyclerViewBaseAdapter<MyShopItemEntity> {
    public static int TYPE_LIST = 1;
    public static int TYPE_GRID = 2;

    /**
     * Shared by every row: getItemViewType and the span lookup both read it, so all items are
     * always in the same mode.
     */
    public int viewType = TYPE_LIST;

    public CustomShopTypeGoodsAdapter(Context context, List<MyShopItemEntity> data) {
        super(context, R.layout.item_custom_shop_goods_1, data);

    }

    public void setGridMode(boolean gridMode) {
        if (gridMode) {
            viewType = TYPE_GRID;
        } else {
            viewType = TYPE_LIST;
        }
        // Forces the rows to be rebuilt so onCreateViewHolder inflates the layout for the new
        // mode.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return viewType;
    }

    @Override
    public void bindGoods(ViewHolder holder, final MyShopItemEntity entity) {


        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.iv_commodity_photo),
                CommonUtils.getImageUrl(entity.getImage()), R.drawable.ic_pic_default);

        holder.setText(R.id.tv_commodity_name, StringUtils.orEmpty(entity.getGoods_name()));
        holder.setText(R.id.tv_commodity_real_price, StringUtils.orEmpty(entity.getPrice()));
        TextView tv_price = (TextView) holder.getView(R.id.tv_commodity_original_price);
        tv_price.setText(String2SpannableStringUtil.toSpannable(entity.getOriginal_price()));
        // The strikethrough marks this as the price before the discount.
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.orEmpty(entity.getSales()));
        TextView tvBrokerage = (TextView) holder.getView(R.id.tv_commodity_brokerage);
        // Visibility is set in both branches because holders are reused, and a hidden label must
        // not keep an earlier row's text; 0 is passed as the fallback to parseFloat.
        if (StringUtils.parseFloat(entity.getCommission(), 0) > 0) {
            tvBrokerage.setText("分享赚￥" + entity.getCommission());
            tvBrokerage.setVisibility(View.VISIBLE);
        } else {
            tvBrokerage.setVisibility(View.GONE);
        }


        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the goods id and the whole entity to the details page.
                PageManager.openCustomShopGoodsDetailsInfo(context, entity.getGoods_id(), entity);

            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GRID) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_custom_shop_goods,
                    parent, false);
            ImageView iv_commodity_photo = v.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams layoutParams = iv_commodity_photo.getLayoutParams();
            // Makes the photo height equal to half the usable width, so the image fits one of two
            // columns; e.g. a 1080 px screen with a 12 dp padding of 36 px gives (1080 − 36) / 2 =
            // 522 px.
            layoutParams.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context,padding )) / 2;
            iv_commodity_photo.setLayoutParams(layoutParams);
            return new ViewHolder(context, v);
        } else {
            return super.createItemHolder(parent, viewType);
        }
    }

    /**
     * Instance fields are set at construction, so this is already 12 by the time
     * onCreateViewHolder reads it.
     */
    private int padding = 12;

    public void applySpanSizeLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Assumes the layout manager has two spans: a list row spans both, while a grid
                // cell takes one of the two.
                return viewType == TYPE_LIST ? 2 : 1; //设置position位置Item的跨度
                // 所以可以指定跨度大小
            }
        });
    }
}
