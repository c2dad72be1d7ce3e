/*
 * Shows the user's saved addresses in a pull-to-refresh list, fetched with
 * RequestManager.addressList. The list is requested once when the screen opens, again on
 * pull-to-refresh or load-more, and again whenever an "address_edit_success" event arrives on the
 * event bus. When started with "is_choose_address" set to true, the adapter is switched to choose
 * mode, and leaving through the title-bar back button or the system back key posts
 * "address_need_refresh". The activity registers with the event bus in onCreate and unregisters in
 * onDestroy.
 */
package com.melnenor.app.ui.liveOrder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.EventBusManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.liveOrder.AddressListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.liveOrder.adapter.AddressListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/android/AddressListPage")
public class AddressListActivity extends BaseActivity{

    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;

    AddressListAdapter adapter;
    List<AddressListEntity.AddressInfoBean> addressList = new ArrayList<>();

    /**
     * True only when the launching intent asked for choose mode; it controls both the adapter mode
     * and whether leaving posts a refresh event.
     */
    boolean isChooseMode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    protected void initView() {
        setStatusBar(3);
        // A missing extra defaults to false, giving the plain browsing list.
        isChooseMode = getIntent().getBooleanExtra("is_choose_address", false);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("收货地址");
        titleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is posted before finish() so it goes out while this screen is still
                // closing; back-key exits do the same in onBackPressed.
                sendRefreshEvent();
                finish();
            }
        });

        // Load-more is enabled but must be triggered by the user, and both gestures below call the
        // same request, so each one reloads the whole list rather than fetching a further page.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadAddressList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAddressList();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        adapter = new AddressListAdapter(mContext, addressList);
        if(isChooseMode){
            adapter.isChooseMode();
        }
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(adapter);

        // Initial fetch; the list stays empty until this request returns.
        loadAddressList();

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onBackPressed() {
        sendRefreshEvent();
        super.onBackPressed();
    }

    /**
     * Posts "address_need_refresh" only in choose mode, so browsing the list never broadcasts it.
     */
    private void sendRefreshEvent(){
        if(isChooseMode){
            EventBusManager.getInstance().post(new EventBusBean("address_need_refresh"));
        }
    }

    @OnClick({R.id.goto_new_address})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.goto_new_address:
                // A null address is handed to the edit page, so no existing entry is passed in
                // when adding one.
                PageManager.openEditAddress(mContext, (AddressListEntity.AddressInfoBean) null);
                break;
        }
    }

    /**
     * Each successful response replaces the adapter's whole data set with setData, so repeated
     * calls never append duplicates.
     */
    private void loadAddressList(){
        RequestManager.addressList(new SimpleHttpCallback<AddressListEntity>(mContext) {
            @Override
            public void success(AddressListEntity addressListEntity) {
                super.success(addressListEntity);
                List<AddressListEntity.AddressInfoBean> list = addressListEntity.getList();
                // A null list from the server is treated as empty, which sends it down the
                // empty-state path below.
                if(list == null){
                    list = new ArrayList<>();
                }
                adapter.setData(list);
                hideLoading();
                // Ends whichever indicator is active, refresh or load-more, since both gestures
                // share this request.
                refreshLayout.finishLoading();
                if(list.size() == 0){
                    // An empty result hands the code 5013 and an empty message to pageLoading.
                    pageLoading.setErrorCode(5013, "");
                }
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The views can be null here if the response arrives after the view binding has
                // been cleared, so the failure is only shown while both views still exist.
                if(refreshLayout != null && pageLoading != null){
                    refreshLayout.finishLoading();
                    pageLoading.setErrorCode(code, msg);
                }
            }
        });
    }

    private void hideLoading(){
        pageLoading.setVisibility(View.GONE);
    }

    /**
     * Receives every object posted on the bus, on the main thread; only an EventBusBean whose type
     * is "address_edit_success" triggers a reload, and every other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if(event instanceof EventBusBean){
            switch (((EventBusBean) event).getType()){
                case "address_edit_success":
                    loadAddressList();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens here and is undone in onDestroy, so this screen only hears events
        // while it exists.
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

}
