package com.melnenor.app.ui.selfStore;

import android.view.View;

import butterknife.OnClick;

import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;

/**
 * 首页自营商城（测试页）：按钮请求自营分类，再请求自营分类商品
 */
public class HomeSelfStoreFragment extends BasePageFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_self_store;
    }

    @OnClick({R.id.two_test})
    public void onViewClicked(View view) {
        RequestManager.selfBuildClassify("", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                loadCommodityList();
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void loadCommodityList() {
        RequestManager.selfBuildClassifyCommodityList("", new SimpleHttpCallback<BaseEntity>(mContext) {
            @Override
            public void success(BaseEntity entity) {
                super.success(entity);
                ToastUtils.show(mContext, entity.getRsp_msg());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(mContext, msg);
            }
        });
    }
}
