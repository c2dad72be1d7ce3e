/*
 * Lists countries for choosing a dialing prefix. Each row shows the city and the region id
 * prefixed with "+". A tap on a row passes that row's CountryInfo to the listener set through
 * setItemClickListener.
 */
package com.melnenor.app.ui.user.adapter;

import android.content.Context;
import android.view.View;

import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.comm.CountryEntity;

import java.util.List;

/**
 * 选择区号适配器
 */
public class ChooseCountryAdapter extends RecyclerViewBaseAdapter<CountryEntity.CountryInfo> {

    private static int layoutType = 1;

    public ChooseCountryAdapter(Context mContext, List<CountryEntity.CountryInfo> mDataList) {
        super(mContext, R.layout.item_choose_country, mDataList);
    }

    @Override
    public void bindData(ViewHolder holder, final CountryEntity.CountryInfo countryInfo) {
        holder.setText(R.id.choose_country_name, countryInfo.getCity());
        // For example, a region id of 86 is shown as "+86".
        holder.setText(R.id.choose_country_code, "+" + countryInfo.getRegionid());

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if(itemClickListener!=null){
                    itemClickListener.onItemClick(countryInfo);
                }
            }
        });
    }

    ItemClickListener itemClickListener;

    public interface ItemClickListener{
        void onItemClick(CountryEntity.CountryInfo countryInfo);
    }

    /**
     * Replaces any earlier listener, and passing null turns tap reporting off.
     */
    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
