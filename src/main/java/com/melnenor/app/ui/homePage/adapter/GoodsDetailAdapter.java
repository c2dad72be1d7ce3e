/*
 * Drives a RecyclerView product-detail page whose rows are module entities mixed in with the grid
 * items of the parent search-result adapter. createItemHolder picks a layout by view type, and
 * canBindItem binds the matching module and answers false; every other type goes to the parent.
 * The header row's view type and layout both come from headType, which is fixed at construction.
 * initModuleHeadInfo first looks up that layout's views into shared fields and then runs the bind
 * methods that fill them, so that order must hold. Rows are hidden through view_state 111, which
 * setImagesShown writes to fold the detail images, and user actions go to an optional
 * OnDetailListener.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.entity.GoodsHistoryEntity;
import com.belrovio.entity.VideoInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.util.BigDecimalMoneyUtils;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DateUtils;
import com.belrovio.util.FloatUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.belrovio.widget.ShipVideoImageViewPager;
import com.belrovio.widget.TimeCountDownButton;
import com.belrovio.widget.ViewHolder;
import com.belrovio.widget.chart.HLineChart;
import com.github.mikephil.charting.data.Entry;
import com.melnenor.app.R;
import com.melnenor.app.entity.DetaiPresellModuleEntity;
import com.melnenor.app.entity.DetailChartModuleEntity;
import com.melnenor.app.entity.DetailHeadImgModuleEntity;
import com.melnenor.app.entity.DetailHeadInfoModuleEntity;
import com.melnenor.app.entity.DetailImgHeadModuleEntity;
import com.melnenor.app.entity.DetailImgModuleEntity;
import com.melnenor.app.entity.DetailLikeHeadModuleEntity;
import com.melnenor.app.entity.DetailRankModuleEntity;
import com.melnenor.app.entity.DetailShopInfoModuleEntity;
import com.melnenor.app.entity.commodity.PresellInfoEntity;
import com.melnenor.app.entity.goodsList.RankGoodsDetailEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.util.ShareVideoUtils;
import com.melnenor.app.widget.ShopScoreTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 类描述：商品详情推荐数据适配器
 */
public class GoodsDetailAdapter extends SearchResultCommodityAdapter {
    /**
     * The view fields from here down point into the header row most recently bound by
     * initModuleHeadInfo. They are reassigned on each header bind and read straight afterwards by
     * the bind methods, and by the listeners those methods install.
     */
    TextView introduceText;
    LinearLayout introduceLayout;
    /**
     * Looked up only for header layout 3. That is also the only case where
     * bindPriceTextsWithSubsidy runs with withSubsidy true and so touches these four views.
     */
    View subsidyView;//返补贴
    /**
     * commissionLeftText shows brokerage minus subsidy, subsidyPriceText shows the subsidy total,
     * and commissionRightText shows the configured fan_price_text label.
     */
    TextView commissionLeftText, subsidyPriceText, commissionRightText;//返佣金 //补贴价
    private View blackPriceLayout;//黑标布局
    private TextView blackPriceText;//黑标价格
    private TextView scoreTagText;//右上角标签
    private ImageView bannerImage;//顶部banner图广告
    private TextView nameText;//商品名称
    private TextView quanhouPriceText;//券后价
    private TextView brokerageText;//预估赚
    private TextView originalPriceText;//原价
    private TextView sellNumText;//已售数量

    /**
     * This may be absent from a header layout, so every price binder null-checks it before writing
     * the label.
     */
    private TextView priceDesText;//券后价标识


    /**
     * Visibility is decided by bindUpgradeText or bindUpgradeTextPlain from the app config flag
     * and three strings on the header entity.
     */
    private View upgradeLayout;//升级赚
    private TextView upgradeDesText;//升级赚文案
    private TextView gotoUpgradeText;//赚更多

    //优惠券（默认、三、四号头部布局）
    private View couponRootView;//优惠券根布局
    /**
     * This pair is filled by bindCouponLayoutMain and bindCouponLayoutThree, which are used for
     * header layouts 0, 3, 4 and unknown values. Only one of the two layouts is visible at a time.
     */
    private LinearLayout discountCouponLayout;//有优惠券
    private TextView discountPriceText;//优惠券面额
    private TextView discountTimeText;//优惠券有效期
    private TextView discountGotoGetText;//立即领取优惠券
    private LinearLayout noneCouponLayout;//无优惠券
    private TextView noneCouponGotoGetText;//立即购买

    //优惠券（一、九十九号头部布局）
    private LinearLayout couponLayout1;//优惠券1
    private TextView couponPrice1Text;//内容
    private TextView couponTime1Text;//有效期
    private TextView couponGo1Text;//立即领券

    //优惠券（二号头部布局）
    private LinearLayout couponLayout2;//优惠券2
    private TextView couponPrice2Text;//内容
    private TextView couponTime2Text;//有效期
    private TextView couponGo2Text;//立即领券

    private TextView couponDesText;//优惠券文案

    /**
     * Kept in a field so hideLoadingDialog can release the pager from the last bound banner row.
     */
    ShipVideoImageViewPager adsPager;
    private TextView noCouponText;
    private LinearLayout detailCouponLayout;
    /**
     * bindCouponLayoutTwo shows this when there is no coupon. Its click goes through the login
     * check to onCouponClick.
     */
    private LinearLayout noCouponLayout2;

    /**
     * Set through setOnDetailListener and may be null. Every callback site checks it before
     * calling.
     */
    private OnDetailListener detailListener;
    /**
     * This is the platform mode given at construction. 9 (discountViewMode) switches the price
     * labels to discount wording, 11 hides the sales count and the coupon block, 4 changes the
     * shop block and hides its store link, and 2 shows the store level icon. It is also passed to
     * the pager, the chart, the title formatter and the banner filter.
     */
    private int viewMode;
    private static final int discountViewMode = 9;//唯品会：显示折扣
    /**
     * Selects the header layout and its view type; the expected values are 0, 1, 2, 3, 4 and 99.
     * Any other value gets layout 0 and view type 880 through the default branches.
     */
    private int headType;

    /**
     * Delegates to createItemHolder so this class's module types are resolved before the parent's.
     */
    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    /**
     * gridGoodsType goes to the parent. viewMode and headType are stored here and read on every
     * bind, so they cannot change after construction.
     */
    public GoodsDetailAdapter(Context context, List<CommodityInfoBean> data, int gridGoodsType, int viewMode, int headType) {
        super(context, data, gridGoodsType);
        this.viewMode = viewMode;
        this.headType = headType;
    }

