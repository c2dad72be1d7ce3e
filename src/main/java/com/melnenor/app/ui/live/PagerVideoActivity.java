package com.melnenor.app.ui.live;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 上下滑整屏切换的视频页：滑动停下时播放对准的那一条（抖券视频、视频详情同用）
 */
public abstract class PagerVideoActivity extends BaseActivity {

    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private int playingPosition = -1;

    @Override
    protected void initData() {
    }

    protected void setUpPager(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playCurrent();
                }
            }
        });
    }

    /** 列表定位后再播放当前条 */
    protected void playCurrentLater(RecyclerView recyclerView) {
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                playCurrent();
            }
        });
    }

    private void playCurrent() {
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return;
        }
        int position = layoutManager.getPosition(snapView);
        if (position == playingPosition) {
            return;
        }
        playingPosition = position;
        play(position, snapView);
    }

    /** 播放第 position 条，snapView 为它的条目 */
    protected abstract void play(int position, View snapView);

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
