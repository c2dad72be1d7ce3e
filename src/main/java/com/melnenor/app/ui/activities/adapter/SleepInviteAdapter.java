/*
 * RecyclerView adapter for the invite slots on the sleep-earning page, where each slot is either a
 * joined friend or an empty invite placeholder. setInviteList loads the server list into fixed
 * slots and records the login state; convert then shows either a nickname or a countdown, and
 * wires taps on empty slots. From an empty slot the user can open the invite page or watch a
 * reward video, and a granted reward calls the create-invite request. Both an expired countdown
 * and a successful request make a SleepMakeMoneyActivity host reload its data, and
 * OnAdLoadListener brackets the video load.
 */
package com.melnenor.app.ui.activities.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.BaseEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.TimeCountDownButton3;
import com.belrovio.widget.ViewHolder;
import com.galderel.moduletencentad.AppUnionAdManager;
import com.galderel.moduletencentad.listener.OnAdPlayListener;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.activities.SleepInviteEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.activities.SleepMakeMoneyActivity;

import java.util.List;

/**
 * <p>
 * Describe：放心睡赚钱页面后续邀请列表
 * <p>
 */
public class SleepInviteAdapter extends RecyclerViewBaseAdapter<SleepInviteEntity> {
    /**
     * Stays false until setInviteList first runs, so before that taps go to the dialog rather than
     * straight to the invite page.
     */
    boolean needsLogin;
    OnAdLoadListener adLoadListener;

    public SleepInviteAdapter(Context context, List<SleepInviteEntity> list) {
        super(context, R.layout.item_sleep_invite, list);
    }


    /**
     * 设置邀请列表
     *
     * @param list
     * @param loginState true 已登录  false 未登录
     */
    public void setInviteList(List<SleepInviteEntity> list, boolean loginState) {
        // Slot 0 is never touched here and keeps whatever the constructor list held there.
        needsLogin = !loginState;
        //位置1-4先重置为空的邀请位
        dataList.set(1, new SleepInviteEntity());
        // Uses set, not add, so dataList must already have at least five entries; clearing slots 1
        // to 4 first means a shorter list, e.g. two entries, fills slots 1 and 2 and leaves slots
        // 3 and 4 as empty invite placeholders.
        dataList.set(2, new SleepInviteEntity());
        dataList.set(3, new SleepInviteEntity());
        dataList.set(4, new SleepInviteEntity());
        for (int i = 0; i < list.size(); i++) {
            // An entry at list index i lands in slot i + 1; a list longer than four overwrites
            // slots from 5 on, which must already exist.
            dataList.set(i + 1, list.get(i));
        }

        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, final SleepInviteEntity bean) {

        ImageView ivUserPhoto = holder.getView(R.id.iv_user_photo);
        TextView tvNickName = holder.getView(R.id.tv_nickname);

        TimeCountDownButton3 sleepInviteTime = holder.getView(R.id.sleep_invite_time);
        bean.isMine();

        // An empty nickname marks a placeholder slot, which gets the invite text and invite icon
        // instead of a user.
        if (!TextUtils.isEmpty(bean.getNickname())) {
            tvNickName.setText(StringUtils.nullToEmpty(bean.getNickname()));
            if (TextUtils.isEmpty(bean.getAvatar())) {
                ivUserPhoto.setImageResource(R.mipmap.icon_sleep_caishen);
            } else {
                ImageLoader.loadAvatar(context, ivUserPhoto, bean.getAvatar(), R.drawable.icon_user_photo_default);
            }

        } else {
            holder.setText(R.id.tv_nickname, "邀请好友");
            ivUserPhoto.setImageResource(R.mipmap.sleep_ic_invite);
        }

        long countdownTime = bean.getCountdown_time();
        // A zero countdown shows the name and resets the recycled button with no time and no
        // finish listener, so no callback from an earlier item remains.
        if (countdownTime == 0) {
            tvNickName.setVisibility(View.VISIBLE);
            sleepInviteTime.setVisibility(View.GONE);
            sleepInviteTime.startCountDown(0L, null);
        } else {
            tvNickName.setVisibility(View.GONE);
            sleepInviteTime.setVisibility(View.VISIBLE);
            sleepInviteTime.startCountDown(countdownTime, new TimeCountDownButton3.OnTimeFinishListener() {
                @Override
                public void onTimeFinish() {
                    // The instanceof check also rejects null, and ensures the refresh only happens
                    // when the adapter sits in that activity.
                    if (context != null && context instanceof SleepMakeMoneyActivity) {
                        ((SleepMakeMoneyActivity) context).refreshData();
                    }
                }
            });
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-empty id means the slot is already taken by a real invite, so tapping it
                // does nothing.
                if (!TextUtils.isEmpty(bean.getId())) {
                    return;
                }
                if (needsLogin) {
                    // In the logged-out state the tap opens the invite page directly, the same
                    // page the dialog's invite choice opens.
                    PageManager.openInviteFriends(context);
                } else {
                    DialogManager.getInstance(context).showSleepDialog(String.format("邀请好友赢%s！", AppConstants.rewardName), String.format("成功邀请好友或看视频，即可在有效时间内获得翻倍%s奖励哦~", AppConstants.rewardName)
                            , new DialogManager.OnSleepDialogListener() {
                                @Override
                                public void onInvite() {
                                    PageManager.openInviteFriends(context);
                                }

                                @Override
                                public void onWatchVideo() {
                                    if (adLoadListener != null) {
                                        // onAdStart fires before the video loads, and onAdEnd is
                                        // paired with it from onShow or onFail.
                                        adLoadListener.onAdStart();
                                    }
                                    AppUnionAdManager.playRewardVideo(context, true, new OnAdPlayListener() {
                                        @Override
                                        public void onShow() {
                                            if (adLoadListener != null) {
                                                adLoadListener.onAdEnd();
                                            }
                                        }

                                        @Override
                                        public void onReward() {
                                            // The server invite is created only after the video
                                            // grants its reward, not when it merely shows.
                                            requestSleepInvite();
                                        }

                                        @Override
                                        public void onFail() {
                                            if (adLoadListener != null) {
                                                adLoadListener.onAdEnd();
                                            }
                                            ToastUtils.show(context, "播放失败,请稍后再试~");
                                        }
                                    });
                                }
                            });
                }
            }
        });
    }

    private void requestSleepInvite() {
        // The super calls run the callback's default handling before the adapter adds its refresh
        // or toast.
        RequestManager.sleepCreateInvite(new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity bean) {
                super.success(bean);
                if (SleepInviteAdapter.this.context != null && SleepInviteAdapter.this.context instanceof SleepMakeMoneyActivity) {
                    ((SleepMakeMoneyActivity) SleepInviteAdapter.this.context).refreshData();
                }
            }

            @Override
            public void error(int errorType, String message) {
                super.error(errorType, message);
                // Shows the server-provided message as-is.
                ToastUtils.show(SleepInviteAdapter.this.context, message);
            }
        });
    }

    public void setOnAdLoadListener(OnAdLoadListener listener) {
        adLoadListener = listener;
    }

    /**
     * Lets the host show and hide a loading state around reward-video loading.
     */
    public interface OnAdLoadListener {
        void onAdStart();

        void onAdEnd();
    }

}
