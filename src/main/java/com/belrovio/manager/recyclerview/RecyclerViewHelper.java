package com.belrovio.manager.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：下拉刷新、上拉加载更多（SmartRefreshLayout），BaseQuickAdapter 展示，页码、空页与出错重试。
 * 子类给出 createAdapter 与请求数据的钩子（requestData），请求返回后调用 onLoadSuccess / onLoadError。
 */
public abstract class RecyclerViewHelper<T> {

    protected List<T> dataList = new ArrayList<>();
    protected List<T> data = dataList;
    protected List<T> mDataList = dataList;
    protected RecyclerView mRecyclerView;
    private final Context context;
    private SmartRefreshLayout refreshLayout;
    private BaseQuickAdapter adapter;
    private View headerView;
    private int pageIndex = 1;

    /** view：SmartRefreshLayout 本身，或包含它的布局 */
    public RecyclerViewHelper(View view) {
        context = view.getContext();
        refreshLayout = find(view, SmartRefreshLayout.class);
        mRecyclerView = find(refreshLayout != null ? refreshLayout : view, RecyclerView.class);
        beforeInit();
        if (refreshLayout != null) {
            initRefreshLayout();
        }
        initRecyclerView();
        // 子类的 initRecyclerView 在 super 之后还会设置列表（如侧滑菜单），适配器最后才装上
        mRecyclerView.setAdapter(adapter);
        afterInit();
        if (isLazyLoad()) {
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    refresh();
                }
            });
        }
    }

    // ---- 子类钩子 ----
    protected abstract BaseQuickAdapter createAdapter();

    /** 刷新或加载更多：请求当前页 */
    protected void onRefresh() {
        requestData();
    }

    /** 请求当前页（getPageIndex()）的数据 */
    protected void requestData() {
    }

    protected View getHeaderView() {
        return null;
    }

    protected EmptyDataBean getEmptyDataBean() {
        return new EmptyDataBean(5000, "暂无数据");
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(context);
    }

    protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    protected boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /** true：首次加载等到列表显示时；false：首页由页面自己加载（之后的刷新、加载更多仍走 requestData） */
    protected boolean isLazyLoad() {
        return true;
    }

    protected boolean enableLoadMore() {
        return true;
    }

    protected boolean enableDivider() {
        return true;
    }

    /** 空页文字颜色 */
    protected int getTextColor() {
        return Color.parseColor("#999999");
    }

    protected void beforeInit() {
    }

    protected void afterInit() {
    }

    protected void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                RecyclerViewHelper.this.onRefresh();
            }
        });
        refreshLayout.setEnableLoadMore(enableLoadMore());
    }

    protected void initRecyclerView() {
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        mRecyclerView.setLayoutManager(layoutManager);
        if (enableDivider() && layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.VERTICAL
                && layoutManager.getClass() == LinearLayoutManager.class) {
            mRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        }
        adapter = createAdapter();
        if (adapter.getData() != dataList) {
            dataList.addAll(adapter.getData());
            adapter.setNewData(dataList);
        }
        headerView = getHeaderView();
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                RecyclerViewHelper.this.onItemClick(a, view, position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter a, View view, int position) {
                RecyclerViewHelper.this.onItemChildClick(a, view, position);
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter a, View view, int position) {
                return RecyclerViewHelper.this.onItemChildLongClick(a, view, position);
            }
        });
    }

    /** 空页 / 出错页创建后 */
    protected void initEmptyView(View v) {
    }

    protected View inflateView(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, mRecyclerView, false);
    }

    // ---- 请求结果 ----
    public void onLoadSuccess(List<T> list) {
        // 不分页的列表（已关掉加载更多）每次加载都是整张列表
        if (pageIndex == 1 || refreshLayout != null && !refreshLayout.isEnableLoadMore()) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        boolean more = list != null && !list.isEmpty();
        if (more) {
            pageIndex++;
        } else if (dataList.isEmpty()) {
            showEmptyView(getEmptyDataBean(), false);
        }
        adapter.notifyDataSetChanged();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            if (more) {
                refreshLayout.finishLoadMore();
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    public void onLoadError(int code, String msg) {
        if (pageIndex == 1 && dataList.isEmpty()) {
            showEmptyView(new EmptyDataBean(code, msg), true);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadMore(false);
        }
    }

    // ---- 页码 ----
    public int getPageIndex() {
        return pageIndex;
    }

    public int getNextPage() {
        return pageIndex + 1;
    }

    public void setPageIndex(int page) {
        pageIndex = page;
    }

    // ---- 列表 ----
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public int getItemCount() {
        return adapter.getItemCount();
    }

    /** 滚动到新加载内容的起始位置 */
    public void setStartPosition(int position) {
        mRecyclerView.scrollToPosition(Math.max(position, 0));
    }

    private void refresh() {
        pageIndex = 1;
        if (refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
        onRefresh();
    }

    private void showEmptyView(EmptyDataBean bean, boolean retry) {
        if (headerView != null) {
            return;
        }
        String msg = bean.msg;
        TextView view = new TextView(context);
        if (bean.bgColor != null) {
            view.setBackgroundColor(Color.parseColor(bean.bgColor));
        }
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(getTextColor());
        view.setText(msg == null || msg.isEmpty() ? (retry ? "加载失败" : "暂无数据") : msg);
        if (retry) {
            view.append("\n点击重试");
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh();
                }
            });
        }
        initEmptyView(view);
        adapter.setEmptyView(view);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 空页内容；code 为空页种类（50xx），这里只显示文字 */
    public static class EmptyDataBean {
        private final String msg;
        private final String bgColor;

        public EmptyDataBean(int code, String msg) {
            this(code, msg, null);
        }

        /** bgColor：空页背景色，如 "#00000000" */
        public EmptyDataBean(int code, String msg, String bgColor) {
            this.msg = msg;
            this.bgColor = bgColor;
        }
    }
}
