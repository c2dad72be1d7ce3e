/*
 * Renders the commodity grid from CommodityInfoBean rows. Each row is one of three kinds: a
 * placeholder row (view type 999), a native ad row (SearchResultCommodityAdapter.viewTypeAd), or a
 * commodity cell drawn by the base class in the current style. Ad rows pick an ad network once,
 * load a feed ad for full-width rows or a grid ad for half-width ones, and cache each loaded ad in
 * one of four fields so that later binds reuse it. Ad SDK callbacks report back through a Handler:
 * message 1000 rebinds position 4 after a delay, and message 1101 removes the ad row at position
 * 4. Owners call resumeAds and destroyAds from their lifecycle.
 */
package com.melnenor.app.ui.newHomePage;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ViewHolder;
import com.galderel.moduletencentad.AD_TYPE;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.PangolinAdSdkManager;
import com.galderel.moduletencentad.TencentAdManager;
import com.galderel.moduletencentad.UniAdWraper;
import com.galderel.moduletencentad.listener.PangolinNativeLoadListener;
import com.galderel.moduletencentad.listener.TencentNativeLoadListener;
import com.melnenor.app.R;
import com.melnenor.app.ui.homePage.adapter.BaseCommodityAdapter;
import com.melnenor.app.ui.homePage.adapter.SearchResultCommodityAdapter;

import java.util.List;

public class MainSubCommodityAdapter extends BaseCommodityAdapter {
    /**
     * Chosen on the first ad bind from the span count and not re-read afterwards.
     */
    private AD_TYPE adType;
    /**
     * Created on the first ad bind. Before that, callbacks that test it for null drop their
     * messages.
     */
    private MyHandler handler;
    /*穿山甲广告上面1个*/
    private UniAdWraper pangolinTopAd;
    /*穿山甲广告下面1个*/
    private UniAdWraper pangolinBottomAd;
    /*腾讯广告上面1个*/
    private UniAdWraper tencentTopAd;
    /*腾讯广告下面1个*/
    private UniAdWraper tencentBottomAd;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public MainSubCommodityAdapter(Context context, List<CommodityInfoBean> data) {
        super(context, R.layout.item_commodity_search_result_2, data);
        setSpacing(12);
    }

    @Override
    public int getItemViewType(int position) {
        // Commodity beans carry view type 0, which maps to the adapter's current style, so each
        // style gets its own holder type. Placeholder and ad rows keep their own types.
        if (data.get(position).getViewType() == 0) {
            return style;
        } else {
            return data.get(position).getViewType();
        }
    }

