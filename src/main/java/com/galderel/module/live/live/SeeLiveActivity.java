/*
 * Plays a live-stream room for a viewer and connects it to a group chat, a goods panel and a
 * follow button. initView reads the room id and anchor data from the intent, then watchLive
 * fetches the room, starts RTMP playback and chains IM account creation, login, group join and
 * listener registration. Incoming custom group messages drive the chat list, entry notices, the
 * explained-goods card, the end-of-live overlay, player restarts and the spectator count. That
 * count is always shown as the group member count plus a robot count. quitLive and onDestroy undo
 * the group membership, listener, IM login and player.
 */
package com.galderel.module.live.live;

import android.os.Bundle;
import android.text.TextUtils;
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

import com.belrovio.BaseActivity;
import com.belrovio.base.BaseImManager;
import com.belrovio.base.BasePopWindowManager;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.live.LiveAnchorInfoEntity;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.entity.live.LiveImMsgBean;
import com.belrovio.entity.live.LiveListEntity;
import com.belrovio.entity.live.LiveRobotListEntity;
import com.belrovio.entity.live.LiveRoomInfoEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.live.LiveRoomGoodsListAdapter;
import com.belrovio.live.LiveRoomMsgAdapter;
import com.belrovio.manager.CbPageManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.LiveReportUtils;
import com.belrovio.util.LiveShareUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.JoinRommCustomView;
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
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.List;

public class SeeLiveActivity extends BaseActivity {
    @BindView(R2.id.mView)
    TXCloudVideoView mView;
    @BindView(R2.id.anchor_head_photo)
    ImageView anchor_head_photo;
    @BindView(R2.id.anchor_head_name)
    TextView anchor_head_name;
    @BindView(R2.id.anchor_spectator_number)
    TextView anchor_spectator_number;
    @BindView(R2.id.anchor_attention_layout)
    View anchor_attention_layout;
    @BindView(R2.id.anchor_attention_layout_icon)
    ImageView anchor_attention_layout_icon;
    @BindView(R2.id.anchor_attention_layout_tv)
    TextView anchor_attention_layout_tv;
    @BindView(R2.id.commodity_layout)
    View commodityLayout;
    @BindView(R2.id.commodity_recycle_view)
    RecyclerView commodityRecyclerView;
    @BindView(R2.id.live_room_loading)
    View live_room_loading;
    @BindView(R2.id.live_more_bt)
    View live_more_bt;
    @BindView(R2.id.im_msg_open_more)
    TextView im_msg_open_more;
    @BindView(R2.id.im_msg_recyclerView)
    RecyclerView im_msg_recyclerView;
    @BindView(R2.id.live_room_commodity_num)
    TextView live_room_commodity_num;
    @BindView(R2.id.live_room_explain_goods_pic)
    ImageView live_room_explain_goods_pic;
    @BindView(R2.id.room_goods_title_num)
    TextView room_goods_title_num;
    @BindView(R2.id.live_room_open_commodity)
    ImageView live_room_open_commodity;
    @BindView(R2.id.im_os_notice)
    JoinRommCustomView im_os_notice;
    @BindView(R2.id.layout_live_room_live_quit)
    View layout_live_room_live_quit;
    @BindView(R2.id.commodity_explain_layout)
    View commodityExplainLayout;
    @BindView(R2.id.live_room_explain_goods_price)
    TextView live_room_explain_goods_price;
    /**
     * Created on first need while the chat list is scrolled away from the bottom; its size feeds
     * the new-message counter, and scrollToLatest empties it.
     */
    private List<LiveImMsgBean> pendingMsgList; // 存储未显示的消息
    /**
     * Holds the last value read by refreshMemberCount; it starts at 1, so a robot count that
     * arrives first still shows at least one viewer, e.g. 1 plus 30 robots shows 31.
     */
    private int memberCount = 1;         // 直播间真实人数

    LiveRoomGoodsListAdapter goodsAdapter;
    LiveRoomMsgAdapter msgAdapter;
    List<LiveImMsgBean> imMsgList;
    /**
     * Changed only when the chat list's scroll state changes; addImMsg reads it to choose between
     * auto-scrolling and queueing. Starting true lets early messages scroll into view.
     */
    private boolean isAtBottom = true; // 标记是否在底部


