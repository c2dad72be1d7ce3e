/*
 * Drives the home page's commodity grid, which mixes a top module row filled by the
 * HomeTypeFragment, ad rows and ordinary commodity rows drawn by the base adapter. A row's kind
 * comes from its CommodityInfoBean view type, where 0 means the adapter's current style. Ad rows
 * choose a full- or half-width ad from the current span count. Each ad is loaded once from the
 * Pangolin or Tencent SDK and cached per width and provider for later binds. SDK callbacks post
 * messages to an inner handler, which either redraws row 4 or drops the ad at row 5.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.widget.ViewHolder;
import com.galderel.moduletencentad.AD_TYPE;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.PangolinAdSdkManager;
import com.galderel.moduletencentad.TencentAdManager;
import com.galderel.moduletencentad.UniAdWraper;
import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;
import com.galderel.moduletencentad.listener.TencentNativeLoadListener;
import com.melnenor.app.R;
import com.melnenor.app.ui.homePage.fragment.HomeTypeFragment;

import java.util.List;

public class MainCommodityAdapter extends BaseCommodityAdapter {

    /**
     * Static, so every instance shares it. getItemViewType returns it only for a bean whose own
     * view type is -1, because 0 is mapped to style.
     */
    public static int topViewType = -1;
    /**
     * Created lazily on the first ad bind. Until then, SDK callbacks that check for it drop their
     * messages.
     */
    private MyHandler handler;
    /**
     * Provider chosen on the first ad bind and kept for the adapter's life. Whichever of the feed
     * or grid lookups runs first decides it for both widths.
     */
    private AD_TYPE adType;
    /**
     * Cached per width and provider, so re-binding an ad row reuses an ad that has already loaded
     * instead of requesting a new one.
     */
    private UniAdWraper pangolinHalfAd, pangolinFullAd, tencentHalfAd, tencentFullAd;
    private HomeTypeFragment fragment;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public MainCommodityAdapter(Context context, List<CommodityInfoBean> data, HomeTypeFragment fragment) {
        super(context, R.layout.item_commodity_search_result_2, data);
        this.fragment = fragment;
        setSpacing(12);
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position).getViewType() == 0) {
            return style;
        } else {
            return dataList.get(position).getViewType();
        }
    }

    @Override
    public void convert(ViewHolder holder, final CommodityInfoBean itemEntity) {

        // Ad rows are sized by span count before binding. A span count other than 1 or 2 leaves
        // the container untouched.
        if (holder.getItemViewType() == SearchResultCommodityAdapter.viewTypeAd) {
            if (handler == null) {
                handler = new MyHandler();
            }
            CardView cvContainer = (CardView) holder.getView(R.id.ad_container);
            // Span count 2 gets a row 134dp tall that spans the parent width; -1 is MATCH_PARENT.
            if (getSpanCount() == 2) {
                ViewGroup.LayoutParams layoutParams = cvContainer.getLayoutParams();
                layoutParams.height = ScreenUtils.dp2px(context, 134f);
                layoutParams.width = -1;
                bindFullWidthAd(cvContainer);
            } else if (getSpanCount() == 1) {
                ViewGroup.LayoutParams layoutParams = cvContainer.getLayoutParams();
                // Span count 1 gets half the screen width and that width plus 90dp as height. For
                // example, a 1080px screen at density 3 gives width 540 and height 540+270=810.
                int width = ScreenUtils.getScreenWidth(context) / 2;
                layoutParams.height = width + ScreenUtils.dp2px(context, 90f);
                layoutParams.width = width;
                bindHalfWidthAd(cvContainer);
            }
        } else if (getItemViewType(holder.getAdapterPosition()) == topViewType) {
            LinearLayout parent = (LinearLayout) holder.getView(R.id.home_type_empty_layout);

            fragment.addModuleContainer(parent);
        } else {
            bindCommodityView(holder, itemEntity, getItemViewType(holder.getAdapterPosition()));
        }

    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewItemType) {
        // Order matters: topViewType is checked before the ad type, and every other type falls
        // through to the base layout from getLayoutId.
        if (viewItemType == topViewType) {
            // Inflated without a parent, so the layout root's own layout params are not applied.
            View topView = View.inflate(context, R.layout.layout_home_page_main_top, null);
            return new ViewHolder(context, topView);
        } else if (viewItemType == SearchResultCommodityAdapter.viewTypeAd) {

            // The ad container is inflated against the parent, so RecyclerView layout params are
            // generated for its root.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_tencent_ad_container, parent, false);
            return new ViewHolder(context, inflate);
        } else {
            View contentView = View.inflate(context, getLayoutId(), null);
            return new ViewHolder(context, contentView);
        }
    }


    /**
     * Gives the top row 2 columns and every other row getSpanCount() columns, decided per
     * position.
     */
    public void applySpanSizeLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getItemViewType(position) == topViewType) {
                    return 2;
                } else {
                    return getSpanCount();
                }
            }
        });
    }

    private void bindFullWidthAd(CardView container) {
        if (adType == null) {
            adType = AppUnionAdManager.getFeedAdType();
        }
        // Size and margins are reset on every bind, so each provider's branch starts from the
        // 134dp full-width values.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(context, 134f);
        layoutParams.width = -1;
        switch (adType) {
            case PANGOLIN:

                // Pangolin ads get 3dp vertical and 6dp horizontal margins, 5dp corners and
                // wrap-content height, which replaces the 134dp set above.
                int margin = CommonUtils.dip2px(context, 3);
                container.setRadius(CommonUtils.dip2px(context, 5f));
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                layoutParams.rightMargin = margin * 2;
                layoutParams.leftMargin = margin * 2;
                layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                // A cached ad is shown right away. Otherwise the load only stores its result, and
                // the ad appears on a later bind. onRefresh can trigger that bind by posting
                // message 1000, WHAT_REFRESH_Additional, after the SDK's delay.
                if (pangolinFullAd != null) {
                    showAd(container, pangolinFullAd);
                } else {
                    PangolinAdSdkManager.loadFeedAd(context, 12, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            pangolinFullAd = uniAdWraper;
                        }

                        @Override
                        public void onRefresh(int delay) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, delay);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            // A failed load posts WHAT_REMOVE_CUR, which drops the ad only if it
                            // sits at index 5.
                            if (handler != null) {
                                handler.sendEmptyMessage(MyHandler.WHAT_REMOVE_CUR);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                // Tencent ads get no corners or margins. The container is passed to the SDK for
                // both loading and showing.
                container.setRadius(0f);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                if (tencentFullAd != null) {
                    TencentAdManager.showFeedAd(context, container, tencentFullAd);
                } else {
                    TencentAdManager.loadFeedAd(context, container, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            tencentFullAd = uniAdWraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(MyHandler.WHAT_REMOVE_CUR);
                            }
                        }
                    });
                }
                break;
        }


    }

    private void bindHalfWidthAd(final CardView container) {
        if (adType == null) {
            adType = AppUnionAdManager.getGridAdType();
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();

        // For example, a 1080px screen at density 3 gives total 1080-18=1062, width 531 and height
        // 531+270=801.
        int totalWidth = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 6f);
        int width = totalWidth / 2;
        layoutParams.height = width + ScreenUtils.dp2px(context, 90f);
        layoutParams.width = width;
        switch (adType) {
            case PANGOLIN:
                // Pangolin replaces that width with MATCH_PARENT and sets 3dp margins on all sides
                // and 5dp corners, keeping the computed height.
                layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT;
                int margin = CommonUtils.dip2px(context, 3);
                container.setRadius(CommonUtils.dip2px(context, 5f));
                layoutParams.topMargin = margin;
                layoutParams.bottomMargin = margin;
                layoutParams.rightMargin = margin;
                layoutParams.leftMargin = margin;
                if (pangolinHalfAd != null) {
                    showAd(container, pangolinHalfAd);
                } else {
                    // Same cache-then-load flow as the full-width ad, but through the grid loader
                    // and the half-width cache.
                    PangolinAdSdkManager.loadGridAd(context, new PangolinNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            pangolinHalfAd = uniAdWraper;
                        }

                        @Override
                        public void onRefresh(int delay) {
                            if (handler != null) {
                                handler.sendEmptyMessageDelayed(1000, delay);
                            }
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(MyHandler.WHAT_REMOVE_CUR);
                            }
                        }
                    });
                }
                break;
            case TENCENT:
                container.setRadius(0f);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                if (tencentHalfAd != null) {
                    TencentAdManager.showGridAd(context, container, tencentHalfAd);
                } else {
                    TencentAdManager.loadGridAd(context, container, new TencentNativeLoadListener() {
                        @Override
                        public void onAdLoaded(UniAdWraper uniAdWraper) {
                            tencentHalfAd = uniAdWraper;
                        }

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(MyHandler.WHAT_REMOVE_CUR);
                            }
                        }
                    });
                }
                break;
        }

    }

    /**
     * 展示广告
     */
    private void showAd(ViewGroup adContainer, @NonNull UniAdWraper uniAdWraper) {

        // The cast requires the adapter's context to be an Activity. Choosing dislike posts
        // WHAT_REMOVE_CUR.
        PangolinAdSdkManager.bindDislike(uniAdWraper, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {
            @Override
            public void onDislike() {
                if (handler != null) {
                    handler.sendEmptyMessage(MyHandler.WHAT_REMOVE_CUR);
                }
            }
        });
        View adView = uniAdWraper.getAdView();
        // A null ad view leaves the container as it is.
        if (adView != null) {
            adContainer.removeAllViews();
            // An ad view still attached elsewhere is detached by clearing that parent before it is
            // added here. If the parent is not a ViewGroup, nothing is added.
            ViewParent parent = adView.getParent();
            if (parent == null) {
                adContainer.addView(adView);
            } else if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeAllViews();
                adContainer.addView(adView);
            }
        }
    }

    /**
     * Releases each of the four cached ads that has been loaded.
     */
    public void destroyAds() {
        if (pangolinHalfAd != null) {
            pangolinHalfAd.destroy();
        }
        if (pangolinFullAd != null) {
            pangolinFullAd.destroy();
        }
        if (tencentFullAd != null) {
            tencentFullAd.destroy();
        }
        if (tencentHalfAd != null) {
            tencentHalfAd.destroy();
        }
    }

    /**
     * As an inner class it reads and changes this adapter's data. It is built with the no-argument
     * Handler constructor, so it runs messages on the looper of the thread that created it.
     */
    private class MyHandler extends Handler {

        static final int WHAT_REFRESH_Additional = 1000;
        static final int WHAT_REMOVE_CUR = 1101;

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case WHAT_REMOVE_CUR:
                    // 移除当前滴广告
                    List<CommodityInfoBean> list = getDataList();
                    // Only index 5 is checked. With five or fewer items, or with a non-ad bean
                    // there, the message does nothing.
                    CommodityInfoBean commodityInfoBean = list.size() > 5 ? list.get(5) : null;
                    if (commodityInfoBean != null && commodityInfoBean.getViewType() == SearchResultCommodityAdapter.viewTypeAd) {
                        list.remove(5);
                        notifyItemRemoved(5);
                    }
                    break;
                case WHAT_REFRESH_Additional:
                    // Redraws row 4 so convert runs again for it and can show an ad cached since
                    // its last bind.
                    notifyItemChanged(4);
                    break;
            }
        }
    }
}
