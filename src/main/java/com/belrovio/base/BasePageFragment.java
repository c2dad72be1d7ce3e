package com.belrovio.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belrovio.BaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面 Fragment 基类：布局 + ButterKnife，initView/initData，首次可见时懒加载，可见性回调。
 * 子类按需覆写其中的钩子（同义的钩子在同一时机调用）。
 */
public abstract class BasePageFragment extends Fragment {

    protected Context mContext;
    public Context context;
    /** 列表第一页加载时是否显示加载状态，由子类维护 */
    protected boolean mNeedShowLoading;
    protected boolean mNeedShowProgress;
    protected boolean isLoadingMore;
    private Unbinder unbinder;
    private View rootView;
    private boolean pageVisible;
    private boolean lazyLoaded;

    // ---- 布局 ----
    protected int getLayoutResId() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    // ---- 视图创建后 ----
    protected void initView(View view) {
        initViews(view);
    }

    protected void initViews(View view) {
        setupViews(view);
    }

    protected void setupViews(View view) {
        onViewReady(view);
    }

    protected void onViewReady(View view) {
    }

    protected void initListener() {
    }

    protected void initEvent() {
    }

    protected void initData() {
    }

    // ---- 首次可见（懒加载） ----
    protected void lazyInitData() {
    }

    protected void lazyLoadData() {
    }

    protected void onLazyLoad() {
    }

    protected void lazyLoad() {
    }

    protected void onFirstVisible() {
    }

    protected void onPageReady() {
    }

    protected void checkPermissionThenInit() {
    }

    // ---- 可见性 ----
    protected void onVisible() {
    }

    protected void onFragmentShow() {
    }

    protected void onFragmentHide() {
    }

    protected void onPageHidden() {
    }

    protected void onVisibleChanged() {
    }

    /** 页面可见时（回到前台或切到该页），刷新不在眼前时变了的数据 */
    protected void refreshOnResume() {
    }

    public void showProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showProgressDialog();
        }
    }

    public void dismissProgressDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).dismissProgressDialog();
        }
    }

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        mContext = ctx;
        context = ctx;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initListener();
        initEvent();
        initData();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        rootView = null;
        pageVisible = false;
        lazyLoaded = false;
    }

    private void updateVisible() {
        boolean visible = rootView != null && isResumed() && getUserVisibleHint() && !isHidden();
        if (visible == pageVisible) {
            return;
        }
        pageVisible = visible;
        if (visible && !lazyLoaded) {
            lazyLoaded = true;
            lazyInitData();
            lazyLoadData();
            onLazyLoad();
            lazyLoad();
            onFirstVisible();
            onPageReady();
            checkPermissionThenInit();
        }
        if (visible) {
            refreshOnResume();
            onVisible();
            onFragmentShow();
        } else {
            onFragmentHide();
            onPageHidden();
        }
        onVisibleChanged();
    }
}
