package com.melnenor.app.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.R;
import com.melnenor.app.entity.WithDrawListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.WithDrawDetailsListAdapter;

/**
 * 描述：提现记录
 */
public class WithDrawDetailsFragment extends BasePageFragment {

    private RecyclerViewHelper<WithDrawListEntity.WithDrawEntity> helper;

    @Override
    protected int getLayoutResId() {
        return R.layout.include_base_list;
    }

    @Override
    protected void initView(View view) {
        helper = new RecyclerViewHelper<WithDrawListEntity.WithDrawEntity>(view) {
            @Override
            protected EmptyDataBean getEmptyDataBean() {
                return new EmptyDataBean(5006, "没有提现记录");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new WithDrawDetailsListAdapter(WithDrawDetailsFragment.this.mContext, dataList);
            }

            @Override
            protected void requestData() {
                loadWithdrawList(getPageIndex());
            }
        };
        StatisticsManager.onCreate(mContext, "WithDrawDetailsFragment");
    }

    private void loadWithdrawList(int page) {
        RequestManager.withdrawList(page, new SimpleHttpCallback<WithDrawListEntity>(mContext) {
            @Override
            public void success(WithDrawListEntity entity) {
                helper.onLoadSuccess(entity.getData());
            }

            @Override
            public void error(int type, String message) {
                helper.onLoadError(type, message);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "WithDrawDetailsFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "WithDrawDetailsFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(mContext, "WithDrawDetailsFragment");
    }
}
