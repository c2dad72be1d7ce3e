/*
 * Shows product detail images one per row, at full screen width and half that height. A scheme is
 * added to URLs that lack one before the image is loaded.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.ScreenUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情图片Adapter
 */
public class CommodityDetailsPicAdapter extends RecyclerViewBaseAdapter<String> {

    List<String> picCopy;
    boolean hasLoaded;
    List<String> picList;

    public CommodityDetailsPicAdapter(Context context, List<String> copyList, List<String> originList) {
        super(context, R.layout.item_commodity_details_pic, originList);
        picList = copyList;
        picCopy = new ArrayList<>();
        picCopy.addAll(originList);
        hasLoaded = false;
    }

    @Override
    public void bindData(ViewHolder holder, String url) {
        ImageView picIv = (ImageView) holder.getView(R.id.commodity_details_pic_iv);
        // This cast requires the image view's layout params to be RecyclerView.LayoutParams, which
        // holds when the image view is the row's root.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) picIv.getLayoutParams();
        params.width = ScreenUtils.getScreenWidth(context);
        // For example, a 1080px-wide screen gives 540px-high images.
        params.height = params.width / 2;
        picIv.setLayoutParams(params);
        if (TextUtils.isEmpty(url)) {
            url = "";
        } else if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (url.startsWith("//")) {
                url = "http:"+url;
            } else {
                url = "http://"+url;
            }
        }
        ImageLoader.loadImage(context, picIv, url, R.drawable.ic_pic_default);
    }
}
