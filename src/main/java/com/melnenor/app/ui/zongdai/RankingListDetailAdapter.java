/*
 * Renders one ranking entry per row: a rank marker, an avatar, a nickname, and a number whose
 * source depends on the ranking kind. The rank comes only from the row's adapter position, so rows
 * appear ranked in the order the list holds them.
 */
package com.melnenor.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.RankingEntity;

import java.util.List;

public class RankingListDetailAdapter extends BaseQuickAdapter<RankingEntity.ListBean, BaseViewHolder> {

    /**
     * Value 1 shows the price; 0 and any other value show the count. It is fixed for the adapter's
     * whole lifetime.
     */
    private int rankType;

    public RankingListDetailAdapter(int rankType, @Nullable List<RankingEntity.ListBean> data) {
        super(R.layout.item_list_rank_list, data);
        this.rankType = rankType;
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingEntity.ListBean item) {

        TextView tvRank = (TextView) helper.getView(R.id.tv_rank);
        ImageView ivRank = (ImageView) helper.getView(R.id.iv_rank);

        // Positions 0 to 2 show the three ranking icons and hide the text. From position 3 onward
        // the text shows the position plus one, so position 3 shows "4". Every branch sets both
        // visibilities, so reused holders are reset.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.ranking_icon_1);
        } else if (position == 1) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.ranking_icon_2);
        } else if (position == 2) {
            tvRank.setVisibility(View.GONE);
            ivRank.setVisibility(View.VISIBLE);
            ivRank.setImageResource(R.drawable.ranking_icon_3);
        } else {
            tvRank.setVisibility(View.VISIBLE);
            ivRank.setVisibility(View.GONE);
            tvRank.setText(String.valueOf(position + 1));
        }
        ImageView ivAvatar = (ImageView) helper.getView(R.id.iv_avatar);
        // Loads the avatar with the default avatar drawable passed alongside the URL; a null URL
        // is sent as an empty string.
        ImageLoader.loadImage(mContext, ivAvatar, StringUtils.nullToEmpty(item.getAvatar()), R.drawable.ic_default_avatar_white);
        helper.setText(R.id.tv_nickname, StringUtils.nullToEmpty(item.getNickname()));

        // Case 2 and any unexpected rank type fall through to the default and show the count.
        switch (rankType) {
            case 0:
                helper.setText(R.id.tv_num, StringUtils.nullToEmpty(item.getCount()));
                break;
            case 1:
                helper.setText(R.id.tv_num, StringUtils.nullToEmpty(item.getPrice()));
                break;
            default:
                helper.setText(R.id.tv_num, StringUtils.nullToEmpty(item.getCount()));
                break;
        }
    }
}
