/*
 * Scales each tab title in a sliding tab strip to follow a ViewPager, with the selected title at
 * selectedScale and the rest at 1. Call setScaleParams before attach if the first tab should get
 * the chosen scale. attach registers a tab-click listener that animates the change and a page
 * listener that sets scales directly from scroll offsets. The shared fromTabClick flag makes page
 * callbacks do nothing from a tab click until the pager reports idle. lastPosition and lastOffset
 * carry the previous scroll state from one callback to the next.
 */
package com.melnenor.app.util;

import android.animation.ObjectAnimator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.belrovio.widget.ShipViewPager;
import com.flyco.tablayout.ScaleSlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * 点击选中时候 也执行回调   所以需要 fromTabClick 标记，以免在两次回调都执行处理
 *
 */

public class ScaleTabHelper {

    private ScaleSlidingTabLayout tabLayout;

    private ShipViewPager viewPager;

    /**
     * 最后一个position
     */
    private int lastPosition;

    /**
     * 上次的偏移量
     */
    private float lastOffset = 0f;

    /**
     * The default of 1.2 equals 1 + scaleDelta, so a drag that settles at offset 0 gives the same
     * size as a selection (1 + 1 * 0.2).
     */
    private float selectedScale = 1.2f;

    private float scaleDelta = 0.2f;

    /**
     * Set by onPageSelected and cleared when scrolling goes idle. It gates the leftward branch of
     * onPageScrolled.
     */
    private boolean pageSelected = false;
    /**
     * 是否从tab选中过来
     */
    private boolean fromTabClick;


    public ScaleTabHelper(ScaleSlidingTabLayout tabLayout, ShipViewPager viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * 设置选中放大的系数、滑动时的缩放增量
     *
     * @param selectedScale 选中放大系数
     * @param scaleDelta    滑动时的缩放增量
     */
    public void setScaleParams(float selectedScale, float scaleDelta) {
        this.selectedScale = selectedScale;
        this.scaleDelta = scaleDelta;
    }

    public void attach() {

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // From here until the pager next reports idle, onPageScrolled ignores every
                // callback, so the animation below is the only scale change. The tab the layout
                // reports as current shrinks and the clicked one grows, each over 200 ms.
                fromTabClick = true;
                int tabCurrentTab = tabLayout.getCurrentTab();
                //缩小当前
                animateTabScale(tabCurrentTab, selectedScale, 1f);
                //放大选中
                animateTabScale(position, 1f, selectedScale);
            }

            @Override
            public boolean isTabSelectable(int position) {
                return true;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //默认选中第一个
        viewPager.setCurrentItem(0);
        // Only tab 0 is pre-scaled, coloured and bolded, which matches setCurrentItem(0) and
        // lastPosition's initial value of 0.
        initSelectedTab();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (fromTabClick) {
                    return;
                }
                // Skips the callback that reports page 0 at rest. This early return also leaves
                // lastPosition and lastOffset unchanged.
                if (position == 0 && positionOffset == 0 && positionOffsetPixels == 0) {
                    return;
                }
                // The pager moved forward one or more whole pages since the last processed
                // callback. Every tab from lastPosition up to position - 1 goes back to 1 and
                // position gets the full selected scale. For example, lastPosition 1 and position
                // 3 reset tabs 1 and 2.
                if (position > lastPosition) {

                    for (int i = 0; i < position - lastPosition; i++) {
                        setTabScale(lastPosition + i, 1f);
                    }
                    setTabScale(position, selectedScale);
                } else if (position == lastPosition) {

                    // Still between position and position + 1, so the left tab shrinks and the
                    // right tab grows linearly with the offset. With scaleDelta 0.2 and offset
                    // 0.25, tab position gets 1.15 and tab position + 1 gets 1.05. Both branches
                    // use the same formulas and differ only in order.
                    if (positionOffset > lastOffset) {
                        //向右
                        setTabScale(position, 1 + (1f - positionOffset) * scaleDelta);

                        // The bound check keeps the last tab from asking for a title past the end.
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTabScale(position + 1, 1f + positionOffset * scaleDelta);
                        }
                    } else {
                        if (position + 1 < tabLayout.getTabCount()) {
                            setTabScale(position + 1, 1f + positionOffset * scaleDelta);
                        }
                        setTabScale(position, 1 + (1f - positionOffset) * scaleDelta);
                    }

                } else if (lastPosition - position == 1) {
                    // Position fell by exactly one, i.e. the pager crossed back into the previous
                    // page. If the last offset was 0, nothing changes until onPageSelected has set
                    // pageSelected. Otherwise the old tab returns to 1 and position takes 1 + (1 -
                    // offset) * scaleDelta.
                    if (lastOffset == 0) {
                        //向左
                        if (pageSelected) {
                            setTabScale(position, 1 + (1f - positionOffset) * scaleDelta);
                            setTabScale(lastPosition, 1f);
                        }
                    } else {
                        //向右
                        setTabScale(lastPosition, 1f);
                        //减少
                        setTabScale(position, 1 + (1f - positionOffset) * scaleDelta);
                    }
                } else {

                    // Backward jump of two or more pages. Tabs from lastPosition down to position
                    // + 1 go back to 1 and position gets selectedScale. For example, lastPosition
                    // 4 and position 1 reset tabs 4, 3 and 2.
                    for (int i = 0; i < lastPosition - position; i++) {
                        //变小
                        setTabScale(lastPosition - i, 1f);
                    }
                    //变大
                    setTabScale(position, selectedScale);
                }
                // Saved only when one of the branches above ran, because the early returns skip
                // it. The next callback therefore compares against the last processed state.
                lastOffset = positionOffset;
                lastPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                pageSelected = true;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Both flags reset at idle, which ends the window during which page scrolls are
                // ignored after a tab click.
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    pageSelected = false;

                    if (fromTabClick) {
                        fromTabClick = false;
                    }
                }
            }
        });
    }

    /**
     * Applies the scale to both axes at once with no animation, unlike animateTabScale.
     */
    private void setTabScale(int position, float scale) {
        TextView tabTextView = tabLayout.getTitleView(position);
        tabTextView.setScaleX(scale);
        tabTextView.setScaleY(scale);
    }


    /**
     * Colour and fake bold are applied only here. Later scale changes affect size alone.
     */
    private void initSelectedTab() {
        TextView tabTextView = tabLayout.getTitleView(0);
        tabTextView.setScaleX(selectedScale);
        tabTextView.setScaleY(selectedScale);

        tabTextView.setTextColor(tabLayout.getTextSelectColor());
        tabTextView.getPaint().setFakeBoldText(true);
    }

    /**
     * The varargs values become the animator keyframes, so (1.2, 1) animates from 1.2 down to 1. X
     * and Y run as two separate 200 ms animators started together.
     */
    private void animateTabScale(int index, float... scale) {
        TextView tabTextView = tabLayout.getTitleView(index);
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(tabTextView, "scaleX", scale);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(tabTextView, "scaleY", scale);
        animatorX.setDuration(200);
        animatorY.setDuration(200);
        animatorX.start();
        animatorY.start();
    }
}
