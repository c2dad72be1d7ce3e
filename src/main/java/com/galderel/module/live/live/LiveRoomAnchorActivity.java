/*
 * Runs the broadcaster's side of a live room: it reads the room from the intent, wires up the
 * goods and chat lists, starts the camera push and loads the room's goods. Once the push has
 * started it logs into IM; on success it installs the message listener, posts a local welcome line
 * and starts the robot-viewer schedule. The viewer label always shows memberCount plus
 * virtualViewerCount, and those fields are fed by group queries and robot events. Recording start
 * and stop are linked through recording and recordTaskId, and every IM send targets groupId.
 * Leaving goes through a confirm dialog that stops recording, closes the room on the server, tears
 * down the pusher and broadcasts a live-end message.
 */
package com.galderel.module.live.live;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrovio.BaseActivity;
import com.belrovio.base.BaseImManager;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.entity.live.LiveImMsgBean;
import com.belrovio.entity.live.LiveRecordEntity;
import com.belrovio.entity.live.LiveRobotListEntity;
import com.belrovio.entity.live.LiveRoomInfoEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.live.LiveRoomGoodsListAdapter;
import com.belrovio.live.LiveRoomMsgAdapter;
import com.belrovio.manager.CbPageManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.RequestManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LiveShareUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.JoinRommCustomView;
import com.belrovio.widget.TimeCountDownButton2;
import com.google.gson.Gson;
import com.galderel.module.live.ImManager;
import com.galderel.module.live.R;
import com.galderel.module.live.R2;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePushConfig;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播端直播间
 */
public class LiveRoomAnchorActivity extends BaseActivity {

    @BindView(R2.id.mPusherView) TXCloudVideoView mPusherView;
    @BindView(R2.id.live_camera_toggle) View live_camera_toggle;
    /**
     * Created in startPush and set back to null by exitLive, so onDestroy only stops a pusher that
     * exitLive has not already stopped.
     */
    TXLivePusher livePusher;

    /**
     * Taken from the intent in initView; startPush reads its IM account and signature without a
     * null check, so a room must be passed in.
     */
    LiveRoomInfoEntity roomInfo;
    String roomNid ;
    String pushUrl = "";
    String groupId = "";
    @BindView(R2.id.im_os_notice) JoinRommCustomView im_os_notice;
    @BindView(R2.id.im_msg_recyclerView) RecyclerView im_msg_recyclerView;
    @BindView(R2.id.im_msg_open_more) TextView im_msg_open_more;

    LiveRoomMsgAdapter msgAdapter;

    /**
     * Shown once as a system line (type -1) right after IM login succeeds; it is only added to the
     * local list and never sent to the group.
     */
    private static String welcomeHtml = "<span style='color:red;'>欢迎来到直播间！提倡绿色健康直播，严禁在平台内外有诱导未成年人送礼打赏、诈骗、赌博、非法转移财产、低俗色情、吸烟酗酒等不当行为，否则平台有权利对您采取暂停收益和封禁账号等措施。如平台因此遭受损失，有权向您全额追偿。</span>";
    @BindView(R2.id.layout_live_record_playback) View layout_live_record_playback;
    @BindView(R2.id.live_record_playback) ImageView live_record_playback;//录播开关
    @BindView(R2.id.anchor_record_time) TimeCountDownButton2 anchor_record_time;//录播倒计时
    @BindView(R2.id.mRecordBall) View mRecordBall;// 带闪烁效果的小球
    /**
     * Built again on each startRecordBallAnimation call, and cancelled when recording stops.
     */
    private ObjectAnimator recordBallAnimator;

    @BindView(R2.id.live_room_commodity_layout) View commodityLayout;//商品
    /**
     * Backing list handed to goodsListAdapter; later refreshes go through adapter.setData instead
     * of replacing this field.
     */
    List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();
    LiveRoomGoodsListAdapter goodsListAdapter;

    @BindView(R2.id.room_goods_edit) TextView room_goods_edit;//编辑
    @BindView(R2.id.room_goods_add) TextView room_goods_add;//添加
    @BindView(R2.id.live_room_explain_goods_price) TextView live_room_explain_goods_price;//解释的商品价格
    @BindView(R2.id.room_goods_title_num) TextView room_goods_title_num;//商品个数
    @BindView(R2.id.live_room_open_commodity)ImageView live_room_open_commodity;

