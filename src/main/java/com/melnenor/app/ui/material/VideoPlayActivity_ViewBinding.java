/*
 * Connects VideoPlayActivity to its layout: the constructor looks up each required view by id in
 * source and stores it in the matching activity field, and unbind clears those fields again.
 */
package com.melnenor.app.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.VideoPlayer.SampleCoverVideo;
import com.melnenor.app.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SampleCoverVideo; the message names the
    // field.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo.class);
    target.view_video_down = Utils.findRequiredView(source, R.id.view_video_down, "field 'view_video_down'");
    target.iv_video_back = Utils.findRequiredView(source, R.id.iv_video_back, "field 'iv_video_back'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.view_video_down = null;
    target.iv_video_back = null;
  }
}
