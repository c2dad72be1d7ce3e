/*
 * Binds custom-shop goods into category cells for BaseQuickAdapter, showing the photo, name,
 * current price, a struck-through original price and the sold count. When the commission counts as
 * valid money, the cell shows a brokerage label built from the app config's fan_price_text.
 * Otherwise the label is made invisible. Clicks are not handled here.
 */
package com.melnenor.app.ui.customShop.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.MyShopItemEntity;

import java.util.List;

public class MyCategroyListAdapter extends BaseQuickAdapter<MyShopItemEntity, BaseViewHolder> {

    public MyCategroyListAdapter(@Nullable List<MyShopItemEntity> data) {
        super(R.layout.item_list_my_shop_categroy, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyShopItemEntity item) {
        ImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.iv_commodity_photo),
                CommonUtils.getImageUrl(item.getImage()), R.drawable.ic_pic_default);
        //商品标题
        helper.setText(R.id.tv_commodity_name, item.getGoods_name());
        //始发价
        helper.setText(R.id.tv_commodity_real_price, item.getPrice());
        TextView tv_price = helper.getView(R.id.tv_commodity_original_price);
        tv_price.setText(String2SpannableStringUtil.toSpannable(item.getOriginal_price()));
        helper.setText(R.id.tv_commodity_sales, "已售" + item.getSales());
        tv_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // INVISIBLE rather than GONE keeps the label's space in the layout whether or not there is
        // a commission.
        if (AppConstants.isValidMoney(item.getCommission())) {
            String fan_price_text = AppConfigManager.getInstance().getAppcfg().getFan_price_text();
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            // The label is the configured prefix, a currency sign and the raw commission string,
            // for example prefix + "￥" + "2.30".
            helper.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + item.getCommission());
        } else {
            helper.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }
    }


}
