/*
 * Binds one product record onto a list row whose layout and look both follow one shared style
 * number. The style field picks the item layout in getLayoutId, the column count in getSpanCount
 * and the per-style branch inside bindCommodityView, so setStyle changes all three at once and
 * redraws the list. The spacing field, kept in pixels, is taken off the screen width when the
 * product image height is set for style 1, style 4 and the default style. After the style branch,
 * web types 9 and 11 override the coupon, sales and member-price views, and a tap on the row opens
 * the product detail page.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.manager.PageManager;

import java.util.List;

/**
 * 商品列表基类Adapter
 *
 */
public abstract class BaseCommodityAdapter extends RecyclerViewBaseAdapter<CommodityInfoBean> {

    /**
     * Current display style; 0, and any value outside 1 to 5, uses the fallback layout and the
     * default branch of bindCommodityView.
     */
    protected int style = 0;
    protected int spacing = 0;//计算图片高度时从屏幕宽度中扣除的间距(px)

    public BaseCommodityAdapter(Context context, int layoutId, List<CommodityInfoBean> list) {
        super(context, layoutId, list);
        // Default spacing of 40dp. On a 1080px-wide screen at density 3 this is 120px, so images
        // are (1080 − 120) / 2 = 480px high.
        spacing = ScreenUtils.dp2px(context, 40.0f);
    }

    /**
     * 根据不同的样式返回布局id
     *
     * @return
     */
    protected int getLayoutId() {
        // Styles 1 to 5 each map to their own item layout. Any other value, including the initial
        // 0, falls through to item_commodity_search_result_2.
        switch (style) {
            case 1:
                return R.layout.item_commodity_search_result_type_1;
            case 2:
                return R.layout.item_commodity_search_result_1;
            case 3:
                return R.layout.item_commodity_search_result_type_2;
            case 4:
                return R.layout.item_commodity_search_result_type_4;
            case 5:
                return R.layout.item_commodity_search_result_type_5;
        }
        return R.layout.item_commodity_search_result_2;
    }

    /**
     * 设置展示样式,并刷新
     *
     * @param style 布局样式
     */
    public void setStyle(int style) {
        // Style drives the layout, the span count and the binding branch together, so the whole
        // list is redrawn rather than single rows.
        this.style = style;
        notifyDataSetChanged();
    }

    /**
     * 返回对应样式下SpanCount
     *
     * @return SpanCount
     */
    public int getSpanCount() {
        // Styles 2, 3 and 5 are two-column grids. Every other style, including 0, 1 and 4, is a
        // single column.
        if (style == 2 || style == 3 || style == 5) {
            return 2;
        } else {
            return 1;
        }
    }

    /**
     * 设置中间每列间距
     *
     * @param spacing 间距(dp)
     */
    public void setSpacing(int spacing) {
        // The argument is in dp and is converted before it is stored. A zero or negative result is
        // ignored, so spacing keeps its previous value, which starts at 40dp.
        int s = ScreenUtils.dp2px(context, spacing);
        if (s > 0) {
            this.spacing = s;
        }
    }

