/*
 * Binds each product's video into a player that fills the item, with a VideoControlViewPager
 * overlaid on it. Control events from every row's pager go to the single listener set through
 * setOnControlListener. That listener is checked when each event fires, so it can be set before or
 * after rows bind. The page that newly bound rows open on follows the page most recently selected
 * in any row.
 */
package com.melnenor.app.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.VideoPlayer.ListStandardGSYVideoPlayer;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;
import com.melnenor.app.ui.douyin.VideoControlViewPager;

import java.util.List;

public class VideoListAdapter extends BaseQuickAdapter<DouQuanBean.ListBean, BaseViewHolder> {

    private VideoControlViewPager.OnControlListener controlListener;
    /**
     * Shared by all rows: it is true while the most recent pager selection in any row was page 0.
     */
    private boolean atFirstPage = true;

    public VideoListAdapter(@Nullable List<DouQuanBean.ListBean> data) {
        super(R.layout.item_list_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DouQuanBean.ListBean item) {
        ListStandardGSYVideoPlayer playerView = helper.getView(R.id.item_video_player);
        playerView.setUp(item.getDy_video_url(), true, "视频");
        playerView.loadCoverImage(item.getDy_video_url());
        playerView.setIsTouchWiget(false);
        // The tag and the adapter position together identify this row's player, so the player
        // library can tell which row is playing.
        playerView.setPlayTag("TAG_VIDEO_LIST");
        playerView.setPlayPosition(helper.getAdapterPosition());
        playerView.setReleaseWhenLossAudio(false);

        VideoControlViewPager viewPager = helper.getView(R.id.viewPager);
        viewPager.bindItem(item, helper.getAdapterPosition(), new VideoControlViewPager.OnControlListener() {
            @Override
            public void onPositionClick(int position) {
                if (controlListener != null) {
                    controlListener.onPositionClick(position);
                }
            }

            @Override
            public void onLikeClick(DouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onLikeClick(item);
                }
            }

            @Override
            public void onTextClick(DouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onTextClick(item);
                }
            }

            @Override
            public void onShareClick(DouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onShareClick(item);
                }
            }

            @Override
            public void onBottomClick(DouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onBottomClick(item);
                }
            }

            @Override
            public void onPageSelected2(int position) {
                // Any page other than 0 counts as not first. For example, swiping row 2's pager to
                // page 1 makes the next bound row open on page 1 too.
                atFirstPage = position == 0;
            }
        });
        // Only pages 0 and 1 are restored here, whatever page was last selected.
        viewPager.setCurrentItem(atFirstPage ? 0 : 1);
    }

    public void setOnControlListener(VideoControlViewPager.OnControlListener controlListener) {
        this.controlListener = controlListener;
    }

}
