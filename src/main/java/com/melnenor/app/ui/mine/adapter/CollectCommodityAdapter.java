/*
 * Renders a list of saved commodities and supports a multi-select edit mode. Each bean carries its
 * own checked flag, so a selection is kept with the data rather than the recycled row, and is read
 * back by getCheckedCount, getCheckedCommodityIds and removeChecked. The editMode flag is shared
 * state that convert reads on every bind to show the checkbox and shift the card. Toggling, bulk
 * checking and switching mode all refresh the whole list so visible rows rebind. Each card shows
 * price, coupon, struck-through original price, sales, brokerage and store, with the layout
 * adjusted for web types 9 and 11.
 */
package com.melnenor.app.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

public class CollectCommodityAdapter extends BaseQuickAdapter<CommodityInfoBean, BaseViewHolder> {

    /**
     * Only setEditMode changes this, and it refreshes the full list so every visible row picks up
     * the new mode.
     */
    private boolean editMode;

    public CollectCommodityAdapter(@Nullable List<CommodityInfoBean> data) {
        super(R.layout.item_collect_choiceness, data);
    }

    public boolean getEditMode() {
        return editMode;
    }

    /**
     * Flips the flag on the bean at this data position; the position must lie within getData() or
     * the list lookup throws. The whole list is refreshed, not just this row.
     */
    public void toggleChecked(int position) {
        boolean checked = !getData().get(position).isChecked();
        getData().get(position).setChecked(checked);
        notifyDataSetChanged();
    }

