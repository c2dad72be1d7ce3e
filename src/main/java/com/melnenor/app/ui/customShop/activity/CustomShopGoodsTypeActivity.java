package com.melnenor.app.ui.customShop.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.MyShopEntity;
import com.melnenor.app.entity.MyShopItemEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.customShop.adapter.CustomShopTypeGoodsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城分类商品 / 商城搜索结果，可切换列表与宫格
 */
@Route(path = "/android/CustomShopGoodsTypePage")
public class CustomShopGoodsTypeActivity extends BaseActivity {

    protected TitleBar titleBar;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected CustomShopTypeGoodsAdapter adapter;
    protected List<MyShopItemEntity> goodsList = new ArrayList<>();
    protected int page = 1;
    private boolean gridMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_shop_goods_list;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        titleBar = findViewById(R.id.mytitlebar);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        titleBar.setFinishActivity(this);
        titleBar.setTitle(getPageTitle());
        titleBar.setAction("宫格", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridMode = !gridMode;
                titleBar.setActionText(gridMode ? "列表" : "宫格");
                recyclerView.setLayoutManager(gridMode ? new GridLayoutManager(mContext, 2) : new LinearLayoutManager(mContext));
                adapter.setGridMode(gridMode);
            }
        });
        adapter = new CustomShopTypeGoodsAdapter(mContext, goodsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadGoods(1);
            }

            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadGoods(page + 1);
            }
        });
        loadGoods(1);
    }

    @Override
    protected void initData() {
    }

    protected String getPageTitle() {
        if (getIntent().getBooleanExtra("is_goods_search", false)) {
            return StringUtils.safeString(getIntent().getStringExtra("goods_search_key"));
        }
        return StringUtils.safeString(getIntent().getStringExtra("commodity_type_name"));
    }

    protected void loadGoods(final int requestPage) {
        boolean search = getIntent().getBooleanExtra("is_goods_search", false);
        String key = search ? StringUtils.safeString(getIntent().getStringExtra("goods_search_key")) : "";
        String typeId = search ? "" : StringUtils.safeString(getIntent().getStringExtra("commodity_type_id"));
        RequestManager.customShopGoodsList(requestPage, 10, key, typeId, "", new SimpleHttpCallback<MyShopEntity>(mContext) {
            @Override
            public void success(MyShopEntity entity) {
                super.success(entity);
                showGoods(requestPage, entity.getData());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                showError(msg);
            }
        });
    }

    protected void showGoods(int requestPage, List<MyShopItemEntity> list) {
        refreshLayout.finishRefresh();
        if (requestPage == 1) {
            goodsList.clear();
        }
        boolean more = list != null && !list.isEmpty();
        if (more) {
            goodsList.addAll(list);
            page = requestPage;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        adapter.notifyDataSetChanged();
    }

    protected void showError(String msg) {
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        ToastUtils.show(mContext, msg);
    }
}
