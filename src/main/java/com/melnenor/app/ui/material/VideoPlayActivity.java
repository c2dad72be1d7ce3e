/*
 * Plays one video whose URL and optional cover-image URL arrive as intent extras, in a
 * SampleCoverVideo that ButterKnife binds through VideoPlayActivity_ViewBinding. initView reads
 * the extras, wires the back and download views, configures the player and starts playback at
 * once. The player runs on the shared GSYVideoManager singleton, so onResume, onPause and
 * onDestroy forward the activity lifecycle to it. The KEY_IS_RELEASE extra decides whether closing
 * this screen releases every video held by that manager.
 */
package com.melnenor.app.ui.material;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.VideoPlayer.SampleCoverVideo;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.ShareMedia;
import com.belrovio.widget.ResizableImageView;
import com.melnenor.app.R;
import com.melnenor.app.util.ShareVideoUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class VideoPlayActivity extends BaseActivity {
    @BindView(R.id.video_player)
    SampleCoverVideo videoPlayer;
    @BindView(R.id.view_video_down)
    View view_video_down;
    @BindView(R.id.iv_video_back)
    View iv_video_back;


    /**
     * Media URL from the video_url extra; it is both played and handed to the download action.
     */
    String videoUrl;
    String videoCoverUrl;
    boolean isRelease;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setStatusBar(4);

        videoUrl = getIntent().getStringExtra("video_url");
        videoCoverUrl = getIntent().getStringExtra("video_cove_url");
        // Defaults to true when the caller sets no KEY_IS_RELEASE extra, so by default onDestroy
        // releases all videos of the shared manager.
        isRelease = getIntent().getBooleanExtra("KEY_IS_RELEASE", true);

        iv_video_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        GSYVideoType.setShowType(0);
        // A cover is wrapped in a centered LinearLayout and set as the player thumbnail only when
        // a cover URL was passed; otherwise no thumbnail view is set here.
        if (!TextUtils.isEmpty(videoCoverUrl)){
            LinearLayout layout = new LinearLayout(mContext);
            layout.setGravity(Gravity.CENTER);
            ResizableImageView view = new ResizableImageView(this);
            layout.addView(view);
            ImageLoader.loadImage(mContext, view, videoCoverUrl);
            videoPlayer.setThumbImageView(layout);
        }
        // The player's own back and fullscreen buttons are hidden; iv_video_back is the way out,
        // and it finishes the activity.
        videoPlayer.getBackButton().setVisibility(View.GONE);
        // Caching while playing is on and the title is empty.
        videoPlayer.setUp(videoUrl, true, "");
        //不需要屏幕旋转
        videoPlayer.setAutoFullWithSize(false);
        // Losing audio focus does not release the player.
        videoPlayer.setReleaseWhenLossAudio(false);
        if (videoPlayer.getFullscreenButton() != null) {
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        }
        // Every callback of this listener is empty, so the manager's events trigger no handling
        // here.
        videoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onVideoSizeChanged() {

            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onVideoResume(boolean seek) {

            }

            @Override
            public void onAutoCompletion() {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onPrepared() {

            }
        });

        videoPlayer.startPlayLogic();
        view_video_down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes videoUrl, not the cover URL, so the download acts on the same media that
                // plays.
                ShareVideoUtils.getInstance().share(ShareMedia.SAVE_LOCAL, VideoPlayActivity.this, videoUrl);
            }
        });

    }

    @Override
    public void onBackPressed() {
        if (videoPlayer!=null){
            // Detaches the player's callback before the activity finishes, so later player events
            // do not call back into it.
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The manager is a process-wide singleton, so it is stopped if it is still playing, and
        // then both the view and the manager are paused.
        if (GSYVideoManager.instance().isPlaying()){
            GSYVideoManager.instance().stop();
        }
        videoPlayer.onVideoPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped when the caller passed KEY_IS_RELEASE as false, which leaves the shared
        // manager's videos alive.
        if (isRelease){
            GSYVideoManager.releaseAllVideos();
        }
    }





}
