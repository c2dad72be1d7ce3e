package com.belrovio.widget.directoryListView;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.widget.directoryListView.bean.SortBean;
import com.belrovio.widget.directoryListView.bean.SortItem;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** 两级分类目录：左侧一级分类，右侧分组显示二级分类（三列），两侧联动 */
public class DirectoryListView extends LinearLayout {
    public interface OnRightItemListener {
        void onItemClick(SortItem item, int position);
    }

    private final RecyclerView leftList;
    private final RecyclerView rightList;
    private final List<SortBean> groups = new ArrayList<>();
    private final List<SortItem> items = new ArrayList<>();
    private OnRightItemListener listener;
    private int selected;

    public DirectoryListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        leftList = new RecyclerView(context);
        leftList.setBackgroundColor(Color.parseColor("#F5F5F5"));
        leftList.setLayoutManager(new LinearLayoutManager(context));
        leftList.setAdapter(new Adapter(false));
        addView(leftList, new LayoutParams((int) (90 * density), LayoutParams.MATCH_PARENT));
        rightList = new RecyclerView(context);
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return items.get(position).viewType == 0 ? 3 : 1;
            }
        });
        rightList.setLayoutManager(grid);
        rightList.setAdapter(new Adapter(true));
        rightList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int first = grid.findFirstVisibleItemPosition();
                for (int i = Math.min(first, items.size() - 1); i >= 0; i--) {
                    if (items.get(i).viewType == 0) {
                        select(items.get(i).position);
                        break;
                    }
                }
            }
        });
        addView(rightList, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }

    public void setData(List<SortBean> groups, List<SortItem> items, OnRightItemListener listener) {
        this.groups.clear();
        this.groups.addAll(groups);
        this.items.clear();
        this.items.addAll(items);
        this.listener = listener;
        selected = 0;
        leftList.getAdapter().notifyDataSetChanged();
        rightList.getAdapter().notifyDataSetChanged();
    }

    private void select(int index) {
        if (index != selected) {
            selected = index;
            leftList.getAdapter().notifyDataSetChanged();
        }
    }

    private static String text(String name, String title) {
        return TextUtils.isEmpty(name) ? (title == null ? "" : title) : name;
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final boolean right;

        Adapter(boolean right) {
            this.right = right;
        }

        @Override
        public int getItemCount() {
            return right ? items.size() : groups.size();
        }

        @Override
        public int getItemViewType(int position) {
            return right ? items.get(position).viewType : 0;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int pad = (int) (10 * parent.getResources().getDisplayMetrics().density);
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad / 2, pad, pad / 2, pad);
            if (right && viewType == 1) {
                ImageView image = new ImageView(parent.getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new LayoutParams(pad * 5, pad * 5));
            }
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setTextColor(Color.parseColor("#333333"));
            cell.addView(text);
            cell.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout cell = (LinearLayout) holder.itemView;
            TextView text = (TextView) cell.getChildAt(cell.getChildCount() - 1);
            if (!right) {
                SortBean group = groups.get(position);
                text.setText(text(group.name, group.title));
                cell.setBackgroundColor(position == selected ? Color.WHITE : Color.TRANSPARENT);
                text.setTextColor(position == selected ? Color.parseColor("#F15252") : Color.parseColor("#333333"));
                cell.setOnClickListener(v -> {
                    select(position);
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i).viewType == 0 && items.get(i).position == position) {
                            ((GridLayoutManager) rightList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                            break;
                        }
                    }
                });
                return;
            }
            SortItem item = items.get(position);
            text.setText(text(item.name, item.title));
            cell.setGravity(item.viewType == 0 ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
            if (item.viewType == 1) {
                ImageView image = (ImageView) cell.getChildAt(0);
                Glide.with(image).load(TextUtils.isEmpty(item.image) ? item.imageUrl : item.image).into(image);
                cell.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onItemClick(item, position);
                    }
                });
            } else {
                cell.setOnClickListener(null);
            }
        }
    }
}
