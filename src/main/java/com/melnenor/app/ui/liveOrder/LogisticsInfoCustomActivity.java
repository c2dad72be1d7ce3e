/*
 * Shows the delivery tracking of one order: it reads the order type and ids from the launching
 * Intent, sets up a vertical list, and requests the tracking data once while the view is being set
 * up. The request callback fills the header views (logo, name, status text, tracking number) and
 * hands the progress entries to the adapter. On failure the loading view switches to its error
 * state. Order type 0 uses the order tracking request with the delivery id; any other type uses
 * the after-sale request with the order id only.
 */
package com.melnenor.app.ui.liveOrder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.BaseActivity;
import com.belrovio.image.ImageLoader;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.CustomLogisticsInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.adapter.CustomLogisticsProgessAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流详情页
 */
public class LogisticsInfoCustomActivity extends BaseActivity {

    private int orderType = 0;//0=订单物流信息,1=售后物流信息
    /**
     * Created in initView over logisticsInfoList; later results replace its data through
     * setDataList rather than by editing that list.
     */
    CustomLogisticsProgessAdapter adapter;

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.refund_progress_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.goods_pic)
    ImageView goods_pic;
    @BindView(R.id.logistics_name)
    TextView logistics_name;
    @BindView(R.id.logistics_status)
    TextView logistics_status;
    @BindView(R.id.logistics_No)
    TextView logistics_No;

    /**
     * Starts empty, so the list shows no rows until the request succeeds.
     */
    List<CustomLogisticsInfoEntity.LogisticsInfoBean> logisticsInfoList = new ArrayList<>();
    String orderId;
    String orderDeliveryId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_info;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("物流信息");
        titleBar.setFinishActivity(this);

        // A missing extra leaves the type at 0, so the order tracking request is used.
        orderType = getIntent().getIntExtra("KEY_ORDER_TYPE", 0);
        orderId = getIntent().getStringExtra("order_id");
        orderDeliveryId = getIntent().getStringExtra("order_delivery_id");

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        // The adapter must exist before loadLogisticsInfo runs, because the success callback calls
        // adapter.setDataList.
        adapter = new CustomLogisticsProgessAdapter(mContext, logisticsInfoList);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        loadLogisticsInfo();
    }

    @Override
    protected void initData() {

    }


    private void loadLogisticsInfo(){
        SimpleHttpCallback callback = new SimpleHttpCallback<CustomLogisticsInfoEntity>(mContext) {
            @Override
            public void success(CustomLogisticsInfoEntity entity) {
                // Success only delegates to bindLogisticsInfo, which calls super.success itself,
                // so the base success handling still runs once.
                bindLogisticsInfo(entity);
            }

            public void bindLogisticsInfo(CustomLogisticsInfoEntity entity) {
                super.success(entity);
                // The loading view is hidden only on success; on error it stays visible to show
                // the error.
                pageLoading.setVisibility(View.GONE);
                ImageLoader.loadImage(mContext, goods_pic, entity.getLogo(), R.drawable.ic_pic_default);
                logistics_name.setText(StringUtils.safeString(entity.getName()));
                logistics_status.setText(StringUtils.safeString(entity.getState_text()));
                logistics_No.setText(StringUtils.safeString(entity.getNo()));
                List<CustomLogisticsInfoEntity.LogisticsInfoBean> infoBeanList = entity.getList();
                // A null entry list becomes an empty one, so the adapter never receives null and
                // simply shows no rows.
                if (infoBeanList==null){
                    infoBeanList = new ArrayList<>();
                }
                adapter.setDataList(infoBeanList);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // pageLoading becomes null once the bindings are cleared, so a late error reply is
                // ignored instead of throwing.
                if (pageLoading != null) {
                    pageLoading.showError(code, msg);
                }

            }
        };

        // Only 0 selects order tracking. For example, type 1 or 2 both take the refund branch,
        // which sends no delivery id.
        if (orderType==0) {
            RequestManager.customLogisticsInfo(orderId, StringUtils.safeString(orderDeliveryId), 0, callback);
        }else {
            RequestManager.refundLogistics(orderId, callback);
        }
    }


}