    /**
     * Each detail module type is bound here and returns false. If the view type matches but the
     * entity is not the expected class, it still returns false without binding, so the row shows
     * whatever the recycled view held. Any other type falls through to the parent.
     */
    @Override
    protected boolean canBindItem(ViewHolder helper, CommodityInfoBean item) {
        if (item.getView_type() == getDetailHeadImgType()) {
            if (item instanceof DetailHeadImgModuleEntity) {
                DetailHeadImgModuleEntity data = (DetailHeadImgModuleEntity) item;
                initDetailBanner(helper, data);
            }
            return false;
        }

        if (item.getView_type() == getDetailPresellType()) {
            if (item instanceof DetaiPresellModuleEntity) {
                DetaiPresellModuleEntity data = (DetaiPresellModuleEntity) item;
                initDetailPresell(helper, data);
            }
            return false;
        }

        // Only the header view type that belongs to the current headType is recognised. For
        // example, with headType 3 only 883 matches, so a header entity of type 880 would go to
        // the parent.
        if (item.getView_type() == getDetailViewType(headType)) {
            if (item instanceof DetailHeadInfoModuleEntity) {
                DetailHeadInfoModuleEntity data = (DetailHeadInfoModuleEntity) item;
                initModuleHeadInfo(helper, data);
            }
            return false;
        }


        if (item.getView_type() == getDetailRankType()) {
            if (item instanceof DetailRankModuleEntity) {
                DetailRankModuleEntity data = (DetailRankModuleEntity) item;
                initDetailRank(helper, data);
            }
            return false;
        }

        if (item.getView_type() == getDetailChartType()) {
            if (item instanceof DetailChartModuleEntity) {
                DetailChartModuleEntity data = (DetailChartModuleEntity) item;
                initDetailChart(helper, data);
            }
            return false;
        }

        if (item.getView_type() == getDetailShopInfoType()) {
            if (item instanceof DetailShopInfoModuleEntity) {
                DetailShopInfoModuleEntity data = (DetailShopInfoModuleEntity) item;
                initDetailShopInfo(helper, data);
            }
            return false;
        }

        // The comment row binds no entity data. It only gets a click listener, replaced on each
        // bind, that opens the comment list for this item's commodity id.
        if (item.getView_type() == getDetailCommentType()) {
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageManager.openGoodsDetailCommentList(mContext, item.getCommodityId());
                }
            });
            return false;
        }

        if (item.getView_type() == getDetailImgHeadType()) {
            if (item instanceof DetailImgHeadModuleEntity) {
                DetailImgHeadModuleEntity data = (DetailImgHeadModuleEntity) item;
                initModuleImgHead(helper, data);
            }
            return false;
        }

        if (item.getView_type() == getDetailImgViewType()) {
            if (item instanceof DetailImgModuleEntity) {
                DetailImgModuleEntity data = (DetailImgModuleEntity) item;
                initModuleImg(helper, data);
            }
            return false;
        }

        if (item.getView_type() == getDetailLikeHeadType()) {
            if (item instanceof DetailLikeHeadModuleEntity) {
                DetailLikeHeadModuleEntity data = (DetailLikeHeadModuleEntity) item;
                initModuleLikeHead(helper, data);
            }
            return false;
        }

        // Parent item types, such as the recommended goods after the like-head row, are bound by
        // the search-result adapter.
        return super.canBindItem(helper, item);
    }

    /**
     * Maps each detail view type to its layout. This must stay in step with canBindItem, because a
     * type added in one but not the other reaches the parent on one path only.
     */
    @Override
    @NotNull
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {

        if (viewType == getDetailHeadImgType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_head_img);
        }

        if (viewType == getDetailPresellType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_presell);
        }

        if (viewType == getDetailViewType(headType)) {
            // The header layout resource comes from headType, matching the view type tested in the
            // line above. For example, headType 99 gives view type 889 and
            // goods_detail_layout_head_99.
            return createHolderFromLayout(parent, getDetailLayoutRes(headType));
        }


        if (viewType == getDetailRankType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_rank);
        }

        if (viewType == getDetailChartType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_chart);
        }

        if (viewType == getDetailShopInfoType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_shop_info);
        }

        if (viewType == getDetailCommentType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_comment);
        }

        if (viewType == getDetailImgHeadType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_img_head);
        }

        if (viewType == getDetailImgViewType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_img);
        }

        if (viewType == getDetailLikeHeadType()) {
            return createHolderFromLayout(parent, R.layout.item_goods_detail_like_head);
        }
        return super.createItemHolder(parent, viewType);
    }

    /**
     * Inflates against the parent with attachToRoot false, so RecyclerView attaches the view
     * itself. The view also gets RecyclerView.LayoutParams, which setItemVisible casts to.
     */
    private ViewHolder createHolderFromLayout(ViewGroup parent, @LayoutRes int layoutId) {
        return new ViewHolder(mContext, LayoutInflater
                .from(mContext)
                .inflate(layoutId, parent, false));
    }

    /**
     * Sets up a two-column grid. Items of the parent's viewTypeGrid take one span, so two sit side
     * by side, and every detail module takes both spans as a full-width row.
     */
    @Override
    public void setupSpanSize(GridLayoutManager gridLayoutManager) {

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // With no data the lookup answers full width, so the list index below is never
                // read from an empty list.
                if (getData() == null || getData().size() == 0) {
                    return 2;
                }
                if (getData().get(position).getView_type() == SearchResultCommodityAdapter.viewTypeGrid) {
                    return 1;
                } else {
                    return 2;
                }
            }
        });
    }

    /**
     * 收起或展开详情图片
     *
     * @param isShowImage
     */
    public void setImagesShown(boolean isShowImage) {
        // Walks the list from the top and stops at the like-head row, so the recommended goods
        // after it are never scanned. The image-head entity records the new state, and each image
        // row gets view_state 0 to show or 111 to hide.
        List<CommodityInfoBean> goodsDetailModuleEntities = getData();
        for (int i = 0; i < goodsDetailModuleEntities.size(); i++) {
            CommodityInfoBean goodsDetailModuleEntity = goodsDetailModuleEntities.get(i);
            int viewType = goodsDetailModuleEntity.getViewType();
            if (viewType == getDetailImgHeadType() && goodsDetailModuleEntity instanceof DetailImgHeadModuleEntity) {
                DetailImgHeadModuleEntity detailImgHeadModuleEntity = (DetailImgHeadModuleEntity) goodsDetailModuleEntity;
                detailImgHeadModuleEntity.setM_isShowImg(isShowImage);
                goodsDetailModuleEntities.set(i, detailImgHeadModuleEntity);
            }
            if (viewType == getDetailImgViewType() && goodsDetailModuleEntity instanceof DetailImgModuleEntity) {
                DetailImgModuleEntity detailImgModuleEntity = (DetailImgModuleEntity) goodsDetailModuleEntity;
                // initModuleImg hides the row whenever view_state is 111, so this value is what
                // collapses each image. For example, folding sets 111 and unfolding sets 0.
                detailImgModuleEntity.setView_state(isShowImage ? 0 : 111);
                goodsDetailModuleEntities.set(i, detailImgModuleEntity);
            }
            // The like-head row marks the end of the detail modules, so the loop ends here.
            if (viewType == getDetailLikeHeadType()) {
                break;
            }
        }
        // A full refresh rebinds every row, so initModuleImgHead and initModuleImg read the new
        // flags and the toggle captures the new state.
        notifyDataSetChanged();
    }

    /**
     * @return 是否含有详情图片
     */
    public boolean showLoadingDialog() {
        // Answers whether at least one detail image row exists, scanning the whole list,
        // recommendations included.
        for (CommodityInfoBean goodsDetailModuleEntity : getData()) {
            if (goodsDetailModuleEntity.getView_type() == getDetailImgViewType()) {
                return true;
            }
        }
        return false;
    }

    private void initDetailBanner(final ViewHolder holder, final DetailHeadImgModuleEntity data) {
        String isVideo;
        Log.d("initDetailBanner", "initDetailBanner====" + (data.getM_list() == null ? 0 : data.getM_list().size()));
        // Stored in the shared field so hideLoadingDialog can release this pager later.
        adsPager = holder.getView(R.id.commodity_details_ads);
        final TextView tvControllerVideo = holder.getView(R.id.tv_controller_video);
        final TextView tvControllerPic = holder.getView(R.id.tv_controller_pic);
        final LinearLayout controllerLayout = holder.getView(R.id.ll_controller);
        // If the pager view is missing or the module is null, the row is left exactly as the
        // recycled view had it.
        if (adsPager == null) {
        } else if (data == null) {
        } else {
            VideoInfoBean videoInfoBean = data.getM_videoInfoBean();

            adsPager.setShowFirstPic(data.isM_isShowFirstPic());
            // The pager always receives a non-null list: a copy of the module's list, or an empty
            // list when it has none.
            ArrayList<String> imgList = data.getM_list() == null ? new ArrayList<String>() : new ArrayList<String>(data.getM_list());
            // With several images, the data is loaded only while the pager has no tag. The tag set
            // next is an autoboxed int and so never null, so later rebinds, such as the refresh
            // from setImagesShown, leave the running pager alone. With zero or one image the data
            // is reloaded on every bind.
            if (imgList.size() > 1) {
                if (adsPager.getTag() == null) {
                    adsPager.setVideoImageData(imgList, data.getM_thumUrl(), viewMode,
                            videoInfoBean);
                    adsPager.setTag(data.getView_state());
                }
            } else {
                adsPager.setVideoImageData(imgList, data.getM_thumUrl(), viewMode,
                        videoInfoBean);

            }
            // Keeps the video and picture buttons in step with the page the pager shows. A video
            // page also forces the button bar visible.
            adsPager.setVideoImageViewPagerListener(new ShipVideoImageViewPager.VideoImageViewPagerListener() {
                @Override
                public void onVideoSelected() {
                    controllerLayout.setVisibility(View.VISIBLE);
                    tvControllerVideo.setSelected(true);
                    tvControllerPic.setSelected(false);
                }

                @Override
                public void onImageSelected() {
                    tvControllerVideo.setSelected(false);
                    tvControllerPic.setSelected(true);
                }

                @Override
                public void onSaveVideo(String videoUrl) {
                    // Saving a video needs an Activity for ShareVideoUtils; with any other context
                    // the request is dropped.
                    if (mContext instanceof Activity) {
                        ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, (Activity) mContext,
                                videoUrl);
                    }
                }
            });

            //视频控制按钮
            isVideo = videoInfoBean != null ? videoInfoBean.getIsVideo() : "0";

            // isVideo is "0" when there is no video info. Empty or "0" hides the button bar. Any
            // other value shows it with the video button selected, because the pager is treated as
            // starting on the video.
            if (TextUtils.isEmpty(isVideo) || TextUtils.equals(isVideo, "0")) {
                //不是视频
                controllerLayout.setVisibility(View.GONE);
            } else {
                controllerLayout.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
                // Each button marks itself selected, clears the other and tells the pager to
                // switch, so the bar and the pager stay consistent.
                tvControllerVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvControllerVideo.setSelected(true);
                        tvControllerPic.setSelected(false);
                        adsPager.switchToVideo();
                    }
                });
                tvControllerPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvControllerPic.setSelected(true);
                        tvControllerVideo.setSelected(false);
                        adsPager.switchToImage();
                    }
                });
            }

        }
    }

    /**
     * 商品详情预售信息
     *
     * @param holder
     * @param data
     */
    private void initDetailPresell(final ViewHolder holder, final DetaiPresellModuleEntity data) {
        // The four views are looked up before the null checks. A missing image view means this
        // layout has no presell block, so nothing is bound.
        ImageView ivPresellView = holder.getView(R.id.iv_presell_view);
        TimeCountDownButton btCommodityTime = holder.getView(R.id.commodity_time_bt);
        TextView tvPresellInfo = holder.getView(R.id.tv_presell_info);
        TextView tvPresellTime = holder.getView(R.id.tv_presell_time_info);
        if (data == null) {
            return;
        }

        if (ivPresellView == null) {
            return;
        }

        int viewState = data.getView_state();
        // 111 is the hidden state used across these modules. The row is collapsed through
        // setItemVisible instead of just having its content cleared.
        if (viewState == 111) {
            setItemVisible(holder, false);
            return;
        }

        PresellInfoEntity presellInfo = data.getM_presellInfo();

        // With no presell info the row's visibility is left as it was.
        if (presellInfo != null) {
            // is_presale must be exactly 1 to show the block; any other value collapses the row.
            if (presellInfo.getIs_presale() != 1) {
                //不是预售商品类型
                setItemVisible(holder, false);
            } else {
                // The time text view's tag records which module type this view already set up. If
                // it matches, the bind returns early so the countdown is not restarted on every
                // rebind.
                Object tag = tvPresellTime.getTag();
                if (tag instanceof Integer && ((Integer) tag)
                        == data.getViewType()) {
                    return;
                }
                setItemVisible(holder, true);
                tvPresellTime.setTag(data.getViewType());
                // The end time is converted by DateUtils.toTimestamp and handed to the countdown.
                // When the countdown finishes, onCountdownFinish is called.
                long expDateSeconds = DateUtils.toTimestamp(presellInfo.getPresale_end_time());
                btCommodityTime.startCountDown(expDateSeconds);
                btCommodityTime.setOnPresellFinishListener(new TimeCountDownButton.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        if (detailListener != null) {
                            detailListener.onCountdownFinish();
                        }
                    }
                });
                // safeString keeps a null image address from reaching the loader, and the default
                // background is used as the placeholder.
                ImageLoader.loadImage(mContext, ivPresellView, StringUtils.safeString(
                        presellInfo.getPresale_image()), R.drawable.ic_presell_info_bg_default);
                // An empty discount text hides the label. Otherwise its colour comes from the
                // server string, with white as the fallback when parsing fails.
                if (TextUtils.isEmpty(presellInfo.getPresale_discount_fee())) {
                    tvPresellInfo.setVisibility(View.GONE);
                } else {
                    tvPresellInfo.setText(presellInfo.getPresale_discount_fee());
                    tvPresellInfo.setTextColor(ColorUtils.parseColor(presellInfo.getPresale_text_color()
                            , R.color.text_white));
                }
                // Shows the tail-payment window as start and end joined by a dash, each formatted
                // by DateUtils.formatTime.
                tvPresellTime.setText("尾款支付时间：" + DateUtils.formatTime(presellInfo.getPresale_tail_start_time())
                        + "-" + DateUtils.formatTime(presellInfo.getPresale_tail_end_time()));
            }
        }
    }

    /**
     * These are the headType values. Each selects a header layout, a header view type, the view
     * lookup, the price binder and the coupon binder in the switches below.
     */
    private static final int LAYOUT_HEAD_1 = 1;
    private static final int LAYOUT_HEAD_2 = 2;
    private static final int LAYOUT_HEAD_3 = 3;
    private static final int LAYOUT_HEAD_4 = 4;
    private static final int LAYOUT_HEAD_99 = 99;
    private static final int LAYOUT_HEAD_0 = 0;

    /**
     * @param layoutType 头部布局类型
     * @return 头部信息 viewHolder 的类型
     */
    public static int getDetailViewType(int layoutType) {
        int viewType;
        switch (layoutType) {
            case LAYOUT_HEAD_1:
                viewType = getDetailHeadBySubsidy();
                break;
            case LAYOUT_HEAD_2:
                viewType = getDetailHeadByBuyType();
                break;
            case LAYOUT_HEAD_99:
                viewType = getDetailHeadByCash();
                break;
            case LAYOUT_HEAD_3:
                viewType = getDetailHeadByBuyAndBack();
                break;
            case LAYOUT_HEAD_4:
                viewType = getDetailHeadByLowPrice();
                break;
            default:
                viewType = getDetailHeadInfoType();
        }
        return viewType;
    }

    /**
     * 0 and any unknown value both use goods_detail_layout_head_0. This matches getDetailViewType,
     * where the same values give 880.
     */
    public static int getDetailLayoutRes(int layoutType) {
        int layoutRes;
        switch (layoutType) {
            case LAYOUT_HEAD_0:
                layoutRes = R.layout.goods_detail_layout_head_0;
                break;
            case LAYOUT_HEAD_1:
                layoutRes = R.layout.goods_detail_layout_head_1;
                break;
            case LAYOUT_HEAD_2:
                layoutRes = R.layout.goods_detail_layout_head_2;
                break;
            case LAYOUT_HEAD_3:
                layoutRes = R.layout.goods_detail_layout_head_3;
                break;
            case LAYOUT_HEAD_4:
                layoutRes = R.layout.goods_detail_layout_head_4;
                break;
            case LAYOUT_HEAD_99:
                layoutRes = R.layout.goods_detail_layout_head_99;
                break;
            default:
                layoutRes = R.layout.goods_detail_layout_head_0;
        }
        return layoutRes;
    }

    /**
     * 商品详情头信息
     *
     * @param holder
     * @param data
     */
    private void initModuleHeadInfo(final ViewHolder holder, DetailHeadInfoModuleEntity data) {
        if (data == null) {
            return;
        }

        switch (headType) {
            case LAYOUT_HEAD_1:
                initLayoutOneViews(holder.itemView);
                break;
            case LAYOUT_HEAD_2:
                initLayoutTwoViews(holder.itemView);
                break;
            case LAYOUT_HEAD_3:
                // Header layout 3 is the only one that also looks up the subsidy views.
                initSubsidyViews(holder.itemView);
                break;
            case LAYOUT_HEAD_4:
                initLayoutFourViews(holder.itemView);
                break;
            case LAYOUT_HEAD_99:
                initLayoutNinetyNineViews(holder.itemView);
                break;
            case LAYOUT_HEAD_0:
            default:
                initDefaultViews(holder.itemView);
                break;
        }

        //初始化数据
        bindPriceInfo(data);
        bindUpgrade(data);
        bindIntroduce(data);
        bindCoupon(data);
    }

    /**
     * 商品排行
     *
     * @param holder
     * @param data
     */
    private void initDetailRank(final ViewHolder holder, final DetailRankModuleEntity data) {
        // The views are fetched first. A missing rank container means the layout does not fit this
        // module, so nothing is bound.
        LinearLayout rankLayout = holder.getView(R.id.view_rank);
        TextView rankTypeText = holder.getView(R.id.tv_rank_type);
        TextView rankNumText = holder.getView(R.id.tv_rank_num);
        RoundGradientTextView2 rankLookText = holder.getView(R.id.tv_rank_look);
        if (data == null) {
            return;
        }
        if (rankLayout == null) {
            return;
        }
        int viewState = data.getView_state();
        if (viewState == 111) {
            setItemVisible(holder, false);
            return;
        }
        // The row is collapsed first so a recycled row does not stay visible when this item has no
        // rank. It is shown again only when is_subdivision is non-zero.
        setItemVisible(holder, false);
        final RankGoodsDetailEntity rankEntity = data.getRankGoodsDetailEntity();
        if (rankEntity != null && rankEntity.getIs_subdivision() != 0) {
            setItemVisible(holder, true);
            rankLayout.setVisibility(View.VISIBLE);
            // Shows the category name followed by a fixed suffix. The rank number is passed
            // through safeString, so a null rank shows as safeString's result.
            rankTypeText.setText(rankEntity.getSubdivision_name() + "类别");
            rankNumText.setText(StringUtils.safeString(rankEntity.getSubdivision_rank()));
            rankLookText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click opens the hot list for this rank category, passing its id and
                    // name.
                    PageManager.openGoodsHotList(mContext, StringUtils.safeString(rankEntity.getSubdivision_id()),
                            StringUtils.safeString(rankEntity.getSubdivision_name()));
                }
            });
        }
    }

    /**
     * 历史价格走势
     *
     * @param holder
     * @param data
     */
    private void initDetailChart(final ViewHolder holder, final DetailChartModuleEntity data) {
        HLineChart lineChart = holder.getView(R.id.chart_line);
        if (data == null) {
            return;
        }
        if (lineChart == null) {
            return;
        }
        int viewState = data.getView_state();
        // The loop counter is declared here and also serves as each entry's x coordinate.
        int i = 0;
        if (viewState == 111) {
            setItemVisible(holder, false);
            return;
        }
        GoodsHistoryEntity historyEntity = data.getM_entity();
        // With no history entity, or an empty sales record, the row's visibility and chart are
        // left as they were.
        if (historyEntity == null) {
            return;
        }
        List<GoodsHistoryEntity.SalesRecordBean> salesRecord = historyEntity.getSales_record();
        if (salesRecord != null && salesRecord.size() != 0) {
            // The chart's tag holds the module view type once it has been filled. A later rebind
            // with the same type returns here, so the chart is not rebuilt or re-animated.
            Object tag = lineChart.getTag();
            if (tag instanceof Integer && ((Integer) tag) == data.getViewType()) {
                return;
            }
            setItemVisible(holder, true);
            List<Entry> entries = new ArrayList<>();
            // The maximum starts at 0 and the minimum is seeded from the first price. For example,
            // prices 12.5, 9.9 and 15 give max 15 and min 9.9.
            float maxPrice = 0.0F;
            float minPrice = 0.0F;
            for (; i < salesRecord.size(); i++) {
                GoodsHistoryEntity.SalesRecordBean recordBean = salesRecord.get(i);
                float price = FloatUtils.toFloat(recordBean.getItemendprice());
                maxPrice = Math.max(price, maxPrice);
                if (i == 0) {
                    minPrice = price;
                } else {
                    minPrice = Math.min(price, minPrice);
                }
                // Each point uses its list index as x and the end price as y. The source record is
                // attached as entry data so the chart can reach it per point.
                Entry entry = new Entry(i, price);
                entry.setData(recordBean);
                entries.add(entry);
            }
            // The tag is set before the data is pushed, so any rebind triggered meanwhile hits the
            // guard above.
            lineChart.setTag(data.getViewType());
            lineChart.setChartData(entries, viewMode, maxPrice, minPrice);
        }
    }

    /**
     * 店铺信息
     *
     * @param holder
     * @param data
     */
    private void initDetailShopInfo(final ViewHolder holder, final DetailShopInfoModuleEntity data) {
        ImageView storePhotoImage = holder.getView(R.id.commodity_details_store_photo);
        TextView storeNameText = holder.getView(R.id.commodity_details_store_name);
        TextView storeTypeText = holder.getView(R.id.commodity_details_store_type);
        TextView gotoStoreText = holder.getView(R.id.commodity_details_goto_store);
        ImageView storeLevelImage = holder.getView(R.id.commodity_details_store_lv);
        LinearLayout shopEvaluateLayout = holder.getView(R.id.ll_shop_evaluate);
        TextView evaluateDes1Text = holder.getView(R.id.shop_evaluate_des1);
        TextView evaluateDes2Text = holder.getView(R.id.shop_evaluate_des2);
        TextView evaluateDes3Text = holder.getView(R.id.shop_evaluate_des3);
        ShopScoreTextView shopEvaluate1 = holder.getView(R.id.shop_evaluate_1);
        ShopScoreTextView shopEvaluate2 = holder.getView(R.id.shop_evaluate_2);
        ShopScoreTextView shopEvaluate3 = holder.getView(R.id.shop_evaluate_3);
        ShopScoreTextView shopGrade1 = holder.getView(R.id.tv_shop_evaluate_1);
        ShopScoreTextView shopGrade2 = holder.getView(R.id.tv_shop_evaluate_2);
        ShopScoreTextView shopGrade3 = holder.getView(R.id.tv_shop_evaluate_3);
        TextView storeDesText = holder.getView(R.id.commodity_details_store_des);
        // A missing store photo view means the layout has no shop block, so nothing is bound.
        if (storePhotoImage == null) {
            return;
        }
        if (data == null) {
            return;
        }
        int viewState = data.getView_state();
        if (viewState == 111) {
            setItemVisible(holder, false);
            return;
        }
        setItemVisible(holder, true);
        // The score row starts hidden each bind. It is shown only when the DSR score is present,
        // or in viewMode 4 when description text exists.
        shopEvaluateLayout.setVisibility(View.GONE);
        // Only viewMode 2 shows the store level icon; every other mode hides it.
        if (viewMode == 2) {
            storeLevelImage.setVisibility(View.VISIBLE);
            storeLevelImage.setImageResource(R.drawable.icon_shop_tmall);
        } else {
            storeLevelImage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getM_dsrScore())) {
            shopEvaluateLayout.setVisibility(View.VISIBLE);
            // All three score views get the same colour. Only the DSR score decides whether the
            // row appears, so the service and shipping scores may be empty strings.
            shopEvaluate1.setScoreText(StringUtils.safeString(data.getM_dsrScore()), "#e13e4c");
            shopEvaluate2.setScoreText(StringUtils.safeString(data.getM_serviceScore()), "#e13e4c");
            shopEvaluate3.setScoreText(StringUtils.safeString(data.getM_shipScore()), "#e13e4c");
        }
        // The store photo falls back to the default icon supplied on the entity.
        ImageLoader.loadImage(mContext, storePhotoImage, data.getM_storePhoto(), data.getM_shopIcon_default());
        storeNameText.setText(data.getM_shopName());
        storeTypeText.setText("");
        String shopId = data.getM_shopId();
        // The store link is shown only when viewMode is not 4, shopId is non-empty, and shopId
        // differs from the literal compared here.
        if (viewMode != 4 && !TextUtils.isEmpty(shopId) && !TextUtils.equals(shopId, "0000000000")) {
            gotoStoreText.setVisibility(View.VISIBLE);
        } else {
            gotoStoreText.setVisibility(View.GONE);
        }
        // In viewMode 4 with description text, the numeric score views are hidden. The three fixed
        // labels are paired with text grades through setPddScoreGrade, and the store description
        // shows the sales count with the "已拼" prefix.
        if (viewMode == 4 && !TextUtils.isEmpty(data.getM_desc_txt())) {
            shopEvaluateLayout.setVisibility(View.VISIBLE);
            evaluateDes1Text.setText("描述相符");
            evaluateDes2Text.setText("服务态度");
            evaluateDes3Text.setText("物流服务");
            shopEvaluate1.setVisibility(View.GONE);
            shopEvaluate2.setVisibility(View.GONE);
            shopEvaluate3.setVisibility(View.GONE);
            shopGrade1.setPddScoreGrade(data.getM_desc_txt());
            shopGrade2.setPddScoreGrade(data.getM_serv_txt());
            shopGrade3.setPddScoreGrade(data.getM_lgst_txt());
            storeDesText.setVisibility(View.VISIBLE);
            storeDesText.setText(String.format("已拼%s", data.getM_sales_num()));
        }
        // The click listener is set even while the link is hidden. It only forwards to
        // onShopClick.
        gotoStoreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailListener != null) {
                    detailListener.onShopClick();
                }
            }
        });
    }


    /**
     * Used for header layout 0 and any unknown headType. The header switch in initModuleHeadInfo
     * routes these to this lookup.
     */
    private void initDefaultViews(View holderItemView) {
        initPriceViews(holderItemView);
        initUpgradeViews(holderItemView);
        initCouponViews(holderItemView);
        introduceText = holderItemView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = holderItemView.findViewById(R.id.ll_commodity_details_introduce_layout);
    }
    /**
     * Header layout 1 uses the standard price views with the single-coupon card, whose button gets
     * its login-checked click handler here.
     */
    private void initLayoutOneViews(View holderItemView) {
        initPriceViews(holderItemView);
        initUpgradeViews(holderItemView);
        initCouponOneViews(holderItemView);
        introduceText = holderItemView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = holderItemView.findViewById(R.id.ll_commodity_details_introduce_layout);
    }

    /**
     * Header layout 2 uses initPriceViewsAlt, which does not look up brokerageText.
     * bindPriceTextsPlain, the only price binder for layout 2, never writes it.
     */
    private void initLayoutTwoViews(View holderItemView) {
        initPriceViewsAlt(holderItemView);
        initUpgradeViewsAlt(holderItemView);
        initCouponTwoViews(holderItemView);
        introduceText = holderItemView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = holderItemView.findViewById(R.id.ll_commodity_details_introduce_layout);
    }
    /**
     * Header layout 3 additionally needs the subsidy views that bindPriceTextsWithSubsidy fills
     * when withSubsidy is true.
     */
    private void initSubsidyViews(View holderItemView) {
        subsidyView = holderItemView.findViewById(R.id.view_subsidy);
        commissionLeftText = holderItemView.findViewById(R.id.tv_commission_left);
        subsidyPriceText = holderItemView.findViewById(R.id.tv_subsidy_price);
        commissionRightText = holderItemView.findViewById(R.id.tv_commission_right);

        initPriceViews(holderItemView);
        initUpgradeViews(holderItemView);
        initCouponViews(holderItemView);
        introduceText = holderItemView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = holderItemView.findViewById(R.id.ll_commodity_details_introduce_layout);
    }
    /**
     * Header layout 4 looks up the same views as the default layout. Its difference lies in the
     * binders chosen by headType.
     */
    private void initLayoutFourViews(View holderItemView) {
        initPriceViews(holderItemView);
        initUpgradeViews(holderItemView);
        initCouponViews(holderItemView);
        introduceText = holderItemView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = holderItemView.findViewById(R.id.ll_commodity_details_introduce_layout);
    }

    /**
     * Header layout 99 uses the single-coupon card without a fixed click handler, because
     * bindCouponLayoutCash installs a different handler depending on whether a cash coupon exists.
     */
    private void initLayoutNinetyNineViews(View holderItemView) {
        initPriceViews(holderItemView);
        initUpgradeViews(holderItemView);
        initCouponOneViewsOnly(holderItemView);
        introduceText = holderItemView.findViewById(R.id.commodity_details_introduce);
        introduceLayout = holderItemView.findViewById(R.id.ll_commodity_details_introduce_layout);
    }

    /**
     * Each findViewById may return null if the header layout lacks the id. Later binders call most
     * of these views without a check.
     */
    private void initPriceViews(View holderItemView) {
        blackPriceLayout = holderItemView.findViewById(R.id.view_black_price);
        blackPriceText = holderItemView.findViewById(R.id.tv_black_price);
        scoreTagText = holderItemView.findViewById(R.id.tv_detail_score_tag);
        bannerImage = holderItemView.findViewById(R.id.iv_goods_info_banner);
        nameText = holderItemView.findViewById(R.id.commodity_details_name);
        quanhouPriceText = holderItemView.findViewById(R.id.commodity_details_quanhou_price);
        brokerageText = holderItemView.findViewById(R.id.commodity_details_estimate_brokerage);
        originalPriceText = holderItemView.findViewById(R.id.commodity_details_original_price);
        sellNumText = holderItemView.findViewById(R.id.commodity_details_sell_num);
        priceDesText = holderItemView.findViewById(R.id.commodity_details_price_des0);
    }

    /**
     * Looks up the same ids as initPriceViews except the brokerage text.
     */
    private void initPriceViewsAlt(View holderItemView) {
        scoreTagText = holderItemView.findViewById(R.id.tv_detail_score_tag);
        blackPriceLayout = holderItemView.findViewById(R.id.view_black_price);
        blackPriceText = holderItemView.findViewById(R.id.tv_black_price);
        bannerImage = holderItemView.findViewById(R.id.iv_goods_info_banner);
        quanhouPriceText = holderItemView.findViewById(R.id.commodity_details_quanhou_price);
        sellNumText = holderItemView.findViewById(R.id.commodity_details_sell_num);
        originalPriceText = holderItemView.findViewById(R.id.commodity_details_original_price);
        nameText = holderItemView.findViewById(R.id.commodity_details_name);
        priceDesText = holderItemView.findViewById(R.id.commodity_details_price_des0);
    }

    private void initUpgradeViews(View holderItemView) {
        upgradeLayout = holderItemView.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = holderItemView.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = holderItemView.findViewById(R.id.tv_goto_upgrade);
    }
    /**
     * Looks up the same three upgrade ids as initUpgradeViews. Header layout 2 uses this one.
     */
    private void initUpgradeViewsAlt(View holderItemView) {
        upgradeLayout = holderItemView.findViewById(R.id.ll_upgrade_layout);
        upgradeDesText = holderItemView.findViewById(R.id.tv_upgrade_des);
        gotoUpgradeText = holderItemView.findViewById(R.id.tv_goto_upgrade);
    }

    /**
     * Both the "have coupon" and "no coupon" buttons send the same onCouponClick request. It runs
     * only from LoginCheckUtil.needLogin's onLogin callback, so the host acts after the login
     * check.
     */
    private void initCouponViews(View holderItemView) {
        couponRootView = holderItemView.findViewById(R.id.view_coupon_root);
        discountCouponLayout = holderItemView.findViewById(R.id.ll_discount_coupon_layout);
        discountPriceText = holderItemView.findViewById(R.id.discount_coupon_price);
        discountTimeText = holderItemView.findViewById(R.id.discount_coupon_time);
        discountGotoGetText = holderItemView.findViewById(R.id.discount_coupon_goto_get);
        noneCouponLayout = holderItemView.findViewById(R.id.ll_discount_coupon_none_layout);
        noneCouponGotoGetText = holderItemView.findViewById(R.id.discount_coupon_none_goto_get);

        discountGotoGetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });

        noneCouponGotoGetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * The button handler here stays the same whichever text bindCouponLayoutFour puts on it, so
     * both "立即领取" and "立即购买" end in onCouponClick.
     */
    private void initCouponOneViews(View holderItemView) {
        couponRootView = holderItemView.findViewById(R.id.view_coupon_root);
        couponLayout1 = holderItemView.findViewById(R.id.ll_coupon_1);
        couponPrice1Text = holderItemView.findViewById(R.id.tv_coupon_price1);
        couponTime1Text = holderItemView.findViewById(R.id.tv_coupon_time1);
        couponGo1Text = holderItemView.findViewById(R.id.tv_coupon_go1);

        couponGo1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }
    /**
     * Only looks the views up. The click handler is installed per bind by bindCouponLayoutCash.
     */
    private void initCouponOneViewsOnly(View holderItemView) {
        couponRootView = holderItemView.findViewById(R.id.view_coupon_root);
        couponLayout1 = holderItemView.findViewById(R.id.ll_coupon_1);
        couponPrice1Text = holderItemView.findViewById(R.id.tv_coupon_price1);
        couponTime1Text = holderItemView.findViewById(R.id.tv_coupon_time1);
        couponGo1Text = holderItemView.findViewById(R.id.tv_coupon_go1);
    }

    /**
     * Layout 2 keeps separate views for the coupon card and the no-coupon panel.
     * bindCouponLayoutTwo switches between them.
     */
    private void initCouponTwoViews(View holderItemView) {
        couponRootView = holderItemView.findViewById(R.id.view_coupon_root);
        couponLayout2 = holderItemView.findViewById(R.id.ll_coupon_2);
        couponPrice2Text = holderItemView.findViewById(R.id.tv_coupon_price2);
        couponTime2Text = holderItemView.findViewById(R.id.tv_coupon_time2);
        couponGo2Text = holderItemView.findViewById(R.id.tv_coupon_go2);
        couponDesText = holderItemView.findViewById(R.id.tv_coupon_des);

        noCouponText = holderItemView.findViewById(R.id.tv_detail_no_coupon);
        noCouponLayout2 = holderItemView.findViewById(R.id.ll_coupon_no2);
        detailCouponLayout = holderItemView.findViewById(R.id.ll_detail_coupon);

        couponGo2Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });

        // The whole no-coupon panel is clickable and follows the same login-checked path to
        // onCouponClick.
        noCouponLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (detailListener != null) {
                            detailListener.onCouponClick();
                        }
                    }
                });
            }
        });
    }

    /**
     * 绑定价格相关数据
     *
     * @param data
     */
    private void bindPriceInfo(DetailHeadInfoModuleEntity data) {
        //接口返回的数据
        String m_tittle = data.getM_tittle();
        // These values come straight from the header entity. Each one is passed to the
        // layout-specific price binder chosen by the switch below.
        String m_originalPrice = data.getM_originalPrice();
        String m_realPrice = data.getM_realPrice();
        String m_brokerage = data.getM_brokerage();
        String m_salesNum = data.getM_salesNum();

        String m_scoreTag = data.getM_scoreTag();//右上角标
        String m_blackPrice = data.getM_blackPrice();//黑标价格

        //补贴返利相关
        String m_flag_presell_price_text = data.getM_flag_presell_price_text();//券后标识

        String m_subsidy_price = data.getSubsidy_price();//补贴金额
        String m_ad_reward_show = data.getM_ad_reward_show();//看视频补贴展示标识
        String m_ad_reward_price = data.getM_ad_reward_price();//看视频补贴价格

        // Runs for every header layout. bindBannerAd checks the config before it checks whether
        // this layout has a banner view.
        bindBannerAd(bannerImage, viewMode);

        // An empty score tag hides the corner label; otherwise its text is shown as is.
        if (TextUtils.isEmpty(m_scoreTag)) {
            //标签不显示
            scoreTagText.setVisibility(View.GONE);
        } else {
            //标签文字
            scoreTagText.setVisibility(View.VISIBLE);
            scoreTagText.setText(m_scoreTag);
        }

        //黑标价格处理
        if (!TextUtils.isEmpty(m_blackPrice) && !TextUtils.equals(m_blackPrice, "0")) {
            // The black-label price shows only when it is non-empty and not "0". For example,
            // "39.9" is shown as "￥39.9".
            blackPriceLayout.setVisibility(View.VISIBLE);
            blackPriceText.setText(StringUtils.safeString("￥" + m_blackPrice));
        } else {
            blackPriceLayout.setVisibility(View.GONE);
        }

        // Layout 2 uses the compact binder. Layout 3 uses the subsidy binder with the subsidy
        // block, and layout 4 uses it without. Layouts 0, 1, 99 and unknown values use
        // bindPriceTexts, because default shares its block with 1 and 0.
        switch (headType) {
            case LAYOUT_HEAD_2:
                bindPriceTextsPlain(
                        m_flag_presell_price_text,
                        m_tittle, m_originalPrice, m_realPrice, m_brokerage, m_salesNum);
                break;
            case LAYOUT_HEAD_3:
                bindPriceTextsWithSubsidy(
                        m_flag_presell_price_text,
                        m_tittle, m_originalPrice, m_realPrice, m_brokerage, m_salesNum
                        , true, m_subsidy_price
                        , m_ad_reward_show, m_ad_reward_price
                );
                break;
            case LAYOUT_HEAD_4:
                bindPriceTextsWithSubsidy(
                        m_flag_presell_price_text,
                        m_tittle, m_originalPrice, m_realPrice, m_brokerage, m_salesNum
                        , false, m_subsidy_price
                        , m_ad_reward_show, m_ad_reward_price
                );
                break;
            default:
            case LAYOUT_HEAD_1:
            case LAYOUT_HEAD_0:
                bindPriceTexts(
                        m_flag_presell_price_text,
                        m_tittle, m_originalPrice, m_realPrice, m_brokerage, m_salesNum);
                break;
        }
    }

    /**
     * 绑定详情顶部广告位
     *
     * @param bannerImage
     */
    private void bindBannerAd(final ImageView bannerImage, final int viewMode) {
        // The banner depends on four checks in order: the switch is on, an image is configured,
        // the platform filter allows this viewMode, and this header layout has a banner view. If
        // any check fails, it returns without changing the view.
        final AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        if (TextUtils.isEmpty(appcfg.getGoodsinfo_banner_switch())
                || TextUtils.equals(appcfg.getGoodsinfo_banner_switch(), "0")) {
            //接口广告开关关闭
            return;
        }
        if (TextUtils.isEmpty(appcfg.getGoodsinfo_banner_image())) {
            //广告图片为空
            return;
        }
        // A platform value of 0 shows the banner for every viewMode. 1 allows viewMode 1 or 2, and
        // any other value must equal viewMode. For example, platform 4 shows for viewMode 4 but
        // not for viewMode 2.
        int showAdPlatform = appcfg.getGoodsinfo_ad_platform();
        if (showAdPlatform != 0) {
            //除了0 表示所有平台都展示，属于指定平台
            if (showAdPlatform == 1) {
                //淘宝平台类
                if (viewMode != 1 && viewMode != 2) {
                    return;
                }
            } else {
                //指定详情页平台
                if (viewMode != showAdPlatform) {
                    return;
                }
            }
        }

        if (bannerImage == null) {
            return;
        }


        // The click opens whatever route the config carries in goodsinfo_extends.
        bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openRoute(mContext, appcfg.getGoodsinfo_extends());
            }
        });

        // The default picture is used both while loading and on error.
        ImageLoader.loadImageWithError(mContext, bannerImage, StringUtils.safeString(appcfg.getGoodsinfo_banner_image()), R.drawable.ic_pic_default, R.drawable.ic_pic_default);
    }

    /**
     * @param title
     * @param m_originalPrice
     * @param m_realPrice
     * @param m_brokerage
     * @param m_salesNum
     */
    private void bindPriceTexts(
            String flagPrice,
            final String title,
            String m_originalPrice, String m_realPrice, String m_brokerage, String m_salesNum) {
        //商品名称
        SpannableString spannableString = String2SpannableStringUtil.formatTitle(mContext, StringUtils.safeString(title), viewMode);
        nameText.setText(spannableString);
        //券后价
        quanhouPriceText.setText(StringUtils.safeString(m_realPrice));
        // A server-supplied price label wins. Otherwise discount mode shows "折后" and every other
        // mode shows "券后价".
        if (priceDesText != null) {
            if (!TextUtils.isEmpty(flagPrice)) {
                priceDesText.setText(flagPrice);
            } else {
                if (viewMode == discountViewMode) {
                    priceDesText.setText("折后");
                } else {
                    priceDesText.setText("券后价");
                }
            }
        }
        //原价
        originalPriceText.setText(StringUtils.safeString("￥" + m_originalPrice));
        // The original price is shown struck through.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //已售数量
        if (viewMode == discountViewMode) {
            sellNumText.setText(StringUtils.safeString(String.format("%s折", m_salesNum)));
        } else if (viewMode == 11) {
            sellNumText.setVisibility(View.GONE);
        } else {
            sellNumText.setText(StringUtils.safeString(String.format("%s人已抢", m_salesNum)));
        }
        // The brokerage line shows only for a parsed value above 0, as the configured
        // fan_price_text, then "￥", then the raw string. For example, an empty prefix and "3.50"
        // give "￥3.50".
        if (StringUtils.toDouble(m_brokerage) > 0) {
            String fan_price_text = StringUtils.safeString(AppConfigManager.getInstance().getAppcfg().getFan_price_text());
            brokerageText.setText(fan_price_text + "￥" + m_brokerage);
            brokerageText.setVisibility(View.VISIBLE);
        } else {
            brokerageText.setVisibility(View.GONE);
        }

        // A long press hands the unformatted title to onCopyText and returns true, so no other
        // long-press handling follows.
        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (detailListener != null) {
                    detailListener.onCopyText(title);
                }
                return true;
            }
        });
    }

    /**
     * @param title
     * @param m_originalPrice
     * @param m_realPrice
     * @param m_brokerage
     * @param m_salesNum
     */
    private void bindPriceTextsPlain(
            String flag,
            final String title,
            String m_originalPrice, String m_realPrice, String m_brokerage, String m_salesNum) {
        //商品名称
        nameText.setText(
                String2SpannableStringUtil.formatTitleCompact(mContext, StringUtils.safeString(title), viewMode));
        // The price goes through setSpannedText with a leading "￥", so the currency sign is 12dp
        // and the amount 24dp. This binder never shows the brokerage.
        setSpannedText(quanhouPriceText, "￥" + StringUtils.safeString(m_realPrice), 12, 24);

        if (priceDesText != null) {

            if (!TextUtils.isEmpty(flag)) {
                priceDesText.setText(flag);
            } else {
                if (viewMode == discountViewMode) {
                    priceDesText.setText("折后");
                } else {
                    // Layout 2 uses the shorter "券后" as its fallback label instead of "券后价".
                    priceDesText.setText("券后");
                }
            }
        }

        //原价
        originalPriceText.setText(StringUtils.safeString("￥" + m_originalPrice));
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //已售数量
        if (viewMode == discountViewMode) {
            sellNumText.setText(StringUtils.safeString(String.format("%s折", m_salesNum)));
        } else if (viewMode == 11) {
            sellNumText.setVisibility(View.GONE);
        } else {
            sellNumText.setText(StringUtils.safeString(String.format("%s人已抢", m_salesNum)));

        }

        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (detailListener != null) {
                    detailListener.onCopyText(title);
                }
                return true;
            }
        });
    }

    /**
     * Used by header layouts 3 and 4. withSubsidy is true only for layout 3, whose view lookup is
     * the only one that provides subsidyView and its texts.
     */
    private void bindPriceTextsWithSubsidy(
            String flag,
            final String title,
            String m_originalPrice, String m_realPrice, String m_brokerage, String m_salesNum,
            boolean withSubsidy, String m_subsidy_price
            , String m_ad_reward_show, String m_ad_reward_price) {
        //商品名称
        SpannableString spannableString = String2SpannableStringUtil.formatTitle(mContext, StringUtils.safeString(title), viewMode);
        nameText.setText(spannableString);
        //券后价
        quanhouPriceText.setText(StringUtils.safeString(m_realPrice));
        if (priceDesText != null) {
            if (!TextUtils.isEmpty(flag)) {
                priceDesText.setText(flag);
            } else {
                if (viewMode == discountViewMode) {
                    priceDesText.setText("折后");
                } else {
                    priceDesText.setText("券后价");
                }
            }
        }
        //原价
        originalPriceText.setText("原价" + StringUtils.safeString("￥" + m_originalPrice));
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        //已售数量
        if (viewMode == discountViewMode) {
            sellNumText.setText(StringUtils.safeString(String.format("%s折", m_salesNum)));
        } else if (viewMode == 11) {
            sellNumText.setVisibility(View.GONE);
        } else {
            sellNumText.setText(StringUtils.safeString(String.format("已售 %s", m_salesNum)));
        }

        // 返补贴相关 brokerage 返佣
        //补贴相关 =================start==
        double brokerage = StringUtils.toDouble(m_brokerage);
        // Both amounts are parsed only for the comparisons. The texts shown are computed from the
        // original strings through BigDecimalMoneyUtils.
        double cash_back_price = StringUtils.toDouble(m_subsidy_price);
        String fan_price_text = StringUtils.safeString(AppConfigManager.getInstance().getAppcfg().getFan_price_text());

        //有补贴或看视频补贴时显示补贴布局
        if(withSubsidy && (cash_back_price>0 || TextUtils.equals(m_ad_reward_show, "9"))){
            // With subsidy on and either a positive subsidy or ad-reward flag "9", the subsidy
            // block replaces the brokerage line. For example, brokerage 10, subsidy 3, flag "9"
            // and reward 2 give commission 10 minus 3 minus 2, which is 5, and a subsidy of 2 plus
            // 3, which is 5. Without the flag they show 7 and 3.
            brokerageText.setVisibility(View.GONE);
            subsidyView.setVisibility(View.VISIBLE);
            String commission = BigDecimalMoneyUtils.subtract(m_brokerage, m_subsidy_price);
            if(TextUtils.equals(m_ad_reward_show, "9")){
                //捆绑视频补贴信息
                commission = BigDecimalMoneyUtils.subtract(commission, m_ad_reward_price);
                m_subsidy_price = BigDecimalMoneyUtils.add(m_ad_reward_price, m_subsidy_price);
            }

            commissionLeftText.setText(StringUtils.safeString("¥" + commission));
            commissionRightText.setText(StringUtils.safeString(fan_price_text));
            subsidyPriceText.setText(StringUtils.safeString("¥" + m_subsidy_price));
        }else{
            //可能没有补贴显示
            if(withSubsidy){
                // Only layout 3 has subsidyView looked up, so it is hidden only when withSubsidy
                // is true. Layout 4 never touches it.
                subsidyView.setVisibility(View.GONE);
            }

            // The fallback matches bindPriceTexts: the configured prefix, then "￥", then the raw
            // brokerage string, shown only above 0.
            if (brokerage > 0) {
                brokerageText.setText(fan_price_text + "￥" + m_brokerage);
                brokerageText.setVisibility(View.VISIBLE);
            } else {
                brokerageText.setVisibility(View.GONE);
            }
        }


        // 补贴相关 =================== end==


        //长按复制事件
        nameText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (detailListener != null) {
                    detailListener.onCopyText(title);
                }
                return true;
            }
        });
    }



    /**
     * 商品详情头信息，赚更多功能
     *
     * @param data
     */
    private void bindUpgrade(DetailHeadInfoModuleEntity data) {
        // Layout 2 goes to the Plain variant and every other layout to bindUpgradeText. Both take
        // the same three strings.
        String m_moneyStr = data.getM_moneyStr();
        String m_msgStr = data.getM_msgStr();
        String m_nativeUrl = data.getM_nativeUrl();

        if (headType != LAYOUT_HEAD_2){
            bindUpgradeText(m_moneyStr, m_msgStr, m_nativeUrl);
        }else {
            bindUpgradeTextPlain(m_moneyStr, m_msgStr, m_nativeUrl);

        }

    }

    /**
     * 针对特殊的后台控制，是否显示赚更多功能
     *
     * @param m_moneyStr
     * @param m_msgStr
     * @param m_url
     */
    private void bindUpgradeText(String m_moneyStr, String m_msgStr, final String m_url) {
        // The upgrade row shows only when the config's upgrade_earn is 1 and the money text,
        // message and link are all non-empty. The money text is checked for emptiness but not
        // displayed.
        m_moneyStr = StringUtils.safeString(m_moneyStr);
        m_msgStr = StringUtils.safeString(m_msgStr);

        if (AppConfigManager.getInstance().getAppcfg().getUpgrade_earn() == 1) {//自定义赚功能
            if (
                    TextUtils.isEmpty(m_moneyStr)
                            || TextUtils.isEmpty(m_msgStr)
                            || TextUtils.isEmpty(m_url)
            ) {
                upgradeLayout.setVisibility(View.GONE);
                return;
            }
            upgradeLayout.setVisibility(View.VISIBLE);
            upgradeDesText.setText(m_msgStr);

            // The link is captured final so the click opens the link from this bind.
            gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageManager.openUpgradeLink(mContext, m_url);
                }
            });
            // This return skips the hide below, which is the path whenever the config flag is not
            // 1.
            return;
        }

        //不显示多赚的
        upgradeLayout.setVisibility(View.GONE);
    }

    /**
     * This variant is used for header layout 2 and takes the same path: config flag 1 plus three
     * non-empty strings shows the row, otherwise it is hidden.
     */
    private void bindUpgradeTextPlain(String m_moneyStr, String m_msgStr, final String m_url) {
        m_moneyStr = StringUtils.safeString(m_moneyStr);
        m_msgStr = StringUtils.safeString(m_msgStr);

        if (AppConfigManager.getInstance().getAppcfg().getUpgrade_earn() == 1) {//自定义赚功能
            if (
                    TextUtils.isEmpty(m_moneyStr)
                            || TextUtils.isEmpty(m_msgStr)
                            || TextUtils.isEmpty(m_url)
            ) {
                upgradeLayout.setVisibility(View.GONE);
                return;
            }
            upgradeLayout.setVisibility(View.VISIBLE);
            upgradeDesText.setText(m_msgStr);

            gotoUpgradeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PageManager.openUpgradeLink(mContext, m_url);
                }
            });
            return;
        }
        //不显示多赚的
        upgradeLayout.setVisibility(View.GONE);
    }

    /**
     * 介绍
     *
     * @param data
     */
    private void bindIntroduce(DetailHeadInfoModuleEntity data) {
        // A server flag text replaces the description unless it is empty or exactly "\n". A flag
        // of exactly "\n" hides the block even when a description exists. For example, flag ""
        // with description "A" shows "A", and flag "\n" shows nothing.
        String m_flag_introduce = data.getM_flag_introduce();

        String m_introduceDes = data.getM_introduceDes();

        //优先使用后台控制的标识位
        if (!TextUtils.isEmpty(m_flag_introduce) && !TextUtils.equals(m_flag_introduce, "\n")) {
            m_introduceDes = m_flag_introduce;
        }
        if (TextUtils.isEmpty(m_introduceDes) || TextUtils.equals(m_flag_introduce, "\n")) {
            introduceLayout.setVisibility(View.GONE);
        } else {

            introduceLayout.setVisibility(View.VISIBLE);
            //在内部修改，这样复制的时候才能是完整的
            String str;
            // Every layout except 4 prefixes "推荐理由：" and runs the text through the link formatter.
            // Layout 4 shows the plain description.
            if (headType != LAYOUT_HEAD_4) {
                str = StringUtils.safeString("推荐理由：" + m_introduceDes);
                introduceText.setText(String2SpannableStringUtil.formatWithLinks(str));
            } else {
                str = StringUtils.safeString(m_introduceDes);
                introduceText.setText(str);
            }

            // LinkMovementMethod makes the formatted links clickable, and long click is turned
            // off. A tap instead hands the full shown string, prefix included, to onCopyText.
            introduceText.setMovementMethod(LinkMovementMethod.getInstance());
            introduceText.setLongClickable(false);
            final String introTextValue = str;
            introduceText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailListener != null) {
                        detailListener.onCopyText(introTextValue);
                    }
                }
            });
        }
    }

    /**
     * 绑定优惠券相关的信息
     *
     * @param data
     */
    private void bindCoupon(DetailHeadInfoModuleEntity data) {
        // The four coupon values are read before the early exit. In discount mode or viewMode 11
        // the whole coupon block is hidden and no layout binder runs.
        String m_price = data.getM_price();
        String m_StartTime = data.getM_startTime();
        String m_EndTime = data.getM_endTime();
        String m_flag_presell_coupon_text = data.getM_flag_presell_coupon_text();
        if (viewMode == discountViewMode || viewMode == 11) {
            couponRootView.setVisibility(View.GONE);
            return;
        }
        // The routes are layout 1 to bindCouponLayoutFour, 2 to Two, 3 to Three and 99 to Cash.
        // Layouts 0, 4 and any unknown value use bindCouponLayoutMain. Each binder uses the coupon
        // views that its layout's lookup provided.
        switch (headType) {
            case LAYOUT_HEAD_1:
                //显示优惠券的情况
                bindCouponLayoutFour(m_price, m_StartTime, m_EndTime, m_flag_presell_coupon_text);
                break;
            case LAYOUT_HEAD_2:
                //显示优惠券的情况
                bindCouponLayoutTwo(m_price, m_StartTime, m_EndTime, m_flag_presell_coupon_text);
                break;
            case LAYOUT_HEAD_3:
                bindCouponLayoutThree(m_price, m_StartTime, m_EndTime, m_flag_presell_coupon_text);
                break;
            case LAYOUT_HEAD_99:
                bindCouponLayoutCash(m_price, m_StartTime, m_EndTime, m_flag_presell_coupon_text);
                break;
            default:
                bindCouponLayoutMain(m_price, m_StartTime, m_EndTime, m_flag_presell_coupon_text);
                break;
        }
    }

    /**
     * 绑定默认优惠券布局
     *
     * @param m_price
     * @param m_StartTime
     * @param m_EndTime
     * @param m_flag_presell_coupon_text
     */
    private void bindCouponLayoutMain(String m_price, String m_StartTime, String m_EndTime, String m_flag_presell_coupon_text) {

        // The height is the screen width minus 20dp, scaled by 174/712. Multiplying before
        // dividing keeps the integer ratio from collapsing to 0. For example, 1080px at 3x density
        // gives (1080 minus 60) times 174 divided by 712, which is 249 after truncation.
        int layoutHeight = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 20f)) * 174 / 712;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);

        final String couponPrice = StringUtils.safeString(m_price);
        // A price of "0" or an empty or null price shows the no-coupon layout at the same height
        // and returns.
        if (couponPrice.equals("0") || couponPrice.equals("")) {
            noneCouponLayout.setLayoutParams(params);
            discountCouponLayout.setVisibility(View.GONE);
            noneCouponLayout.setVisibility(View.VISIBLE);
            return;
        }
        discountCouponLayout.setLayoutParams(params);
        discountCouponLayout.setVisibility(View.VISIBLE);
        noneCouponLayout.setVisibility(View.GONE);

        discountPriceText.setText(couponPrice);
        String startTime = StringUtils.safeString(m_StartTime);
        String endTime = StringUtils.safeString(m_EndTime);
        // The validity text is "有效期至：" plus the end time when only the end time is set, and
        // "start-end" when both are set. With only a start time, or neither, it stays empty. A
        // non-empty presell coupon text overrides it.
        String showTime = "";
        if (startTime.equals("") && !endTime.equals("")) {
            showTime = "有效期至：" + endTime;
        } else if (!startTime.equals("") && !endTime.equals("")) {
            showTime = startTime + "-" + endTime;
        }
        if (!TextUtils.isEmpty(m_flag_presell_coupon_text)) {
            discountTimeText.setText(m_flag_presell_coupon_text);
        } else {
            discountTimeText.setText(showTime);
        }
    }

    /**
     * 优惠券样式二
     *
     * @param m_price
     * @param m_StartTime
     * @param m_EndTime
     * @param m_flag_presell_coupon_text
     */
    private void bindCouponLayoutTwo(String m_price, String m_StartTime, String m_EndTime, String m_flag_presell_coupon_text) {

        // Same width rule with ratio 246/1041 and FrameLayout params. For example, 1020px of width
        // gives 241px of height.
        int layoutHeight = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 20f)) * 246 / 1041;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
        couponLayout2.setLayoutParams(params);

        final String couponPrice = StringUtils.safeString(m_price);
        // With no coupon the card is hidden and the no-coupon panel shown, and the method returns
        // before any coupon text is written.
        if (couponPrice.equals("0") || couponPrice.equals("")) {
            couponLayout2.setVisibility(View.GONE);
            noCouponLayout2.setVisibility(View.VISIBLE);
            return;
        }
        couponGo2Text.setText("立即领券");
        // The "￥" is 16dp and the amount 30dp, for example "￥5" for a coupon price of 5.
        setSpannedText(couponPrice2Text, "￥" + couponPrice, 16, 30);
        String startTime = StringUtils.safeString(m_StartTime);
        String endTime = StringUtils.safeString(m_EndTime);
        String showTime = "";
        if (startTime.equals("") && !endTime.equals("")) {
            showTime = "有效期至：" + endTime;
        } else if (!startTime.equals("") && !endTime.equals("")) {
            showTime = startTime + "-" + endTime;
        }
        if (!TextUtils.isEmpty(m_flag_presell_coupon_text)) {
            couponTime2Text.setText(m_flag_presell_coupon_text);
        } else {
            couponTime2Text.setText(showTime);
        }
    }

    /**
     * 优惠券样式三
     *
     * @param m_price
     * @param m_StartTime
     * @param m_EndTime
     * @param m_flag_presell_coupon_text
     */
    private void bindCouponLayoutThree(String m_price, String m_StartTime, String m_EndTime, String m_flag_presell_coupon_text) {

        // Uses a 24dp margin and ratio 80/351. For example, 1080px at 3x density gives 1008 times
        // 80 divided by 351, which is 229px.
        int layoutHeight = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 24f)) * 80 / 351;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);

        final String couponPrice = StringUtils.safeString(m_price);
        if (couponPrice.equals("0") || couponPrice.equals("")) {
            noneCouponLayout.setLayoutParams(params);
            discountCouponLayout.setVisibility(View.GONE);
            noneCouponLayout.setVisibility(View.VISIBLE);
            return;
        }
        discountCouponLayout.setLayoutParams(params);
        discountCouponLayout.setVisibility(View.VISIBLE);
        noneCouponLayout.setVisibility(View.GONE);

        discountPriceText.setText(couponPrice);
        String startTime = StringUtils.safeString(m_StartTime);
        String endTime = StringUtils.safeString(m_EndTime);
        String showTime = "";
        if (startTime.equals("") && !endTime.equals("")) {
            showTime = "有效期至：" + endTime;
        } else if (!startTime.equals("") && !endTime.equals("")) {
            showTime = startTime + "-" + endTime;
        }
        if (!TextUtils.isEmpty(m_flag_presell_coupon_text)) {
            discountTimeText.setText(m_flag_presell_coupon_text);
        } else {
            discountTimeText.setText(showTime);
        }
    }

    /**
     * 优惠券样式四
     *
     * @param m_price
     * @param m_StartTime
     * @param m_EndTime
     * @param m_flag_presell_coupon_text
     */
    private void bindCouponLayoutFour(String m_price, String m_StartTime, String m_EndTime, String m_flag_presell_coupon_text) {

        // The ratio is 264/1038, so 1020px of width gives 259px. Unlike the Main and Three
        // layouts, this card stays visible without a coupon and only its texts change.
        final int layoutHeight = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 20f)) * 264 / 1038;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
        couponLayout1.setLayoutParams(params);

        final String couponPrice = StringUtils.safeString(m_price);
        // Without a coupon the card says none is available, hides the time line and relabels the
        // button "立即购买". The handler from initCouponOneViews still sends onCouponClick.
        if (couponPrice.equals("0") || couponPrice.equals("")) {
            couponPrice1Text.setText("暂无优惠券");
            couponTime1Text.setVisibility(View.GONE);
            couponGo1Text.setText("立即购买");
            return;
        }
        couponGo1Text.setText("立即领取");
        // With a coupon the price reads, for example, "5元优惠券" for a price of 5, and the button
        // reads "立即领取".
        couponPrice1Text.setText(couponPrice + "元优惠券");
        String startTime = StringUtils.safeString(m_StartTime);
        String endTime = StringUtils.safeString(m_EndTime);
        String showTime = "";
        if (startTime.equals("") && !endTime.equals("")) {
            showTime = "有效期至：" + endTime;
        } else if (!startTime.equals("") && !endTime.equals("")) {
            showTime = startTime + "-" + endTime;
        }
        if (!TextUtils.isEmpty(m_flag_presell_coupon_text)) {
            couponTime1Text.setText(m_flag_presell_coupon_text);
        } else {
            couponTime1Text.setText(showTime);
        }
    }

    /**
     * 现金券
     *
     * @param m_price
     * @param m_StartTime
     * @param m_EndTime
     * @param m_flag_presell_coupon_text
     */
    private void bindCouponLayoutCash(String m_price, String m_StartTime,
                                      String m_EndTime, String m_flag_presell_coupon_text
    ) {

        // Uses the same size rule as bindCouponLayoutFour, since layouts 1 and 99 share the
        // single-coupon card.
        final int layoutHeight = (ScreenUtils.getScreenWidth(mContext) - ScreenUtils.dpToPx(mContext, 20f)) * 264 / 1038;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
        couponLayout1.setLayoutParams(params);

        final String couponPrice = StringUtils.safeString(m_price);
        // Without a cash coupon the button reads "立即购买". Its handler calls onCouponClick directly,
        // with no login check.
        if (couponPrice.equals("0") || TextUtils.isEmpty(couponPrice)) {
            couponPrice1Text.setText("暂无现金券");
            couponTime1Text.setText("无需消耗余额可直接购买");
            couponGo1Text.setText("立即购买");

            this.couponGo1Text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (detailListener != null) {
                        detailListener.onCouponClick();
                    }
                }
            });
            return;
        }
        // With a cash coupon the button reads "立即兑换" and the validity line ignores the presell
        // coupon text. The handler is replaced on each bind.
        couponGo1Text.setText("立即兑换");
        couponPrice1Text.setText(couponPrice + "元现金券");
        String startTime = StringUtils.safeString(m_StartTime);
        String endTime = StringUtils.safeString(m_EndTime);
        String showTime = "";
        if (startTime.equals("") && !endTime.equals("")) {
            showTime = "有效期至：" + endTime;
        } else if (!startTime.equals("") && !endTime.equals("")) {
            showTime = startTime + "-" + endTime;
        }

        couponTime1Text.setText(showTime);
        couponGo1Text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (detailListener != null) {
                    // The coupon price string captured at bind time is what onExchangeClick
                    // receives.
                    String token = couponPrice;
                    detailListener.onExchangeClick(token);
                }
            }
        });
    }

    private void initModuleImgHead(final ViewHolder holder, final DetailImgHeadModuleEntity data) {
        View goods_detail_img_head_view = holder.getView(R.id.view_goods_detail_img_head);
        TextView lookMoreDetails = holder.getView(R.id.look_more_details);
        if (data == null) {
            return;
        }
        if (goods_detail_img_head_view == null) {
            return;
        }

        // Visibility follows view_state like the other modules. The toggle itself is always shown
        // unless the state is 111.
        int viewState = data.getView_state();
        if (viewState == 111) {
            setItemVisible(holder, false);
            return;
        } else
            setItemVisible(holder, true);
        // The label and arrow show the action a tap will take: "收起" with an up arrow while images
        // are shown, and "展开" with a down arrow while folded.
        final boolean isShowImg = data.isM_isShowImg();
        if (isShowImg) {
            lookMoreDetails.setText("收起");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_detail_up);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            lookMoreDetails.setCompoundDrawables(null, null, drawable, null);
        } else {
            lookMoreDetails.setText("展开");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.ic_detail_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            lookMoreDetails.setCompoundDrawables(null, null, drawable, null);
        }
        lookMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the opposite of the state captured at this bind. setImagesShown refreshes
                // the whole list, so this row rebinds and captures the new state for the next tap.
                setImagesShown(!isShowImg);
            }
        });

    }

    /**
     * 图片
     *
     * @param holder
     * @param data
     */
    private void initModuleImg(final ViewHolder holder, final DetailImgModuleEntity data) {

        if (data == null) {
            return;
        }

        ImageView imageView = holder.getView(R.id.commodity_details_pic_iv);
        if (imageView == null) {
            return;
        }

        // setImagesShown writes 111 here to fold the image rows, and this check collapses them.
        int viewState = data.getView_state();
        if (viewState == 111) {
            setItemVisible(holder, false);
            return;
        } else
            setItemVisible(holder, true);

        //数据处理
        String m_img = data.getM_img();
        if (TextUtils.isEmpty(m_img)) {
            m_img = "";
        } else {
            if (!m_img.startsWith("http://") && !m_img.startsWith("https://")) {
                if (m_img.startsWith("//")) {
                    m_img = "http:" + m_img;
                } else {
                    m_img = "http://" + m_img;
                }

            }
        }

        ImageLoader.loadImage(mContext, imageView, m_img, R.drawable.ic_pic_default);
    }

    /**
     * 猜你喜欢头部
     *
     * @param holder
     * @param data
     */
    private void initModuleLikeHead(final ViewHolder holder, final DetailLikeHeadModuleEntity data) {
        if (data == null) {
            return;
        }
        // The like-head row has no content to bind. It is only shown or collapsed according to
        // view_state.
        int viewState = data.getView_state();
        if (viewState == 111) {
            setItemVisible(holder, false);
        } else {
            setItemVisible(holder, true);
        }
    }

    /**
     * 设置 SpannableString 字体大小
     *
     * @param textView
     * @param text
     * @param begin      开始大小
     * @param afterBegin 其后大小
     */
    private void setSpannedText(TextView textView, String text, int begin, int afterBegin) {
        // Sizes the first character at begin dp and the rest at afterBegin dp. For example,
        // "￥19.9" with 12 and 24 gives a 12dp sign and a 24dp amount. The text needs at least one
        // character, and both callers prepend "￥".
        SpannableString spannableString = new SpannableString(text);
        // 首字符大小
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.dpToPx(mContext, begin)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 其后字符大小
        spannableString.setSpan(new AbsoluteSizeSpan(CommonUtils.dpToPx(mContext, afterBegin)), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * ViewHolder 是否需要显示
     *
     * @param holder
     * @param isVisible
     */
    private void setItemVisible(final ViewHolder holder, boolean isVisible) {
        // The cast relies on the item being laid out by RecyclerView, as createHolderFromLayout
        // arranges.
        RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (isVisible) {
            //显示
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            holder.itemView.setVisibility(View.GONE);
            // Zeroing the size as well as hiding the view collapses the row's slot, so hidden
            // modules leave no gap in the grid.
            param.height = 0;
            param.width = 0;
        }
    }

    /**
     * Releases the pager from the last bound banner row, if one was bound.
     */
    public void hideLoadingDialog() {

        if (adsPager != null) {
            adsPager.release();
        }
    }

    public void setOnDetailListener(OnDetailListener detailListener) {
        this.detailListener = detailListener;
    }

    /**
     * Callbacks run on user actions. onCopyText receives the raw title or the shown introduction,
     * and onExchangeClick receives the cash coupon price string.
     */
    public interface OnDetailListener {
        void onShopClick();

        void onCouponClick();

        void onExchangeClick(String data);

        void onCopyText(String text);

        void onCountdownFinish();
    }


    //排行 viewHolder 的类型
    private static int getDetailRankType() {
        // The module view type ids are 903 to 909 for the body rows, 880 to 884 and 889 for the
        // headers, and 800 and 801 for the banner and presell rows. Both dispatch methods test
        // these before the parent, so a parent type with an equal id would be handled here
        // instead.
        return 903;
    }

    //历史详情 viewHolder 的类型
    private static int getDetailChartType() {
        return 904;
    }

    //店铺信息 viewHolder 的类型
    private static int getDetailShopInfoType() {
        return 905;
    }

    //评论 viewHolder 的类型
    private static int getDetailCommentType() {
        return 906;
    }

    //图片头 viewHolder 的类型
    private static int getDetailImgHeadType() {
        return 907;
    }

    //图片 viewHolder 的类型
    private static int getDetailImgViewType() {
        return 908;
    }

    //猜你喜欢头 viewHolder 的类型
    private static int getDetailLikeHeadType() {
        return 909;
    }

    //商品详情头信息
    private static int getDetailHeadInfoType() {
        // The default header type, used for headType 0 and any unknown value.
        return 880;
    }

    private static int getDetailHeadBySubsidy() {
        return 881;
    }

    private static int getDetailHeadByBuyType() {
        return 882;
    }

    private static int getDetailHeadByBuyAndBack() {
        return 883;
    }

    private static int getDetailHeadByLowPrice() {
        return 884;
    }

    private static int getDetailHeadByCash() {
        return 889;
    }


    //商品详情头图片信息 viewHolder 的类型
    private static int getDetailHeadImgType() {
        // The banner row type, bound by initDetailBanner.
        return 800;
    }

    //商品详情头信息-预售头部 viewHolder 的类型
    private static int getDetailPresellType() {
        // The presell row type, bound by initDetailPresell.
        return 801;
    }
}
