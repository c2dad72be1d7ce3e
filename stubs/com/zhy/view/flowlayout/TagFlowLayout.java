// Stand-in for hongyang FlowLayout's TagFlowLayout (com.zhy.view.flowlayout): tags from a TagAdapter, clicked tags are selected (one at a time, as the app uses them)
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        adapter.attach(this);
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        for (int i = 0; i < mTagAdapter.getCount(); i++) {
            final int position = i;
            final View tagView = mTagAdapter.getView(this, i, mTagAdapter.getItem(i));
            tagView.setDuplicateParentStateEnabled(false);
            addView(tagView);
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(tagView, position);
                }
            });
            if (mTagAdapter.getPreCheckedList().contains(i)) {
                setChildChecked(position, tagView, true);
            }
        }
    }

    private void setChildChecked(int position, View view, boolean checked) {
        view.setSelected(checked);
        if (checked) {
            mSelectedView.add(position);
            mTagAdapter.onSelected(position, view);
        } else {
            mSelectedView.remove(position);
            mTagAdapter.unSelected(position, view);
        }
    }

    private void doSelect(View child, int position) {
        if (mSelectedView.contains(position)) {
            setChildChecked(position, child, false);
            return;
        }
        for (Integer pre : new HashSet<>(mSelectedView)) {
            setChildChecked(pre, getChildAt(pre), false);
        }
        setChildChecked(position, child, true);
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }
}
