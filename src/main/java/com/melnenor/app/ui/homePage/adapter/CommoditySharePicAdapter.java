/*
 * Lists share images, each with a checkbox, and the first row also shows a QR label. Tapping the
 * checkbox area flips that item's checked flag, redraws the list and then calls the optional
 * listener. Tapping elsewhere on the row opens PhotoPreview over previewUrls at that position.
 * getCheckedCount and getCheckedPaths read the checked flags in list order.
 */
package com.melnenor.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.me.iwf.photopicker.PhotoPreview;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分享Pic展示
 */
public class CommoditySharePicAdapter extends RecyclerViewBaseAdapter<CommoditySharePicAdapter.SharePicInfo> {

    private OnPicClickLisrener picClickListener;
    /**
     * A list separate from the SharePicInfo data. The preview is opened at the row position, so
     * its order is expected to match the data list.
     */
    private ArrayList<String> previewUrls;

    public CommoditySharePicAdapter(Context context, List<SharePicInfo> sharePicInfoList, ArrayList<String> previewUrls) {
        super(context, R.layout.item_commodity_share_pic, sharePicInfoList);
        this.previewUrls = previewUrls;
    }

    @Override
    public void bindData(final ViewHolder holder, final SharePicInfo itemBean) {
        ImageView imageView = (ImageView) holder.getView(R.id.iv_share_pic);
        ImageLoader.loadImage(context , imageView , PicSizeUtils.getDefaultSizeUrl(StringUtils.nullToEmpty(itemBean.getUrl())));
        // Only adapter position 0 shows the QR label. Visibility is set both ways so recycled rows
        // are reset.
        holder.setVisibility(R.id.tv_qr,(holder.getAdapterPosition() == 0) ? View.VISIBLE: View.GONE);
        View container = holder.getView(R.id.fl_checkbox_share_pic);
        ImageView checkbox = (ImageView) holder.getView(R.id.checkbox_share_pic);
        // Captured at bind time. A click stores the opposite value, which stays correct because
        // every toggle rebinds all rows through notifyDataSetChanged.
        final boolean checked = itemBean.isChecked();
        checkbox.setImageResource(checked ? R.drawable.ic_share_check_circl_fill : R.drawable.ic_share_check_circle);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position  = holder.getAdapterPosition();
                dataList.get(position).setChecked(!checked);
                // The full refresh runs before the listener is called, so the listener already
                // sees the new state, for example in getCheckedCount.
                notifyDataSetChanged();
                if (picClickListener != null)
                    picClickListener.onPicClick();
            }
        });
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoPreview.builder()
                        .setPhotos(previewUrls)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .setShowSaveButton(true)
                        .start((Activity) context);
            }
        });
    }

    public int getCheckedCount(){
        int count = 0;
        for (int i = 0; i < dataList.size(); i++) {
            // Reads the field directly; this has the same effect as isChecked.
            if (dataList.get(i).checked){
                count ++;
            }
        }
        return count;
    }

    public List<String> getCheckedPaths(){
        List<String> checkedPathsList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).checked){
                // Collects URLs in list order. The result is empty when nothing is checked and may
                // contain null if an item was built with a null URL.
                checkedPathsList.add(dataList.get(i).getUrl());
            }
        }
        return checkedPathsList;
    }

    public void setOnPicClickListener(OnPicClickLisrener picClickListener) {
        this.picClickListener = picClickListener;
    }

    /**
     * Called with no arguments after each checkbox toggle, so the receiver queries the adapter for
     * the new selection.
     */
    public interface OnPicClickLisrener{
        public void onPicClick();
    }

    /**
     * One image URL plus a mutable selection flag. Only the flag can change after construction.
     */
    public static class SharePicInfo {
        private String  url;
        private boolean checked;

        public SharePicInfo(String url, boolean checked) {
            this.url = url;
            this.checked = checked;
        }

        public String getUrl() {
            return url;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
