/*
 * Replays a live-room chat feed as if it were happening now, and adds a scrolling notice banner, a
 * rotating barrage strip, floating heart animations and a bottom-sheet goods list. initView builds
 * the chat list and the barrage, and each fires its own request. The first chat page (loadChatPage
 * type 0) is converted into ChatRoomListBean rows and buffered in chatMessages. One Handler then
 * drives three timed loops: MSG_SHOW_CHAT appends the next buffered row every 3 s,
 * MSG_SHOW_BARRAGE rotates barrage items every 2 s, and MSG_REFRESH fetches newer messages after
 * lastChatId every 30 s. Replay progress is persisted through SPManager, keyed on the first
 * message id, so reopening the same history resumes where it stopped.
 */
package com.melnenor.app.ui.douyin;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.SPManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melnenor.app.R;
import com.melnenor.app.entity.ChatRoomListBean;
import com.melnenor.app.entity.LiveRoomBottomEntity;
import com.melnenor.app.entity.LiveRoomEntity;
import com.melnenor.app.entity.commodity.CommodityBulletScreenEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.douyin.adapter.LiveBarrageListAdapter;
import com.melnenor.app.ui.douyin.adapter.LiveBottomListAdapter;
import com.melnenor.app.ui.douyin.adapter.LiveRoomListAdapter;
import com.melnenor.app.ui.douyin.liveroom.HeartEvaluator;
import com.melnenor.app.widget.AvatarListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

/**
 * Registered as an ARouter route so other screens can open it by path.
 */
@Route(path = "/android/LiveRoomPage")
public class LiveRoomActivity extends BaseActivity {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    /**
     * Shows only the rows released so far; the full replay buffer is chatMessages.
     */
    LiveRoomListAdapter chatAdapter;
    /**
     * Holds the visible barrage window, at most four items, which showNextBarrage rotates.
     */
    LiveBarrageListAdapter barrageAdapter;
    @BindView(R.id.rvBarrage)
    RecyclerView rvBarrage;
    @BindView(R.id.avatarListView)
    AvatarListView avatarListView;