    /**
     * 给商品View绑定数据
     *
     * @param holder        ViewHolder
     * @param commodityInfo 商品数据对象
     */
    protected void bindCommodityView(final ViewHolder holder, final CommodityInfoBean commodityInfo, int goods_type) {

        // 商品大图
        ImageView iv_commodity_photo = (ImageView) holder.getView(R.id.iv_commodity_photo);
        // The photo, video badge and name views are dereferenced without null checks, so every
        // layout used with this method must contain them.
        ImageView iv_logo_video = (ImageView) holder.getView(R.id.iv_logo_video);
        //商品名称
        TextView tv_name = (TextView) holder.getView(R.id.tv_commodity_name);
        // The badge shows for any non-empty is_video value other than "0". Null, "" and "0" hide
        // it, which also clears a badge left on a recycled row.
        if (!TextUtils.isEmpty(commodityInfo.getIs_video()) && !TextUtils.equals(commodityInfo.getIs_video(), "0")){
            //有视频
            iv_logo_video.setVisibility(View.VISIBLE);
        }else{
            iv_logo_video.setVisibility(View.GONE);
        }

        // When the record asks for a subtitle, that text replaces the name. A null text becomes
        // empty before the title is built together with the record's web type.
        if (commodityInfo.isShowSubTitle()) {
            // 显示副标题
            if (goods_type==4||goods_type==5){
                // goods_type is a separate argument from style. Values 4 and 5 use the compact
                // title builder; any other value uses the regular one.
                tv_name.setText(String2SpannableStringUtil.getWebTypeTitleCompact(context, StringUtils.nullToEmpty(commodityInfo.getSubTitle()), commodityInfo.getWebType()));
            }else {
                tv_name.setText(String2SpannableStringUtil.getWebTypeTitle(context, StringUtils.nullToEmpty(commodityInfo.getSubTitle()), commodityInfo.getWebType()));

            }
        } else {
            // 显示商品名称
            if (goods_type==4||goods_type==5) {
                tv_name.setText(String2SpannableStringUtil.getWebTypeTitleCompact(context, StringUtils.nullToEmpty(commodityInfo.getName()), commodityInfo.getWebType()));
            }else{
                tv_name.setText(String2SpannableStringUtil.getWebTypeTitle(context, StringUtils.nullToEmpty(commodityInfo.getName()), commodityInfo.getWebType()));
            }
        }

        // The price is set here without a currency sign. Styles 4 and 5 overwrite it below with a
        // "￥"-prefixed copy.
        holder.setText(R.id.tv_commodity_real_price, StringUtils.nullToEmpty(commodityInfo.getRealPrice()));
        //拆分优惠券样式
        if (StringUtils.parseFloat(commodityInfo.getCoupon(), 0.0f) > 0.0f) {
            //有优惠券
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
            // This branch runs only when the coupon parses to a number above zero. A null or
            // unparseable coupon falls back to 0.0 and takes the hidden branch.
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(commodityInfo.getCoupon()));
        } else {
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            // The text is still written while hidden, so the view always holds this item's value.
            // Web types 9 and 11 below can change this block's visibility again.
            holder.setText(R.id.view_commodity_coupon, StringUtils.nullToEmpty(commodityInfo.getCoupon()));
        }

