/*
 * Binds one agent order row. It registers child click targets and builds a nested three-column
 * grid of five money figures. It fills the buyer, order number and payment time labels, then
 * chooses whether the end-time line shows and which label it carries, based on order type and lock
 * state. It then loads the product image and the platform icon and sets the title, shop and
 * account-kind text. A click on any cell of the nested grid is forwarded through
 * OnRecyclerClickListener with the whole row item.
 */
package com.melnenor.app.ui.zongdai;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.OrderIconManager;
import com.belrovio.util.PicSizeUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentCommonBean;
import com.melnenor.app.entity.zongdai.AgentOrderEntity;

import java.util.ArrayList;
import java.util.List;

public class AgentOrderListAdapter extends BaseQuickAdapter<AgentOrderEntity.ListBean, BaseViewHolder> {

    /**
     * One listener is shared by every row; the nested click handler reads it at click time, so
     * setting it after rows are bound still takes effect.
     */
    private OnRecyclerClickListener recyclerClickListener;

    public AgentOrderListAdapter(@Nullable List<AgentOrderEntity.ListBean> data) {
        super(R.layout.item_list_agent_order, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AgentOrderEntity.ListBean item) {
        // Clicks on these ids are reported through the outer adapter's child-click callback, not
        // through OnRecyclerClickListener.
        baseViewHolder.addOnClickListener(R.id.tv_push_money_detail, R.id.tv_order_id, R.id.ll_goods);

        RecyclerView recyclerView = baseViewHolder.getView(R.id.recycler_view);
        // A new layout manager and count adapter are made on every bind, so a recycled row never
        // keeps the figures of its previous item; five entries in three columns give one row of
        // three and one row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<AgentCommonBean> commonBeans = new ArrayList<>();
        commonBeans.add(new AgentCommonBean("付款总金额", item.getPayment_price()));
        commonBeans.add(new AgentCommonBean("预估总收入", item.getReal_money()));
        commonBeans.add(new AgentCommonBean("粉丝提成", item.getFans_money()));
        commonBeans.add(new AgentCommonBean("技术服务费", item.getChou_money()));
        commonBeans.add(new AgentCommonBean("盈利", item.getIncome()));
        AgentOrderCountAdapter countAdapter = new AgentOrderCountAdapter(commonBeans);
        recyclerView.setAdapter(countAdapter);
        // The cell index i is ignored and the outer item is passed, so the receiver cannot tell
        // which of the five figures was tapped.
        countAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (recyclerClickListener != null) {
                    recyclerClickListener.onRecyclerClick(item);
                }
            }
        });

        baseViewHolder.setText(R.id.tv_pay_user, "下单人：" + StringUtils.getNonNullString(item.getNickname()));
        baseViewHolder.setText(R.id.tv_order_id, "订单号：" + StringUtils.getNonNullString(item.getOrder_sn()));
        baseViewHolder.setText(R.id.tv_pay_time, "付款时间：" + StringUtils.getNonNullString(item.getCreatetime()));

        String lockTime = item.getLock_time();
        // Hidden first because row views are recycled; order types 0 and 2, and any value with no
        // case, leave it hidden, so an earlier item's end time never shows on this row.
        baseViewHolder.getView(R.id.tv_end_time).setVisibility(View.GONE);
        switch (item.getOrder_type_new()) {
            case 0:

                break;
            case 1:
                // Locked orders show a settlement label whose text comes from lock_time_text, but
                // visibility is decided by the raw lock_time: for example lock_time "0" hides the
                // line even when lock_time_text holds a date.
                if (item.getIs_lock() == 1) {
                    baseViewHolder.setText(R.id.tv_end_time, "结算时间：" + StringUtils.getNonNullString(item.getLock_time_text()));
                    if (TextUtils.isEmpty(lockTime) || TextUtils.equals("0", lockTime)) {
                        baseViewHolder.getView(R.id.tv_end_time).setVisibility(View.GONE);
                    } else {
                        baseViewHolder.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
                    }
                } else {
                    // Unlocked orders show a receive-time label, and here the same text field is
                    // also what decides visibility.
                    baseViewHolder.setText(R.id.tv_end_time, "收货时间：" + StringUtils.getNonNullString(item.getOrder_receive_time_text()));
                    if (TextUtils.isEmpty(item.getOrder_receive_time_text())) {
                        baseViewHolder.getView(R.id.tv_end_time).setVisibility(View.GONE);
                    } else {
                        baseViewHolder.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 2:

                break;
            case 3:
                // Type 3 shows an expiry label and uses the same lock_time test as the locked
                // branch of type 1.
                baseViewHolder.setText(R.id.tv_end_time, "失效时间：" + StringUtils.getNonNullString(item.getLock_time_text()));
                if (TextUtils.isEmpty(lockTime) || TextUtils.equals("0", lockTime)) {
                    baseViewHolder.getView(R.id.tv_end_time).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.tv_end_time).setVisibility(View.VISIBLE);
                }
                break;
        }


        // The picture URL is passed through PicSizeUtils with the "_100x100" suffix, so the row
        // asks for that sized variant rather than the raw URL.
        ImageLoader.loadRoundImage(mContext, baseViewHolder.getView(R.id.iv_img), PicSizeUtils.getSizedPicUrl(item.getPicUrl(),
                "_100x100"), 2, 0);

        ImageLoader.loadImage(mContext, baseViewHolder.getView(R.id.iv_icon), OrderIconManager.getInstance().getIconUrl(item.getType()));
        baseViewHolder.setText(R.id.tv_title, StringUtils.getNonNullString(item.getTitle()));

        // INVISIBLE rather than GONE keeps the shop label's space so the layout does not shift,
        // and trim makes a whitespace-only shop name count as empty; the text is still set below
        // either way.
        if (TextUtils.isEmpty(StringUtils.getNonNullString(item.getOwn_shop()).trim())) {
            baseViewHolder.getView(R.id.tv_shop).setVisibility(View.INVISIBLE);
        } else {
            baseViewHolder.getView(R.id.tv_shop).setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_shop, StringUtils.getNonNullString(item.getOwn_shop()));

        // is_from_partner equal to 1 gives the own-account label, and every other value gives the
        // official-account label.
        baseViewHolder.setText(R.id.tv_account, StringUtils.getNonNullString(item.getIs_from_partner() == 1 ? "自有账号" : "官方账号"));
    }

    public void setOnRecyclerClickListener(OnRecyclerClickListener listener) {
        this.recyclerClickListener = listener;
    }

    public interface OnRecyclerClickListener {
        void onRecyclerClick(AgentOrderEntity.ListBean data);
    }
}
