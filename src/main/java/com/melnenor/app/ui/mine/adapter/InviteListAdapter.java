/*
 * Shows one image per string in the item list in a RecyclerView, each cell given the fixed width
 * and height the caller passes in. onCreateViewHolder and onBindViewHolder only forward to
 * createHolder and bindHolder. createHolder inflates the invite-friend item layout, and bindHolder
 * sizes the cell and loads the string's image, rounded, into the holder's image view.
 */
package com.melnenor.app.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.CommonUtils;
import com.melnenor.app.R;

import java.util.List;

public class InviteListAdapter extends RecyclerView.Adapter {
    private Context context;

    private List<String> items;

    /**
     * Ten dp is converted to pixels once in the constructor and applied to all four sides of every
     * cell.
     */
    private int margin;
    private int itemWidth, itemHeight;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on every holder coming from createHolder. The view type is ignored, so
        // there is only one layout.
        bindHolder((RecyclerHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }

    public InviteListAdapter(Context context, List<String> items, int itemWidth, int itemHeight) {
        this.context = context;
        this.items = items;
        this.margin = CommonUtils.dip2px(context, 10.0F);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    public RecyclerHolder createHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_invite_friend, viewGroup, false);
        return new RecyclerHolder(view);
    }

    public void bindHolder(RecyclerHolder holder, int i) {
        // Layout params are rebuilt on each bind, so a recycled view always ends up at itemWidth
        // by itemHeight with the margin, whatever size it had before.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
        layoutParams.setMargins(margin, margin, margin, margin);
        holder.itemView.setLayoutParams(layoutParams);

        // Makes the image fill the whole cell.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        holder.inviteImg.setLayoutParams(lp);

        ImageLoader.loadRoundImage(context, holder.inviteImg, items.get(i), 5, 0);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

}
