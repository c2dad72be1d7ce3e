package com.melnenor.app.ui.homePage.activity;

import android.view.View;

import com.belrovio.BaseActivity;
import com.belrovio.entity.CommodityInfoBean;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.BandInfoEntity;
import com.melnenor.app.entity.home.BrandDetailEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.BrandInfoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌详情：该品牌的商品
 */
public class BrandInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_band_goods;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        final BandInfoEntity.ListBean brand = (BandInfoEntity.ListBean) getIntent().getSerializableExtra("BRAND_INFO");
        TitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(brand != null ? brand.getFq_brand_name() : "");
        titleBar.setFinishActivity(this);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        new RecyclerViewHelper<BrandDetailEntity.ListBean.ItemsBean>(refreshLayout) {
            @Override
            protected BaseQuickAdapter createAdapter() {
                return new BrandInfoListAdapter(dataList);
            }

            @Override
            protected boolean enableLoadMore() {
                return false;
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                BrandDetailEntity.ListBean.ItemsBean item = (BrandDetailEntity.ListBean.ItemsBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                CommodityInfoBean info = new CommodityInfoBean();
                info.setCommodityId(item.getItemid());
                info.setName(item.getItemtitle());
                info.setPicUrl(item.getItempic());
                info.setOriginalPrice(item.getItemprice());
                info.setRealPrice(item.getItemendprice());
                info.setBrokerage(item.getFan_price());
                info.setCoupon(item.getCouponmoney());
                info.setWebType("B".equals(item.getShoptype()) ? 2 : 1);
                PageManager.openCommodityDetailsRequest(mContext, item.getItemid(), info, false);
            }

            @Override
            protected void requestData() {
                RequestManager.superBrandDetail(brand != null ? brand.getId() : "", new SimpleHttpCallback<BrandDetailEntity>(mContext) {
                    @Override
                    public void success(BrandDetailEntity entity) {
                        super.success(entity);
                        List<BrandDetailEntity.ListBean.ItemsBean> items = new ArrayList<>();
                        if (entity.getList() != null) {
                            for (BrandDetailEntity.ListBean group : entity.getList()) {
                                if (group.getItems() != null) {
                                    items.addAll(group.getItems());
                                }
                            }
                        }
                        onLoadSuccess(items);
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