        // 原价
        String originalPriceStr = "￥" + StringUtils.nullToEmpty(commodityInfo.getOriginalPrice());
        // 累计销量
        holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNumber(commodityInfo.getSalesNum()));
        //返利文字
        String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        // Null-checked, so a layout without a store name view is allowed.
        TextView tv_store_name = (TextView) holder.getView(R.id.tv_commodity_store_name);
        if (tv_store_name != null)
            tv_store_name.setText(String2SpannableStringUtil.getStoreName(context, commodityInfo.getStoreName()));

        // Only style 1, style 4 and the default style assign a height. Styles 2, 3 and 5 keep the
        // height their layout gives.
        ViewGroup.LayoutParams imgParams = iv_commodity_photo.getLayoutParams();

        switch (style) {
            default:
                // Integer division drops an odd pixel. For example, (1081 − 120) / 2 = 480.
                imgParams.height = (ScreenUtils.getScreenWidth(context) - spacing) / 2;
                iv_commodity_photo.setLayoutParams(imgParams);
                // 原价
                TextView view_commodity_mall_price = (TextView) holder.getView(R.id.tv_commodity_original_price);
                view_commodity_mall_price.setText(originalPriceStr);
                // 设置为中划线
                view_commodity_mall_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //显示返利
                if (AppConstants.isValidMoney(commodityInfo.getBrokerage())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                break;
            case 1:
                imgParams.height = (ScreenUtils.getScreenWidth(context) - spacing) / 2;
                iv_commodity_photo.setLayoutParams(imgParams);
                //升级赚钱
                if (AppConstants.isValidMoney(commodityInfo.getUpgrade_money())) {
                    holder.setVisibility(R.id.tv_commodity_update, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_update, "升级赚￥" + commodityInfo.getUpgrade_money());
                } else {
                    holder.setVisibility(R.id.tv_commodity_update, View.GONE);
                }
                // 原价
                TextView o_price = (TextView) holder.getView(R.id.tv_commodity_original_price);
                o_price.setText(originalPriceStr);
                // 设置为中划线
                o_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //显示返利
                if (AppConstants.isValidMoney(commodityInfo.getBrokerage())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                break;
            // Style 2 leaves the image size alone and sets only the original price and the
            // brokerage line.
            case 2:
                // 原价
                TextView tv_commodity_mall_price1 = (TextView) holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_mall_price1.setText(originalPriceStr);
                // 设置为中划线
                tv_commodity_mall_price1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //显示返利
                if (AppConstants.isValidMoney(commodityInfo.getBrokerage())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                break;
            case 3:
                // Style 3 also fills the subtitle line from the introduce text, showing empty text
                // when it is null.
                holder.setText(R.id.tv_commodity_sub_title, StringUtils.nullToEmpty(commodityInfo.getIntroduce()));
                // 升级文字
                if (AppConstants.isValidMoney(commodityInfo.getUpgrade_money())) {
                    holder.setVisibility(R.id.tv_commodity_update, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_update, "升级赚￥" + commodityInfo.getUpgrade_money());
                } else {
                    holder.setVisibility(R.id.tv_commodity_update, View.GONE);
                }
                // 原价
                TextView tv_commodity_mall_price3 = (TextView) holder.getView(R.id.tv_commodity_original_price);
                tv_commodity_mall_price3.setText(originalPriceStr);
                // 设置为中划线
                tv_commodity_mall_price3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                //显示返利
                if (AppConstants.isValidMoney(commodityInfo.getBrokerage())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }

                break;
            case 4:
                imgParams.height = (ScreenUtils.getScreenWidth(context) - spacing) / 2;
                iv_commodity_photo.setLayoutParams(imgParams);

                // Replaces the plain price written earlier with the same value prefixed by "￥".
                holder.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(commodityInfo.getRealPrice()));
                //显示返利
                if (AppConstants.isValidMoney(commodityInfo.getBrokerage())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                break;
            case 5:
                // Style 5 uses the same "￥" price as style 4 but does not resize the image. The
                // original price is written through the holder instead of a looked-up TextView.
                holder.setText(R.id.tv_commodity_real_price, "￥" + StringUtils.nullToEmpty(commodityInfo.getRealPrice()));
                //显示返利
                if (AppConstants.isValidMoney(commodityInfo.getBrokerage())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + commodityInfo.getBrokerage());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
                }
                // 原价
                holder.setText(R.id.tv_commodity_original_price, StringUtils.nullToEmpty(originalPriceStr));
                ((TextView) holder.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                break;
        }

        // 商品大图
        String picUrlStr = StringUtils.nullToEmpty(commodityInfo.getPicUrl());
        // A null URL becomes empty before PicSizeUtils rewrites it to the default size.
        // ic_pic_default is the placeholder.
        ImageLoader.loadImage(context, iv_commodity_photo, PicSizeUtils.getDefaultSizeUrl(picUrlStr), R.drawable.ic_pic_default);

        // The sales view is looked up only so its presence in the current layout can be checked
        // before it is toggled.
        TextView tv_commodity_sale = (TextView) holder.getView(R.id.tv_commodity_sales);
        // This block runs after the style switch, so for web types 9 and 11 its visibility choices
        // override the coupon and sales settings above.
        if (commodityInfo.getWebType() == 9) {
            // webType 9：隐藏销量，用折扣代替优惠券
            if (tv_commodity_sale != null)
                holder.setVisibility(R.id.tv_commodity_sales, View.GONE);
            holder.setVisibility(R.id.view_commodity_coupon_str, View.GONE);

            // For example, a discount of "8.5" shows "8.5折". An empty or null discount hides the
            // coupon block even if a coupon amount was shown earlier.
            if (TextUtils.isEmpty(commodityInfo.getDiscount())) {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                holder.setText(R.id.view_commodity_coupon, commodityInfo.getDiscount() + "折");
            }

            holder.setVisibility(R.id.view_black_price, View.GONE);
        } else {
            holder.setVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
            // Web type 11 always hides the coupon and the sales views, whatever the coupon value.
            if (commodityInfo.getWebType() == 11) {
                // webType 11：隐藏优惠券和销量，显示会员价
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
                holder.setVisibility(R.id.tv_commodity_sales, View.GONE);
                String member_price = commodityInfo.getMember_price();
                // The member price block shows only for a non-empty member_price, which is
                // displayed with a "￥" prefix.
                if (TextUtils.isEmpty(member_price)) {
                    holder.setVisibility(R.id.view_black_price, View.GONE);
                } else {
                    holder.setVisibility(R.id.view_black_price, View.VISIBLE);
                    holder.setText(R.id.tv_black_price, "￥" + member_price);
                }
            } else {
                //普通商品
                holder.setVisibility(R.id.view_black_price, View.GONE);
                // Other web types hide the member price and show sales again, but only when the
                // layout has a sales view.
                if (tv_commodity_sale != null)
                    holder.setVisibility(R.id.tv_commodity_sales, View.VISIBLE);
            }
        }

        //点击
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes both the product id and the whole record. commodityInfo is captured as
                // final, so each listener opens the item of the bind that created it.
                PageManager.openCommodityDetailsWithInfo(context, commodityInfo.getCommodityId(), commodityInfo);
            }
        });
    }
}
