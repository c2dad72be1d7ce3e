/*
 * Horizontal pager with two pages for one video item: page 0 is an overlay showing the title, like
 * count, goods card and prices, and page 1 is an empty layout. bindItem fills the overlay from a
 * list item. It routes every click and page change to a caller-supplied OnControlListener and
 * replaces any page listener left from an earlier bind. The like button toggles a local flag and
 * redraws the icon and the count. Counts of ten thousand or more are shown in 万 units by
 * formatLikeCount and formatCount.
 */
package com.melnenor.app.ui.douyin;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.melnenor.app.AppConstants;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;
import com.melnenor.app.ui.douyin.adapter.DouViewPagerAdapter;
import com.melnenor.app.widget.LoveView;
import com.melnenor.app.widget.TimerRefreshListView;

import java.util.ArrayList;

public class VideoControlViewPager extends ViewPager {

    /**
     * Every lookup in bindItem is made inside this view, which the constructors inflate before any
     * bind.
     */
    View controlView;
    View emptyView;
    /**
     * Holds the like state of the currently bound item only, because bindItem resets it to false
     * each time.
     */
    boolean liked = false;

    public VideoControlViewPager(@NonNull Context context) {
        super(context);
        setupViews(context);
    }

    public VideoControlViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    /**
     * Views are inflated without attaching them to the pager. Their order in the list passed to
     * the adapter makes the overlay page 0 and the empty view page 1.
     */
    private void setupViews(Context context) {
        ArrayList<View> viewList = new ArrayList<>();
        controlView = LayoutInflater.from(context).inflate(R.layout.include_dou_video_control, this, false);
        emptyView = LayoutInflater.from(context).inflate(R.layout.include_dou_video_control_empty, this, false);
        viewList.add(controlView);
        viewList.add(emptyView);
        setAdapter(new DouViewPagerAdapter(context, viewList));
    }

    /**
     * 得到左侧计时
     */
    public TimerRefreshListView getTimerRefreshListView() {
        // bindItem hides this view, so a caller that wants it shown must set its visibility after
        // binding.
        TimerRefreshListView viewById = controlView.findViewById(R.id.view_item_dou_left);
        return viewById;
    }

