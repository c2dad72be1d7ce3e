/*
 * Binds each saved delivery address to a list row showing the recipient, phone, joined address
 * text, a default badge and an optional tag. The edit button opens the address editor for that
 * row's entry. Once isChooseMode has been called, tapping a row posts the chosen address on the
 * event bus under "address_choose_success" and closes the hosting screen; otherwise the row tap
 * does nothing.
 */
package com.melnenor.app.ui.liveOrder.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.manager.PageManager;

import java.util.List;

public class AddressListAdapter extends RecyclerViewBaseAdapter<AddressListEntity.AddressInfoBean> {

    /**
     * Starts false and is only ever switched on, so an adapter stays in choose mode for its whole
     * life once isChooseMode runs.
     */
    private boolean isChoose=false;//如果是选择模式就可以直接回传返回结果

    public AddressListAdapter(Context context,List<AddressListEntity.AddressInfoBean> listBeans){
        super(context, R.layout.item_address_list,listBeans);
    }

    public void isChooseMode(){
        isChoose=true;
    }

    @Override
    public void bindData(ViewHolder viewHolder, AddressListEntity.AddressInfoBean addressInfoBean) {
        String name= StringUtils.safeString(addressInfoBean.getConsigner());
        String phone=StringUtils.safeString(addressInfoBean.getMobile());
        // The parts are joined with no separator, so province, city, district, town and street
        // read as one unbroken string.
        String address=StringUtils.safeString(addressInfoBean.getProvince()+
                addressInfoBean.getCity()+
                addressInfoBean.getDistrict()+
                addressInfoBean.getTown()+
                addressInfoBean.getAddress());
        // Only the value 1 counts as default; any other value hides the badge.
        boolean isDef=addressInfoBean.getIs_default()==1;
        String tag=StringUtils.safeString(addressInfoBean.getTag());

        viewHolder.setText(R.id.address_name,name);
        viewHolder.setText(R.id.address_phone,phone);
        viewHolder.setText(R.id.address_info,address);
        // Both branches set visibility because a reused row could otherwise keep the previous
        // item's badge.
        if(isDef){
            viewHolder.setVisibility(R.id.address_is_default, View.VISIBLE);
        }else {
            viewHolder.setVisibility(R.id.address_is_default, View.GONE);
        }

        TextView tv_tag=viewHolder.getView(R.id.address_tag);
        // TextUtils.isEmpty treats null and "" alike, so a missing tag hides the label.
        if(TextUtils.isEmpty(tag))
            tv_tag.setVisibility(View.GONE);
        else {
            tv_tag.setVisibility(View.VISIBLE);
            tv_tag.setText(tag);
        }
        viewHolder.setOnClickListener(R.id.address_goto_edit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageManager.openEditAddress(mContext,addressInfoBean);
            }
        });

        viewHolder.setItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing needs mContext to be an Activity, since it is cast before finish is
                // called.
                if(isChoose){
                    EventBusManager.getInstance().post(new EventBusBean("address_choose_success",addressInfoBean));
                    ((Activity)mContext).finish();
                }
            }
        });
    }
}
