package com.melnenor.app.ui.mine.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;

/**
 * 找回订单：输入订单号，把漏掉的订单找回到自己名下
 */
public class FindOrderActivity extends BaseActivity {

    private EditText etOrderSn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_order;
    }

    @Override
    protected void initView() {
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("找回订单");
        etOrderSn = findViewById(R.id.et_order_sn);
        findViewById(R.id.tv_find_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                findOrder();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void findOrder() {
        String orderSn = etOrderSn.getText().toString().trim();
        if (TextUtils.isEmpty(orderSn)) {
            ToastUtils.show(mContext, "请输入订单号");
            return;
        }
        showProgressDialog();
        RequestManager.findOrder(orderSn, new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                dismissProgressDialog();
                etOrderSn.setText("");
                ToastUtils.show(mContext, entity.getRsp_msg());
            }

            @Override
            public void error(int code, String msg) {
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "FindOrderActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "FindOrderActivity");
    }
}
