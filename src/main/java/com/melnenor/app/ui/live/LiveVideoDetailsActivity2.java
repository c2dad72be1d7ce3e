package com.melnenor.app.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.VideoPlayer.SampleCoverVideo3;
import com.belrovio.entity.live.VideoListEntity;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.adapter.LiveVideoDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情（列表上下滑切换）：live_video_list 视频列表，live_video_index 起始位置
 */
public class LiveVideoDetailsActivity2 extends PagerVideoActivity {

    private RecyclerView recyclerView;
    private LiveVideoDetailsAdapter adapter;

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
        adapter = new LiveVideoDetailsAdapter(mContext, videos);
        setUpPager(recyclerView, adapter);
        if (index > 0 && index < videos.size()) {
            recyclerView.scrollToPosition(index);
        }
        playCurrentLater(recyclerView);
    }

    @Override
    protected void play(int position, View snapView) {
        adapter.playVideo(position);
        SampleCoverVideo3 player = snapView.findViewById(R.id.video_player);
        if (player != null) {
            player.startPlayLogic();
        }
    }
}