    /**
     * groupId and playUrl come from the room info fetched in watchLive; the anchor fields come
     * from the intent extra and stay null when that extra is absent.
     */
    String liveRoomId, groupId, anchorNickname, anchorUserId, playUrl;
    /**
     * Becomes the first chat entry after the group join; it stays empty when the room info carries
     * no bulletin.
     */
    String bulletin = "";
    List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();
    /**
     * The goods-card click opens details only while this is non-empty; loadGoodsList sets it when
     * it shows a card.
     */
    String explainGoodsId = "";
    LiveGoodsTypeListEntity.GoodsInfoBean explainGoods;
    TXLivePlayer livePlayer;
    /**
     * Set by the playback-start event; a later disconnect event then gets a toast instead of the
     * cannot-connect dialog.
     */
    boolean hasPlayed;//已经播放过了
    V2TIMSimpleMsgListener imListener;
    boolean isFollowed = false;
    /**
     * Set by the live-end message or by confirming the cannot-connect dialog; exitRoom then posts
     * an event asking the room list to reload.
     */
    boolean needRefresh; //需要刷新
    /**
     * Filled from the robot list or from robot messages, and always added to memberCount before
     * display.
     */
    int robotNumber;
    LiveListEntity.LiveInfoBean liveInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room_anchor;
    }

    @Override
    protected void initView() {
        // Runs the start-up chain: intent extras, both lists, then playback and the anchor info
        // request. anchorUserId must be read first, because the goods adapter and loadAnchorInfo
        // both use it.
        setStatusBar(4);
        // Keeps the display from dimming while the stream plays.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        );
        liveRoomId = getIntent().getStringExtra("live_room_id");
        liveInfo = (LiveListEntity.LiveInfoBean) getIntent().getSerializableExtra("live_room_info");
        if (liveInfo != null) {
            anchorNickname = StringUtils.safeString(liveInfo.getAnchor_nickname());
            ImageLoader.loadAvatar(mContext, anchor_head_photo, liveInfo.getAnchor_avatar(), R.drawable.icon_user_photo_default);
            anchor_head_name.setText(anchorNickname);
            // The online count from the list entry stays on screen until the group member and
            // robot counts replace it.
            anchor_spectator_number.setText(StringUtils.safeString(liveInfo.getRoom_online_count() + ""));
            // The follow button stays hidden until loadAnchorInfo learns the real follow state, so
            // it never shows a wrong label.
            anchor_attention_layout.setVisibility(View.GONE);
            anchorUserId = StringUtils.safeString(liveInfo.getAnchor_user_id());
        }
        //商品列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commodityRecyclerView.setLayoutManager(linearLayoutManager);
        goodsAdapter = new LiveRoomGoodsListAdapter(mContext, false, goodsList);
        goodsAdapter.setAnchorId(anchorUserId);
        commodityRecyclerView.setAdapter(goodsAdapter);

        // The message list must exist before watchLive, because the IM chain it starts ends in
        // addImMsg.
        initMsgList();

        watchLive();

        loadAnchorInfo();
    }

    @Override
    protected void initData() {

    }

    /**
     * The player is created and bound to the video view before the request, so startPlay can run
     * as soon as the room info arrives. The progress dialog covers the wait and is dismissed on
     * error or on the playback-start event.
     */
    private void watchLive() {
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        livePlayer = new TXLivePlayer(mContext);
        livePlayer.setConfig(mPlayConfig);
        livePlayer.setPlayerView(mView);

        showProgressDialog();

        RequestManager.liveWatchLive(liveRoomId, new SimpleHttpCallback<LiveRoomInfoEntity>(mContext) {
            @Override
            public void success(LiveRoomInfoEntity entity) {
                handleRoomInfo(entity);
            }

            // Order matters: bulletin is stored before loadImAccount so the join step can post it,
            // and groupId is set before the IM chain that joins and messages that group. The goods
            // list loads alongside the IM login.
            public void handleRoomInfo(LiveRoomInfoEntity liveRoomInfoEntity) {
                super.success(liveRoomInfoEntity);
                if (!TextUtils.isEmpty(liveRoomInfoEntity.getLive_bulletin())) {
                    bulletin = liveRoomInfoEntity.getLive_bulletin();
                }
                LiveRoomInfoEntity.playUrlInfo playUrlInfo = liveRoomInfoEntity.getPlay_urls();
                // Only the RTMP address is used; it is kept in playUrl so an anchor-back message
                // can restart the same stream.
                playUrl = playUrlInfo.getRtmp();
                startPlay(playUrl);

                groupId = liveRoomInfoEntity.getGroup_id();

                loadImAccount();

                loadGoodsList();
            }

            @Override
            public void error(int code, String msg) {
                // On failure the message is shown and the loader dropped; none of the later steps
                // start, so no IM login, goods list or robot count follows.
                super.error(code, msg);
                ToastUtils.show(SeeLiveActivity.this.mContext, msg);
                dismissProgressDialog();
            }
        });

    }

    /**
     * Fetches whether the viewer already follows the anchor; success passes the flag to
     * updateFollowState, and on failure the button stays hidden.
     */
    private void loadAnchorInfo() {
        RequestManager.getAnchorInfo(anchorUserId, new SimpleHttpCallback<LiveAnchorInfoEntity>(mContext) {
            @Override
            public void success(LiveAnchorInfoEntity entity) {
                handleAnchorInfo(entity);
            }

            public void handleAnchorInfo(LiveAnchorInfoEntity liveAnchorInfoEntity) {
                super.success(liveAnchorInfoEntity);
                updateFollowState(liveAnchorInfoEntity.isIs_follow());

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * Gets an IM account id and signature from the server and hands them to loginIm; nothing
     * follows on failure, so chat and live counts stay inactive.
     */
    private void loadImAccount() {
        RequestManager.createImAccount(new SimpleHttpCallback<LiveRoomInfoEntity>(mContext) {
            @Override
            public void success(LiveRoomInfoEntity entity) {
                handleImAccount(entity);
            }

            public void handleImAccount(LiveRoomInfoEntity liveRoomInfoEntity) {
                super.success(liveRoomInfoEntity);
                String accountId = liveRoomInfoEntity.getAccount_id();
                String gen_sig = liveRoomInfoEntity.getGen_sig();
                loginIm(accountId, gen_sig);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }
        });
    }

    /**
     * After a successful login it joins the room group and registers the message listener; the
     * listener is added right away, without waiting for the join to finish.
     */
    private void loginIm(String accountId, String gen_sig) {
        V2TIMManager.getInstance().login(accountId, gen_sig, new V2TIMCallback() {

            @Override
            public void onError(int code, String desc) {
                Log.e("", "login failed. code: " + code + " errmsg: " + desc);
            }

            @Override
            public void onSuccess() {
                Log.e("", "login succ");
                // Only a successful join is handled: the bulletin becomes the first chat entry,
                // ENTER_ROOM is broadcast, and the real member count is fetched.
                ImManager.joinGroup2(groupId, new ImManager.JoinGroupListener() {
                    @Override
                    public void onJoinSuccess() {
                        //添加直播公告消息
                        LiveImMsgBean msgBean = new LiveImMsgBean();
                        msgBean.setMsg(bulletin);
                        msgBean.setType(-1);
                        msgBean.setNickName("");
                        addImMsg(msgBean);

                        //向群组广播进入直播间的消息
                        ImManager.sendCustomMessage(groupId, "", BaseImManager.MsgEventType.ENTER_ROOM);
                        //获取真实直播间人数
                        refreshMemberCount();
                    }
                });
                //接收IM消息
                initImListener();
            }
        });

    }

    /**
     * Decodes each custom group message as JSON into LiveImMsgBean and switches on its type; plain
     * group text messages are left unhandled. The robot list is requested once here, after login,
     * so robotNumber has a starting value.
     */
    private void initImListener() {
        imListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);

            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                // The bytes are decoded with the platform default charset before Gson parses them;
                // Gson yields null for empty input, which is dropped below.
                String str = new String(customData);
                LiveImMsgBean msgBean = new Gson().fromJson(str, LiveImMsgBean.class);
                if (null == msgBean) {
                    return;
                }

                int type = msgBean.getType();
                // Types other than those listed in this chain are ignored.
                if (type == BaseImManager.MsgEventType.CHAT) {
                    //普通聊天消息
                    addImMsg(msgBean);
                } else if (type == BaseImManager.MsgEventType.ENTER_ROOM) {
                    //房间进入广播
                    im_os_notice.showNotice(msgBean.getNickName() + "");
                    //获取直播间人数
                    refreshMemberCount();
                } else if (type == BaseImManager.MsgEventType.GOODS_EXPLAIN) {
                    //商品讲解
                    loadGoodsList();
                } else if (type == BaseImManager.MsgEventType.LIVE_END) {
                    //直播结束
                    needRefresh = true;
                    // The quit overlay is shown, and needRefresh makes the exit path ask the room
                    // list to reload.
                    layout_live_room_live_quit.setVisibility(View.VISIBLE);
                } else if (type == BaseImManager.MsgEventType.QUIT_ROOM) {
                    //观众退出
                    refreshMemberCount();
                } else if (type == BaseImManager.MsgEventType.ANCHOR_BACK) {
                    //主播回来
                    TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
                    // The old player is stopped and replaced by a new one on the same view before
                    // the stored playUrl is played again; this relies on watchLive having set
                    // playUrl.
                    livePlayer.stopPlay(true);
                    livePlayer = new TXLivePlayer(mContext);
                    livePlayer.setConfig(mPlayConfig);
                    livePlayer.setPlayerView(mView);
                    startPlay(playUrl);
                } else if (type == BaseImManager.MsgEventType.ROBOT_JOIN || type == BaseImManager.MsgEventType.ROBOT_CHANGE) {
                    //机器人人数变化 需要计算直播间人数
                    if (type == BaseImManager.MsgEventType.ROBOT_JOIN)
                        im_os_notice.showNotice(StringUtils.safeString(msgBean.getNickName()) + "");
                    // The robot count in the message replaces the stored one and is added to the
                    // latest member count, e.g. 12 members and 30 robots show 42.
                    robotNumber = msgBean.getRobotNumber();
                    int totalNumber = memberCount + robotNumber;
                    Log.e("", memberCount + "===" + msgBean.getRobotNumber() + "--" + msgBean.getNickName());
                    setSpectatorNumber(totalNumber);
                }

            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(imListener);

        //获取直播间机器人列表
        loadRobotList();
    }


    /**
     * @param count 观看人数
     */
    private void setSpectatorNumber(long count) {
        // Formats the count with the '人' suffix; the null check skips the update when the view
        // field is null.
        if (anchor_spectator_number != null)
            anchor_spectator_number.setText(String.format("%s人", count));
    }

    /**
     * 更新群成员人数
     */
    private void refreshMemberCount() {
        // Requests info for the single room group and reads the first result's member count.
        // Storing it in memberCount lets later robot updates add to it; errors are ignored, so the
        // previous count stays on screen.
        List<String> groupIdList = new ArrayList<>();
        groupIdList.add(groupId);
        V2TIMManager.getGroupManager().getGroupsInfo(groupIdList, new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                handleGroupInfo(v2TIMGroupInfoResults);
            }

            public void handleGroupInfo(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoResults.get(0);
                V2TIMGroupInfo groupInfo = v2TIMGroupInfoResult.getGroupInfo();
                memberCount = groupInfo.getMemberCount();
                setSpectatorNumber(memberCount + robotNumber);
            }


            @Override
            public void onError(int i, String s) {

            }
        });
    }

    private void startPlay(String playUrl) {
        // Starts RTMP live playback, then attaches the listener that drives the loading UI on the
        // current player.
        livePlayer.startPlay(playUrl, TXLivePlayer.PLAYER_TYPE_LIVE_RTMP);
        livePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int i, Bundle bundle) {
                Log.e("", "event===" + i);
                if (i == -2301) {//网络断连
                    // A drop after playback began shows a toast and the loader; a failure before
                    // any playback offers a dialog whose confirm leaves the room and requests a
                    // list refresh.
                    if (hasPlayed) {
                        ToastUtils.show(mContext, "主播可能掉线了~");
                        showProgressDialog();
                    } else {
                        DialogManager.getInstance(mContext).showConfirmDialog("", "无法连接到直播间！", "", "", new DialogManager.OnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                needRefresh = true;
                                exitRoom();
                            }
                        });
                    }
                } else if (i == 2007) {
                    //视频加载中

                    showProgressDialog();

                } else if (i == 2004) {//播放开始
                    // On playback start the loading cover goes, the more-button appears, and
                    // hasPlayed switches later disconnects to the toast path.
                    live_room_loading.setVisibility(View.GONE);
                    live_more_bt.setVisibility(View.VISIBLE);
                    hasPlayed = true;
                    dismissProgressDialog();
                }
            }

            @Override
            public void onNetStatus(Bundle bundle) {
            }
        });
    }

    @OnClick({
            R2.id.live_more_bt, R2.id.im_msg_open_more, R2.id.live_room_explain_goods_layout,
            R2.id.goto_anchor_page, R2.id.anchor_attention_layout, R2.id.live_commodity_explain_close,
            R2.id.live_room_share, R2.id.live_room_close, R2.id.live_room_open_commodity, R2.id.btn_message_input,
            R2.id.live_room_commodity_layout, R2.id.toolbar_open_back, R2.id.goto_look_more_live
    })
    public void onViewClicked(View view) {
        // Dispatches by view id; the close button, toolbar back and more-live link all go through
        // quitLive, so each leaves the group before finishing.
        int id = view.getId();
        if (id == R.id.live_more_bt) {
            BasePopWindowManager.getInstance(mContext).showMorePop(live_more_bt, new BasePopWindowManager.ChatPopOnClickListener() {
                @Override
                public void onReportClick() {
                    // The report carries this screen's room and anchor ids.
                    LiveReportUtils.report(mContext, true, liveRoomId, anchorUserId);
                }
            });

        } else if (id == R.id.im_msg_open_more) {
            //展开更多
            scrollToLatest();

        } else if (id == R.id.live_room_explain_goods_layout) {
            //进入商品详情
            if (!TextUtils.isEmpty(explainGoodsId))
                CbPageManager.openLiveGoodsDetail(mContext, anchorUserId, explainGoodsId, 2, explainGoods.getLive_goods_type(), explainGoods);

        } else if (id == R.id.goto_anchor_page) {
            //进入主播主页
            CbPageManager.openAnchorPage(anchorUserId, anchorNickname);

        } else if (id == R.id.anchor_attention_layout) {
            //关注or取关
            toggleFollow();

        } else if (id == R.id.live_commodity_explain_close) {
            //关闭讲解商品
            commodityExplainLayout.setVisibility(View.GONE);

        } else if (id == R.id.live_room_share) {
            //分享直播间
            LiveShareUtils.share(mContext, 1, liveRoomId, "", this);

        } else if (id == R.id.live_room_close) {
            //关闭直播间
            quitLive();

        } else if (id == R.id.live_room_open_commodity) {
            //打开商品列表
            commodityLayout.setVisibility(View.VISIBLE);
        } else if (id == R.id.btn_message_input) {
            //打开弹幕输入框
            showInputDialog();

        } else if (id == R.id.live_room_commodity_layout) {
            //关闭商品列表
            commodityLayout.setVisibility(View.GONE);

        } else if (id == R.id.toolbar_open_back || id == R.id.goto_look_more_live) {
            //返回上一层
            quitLive();

        }
    }


    /**
     * 取关
     */
    private void unfollow() {
        // Flips the local state only after the server confirms; on error the flag and label are
        // left as they were.
        showProgressDialog();
        RequestManager.liveUnFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                dismissProgressDialog();
                ToastUtils.show(SeeLiveActivity.this.mContext, "已取消关注");
                updateFollowState(false);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 取关or关注
     */
    private void toggleFollow() {
        // Chooses the request from isFollowed, which holds the last confirmed state, so after a
        // failed request the next tap sends the same request again.
        if (isFollowed) {
            //取关
            unfollow();
        } else {
            //关注
            showProgressDialog();
            RequestManager.liveFollow(anchorUserId, new SimpleHttpCallback<BaseEntity>(mContext) {
                @Override
                public void success(BaseEntity baseEntity) {
                    super.success(baseEntity);
                    dismissProgressDialog();
                    ToastUtils.show(SeeLiveActivity.this.mContext, "已关注");
                    updateFollowState(true);
                }

                @Override
                public void error(int code, String msg) {
                    super.error(code, msg);
                    dismissProgressDialog();
                }
            });
        }
    }

    private void updateFollowState(boolean isFollow) {
        // Keeps isFollowed, the label and the icon in step, and reveals the follow button that
        // initView hid.
        isFollowed = isFollow;
        anchor_attention_layout_tv.setText(isFollow ? "取消关注" : "关注");
        anchor_attention_layout_icon.setImageResource(isFollow ? R.drawable.icon_live_attentioned : R.drawable.icon_live_attention);
        anchor_attention_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open goods panel; only a press with the panel hidden quits the
        // room.
        if (commodityLayout.getVisibility() == View.VISIBLE) {
            //关闭商品列表
            commodityLayout.setVisibility(View.GONE);
        } else {
            quitLive();
        }
    }

    /**
     * 退出直播间
     */
    private void quitLive() {
        // Broadcasts QUIT_ROOM so other viewers, whose listener handles that type, refresh their
        // counts; then it leaves the group and removes the listener before finishing through
        // exitRoom.
        ImManager.sendCustomMessage(groupId, "", BaseImManager.MsgEventType.QUIT_ROOM);
        ImManager.quitGroup2(groupId, new ImManager.QuitGroupListener() {
            @Override
            public void onQuitSuccess() {

            }
        });
        if (null != imListener) V2TIMManager.getInstance().removeSimpleMsgListener(imListener);
        exitRoom();
    }

    private void exitRoom() {
        // The refresh event is posted only when needRefresh was set by the live-end message or the
        // connect-failure dialog.
        if (needRefresh) {
            EventBusManager.getInstance().post(new EventBusBean("live_room_list_need_refresh"));
        }
        finish();
    }


    /**
     * The adapter is built on imMsgList, and the scroll listener keeps isAtBottom current;
     * reaching the bottom also hides the new-message counter.
     */
    private void initMsgList() {
        imMsgList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        im_msg_recyclerView.setLayoutManager(linearLayoutManager);
        msgAdapter = new LiveRoomMsgAdapter(mContext, imMsgList);
        im_msg_recyclerView.setAdapter(msgAdapter);

        // 监听滚动事件，判断是否在底部
        im_msg_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (isListAtBottom(recyclerView)) {
                    isAtBottom = true;
                    im_msg_open_more.setVisibility(View.GONE);
                } else {
                    isAtBottom = false;
                    //不在底部时,当有新消息到来时 展示数字提示
                }
            }
        });


    }

    // 检查 RecyclerView 是否滚动到底部
    private boolean isListAtBottom(RecyclerView list) {
        // True only when at least one row is laid out, the last visible row is the final item and
        // scrolling has stopped; e.g. with 20 items and last visible index 19 it is true when idle
        // but false during a fling that ends there.
        LinearLayoutManager layoutManager = (LinearLayoutManager) list.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        int itemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int scrollState = list.getScrollState();

        return itemCount > 0 && lastVisiblePosition == totalItemCount - 1 && scrollState == RecyclerView.SCROLL_STATE_IDLE;
    }


    /**
     * 显示弹幕输入框
     */
    private void showInputDialog() {
        // Requires login first; the confirmed text is sent as a CHAT custom message to the room
        // group and, only after the send succeeds, added locally under the nickname '我'. A failed
        // send shows the error code.
        LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                //显示弹幕框
                DialogManager.getInstance(mContext).showInputDialog("", 0L, 0L, new DialogManager.DialogEditTextClick() {
                    @Override
                    public void onConfirm(String msg) {
                        ImManager.sendGroupCustomMessage2(groupId, msg, BaseImManager.MsgEventType.CHAT, new V2TIMSendCallback<V2TIMMessage>() {
                            @Override
                            public void onProgress(int i) {

                            }

                            @Override
                            public void onError(int i, String s) {
                                ToastUtils.show(mContext, "发送失败,错误码=" + i);
                            }

                            @Override
                            public void onSuccess(V2TIMMessage v2TIMMessage) {
                                addSentMessage(v2TIMMessage);
                            }

                            public void addSentMessage(V2TIMMessage v2TIMMessage) {
                                LiveImMsgBean msgBean = new LiveImMsgBean();
                                msgBean.setMsg(msg);
                                msgBean.setType(0);
                                msgBean.setNickName("我");
                                addImMsg(msgBean);
                            }
                        });
                    }
                });
            }
        });

    }


    /**
     * 获取商品列表
     */
    private void loadGoodsList() {
        // Runs at start and on every goods-explain message; it replaces the adapter data and both
        // counters, then shows or hides the explain card from the response.
        RequestManager.liveRoomGoodsList(liveRoomId, new SimpleHttpCallback<LiveGoodsTypeListEntity>(mContext) {
            @Override
            public void success(LiveGoodsTypeListEntity entity) {
                handleGoodsList(entity);
            }

            public void handleGoodsList(LiveGoodsTypeListEntity liveGoodsTypeListEntity) {
                super.success(liveGoodsTypeListEntity);
                List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsInfoBeans = liveGoodsTypeListEntity.getList();
                // A null list is treated as empty, so both counters read 0.
                if (goodsInfoBeans == null) {
                    goodsInfoBeans = new ArrayList<>();
                }
                goodsAdapter.setDataList(goodsInfoBeans);
                room_goods_title_num.setText(String.format("全部商品（%s）", goodsInfoBeans.size()));
                live_room_commodity_num.setText(goodsInfoBeans.size() + "");

                //讲解商品
                explainGoods = liveGoodsTypeListEntity.getExplainGoods();
                if (explainGoods != null) {
                    commodityExplainLayout.setVisibility(View.VISIBLE);
                    //显示讲解弹窗
                    ImageLoader.loadImage(SeeLiveActivity.this.mContext, live_room_explain_goods_pic, explainGoods.getImage(), R.drawable.ic_pic_default);
                    live_room_explain_goods_price.setText(String2SpannableStringUtil.getPriceSpannable(explainGoods.getSalePrice()));

                    // Kept for the card click, which opens the goods detail with this id.
                    explainGoodsId = explainGoods.getId();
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


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        // Logs out of IM on every finish, including ones that never went through quitLive, then
        // stops the player and tears down the video view.
        super.onDestroy();
        ImManager.logoutIM();
        livePlayer.stopPlay(true);
        mView.onDestroy();

    }

    /**
     * 滚动到最新消息
     */
    private void scrollToLatest() {
        // Clears the pending queue along with the scroll, so the next counter starts from zero.
        if (null != msgAdapter) msgAdapter.scrollToBottom(im_msg_recyclerView);
        // 清空待显示消息
        if (pendingMsgList != null) {
            pendingMsgList.clear();
        }
    }

    private void addImMsg(LiveImMsgBean msgBean) {
        // Posts to the UI thread so callers on any thread can use it. imMsgList is trimmed to 50
        // entries before the new message goes to the adapter, e.g. 53 entries lose the 3 oldest.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (imMsgList.size() > 50) {
                    //及时抛弃老消息
                    while (imMsgList.size() > 50) {
                        imMsgList.remove(0);
                    }
                }

                msgAdapter.addMsg(msgBean);

                // At the bottom the list follows the new message; otherwise it is queued and the
                // counter shows the queue size, e.g. three unseen messages show '有3条新消息'.
                if (isAtBottom) {
                    // 如果当前在底部，自动滚动到最新消息位置
                    scrollToLatest();
                } else {
                    // 将消息添加到待显示列表
                    if (pendingMsgList == null) {
                        pendingMsgList = new ArrayList<>();
                    }
                    pendingMsgList.add(msgBean);
                    // 显示消息数提示
                    if (pendingMsgList.size() > 0) {
                        im_msg_open_more.setVisibility(View.VISIBLE);
                        im_msg_open_more.setText(String.format("有%s条新消息", pendingMsgList.size()));
                    }
                }

            }
        });
    }


    /**
     * 加载机器人列表
     */
    private void loadRobotList() {
        // Seeds robotNumber from the list's current total and redraws the count with the current
        // memberCount; robot messages later overwrite it.
        RequestManager.liveGetRobotList(liveRoomId, new SimpleHttpCallback<LiveRobotListEntity>(mContext) {
            @Override
            public void success(LiveRobotListEntity entity) {
                handleRobotList(entity);
            }

            public void handleRobotList(LiveRobotListEntity liveRobotListEntity) {
                super.success(liveRobotListEntity);
                robotNumber = liveRobotListEntity.getCurrent_total();
                int totalNumber = memberCount + robotNumber;
                setSpectatorNumber(totalNumber);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);

            }
        });
    }

}
