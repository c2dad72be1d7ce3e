/*
 * Binds hot-recommendation detail rows in a multi-type list, choosing one of three layouts by each
 * entity's item type. Every row shows the same avatar, read once from the app config when the
 * adapter is built. The entity's content field is used as an image URL, a video cover URL or plain
 * text, depending on that type. The view count passed in is shared by all video rows.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.HotRecommendDetailEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;

import java.util.List;

/**
 * 最热推荐详情适配器
 */

public class HotRecommendDetailListAdapter extends BaseMultiItemQuickAdapter<HotRecommendDetailEntity, BaseViewHolder> {

    /**
     * Recommend image URL copied from the app config at construction, so the adapter keeps using
     * that value even if the config changes later.
     */
    private String avatarUrl;
    private String viewNum;

    public HotRecommendDetailListAdapter(@Nullable List<HotRecommendDetailEntity> data, String viewNum) {
        super(data);
        addItemType(1, R.layout.item_list_hot_recommend_text_img);
        addItemType(2, R.layout.item_list_hot_recommend_img);
        addItemType(3, R.layout.item_list_hot_recommend_video);
        avatarUrl = AppConfigManager.getInstance().getAppConfig().getRecommend_image();
        this.viewNum=viewNum;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, HotRecommendDetailEntity entity) {
        ImageLoader.loadAvatar(mContext, baseViewHolder.getView(R.id.iv_avatar), avatarUrl, R.drawable.ic_default_avatar_white);
        switch ((entity.getItemType())) {
            case 2: {
                baseViewHolder.getView(R.id.iv_item_img).setVisibility(View.VISIBLE);
                // Image rows treat the content string as the URL of the picture to load.
                ImageLoader.loadImage(mContext, (ImageView) baseViewHolder.getView(R.id.iv_item_img), StringUtils.toSafeString(entity.getContent()), R.drawable.ic_pic_default);
                break;
            }
            case 3: {
                // Video rows load the content URL as a center-cropped cover, showing the default
                // picture while loading and on error. The count comes from the constructor rather
                // than the entity.
                ImageLoader.getRequestManager(mContext).load(StringUtils.toSafeString(entity.getContent())).apply(RequestOptions.bitmapTransform(new CenterCrop())).error(R.drawable.ic_pic_default).placeholder(R.drawable.ic_pic_default).into((ImageView) baseViewHolder.getView(R.id.iv_item_img));
                baseViewHolder.setText(R.id.tv_hot_see_num,StringUtils.formatCount(viewNum)+"人观看");
                break;
            }
            // Handles type 1 and any unregistered type. The image is hidden, the content is shown
            // as text, and a long press on the text goes to the base adapter's child long-click
            // listener.
            default: {
                baseViewHolder.getView(R.id.iv_item_img).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.tv_item_chat_content).setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.tv_item_chat_content, StringUtils.toSafeString(entity.getContent()));
                baseViewHolder.addOnLongClickListener(R.id.tv_item_chat_content);
                break;
            }
        }
    }


}