    @Override
    public void bindViewHolder(ViewHolder holder, CommodityInfoBean item) {
        // A placeholder in state 1 shows an error with code 5007, state 2 leaves the view
        // untouched, and any other state, including 0, shows loading.
        if (holder.getItemViewType() == 999) {
            EmptyView emptyView = (EmptyView) holder.getView(R.id.empty_view);
            if (item.getView_state() == 1) {
                emptyView.setErrorCode(5007, "");
            } else if (item.getView_state() == 2) {
                return;
            } else {
                emptyView.showLoading();
            }
        } else if (holder.getItemViewType() == SearchResultCommodityAdapter.viewTypeAd) {
            if (handler == null) {
                handler = new MyHandler();
            }
            CardView cardViewAd = (CardView) holder.getView(R.id.ad_container);
            if (adType == null) {
                if (getSpanCount() == 2) {
                    adType = AppUnionAdManager.getFeedAdType();
                } else {
                    adType = AppUnionAdManager.getGridAdType();
                }
            }
            // With span count 2 the ad row covers both grid columns, so the card is full width and
            // 134 dp high. Pangolin overrides the height to wrap its content and adds margins.
            if (getSpanCount() == 2) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) cardViewAd.getLayoutParams();
                params.height = ScreenUtils.dp2px(context, 134.0f);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                switch (adType) {
                    case PANGOLIN: {
                        int space3 = CommonUtils.dp2px(context, 3.0f);
                        int space5 = CommonUtils.dp2px(context, 5.0f);
                        cardViewAd.setRadius(space5);
                        params.setMargins(space3 * 2, space3, space3 * 2, space3);
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        if (pangolinTopAd != null) {
                            showAd(cardViewAd, pangolinTopAd);
                            return;
                        }
                        // Loading does not show the ad here. onAdLoaded only caches it, and
                        // onRefresh schedules message 1000 after the given number of milliseconds.
                        // The resulting rebind of position 4 reaches the cached branch above and
                        // calls showAd.
                        PangolinAdSdkManager.loadFeedAd(context, 12, new PangolinNativeLoadListener() {
                            @Override
                            public void onAdLoaded(UniAdWraper wraper) {
                                MainSubCommodityAdapter.this.pangolinTopAd = wraper;
                            }

                            @Override
                            public void onRefresh(int duration) {
                                if (MainSubCommodityAdapter.this.handler != null) {
                                    MainSubCommodityAdapter.this.handler.sendEmptyMessageDelayed(1000, duration);
                                }
                            }

                            @Override
                            public void onAdFailed() {
                                if (MainSubCommodityAdapter.this.handler != null) {
                                    // A failed load removes the ad row, so the grid closes the
                                    // gap.
                                    MainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                                }
                            }
                        });
                    }
                    break;
                    case TENCENT:
                        cardViewAd.setRadius(0);
                        params.setMargins(0, 0, 0, 0);
                        if (tencentTopAd != null) {
                            TencentAdManager.showFeedAd(context, cardViewAd, tencentTopAd);
                            return;
                        }
                        // The Tencent loader receives the container itself, and a later bind with
                        // a cached ad goes through showFeedAd instead.
                        TencentAdManager.loadFeedAd(context, cardViewAd, new TencentNativeLoadListener() {
                            @Override
                            public void onAdLoaded(UniAdWraper wraper) {
                                MainSubCommodityAdapter.this.tencentTopAd = wraper;
                            }

                            @Override
                            public void onAdFailed() {
                                if (MainSubCommodityAdapter.this.handler != null) {
                                    MainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                                }
                            }
                        });
                        break;
                }
            } else if (getSpanCount() == 1) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) cardViewAd.getLayoutParams();
                // Half the screen width is used for the width, and the height is that width plus
                // 90 dp. For example, a 1080 px wide screen gives width 540 and height 540 plus
                // dp2px(90).
                int screenWidth = ScreenUtils.getScreenWidth(context) / 2;
                params.height = screenWidth + ScreenUtils.dp2px(context, 90.0f);
                params.width = screenWidth;
                switch (adType) {
                    case PANGOLIN: {
                        // Pangolin grid ads override the half width and fill their cell instead.
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        int space3 = CommonUtils.dp2px(context, 3.0f);
                        int space5 = CommonUtils.dp2px(context, 5.0f);
                        cardViewAd.setRadius(space5);
                        params.setMargins(space3, space3, space3, space3);
                        if (pangolinBottomAd != null) {
                            showAd(cardViewAd, pangolinBottomAd);
                            return;
                        }
                        PangolinAdSdkManager.loadGridAd(context, new PangolinNativeLoadListener() {
                            @Override
                            public void onAdLoaded(UniAdWraper wraper) {
                                MainSubCommodityAdapter.this.pangolinBottomAd = wraper;
                            }

                            @Override
                            public void onRefresh(int duration) {
                                if (MainSubCommodityAdapter.this.handler != null) {
                                    MainSubCommodityAdapter.this.handler.sendEmptyMessageDelayed(1000, duration);
                                }
                            }

                            @Override
                            public void onAdFailed() {
                                if (MainSubCommodityAdapter.this.handler != null) {
                                    MainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                                }
                            }
                        });
                    }
                    break;
                    case TENCENT:
                        cardViewAd.setRadius(0);
                        params.setMargins(0, 0, 0, 0);
                        if (tencentBottomAd != null) {
                            TencentAdManager.showGridAd(context, cardViewAd, tencentBottomAd);
                            return;
                        }
                        TencentAdManager.loadGridAd(context, cardViewAd, new TencentNativeLoadListener() {
                            @Override
                            public void onAdLoaded(UniAdWraper wraper) {
                                MainSubCommodityAdapter.this.tencentBottomAd = wraper;
                            }

                            @Override
                            public void onAdFailed() {
                                if (MainSubCommodityAdapter.this.handler != null) {
                                    MainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                                }
                            }
                        });
                        break;
                }
            }
        } else {
            // Every other view type is a commodity cell, drawn by the base class with the
            // style-derived type.
            bindCommodityView(holder, item, holder.getItemViewType());
        }
    }

    /**
     * Binds the dislike callback so that a dislike removes the ad row, then moves the ad's view
     * into the given container.
     */
    private void showAd(ViewGroup parentView, @NonNull UniAdWraper adWraper) {
        PangolinAdSdkManager.bindDislike(adWraper, (Activity) context, new PangolinAdSdkManager.OnClickDislikeListener() {
            @Override
            public void onDislike() {
                if (MainSubCommodityAdapter.this.handler != null) {
                    MainSubCommodityAdapter.this.handler.sendEmptyMessage(1101);
                }
            }
        });
        View view = adWraper.getAdView();
        if (view != null) {
            parentView.removeAllViews();
            // A View can have only one parent, and addView throws IllegalStateException for a view
            // that already has one. A cached ad shown again in a new holder must therefore be
            // detached from its old container first. A non-ViewGroup parent leaves the view
            // unattached.
            ViewParent viewParent = view.getParent();
            if (viewParent == null) {
                parentView.addView(view);
            } else if (viewParent instanceof ViewGroup) {
                ViewGroup p = (ViewGroup) viewParent;
                p.removeAllViews();
                parentView.addView(view);
            }
        }
    }

    @Override
    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        if (viewType == SearchResultCommodityAdapter.viewTypeAd) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_tencent_ad_container, parent, false);
            return new ViewHolder(context, view);
        } else if (viewType == 999) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_sub_empty, parent, false);
            return new ViewHolder(context, view);
        } else {
            // Commodity cells inflate the base class's layout without a parent.
            View view = View.inflate(context, getLayoutId(), null);
            return new ViewHolder(context, view);
        }
    }

    /**
     * Placeholder rows always span both columns. Other rows span getSpanCount(), so 2 gives one
     * item per row and 1 gives two items per row, matching the feed or grid ad choice in
     * bindViewHolder.
     */
    public void setSpanSizeLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (MainSubCommodityAdapter.this.getItemViewType(position) == 999) {
                    return 2;
                } else {
                    return MainSubCommodityAdapter.this.getSpanCount();
                }
            }
        });
    }

    /**
     * Only the Tencent ads are resumed; Pangolin ads get no resume call here.
     */
    public void resumeAds() {
        if (tencentTopAd != null) {
            tencentTopAd.resume();
        }
        if (tencentBottomAd != null) {
            tencentBottomAd.resume();
        }
    }

    /**
     * Destroys whichever of the four cached ads exist; the fields keep their references
     * afterwards.
     */
    public void destroyAds() {
        if (pangolinBottomAd != null) {
            pangolinBottomAd.destroy();
        }
        if (pangolinTopAd != null) {
            pangolinTopAd.destroy();
        }
        if (tencentTopAd != null) {
            tencentTopAd.destroy();
        }
        if (tencentBottomAd != null) {
            tencentBottomAd.destroy();
        }

    }

    /**
     * Both messages act on position 4, the index where the fragment inserts the ad row.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000: {
                    // Rebinding position 4 lets a freshly cached Pangolin ad be shown through the
                    // cached branch.
                    notifyItemChanged(4);
                }
                break;
                case 1101: {
                    List<CommodityInfoBean> data = MainSubCommodityAdapter.this.getData();
                    // Removes nothing unless position 4 still holds an ad row, so a replaced or
                    // shorter list is left as it is.
                    if (data.size() > 4 && data.get(4).getViewType() == SearchResultCommodityAdapter.viewTypeAd) {
                        data.remove(4);
                        MainSubCommodityAdapter.this.notifyItemRemoved(4);
                    }
                }
                break;
            }
        }
    }
}
