/*
 * Binds search-result commodity rows inside a RecyclerView in one of three layouts (vertical list,
 * two-column grid, horizontal strip), plus ad slots. Each row's view type comes from its bean,
 * falling back to the adapter-wide displayType. onCreateViewHolder picks the layout from that
 * type, while bindCommodity fills the row according to displayType. Ad rows load PANGOLIN or
 * TENCENT native ads through callbacks that cache the loaded wrapper and post messages to an inner
 * Handler, which rebinds or removes the ad bean at index 4. A lazily built loading dialog is shown
 * and hidden by the login listener class while its link request runs.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.LoadingDialog;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.galderel.moduletencentad.AD_TYPE;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.PangolinAdSdkManager;
import com.galderel.moduletencentad.TencentAdManager;
import com.galderel.moduletencentad.UniAdWraper;
import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;
import com.galderel.moduletencentad.listener.TencentNativeLoadListener;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.commodity.VipshopUrlEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

/**
 * Rows whose bean view type is 0 follow displayType; others keep their own type, so an ad bean
 * marked viewTypeAd always gets the ad container whatever the display mode.
 */
public class SearchResultCommodityAdapter extends RecyclerViewBaseAdapter<CommodityInfoBean> {
    public static int viewTypeHorizontal = 10;
    public static int viewTypeVertical = 1;
    public static int viewTypeGrid = 2;
    public static int pageSize = 20;
    public static int viewTypeAd = 101;
    /**
     * Chooses both the layout family and which bind branch runs; since bindCommodity reads this
     * field rather than the holder's type, changing it needs a full rebind, as setGridMode does.
     */
    public int displayType = viewTypeVertical;
    /**
     * Created only when the first ad row is bound; ad callbacks check it for null, so their
     * messages are dropped if no ad row has been bound yet.
     */
    private MyHandler handler;
    public boolean showStoreName = true;
    /**
     * Loaded ad wrappers are cached per source and size: the first bind of an ad row starts a
     * load, and a later bind of that row attaches the cached wrapper instead of loading again.
     */
    private UniAdWraper pangolinAd;
    private UniAdWraper tencentAd;
    private UniAdWraper pangolinSmallAd;
    private UniAdWraper tencentSmallAd;
    /**
     * Resolved once by whichever of setupFeedAd or setupGridAd runs first, then shared by both, so
     * switching display mode later keeps the first source.
     */
    private AD_TYPE adType;
    private LoadingDialog loadingDialog;//loading图标
    /**
     * Total horizontal gap in dp, subtracted from the screen width before halving it for the grid
     * image height.
     */
    private int gridSpacing = 12;

    /**
     * Package-level bridges that let the login listener class show and hide this adapter's private
     * loading dialog around its request.
     */
    static void showLoadingFor(SearchResultCommodityAdapter adapter) {
        adapter.showLoadingDialog();
    }

    static void hideLoadingFor(SearchResultCommodityAdapter adapter) {
        adapter.hideLoadingDialog();
    }

    public SearchResultCommodityAdapter(Context context, List<CommodityInfoBean> data) {
        super(context, R.layout.item_commodity_search_result_1_new, data);
    }

    public SearchResultCommodityAdapter(Context context, List<CommodityInfoBean> data, int displayType) {
        super(context, R.layout.item_commodity_search_result_1_new, data);
        this.displayType = displayType;
    }

    public void setGridSpacing(int gridSpacing) {
        this.gridSpacing = gridSpacing;
    }

    /**
     * Switches between grid and vertical and rebinds all rows, since the existing holders were
     * sized and filled for the old mode.
     */
    public void setGridMode(boolean tag) {
        if (tag) {
            displayType = viewTypeGrid;
        } else {
            displayType = viewTypeVertical;
        }
        notifyDataSetChanged();
    }

    public void setShowStoreName(boolean mode) {
        showStoreName = mode;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with displayType 2, a plain bean (view type 0) reports 2, while an ad bean
        // reports 101 and gets the ad container.
        if (dataList.get(position).getViewType() == 0) {
            return displayType;
        } else {
            return dataList.get(position).getViewType();
        }
    }

    /**
     * Hook that subclasses can override to skip binding a row; here every row is bound.
     */
    protected boolean canBindItem(ViewHolder holder, CommodityInfoBean model) {
        return true;
    }

