/*
 * Binds one comment row: the author's name beside a fixed default avatar, the date with optional
 * SKU text, the comment body, and up to four images in a nested four-column grid. Each call builds
 * a new CommodityCommentPicAdapter from the normalized image list. The share button is shown only
 * when that list has entries. Clicks on the share button and long presses on the body are
 * registered as child events, which the hosting activity handles.
 */
package com.melnenor.app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.GoodsDetailCommentListEntity;
import com.melnenor.app.ui.homePage.adapter.CommodityCommentPicAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评论页适配器
 */
public class GoodsDetailCommentAdapter extends BaseQuickAdapter<GoodsDetailCommentListEntity.CommentsBean, BaseViewHolder> {

    public GoodsDetailCommentAdapter(@Nullable List<GoodsDetailCommentListEntity.CommentsBean> data) {
        super(R.layout.item_commodity_detail_comment_list, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsDetailCommentListEntity.CommentsBean item) {
        ImageView imgHead = helper.getView(R.id.comment_user_photo);

        TextView tvUserName = helper.getView(R.id.comment_user_name);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.comment_info);
        RecyclerView imgRecyclerView = helper.getView(R.id.commodity_comment_img_recyclerView);

        // The avatar always comes from the bundled default drawable; nothing on the item is read
        // for it.
        ImageLoader.loadImageRes(mContext,imgHead,R.drawable.default_avatar);
        tvUserName.setText(StringUtils.nullToEmpty(item.getName()));

        String timeStr = StringUtils.nullToEmpty(item.getCommentDate());
        String skuStr = item.getSkuStr();
        // The SKU text is appended after a separator only when it is non-empty, so date text "D"
        // with SKU "Red" shows "D | Red", and with no SKU just "D".
        if (!TextUtils.isEmpty(skuStr)) {
            timeStr = timeStr + " | " + skuStr;
        }
        tvTime.setText(timeStr);
        tvContent.setText(StringUtils.nullToEmpty(item.getHotComment()));

        List<String> uris = new ArrayList<>();
        List<String> imgURLs = item.getImages();

        if (imgURLs != null) {
            // Only the first four images are used, which fills one row of the four-column grid; a
            // list of six shows entries 0 to 3.
            if (imgURLs.size() > 4) {
                imgURLs = imgURLs.subList(0, 4);
            }
            for (String Url : imgURLs
                    ) {
                if (!TextUtils.isEmpty(Url) && !Url.contains("http")) {
                    Url = "https://" + Url;
                }
                uris.add(Url);
            }
        }

        imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        CommodityCommentPicAdapter adapter = new CommodityCommentPicAdapter(mContext, uris);
        imgRecyclerView.setAdapter(adapter);

        // The share button is hidden when no images remain, including when getImages() returned
        // null.
        if (uris.size() == 0) {
            helper.getView(R.id.view_share).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.view_share).setVisibility(View.VISIBLE);
        }
        // Both ids must be registered here, or the activity's onItemChildClick and
        // onItemChildLongClick overrides are never invoked for these views.
        helper.addOnClickListener(new int[]{R.id.view_share});
        helper.addOnLongClickListener(R.id.comment_info);



    }

}
