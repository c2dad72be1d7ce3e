package com.melnenor.app.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式列表：选中项停在中间，两侧项按离中心的距离变换，停下时回调选中项
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public interface ItemTransformer {
        /** @param fraction 项中心离列表中心的距离（以项宽计），-1 ~ 1，0 为居中 */
        void transformItem(GalleryLayoutManager layoutManager, View item, float fraction);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private ItemTransformer transformer;
    private OnItemSelectedListener listener;
    private int selectedPosition;
    private boolean centered;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        this.selectedPosition = selectedPosition;
        recyclerView.setLayoutManager(this);
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                transformItems();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(GalleryLayoutManager.this);
                    if (snap != null && getPosition(snap) != GalleryLayoutManager.this.selectedPosition) {
                        GalleryLayoutManager.this.selectedPosition = getPosition(snap);
                        if (listener != null) listener.onItemSelected(rv, snap, GalleryLayoutManager.this.selectedPosition);
                    }
                }
            }
        });
    }

    public void setItemTransformer(ItemTransformer transformer) {
        this.transformer = transformer;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private boolean horizontal() {
        return getOrientation() == HORIZONTAL;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (!centered && recyclerView != null && getChildCount() > 0) {
            // 两端留出半屏空白，让首尾项也能停在中间
            centered = true;
            View child = getChildAt(0);
            int pad = horizontal() ? (getWidth() - child.getWidth()) / 2 : (getHeight() - child.getHeight()) / 2;
            if (horizontal()) {
                recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
            } else {
                recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
            }
            scrollToPositionWithOffset(Math.min(selectedPosition, state.getItemCount() - 1), 0);
        }
        transformItems();
    }

    private void transformItems() {
        if (transformer == null) return;
        float center = horizontal() ? getWidth() / 2f : getHeight() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = horizontal() ? child.getWidth() : child.getHeight();
            if (size == 0) continue;
            float childCenter = horizontal() ? (child.getLeft() + child.getRight()) / 2f : (child.getTop() + child.getBottom()) / 2f;
            float fraction = Math.max(-1f, Math.min(1f, (childCenter - center) / size));
            transformer.transformItem(this, child, fraction);
        }
    }
}
