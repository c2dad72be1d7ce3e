/*
 * Holds the invite image view of a RecyclerView row, found once when the holder is created.
 */
package com.melnenor.app.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnenor.app.R;

class RecyclerHolder extends RecyclerView.ViewHolder {
    ImageView inviteImg;
    RecyclerHolder(View itemView) {
        super(itemView);
        inviteImg = itemView.findViewById(R.id.iv_item_invite_img);
    }
}
