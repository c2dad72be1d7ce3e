/*
 * RecyclerView adapter that draws a seven-day sign-in row and sends taps to a caller-supplied
 * listener. convert turns each SigninWeekDay into a weekday label, an icon chosen by status and a
 * retroactive flag, with a reward box on the third and seventh items. Each click handler keeps the
 * status and position seen at bind time, so they stay valid only until the list is rebound.
 * markDaySigned lets the owner flip one day to status 2 and redraw without refetching;
 * setItemBtClickListener must run first or taps on signable days do nothing.
 */
package com.melnenor.app.ui.activities.adapter;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.activities.WalkUserInfoEntity;

import java.util.List;

public class SignRewardAdapter extends RecyclerViewBaseAdapter<WalkUserInfoEntity.SigninWeekDay> {
    /**
     * Stays null until setItemBtClickListener is called; while it is null, taps on status 1 or 4
     * items are silently ignored.
     */
    ItemBtClickListener itemBtClickListener;


    public SignRewardAdapter(Context context, List<WalkUserInfoEntity.SigninWeekDay> list) {
        super(context, R.layout.item_walk_sign, list);
    }

    /**
     * weekday is 1-based, so weekday 3 updates dataList index 2; the size check skips days past
     * the end, and weekday must be at least 1.
     */
    public void markDaySigned(int weekday) {
        if (dataList.size() >= weekday) {
            WalkUserInfoEntity.SigninWeekDay signinWeekDay = dataList.get(weekday - 1);
            // Status 2 is the signed state that convert renders gray and answers with the
            // already-signed toast.
            signinWeekDay.setStatus(2);
            // Redraws every item rather than one, so every click handler is rebuilt with the new
            // status.
            notifyDataSetChanged();
        }
    }