    @BindView(R.id.llLiveNotice)
    LinearLayout llLiveNotice;
    @BindView(R.id.rl_title_bar)
    View rl_title_bar;
    @BindView(R.id.tvNoticeContent)
    TextView tvNoticeContent;
    @BindView(R.id.tvLiveTitle)
    TextView tvLiveTitle;
    @BindView(R.id.btn_love)
    View btnLove;
    /**
     * Only the most recently started heart sequence is kept here, so the lifecycle callbacks
     * pause, restart or cancel that one alone.
     */
    AnimatorSet heartAnimator;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_room;
    }

    /**
     * Both setup methods send their own network request, so chat and barrage load independently of
     * each other.
     */
    @Override
    protected void initView() {
        setStatusBar(4);
        setupChatList();
        setupBarrage();
    }

    private void setupChatList() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new LiveRoomListAdapter(new ArrayList<>());
        recycleView.setAdapter(chatAdapter);
        chatAdapter.openLoadAnimation(2);
        // Only pull-down is used; it loads an older page and puts it above the current rows.
        SRefreshLayout.setEnableLoadMore(false);
        chatAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                // A null row is not consumed, so the long press falls through to default handling.
                ChatRoomListBean listBean = (ChatRoomListBean) adapter.getData().get(position);
                if (listBean == null)
                    return false;
                switch (view.getId()) {
                    // Copying is offered only on the content text view; an empty text returns
                    // false and leaves the long press unconsumed.
                    case R.id.tv_item_chat_content:
                        String txt = listBean.getContent();
                        if (TextUtils.isEmpty(txt))
                            return false;
                        ClipBoardUtil.copy(mContext, StringUtils.nullToEmpty(txt));
                        ToastUtils.show(mContext, "复制成功");
                        break;
                }
                return true;
            }
        });
        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ChatRoomListBean listBean = (ChatRoomListBean) adapter.getData().get(position);
                if (listBean == null)
                    return;
                // Type 1 rows come from titled entries in toChatRoomItems and carry the product
                // bean; type 0 text rows ignore taps.
                if (listBean.getItemType() == 1) {
                    PageManager.openCommodityDetails(mContext, listBean.getProductBean().getOrigin_id());
                }
            }
        });
        SRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // currentPage is taken from the server's page info, so pulling down steps back one
                // page and prepends it. For example, current_page 3 requests page 2. At page 1
                // there is nothing older, so the spinner is just closed after 1000 ms.
                if (currentPage > 1) {
                    currentPage--;
                    loadChatPage(1);
                } else {
                    SRefreshLayout.finishRefresh(1000);
                }
            }
        });
        loadChatPage(0);
    }

    /**
     * The banner is hidden while it is laid out, and post runs after layout so getWidth returns
     * the real width. The animator slides the banner from the right screen edge to minus its own
     * width, so it fully leaves on the left, and it repeats forever at 10 s per pass.
     */
    private void showNotice(String notice) {
        tvNoticeContent.setText(notice);
        llLiveNotice.setVisibility(View.INVISIBLE);
        llLiveNotice.post(new Runnable() {
            @Override
            public void run() {
                int width = llLiveNotice.getWidth();
                int contentWidth = ScreenUtils.getScreenWidth(mContext);
                llLiveNotice.setVisibility(View.VISIBLE);
                ObjectAnimator animator = ObjectAnimator.ofFloat(llLiveNotice, "translationX", contentWidth, -width);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setDuration(10000);
                animator.start();
            }
        });
    }

    private void setupBarrage() {
        rvBarrage.setLayoutManager(new LinearLayoutManager(this));
        barrageAdapter = new LiveBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        // Each new barrage row slides up 100 px into place instead of using a built-in animation.
        barrageAdapter.openLoadAnimation(new BaseAnimation() {
            @Override
            public Animator[] getAnimators(View view) {
                return new Animator[]{
                        ObjectAnimator.ofFloat(view, "translationY", 100, 0)
                };
            }
        });
        requestBulletScreens();
    }

    /**
     * type 0 is the initial load, type 1 prepends an older page and type 2 fetches messages after
     * lastChatId; any other value sends nothing. Before scheduling a refresh, the callback removes
     * any pending MSG_REFRESH, so at most one refresh is pending. A non-empty older page (type 1)
     * is the only result that schedules no refresh.
     */
    private void loadChatPage(final int type) {
        SimpleHttpCallback callback = new SimpleHttpCallback<LiveRoomEntity>(mContext) {
            @Override
            public void success(LiveRoomEntity baseEntity) {
                onChatLoaded((baseEntity));
            }

            public void onChatLoaded(LiveRoomEntity data) {
                SRefreshLayout.finishRefresh();
                // getExpand() is dereferenced without a check; a missing page info leaves
                // currentPage unchanged.
                LiveRoomEntity.ExpandBean.PageInfoBean pageInfo = data.getExpand().getPageInfo();
                if (pageInfo != null) {
                    currentPage = pageInfo.getCurrent_page();
                }
                List<LiveRoomEntity.ListBean> list = data.getList();
                // With nothing returned there is nothing to show, so the callback only retries in
                // 30 s.
                if (list == null || list.size() == 0) {
                    handler.removeMessages(MSG_REFRESH);
                    handler.sendEmptyMessageDelayed(MSG_REFRESH, 30 * 1000);
                    return;
                }
                // Older rows go in front of the current adapter data, and the combined list
                // replaces it. chatMessages is not touched, so prepended rows are for display
                // only.
                if (type == 1) {
                    List<ChatRoomListBean> newItems = new ArrayList();
                    newItems.addAll(toChatRoomItems(list));
                    newItems.addAll(chatAdapter.getData());
                    chatAdapter.setNewData(newItems);
                } else if (type == 0) {
                    List<LiveRoomEntity.ListBean> msglist = data.getList();
                    if (msglist == null || msglist.size() == 0) {
                        handler.removeMessages(MSG_REFRESH);
                        handler.sendEmptyMessageDelayed(MSG_REFRESH, 30 * 1000);
                        return;
                    }
                    // 显示房间标题
                    tvLiveTitle.setText(StringUtils.nullToEmpty(data.getExpand().getTitle()));
                    // 显示公告
                    showNotice(StringUtils.nullToEmpty(data.getExpand().getBulletin()));
                    // 存历史块
                    lastChatId = list.get(list.size() - 1).getId();
                    // The last entry's id was kept just above as lastChatId so the next type 2
                    // fetch continues from it. The whole page becomes the replay buffer, and
                    // chatCount records its size as the ceiling saveChatIndex respects.
                    chatMessages.addAll(toChatRoomItems(list));
                    chatCount = chatMessages.size();
                    //获取保存的第一个块
                    String start = loadFirstChatId();
                    // The stored first id is compared with this page's first id to tell whether
                    // this is the same history as a previous visit.
                    String end = msglist.get(0).getId();
                    if (TextUtils.equals(start, end)) {
                        // 相同则从索引递增，索引不存在则从0递增
                        chatIndex = restoreChatIndex();
                        // Clamps a stale saved index to the last valid position and persists it.
                        // For example, a saved 50 with 40 buffered messages becomes 39.
                        if (chatIndex > chatMessages.size() - 1) {
                            chatIndex = chatMessages.size() - 1;
                            saveChatIndex();
                        }
                        // Rows before chatIndex appear at once as already seen, and replay
                        // continues from chatIndex after 3 s. An index of 0 gives an empty
                        // sublist.
                        chatAdapter.addData((Collection<? extends ChatRoomListBean>) chatMessages.subList(0, chatIndex));
                        handler.sendEmptyMessageDelayed(MSG_SHOW_CHAT, 3000);
                    } else {
                        // 否则重新递增，并保存新的第一个块id
                        saveFirstChatId(end);
                        // chatIndex is still its initial 0 here, so replay restarts from the first
                        // message, and saving overwrites the old index.
                        showNextChatMessage();
                    }
                    handler.removeMessages(MSG_REFRESH);
                    handler.sendEmptyMessageDelayed(MSG_REFRESH, 30 * 1000);
                } else {
                    // Incremental fetch: lastChatId advances so the next refresh asks only for
                    // later messages. showNextChatMessage restarts the chat loop if it had stopped
                    // at the end of the buffer.
                    lastChatId = list.get(list.size() - 1).getId();
                    List<ChatRoomListBean> addItems = toChatRoomItems(list);
                    chatMessages.addAll(addItems);
                    showNextChatMessage();
                    handler.removeMessages(MSG_REFRESH);
                    handler.sendEmptyMessageDelayed(MSG_REFRESH, 30 * 1000);
                }
            }

            // A failed request closes the spinner and still schedules the 30 s refresh, so polling
            // continues after errors.
            @Override
            public void error(int code, String message) {
                super.error(code, message);
                SRefreshLayout.finishRefresh();
                handler.removeMessages(MSG_REFRESH);
                handler.sendEmptyMessageDelayed(MSG_REFRESH, 30 * 1000);
            }
        };
        // Each type maps to one request; only type 2 passes lastChatId, and the other types pass
        // "0" in that slot.
        if (type == 0) {
            RequestManager.qqstudio(1, 0, "0", 1, callback);
        } else if (type == 1) {
            RequestManager.qqstudio(0, currentPage, "0", 1, callback);
        } else if (type == 2) {
            RequestManager.qqstudio(0, 0, lastChatId, 1, callback);
        }
    }

    /**
     * chatCount is set only by the initial load. Once type 2 fetches grow the buffer past it,
     * indexes beyond that size are no longer stored.
     */
    private void saveChatIndex() {
        if (chatIndex <= chatCount) {
            SPManager.getInstance().putInt("SAVE_INDEX", chatIndex);
        }
    }

    private int restoreChatIndex() {
        // Defaults to 0, so a first visit replays from the start.
        return SPManager.getInstance().getInt("SAVE_INDEX", 0);
    }

    private void saveFirstChatId(String id) {
        SPManager.getInstance().putString("SAVE_FIRST_INDEX", id);
    }

    private String loadFirstChatId() {
        return SPManager.getInstance().getString("SAVE_FIRST_INDEX", "");
    }

    /**
     * Entries without a title become type 0 text rows made from the message and images. Titled
     * entries become type 1 rows wrapping the whole bean.
     */
    private List<ChatRoomListBean> toChatRoomItems(List<LiveRoomEntity.ListBean> list) {
        List<ChatRoomListBean> chatRoomList = new ArrayList<>();
        for (LiveRoomEntity.ListBean chatBean : list) {
            if (TextUtils.isEmpty(chatBean.getTitle())) {
                List<String> urls = chatBean.getImage();
                if (urls != null) {
                    // If every url is empty, the bean's own image list is cleared in place so the
                    // row gets no image entries; a null list is passed on as null.
                    boolean empty = true;
                    for (String url : urls) {
                        if (!TextUtils.isEmpty(url)) {
                            empty = false;
                        }
                    }
                    if (empty) {
                        urls.clear();
                    }
                }
                // getMsg() is used without a null check. The loop keeps only the text after each
                // "<img ...>" tag's closing ">", which also drops any text before the tag: "hi<img
                // src=a>there" becomes "there". A tag with no ">" stops the loop and leaves the
                // rest as it is.
                String tempContent = chatBean.getMsg();
                if (tempContent.contains("<img")) {
                    while (tempContent.contains("<img")) {
                        int position = tempContent.indexOf("<img");
                        int start = tempContent.indexOf(">", position);
                        if (start < 0) {
                            break;
                        }
                        tempContent = tempContent.substring(start + 1);
                    }
                }
                chatRoomList.add(new ChatRoomListBean(0, tempContent, urls));
            } else {
                chatRoomList.add(new ChatRoomListBean(1, chatBean));
            }
        }
        return chatRoomList;
    }

    /**
     * When the buffer is used up, the method returns without rescheduling, which stops the chat
     * loop until a type 2 fetch appends more. Scrolling to getItemCount() brings the newest row
     * into view, and the index is persisted after each row.
     */
    private void showNextChatMessage() {
        if (chatIndex >= chatMessages.size())
            return;
        ChatRoomListBean chatRoomListBean = chatMessages.get(chatIndex);
        chatAdapter.addData(chatRoomListBean);
        recycleView.smoothScrollToPosition(chatAdapter.getItemCount());
        chatIndex++;
        saveChatIndex();
        handler.sendEmptyMessageDelayed(MSG_SHOW_CHAT, 3000);
    }

    private void showNextBarrage() {
        // The window holds up to four items, fewer if the list is shorter. With 6 items and 4
        // shown, each tick removes the oldest and adds the next, and the index wraps to 0 so the
        // list cycles forever. With an empty list nothing is added or removed, but the loop keeps
        // ticking every 2 s.
        int maxVisibleCount = bulletScreens.size() < 4 ? bulletScreens.size() : 4;
        if (barrageIndex >= bulletScreens.size()) {
            barrageIndex = 0;
        }
        if (barrageAdapter.getItemCount() > 0 && barrageAdapter.getItemCount() >= maxVisibleCount) {
            barrageAdapter.remove(0);
        }
        if (barrageIndex <= bulletScreens.size() - 1) {
            barrageAdapter.addData(bulletScreens.get(barrageIndex));
        }
        barrageIndex++;
        handler.sendEmptyMessageDelayed(MSG_SHOW_BARRAGE, 2000);
    }

    /**
     * Filled once by requestBulletScreens; the barrage cycles through it.
     */
    List<CommodityBulletScreenEntity.BulletScreenInfo> bulletScreens = new ArrayList<>();

    private void requestBulletScreens() {
        RequestManager.commodityBulletScreen(new SimpleHttpCallback<CommodityBulletScreenEntity>(mContext) {
            @Override
            public void success(CommodityBulletScreenEntity baseEntity) {
                onBulletScreensLoaded((baseEntity));
            }

            public void onBulletScreensLoaded(CommodityBulletScreenEntity data) {
                super.success(data);
                List<String> result = new ArrayList<>();
                // getData() is iterated without a null check. Type 1 is set only on items whose
                // content contains "喜欢". Each item's avatar goes to avatarListView in the same
                // order.
                for (CommodityBulletScreenEntity.BulletScreenInfo bulletScreen : data.getData()) {
                    String content = StringUtils.nullToEmpty(bulletScreen.getContent());
                    if (content.contains("喜欢")) {
                        bulletScreen.setType(1);
                    } else {
                        bulletScreen.setType(0);
                    }
                    bulletScreens.add(bulletScreen);
                    result.add(bulletScreen.getAvatar());
                }
                avatarListView.setData(result);
                // Starts the barrage loop; later ticks come from the handler.
                showNextBarrage();
            }

            // On failure the list stays empty. If onResume later schedules MSG_SHOW_BARRAGE,
            // showNextBarrage runs harmlessly over the empty list.
            @Override
            public void error(int code, String message) {
                super.error(code, message);

            }
        });
    }

    /**
     * 喜欢动画
     */
    int[] colorIds = new int[]{
            R.color.red,
            R.color.text_blue,
            R.color.orange_text,
            R.color.gray_text
    };

    /**
     * Each call adds a new heart view, in a random colour, to the bottom-right of rlLoveContainer.
     * The negative bottom margin starts it below the bottom edge. The animation runs after layout
     * so the heart's size is known.
     */
    private void showLoveHeart() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT
        );
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        lp.rightMargin = CommonUtils.dp2px(mContext, 15.0f);
        lp.bottomMargin = CommonUtils.dp2px(mContext, -50.0f);
        final HeartImageView heartImage = new HeartImageView(mContext);
        heartImage.setColor(getResources().getColor(colorIds[new Random().nextInt(colorIds.length)]));
        heartImage.setVisibility(View.INVISIBLE);
        rlLoveContainer.addView(heartImage, lp);
        heartImage.post(new Runnable() {
            @Override
            public void run() {
                // The flight path is bounded by a 150 × 300 dp box.
                final int width = dpToPx(mContext, 150);
                final int height = dpToPx(mContext, 300);
                ObjectAnimator anim2 = ObjectAnimator.ofFloat(heartImage, View.SCALE_X, 0.5f, 1f);
                ObjectAnimator anim3 = ObjectAnimator.ofFloat(heartImage, View.SCALE_Y, 0.5f, 1f);
                ObjectAnimator anim4 = ObjectAnimator.ofFloat(heartImage, View.ALPHA, 0.5f, 1f, 1f);
                AnimatorSet firstAnim = new AnimatorSet();
                firstAnim.playTogether(anim2, anim3, anim4);
                firstAnim.setDuration(500);
                firstAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        heartImage.setVisibility(View.VISIBLE);
                    }
                });
                //贝塞尔曲线
                int[] direction = new int[]{0, 1};//决定控制点在左还是右
                //控制点
                int pointX1 = 0;
                int pointX2 = 0;
                // The {0, 1} array is a coin flip for each control point. x falls either in [0,
                // width/2 − 50 dp) or in [width/2 + 50 dp, width); with width 150 dp that is [0,
                // 25) or [125, 150) dp.
                if (direction[new Random().nextInt(2)] == 0) {
                    pointX1 = new Random().nextInt(width / 2 - dpToPx(mContext, 50));
                } else {
                    pointX1 = new Random().nextInt(width / 2 - dpToPx(mContext, 50)) + (width / 2 + dpToPx(mContext, 50));
                }
                if (direction[new Random().nextInt(2)] == 0) {
                    pointX2 = new Random().nextInt(width / 2 - dpToPx(mContext, 50));
                } else {
                    pointX2 = new Random().nextInt(width / 2 - dpToPx(mContext, 50)) + (width / 2 + dpToPx(mContext, 50));
                }
                // With height 300 dp, pointY2 falls in [200, 300) dp. pointY1 = pointY2 −
                // nextInt(pointY2) lies in [1, pointY2].
                int pointY2 = new Random().nextInt(height / 2 - dpToPx(mContext, 50)) + (height / 2 + dpToPx(mContext, 50));
                int pointY1 = -new Random().nextInt(pointY2) + pointY2;
                // Because pointY1 ≤ pointY2, the first control point is never higher on screen
                // than the second; the y values are deliberately crossed between the two points.
                PointF point1 = new PointF(pointX1, pointY2);
                PointF point2 = new PointF(pointX2, pointY1);
                // Despite its name, endPointF is the start value, the bottom centre of the box.
                // The top point's x lies in [width/2 − 100 dp, width/2), which is [−25, 75) dp for
                // 150 dp, and its y lies in [1, pointY1].
                PointF endPointF = new PointF(width / 2 - heartImage.getWidth() / 2, height - heartImage.getHeight());
                PointF topPointF = new PointF((width / 2 + new Random().nextInt(dpToPx(mContext, 100)) - dpToPx(mContext, 100)), -new Random().nextInt(pointY1) + pointY1);
                HeartEvaluator heartEvaluator = new HeartEvaluator(point1, point2);
                // HeartEvaluator receives both control points and produces each intermediate
                // PointF between the start and the top.
                ValueAnimator valueAnimator = ValueAnimator.ofObject(heartEvaluator, endPointF, topPointF);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        PointF pointF = (PointF) animation.getAnimatedValue();
                        // setX and setY place the heart absolutely inside the container,
                        // overriding its layout rule position.
                        heartImage.setX(pointF.x);
                        heartImage.setY(pointF.y);
                    }
                });
                valueAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Removing the view at the end of the flight keeps hearts from piling up
                        // in the container.
                        rlLoveContainer.removeView(heartImage);
                    }
                });
                //插值器
                TimeInterpolator[] mInterpolators = new TimeInterpolator[]{
                        new LinearInterpolator(),
                        new AccelerateDecelerateInterpolator(),
                        new DecelerateInterpolator(),
                        new AccelerateInterpolator()
                };
                valueAnimator.setInterpolator(mInterpolators[new Random().nextInt(mInterpolators.length)]);
                // Although named rotation, this animates alpha. It stays fully opaque for the
                // first half of its interpolated progress, then fades to 0 as the heart rises.
                ObjectAnimator rotation = ObjectAnimator.ofFloat(heartImage, View.ALPHA, 1f, 1f, 0f);
                rotation.setInterpolator(new DecelerateInterpolator());
                AnimatorSet secondAnim = new AnimatorSet();
                secondAnim.playTogether(valueAnimator, rotation);
                // The set's duration applies to both children, so the flight and the fade each
                // take 1000 ms after the 500 ms pop-in.
                secondAnim.setDuration(1000);
                // Each call replaces heartAnimator, so after the four calls per tap only the last
                // heart is tracked.
                heartAnimator = new AnimatorSet();
                heartAnimator.playSequentially(firstAnim, secondAnim);
                heartAnimator.start();
            }
        });
    }

    private int dpToPx(Context mContext, int i) {
        return CommonUtils.dp2px(mContext, i);
    }

    @Override
    protected void initData() {

    }

    @BindView(R.id.rlLoveContainer)
    RelativeLayout rlLoveContainer;

    @OnClick({R.id.iv_back, R.id.btn_love, R.id.btn_hide, R.id.iv_goods_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_love:
                //显示爱心
                showLoveHeart();
                // Each of the four calls picks its own colour, path and interpolator, producing a
                // spread of independent hearts.
                showLoveHeart();
                showLoveHeart();
                showLoveHeart();
                break;
            case R.id.btn_hide:
                //隐藏弹幕区域
                if (barrageHidden) {
                    // The toggle shows or hides the barrage, love button, notice and goods icon
                    // together. The goods icon uses INVISIBLE, so it keeps its space, while the
                    // others are GONE; the eye icon reflects the state.
                    barrageHidden = false;
                    rvBarrage.setVisibility(View.VISIBLE);
                    btnLove.setVisibility(View.VISIBLE);
                    llLiveNotice.setVisibility(View.VISIBLE);
                    iv_goods_list.setVisibility(View.VISIBLE);
                    btn_hide.setImageResource(R.drawable.ic_live_eye);
                } else {
                    barrageHidden = true;
                    rvBarrage.setVisibility(View.GONE);
                    btnLove.setVisibility(View.GONE);
                    llLiveNotice.setVisibility(View.GONE);
                    iv_goods_list.setVisibility(View.INVISIBLE);
                    btn_hide.setImageResource(R.drawable.ic_live_eye_red);
                }
                break;
            case R.id.iv_goods_list:
                loadGoodsList();
                break;
        }
    }

    /**
     * Blocks repeat taps from sending overlapping goods requests; both success and error clear it.
     */
    boolean goodsLoading;

    private void loadGoodsList() {
        if (goodsLoading) return;
        goodsLoading = true;
        RequestManager.StudioDetailed(new SimpleHttpCallback<LiveRoomBottomEntity>(mContext) {
            @Override
            public void success(LiveRoomBottomEntity baseEntity) {
                onGoodsLoaded((baseEntity));
            }

            public void onGoodsLoaded(LiveRoomBottomEntity data) {
                goodsLoading = false;
                showGoodsDialog(data);
            }

            @Override
            public void error(int code, String message) {
                goodsLoading = false;
                super.error(code, message);
            }
        });
    }

    private void showGoodsDialog(LiveRoomBottomEntity data) {
        // A null or empty list shows a toast instead of an empty sheet.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            ToastUtils.show(mContext, "暂无商品清单");
            return;
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
        //背景透明度设置
        Window window = bottomSheetDialog.getWindow();
        if (window != null) {
            window.setDimAmount(0.2f);
        }
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_bottom_live_room, null);
        RecyclerView bottom_recycleView = dialogView.findViewById(R.id.bottom_recycleView);
        bottom_recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        LiveBottomListAdapter adapter = new LiveBottomListAdapter(data.getList());
        bottom_recycleView.setAdapter(adapter);
        bottomSheetDialog.setContentView(dialogView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the adapter's own data, which shadows the outer data parameter.
                List<LiveRoomBottomEntity.ListBean> data = adapter.getData();
                LiveRoomBottomEntity.ListBean bean = data.get(position);
                PageManager.openCommodityDetails(mContext, bean.getOrigin_id());
            }
        });
        // The parent exists only after setContentView, so this must follow it. Clearing the
        // parent's background lets only the inflated layout's background show.
        View parent = (View) dialogView.getParent();
        parent.setBackgroundResource(android.R.color.transparent);
        bottomSheetDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // lastChatId is set only after a successful chat load. On the first resume nothing is
        // scheduled here, and the load callbacks start the loops instead; later resumes restart
        // all three loops.
        if (!TextUtils.isEmpty(lastChatId)) {
            handler.sendEmptyMessageDelayed(MSG_SHOW_CHAT, 3000);
            handler.sendEmptyMessageDelayed(MSG_SHOW_BARRAGE, 2000);
            handler.sendEmptyMessageDelayed(MSG_REFRESH, 30 * 1000);
            if (heartAnimator != null) {
                heartAnimator.start();
            }
        }
        StatisticsManager.onResume(mContext, "LiveRoomActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (handler != null) {
            // A null token removes every pending message, so no loop ticks or refreshes run while
            // paused.
            handler.removeCallbacksAndMessages(null);
        }
        if (heartAnimator != null) {
            heartAnimator.pause();
        }
        StatisticsManager.onPause(mContext, "LiveRoomActivity");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears pending ticks and stops the last heart so nothing fires against a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (heartAnimator != null) {
            heartAnimator.cancel();
        }
    }

    @BindView(R.id.btn_hide)
    FloatingActionButton btn_hide;
    @BindView(R.id.SRefreshLayout)
    SmartRefreshLayout SRefreshLayout;
    @BindView(R.id.iv_goods_list)
    ImageView iv_goods_list;
    /**
     * Id of the last message fetched; type 2 requests continue after it, and it must be non-empty
     * for onResume to restart the loops.
     */
    private String lastChatId;
    private static final int MSG_SHOW_CHAT = 1;
    private static final int MSG_SHOW_BARRAGE = 2;
    private static final int MSG_REFRESH = 10;
    /**
     * Page number last reported by the server; pull-down refresh decrements it.
     */
    private int currentPage;
    private int chatCount;
    /**
     * Next buffer position to show, which equals the number of buffered rows already displayed.
     */
    private int chatIndex;
    /**
     * Replay buffer of every fetched message, both initial and incremental, in arrival order.
     */
    private List<ChatRoomListBean> chatMessages = new ArrayList<>();
    /**
     * A Handler with no Looper argument binds to the thread that creates the activity, the main
     * thread, so every loop tick runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_CHAT) {
                showNextChatMessage();
            } else if (msg.what == MSG_SHOW_BARRAGE) {
                showNextBarrage();
            } else if (msg.what == MSG_REFRESH) {
                loadChatPage(2);
            }
        }
    };
    /**
     * Next bulletScreens position to add; it wraps to 0 at the end of the list.
     */
    private int barrageIndex;
    private boolean barrageHidden = false;
}