    /**
     * Scans mData, which is the list getData() returns in BaseQuickAdapter. An empty list gives 0.
     */
    public int getCheckedCount() {
        int count = 0;
        for (CommodityInfoBean collectBean : mData) {
            if (collectBean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Removes one entry and notifies only that slot, so the later rows move up by one position.
     */
    public void removeItem(int position) {
        getData().remove(position);
        notifyItemRemoved(position);
    }

    public void setAllChecked(boolean checked) {
        for (int i = 0; i < mData.size(); i++) {
            getData().get(i).setChecked(checked);
        }
        notifyDataSetChanged();
    }

    /**
     * Checked beans are gathered first and removed in a second pass, because removing inside the
     * index loop would shift the list. For example, with A and B both checked, removing A at index
     * 0 would move B to index 0 and the loop would skip it.
     */
    public void removeChecked() {
        List<CommodityInfoBean> removeBeans = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (mData.get(i).isChecked()) {
                removeBeans.add(mData.get(i));
            }
        }
        for (int i = 0; i < removeBeans.size(); i++) {
            mData.remove(removeBeans.get(i));
        }
        notifyDataSetChanged();
    }

    /**
     * Ids come back in list order, one for each checked bean. The result is empty when nothing is
     * checked.
     */
    public List<String> getCheckedCommodityIds() {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChecked()) {
                ids.add(mData.get(i).getCommodityId());
            }
        }
        return ids;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, CommodityInfoBean collectBean) {
        CheckBox checkBox = baseViewHolder.getView(R.id.checkbox_choose);
        ImageView imageView = baseViewHolder.getView(R.id.iv_commodity_photo);
        ImageLoader.loadImage(mContext, imageView, StringUtils.safeString(collectBean.getPicUrl()), R.drawable.ic_pic_default);
        TextView tv_commodityName = baseViewHolder.getView(R.id.tv_commodity_name);
        String name = StringUtils.safeString(collectBean.getName());
        tv_commodityName.setText(String2SpannableStringUtil.getTitleWithType(mContext, name, collectBean.getWebType()));
        // 售价
        String realPrice = StringUtils.safeString(collectBean.getRealPrice());
        baseViewHolder.setText(R.id.tv_commodity_real_price, realPrice);
        //优惠券相关
        if (StringUtils.toFloat(collectBean.getCoupon(), 0.0f) > 0) {
            baseViewHolder.setGone(R.id.ll_commodity_coupon_view, true)
                    .setText(R.id.view_commodity_coupon, StringUtils.safeString(collectBean.getCoupon()));
        } else {
            baseViewHolder.setGone(R.id.ll_commodity_coupon_view, false)
                    .setText(R.id.view_commodity_coupon, StringUtils.safeString(collectBean.getCoupon()));
        }
        //原价
        TextView originalPriceTextView = baseViewHolder.getView(R.id.tv_commodity_original_price);
        String originalPrice = "￥" + StringUtils.safeString(collectBean.getOriginalPrice());
        originalPriceTextView.setText(originalPrice);
        // setFlags replaces the paint's whole flag set with the strike-through flag; it does not
        // add to the existing flags.
        originalPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //销量相关
        String sales = "已售" + StringUtils.formatSalesNum(collectBean.getSalesNum());
        baseViewHolder.setText(R.id.tv_commodity_sales, sales);
        //佣金
        if (AppConstants.isValidMoney(collectBean.getBrokerage())) {
            String fanPriceStr = AppConfigManager.getInstance().getAppcfg().getFan_price_text();
            baseViewHolder.setGone(R.id.tv_commodity_brokerage, true);
            baseViewHolder.setText(R.id.tv_commodity_brokerage, fanPriceStr + "￥" + collectBean.getBrokerage());
        } else {
            baseViewHolder.setGone(R.id.tv_commodity_brokerage, false);
        }
        // 供货商
        TextView tvStoreName = baseViewHolder.getView(R.id.tv_commodity_store_name);
        // Not every layout used here may contain the store name view, so it is only filled when
        // found.
        if (tvStoreName != null) {
            tvStoreName.setText(String2SpannableStringUtil.getStoreText(mContext, collectBean.getStoreName()));
        }

        //按商品类型调整样式
        TextView salesView = baseViewHolder.getView(R.id.tv_commodity_sales);
        // Type 9 runs after the coupon block above and overrides it: it hides the sales text, the
        // coupon label and the member price, and reuses the coupon block for a discount. For
        // example, a discount of "8.5" shows "8.5折", and an empty discount hides the block.
        if (collectBean.getWebType() == 9) {
            if (salesView != null) {
                baseViewHolder.setGone(R.id.tv_commodity_sales, false);
            }
            baseViewHolder.setGone(R.id.view_commodity_coupon_str, false);
            baseViewHolder.setGone(R.id.view_black_price, false);
            if (TextUtils.isEmpty(collectBean.getDiscount())) {
                baseViewHolder.setGone(R.id.ll_commodity_coupon_view, false);
            } else {
                baseViewHolder.setGone(R.id.ll_commodity_coupon_view, true);
                baseViewHolder.setText(R.id.view_commodity_coupon, collectBean.getDiscount() + "折");
            }
        } else {
            baseViewHolder.setGone(R.id.view_commodity_coupon_str, true);
            // Type 11 hides the coupon block and the sales text. It shows the member price only
            // when one is present, for example "19.9" becomes "￥19.9".
            if (collectBean.getWebType() == 11) {
                baseViewHolder.setGone(R.id.ll_commodity_coupon_view, false);
                baseViewHolder.setGone(R.id.tv_commodity_sales, false);
                String black_price = collectBean.getMember_price();
                if (TextUtils.isEmpty(black_price)) {
                    baseViewHolder.setGone(R.id.view_black_price, false);
                } else {
                    baseViewHolder.setGone(R.id.view_black_price, true);
                    baseViewHolder.setText(R.id.tv_black_price, "￥" + black_price);
                }
            } else {
                // All other types hide the member price and show the sales text, and they keep the
                // coupon visibility decided earlier.
                baseViewHolder.setGone(R.id.view_black_price, false);
                if (salesView != null) {
                    baseViewHolder.setGone(R.id.tv_commodity_sales, true);
                }
            }
        }


        View item_view_bg_layout = baseViewHolder.getView(R.id.item_view_bg_layout);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) item_view_bg_layout.getLayoutParams();
        // In edit mode the checkbox appears and the card gets a right margin of minus 28dp.
        // Outside edit mode the margin is reset to 0, because recycled rows would otherwise keep
        // the shifted margin.
        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
            params.rightMargin = -CommonUtils.dp2px(mContext, 28.0f);
        } else {
            checkBox.setVisibility(View.GONE);
            params.rightMargin = 0;
        }
        item_view_bg_layout.setLayoutParams(params);
        // The checkbox is set from the bean on every bind, so a recycled row shows this item's
        // state rather than the previous one.
        checkBox.setChecked(collectBean.isChecked());
    }
}
