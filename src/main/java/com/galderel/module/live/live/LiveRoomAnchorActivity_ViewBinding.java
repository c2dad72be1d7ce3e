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
import com.belrovio.widget.TimeCountDownButton2;
import com.galderel.module.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveRoomAnchorActivity_ViewBinding implements Unbinder {
    private LiveRoomAnchorActivity target;

    private View viewLiveCameraToggle;
    private View viewImMsgOpenMore;
    private View viewLiveRecordPlayback;
    private View viewLiveRoomCommodityLayout;
    private View viewRoomGoodsEdit;
    private View viewRoomGoodsAdd;
    private View viewLiveRoomOpenCommodity;
    private View viewLiveRoomShare;
    private View viewLiveRoomCommodityEmptyGotoBt;
    private View viewLiveCommodityExplainClose;
    private View viewLiveRoomClose;
    private View viewBtnMessageInput;

    @UiThread
    public LiveRoomAnchorActivity_ViewBinding(final LiveRoomAnchorActivity target, View source) {
        this.target = target;

        View view;
        target.mPusherView = Utils.findRequiredViewAsType(source, R.id.mPusherView, "field 'mPusherView'", TXCloudVideoView.class);
        view = Utils.findRequiredView(source, R.id.live_camera_toggle, "field 'live_camera_toggle' and method 'onViewClicked'");
        target.live_camera_toggle = view;
        viewLiveCameraToggle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.im_os_notice = Utils.findRequiredViewAsType(source, R.id.im_os_notice, "field 'im_os_notice'", JoinRommCustomView.class);
        target.im_msg_recyclerView = Utils.findRequiredViewAsType(source, R.id.im_msg_recyclerView, "field 'im_msg_recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.im_msg_open_more, "field 'im_msg_open_more' and method 'onViewClicked'");
        target.im_msg_open_more = Utils.castView(view, R.id.im_msg_open_more, "field 'im_msg_open_more'", TextView.class);
        viewImMsgOpenMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.layout_live_record_playback = Utils.findRequiredView(source, R.id.layout_live_record_playback, "field 'layout_live_record_playback'");
        view = Utils.findRequiredView(source, R.id.live_record_playback, "field 'live_record_playback' and method 'onViewClicked'");
        target.live_record_playback = Utils.castView(view, R.id.live_record_playback, "field 'live_record_playback'", ImageView.class);
        viewLiveRecordPlayback = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.anchor_record_time = Utils.findRequiredViewAsType(source, R.id.anchor_record_time, "field 'anchor_record_time'", TimeCountDownButton2.class);
        target.mRecordBall = Utils.findRequiredView(source, R.id.mRecordBall, "field 'mRecordBall'");
        view = Utils.findRequiredView(source, R.id.live_room_commodity_layout, "field 'commodityLayout' and method 'onViewClicked'");
        target.commodityLayout = view;
        viewLiveRoomCommodityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_goods_edit, "field 'room_goods_edit' and method 'onViewClicked'");
        target.room_goods_edit = Utils.castView(view, R.id.room_goods_edit, "field 'room_goods_edit'", TextView.class);
        viewRoomGoodsEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.room_goods_add, "field 'room_goods_add' and method 'onViewClicked'");
        target.room_goods_add = Utils.castView(view, R.id.room_goods_add, "field 'room_goods_add'", TextView.class);
        viewRoomGoodsAdd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.live_room_explain_goods_price = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_price, "field 'live_room_explain_goods_price'", TextView.class);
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
        target.commodityExplainLayout = Utils.findRequiredView(source, R.id.commodityExplainLayout, "field 'commodityExplainLayout'");
        target.commodityRecyclerView = Utils.findRequiredViewAsType(source, R.id.commodityRecyclerView, "field 'commodityRecyclerView'", RecyclerView.class);
        target.live_room_explain_goods_pic = Utils.findRequiredViewAsType(source, R.id.live_room_explain_goods_pic, "field 'live_room_explain_goods_pic'", ImageView.class);
        target.live_room_commodity_num = Utils.findRequiredViewAsType(source, R.id.live_room_commodity_num, "field 'live_room_commodity_num'", TextView.class);
        target.live_room_commodity_empty_layout = Utils.findRequiredView(source, R.id.live_room_commodity_empty_layout, "field 'live_room_commodity_empty_layout'");
        target.anchor_head_photo = Utils.findRequiredViewAsType(source, R.id.anchor_head_photo, "field 'anchor_head_photo'", ImageView.class);
        target.anchor_head_name = Utils.findRequiredViewAsType(source, R.id.anchor_head_name, "field 'anchor_head_name'", TextView.class);
        target.anchor_spectator_number = Utils.findRequiredViewAsType(source, R.id.anchor_spectator_number, "field 'anchor_spectator_number'", TextView.class);
        target.anchor_attention_layout = Utils.findRequiredView(source, R.id.anchor_attention_layout, "field 'anchor_attention_layout'");
        target.anchor_attention_layout_tv = Utils.findRequiredViewAsType(source, R.id.anchor_attention_layout_tv, "field 'anchor_attention_layout_tv'", TextView.class);
        target.live_room_loading = Utils.findRequiredView(source, R.id.live_room_loading, "field 'live_room_loading'");
        target.live_more_bt = Utils.findRequiredView(source, R.id.live_more_bt, "field 'live_more_bt'");
        view = Utils.findRequiredView(source, R.id.live_room_share, "field 'live_room_share' and method 'onViewClicked'");
        target.live_room_share = view;
        viewLiveRoomShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.live_room_commodity_empty_goto_bt, "method 'onViewClicked'");
        viewLiveRoomCommodityEmptyGotoBt = view;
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
    }

    @Override
    @CallSuper
    public void unbind() {
        LiveRoomAnchorActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPusherView = null;
        target.live_camera_toggle = null;
        target.im_os_notice = null;
        target.im_msg_recyclerView = null;
        target.im_msg_open_more = null;
        target.layout_live_record_playback = null;
        target.live_record_playback = null;
        target.anchor_record_time = null;
        target.mRecordBall = null;
        target.commodityLayout = null;
        target.room_goods_edit = null;
        target.room_goods_add = null;
        target.live_room_explain_goods_price = null;
        target.room_goods_title_num = null;
        target.live_room_open_commodity = null;
        target.commodityExplainLayout = null;
        target.commodityRecyclerView = null;
        target.live_room_explain_goods_pic = null;
        target.live_room_commodity_num = null;
        target.live_room_commodity_empty_layout = null;
        target.anchor_head_photo = null;
        target.anchor_head_name = null;
        target.anchor_spectator_number = null;
        target.anchor_attention_layout = null;
        target.anchor_attention_layout_tv = null;
        target.live_room_loading = null;
        target.live_more_bt = null;
        target.live_room_share = null;

        viewLiveCameraToggle.setOnClickListener(null);
        viewLiveCameraToggle = null;
        viewImMsgOpenMore.setOnClickListener(null);
        viewImMsgOpenMore = null;
        viewLiveRecordPlayback.setOnClickListener(null);
        viewLiveRecordPlayback = null;
        viewLiveRoomCommodityLayout.setOnClickListener(null);
        viewLiveRoomCommodityLayout = null;
        viewRoomGoodsEdit.setOnClickListener(null);
        viewRoomGoodsEdit = null;
        viewRoomGoodsAdd.setOnClickListener(null);
        viewRoomGoodsAdd = null;
        viewLiveRoomOpenCommodity.setOnClickListener(null);
        viewLiveRoomOpenCommodity = null;
        viewLiveRoomShare.setOnClickListener(null);
        viewLiveRoomShare = null;
        viewLiveRoomCommodityEmptyGotoBt.setOnClickListener(null);
        viewLiveRoomCommodityEmptyGotoBt = null;
        viewLiveCommodityExplainClose.setOnClickListener(null);
        viewLiveCommodityExplainClose = null;
        viewLiveRoomClose.setOnClickListener(null);
        viewLiveRoomClose = null;
        viewBtnMessageInput.setOnClickListener(null);
        viewBtnMessageInput = null;
    }
}
