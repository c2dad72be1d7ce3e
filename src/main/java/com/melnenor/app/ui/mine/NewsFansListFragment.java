/*
 * Shows a paged list of fans for one fan id and time window. It also supports a four-field search
 * and click actions on rows. newInstance stores the id and time in the arguments, and onCreate
 * reads them back. initView builds a RecyclerViewHelper whose onRefresh calls loadList for the
 * helper's current page. search stores filter values and loads page 1 directly. loadList sends the
 * filters to RequestManager.newTeamFansList and hands the result or error back to the helper. The
 * four filter fields are shared state between search, onRefresh and loadList.
 */
package com.melnenor.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.DateUtils;
import com.belrovio.util.StringUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.NewFansListEntity;
import com.melnenor.app.entity.mine.fans.FansItem;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.NewFansListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 粉丝列表
 */
public class NewsFansListFragment extends BasePageFragment {

    /**
     * Stores fansId under "ID" and time under "TIME", the keys onCreate reads. A null time is
     * stored as given and replaces the "all" default.
     */
    public static NewsFansListFragment newInstance(String fansId,String  time) {
        NewsFansListFragment fragment = new NewsFansListFragment();
        Bundle args = new Bundle();
        args.putString("ID", fansId);
        args.putString("TIME", time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_news_fans_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, fansId stays null and time keeps its "all" default.
        if (getArguments() != null) {
            fansId = getArguments().getString("ID");
            time = getArguments().getString("TIME");
        }
    }

    /**
     * These filter values are sent with every list request. search sets them, and onRefresh
     * empties the four text filters when it loads page 1.
     */
    private String fansId;
    /**
     * Default time window, used only when no arguments were supplied.
     */
    private String time = "all";
    private String nickname = "";
    private String wechat = "";
    private String mobile = "";
    private String inviteCode = "";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in initView. search and loadList use it, so neither may run before initView.
     */
    private RecyclerViewHelper<NewFansListEntity.FansListEntity> listHelper;


    @Override
    protected void initView(View rootView) {
        // The helper is built around the refresh layout. It calls back into onRefresh, onItemClick
        // and onItemChildClick below.
        listHelper = new RecyclerViewHelper<NewFansListEntity.FansListEntity>(refreshLayout) {
            @Override
            protected EmptyDataBean getEmptyDataBean() {
                // Empty state shown when the loaded list has no fans.
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new NewFansListAdapter(dataList);
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                NewFansListEntity.FansListEntity entity = (NewFansListEntity.FansListEntity) adapter.getItem(position);
                if (entity == null) {
                    return;
                }

                int viewId = view.getId();
                if (viewId == R.id.tv_invite_code) {
                    ClipBoardUtil.copyWithToast(NewsFansListFragment.this.mContext, StringUtils.safeString(entity.getInvite_code()));
                }
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewFansListEntity.FansListEntity entity = (NewFansListEntity.FansListEntity) adapter.getItem(position);
                if (entity == null) {
                    return;
                }
                FansItem fansItem = new FansItem();
                fansItem.setId(entity.getId());
                fansItem.setAvatar(entity.getAvatar());
                fansItem.setCreatetime(DateUtils.formatTime(entity.getJointime()));
                fansItem.setNickname(entity.getNickname());
                fansItem.setMobile(entity.getMobile());
                fansItem.setWechat_id(entity.getWechat_id());
                fansItem.setLevel_icon(entity.getLevel_icon());
                fansItem.setType(entity.getLevel_name());
                fansItem.setOrder_num(entity.getOrder_num());
                fansItem.setNum(entity.getFansLevel1());
                fansItem.setInvite_code(entity.getInvite_code());
                fansItem.setLogintime(entity.getLogintime());
                PageManager.openFansDetail(NewsFansListFragment.this.mContext, fansItem);
            }

            @Override
            protected void onRefresh() {
                if(getPageIndex() == 1){
                    nickname = "";
                    wechat = "";
                    mobile = "";
                    inviteCode = "";
                }
                loadList(getPageIndex());

            }
        };

        initAll();
    }

    /**
     * Sets the helper to page 1 before loading, so the helper's page count matches the request.
     * The call goes straight to loadList, not through onRefresh, so the new filters are not wiped.
     * The parameter order (nickname, mobile, wechat, inviteCode) differs from the order loadList
     * sends them in.
     */
    public void search(String nickname, String mobile, String wechat, String inviteCode) {
        listHelper.setPageIndex(1);
        this.nickname = nickname;
        this.wechat = wechat;
        this.mobile = mobile;
        this.inviteCode = inviteCode;
        loadList(1);
    }

    private void loadList(int pageIndex) {
        // Sends nickname, invite code, time, fan id, wechat, mobile and page in that order. Only
        // nickname is passed without StringUtils.safeString.
        RequestManager.newTeamFansList(nickname,StringUtils.safeString(inviteCode),time, fansId,StringUtils.safeString(this.wechat),StringUtils.safeString(mobile), pageIndex, new SimpleHttpCallback<NewFansListEntity>(mContext){
            @Override
            public void success(NewFansListEntity entity) {
                // On both success and error, any progress dialog is dismissed before the helper
                // gets the list or the error code.
                super.success(entity);
                NewsFansListFragment.this.dismissProgressDialog();
                listHelper.onLoadSuccess(entity.getList());
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                NewsFansListFragment.this.dismissProgressDialog();
                listHelper.onLoadError(code, msg);
            }
        });
    }

    @Override
    protected void initData() {

    }

    /**
     * Runs each init step in a fixed order. Every step's body is empty, so the call changes
     * nothing.
     */
    private void initAll() {
        initTitle();
        initTabs();
        initListeners();
        initAdapter();
        initRefresh();
        initStatistics();
        initPermissions();
        initBroadcast();
        initHelper();
    }

    private void initTitle() { }

    private void initTabs() { }

    private void initListeners() { }

    private void initAdapter() { }

    private void initRefresh() { }

    private void initStatistics() { }

    private void initPermissions() { }

    private void initBroadcast() { }

    private void initHelper() { }

    /**
     * Does nothing. Loads come from listHelper's onRefresh and from search.
     */
    @Override
    protected void lazyInitData() {

    }

}
