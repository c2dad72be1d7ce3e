package com.melnenor.app.ui.douyin;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.VideoPlayer.ListStandardGSYVideoPlayer;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.douyin.adapter.VideoListAdapter;
import com.melnenor.app.ui.live.PagerVideoActivity;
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
