package com.belrovio.live;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.R;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.manager.CbPageManager;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间商品列表：主播端可讲解、编辑（多选删除），观众端点击看商品详情
 */
public class LiveRoomGoodsListAdapter extends RecyclerView.Adapter<LiveRoomGoodsListAdapter.GoodsHolder> {

    public interface ExplainGoodsListener {
        void onExplain(int position, String goodsInfoBean);
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(List<LiveGoodsTypeListEntity.GoodsInfoBean> list);
    }

    private final Context context;
    private final boolean isAnchor;
    private final List<LiveGoodsTypeListEntity.GoodsInfoBean> goodsList = new ArrayList<>();
    private final List<LiveGoodsTypeListEntity.GoodsInfoBean> selected = new ArrayList<>();
    private ExplainGoodsListener explainGoodsListener;
    private OnSelectedChangeListener selectedChangeListener;
    private boolean editMode;
    private String anchorId = "";

    public LiveRoomGoodsListAdapter(Context context, boolean isAnchor, List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        this.context = context;
        this.isAnchor = isAnchor;
        if (list != null) {
            goodsList.addAll(list);
        }
    }

    public void setExplainGoodsListener(ExplainGoodsListener listener) {
        explainGoodsListener = listener;
    }

    public void setEditMode(boolean editMode, OnSelectedChangeListener listener) {
        this.editMode = editMode;
        selectedChangeListener = listener;
        selected.clear();
        notifyDataSetChanged();
    }

    public void setData(List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        goodsList.clear();
        if (list != null) {
            goodsList.addAll(list);
        }
        selected.clear();
        notifyDataSetChanged();
    }

    public void setDataList(List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        setData(list);
    }

    public void setGoodsList(List<LiveGoodsTypeListEntity.GoodsInfoBean> list) {
        setData(list);
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public void setAnchorUserId(String anchorUserId) {
        setAnchorId(anchorUserId);
    }

    @NonNull
    @Override
    public GoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GoodsHolder(LayoutInflater.from(context).inflate(R.layout.h6_item_live_room_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsHolder holder, int position) {
        final LiveGoodsTypeListEntity.GoodsInfoBean goods = goodsList.get(position);
        Glide.with(context).load(goods.getImage()).into(holder.pic);
        holder.title.setText(goods.getSubject());
        holder.price.setText("￥" + (goods.getSalePrice() == null ? "" : goods.getSalePrice()));
        holder.check.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.check.setChecked(selected.contains(goods));
        holder.action.setVisibility(editMode ? View.GONE : View.VISIBLE);
        holder.action.setText(isAnchor ? "讲解" : "去看看");
        holder.action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = holder.getAdapterPosition();
                if (!isAnchor) {
                    openDetail(goods);
                } else if (explainGoodsListener != null && index != RecyclerView.NO_POSITION) {
                    explainGoodsListener.onExplain(index, goods.getId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editMode) {
                    openDetail(goods);
                    return;
                }
                if (!selected.remove(goods)) {
                    selected.add(goods);
                }
                notifyItemChanged(holder.getAdapterPosition());
                if (selectedChangeListener != null) {
                    selectedChangeListener.onSelectedChange(new ArrayList<>(selected));
                }
            }
        });
    }

    private void openDetail(LiveGoodsTypeListEntity.GoodsInfoBean goods) {
        CbPageManager.openLiveGoodsDetail(context, anchorId, goods.getId(), 2, goods.getLive_goods_type(), goods);
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    static class GoodsHolder extends RecyclerView.ViewHolder {
        final CheckBox check;
        final ImageView pic;
        final TextView title;
        final TextView price;
        final TextView action;

        GoodsHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.h6_goods_check);
            pic = itemView.findViewById(R.id.h6_goods_pic);
            title = itemView.findViewById(R.id.h6_goods_title);
            price = itemView.findViewById(R.id.h6_goods_price);
            action = itemView.findViewById(R.id.h6_goods_action);
        }
    }
}
