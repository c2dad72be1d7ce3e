/*
 * Fills SleepMakeMoneyActivity's view fields from the source layout and wires five clickable views
 * to the activity's single onViewClicked handler. Every lookup is required, so a missing id or a
 * mismatched type fails in the constructor rather than later. Each clickable view is also kept in
 * a private field, because three of them are never stored on the activity and unbind needs them to
 * detach their listeners. unbind may run only once: it clears the target, nulls every activity
 * field and then removes each listener.
 */
package com.melnenor.app.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.CommonLoadingView;
import com.melnenor.app.R;
import com.melnenor.app.widget.ScrollingDigitalAnimation;

public class SleepMakeMoneyActivity_ViewBinding implements Unbinder {
    private SleepMakeMoneyActivity target;

    /**
     * References to the five clickable views, held only so unbind can remove their click
     * listeners.
     */
    private View viewBtAdVideo;
    private View viewSleepGotoBt;
    private View viewIvBack;
    private View viewBtRule;
    private View viewLoadingIvBack;

    @UiThread
    public SleepMakeMoneyActivity_ViewBinding(final SleepMakeMoneyActivity target, View source) {
        this.target = target;

        View view;
        // Bound as a plain View, since no narrower type is asked for.
        target.statusbarBg = Utils.findRequiredView(source, R.id.statusbar_bg, "field 'statusbarBg'");
        target.tv_welcome_title = Utils.findRequiredViewAsType(source, R.id.tv_welcome_title, "field 'tv_welcome_title'", TextView.class);
        target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
        target.tv_sleep_money = Utils.findRequiredViewAsType(source, R.id.tv_sleep_money, "field 'tv_sleep_money'", TextView.class);
        target.sleep_invite_recyclerView = Utils.findRequiredViewAsType(source, R.id.sleep_invite_recyclerView, "field 'sleep_invite_recyclerView'", RecyclerView.class);
        target.score_number = Utils.findRequiredViewAsType(source, R.id.score_number, "field 'score_number'", ScrollingDigitalAnimation.class);
        target.score_number_des = Utils.findRequiredViewAsType(source, R.id.score_number_des, "field 'score_number_des'", TextView.class);
        // bt_ad_video is both a field and a click source, so the view is stored on the activity
        // and in viewBtAdVideo.
        view = Utils.findRequiredView(source, R.id.bt_ad_video, "field 'bt_ad_video' and method 'onViewClicked'");
        target.bt_ad_video = view;
        viewBtAdVideo = view;
        // DebouncingOnClickListener drops rapid repeat taps, and each listener hands the clicked
        // view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tv_bear_talk_msg = Utils.findRequiredViewAsType(source, R.id.tv_bear_talk_msg, "field 'tv_bear_talk_msg'", TextView.class);
        target.view_bear_talk_msg = Utils.findRequiredView(source, R.id.view_bear_talk_msg, "field 'view_bear_talk_msg'");
        // One lookup serves both uses; the view is cast to TextView for the field, while the
        // untyped reference is kept for the listener.
        view = Utils.findRequiredView(source, R.id.sleep_goto_bt, "field 'sleep_goto_bt' and method 'onViewClicked'");
        target.sleep_goto_bt = Utils.castView(view, R.id.sleep_goto_bt, "field 'sleep_goto_bt'", TextView.class);
        viewSleepGotoBt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field name sleep_bear differs from the iv_sleep_bear id it is bound to.
        target.sleep_bear = Utils.findRequiredViewAsType(source, R.id.iv_sleep_bear, "field 'sleep_bear'", ImageView.class);
        target.sleep_root_layout = Utils.findRequiredView(source, R.id.sleep_root_layout, "field 'sleep_root_layout'");
        target.tv_sleep_bubble = Utils.findRequiredViewAsType(source, R.id.tv_sleep_bubble, "field 'tv_sleep_bubble'", TextView.class);
        target.tv_sleep_gold = Utils.findRequiredView(source, R.id.tv_sleep_gold, "field 'tv_sleep_gold'");
        target.sleep_root_bg = Utils.findRequiredViewAsType(source, R.id.sleep_root_bg, "field 'sleep_root_bg'", ImageView.class);
        target.loading_page = Utils.findRequiredView(source, R.id.loading_page, "field 'loading_page'");
        target.loading_statusbarBg = Utils.findRequiredView(source, R.id.loading_statusbar_bg, "field 'loading_statusbarBg'");
        target.iv_empty_loading = Utils.findRequiredViewAsType(source, R.id.iv_empty_loading, "field 'iv_empty_loading'", CommonLoadingView.class);
        target.loading_error_msg = Utils.findRequiredViewAsType(source, R.id.loading_error_msg, "field 'loading_error_msg'", TextView.class);
        target.loading_refresh_bt = Utils.findRequiredViewAsType(source, R.id.loading_refresh_bt, "field 'loading_refresh_bt'", TextView.class);
        // iv_back, bt_rule and loading_iv_back get no activity field; only the click handler and
        // the private reference here are set.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners call the same onViewClicked with the clicked view, so that
                // one method receives taps from every clickable view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_rule, "method 'onViewClicked'");
        viewBtRule = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.loading_iv_back, "method 'onViewClicked'");
        viewLoadingIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SleepMakeMoneyActivity target = this.target;
        // target is cleared on the next line, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no references to its views after unbind.
        target.statusbarBg = null;
        target.tv_welcome_title = null;
        target.tv_title_info = null;
        target.tv_sleep_money = null;
        target.sleep_invite_recyclerView = null;
        target.score_number = null;
        target.score_number_des = null;
        target.bt_ad_video = null;
        target.tv_bear_talk_msg = null;
        target.view_bear_talk_msg = null;
        target.sleep_goto_bt = null;
        target.sleep_bear = null;
        target.sleep_root_layout = null;
        target.tv_sleep_bubble = null;
        target.tv_sleep_gold = null;
        target.sleep_root_bg = null;
        target.loading_page = null;
        target.loading_statusbarBg = null;
        target.iv_empty_loading = null;
        target.loading_error_msg = null;
        target.loading_refresh_bt = null;

        // Removing each listener breaks the link from the view back to the activity, since every
        // listener captures target.
        viewBtAdVideo.setOnClickListener(null);
        viewBtAdVideo = null;
        viewSleepGotoBt.setOnClickListener(null);
        viewSleepGotoBt = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewBtRule.setOnClickListener(null);
        viewBtRule = null;
        viewLoadingIvBack.setOnClickListener(null);
        viewLoadingIvBack = null;
    }
}
