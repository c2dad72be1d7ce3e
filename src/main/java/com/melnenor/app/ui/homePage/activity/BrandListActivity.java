package com.melnenor.app.ui.homePage.activity;

import android.view.View;


import com.belrovio.BaseActivity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.TitleBar;
import com.google.android.material.tabs.TabLayout;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.BandGoodsEntity;
import com.melnenor.app.entity.home.BandInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.fragment.BandGoodsFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌小组：按品牌分类（KEY_LIST）列出品牌
 */
public class BrandListActivity extends BaseActivity {

    private String brandCat = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_band_goods;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("品牌小组");
        titleBar.setFinishActivity(this);

        final List<BandGoodsEntity.CateListBean> cates = new ArrayList<>();
        @SuppressWarnings("unchecked")
        List<BandGoodsEntity.CateListBean> extra = (List<BandGoodsEntity.CateListBean>) getIntent().getSerializableExtra("KEY_LIST");
        if (extra != null) {
            cates.addAll(extra);
        }
        if (!cates.isEmpty()) {
            brandCat = cates.get(0).getId();
        }
        final SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        tabLayout.setVisibility(cates.isEmpty() ? View.GONE : View.VISIBLE);
        for (BandGoodsEntity.CateListBean cate : cates) {
            tabLayout.addTab(tabLayout.newTab().setText(cate.getName()));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                brandCat = cates.get(tab.getPosition()).getId();
                refreshLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        new BandGoodsFragment.BrandGridHelper(mContext, refreshLayout) {
            @Override
            protected void requestData() {
                RequestManager.superBrandInfo(getPageIndex(), brandCat, new SimpleHttpCallback<BandInfoEntity>(mContext) {
                    @Override
                    public void success(BandInfoEntity entity) {
                        super.success(entity);
                        onLoadSuccess(entity.getList());
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        onLoadError(code, msg);
                    }
                });
            }
        };
    }

    @Override
    protected void initData() {
    }
}
