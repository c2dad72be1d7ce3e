/*
 * Shows one featured photo. Every bind loads the same fixed image address into it through
 * ImageLoader, passing ic_pic_default along, and ignores the bound object. The context kept by the
 * constructor is the one used for loading.
 */
package com.melnenor.app.ui.viewType;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.ImageLoader;
import com.melnenor.app.R;
import com.melnenor.app.ui.viewType.base.ItemHolder;

public class ItemHolderChoiceness extends ItemHolder  {

    Context context;
    private ImageView photo;

    public ItemHolderChoiceness(Context context, View itemView) {
        super(context, itemView);
        this.context = context;
        photo = (ImageView) itemView.findViewById(R.id.choiceness_photo);
    }

    @Override
    public void bind(Object object) {
        ImageLoader.loadImage(context, photo, "https://ss0.bdstatic.com/70cFuHSh_Q1YnxGkpoWK1HF6hhy/it/u=2153937626,1074119156&fm=27&gp=0.jpg", R.drawable.ic_pic_default);
    }
}
