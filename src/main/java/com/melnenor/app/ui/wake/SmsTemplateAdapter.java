/*
 * Shows SMS templates as fixed-width cards in a RecyclerView, each showing the template content
 * over a stack of background rows. Sizes are set once in the constructor: the card width and side
 * margins, the inner margin, and bgCount. bindHolder uses bgCount to refill the card's background
 * container on every bind.
 */
package com.melnenor.app.ui.wake;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.SmsTemplateModel;

import java.util.List;

public class SmsTemplateAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SmsTemplateModel.RowsBean> rows;
    private int sideMargin;
    private int itemMargin;
    private int itemWidth;
    private int listWidth;
    private int bgCount;

    /**
     * The cast holds because onCreateViewHolder only ever returns createHolder's RecyclerHolder.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((RecyclerHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }


    /**
     * bgCount uses integer division on listWidth: at 3 px per dp, a 1080 px list gives (1080 - 96)
     * / 108 = 9 rows. A list narrower than 32 dp gives zero or less, and then no rows are added.
     */
    public SmsTemplateAdapter(Context context, List<SmsTemplateModel.RowsBean> rows, int itemWidth, int listWidth) {
        this.context = context;
        this.rows = rows;
        sideMargin = CommonUtils.dpToPx(context, 10);
        itemMargin = CommonUtils.dpToPx(context, 16);
        this.itemWidth = itemWidth;
        this.listWidth = listWidth;
        // 每个卡片中可容纳的背景行数
        bgCount = (listWidth - CommonUtils.dpToPx(context, 32)) / CommonUtils.dpToPx(context, 36);

    }

    public RecyclerHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(R.layout.item_list_sms_tem, parent, false);
        return new RecyclerHolder(itemView);
    }

    public void bindHolder(RecyclerHolder holder, final int position) {
        // Fresh layout params on each bind force every card to itemWidth wide and the parent's
        // height, with a 10 dp gap on both sides.
        RecyclerView.LayoutParams cardLayoutParam = new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        cardLayoutParam.setMargins(sideMargin, 0, sideMargin, 0);//设置item间距
        holder.itemView.setLayoutParams(cardLayoutParam);
        SmsTemplateModel.RowsBean rechargeSmsModel = this.rows.get(position);
        FrameLayout.LayoutParams bgParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        bgParam.setMargins(itemMargin, itemMargin, itemMargin, itemMargin);//设置item间距
        holder.listBg.setLayoutParams(bgParam);
        // addItemBg clears the container first, so a recycled holder ends with exactly bgCount
        // rows instead of gaining more on each bind.
        addItemBg(holder.listBg);
        holder.descText.setText(StringUtils.nullToEmpty(rechargeSmsModel.getContent()));
    }


    @Override
    public int getItemCount() {
        // rows must not be null, since its size is read directly.
        return this.rows.size();
    }

    private void addItemBg(LinearLayout parentLayout) {
        parentLayout.removeAllViews();
        for (int index = 0; index < bgCount; index++) {
            LayoutInflater layoutInflater = LayoutInflater.from(this.context);
            View linearLayout = layoutInflater.inflate(R.layout.item_list_sms_tem_bg, parentLayout, false);
            parentLayout.addView(linearLayout);
        }
    }
}
