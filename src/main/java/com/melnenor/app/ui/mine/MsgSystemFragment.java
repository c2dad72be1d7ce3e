/*
 * Shows a list page built on the shared base-list layout. ButterKnife binds its recycler view and
 * refresh layout after the base class inflates the view, and releases them when the view is
 * destroyed.
 */
package com.melnenor.app.ui.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belrovio.base.BasePageFragment;
import com.belrovio.widget.ShipRefreshLayout;
import com.melnenor.app.R;

public class MsgSystemFragment extends BasePageFragment {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.refreshLayout)
    ShipRefreshLayout refreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView; between those calls it holds the bound
     * view references.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutResId() {
        return R.layout.include_base_list;
    }

    @Override
    protected void initView(View rootView) {
        initViews();
    }

    @Override
    protected void lazyInitData() {
    }

    @Override
    protected void initData() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding needs the root view that the base class inflated, so it must follow the super
        // call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears recycleView and refreshLayout, and calling it twice throws, so each view
        // creation must bind exactly once.
        unbinder.unbind();

    }
    
    private void initViews() {
        setupHeader();
        
        setupFilter();
        
        setupSorting();
        
        setupDivider();
        
        setupFooter();
        
        setupEmpty();
    }
    
    private void setupHeader() {
    }
    
    private void setupFilter() {
    }
    
    private void setupSorting() {
    }
    
    
    private void setupDivider() {
    }
    
    private void setupFooter() {
    }
    
    private void setupEmpty() {
    }
}
