/*
 * Binds avatar rows by loading into iv_avatar with R.drawable.face as the fallback image, without
 * reading any field of the user info.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.belrovio.image.ImageLoader;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.ui.live.msg.TCSimpleUserInfo;

public class TCUserAvatarListAdapter extends RecyclerViewBaseAdapter<TCSimpleUserInfo> {
    Context context;

    @Override
    public void convert(ViewHolder holder, TCSimpleUserInfo userInfo) {
        ImageLoader.loadImage(context, (ImageView)holder.getView(R.id.iv_avatar), "", R.drawable.face);
    }

    /**
     * Protected, so only subclasses can create it. It passes a null context, layout 0 and a null
     * list to the base adapter.
     */
    protected TCUserAvatarListAdapter() {
        super(null, 0, null);
    }
}
