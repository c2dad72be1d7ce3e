/*
 * Shows comment photos as small rounded thumbnails. Tapping one opens PhotoPreview over the whole
 * list at that position, with saving allowed and deletion hidden.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论图片Adapter
 */
public class CommodityCommentPicAdapter extends RecyclerViewBaseAdapter<String> {

    private List<String> picUrls;

    public CommodityCommentPicAdapter(Context context, List<String> picUrlList) {
        super(context, R.layout.item_commodity_comment_img, picUrlList);
        // Keeps a reference to the same list given to the base adapter, so the preview shows the
        // list as it stands when tapped.
        picUrls = picUrlList;
    }

    @Override
    public void bindData(final ViewHolder holder, String picUrl) {
        ImageView ivCommodityThumb = (ImageView) holder.getView(R.id.commodity_comment_img);
        ImageLoader.loadRoundImage(context, ivCommodityThumb, PicSizeUtils.getSmallSizeUrl(picUrl), 2, R.drawable.ic_pic_default);
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is copied into a new ArrayList for the preview. The start index is the
                // holder's adapter position read at click time, and context is cast to Activity,
                // so the adapter must be built with an Activity.
                ArrayList<String> imgList = new ArrayList<String>(picUrls);
                PhotoPreview.builder()
                        .setPhotos(imgList)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .setShowSaveButton(true)
                        .start((Activity) context);
            }
        });
    }
}
