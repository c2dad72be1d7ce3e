/*
 * Shows a paged list of messages. The factory stores a message type in the arguments, onCreate
 * reads it back, and initView builds a RecyclerViewHelper whose adapter and requests depend on
 * that type. The helper asks for each page through requestData, and requestMsgList calls personal
 * news for type 0 or notices otherwise, feeding results or errors back to the helper. Taps open
 * the message's native route, and three seconds after lazy loading a look-message task event is
 * reported. Lifecycle callbacks also report the page to StatisticsManager.
 */
package com.melnenor.app.ui.mine;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.MyMsgListEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.MyMsgAdapter;
import com.melnenor.app.util.IntegralTaskUtils;

public class MsgMineFragment extends BasePageFragment {


    /**
     * 0 selects personal news and any other value selects notices; it stays 0 when no arguments
     * were set.
     */
    private int msgType;


    public static MsgMineFragment newInstance(int msgType) {
        MsgMineFragment fragment = new MsgMineFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreate.
        args.putInt("param1", msgType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            msgType = getArguments().getInt("param1");
        }

    }

    /**
     * Owns the list state and paging; it is created in initView and reached again from the request
     * callbacks.
     */
    private RecyclerViewHelper<MyMsgListEntity.MyMsgEntiry> listHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.include_base_list;
    }

    @Override
    protected void initView(View rootView) {
        listHelper = new RecyclerViewHelper<MyMsgListEntity.MyMsgEntiry>(rootView) {

            @Override
            protected EmptyDataBean getEmptyDataBean() {
                return new EmptyDataBean(5002, "没有消息");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                // dataList belongs to the helper, so adapter and helper share one list. msgType
                // must already be read from the arguments when this runs.
                return new MyMsgAdapter(dataList, msgType);
            }

            @Override
            protected void requestData() {
                // getPageIndex gives the page the helper wants next, whether for a first load, a
                // refresh or loading more.
                requestMsgList(getPageIndex());
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A missing link anywhere in item, extendsX, nativeX or page ends the tap without
                // opening anything.
                super.onItemClick(adapter, view, position);

                MyMsgListEntity.MyMsgEntiry entiry = (MyMsgListEntity.MyMsgEntiry) adapter.getItem(position);
                if (entiry == null) {
                    return;
                }
                MyMsgListEntity.MyMsgEntiry.ExtendsBean extendsX = entiry.getExtendsX();
                if (extendsX == null) {
                    return;
                }
                RouteInfoBean nativeX = extendsX.getNativeX();
                if (nativeX == null) {
                    return;
                }
                if (TextUtils.isEmpty(nativeX.getPage())) {
                    return;
                }
                // Both sides share the same prefix, so this only checks whether the page is
                // exactly "MsgPage"; such entries open nothing.
                if ("/android/MsgPage".equals("/android/" + nativeX.getPage())) {
                    return;
                }
                PageManager.openRoute(MsgMineFragment.this.mContext, nativeX);
            }


        };

        // The same page name string is used in every StatisticsManager call in this class.
        StatisticsManager.onCreate(mContext, "MsgMineFragment");

        initViews();
    }

    @Override
    protected void lazyInitData() {
        // Reports the look-message task 3000 ms after lazy loading; the Handler posts to the
        // calling thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                claimLookMsgTask();
            }
        }, 3000);
    }

    @Override
    protected void initData() {
    }

    private void requestMsgList(final int pageNum) {
        if (msgType == 0) {
            // Both branches pass the page number and the same second argument and handle the
            // callback the same way; only the request differs.
            RequestManager.personalNews(pageNum, 1, new SimpleHttpCallback<MyMsgListEntity>(mContext) {
                @Override
                public void success(MyMsgListEntity entity1) {
                    // The page's entries from getData() go to the helper, which adds them to the
                    // shared list.
                    listHelper.onLoadSuccess(entity1.getData());
                }

                @Override
                public void error(int type, String message) {
                    // The error type and message are passed through unchanged so the helper can
                    // show its error state.
                    listHelper.onLoadError(type, message);
                }
            });
        } else {
            RequestManager.notice(pageNum, 1, new SimpleHttpCallback<MyMsgListEntity>(mContext) {
                @Override
                public void success(MyMsgListEntity entity1) {
                    listHelper.onLoadSuccess(entity1.getData());
                }

                @Override
                public void error(int type, String message) {
                    listHelper.onLoadError(type, message);
                }
            });
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(mContext, "MsgMineFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        StatisticsManager.onResume(mContext, "MsgMineFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "MsgMineFragment");
    }

    /**
     * 领取查看消息任务奖励
     */
    private void claimLookMsgTask() {
        IntegralTaskUtils.reportTaskEvent(mContext, IntegralTaskUtils.TaskEvent.lookMsg, new IntegralTaskUtils.OnTaskResultListener() {
            @Override
            public void onTaskSuccess() {

            }

            @Override
            public void onTaskError() {

            }
        });
    }
    
    private void initViews() {
        setupHeader();
        
        setupFilter();
        
        setupSorting();
        
        setupDivider();
        
        setupFooter();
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
}