    @Override
    public void convert(ViewHolder holder, final WalkUserInfoEntity.SigninWeekDay bean) {
        TextView tvTitle = holder.getView(R.id.bt_title);
        TextView tvTitleBt = holder.getView(R.id.bt_title_bt);
        String weekDayStr = "";
        // Weekdays 1 to 7 map to Monday through Sunday labels; any other value leaves the title
        // empty.
        switch (bean.getWeekday()) {
            case 1:
                weekDayStr = "周一";
                break;
            case 2:
                weekDayStr = "周二";
                break;
            case 3:
                weekDayStr = "周三";
                break;
            case 4:
                weekDayStr = "周四";
                break;
            case 5:
                weekDayStr = "周五";
                break;
            case 6:
                weekDayStr = "周六";
                break;
            case 7:
                weekDayStr = "周日";
                break;
        }

        tvTitle.setText(weekDayStr);

        final ImageView ivFlag = holder.getView(R.id.icon_award_flag);
        final ImageView ivStatus = holder.getView(R.id.bt_icon);

        // The layout position, not bean.getWeekday(), decides the reward-box styling and the
        // last-day rule, so dataList must be ordered Monday first.
        final int position = holder.getAdapterPosition();
        final int status = bean.getStatus();
        boolean isBefore = bean.isNotAllowRetroactive();
        // Views are recycled, so a shake started for an earlier item would otherwise keep running
        // on a bound item whose status is not 4.
        ivStatus.clearAnimation();


        //位置2和6显示宝箱奖励
        if (position == 2 || position == 6) {
            ivFlag.setVisibility(View.VISIBLE);
            tvTitleBt.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            if(position==2){
                ivFlag.setImageResource(R.mipmap.walk_signin_reward_flag2);
            }else{
                ivFlag.setImageResource(R.mipmap.walk_signin_reward_flag);
            }

            // Default box art, kept when status is outside 1 to 4; cases 3 and 4 set the same
            // image again.
            if(position==2){
                ivStatus.setImageResource(R.mipmap.walk_inform_signin_box1);
            }else{
                ivStatus.setImageResource(R.mipmap.walk_inform_signin_box);
            }

            switch (status) {
                case 1://未签到
                    // A missed day that cannot be made up shows the empty icon; one that can is
                    // drawn as the plain box with the alternate title shown, at either box
                    // position.
                    if (isBefore) {
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_none);
                    } else {
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_box);

                        tvTitleBt.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                    }
                    break;
                case 2://已签到
                    ivStatus.setImageResource(R.mipmap.walk_inform_signin_gray);
                    break;
                case 3://可签到未进入可签到时间
                    if(position==2){
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_box1);
                    }else{
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_box);
                    }
                    break;
                case 4://进入领取时间，开启抖动动画
                    if(position==2){
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_box1);
                    }else{
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_box);
                    }
                    // Each call builds a new Animation, so items do not share one running
                    // instance.
                    ivStatus.setAnimation(createShakeAnimation());
                    break;
            }
        } else {
            // Ordinary days reset both titles and the flag explicitly, because a recycled view may
            // still hold the box-day visibility settings.
            ivFlag.setVisibility(View.GONE);
            tvTitleBt.setVisibility(View.GONE);
            tvTitle.setVisibility(View.VISIBLE);
            switch (status) {
                case 1://未签到
                    if (isBefore) {
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_none);
                    } else {
                        ivStatus.setImageResource(R.mipmap.walk_inform_signin_yellow_need);
                        tvTitleBt.setVisibility(View.VISIBLE);
                        tvTitle.setVisibility(View.GONE);
                    }
                    break;
                case 2://已签到
                    ivStatus.setImageResource(R.mipmap.walk_inform_signin_gray);
                    break;
                case 3://可签到未进入可签到时间
                    ivStatus.setImageResource(R.mipmap.walk_inform_signin_yellow);
                    break;
                case 4://进入领取时间，开启抖动动画
                    ivStatus.setImageResource(R.mipmap.walk_inform_signin_yellow);
                    ivStatus.setAnimation(createShakeAnimation());
                    break;
            }
        }


        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status 1 (missed) and status 4 (claimable now) reach the listener; 2 and 3
                // only get a toast.
                if (status == 4 || status == 1) {
                    if (itemBtClickListener != null) {
                        //最后一天需先补签其余未签到的天数
                        if (position == 6) {
                            boolean noSign = false;
                            for (int i = 0; i < dataList.size(); i++) {
                                WalkUserInfoEntity.SigninWeekDay data = dataList.get(i);
                                if (data.getStatus() == 1) {
                                    ToastUtils.show(context, "请先补签未签到的天数~");
                                    noSign = true;
                                    break;
                                }
                            }

                            if (!noSign) {
                                itemBtClickListener.onItemBtClick(bean.getWeekday(), bean.getStep_nums(), false);
                            }
                        } else {
                            // isRetroactive is true only for a missed day, e.g. status 1 on index
                            // 3 reports weekday 4 as a make-up sign.
                            itemBtClickListener.onItemBtClick(bean.getWeekday(), bean.getStep_nums(), status == 1);
                        }
                    }

                } else if (status == 2) {
                    ToastUtils.show(context, "已经签过啦~");
                } else if (status == 3) {
                    ToastUtils.show(context, "还没到时间哦~");
                }

            }
        });
    }


    /**
     * 创建摇摆动画效果
     */
    public Animation createShakeAnimation() {
        //从0旋转30度,旋转中心为自身为中心
        Animation mShakeAnimation = new RotateAnimation(0f, 30f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mShakeAnimation.setInterpolator(new CycleInterpolator(4));//CycleInterpolator :重复4次
        mShakeAnimation.setRepeatCount(-1);//-1无限
        mShakeAnimation.setDuration(3000);//动画时长
        return mShakeAnimation;
    }


    public void setItemBtClickListener(ItemBtClickListener itemBtClickListener) {
        this.itemBtClickListener = itemBtClickListener;
    }

    public interface ItemBtClickListener {
        /**
         * weekday and step_nums come straight from the tapped bean; isRetroactive tells the
         * receiver whether this is a make-up sign.
         */
        void onItemBtClick(int weekday, String step_nums, boolean isRetroactive);
    }
}
