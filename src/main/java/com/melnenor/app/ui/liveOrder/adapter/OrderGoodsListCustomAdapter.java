/*
 * Renders one card per store in an order, showing the store name, a remark field, a nested
 * vertical list of that store's goods, the goods count, the store total and a shipping line.
 * Remarks typed into each card are kept in the remarks map keyed by shop id, so they survive view
 * recycling. getRemarksJson collects them for submission. On each bind, the previous watcher is
 * detached before the field is refilled from the map and a new watcher is attached. That order
 * keeps one store's text from being written into another store's entry when an EditText is reused.
 */
package com.melnenor.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.CustomOrderInfoEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderGoodsListCustomAdapter extends RecyclerViewBaseAdapter<CustomOrderInfoEntity.storeOrderInfo> {

    /**
     * Maps shop id to remark text. The watcher deletes a key when its field is emptied, so through
     * typing only non-empty remarks remain.
     */
    Map<String,String> remarks =new HashMap<>();

    public OrderGoodsListCustomAdapter(Context context, List<CustomOrderInfoEntity.storeOrderInfo> list) {
        super(context, R.layout.item_order_store_goods_info_custom, list);
    }

    public void putRemark(String shop_id,String remark){
        remarks.put(shop_id,remark);
    }

    /**
     * Returns an empty string when no remarks exist. Otherwise it returns a JSON object of shop id
     * to remark, such as {"12":"text"}, whose key order follows the HashMap.
     */
    public String getRemarksJson(){
        if(remarks.size()==0){
            return "";
        }
        return JSONObject.toJSONString(remarks);
    }

    /**
     * Handed to every nested goods adapter created in convert.
     */
    private int displayLimit =3;
    @Override
    public void convert(ViewHolder holder, CustomOrderInfoEntity.storeOrderInfo bean) {
        holder.setText(R.id.order_store_name, StringUtils.safeString(bean.getShop_name()));
        EditText order_remark = holder.getView(R.id.order_remark);
        // The tag stored under R.id.order_remark holds the watcher that the previous bind attached
        // to this recycled EditText.
        Object oldWatcher = order_remark.getTag(R.id.order_remark);
        if(oldWatcher instanceof TextWatcher){
            order_remark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Runs while no watcher of ours is attached, so filling the field does not write back into
        // the map. A shop without a remark gets null from the map, which leaves the field blank.
        order_remark.setText(remarks.get(bean.getShop_id()));
        TextWatcher remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field removes the shop's entry instead of storing an empty string.
                // Once every field is cleared, getRemarksJson returns an empty string again.
                if(!TextUtils.isEmpty(s.toString())){
                    putRemark(bean.getShop_id(),s.toString());
                }else{
                    remarks.remove(bean.getShop_id());
                }

            }
        };
        order_remark.addTextChangedListener(remarkWatcher);
        // The watcher is remembered on the view itself so the next bind of this recycled view can
        // detach it first.
        order_remark.setTag(R.id.order_remark, remarkWatcher);
        RecyclerView view_goods_list = holder.getView(R.id.order_goods_recyclerView);

        // Each bind creates a fresh layout manager and adapter for the nested list, replacing
        // whatever the recycled view held before.
        LinearLayoutManager layoutManager_goods = new LinearLayoutManager(context);
        layoutManager_goods.setOrientation(LinearLayoutManager.VERTICAL);
        view_goods_list.setLayoutManager(layoutManager_goods);

        // The count shown below is goods_list.size(), which is the number of goods entries, not
        // the sum of their quantities.
        List<CustomOrderInfoEntity.storeOrderInfo.GoodsListBean> goods_list = bean.getGoods_list();
        OrderGoodsListStoreListAdapter adapter =new OrderGoodsListStoreListAdapter(context,goods_list,displayLimit);
        view_goods_list.setAdapter(adapter);

        //显示该店铺商品数以及总计价格
        holder.setText(R.id.order_goods_quantity, String.format("共%s件商品",goods_list.size()));

        TextView order_goods_total_money = holder.getView(R.id.order_goods_total_money);
        order_goods_total_money.setText(String2SpannableStringUtil.toPriceSpannable(bean.getShop_order_money()));

        TextView oder_express_des = holder.getView(R.id.oder_express_des);
        String shippin_money = bean.getShippin_money();
        // The shipping string is parsed with 0 as the fallback, so a missing, unparsable or zero
        // value shows the plain express text. A value of "8.00" shows "含运费：8.00元", keeping the
        // original string.
        if(StringUtils.parseFloat(shippin_money,0f)>0){
            oder_express_des.setText(String.format("含运费：%s元",shippin_money));
        }else{
            oder_express_des.setText("普通快递");
        }
    }

}