    /**
     * Safe to call again for another item: texts, image and click handlers are overwritten and the
     * like state is reset. With a null listener the views stay clickable, but every handler does
     * nothing, including the like toggle.
     */
    public void bindItem(DouQuanBean.ListBean item, final int position, final OnControlListener listener) {
        TextView tvTop = controlView.findViewById(R.id.tv_item_dou_top);
        TextView tvLove = controlView.findViewById(R.id.tv_item_dou_love);
        ImageView ivCover = controlView.findViewById(R.id.iv_item_video_img);
        TextView tvGoodsName = controlView.findViewById(R.id.tv_item_dou_title);
        LoveView loveView = controlView.findViewById(R.id.lv_love);
        TextView tvText = controlView.findViewById(R.id.tv_item_dou_text);
        TextView tvShare = controlView.findViewById(R.id.tv_item_dou_share);
        TextView tvMoney = controlView.findViewById(R.id.tv_item_dou_money);
        TextView tvQuan = controlView.findViewById(R.id.tv_item_dou_quan);
        TextView tvEstimate = controlView.findViewById(R.id.tv_item_dou_estimate);
        TimerRefreshListView timerRefreshListView = controlView.findViewById(R.id.view_item_dou_left);
        timerRefreshListView.setVisibility(GONE);
        View clBottom = controlView.findViewById(R.id.rl_item_dou_bottom);

        tvTop.setText(item.getDy_video_title());
        tvLove.setText(formatLikeCount(item, false));
        ImageLoader.loadRoundImage(getContext(), ivCover, item.getItempic() + "_310x310.jpg", 5, 0);
        tvGoodsName.setText(item.getItemtitle());
        tvMoney.setText(item.getItemendprice());
        tvQuan.setText("券 ￥" + item.getCouponmoney());

        String fan_price_text = AppConfigManager.getInstance().getAppConfig().getFan_price_text();
        String fan_price = item.getFan_price();

        // The estimate row appears only when AppConstants accepts the fan price as money. Its
        // label comes from app config and falls back to the built-in text when that is empty; for
        // example, an empty config and a price of 3.5 give 预估赚 ￥3.5.
        if (AppConstants.isValidMoney(fan_price)) {
            tvEstimate.setVisibility(VISIBLE);
            tvEstimate.setText((TextUtils.isEmpty(fan_price_text) ? "预估赚" : fan_price_text) + " ￥" + fan_price);
        } else {
            tvEstimate.setVisibility(GONE);
        }

        emptyView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPositionClick(position);
                }
            }
        });


        controlView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onPositionClick(position);
                }
            }
        });

        // Each bind starts with the plain like icon. setBounds is required because
        // setCompoundDrawables draws nothing for a drawable without bounds.
        liked = false;
        final Drawable drawable = getResources().getDrawable(R.drawable.ic_video_like);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        tvLove.setCompoundDrawables(null, drawable, null, null);
        //点赞
        tvLove.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Flips the flag and swaps the icon. It then shows either the stored count or
                    // the stored count plus one; floating hearts appear only when liking. The item
                    // is reported on both like and unlike.
                    if (liked) {
                        //取消点赞
                        liked = false;
                        Drawable likeDrawable = getResources().getDrawable(R.drawable.ic_video_like);
                        likeDrawable.setBounds(0, 0, likeDrawable.getIntrinsicWidth(), likeDrawable.getIntrinsicHeight());
                        tvLove.setCompoundDrawables(null, likeDrawable, null, null);
                        tvLove.setText(formatLikeCount(item, false));
                    } else {
                        //点赞
                        liked = true;

                        Drawable likedDrawable = getResources().getDrawable(R.drawable.ic_video_liked);
                        likedDrawable.setBounds(0, 0, likedDrawable.getIntrinsicWidth(), likedDrawable.getIntrinsicHeight());
                        tvLove.setCompoundDrawables(null, likedDrawable, null, null);
                        loveView.addFloatingHearts();
                        tvLove.setText(formatLikeCount(item, true));
                    }
                    listener.onLikeClick(item);
                }
            }
        });

        tvText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onTextClick(item);
                }
            }
        });

        tvShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onShareClick(item);
                }
            }
        });

        clBottom.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onBottomClick(item);
                }
            }
        });

        // Clearing first stops repeated binds from stacking listeners. The callback receives the
        // page index (0 for the overlay, 1 for the empty page), not the item position.
        clearOnPageChangeListeners();
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (listener != null) {
                    listener.onPageSelected2(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * 点赞数点赞后+1
     */
    private String formatLikeCount(DouQuanBean.ListBean item, boolean liked) {
        // Only a non-empty, all-digit count is parsed and reformatted. Any other text is returned
        // unchanged and never gets the +1 on like.
        String dyLikeCount = item.getDy_video_like_count();
        if (!TextUtils.isEmpty(dyLikeCount)
            && TextUtils.isDigitsOnly(dyLikeCount)) {
            int num = Integer.parseInt(dyLikeCount);
            if (liked) {
                num = num + 1;
                return formatCount(num);
            } else {
                return formatCount(num);
            }
        }
        return item.getDy_video_like_count();
    }

    /**
     * 抖音点赞数格式化 以万单位 X.X万
     * 95000->9.5万
     */
    private String formatCount(int num) {
        // Counts of 10000 and up are truncated, not rounded, to one decimal: 123456 gives
        // 123456/10000 = 12 and 123456/1000%10 = 3, so 12.3万, and 10000 gives 1.0万.
        if (num >= 10000) {
            int i = num / 10000;
            int i1 = num / 1000 % 10;
            return i + "." + i1 + "万";
        }
        return String.valueOf(num);
    }

    /**
     * Callbacks fired by the bound views. Item callbacks receive the bound item, and
     * onPositionClick receives the position passed to bindItem.
     */
    public interface OnControlListener {
        void onPositionClick(int position);

        void onLikeClick(DouQuanBean.ListBean item);

        void onPageSelected2(int position);

        void onTextClick(DouQuanBean.ListBean item);

        void onShareClick(DouQuanBean.ListBean item);

        void onBottomClick(DouQuanBean.ListBean item);
    }
}
