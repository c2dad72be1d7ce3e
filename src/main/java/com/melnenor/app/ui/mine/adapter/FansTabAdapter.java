package com.melnenor.app.ui.mine.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RoundGradientTextView2;
import com.melnenor.app.R;
import com.melnenor.app.entity.NewFansTimeFilter;

/**
 * Renders time-filter tabs as RoundGradientTextView2 chips with bold titles. The tab whose adapter
 * position equals selectedPosition gets an accent stroke and text color on a tinted fill. Every
 * other tab gets a gray stroke, gray text and a white fill. selectedPosition defaults to 0, so the
 * first tab is drawn selected, and rows only show a new value once they are rebound.
 */
public class FansTabAdapter extends BaseQuickAdapter<NewFansTimeFilter, BaseViewHolder> {

    private int selectedPosition;

    protected FansTabAdapter() {
        super(null);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, NewFansTimeFilter s) {
        RoundGradientTextView2 roundGradientTextView2 = baseViewHolder.getView(R.id.tv_tab);
        roundGradientTextView2.setText(StringUtils.safeString(s.getTitle()));
        roundGradientTextView2.getPaint().setFakeBoldText(true);

        if (baseViewHolder.getAdapterPosition() == selectedPosition) {
            roundGradientTextView2.setStokeColor(ColorUtils.parseColor("#FFFF835C"));
            roundGradientTextView2.setTextColor(ColorUtils.parseColor("#FFFF835C"));
            roundGradientTextView2.setGradientColor(ColorUtils.parseColor("#FFFFF1ED"));
        } else {
            roundGradientTextView2.setStokeColor(ColorUtils.parseColor("#FFEEEEEE"));
            roundGradientTextView2.setTextColor(ColorUtils.parseColor("#FF666666"));
            roundGradientTextView2.setGradientColor(ColorUtils.parseColor("#FFFFFFFF"));
        }

    }
}
