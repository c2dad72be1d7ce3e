package com.melnenor.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.customShop.OrderGoodsInfoEntity;
import com.melnenor.app.entity.customShop.ShoppingCartEntity;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车：分组为店铺（最后可有一组失效商品），子项为商品；勾选、全选、改数量、清空失效商品
 */
public class ShoppingCartAdapter extends BaseExpandableListAdapter {

    public interface OnClearInvalidGoodsListener {
        void onClear(String cartIds);
    }

    public interface OnCheckedListener {
        void onChecked(List<ShoppingCartEntity.ShopInfoBean> list);
    }

    private final Context context;
    private final List<ShoppingCartEntity.ShopInfoBean> shops = new ArrayList<>();
    private OnClearInvalidGoodsListener clearListener;
    private OnCheckedListener checkedListener;

    public ShoppingCartAdapter(Context context) {
        this.context = context;
    }

    public void setClearInvalidGoodsListener(OnClearInvalidGoodsListener listener) {
        this.clearListener = listener;
    }

    public void setCheckedListener(OnCheckedListener listener) {
        this.checkedListener = listener;
    }

    public void setData(List<ShoppingCartEntity.ShopInfoBean> list) {
        shops.clear();
        shops.addAll(list);
        notifyDataSetChanged();
    }

    public void setAllChecked(boolean checked) {
        for (ShoppingCartEntity.ShopInfoBean shop : shops) {
            if (!shop.isInvalid()) checkShop(shop, checked);
        }
        onCheckChanged();
    }

    private void checkShop(ShoppingCartEntity.ShopInfoBean shop, boolean checked) {
        shop.setShopChecked(checked);
        for (OrderGoodsInfoEntity goods : goodsOf(shop)) {
            goods.setChecked(checked);
        }
    }

    private void onCheckChanged() {
        notifyDataSetChanged();
        if (checkedListener != null) checkedListener.onChecked(shops);
    }

    private static List<OrderGoodsInfoEntity> goodsOf(ShoppingCartEntity.ShopInfoBean shop) {
        return shop.getGoods_list() == null ? new ArrayList<>() : shop.getGoods_list();
    }

    private static int checkIcon(boolean checked) {
        return checked ? R.drawable.icon_radio_selected : R.drawable.icon_radio_unselected;
    }

    @Override
    public int getGroupCount() {
        return shops.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return goodsOf(shops.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shops.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return goodsOf(shops.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_group, parent, false);
        final ShoppingCartEntity.ShopInfoBean shop = shops.get(groupPosition);
        ImageView check = view.findViewById(R.id.iv_cart_group_check);
        TextView clear = view.findViewById(R.id.tv_cart_clear_invalid);
        ((TextView) view.findViewById(R.id.tv_cart_group_name)).setText(StringUtils.safeString(shop.getGroup_name()));
        check.setVisibility(shop.isInvalid() ? View.GONE : View.VISIBLE);
        clear.setVisibility(shop.isInvalid() ? View.VISIBLE : View.GONE);
        check.setImageResource(checkIcon(shop.isShopChecked()));
        check.setOnClickListener(v -> {
            checkShop(shop, !shop.isShopChecked());
            onCheckChanged();
        });
        clear.setOnClickListener(v -> {
            StringBuilder ids = new StringBuilder();
            for (OrderGoodsInfoEntity goods : goodsOf(shop)) {
                if (ids.length() > 0) ids.append(",");
                ids.append(goods.getId());
            }
            if (clearListener != null) clearListener.onClear(ids.toString());
        });
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.item_shopping_cart_goods, parent, false);
        final ShoppingCartEntity.ShopInfoBean shop = shops.get(groupPosition);
        final OrderGoodsInfoEntity goods = goodsOf(shop).get(childPosition);
        final int num = StringUtils.toInt(String.valueOf(goods.getBuy_num()), 1);
        ImageView check = view.findViewById(R.id.iv_cart_goods_check);
        ImageLoader.loadImage(context, (ImageView) view.findViewById(R.id.iv_cart_goods_pic), goods.getGoods_img(), R.drawable.ic_pic_default);
        ((TextView) view.findViewById(R.id.tv_cart_goods_name)).setText(StringUtils.safeString(goods.getGoods_name()));
        ((TextView) view.findViewById(R.id.tv_cart_goods_sku)).setText(StringUtils.safeString(goods.getSku_name()));
        ((TextView) view.findViewById(R.id.tv_cart_goods_price)).setText(String2SpannableStringUtil.formatPrice(goods.getUnit_price()));
        ((TextView) view.findViewById(R.id.tv_cart_goods_num)).setText(String.valueOf(num));
        check.setVisibility(goods.isInvalid() ? View.INVISIBLE : View.VISIBLE);
        check.setImageResource(checkIcon(goods.isChecked()));
        check.setOnClickListener(v -> {
            goods.setChecked(!goods.isChecked());
            boolean all = true;
            for (OrderGoodsInfoEntity g : goodsOf(shop)) {
                all &= g.isChecked();
            }
            shop.setShopChecked(all);
            onCheckChanged();
        });
        view.findViewById(R.id.tv_cart_goods_minus).setOnClickListener(v -> {
            if (num > 1) adjustNum(goods, num - 1);
        });
        view.findViewById(R.id.tv_cart_goods_plus).setOnClickListener(v -> adjustNum(goods, num + 1));
        return view;
    }

    /** 改数量后通知购物车页重新加载 */
    private void adjustNum(OrderGoodsInfoEntity goods, int num) {
        if (goods.isInvalid()) return;
        RequestManager.liveCartAdjustNum(goods.getId(), String.valueOf(num), new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                EventBusManager.getInstance().post(new EventBusBean("event_shopping_cart_change"));
            }

            @Override
            public void error(int code, String msg) {
                ToastUtils.show(context, msg);
            }
        });
    }
}
