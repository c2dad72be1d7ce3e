/*
 * One tag's page: a two-column staggered grid of items for catId, loaded ten at a time.
 * RecyclerViewHelper drives paging by calling requestData, which fetches the helper's current page
 * and feeds the result back through onLoadSuccess or onLoadError. Tapping an item saves the
 * adapter's current list through DataCacheUtils and opens the video list at that page and
 * position. The fragment listens on EventBus while its view exists and reloads from page 1 on
 * login or logout. A back-to-top button shows once the summed scroll passes 2000 dp.
 */
package com.melnenor.app.ui.douyin;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.BaseApplication;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.DataCacheUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.DouQuanBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.douyin.adapter.DouQuanListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DouQuanPageFragment extends BasePageFragment {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.go_back_top)
  ImageView goBackTop;
  RecyclerViewHelper<DouQuanBean.ListBean> recyclerHelper;
  /**
   * A running sum of vertical scroll deltas, reset only by the back-to-top click; the layout's
   * actual position is never read.
   */
  int scrolledDistance;
  /**
   * Stays 0 when no arguments are set, and is sent as-is in every page request.
   */
  private int catId = 0;

  public static DouQuanPageFragment newInstance(int param1) {
    DouQuanPageFragment fragment = new DouQuanPageFragment();
    Bundle args = new Bundle();
    args.putInt("PARAM_CAT_ID", param1);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      catId = getArguments().getInt("PARAM_CAT_ID");
    }
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_dou_quan_page;
  }

  @Override
  protected void initView(View view) {
    // Adds 5 dp on the left, right and bottom; there is no top padding.
    recyclerView.setPadding(CommonUtils.dpToPx(mContext, 5F), 0, CommonUtils.dpToPx(mContext, 5F), CommonUtils.dpToPx(mContext,
        5F));
    refreshLayout.setBackgroundColor(Color.parseColor("#25232C"));
    initRecyclerHelper();
  }

  /**
   * 初始化recyclerHelper
   */
  private void initRecyclerHelper() {
    recyclerHelper = new RecyclerViewHelper<DouQuanBean.ListBean>(refreshLayout) {
      @Override
      protected int getTextColor() {
        return Color.parseColor("#ffffff");
      }

      @Override
      protected RecyclerView.LayoutManager getLayoutManager() {
        return createLayoutManager(2);
      }

      @Override
      protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
        // The colour given is fully transparent.
        return new RecyclerViewHelper.EmptyDataBean(5008, "没有数据",
            "#00000000");
      }

      @Override
      protected BaseQuickAdapter createAdapter() {
        return new DouQuanListAdapter(dataList);
      }

      @Override
      protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Saves the adapter's whole current list, then opens the video list with the helper's page
        // index, the tapped position and catId.
        DataCacheUtils.save(BaseApplication.getInstance(),
            recyclerHelper.getAdapter().getData());
        PageManager.openVideoList(DouQuanPageFragment.this.mContext, recyclerHelper.getPageIndex(), position, catId);
      }

      @Override
      protected void requestData() {
        loadTrillPage(getPageIndex());
      }
    };
  }

  private RecyclerView.LayoutManager createLayoutManager(int spanCount) {
    // Converted once per layout manager; at density 3, 2000 dp is 6000 px.
    final int goBackTopHeightVal = CommonUtils.dpToPx(mContext, 2000f);
    final StaggeredGridLayoutManager layoutManager =
        new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
    // Gap strategy 0 is GAP_HANDLING_NONE, so columns are not rebalanced automatically; the
    // scroll-state listener below does it by hand.
    layoutManager.setGapStrategy(0);
    recyclerView.setItemAnimator(null);
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // dy is negative when scrolling up, so this tracks the net offset. At density 3, scrolling
        // 7000 px down shows the button; scrolling 1500 px back up leaves 5500, and the button
        // stays visible.
        scrolledDistance += dy;
        if (scrolledDistance > goBackTopHeightVal) {
          goBackTop.setVisibility(View.VISIBLE);
        } else {
          goBackTop.setVisibility(View.GONE);
        }
      }

      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Sized to the span count, so indexes 0 and 1 hold each column's first fully visible
        // position; this relies on the two spans passed in above.
        int[] firstItemLocations = new int[spanCount];
        layoutManager.findFirstCompletelyVisibleItemPositions(firstItemLocations);
        // 停止滚动且第二项完整可见时重新分配各列
        boolean isInitImg = newState == RecyclerView.SCROLL_STATE_IDLE && (firstItemLocations[0] == 1
            || firstItemLocations[1] == 1);
        // When scrolling stops with item 1 fully visible near the top, span assignments are
        // rebuilt so column gaps left by the disabled gap handling get closed.
        if (isInitImg) {
          layoutManager.invalidateSpanAssignments();
        }
      }
    });
    return layoutManager;
  }

  /**
   * 抖券
   */
  private void loadTrillPage(int page) {
    // Requests ten items per page for this tag.
    RequestManager.getTrill(catId, page, 10, new SimpleHttpCallback<DouQuanBean>(mContext) {
      @Override
      public void success(DouQuanBean listBeans) {
        super.success(listBeans);
        DouQuanPageFragment.this.dismissProgressDialog();
        recyclerHelper.onLoadSuccess(listBeans.getList());
      }

      @Override
      public void error(int type, String message) {
        super.error(type, message);
        DouQuanPageFragment.this.dismissProgressDialog();
        recyclerHelper.onLoadError(type, message);
      }
    });
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    // Registered here and unregistered in onDestroyView, so events arrive only while the view
    // exists.
    EventBus.getDefault().register(this);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventChange(Object event) {
    if (event instanceof EventBusBean) {
      switch (((EventBusBean) event).getType()) {
        //用户登录
        case "login":
          //用户登出
        case "login_out": {
          // Login falls through to logout, and both reset the helper to page 1 before requesting
          // the first page again.
          recyclerHelper.setPageIndex(1);
          loadTrillPage(1);
          break;
        }
        default:
          break;
      }
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    EventBus.getDefault().unregister(this);
  }

  @OnClick(R.id.go_back_top)
  public void onViewClicked() {
    // Jumps without animation and resets the summed distance, since that sum is the only position
    // the button logic knows.
    recyclerView.scrollToPosition(0);
    goBackTop.setVisibility(View.GONE);
    scrolledDistance = 0;
  }

  @Override
  protected void lazyInitData() {
  }

  @Override
  protected void initEvent() {
  }
}