    @Override
    public void bindCommodity(ViewHolder holder, CommodityInfoBean model) {
        if (!canBindItem(holder, model)) {
            return;
        }

        // Ad rows return early, so none of the commodity views below are looked up; in horizontal
        // mode neither ad setup runs and the container is left as it is.
        if (holder.getItemViewType() == viewTypeAd) {
            //显示广告
            if (handler == null) {
                handler = new MyHandler();
            }
            CardView cv_root = holder.getView(R.id.ad_container);
            if (displayType == viewTypeVertical) {
                //显示feed广告
                setupFeedAd(cv_root);
            } else if (displayType == viewTypeGrid) {
                //显示小图模式
                setupGridAd(cv_root);
            }
            return;
        }

        //视频标志
        ImageView iv_logo_video = holder.getView(R.id.iv_logo_video);
        // The badge is hidden for a null, empty or "0" flag and shown for any other value.
        if (TextUtils.isEmpty(model.getIs_video()) || TextUtils.equals(model.getIs_video(), "0")) {
            iv_logo_video.setVisibility(View.GONE);
        } else {
            iv_logo_video.setVisibility(View.VISIBLE);
        }


        ImageView iv_photo = holder.getView(R.id.iv_commodity_photo);
        String picUrl = StringUtils.safeString(model.getPicUrl());
        TextView tv_name = (TextView) holder.getView(R.id.tv_commodity_name);
        tv_name.setText(String2SpannableStringUtil.buildNameSpannable(context, StringUtils.safeString(model.getName()), model.getWebType()));
        // Coupon amounts are parsed as floats, and unparsable text counts as 0; the text is set in
        // both branches so a recycled row never keeps a stale amount, even while hidden.
        if (StringUtils.toFloat(model.getCoupon(), 0.0f) > 0) {
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
            holder.setText(R.id.view_commodity_coupon, StringUtils.safeString(model.getCoupon()));
        } else {
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            holder.setText(R.id.view_commodity_coupon, StringUtils.safeString(model.getCoupon()));
        }
        holder.setText(R.id.tv_commodity_real_price, StringUtils.safeString(model.getRealPrice()));
        String originalPrice = "￥" + StringUtils.safeString(model.getOriginalPrice());
        TextView tv_commodity_store_name=holder.getView(R.id.tv_commodity_store_name);
        // Only some layouts contain the store name view, so the null check keeps layouts without
        // it from failing here.
        if (tv_commodity_store_name!=null) {
            tv_commodity_store_name.setText(model.getStoreName());
            if(showStoreName==false){
                tv_commodity_store_name.setVisibility(View.GONE);
            }else{
                tv_commodity_store_name.setVisibility(View.VISIBLE);
            }
        }
        // Used in the horizontal branch to align the sales text against the coupon badge.
        TextView tv_commodity_sale = holder.getView(R.id.tv_commodity_sales);

        if (displayType == viewTypeVertical) {
            //竖向的UI
            ImageLoader.loadRoundImage(context, iv_photo, PicSizeUtils.getResizedUrl(picUrl), 5, R.drawable.ic_pic_default);

            //原价格
            TextView tv_originalPrice = (TextView) holder.getView(R.id.tv_commodity_original_price);
            tv_originalPrice.setText(originalPrice);
            // setFlags replaces every paint flag with the strike-through one, so the original
            // price is drawn crossed out.
            tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNum(model.getSalesNum()));

            // Brokerage is shown only when isValidMoney accepts it, prefixed with the label from
            // the app config and the currency sign.
            if (AppConstants.isValidMoney(model.getBrokerage())) {
                String fan_price_text = AppConfigManager.getInstance().getAppcfg().getFan_price_text();
                holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
            } else {
                holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }


            // Web type 11 hides the sales count and shows the member price row only when that
            // price is non-empty and not "0"; every other type hides that row, so recycled holders
            // don't keep it.
            if (model.getWebType() == 11) {
                holder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
                String member_price = model.getMember_price();
                if (!TextUtils.isEmpty(member_price) && !TextUtils.equals(member_price, "0")) {
                    holder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                    String finalPrice = "￥" + member_price;
                    holder.setText(R.id.tv_black_price, StringUtils.safeString(finalPrice));
                } else {
                    holder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.tv_commodity_sales).setVisibility(View.VISIBLE);
                holder.getView(R.id.view_black_price).setVisibility(View.GONE);
            }

        } else if (displayType == viewTypeGrid) {
            //2列布局

            ImageLoader.loadImage(context, iv_photo, PicSizeUtils.getResizedUrl(picUrl), R.drawable.ic_pic_default);
            TextView tv_originalPrice = (TextView) holder.getView(R.id.tv_commodity_original_price);
            tv_originalPrice.setText(originalPrice);
            tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNum(model.getSalesNum()));
            if (AppConstants.isValidMoney(model.getBrokerage())) {
                String fan_price_text = AppConfigManager.getInstance().getAppcfg().getFan_price_text();
                holder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                holder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + model.getBrokerage());
            } else {
                holder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }


            if (model.getWebType() == 11) {
                holder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
                String member_price = model.getMember_price();
                if (!TextUtils.isEmpty(member_price) && !TextUtils.equals(member_price, "0")) {
                    holder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                    String finalPrice = "￥" + member_price;
                    holder.setText(R.id.tv_black_price, StringUtils.safeString(finalPrice));
                } else {
                    holder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }
            } else {
                holder.getView(R.id.tv_commodity_sales).setVisibility(View.VISIBLE);
                holder.getView(R.id.view_black_price).setVisibility(View.GONE);
            }

        } else if (displayType == viewTypeHorizontal) {
            //横向展示

            ImageLoader.loadRoundImage(context, iv_photo, PicSizeUtils.getResizedUrl(picUrl), 2, R.drawable.ic_pic_default);
            // The horizontal layout uses its own coupon badge tv_commodity_coupon instead of the
            // shared coupon block, and it replaces the spannable name with plain text.
            holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            TextView tv_originalPrice = (TextView) holder.getView(R.id.tv_commodity_original_price);
            tv_originalPrice.setText(originalPrice);
            tv_originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_name.setText(StringUtils.safeString(model.getName()));
            if (StringUtils.toFloat(model.getCoupon(), 0.0f) > 0) {
                holder.setVisibility(R.id.tv_commodity_coupon, View.VISIBLE);
                holder.setText(R.id.tv_commodity_coupon, StringUtils.safeString("券 ￥" + model.getCoupon()));
                // Sales text aligns right when the coupon badge is visible and left when it is
                // gone.
                tv_commodity_sale.setGravity(Gravity.RIGHT);
            } else {
                holder.setVisibility(R.id.tv_commodity_coupon, View.GONE);
                holder.setText(R.id.tv_commodity_coupon, StringUtils.safeString("￥" + model.getCoupon()));
                tv_commodity_sale.setGravity(Gravity.LEFT);
            }

            //第一项额外左边距
            View fl_space_content = holder.getView(R.id.fl_space_content);
            // Only position 0 gets a 10dp left padding and every other item has none, while top,
            // right and bottom stay 10, 1 and 15 dp for all items.
            if (holder.getAdapterPosition() == 0) {
                fl_space_content.setPadding(CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 1), CommonUtils.dp2px(context, 15));
            } else {
                fl_space_content.setPadding(0, CommonUtils.dp2px(context, 10), CommonUtils.dp2px(context, 1), CommonUtils.dp2px(context, 15));
            }

            holder.setText(R.id.tv_commodity_sales, "已售" + StringUtils.formatNum(model.getSalesNum()));
        }

        // Runs after the layout branch and overrides its sales and coupon visibility per web type:
        // type 9 hides sales and the coupon label, then reuses the coupon block to show the
        // discount followed by a suffix, or hides the block when there is no discount.
        if (model.getWebType() == 9) {
            if (tv_commodity_sale != null) {
                holder.setVisibility(R.id.tv_commodity_sales, View.GONE);
            }
            holder.setVisibility(R.id.view_commodity_coupon_str, View.GONE);
            if (TextUtils.isEmpty(model.getDiscount())) {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            } else {
                holder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                holder.setText(R.id.view_commodity_coupon, model.getDiscount() + "折");
            }

        } else if (model.getWebType() == 11) {
            holder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
        } else {
            // Other types restore the coupon label and sales count, undoing what a recycled type-9
            // or type-11 row left hidden.
            holder.setVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);
            if (tv_commodity_sale != null) {
                holder.setVisibility(R.id.tv_commodity_sales, View.VISIBLE);
            }
        }


        //点击事件
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail page for this row's bean, captured when the row was bound.
                PageManager.openCommodityDetailsWithInfo(context, model.getCommodityId(), model);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts follow the view type passed in, which differs from displayType only for beans
        // carrying their own nonzero type.
        if (viewType == viewTypeAd) {
            //显示广告
            View view = LayoutInflater.from(context).inflate(R.layout.item_tencent_ad_container, parent, false);
            ViewHolder viewHolder = new ViewHolder(context, view);
            return viewHolder;
        } else if (viewType == viewTypeGrid) {
            //2列布局
            View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_search_result_2_new, parent, false);
            ImageView iv_photo = view.findViewById(R.id.iv_commodity_photo);
            ViewGroup.LayoutParams layoutParams = iv_photo.getLayoutParams();
            // Makes the grid image square to its column. Example: on a 1080px screen at density 3
            // with gridSpacing 12, (1080 - 36) / 2 gives 522px. Holders created before
            // setGridSpacing keep their old height.
            layoutParams.height = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, gridSpacing)) / 2;
            iv_photo.setLayoutParams(layoutParams);
            ViewHolder viewHolder = new ViewHolder(context, view);
            return viewHolder;
        } else if (viewType == viewTypeHorizontal) {
            //横向商品
            View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_horizontal, parent, false);
            ViewHolder viewHolder = new ViewHolder(context, view);
            return viewHolder;
        } else {
            // Any other type, including vertical, goes through the base adapter's holder creation.
            return super.createItemHolder(parent, viewType);
        }

    }

    /**
     * Vertical rows take 2 spans and all others 1, so with a two-span GridLayoutManager vertical
     * mode shows one item per row and grid mode shows two. The lookup reads displayType on each
     * call, so it follows later mode switches.
     */
    public void setupSpanSize(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int gridPosition) {
                if (displayType == viewTypeVertical) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * 登录后获取唯品会链接信息
     */
    public void getVipUrl(String url, OnVipshopUrlInfoListener listener) {
        // The request runs from the listener's onLogin, and LoginCheckUtil decides when that is
        // invoked.
        SearchResultVipUrlLoginListener loginListener = new SearchResultVipUrlLoginListener();
        loginListener.adapter = this;
        loginListener.url = url;
        loginListener.listener = listener;
        LoginCheckUtil.needLogin(loginListener);
    }

    /**
     * Show and hide are both guarded by isShowing, so repeated calls do nothing extra; each first
     * makes sure the dialog exists.
     */
    private void showLoadingDialog() {
        ensureLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    private void hideLoadingDialog() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    private void ensureLoadingDialog() {
        if (loadingDialog == null) {
            // Built lazily with the adapter's context the first time the dialog is needed, then
            // reused.
            loadingDialog = new LoadingDialog(context, R.style.CommonDialog_none_bg2, null, null);
        }
    }

    /**
     * Ad callbacks post here instead of changing the list directly; both messages act on index 4,
     * the fixed ad position in this code.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            //1000: 刷新第5项的广告位；1101: 移除第5项的广告位
            switch (msg.what) {
                case 1000:
                    notifyItemChanged(4);
                    break;
                case 1101:
                    List<CommodityInfoBean> list = SearchResultCommodityAdapter.this.getDataList();
                    String result = "";
                    for (int i = 0; i < list.size(); i++) {
                        result += list.get(i).getSubTitle() + ",";
                    }
                    // With 4 or fewer items there is no index 4, so nothing is removed.
                    if (list.size() <= 4) {
                        break;
                    }
                    CommodityInfoBean bean = list.get(4);
                    // Removes index 4 only while it is still an ad bean, so a repeated failure
                    // message cannot delete a commodity that has moved into that slot.
                    if (bean.getViewType() == viewTypeAd) {
                        list.remove(4);
                        notifyItemRemoved(4);
                    }
                    break;
            }
        }
    }

    public interface OnVipshopUrlInfoListener {
        void onUrlInfoLoaded(VipshopUrlEntity entity);
    }

    private void setupFeedAd(CardView cv_root) {
        if (adType == null) {
            adType = AppUnionAdManager.getFeedAdType();
        }
        // The container's RecyclerView layout params are edited in place; the cast relies on the
        // container being the item view attached to the RecyclerView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) cv_root.getLayoutParams();
        // Default feed height is 134dp, which the PANGOLIN case replaces with WRAP_CONTENT.
        int adHeight = 134;
        lp.height = ScreenUtils.dp2px(context, adHeight);
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        switch (adType) {
            case PANGOLIN:
                int margin = CommonUtils.dp2px(context, 3);
                cv_root.setRadius(CommonUtils.dp2px(context, 5));
                lp.topMargin = margin;
                lp.bottomMargin = margin;
                // Side margins are twice the 3dp vertical margin, so 6dp each. Example at density
                // 3: 9px top and bottom, 18px left and right.
                lp.rightMargin = lp.leftMargin = margin * 2;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                UniAdWraper ad1 = pangolinAd;
                if (ad1 != null) {
                    attachAdView(cv_root, ad1);
                } else {
                    // A loaded ad is only cached here; it is attached when the row is bound again,
                    // for example after the refresh message re-notifies index 4.
                    PangolinAdSdkManager.loadFeedAd(context, 15, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            pangolinAd = ad;
                        }

                        @Override
                        public void onRefresh(int delayMillis) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, delayMillis);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                // Every margin and the radius are reset explicitly because the layout params
                // object is reused and may still hold values from an earlier setup of this view.
                cv_root.setRadius(0);
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                UniAdWraper ad2 = tencentAd;
                if (ad2 != null) {
                    TencentAdManager.showFeedAd(context, cv_root, ad2);
                } else {
                    TencentAdManager.loadFeedAd(context, cv_root, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            tencentAd = ad;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            default:
                // Any other ad type leaves the slot with nothing to show, so the ad bean at index
                // 4 is removed.
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
                break;
        }

    }

    private void setupGridAd(CardView cv_root) {
        if (adType == null) {
            adType = AppUnionAdManager.getGridAdType();
        }

        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) cv_root.getLayoutParams();

        // Example at density 3 on a 1080px screen: width is (1080 - 18) / 2 = 531px and height is
        // 531 + 270 = 801px; the PANGOLIN case then widens the slot to MATCH_PARENT.
        int width = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 6)) / 2;
        int height = width + ScreenUtils.dp2px(context, 90);
        lp.height = height;
        lp.width = width;
        switch (adType) {
            case PANGOLIN:
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                int margin = CommonUtils.dp2px(context, 3);
                cv_root.setRadius(CommonUtils.dp2px(context, 5));
                lp.topMargin = margin;
                lp.bottomMargin = margin;
                lp.leftMargin = margin;
                lp.rightMargin = margin;

                UniAdWraper small1 = pangolinSmallAd;
                if (small1 != null) {
                    attachAdView(cv_root, small1);
                } else {
                    PangolinAdSdkManager.loadGridAd(context, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            pangolinSmallAd = ad;
                        }

                        @Override
                        public void onRefresh(int delayMillis) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, delayMillis);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                cv_root.setRadius(0);
                lp.topMargin = 0;
                lp.bottomMargin = 0;
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                UniAdWraper small2 = tencentSmallAd;
                if (small2 != null) {
                    TencentAdManager.showGridAd(context, cv_root, small2);
                } else {
                    TencentAdManager.loadGridAd(context, cv_root, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper ad) {
                            tencentSmallAd = ad;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }
                    });
                }
                break;
            default:
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
                break;
        }
    }

    private void attachAdView(ViewGroup parent, @NonNull UniAdWraper ad) {
        // Casts the context to Activity, so the adapter must be built with an Activity for
        // PANGOLIN ads; disliking the ad removes its slot through message 1101.
        PangolinAdSdkManager.bindDislike(ad, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {
            @Override
            public void onDislike() {
                if (handler != null) {
                    handler.sendEmptyMessage(1101);
                }
            }
        });
        View adView = ad.getAdView();
        if (adView != null) {
            // A view can have only one parent, so the ad view is pulled out of any earlier
            // container before being added here, since addView would throw otherwise. If its
            // parent is not a ViewGroup, nothing is added.
            parent.removeAllViews();
            ViewParent parent2 = adView.getParent();
            if (parent2 == null) {
                parent.addView(adView);
            } else if (parent2 instanceof ViewGroup) {
                ViewGroup _parent2 = (ViewGroup) parent2;
                _parent2.removeAllViews();
                parent.addView(adView);
            }
        }
    }

    /**
     * Destroys each cached ad wrapper that was loaded; the fields keep their references
     * afterwards.
     */
    public void releaseAds() {
        if (pangolinSmallAd != null) {
            pangolinSmallAd.destroy();
        }
        if (pangolinAd != null) {
            pangolinAd.destroy();
        }
        if (tencentAd != null) {
            tencentAd.destroy();
        }
        if (tencentSmallAd != null) {
            tencentSmallAd.destroy();
        }
    }
}