    @BindView(R2.id.commodityExplainLayout) View commodityExplainLayout;
    @BindView(R2.id.commodityRecyclerView) RecyclerView commodityRecyclerView;

    @BindView(R2.id.live_room_explain_goods_pic) ImageView live_room_explain_goods_pic;
    @BindView(R2.id.live_room_commodity_num) TextView live_room_commodity_num;
    @BindView(R2.id.live_room_commodity_empty_layout) View live_room_commodity_empty_layout;

    @BindView(R2.id.anchor_head_photo) ImageView anchor_head_photo;
    @BindView(R2.id.anchor_head_name) TextView anchor_head_name;
    @BindView(R2.id.anchor_spectator_number) TextView anchor_spectator_number;
    @BindView(R2.id.anchor_attention_layout) View anchor_attention_layout;

    @BindView(R2.id.anchor_attention_layout_tv) TextView anchor_attention_layout_tv;


    @BindView(R2.id.live_room_loading) View live_room_loading;
    @BindView(R2.id.live_more_bt) View live_more_bt;
    @BindView(R2.id.live_room_share) View live_room_share;//分享
    ///////////////////////////////////////////////////////////////////////////
    // 公共逻辑
    ///////////////////////////////////////////////////////////////////////////
    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room_anchor;
    }

    //录播相关参数
    private String recordTipText = "开启录制回放后会将您的直播视频自动提交至平台，审核通过后将在直播列表以回放的形式展示，单次录制最高不超过30分钟哦~";
    /**
     * restoreLive decides whether a LIVE_RESTORE message goes out after IM login; recording
     * decides whether the record button starts or stops a recording.
     */
    private boolean restoreLive = false, recording = false;
    /**
     * Set from the room's live_record_switch, where 1 shows the record button and any other value
     * hides it.
     */
    boolean recordSwitchOn;
    /**
     * Filled from the start-record response and sent back in stopRecord, so stopping only makes
     * sense after a start has succeeded.
     */
    private String recordTaskId = "";
    /**
     * Group member count from the IM group info; it starts at 1 until refreshMemberCount replaces
     * it with the server value.
     */
    private int memberCount = 1;
    /**
     * Kept up to date by the chat list's scroll listener; while false, new messages are counted as
     * unread instead of scrolled into view.
     */
    private boolean autoScrollToBottom = true;

    @Override
    protected void initView() {
        setStatusBar(4);
        // 保持屏幕常亮
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Registration is needed for onEventChange to receive events; onDestroy unregisters it.
        EventBusManager.getInstance().register(this);
        live_more_bt.setVisibility(View.GONE);
        // Defaults to false when the extra is missing, so a restore message is only sent when the
        // launcher asks for it.
        restoreLive = getIntent().getBooleanExtra("live_is_restore ", false);
        roomInfo = (LiveRoomInfoEntity) getIntent().getSerializableExtra("live_room_info");
        // Without room info, pushUrl and groupId stay empty and roomNid stays null.
        if (roomInfo != null) {
            pushUrl = roomInfo.getPush_url();
            groupId = roomInfo.getGroup_id();
            roomNid = roomInfo.getRoom_nid();
            recordSwitchOn = roomInfo.getLive_record_switch() == 1;
        }
        ImageLoader.loadAvatar(mContext, anchor_head_photo, UserManager.getInstance().getUserInfo().getAvatar(), R.drawable.icon_user_photo_default);
        anchor_head_name.setText(StringUtils.safeString(UserManager.getInstance().getUserInfo().getNickname()));
        // Starts the label at "0人" until the first member or robot update arrives.
        updateViewerCount(0);
        anchor_attention_layout.setVisibility(View.GONE);
        if (recordSwitchOn) {
            layout_live_record_playback.setVisibility(View.VISIBLE);//录播按钮展示与否
        } else {
            layout_live_record_playback.setVisibility(View.GONE);
        }

        LinearLayoutManager _CategorizeManager = new LinearLayoutManager(mContext);
        _CategorizeManager.setOrientation(RecyclerView.VERTICAL);
        commodityRecyclerView.setLayoutManager(_CategorizeManager);
        goodsListAdapter = new LiveRoomGoodsListAdapter(mContext, true, goodsList);
        // Explaining a product tells the group that goods changed and then reloads the list, which
        // also refreshes the explained-product panel.
        goodsListAdapter.setExplainGoodsListener(new LiveRoomGoodsListAdapter.ExplainGoodsListener() {
            @Override
            public void onExplain(int position, String goodsInfoBean) {
                //解释商品
                ImManager.sendCustomMessage(groupId, "", BaseImManager.MsgEventType.GOODS_CHANGED);
                loadGoodsList();
            }
        });
        commodityRecyclerView.setAdapter(goodsListAdapter);

        // The chat list must exist before startPush, because the IM login callback appends the
        // welcome message to it.
        initImMsgList();
        // Passes the push address from the room info, or an empty string when no room was given.
        startPush(pushUrl);
        loadGoodsList();
    }

    @Override
    protected void initData() {
        // Starts the goods area in its empty state; loadGoodsList switches it once the server
        // answers.
        live_camera_toggle.setVisibility(View.VISIBLE);
        live_room_commodity_empty_layout.setVisibility(View.VISIBLE);
        room_goods_edit.setVisibility(View.GONE);
        room_goods_add.setVisibility(View.GONE);
    }

    @OnClick({
            R2.id.live_camera_toggle, R2.id.live_record_playback, R2.id.im_msg_open_more, R2.id.room_goods_add, R2.id.live_room_commodity_empty_goto_bt,
            R2.id.room_goods_edit, R2.id.live_commodity_explain_close, R2.id.live_room_share, R2.id.live_room_close,
            R2.id.live_room_open_commodity, R2.id.btn_message_input, R2.id.live_room_commodity_layout
    })
    public void onViewClicked(View view) {
        // Dispatches every bound click by view id; ids not in the chain do nothing.
        if (view.getId() == R.id.live_camera_toggle) {
            if (livePusher != null)
                livePusher.switchCamera();
        } else if (view.getId() == R.id.live_record_playback) {//开启，结束录播
            onRecordButtonClicked();
        } else if (view.getId() == R.id.im_msg_open_more) {//查看新消息
            scrollToLatestMsg();
        } else if (view.getId() == R.id.room_goods_add || view.getId() == R.id.live_room_commodity_empty_goto_bt) {//新增快捷商品
            CbPageManager.startAddGoodsPage(mContext, 1);
        } else if (view.getId() == R.id.room_goods_edit) {//编辑
            // The button text doubles as the edit state: "编辑" enters edit mode, and any other text
            // ("完成" or "删除") runs deleteSelectedGoods.
            if (room_goods_edit.getText().equals("编辑")) {
                room_goods_edit.setText("完成");
                // The adapter reports each selection change, and the label shows "删除" while at
                // least one item is selected and "完成" while none is.
                goodsListAdapter.setEditMode(true, new LiveRoomGoodsListAdapter.OnSelectedChangeListener() {
                    @Override
                    public void onSelectedChange(List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
                        // Holds the adapter's current selection for deleteSelectedGoods to read.
                        selectedGoods = list;
                        if (list.size() == 0) {
                            room_goods_edit.setText("完成");
                        } else {
                            room_goods_edit.setText("删除");
                        }
                    }
                });
            } else {
                deleteSelectedGoods();
            }
        } else if (view.getId() == R.id.live_commodity_explain_close) {//关闭正在解释的商品
            commodityExplainLayout.setVisibility(View.GONE);
        } else if (view.getId() == R.id.live_room_share) {//分享
            LiveShareUtils.share(mContext, 1, roomNid, "", this);
        } else if (view.getId() == R.id.live_room_close) {//关闭直播间
            exitLive();
        } else if (view.getId() == R.id.live_room_open_commodity) {//弹开直播间的商品
            commodityLayout.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.btn_message_input) {
            showSendMessageDialog();
        } else if (view.getId() == R.id.live_room_commodity_layout) {
            commodityLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Handled on the main thread, so the goods reload and the dialog can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof EventBusBean) {
            String type = ((EventBusBean) event).getType();
            switch (type) {
                // Reloads the local list and also tells viewers through IM that goods changed.
                case "live_room_add_goods_success": // 添加快捷商品成功，更新数据
                    loadGoodsList();
                    ImManager.sendCustomMessage(groupId, "", BaseImManager.MsgEventType.GOODS_CHANGED);
                    break;
                // Shows a single-button dialog and closes the room page only when it is confirmed.
                case "live_video_off_line":
                    DialogManager.getInstance(mContext).showConfirmDialog("", "您的账号已在别处登录！", "", "确定", new DialogManager.OnClickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                    break;
            } //end switch
        }
    }

    private void startRecordBallAnimation() {
        // Fades the dot from fully visible to invisible and back, once per second, repeating until
        // cancelled.
        recordBallAnimator = ObjectAnimator.ofFloat(mRecordBall, "alpha", 1.0f, 0.0f, 1.0f);
        recordBallAnimator.setDuration(1000);
        recordBallAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        recordBallAnimator.start();
    }

    private void stopRecordBallAnimation() {
        if (recordBallAnimator != null) {
            recordBallAnimator.cancel();
        }
    }

    /**
     * Acts as a toggle: while recording it stops at once, otherwise it asks for confirmation
     * before starting.
     */
    private void onRecordButtonClicked() {
        if (recording) {
            stopRecord();
            return;
        }
        //弹窗提醒
        DialogManager.getInstance(mContext).showConfirmDialog("温馨提醒", recordTipText, "我再想想", "开始录制", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                //开启录播
                startRecord();
            }
        });

    }

    private void startRecord() {
        showProgressDialog();
        // A progress dialog stays up until either callback dismisses it; on error the recording
        // state is not changed.
        RequestManager.startRecord(1, "", "", new SimpleHttpCallback<LiveRecordEntity>(mContext) {
            @Override
            public void success(LiveRecordEntity recordEntity) {
                super.success(recordEntity);
                dismissProgressDialog();
                // This task id is what stopRecord later sends to end this recording.
                recordTaskId = recordEntity.getTaskId();
                recording = true;
                live_record_playback.setImageResource(R.drawable.icon_live_record_stop);
                mRecordBall.setVisibility(View.VISIBLE);
                anchor_record_time.setVisibility(View.VISIBLE);
                // The countdown starts at 1800; when it runs out, stopRecord is called
                // automatically, just as a manual stop would be.
                anchor_record_time.startCountDown(1800, "", "");
                anchor_record_time.setOnPresellFinishListener(new TimeCountDownButton2.OnTimeFinishListener() {
                    @Override
                    public void onTimeFinish() {
                        stopRecord();
                    }
                });
                startRecordBallAnimation();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void stopRecord() {
        showProgressDialog();
        // Uses the task id saved by startRecord; the recording UI is reset only when the server
        // confirms the stop.
        RequestManager.stopRecord(recordTaskId, "", "", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // Clearing this makes the next button press open the start dialog again.
                recording = false;
                live_record_playback.setImageResource(R.drawable.icon_live_record_start);
                mRecordBall.setVisibility(View.GONE);
                anchor_record_time.setVisibility(View.GONE);
                stopRecordBallAnimation();
                ToastUtils.show(mContext, "录制已结束");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    ///////////////////////////////////////////////////////////////////////////
    // 直播间商品相关
    ///////////////////////////////////////////////////////////////////////////
    List<LiveGoodsTypeListEntity.GoodsInfoBean> selectedGoods;

    /**
     * With nothing selected this only leaves edit mode, so pressing "完成" with no selection makes
     * no request.
     */
    private void deleteSelectedGoods() {
        if (selectedGoods == null || selectedGoods.size() == 0) {
            room_goods_edit.setText("编辑");
            goodsListAdapter.setEditMode(false, null);
            return;
        }
        // Sends one entry per selected product with its id and live goods type; for example, two
        // selected products give a two-element array of {goods_id, type} objects.
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < selectedGoods.size(); i++) {
            JSONObject object = new JSONObject();
            object.put("goods_id", selectedGoods.get(i).getId());
            object.put("type", selectedGoods.get(i).getLive_goods_type());
            jsonArray.add(object);
        }
        showProgressDialog();
        // On success it resets the selection and edit mode, notifies viewers and reloads; on error
        // the selection and edit mode stay as they were.
        RequestManager.liveRoomDeleteGoods(jsonArray.toJSONString(), new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(mContext, "删除成功");
                selectedGoods = null;
                room_goods_edit.setText("编辑");
                goodsListAdapter.setEditMode(false, null);
                //发送im消息
                ImManager.sendCustomMessage(groupId, "", BaseImManager.MsgEventType.GOODS_CHANGED);
                loadGoodsList();
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });

    }

    ///////////////////////////////////////////////////////////////////////////
    // 聊天相关
    ///////////////////////////////////////////////////////////////////////////

    private V2TIMSimpleMsgListener msgListener;
    /**
     * Shared with msgAdapter at construction; appendImMsg trims it from the front before adding.
     */
    List<LiveImMsgBean> imMsgList;
    /**
     * Messages that arrived while the user was scrolled up; created lazily and cleared by
     * scrollToLatestMsg.
     */
    private List<LiveImMsgBean> unreadMsgs;

    /**
     * Must run before IM login, since appendImMsg relies on imMsgList and msgAdapter being set.
     */
    private void initImMsgList() {
        imMsgList = new ArrayList<>();
        LinearLayoutManager _CategorizeManager = new LinearLayoutManager(mContext);
        _CategorizeManager.setOrientation(RecyclerView.VERTICAL);
        im_msg_recyclerView.setLayoutManager(_CategorizeManager);
        msgAdapter = new LiveRoomMsgAdapter(mContext, imMsgList);
        im_msg_recyclerView.setAdapter(msgAdapter);
        // After each scroll-state change, auto-scroll is re-enabled and the new-message badge
        // hidden only when the list rests at its last item.
        im_msg_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // isAtBottom also requires the idle state, so auto-scroll only turns back on once
                // scrolling has stopped.
                if (isAtBottom(recyclerView)) {
                    autoScrollToBottom = true;
                    im_msg_open_more.setVisibility(View.GONE);
                } else {
                    autoScrollToBottom = false;
                }
            }
        });
    }

    /**
     * Returns true only when at least one child is laid out, the last visible position equals
     * itemCount - 1, and the list is idle; for example, 20 items with position 19 visible and no
     * scrolling gives true, while an empty list gives false.
     */
    private boolean isAtBottom(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        int childCount = layoutManager.getChildCount();
        int itemCount = layoutManager.getItemCount();

        // 检查最后一个可见项的位置是否是列表中的最后一项
        boolean isAtBottom = childCount > 0 && lastVisibleItemPosition == itemCount - 1;

        // 检查 RecyclerView 是否已经停止滚动
        return isAtBottom && recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
    }

    private void showSendMessageDialog() {
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // Only opens after the login check passes; the typed text is sent to the group as
                // a CHAT custom message.
                DialogManager.getInstance(mContext).showInputDialog("说点什么吧~", 0, 0, new DialogManager.DialogEditTextClick() {
                    @Override
                    public void onConfirm(String text) {
                        //发送消息
                        ImManager.sendGroupCustomMessage2(groupId, text, BaseImManager.MsgEventType.CHAT, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int i) {

                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                //添加到本地列表
                                LiveImMsgBean item = new LiveImMsgBean();
                                // Shown locally as "我" only after the send succeeds, so a failed
                                // send leaves nothing in the list and shows a toast with the error
                                // code.
                                item.setMsg(text);
                                item.setType(0);
                                item.setNickName("我");
                                appendImMsg(item);
                            }

                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.show(mContext, "发送失败,错误码=" + i);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Fetches the room's goods and the product being explained; it is called at start and after
     * every change made here.
     */
    private void loadGoodsList() {
        RequestManager.liveRoomGoodsList(roomNid, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
            @Override
            public void success(LiveGoodsTypeListEntity entity) {
                super.success(entity);
                // A null list is handled as empty, which shows the empty layout and hides edit and
                // add.
                List<LiveGoodsTypeListEntity.GoodsInfoBean> list = entity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() == 0) {
                    live_room_commodity_empty_layout.setVisibility(View.VISIBLE);
                    //隐藏快捷添加和编辑
                    room_goods_edit.setVisibility(View.GONE);
                    room_goods_add.setVisibility(View.GONE);
                } else {
                    live_room_commodity_empty_layout.setVisibility(View.GONE);
                    //显示快捷添加，显示编辑
                    room_goods_edit.setVisibility(View.VISIBLE);
                    room_goods_add.setVisibility(View.VISIBLE);
                }
                goodsListAdapter.setData(list);
                // Both counters show the list size; for example, 3 products give "全部商品（3）" and
                // "3".
                room_goods_title_num.setText(String.format("全部商品（%s）", list.size()));
                live_room_commodity_num.setText(list.size() + "");
                // The explain panel is shown with image and price only when the server returns a
                // product being explained, and hidden otherwise.
                LiveGoodsTypeListEntity.GoodsInfoBean explainGoods = entity.getExplainGoods();//正在解释的商品
                if (explainGoods != null) {
                    commodityExplainLayout.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(mContext, live_room_explain_goods_pic, explainGoods.getImage(), R.drawable.ic_pic_default);
                    live_room_explain_goods_price.setText(String2SpannableStringUtil.formatPrice(explainGoods.getSalePrice()));
                } else {
                    commodityExplainLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * The null check covers calls that may come after the views are gone, such as late IM
     * callbacks.
     */
    private void updateViewerCount(long count) {
        if (anchor_spectator_number != null) {
            anchor_spectator_number.setText(String.format("%s人", count));
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 推流相关
    ///////////////////////////////////////////////////////////////////////////

    private void startPush(String pullUrl) {
        // Sets up the pusher with default config, beauty settings and camera preview, then starts
        // pushing to the given address.
        live_room_loading.setVisibility(View.GONE);
        TXLivePushConfig mLivePushConfig = new TXLivePushConfig();
        livePusher = new TXLivePusher(this);
        livePusher.setConfig(mLivePushConfig);
        livePusher.setBeautyFilter(0, 6, 6, 4);//设置美颜
        livePusher.startCameraPreview(mPusherView);
        // A return of -5 shows an address-check failure dialog and returns early, so no push
        // listener is set and no IM login happens.
        int error = livePusher.startPusher(pullUrl);
        if (error == -5) {
            DialogManager.getInstance(mContext).showConfirmDialog("", "直播地址校验失败！", "", "确认", new DialogManager.OnClickListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    finish();
                }
            });
            return;
        }
        // Push events -1307 and -1313 show a "cannot connect" dialog that closes the page when
        // confirmed; all other codes are only logged.
        livePusher.setPushListener(new ITXLivePushListener() {
            @Override
            public void onPushEvent(int code, Bundle bundle) {
                Log.e("kkssss", code + "---直播");
                // 推流失败，提示失败并关闭
                if (code == -1307 || code == -1313) {
                    DialogManager.getInstance(mContext).showConfirmDialog("", "无法连接到直播间！", "", "确认", new DialogManager.OnClickListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });

        //im登录
        String account_id = this.roomInfo.getAccount_id();
        // IM login uses the account id and signature from the room info; everything else in chat
        // and robots waits for its success.
        String gen_sig = this.roomInfo.getGen_sig();
        V2TIMManager.getInstance().login(account_id, gen_sig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                initImListeners();
                //发送欢迎
                LiveImMsgBean item = new LiveImMsgBean();
                item.setMsg(welcomeHtml);
                item.setType(-1);
                item.setNickName("系统");
                appendImMsg(item);
                // Viewers are told about a restored live only after login, since sending needs a
                // logged-in IM session.
                if (restoreLive) {//恢复直播时发送恢复的im消息
                    ImManager.sendCustomMessage(groupId, "", BaseImManager.MsgEventType.LIVE_RESTORE);
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.e("kkks", "login failed. code: " + code + " errmsg: " + desc);
            }
        });
    }

    /**
     * Reached only after a successful IM login; it installs the listener, logs group info and
     * starts the robot schedule.
     */
    private void initImListeners() {
        msgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
            }


            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                // The custom payload is read as JSON into a LiveImMsgBean, and a null result ends
                // the handling.
                String string = new String(customData);
                LiveImMsgBean item = new Gson().fromJson(string, LiveImMsgBean.class);
                if (item == null) {
                    return;
                }
                // CHAT lines are added as they are, ENTER_ROOM shows a floating notice, and
                // LEAVE_ROOM adds a line with only type and nickname; the last two also refresh
                // the member count, and other types are ignored.
                int msgType = item.getType();
                if (msgType == BaseImManager.MsgEventType.CHAT) {
                    appendImMsg(item);
                } else if (msgType == BaseImManager.MsgEventType.ENTER_ROOM) {
                    im_os_notice.showNotice(item.getNickName() + " 进入直播间");
                    refreshMemberCount();
                } else if (msgType == BaseImManager.MsgEventType.LEAVE_ROOM) {
                    LiveImMsgBean item2 = new LiveImMsgBean();
                    item2.setType(msgType);
                    item2.setNickName(item.getNickName());
                    appendImMsg(item2);
                    refreshMemberCount();
                }
            }
        };
        // Kept in msgListener so exitLive can remove the same instance.
        V2TIMManager.getInstance().addSimpleMsgListener(msgListener);
        List<String> groupIds = new ArrayList<>();
        groupIds.add(this.groupId);
        // This first group query only logs type, add option and member count; the displayed count
        // comes from refreshMemberCount.
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                V2TIMGroupInfo groupInfo = v2TIMGroupInfoResults.get(0).getGroupInfo();
                Log.e("kksss", "type-" + groupInfo.getGroupType() + ",," + groupInfo.getGroupAddOpt() + ",," + groupInfo.getMemberCount());
            }

            @Override
            public void onError(int i, String s) {

            }
        });
        // Robot scheduling starts only after IM is ready, since each robot event is sent to the
        // group.
        loadRobotList();
    }

    /**
     * Reads the group's member count from the first result and shows it added to the robot count;
     * on error the label keeps its old value.
     */
    private void refreshMemberCount() {
        List<String> groupIds = new ArrayList<>();
        groupIds.add(this.groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIds, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                memberCount = v2TIMGroupInfoResults.get(0).getGroupInfo().getMemberCount();
                // For example, 5 members and 12 robot viewers show "17人".
                updateViewerCount(memberCount + virtualViewerCount);
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the pusher here too for the case where the page closes without going through
        // exitLive.
        super.onDestroy();
        if (livePusher != null) {
            livePusher.stopCameraPreview(true);
            livePusher.stopPusher();
        }
        ImManager.logoutIM();
        EventBusManager.getInstance().unregister(this);
        // Removes pending robot events and nulls the handler so no delayed task runs after the
        // page is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    /**
     * Only acts after confirmation; back press and the close button both come here.
     */
    protected void exitLive() {
        DialogManager.getInstance(mContext).showConfirmDialog("", "确定要退出直播吗", "取消", "确认", new DialogManager.OnClickListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                // A running recording is stopped first, but finish() follows at once without
                // waiting for the stop request to answer.
                if (recording) {//结束录播
                    stopRecord();
                }
                // The close request is fire-and-forget; its result does not change anything on
                // this page.
                closeLiveRoom();
                if (msgListener != null) {
                    V2TIMManager.getInstance().removeSimpleMsgListener(msgListener);
                }
                // Stops preview and push, then nulls livePusher so onDestroy does not stop it a
                // second time.
                livePusher.stopCameraPreview(true);
                livePusher.stopPusher();
                livePusher = null;
                //发送下播消息
                ImManager.sendCustomMessage(groupId, "", BaseImManager.MsgEventType.LIVE_END);
                // The LIVE_END message is sent just before the page finishes.
                finish();
            }
        });
    }

    private void closeLiveRoom() {
        RequestManager.liveCloseLive(new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // With the goods panel open, back only closes the panel; otherwise it asks whether to
        // leave the live.
        if (commodityLayout.getVisibility() == View.VISIBLE) {
            commodityLayout.setVisibility(View.GONE);
            return;
        }
        exitLive();
    }

    /**
     * Scrolls the chat to its end and clears the unread list; the badge itself is hidden by the
     * scroll listener once the list is idle at the bottom.
     */
    private void scrollToLatestMsg() {
        if (msgAdapter != null) {
            msgAdapter.scrollToBottom(im_msg_recyclerView);
        }
        if (unreadMsgs != null) {
            unreadMsgs.clear();
        }
    }

    /**
     * Posts the work to the UI thread because IM callbacks and robot tasks call it from their own
     * callbacks.
     */
    private void appendImMsg(LiveImMsgBean item) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Drops the oldest entries down to 50 before adding; for example, with 51 entries
                // one is removed from index 0, and then the new message is added.
                if (imMsgList.size() > 50) {
                    //只保留最近50条数据
                    int removeCount = 50;
                    while (imMsgList.size() > removeCount) {
                        imMsgList.remove(0);
                    }
                }
                msgAdapter.addMsg(item);
                // While the user is at the bottom the list follows new messages; otherwise the
                // message is counted and the badge shows the unread total.
                if (autoScrollToBottom) {
                    scrollToLatestMsg();
                } else {
                    if (unreadMsgs == null) {
                        unreadMsgs = new ArrayList<>();
                    }
                    unreadMsgs.add(item);
                    if (unreadMsgs.size() > 0) {
                        im_msg_open_more.setVisibility(View.VISIBLE);
                        im_msg_open_more.setText(String.format("有%s条新消息", unreadMsgs.size()));
                    }
                }
            }
        });

    }

    /**
     * Created on first robot-list success and reused by scheduleRobotEvent; onDestroy clears and
     * nulls it.
     */
    private Handler handler;
    /**
     * Robot viewer count: reset from current_total on each list load, then moved up or down by
     * each scheduled robot event.
     */
    int virtualViewerCount = 0;

    /**
     * Loads timed robot enter or leave events and schedules only those still in the future; the
     * last item's event reloads the list, forming a repeating cycle.
     */
    private void loadRobotList() {
        RequestManager.liveGetRobotList(roomNid, new SimpleHttpCallback<LiveRobotListEntity>(mContext) {
            @Override
            public void success(LiveRobotListEntity entity) {
                super.success(entity);
                List<LiveRobotListEntity.LiveRobotInfo> list = entity.getList();
                // Overwrites the running robot count with the server total each time the list is
                // loaded.
                virtualViewerCount = entity.getCurrent_total();
                if (handler == null) {
                    handler = new Handler();
                }
                if (list == null) {
                    list = new ArrayList<>();
                }
                for (int i = 0; i < list.size(); i++) {
                    long exec_time = list.get(i).getExec_time();
                    String name = list.get(i).getName();
                    int type = list.get(i).getType();
                    // exec_time is multiplied by 1000 and compared with the current time in
                    // milliseconds; for example, an exec_time 5 seconds ahead gives a delay of
                    // 5000 ms.
                    long delay = exec_time * 1000 - System.currentTimeMillis();
                    //是否是最后一个
                    boolean isLast = i == list.size() - 1;
                    // Past events are skipped, so if the last item is already past, its reload is
                    // never scheduled and the cycle stops.
                    if (delay > 0) {
                        // 使用Handler来安排顺序执行的任务
                        scheduleRobotEvent(type, name, isLast, delay);
                    }
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Posts one robot event to run after the delay; it relies on handler having been created in
     * loadRobotList.
     */
    private synchronized void scheduleRobotEvent(int type, String name, boolean isLast, long delay) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Type 1 counts as an entry and adds one robot viewer; any other type counts as a
                // leave and removes one.
                if (type == 1) {
                    virtualViewerCount++;
                } else {
                    virtualViewerCount--;
                }
                // Broadcasts the robot event with the updated robot count, so viewers' counts
                // follow the anchor's.
                ImManager.sendRobotMessage(groupId, name, type, virtualViewerCount);
                if (type == 1) {
                    im_os_notice.showNotice(name + " 进入直播间");
                } else {
                    LiveImMsgBean item2 = new LiveImMsgBean();
                    item2.setType(BaseImManager.MsgEventType.LEAVE_ROOM);
                    item2.setNickName(name);
                    appendImMsg(item2);
                }
                // Uses the latest real member count plus the robot count; for example, 3 members
                // and 9 robots after an entry show "12人".
                int count = memberCount + virtualViewerCount;
                updateViewerCount(count);
                // Only the last event of a batch starts the next load, so batches run one after
                // another.
                if (isLast) {
                    loadRobotList();
                }
            }
        }, delay);
    }
}
