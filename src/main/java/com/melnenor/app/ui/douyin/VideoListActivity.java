package com.melnenor.app.ui.douyin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.VideoPlayer.ListStandardGSYVideoPlayer;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PermissionManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;
import com.melnenor.app.ui.douyin.adapter.VideoListAdapter;
import com.melnenor.app.ui.live.PagerVideoActivity;
import com.melnenor.app.util.ShareVideoUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖券视频上下滑播放。调用方按 (已加载页数, 点击位置, 分类) 依次放进 INTENT_POS / INTENT_CAT_ID / INTENT_PAGE
 */
public class VideoListActivity extends PagerVideoActivity {

    View rootView;
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    private VideoListAdapter adapter;
    private final List<DouQuanBean.ListBean> videos = new ArrayList<>();
    private int loadedPages;
    private int pageCount;
    private int startPosition;
    private int catId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        pageCount = Math.max(1, getIntent().getIntExtra("INTENT_POS", 1));
        startPosition = getIntent().getIntExtra("INTENT_CAT_ID", 0);
        catId = getIntent().getIntExtra("INTENT_PAGE", 0);

        adapter = new VideoListAdapter(videos);
        adapter.setOnControlListener(new VideoControlViewPager.OnControlListener() {
            @Override
            public void onPositionClick(int position) {
            }

            @Override
            public void onLikeClick(DouQuanBean.ListBean item) {
            }

            @Override
            public void onPageSelected2(int position) {
            }

            @Override
            public void onTextClick(DouQuanBean.ListBean item) {
                ClipBoardUtil.copy(mContext, StringUtils.nullToEmpty(item.getDy_video_title()));
                ToastUtils.show(mContext, "复制成功");
            }

            @Override
            public void onShareClick(final DouQuanBean.ListBean item) {
                DialogManager.getInstance(mContext).showShareDialog(new DialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(final ShareMedia shareMedia) {
                        getPermissionManager().requestStoragePermission(new PermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                shareTo(shareMedia, item);
                            }
                        });
                    }
                });
            }

            @Override
            public void onBottomClick(DouQuanBean.ListBean item) {
                PageManager.openCommodityDetails(mContext, item.getItemid());
            }
        });
        setUpPager(recyclerView, adapter);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadPage(loadedPages + 1);
            }
        });
        loadPage(1);
    }

    public void onViewClicked() {
        finish();
    }

    /** 分享视频：保存到相册下载视频，其余平台分享视频链接与文案 */
    private void shareTo(ShareMedia shareMedia, DouQuanBean.ListBean item) {
        if (shareMedia == ShareMedia.SAVE_LOCAL) {
            ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, this, item.getDy_video_url());
            return;
        }
        ShareManager.shareMedia(mContext, shareMedia, "", item.getDy_video_title(), item.getDy_video_url(), item.getFirst_frame(), new BaseShareManager.ShareActionListener() {
        });
    }

    /** 依次加载到调用方已加载的页数，再定位到点击的视频 */
    private void loadPage(final int page) {
        RequestManager.getTrill(catId, page, 10, new SimpleHttpCallback<DouQuanBean>(mContext) {
            @Override
            public void success(DouQuanBean entity) {
                super.success(entity);
                List<DouQuanBean.ListBean> list = entity.getList();
                boolean more = list != null && !list.isEmpty();
                if (more) {
                    videos.addAll(list);
                    loadedPages = page;
                }
                adapter.notifyDataSetChanged();
                if (more && page < pageCount) {
                    loadPage(page + 1);
                    return;
                }
                if (more) {
                    refreshLayout.finishLoadMore();
                } else {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (startPosition >= 0 && startPosition < videos.size()) {
                    recyclerView.scrollToPosition(startPosition);
                    startPosition = -1;
                    playCurrentLater(recyclerView);
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                refreshLayout.finishLoadMore(false);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    @Override
    protected void play(int position, View snapView) {
        ListStandardGSYVideoPlayer player = snapView.findViewById(R.id.item_video_player);
        if (player != null) {
            player.startPlayLogic();
        }
    }
}
