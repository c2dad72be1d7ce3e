/*
 * Binds one entry of a material category list and chooses one of three layouts from the type given
 * to the constructor. Type 1 shows only the icon in the second container. Type 2 shows the icon
 * with a title in the second container. Any other value shows a rounded picture with its name in
 * the first container. Every row opens the category page with the item's id and title when
 * clicked.
 */
package com.melnenor.app.ui.material.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.material.MaterialCollegeBtEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class TypeCollegeBtAdapter extends RecyclerViewBaseAdapter<MaterialCollegeBtEntity.CollegeBtBean> {

    /**
     * Fixed for the adapter's lifetime, so every row uses the same layout branch.
     */
    int layoutType;

    public TypeCollegeBtAdapter(Context context, List<MaterialCollegeBtEntity.CollegeBtBean> list,int type) {
        super(context, R.layout.item_type_college_bt, list);
        this.layoutType = type;
    }

    @Override
    public void bindData(ViewHolder holder, MaterialCollegeBtEntity.CollegeBtBean item) {
        RelativeLayout view_content1 = (RelativeLayout) holder.getView(R.id.view_content1);
        ImageView college_bt_pic_bg = (ImageView) holder.getView(R.id.college_bt_pic_bg);
        TextView college_bt_name = (TextView) holder.getView(R.id.college_bt_name);

        LinearLayout view_content2 = (LinearLayout) holder.getView(R.id.view_content2);
        ImageView ic_icon = (ImageView) holder.getView(R.id.ic_icon);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);

        // Each branch hides the container it does not use and shows the other, so a recycled row
        // never keeps a container from an earlier layout.
        switch (layoutType) {
            case 1:
                view_content1.setVisibility(View.GONE);
                view_content2.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, ic_icon, StringUtils.nullToEmpty(item.getImage()), R.drawable.ic_pic_default);
                tv_title.setVisibility(View.GONE);
                break;
            case 2:
                view_content1.setVisibility(View.GONE);
                view_content2.setVisibility(View.VISIBLE);
                tv_title.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(context, ic_icon, StringUtils.nullToEmpty(item.getImage()), R.drawable.ic_pic_default);
                tv_title.setText(StringUtils.nullToEmpty(item.getTitle()));
                break;
            default:
                view_content1.setVisibility(View.VISIBLE);
                view_content2.setVisibility(View.GONE);
                // Only this branch rounds the picture, with radius argument 5. The other branches
                // load the icon unrounded.
                ImageLoader.loadRoundImage(context, college_bt_pic_bg, StringUtils.nullToEmpty(item.getImage()), 5, R.drawable.ic_pic_default);
                holder.setText(R.id.college_bt_name, StringUtils.nullToEmpty(item.getTitle()));
                break;
        }

        holder.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The raw title is passed here. Unlike the displayed text, it is not converted
                // from null to an empty string.
                PageManager.openMaterialTypeCollege(context, item.getId(), item.getTitle());
            }
        });
    }
}
