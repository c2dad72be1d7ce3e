/*
 * Lists live goods in one of two page modes set via setPageMode: mode 1 lets the user tick goods
 * to add, and mode 2 shows collect or uncollect buttons. In mode 1, each checkbox change writes
 * the checked flag back to its bean and hands the OnSelectedChangeListener a freshly built list of
 * checked goods that are not yet added. In mode 2, the buttons send collect requests through
 * RequestManager. On success they update or remove the row and set
 * CommonConstant.collectGoodsChanged, except where a collect succeeds on the favorites page
 * (sourceType 4). bindItem reads both mode fields, so setPageMode must be called before rows bind.
 */
package com.melnenor.app.ui.live.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.CommonConstant;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.RequestManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RecyclerViewBaseAdapter;
import com.belrovio.widget.ViewHolder;
import com.melnenor.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择商品适配器
 *
 */
public class LiveGoodsSelectTypeAdapter extends RecyclerViewBaseAdapter<LiveGoodsTypeListEntity.GoodsInfoBean> {

    /**
     * 页面模式，1=可选择，2=收藏
     */
    int mode;

    /**
     * sourceType 4 marks the favorites page. There every row shows uncollect, and a successful
     * uncollect removes the row instead of clearing its flag.
     */
    private int sourceType;//页面类型，4=收藏夹

    public void setPageMode(int sourceType, int mode) {
        this.sourceType = sourceType;
        this.mode = mode;
    }

