package com.galderel.module.live.live;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.VideoPlayer.SampleCoverVideo2;
import com.galderel.module.live.R;

public class LiveVideoDetailsActivity_ViewBinding implements Unbinder {
    private LiveVideoDetailsActivity target;

    private View viewAnchorAttentionLayout;
    private View viewVideoGoodsLayout;
    private View viewLiveMoreBt;
    private View viewLiveRoomShare;
    private View viewGotoAnchorPage;
    private View viewLiveRoomClose;
    private View viewLiveRoomCommodityLayout;

    @UiThread
    public LiveVideoDetailsActivity_ViewBinding(final LiveVideoDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.anchor_head_photo = Utils.findRequiredViewAsType(source, R.id.anchor_head_photo, "field 'anchor_head_photo'", ImageView.class);
        target.anchor_head_name = Utils.findRequiredViewAsType(source, R.id.anchor_head_name, "field 'anchor_head_name'", TextView.class);
        target.anchor_spectator_number = Utils.findRequiredViewAsType(source, R.id.anchor_spectator_number, "field 'anchor_spectator_number'", TextView.class);
        view = Utils.findRequiredView(source, R.id.anchor_attention_layout, "field 'anchor_attention_layout' and method 'onViewClicked'");
        target.anchor_attention_layout = view;
        viewAnchorAttentionLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.anchor_attention_layout_icon = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_icon, "field 'anchor_attention_layout_icon'", ImageView.class);
        target.anchor_attention_layout_tv = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_tv, "field 'anchor_attention_layout_tv'", TextView.class);
        target.live_video_title = Utils.findRequiredViewAsType(source, R.id.live_video_title, "field 'live_video_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.video_goods_layout, "field 'video_goods_layout' and method 'onViewClicked'");
        target.video_goods_layout = view;
        viewVideoGoodsLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.video_goods_pic = Utils.findRequiredViewAsType(source, R.id.video_goods_pic, "field 'video_goods_pic'", ImageView.class);
        target.video_goods_title = Utils.findRequiredViewAsType(source, R.id.video_goods_title, "field 'video_goods_title'", TextView.class);
        target.video_goods_price = Utils.findRequiredViewAsType(source, R.id.video_goods_price, "field 'video_goods_price'", TextView.class);
        target.video_open_commodity = Utils.findRequiredView(source, R.id.video_open_commodity, "field 'video_open_commodity'");
        target.commodityLayout = Utils.findRequiredView(source, R.id.commodity_layout, "field 'commodityLayout'");
        view = Utils.findRequiredView(source, R.id.live_more_bt, "field 'live_more_bt' and method 'onViewClicked'");
        target.live_more_bt = view;
        viewLiveMoreBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_recycler_view, "field 'commodityRecyclerView'", RecyclerView.class);
        target.live_room_commodity_num = Utils.findRequiredViewAsType(source, R.id.live_room_commodity_num, "field 'live_room_commodity_num'", TextView.class);
        target.room_goods_title_num = Utils.findRequiredViewAsType(source, R.id.room_goods_title_num, "field 'room_goods_title_num'", TextView.class);
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", SampleCoverVideo2.class);
        view = Utils.findRequiredView(source, R.id.live_room_share, "method 'onViewClicked'");
        viewLiveRoomShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_anchor_page, "method 'onViewClicked'");
        viewGotoAnchorPage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_room_close, "method 'onViewClicked'");
        viewLiveRoomClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_room_commodity_layout, "method 'onViewClicked'");
        viewLiveRoomCommodityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveVideoDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.anchor_head_photo = null;
        target.anchor_head_name = null;
        target.anchor_spectator_number = null;
        target.anchor_attention_layout = null;
        target.anchor_attention_layout_icon = null;
        target.anchor_attention_layout_tv = null;
        target.live_video_title = null;
        target.video_goods_layout = null;
        target.video_goods_pic = null;
        target.video_goods_title = null;
        target.video_goods_price = null;
        target.video_open_commodity = null;
        target.commodityLayout = null;
        target.live_more_bt = null;
        target.commodityRecyclerView = null;
        target.live_room_commodity_num = null;
        target.room_goods_title_num = null;
        target.videoPlayer = null;

        viewAnchorAttentionLayout.setOnClickListener(null);
        viewAnchorAttentionLayout = null;
        viewVideoGoodsLayout.setOnClickListener(null);
        viewVideoGoodsLayout = null;
        viewLiveMoreBt.setOnClickListener(null);
        viewLiveMoreBt = null;
        viewLiveRoomShare.setOnClickListener(null);
        viewLiveRoomShare = null;
        viewGotoAnchorPage.setOnClickListener(null);
        viewGotoAnchorPage = null;
        viewLiveRoomClose.setOnClickListener(null);
        viewLiveRoomClose = null;
        viewLiveRoomCommodityLayout.setOnClickListener(null);
        viewLiveRoomCommodityLayout = null;
    }
}
