/*
 * Shows shops grouped under letter headings in a three-column grid, with a side letter bar for
 * jumping and a search box for filtering by name. loadEntities fetches the list and flattens each
 * group into entities as a full-width heading row (type 0) followed by its shop rows (type 1),
 * recording each heading's position in titleIndexMap. The slide bar listener looks touched letters
 * up in that map to scroll. Typing swaps the adapter data for a filtered copy and hides the letter
 * bar, and clearing the text restores the full list and the span lookup.
 */
package com.melnenor.app.ui.slide;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LoginCheckUtil;
import com.belrovio.util.ScreenUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.widget.SlideBar;
import com.belrovio.widget.SlideBarBubble;
import com.google.gson.Gson;
import com.melnenor.app.R;
import com.melnenor.app.entity.DuoMaiShopListEntity;
import com.melnenor.app.entity.ShopRebaseEntity;
import com.melnenor.app.entity.comm.H5TittleStateBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.widget.TopSmoothScroller;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DuoMaiShopFragment extends BasePageFragment {

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_slide_bar;
    }

    @BindView(R.id.slide_bar_bubble)
    SlideBarBubble bubble;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.slide_bar)
    SlideBar slideBar;
    @BindView(R.id.et_search_top)
    EditText etSearchTop;
    @BindView(R.id.ll_slide_bar)
    LinearLayout llSlideBar;

    /**
     * Slide bar height in pixels, readable only after layout, so it is set in initSlideBar's
     * posted runnable and handed to the bubble.
     */
    private int slideBarHeight;

    private List<ShopRebaseEntity> entities = new ArrayList<>();
    /**
     * Maps a heading letter to the adapter position of its heading row; for groups A with two
     * shops and B with one, A maps to 0 and B to 3.
     */
    private HashMap<String, Integer> titleIndexMap = new HashMap<>();
    /**
     * Slide bar index of the last letter handled, -1 before any touch; the gap to a new index
     * decides between an animated and an instant scroll.
     */
    private int currentLetterIndex = -1;
    SlideBarAdapter slideBarAdapter;
    GridLayoutManager gridLayoutManager;

    /**
     * Read from the TYPE argument in onCreate; 1 hides the status bar spacer in initView, any
     * other value shows it.
     */
    private int fragmentType;

    @BindView(R.id.fl_empty)
    FrameLayout flEmpty;
    @BindView(R.id.view_status)
    View viewStatus;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    /**
     * The type travels in the arguments bundle, which the fragment keeps across recreation, and
     * onCreate reads it back from there.
     */
    public static DuoMaiShopFragment newInstance(int type) {
        DuoMaiShopFragment fragment = new DuoMaiShopFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fragmentType = getArguments().getInt("TYPE");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {
        viewStatus.setVisibility(fragmentType == 1 ? View.GONE : View.VISIBLE);
        // The spacer is sized to the status bar height whether or not it is shown.
        viewStatus.getLayoutParams().height = ScreenUtils.getStatusBarHeight(mContext);

        // The search watcher uses slideBarAdapter and gridLayoutManager, which initRecyclerView
        // assigns next; this order works because the watcher only fires on later text changes.
        initSearch();
        initRecyclerView();
        initSlideBar();
        // Loading comes after initRecyclerView because the success callback hands the rebuilt list
        // to slideBarAdapter.
        loadEntities();

        initPlaceholders();
    }

    /**
     * 索引栏
     */
    public void initSlideBar() {
        slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean touching, String letter, int index) {
                // Releasing the bar hides the bubble with index -1 and leaves currentLetterIndex
                // as it was.
                if (!touching) {
                    bubble.setIndex(-1);
                    return;
                }

                bubble.setIndex(index);

                letter = StringUtils.safeString(letter);

                // The up-arrow entry scrolls to position 0 instead of looking up a heading.
                if (TextUtils.equals("\u2191", letter)) {
                    if ((index - currentLetterIndex) == 1) {//相邻位置
                        smoothScrollToPosition(0);
                    } else {
                        scrollToPosition(0);
                    }
                    currentLetterIndex = index;
                    return;
                }

                // Letters with no heading in the loaded data are ignored, as are all touches
                // before the first load fills the map.
                if (titleIndexMap == null || titleIndexMap.isEmpty() || !titleIndexMap.containsKey(letter)) {
                    return;
                }

                int position = titleIndexMap.get(letter);

                // A neighbouring letter, say index 4 after 3, animates the scroll; a jump such as
                // 2 to 7 moves there directly.
                if (Math.abs(index - currentLetterIndex) == 1) {//相邻位置
                    smoothScrollToPosition(position);
                } else {
                    scrollToPosition(position);
                }

                currentLetterIndex = index;
            }
        });

        // The null check covers the view having been unbound before this posted runnable runs.
        slideBar.post(new Runnable() {
            @Override
            public void run() {
                if (slideBar == null) {
                    return;
                }
                slideBarHeight = slideBar.getHeight();
                // The bubble receives the bar height and 80dp converted to pixels.
                bubble.setHeights(slideBarHeight, CommonUtils.dp2px(mContext, 80.0F));
            }
        });
    }

    private void initRecyclerView() {
        refreshLayout.setEnableLoadMore(false);

        //设置刷新监听器
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadEntities();
            }
        });

        // The adapter gets the same entities list that loadEntities clears and refills, so
        // positions in titleIndexMap match adapter positions.
        slideBarAdapter = new SlideBarAdapter(entities);
        recyclerView.setAdapter(slideBarAdapter);

        gridLayoutManager = new GridLayoutManager(mContext, 3);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                ShopRebaseEntity entity = entities.get(position);
                // Headings take all 3 spans so each starts its own row, and shops take 1, giving
                // three per row; the lookup reads entities, not the adapter data, so it matches
                // only while the full list is shown.
                return entity.getItemType() == 0 ? 3 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);

        slideBarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopRebaseEntity entity = (ShopRebaseEntity) adapter.getItem(position);
                if (null == entity) {
                    return;
                }

                // Routing happens in the onLogin callback given to LoginCheckUtil.needLogin; it
                // passes the shop's cps_type, page, show_name and ext_array plus a title-state
                // JSON with native_headershow set to "1".
                LoginCheckUtil.needLogin(new LoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        H5TittleStateBean h5TittleStateBean = new H5TittleStateBean();
                        h5TittleStateBean.setNative_headershow("1");
                        PageManager.dispatchRoute(mContext, entity.getCps_type(), entity.getPage(),
                                new Gson().toJson(h5TittleStateBean), entity.getShow_name(), entity.getExt_array());
                    }
                });

            }
        });
    }

    //顶部搜索
    private void initSearch() {
        etSearchTop.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores browsing: delete icon hidden, refresh enabled, letter bar
                // shown, empty view hidden and the full list back in the adapter.
                if (TextUtils.isEmpty(s)) {
                    ivDelete.setVisibility(View.GONE);
                    refreshLayout.setEnableRefresh(true);
                    llSlideBar.setVisibility(View.VISIBLE);
                    flEmpty.setVisibility(View.GONE);
                    slideBarAdapter.setNewData(entities);
                    // A fresh manager with the span lookup is installed because the search branch
                    // replaced it with one lacking the lookup; the scroll helpers use whichever
                    // manager this field holds.
                    gridLayoutManager = new GridLayoutManager(mContext, 3);

                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            ShopRebaseEntity entity = entities.get(position);
                            return entity.getItemType() == 0 ? 3 : 1;
                        }
                    });
                    recyclerView.setLayoutManager(gridLayoutManager);
                } else {
                    ivDelete.setVisibility(View.VISIBLE);
                    // Refresh is disabled while filtering, and the filter is rerun on every text
                    // change.
                    refreshLayout.setEnableRefresh(false);
                    llSlideBar.setVisibility(View.GONE);
                    List<ShopRebaseEntity> temp = searchEntities(s.toString());
                    slideBarAdapter.setNewData(temp);
                    // The empty view is shown when no shop name contains the text.
                    if (temp == null || temp.size() == 0) {
                        flEmpty.setVisibility(View.VISIBLE);
                    } else {
                        flEmpty.setVisibility(View.GONE);
                    }
                    // Search results hold only shop rows, so no span lookup is set and each takes
                    // one of the three columns.
                    gridLayoutManager = new GridLayoutManager(mContext, 3);
                    recyclerView.setLayoutManager(gridLayoutManager);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers onTextChanged with empty input, which restores the
                // full list.
                etSearchTop.setText("");
            }
        });
    }

    //搜索
    /**
     * 搜索逻辑：
     * 名称包括输入内容都显示
     */
    private List<ShopRebaseEntity> searchEntities(String keyword) {
        List<ShopRebaseEntity> searchList = new ArrayList<>();
        for (ShopRebaseEntity entity : entities) {
            String name = StringUtils.safeString(entity.getShow_name());
            String pinyin = StringUtils.safeString(entity.getContent());
            int index = entity.getItemType();

            // Heading rows and shops without a group letter in content are skipped; content holds
            // the letter copied in by loadEntities.
            if (TextUtils.isEmpty(pinyin) || index != 1) {
                continue;
            }

            //名称包含输入内容
            if (name.contains(keyword)) {
                // String.contains is case-sensitive, so "ma" matches "Xiaoma" but not "MA";
                // matches keep list order and no headings are included.
                searchList.add(entity);
            }
        }
        return searchList;
    }

    private void loadEntities() {
        RequestManager.getDuoMaiShopList(new SimpleHttpCallback<DuoMaiShopListEntity>(mContext) {
            @Override
            public void success(DuoMaiShopListEntity response) {
                super.success(response);
                // The response may arrive after unbind has nulled refreshLayout, in which case
                // nothing is touched.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                // The list is rebuilt in place because the adapter and the span lookup hold this
                // same instance.
                entities.clear();
                List<DuoMaiShopListEntity.ListBeanX> list = response.getList();
                if (list != null) {
                    for(int i = 0; i < list.size(); i++){
                        DuoMaiShopListEntity.ListBeanX entity = list.get(i);

                        String first = entity.getFirst();
                        if (!TextUtils.isEmpty(first)) {
                            // Each non-empty first letter becomes a type 0 heading row and its
                            // index is stored; for A with two shops then B with one, rows are A at
                            // 0, shops at 1 and 2, B at 3, its shop at 4.
                            entities.add(new ShopRebaseEntity(0, StringUtils.safeString(first)));
                            titleIndexMap.put(first, entities.size() - 1);
                        }

                        for (ShopRebaseEntity detail : entity.getList()) {
                            // Tagging each shop with its group letter and type 1 is what
                            // searchEntities and the adapter rely on to treat it as a shop row.
                            detail.setContent(first);
                            detail.setItemType(1);
                            entities.add(detail);
                        }
                    }
                }
                slideBarAdapter.setNewData(entities);
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                if (refreshLayout == null) {
                    return;
                }
                // On failure the refresh indicator stops and the current entities stay as they
                // were.
                refreshLayout.finishRefresh();
            }
        });
    }

    //滑动
    private void smoothScrollToPosition(final int position) {
        TopSmoothScroller topSmoothScroller = new TopSmoothScroller(getActivity());
        topSmoothScroller.setTargetPosition(position);
        // The scroller runs on the current gridLayoutManager, which the search watcher may have
        // replaced.
        gridLayoutManager.startSmoothScroll(topSmoothScroller);
    }

    //跳转
    private void scrollToPosition(int position) {
        // Offset 0 puts the target row at the top edge of the list.
        gridLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    private void initPlaceholders() {
        placeholderOne();
        placeholderTwo();
        placeholderThree();
        placeholderFour();
        placeholderFive();
        placeholderSix();
        placeholderSeven();
        placeholderEight();
        placeholderNine();
        placeholderTen();
    }

    private void placeholderOne() {
    }

    private void placeholderTwo() {
    }

    private void placeholderThree() {
    }

    private void placeholderFour() {
    }

    private void placeholderFive() {
    }

    private void placeholderSix() {
    }

    private void placeholderSeven() {
    }

    private void placeholderEight() {
    }

    private void placeholderNine() {
    }

    private void placeholderTen() {
    }

    @Override
    protected void lazyInitData() {

    }
}
