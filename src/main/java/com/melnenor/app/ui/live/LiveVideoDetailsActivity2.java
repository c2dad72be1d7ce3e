package com.melnenor.app.ui.live;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.BaseActivity;
import com.belrovio.VideoPlayer.SampleCoverVideo3;
import com.belrovio.entity.live.VideoListEntity;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.adapter.LiveVideoDetailsAdapter;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情（列表上下滑切换）：live_video_list 视频列表，live_video_index 起始位置
 */
public class LiveVideoDetailsActivity2 extends BaseActivity {

    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private LiveVideoDetailsAdapter adapter;
    private int playingPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_video_details2;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        setStatusBar(4);
        List<VideoListEntity.VideoInfoBean> videos = (List<VideoListEntity.VideoInfoBean>) getIntent().getSerializableExtra("live_video_list");
        if (videos == null) {
            videos = new ArrayList<>();
        }
        int index = getIntent().getIntExtra("live_video_index", 0);

        recyclerView = findViewById(R.id.recyclerView);
        layoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        adapter = new LiveVideoDetailsAdapter(mContext, videos);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    playCurrent();
                }
            }
        });
        if (index > 0 && index < videos.size()) {
            recyclerView.scrollToPosition(index);
        }
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                playCurrent();
            }
        });
    }

    @Override
    protected void initData() {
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
        adapter.playVideo(position);
        SampleCoverVideo3 player = snapView.findViewById(R.id.video_player);
        if (player != null) {
            player.startPlayLogic();
        }
    }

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
