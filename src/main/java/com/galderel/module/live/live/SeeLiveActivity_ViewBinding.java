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

import com.belrovio.widget.JoinRommCustomView;
import com.galderel.module.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class SeeLiveActivity_ViewBinding implements Unbinder {
    private SeeLiveActivity target;

    private View viewAnchorAttentionLayout;
    private View viewLiveMoreBt;
    private View viewImMsgOpenMore;
    private View viewLiveRoomOpenCommodity;
    private View viewLiveRoomExplainGoodsLayout;
    private View viewGotoAnchorPage;
    private View viewLiveCommodityExplainClose;
    private View viewLiveRoomShare;
    private View viewLiveRoomClose;
    private View viewBtnMessageInput;
    private View viewLiveRoomCommodityLayout;
    private View viewToolbarOpenBack;
    private View viewGotoLookMoreLive;

    @UiThread
    public SeeLiveActivity_ViewBinding(final SeeLiveActivity target, View source) {
        this.target = target;

        View view;
        target.mView = Utils.findRequiredViewAsType(source, R.id.mView, "field 'mView'", TXCloudVideoView.class);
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
        target.commodityLayout = Utils.findRequiredView(source, R.id.commodity_layout, "field 'commodityLayout'");
        target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_recycle_view, "field 'commodityRecyclerView'", RecyclerView.class);
        target.live_room_loading = Utils.findRequiredView(source, R.id.live_room_loading, "field 'live_room_loading'");
        view = Utils.findRequiredView(source, R.id.live_more_bt, "field 'live_more_bt' and method 'onViewClicked'");
        target.live_more_bt = view;
        viewLiveMoreBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_msg_open_more, "field 'im_msg_open_more' and method 'onViewClicked'");
        target.im_msg_open_more = Utils.castView(view, R.id.im_msg_open_more, "field 'im_msg_open_more'", TextView.class);
        viewImMsgOpenMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.im_msg_recyclerView = Utils.findRequiredViewAsType(source, R.id.im_msg_recyclerView, "field 'im_msg_recyclerView'", RecyclerView.class);
        target.live_room_commodity_num = Utils.findRequiredViewAsType(source, R.id.live_room_commodity_num, "field 'live_room_commodity_num'", TextView.class);
        target.live_room_explain_goods_pic = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_pic, "field 'live_room_explain_goods_pic'", ImageView.class);
        target.room_goods_title_num = Utils.findRequiredViewAsType(source, R.id.room_goods_title_num, "field 'room_goods_title_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_room_open_commodity, "field 'live_room_open_commodity' and method 'onViewClicked'");
        target.live_room_open_commodity = Utils.castView(view, R.id.live_room_open_commodity, "field 'live_room_open_commodity'", ImageView.class);
        viewLiveRoomOpenCommodity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.im_os_notice = Utils.findRequiredViewAsType(source, R.id.im_os_notice, "field 'im_os_notice'", JoinRommCustomView.class);
        target.layout_live_room_live_quit = Utils.findRequiredView(source, R.id.layout_live_room_live_quit, "field 'layout_live_room_live_quit'");
        target.commodityExplainLayout = Utils.findRequiredView(source, R.id.commodity_explain_layout, "field 'commodityExplainLayout'");
        target.live_room_explain_goods_price = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_price, "field 'live_room_explain_goods_price'", TextView.class);
        view = Utils.findRequiredView(source, R.id.live_room_explain_goods_layout, "method 'onViewClicked'");
        viewLiveRoomExplainGoodsLayout = view;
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
        view = Utils.findRequiredView(source, R.id.live_commodity_explain_close, "method 'onViewClicked'");
        viewLiveCommodityExplainClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_room_share, "method 'onViewClicked'");
        viewLiveRoomShare = view;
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
        view = Utils.findRequiredView(source, R.id.btn_message_input, "method 'onViewClicked'");
        viewBtnMessageInput = view;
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
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        viewToolbarOpenBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_look_more_live, "method 'onViewClicked'");
        viewGotoLookMoreLive = view;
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
        SeeLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mView = null;
        target.anchor_head_photo = null;
        target.anchor_head_name = null;
        target.anchor_spectator_number = null;
        target.anchor_attention_layout = null;
        target.anchor_attention_layout_icon = null;
        target.anchor_attention_layout_tv = null;
        target.commodityLayout = null;
        target.commodityRecyclerView = null;
        target.live_room_loading = null;
        target.live_more_bt = null;
        target.im_msg_open_more = null;
        target.im_msg_recyclerView = null;
        target.live_room_commodity_num = null;
        target.live_room_explain_goods_pic = null;
        target.room_goods_title_num = null;
        target.live_room_open_commodity = null;
        target.im_os_notice = null;
        target.layout_live_room_live_quit = null;
        target.commodityExplainLayout = null;
        target.live_room_explain_goods_price = null;

        viewAnchorAttentionLayout.setOnClickListener(null);
        viewAnchorAttentionLayout = null;
        viewLiveMoreBt.setOnClickListener(null);
        viewLiveMoreBt = null;
        viewImMsgOpenMore.setOnClickListener(null);
        viewImMsgOpenMore = null;
        viewLiveRoomOpenCommodity.setOnClickListener(null);
        viewLiveRoomOpenCommodity = null;
        viewLiveRoomExplainGoodsLayout.setOnClickListener(null);
        viewLiveRoomExplainGoodsLayout = null;
        viewGotoAnchorPage.setOnClickListener(null);
        viewGotoAnchorPage = null;
        viewLiveCommodityExplainClose.setOnClickListener(null);
        viewLiveCommodityExplainClose = null;
        viewLiveRoomShare.setOnClickListener(null);
        viewLiveRoomShare = null;
        viewLiveRoomClose.setOnClickListener(null);
        viewLiveRoomClose = null;
        viewBtnMessageInput.setOnClickListener(null);
        viewBtnMessageInput = null;
        viewLiveRoomCommodityLayout.setOnClickListener(null);
        viewLiveRoomCommodityLayout = null;
        viewToolbarOpenBack.setOnClickListener(null);
        viewToolbarOpenBack = null;
        viewGotoLookMoreLive.setOnClickListener(null);
        viewGotoLookMoreLive = null;
    }
}
