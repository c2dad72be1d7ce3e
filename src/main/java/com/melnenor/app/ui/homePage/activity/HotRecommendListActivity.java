/*
 * Lists hot recommendations ten items per page in a pull-to-refresh list run by a
 * RecyclerViewHelper bound to refreshLayout. The helper asks for data through requestData, which
 * calls loadSuperAdList with the helper's page index, and loadSuperAdList reports results or
 * errors back to the helper. Tapping an item opens its detail page only after a login check. Login
 * and logout events from EventBus restart the list at page 1. For that reason, registration in
 * initView is paired with unregistration in onDestroy.
 */
package com.melnenor.app.ui.homePage.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.HotRecommendEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.HomeHotRecommendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotRecommendListActivity extends BaseActivity {

    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    RecyclerViewHelper<HotRecommendEntity.ListBean> helper;
    HotRecommendEntity recommendEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hot_recommend_list;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        recommendEntity = getIntent().getParcelableExtra("KEY_RECOMMEND_ENTITY");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("爆款推荐");
        // A 10dp top padding with clipToPadding turned off leaves a gap above the first item,
        // while rows can still scroll through that gap.
        recyclerView.setPadding(0, CommonUtils.dip2px(mContext, 10.0f), 0, 0);
        recyclerView.setBackgroundColor(ColorUtils.parseColor("#ffffff"));
        recyclerView.setClipToPadding(false);
        // The helper holds dataList and the page index. This subclass only supplies the adapter,
        // the fetch and the item click.
        helper = new RecyclerViewHelper<HotRecommendEntity.ListBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter createAdapter() {
                return new HomeHotRecommendAdapter(dataList);
            }

            @Override
            protected void requestData() {
                loadSuperAdList(getPageIndex());
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The detail page opens from onLogin. At that moment the item is read from the
                // adapter by the clicked position.
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        PageManager.openHotRecommendDetail(HotRecommendListActivity.this.mContext, (HotRecommendEntity.ListBean) adapter.getItem(position));
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
    }

    private void loadSuperAdList(int page) {
        // The page size is fixed at 10. The page number comes from the caller: either the helper's
        // index or 1 after a login change.
        RequestManager.getSuperAdList(page, 10, new SimpleHttpCallback<HotRecommendEntity>(mContext) {
            @Override
            public void success(HotRecommendEntity data) {
                handleEntity(data);
            }

            public void handleEntity(HotRecommendEntity entity) {
                // The list from the entity goes to the helper as is; the helper decides how a page
                // is shown.
                helper.onLoadSuccess(entity.getList());
            }

            @Override
            public void error(int code, String message) {
                // Errors are passed to the helper unchanged, with the callback's code and message.
                helper.onLoadError(code, message);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        // The subscriber accepts Object, so only EventBusBean events are acted on and any other
        // posted object is ignored.
        if (o instanceof EventBusBean) {
            String type = ((EventBusBean) o).getType();
            switch (type) {
                case "login":
                case "login_out":
                    // The helper's index is reset before reloading, so later load-more requests
                    // count on from this fresh first page.
                    helper.setPageIndex(1);
                    loadSuperAdList(1);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }



}