    /**
     * Optional. When it is null, checkbox changes still update the beans, but no selection list is
     * built or reported.
     */
    OnSelectedChangeListener selectListener;

    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        this.selectListener = listener;
    }

    public interface OnSelectedChangeListener {
        void onSelected(List<LiveGoodsTypeListEntity. GoodsInfoBean> infoBeanList);
    }

    public LiveGoodsSelectTypeAdapter(Context context, List<LiveGoodsTypeListEntity
            .GoodsInfoBean> list) {
        super(context, R.layout.item_live_goods_select_type, list);
    }

    @Override
    public void bindItem(ViewHolder holder, LiveGoodsTypeListEntity.GoodsInfoBean bean) {

        ImageLoader.loadImage(context, (ImageView) holder.getView(R.id.goods_pic), bean.getImage(), R.drawable.ic_pic_default);

        holder.setText(R.id.goods_title, StringUtils.nonNull(
                bean.getSubject()
        ));

        holder.setText(R.id.goods_price, StringUtils.nonNull(
                bean.getSalePrice()
        ));

        TextView mGoodsBrokerage = (TextView) holder.getView(R.id.goods_brokerage);

        // Goods with live_goods_type 3 show no commission line. Every other type shows it,
        // prefixed with the yuan sign.
        if (bean.getLive_goods_type() == 3) {
            mGoodsBrokerage.setVisibility(View.GONE);
        } else {
            mGoodsBrokerage.setVisibility(View.VISIBLE);
            mGoodsBrokerage.setText("赚￥" + StringUtils.nonNull(
                    bean.getUserCommission()
            ));
        }

        TextView mGoodsOriginal = (TextView) holder.getView(R.id.goods_original);
        mGoodsOriginal.setText(String2SpannableStringUtil.toSpannable(bean.getSalePrice()));
        mGoodsOriginal.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        TextView mUncollectBt = (TextView) holder.getView(R.id.bt_cancel_explain);
        TextView mGotoClickBt = (TextView) holder.getView(R.id.bt_goto_click);
        View mCollectGoodsBt = holder.getView(R.id.bt_goto_collect);

        mUncollectBt.setText("取消收藏");

        CheckBox checkBox = (CheckBox) holder.getView(R.id.goods_checkbox);
        View checkBoxLayout = holder.getView(R.id.goods_checkbox_layout);

        if (mode == 1) {//可选择的页面模式
            checkBoxLayout.setVisibility(View.VISIBLE);
            //可选择的状态，隐藏所有按钮
            mGotoClickBt.setVisibility(View.GONE);
            mUncollectBt.setVisibility(View.GONE);
            mCollectGoodsBt.setVisibility(View.GONE);

            View layout_bg = holder.getView(R.id.item_view_bg_layout);
            // An already-added item is shown checked and locked. Its checkbox and row listeners
            // are cleared, so taps neither toggle it nor report it, and a highlight background
            // marks it.
            if (bean.isIs_add()) {//已添加到清单的商品固定选中
                checkBox.setChecked(true);
                checkBox.setOnCheckedChangeListener(null);
                holder.setOnClickListener(null);
                layout_bg.setBackgroundColor(context.getResources()
                        .getColor(R.color.live_bg_goods_select_color));
            } else {
                layout_bg.setBackgroundColor(context.getResources()
                        .getColor(R.color.live_bg_color_black));

                // The box is restored from the bean's checked flag, so the selection survives
                // scrolling and view recycling.
                checkBox.setChecked(bean.isChecked());
                holder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the row inverts the bean's current flag on the box. That fires
                        // the checkbox listener below, which then updates the bean.
                        checkBox.setChecked(!bean.isChecked());
                    }
                });

                checkBox
                        .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean
                                    isChecked) {
                                // The bean is looked up by the holder's current adapter position,
                                // and then the whole dataList is scanned to rebuild the selection.
                                // For example, with A checked, B added and checked, and C checked,
                                // the listener receives [A, C], because added items are left out.
                                dataList.get(holder.getAdapterPosition()).setChecked(isChecked);
                                if (selectListener != null) {
                                    List<LiveGoodsTypeListEntity.GoodsInfoBean> beanList = new ArrayList<>();
                                    for (int i = 0; i < dataList.size(); i++) {
                                        if (dataList.get(i).isChecked() && !dataList.get(i).isIs_add()) {
                                            beanList.add(dataList.get(i));
                                        }
                                    }
                                    selectListener.onSelected(beanList);
                                }
                            }
                        });
            }
        } else if (mode == 2) {
            // The checkbox area is hidden in this mode. On the favorites page, or for a collected
            // bean, only uncollect shows; any other bean shows only collect. The go-to button
            // stays hidden in both cases.
            checkBoxLayout.setVisibility(View.GONE);

            if (bean.isIs_collect() || sourceType == 4) {//我的收藏为4
                //已收藏，显示取消收藏按钮
                mGotoClickBt.setVisibility(View.GONE);
                mUncollectBt.setVisibility(View.VISIBLE);
                mCollectGoodsBt.setVisibility(View.GONE);
            } else {
                //未收藏状态，显示收藏按钮
                mCollectGoodsBt.setVisibility(View.VISIBLE);
                mGotoClickBt.setVisibility(View.GONE);
                mUncollectBt.setVisibility(View.GONE);
            }


            //收藏商品

            mCollectGoodsBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id, current position and goods type are captured at click time and
                    // carried into the request callback.
                    collectGoods(bean.getId(), holder.getAdapterPosition(), bean.getLive_goods_type());
                }
            });

            //取消收藏商品
            mUncollectBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    uncollectGoods(bean.getId(), holder.getAdapterPosition(), bean.getLive_goods_type());
                }
            });
        }
    }

    //收藏商品
    private void collectGoods(String goodsId, int position, int goodsType) {
        // On success, the row is marked collected and redrawn. Outside the favorites page, the
        // shared collectGoodsChanged flag is also raised so another list can refresh. On error,
        // the server message is shown as a toast.
        RequestManager.liveCollectGoods(goodsId, goodsType, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(LiveGoodsSelectTypeAdapter.this.context, "收藏成功");
                notifyCollect(position, true);
                if (sourceType != 4) {
                    CommonConstant.collectGoodsChanged = true;
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(LiveGoodsSelectTypeAdapter.this.context, message);
            }
        });
    }

    /**
     * Sets the collected flag on the bean at position and redraws only that row. The position must
     * still be a valid index in dataList.
     */
    private void notifyCollect(int position, boolean collect) {
        dataList.get(position).setIs_collect(collect);
        notifyItemChanged(position);
    }

    //取消收藏商品
    private void uncollectGoods(String goodsId, int position, int goodsType) {
        // This request takes goodsType before goodsId, the reverse order of the collect call. On
        // the favorites page, success removes the row at position. Elsewhere it clears the bean's
        // flag, redraws the row and raises collectGoodsChanged.
        RequestManager.liveUnCollectGoods(goodsType, goodsId, new SimpleHttpCallback<BaseEntity>(context) {
            @Override
            public void success(BaseEntity baseEntity) {
                super.success(baseEntity);
                ToastUtils.show(LiveGoodsSelectTypeAdapter.this.context, "已取消收藏");
                if (sourceType == 4) {
                    dataList.remove(position);
                    notifyItemRemoved(position);
                } else {
                    CommonConstant.collectGoodsChanged = true;
                    //收藏发生变化，通知刷新列表
                    dataList.get(position).setIs_collect(false);
                    notifyItemChanged(position);
                }
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                ToastUtils.show(LiveGoodsSelectTypeAdapter.this.context, message);
            }
        });
    }
}
