package com.melnenor.app.ui.homePage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.TitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnenor.app.R;
import com.melnenor.app.entity.home.BandGoodsEntity;
import com.melnenor.app.entity.home.BandInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.homePage.adapter.BrandSubListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 品牌特卖：大牌列表，点品牌进品牌详情，右上角进品牌小组（source 0 为首页标签页，1 为独立页面）
 */
public class BandGoodsFragment extends BasePageFragment {

    private int source;
    private ArrayList<BandGoodsEntity.CateListBean> cateList = new ArrayList<>();

    public static BandGoodsFragment newInstance(int source) {
        BandGoodsFragment fragment = new BandGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_SOURCE", source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getInt("ARG_PARAM_SOURCE");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_band_goods;
    }

    @Override
    protected void initView(View view) {
        TitleBar titleBar = view.findViewById(R.id.mytitlebar);
        titleBar.setTitle("品牌特卖");
        if (source == 0) {
            titleBar.hideBackButton();
        } else {
            titleBar.setFinishActivity(getActivity());
        }
        titleBar.setAction("全部品牌", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openBrandList(mContext, cateList);
            }
        });
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
        new BrandGridHelper(mContext, refreshLayout) {
            @Override
            protected void requestData() {
                RequestManager.superLargeBrand(getPageIndex(), "", new SimpleHttpCallback<BandGoodsEntity>(mContext) {
                    @Override
                    public void success(BandGoodsEntity entity) {
                        super.success(entity);
                        if (entity.getCateList() != null && getPageIndex() == 1) {
                            cateList.clear();
                            cateList.addAll(entity.getCateList());
                        }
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

    /** 品牌宫格：三列，点品牌进品牌详情（品牌小组页同用） */
    public abstract static class BrandGridHelper extends RecyclerViewHelper<BandInfoEntity.ListBean> {
        private final Context context;

        public BrandGridHelper(Context context, View view) {
            super(view);
            this.context = context;
        }

        @Override
        protected BaseQuickAdapter createAdapter() {
            return new BrandSubListAdapter(dataList);
        }

        @Override
        protected RecyclerView.LayoutManager getLayoutManager() {
            return new GridLayoutManager(mRecyclerView.getContext(), 3);
        }

        @Override
        protected void onItemClick(BaseQuickAdapter adapter, View v, int position) {
            BandInfoEntity.ListBean brand = (BandInfoEntity.ListBean) adapter.getItem(position);
            if (brand != null) {
                PageManager.openBrandInfo(context, brand);
            }
        }
    }
}
