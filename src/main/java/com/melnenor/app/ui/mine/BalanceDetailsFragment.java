/*
 * Shows a paged list of balance entries under a header that displays the balance amount. The
 * amount arrives as the "balance" argument written by newInstance and read back in onCreate. If it
 * is empty, the header instead fetches the user's info and shows its credit. Each list page is
 * requested through RequestManager.incomeList, and its result or error goes back to the helper
 * built in initView. The lifecycle callbacks report this page's name to StatisticsManager.
 */
package com.melnenor.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.StringUtils;
import com.melnenor.app.MyApplication;
import com.melnenor.app.R;
import com.melnenor.app.entity.mine.BalanceListEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.adapter.BalanceDetailsListAdapter;

/**
 * 描述：我的余额
 */
public class BalanceDetailsFragment extends BasePageFragment {

    /**
     * Created in initView; the income-list callbacks call into it, so no page request may run
     * before initView.
     */
    private RecyclerViewHelper<BalanceListEntity.BalanceItemEntity> helper;
    /**
     * Assigned while the header is built, and written later by the user-info callback once that
     * request returns.
     */
    TextView balanceMoneyView;
    private String balance;

    /**
     * Stores the amount under the "balance" key, which onCreate reads back; a null or empty amount
     * makes the header load it from user info instead.
     */
    public static BalanceDetailsFragment newInstance(String balance) {
        BalanceDetailsFragment fragment = new BalanceDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("balance", balance);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built without newInstance; balance then stays
        // null and the header falls back to the user-info request.
        if (getArguments() != null) {
            balance = getArguments().getString("balance");
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.include_base_list;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }

    @Override
    protected void initView(View view) {
        // Anonymous subclass that supplies the helper's empty state, header view, adapter and page
        // request.
        helper = new RecyclerViewHelper<BalanceListEntity.BalanceItemEntity>(view) {
            @Override
            protected EmptyDataBean getEmptyDataBean() {
                return new EmptyDataBean(5005, "没有收益");
            }

            @Override
            protected View getHeaderView() {
                // Inflated with attachToRoot false, so the list's layout params apply but the view
                // is not added here; the helper receives the returned view.
                View headView = LayoutInflater.from(BalanceDetailsFragment.this.mContext).inflate(R.layout.include_head_balance_detail, mRecyclerView, false);
                balanceMoneyView = headView.findViewById(R.id.tv_balance_money);
                // TextUtils.isEmpty is true for both null and "", so either case triggers the
                // user-info request.
                if (TextUtils.isEmpty(balance)) {
                    loadUserInfo();
                } else {
                    balanceMoneyView.setText(StringUtils.nullToEmpty(balance));
                }
                return headView;
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                return new BalanceDetailsListAdapter(BalanceDetailsFragment.this.mContext, dataList);
            }

            @Override
            protected void requestData() {
                // Passes the helper's current page index, so the page number comes from the
                // helper, not from this fragment.
                loadIncomeList(getPageIndex());
            }
        };

        StatisticsManager.onCreate(mContext, "BalanceDetailsFragment");
    }

    private void loadIncomeList(int index) {
        RequestManager.incomeList(index, new SimpleHttpCallback<BalanceListEntity>(mContext) {
            @Override
            public void success(BalanceListEntity entity) {
                handleIncomeList(entity);
            }

            public void handleIncomeList(BalanceListEntity entity) {
                helper.onLoadSuccess(entity.getData());
            }

            @Override
            public void error(int type, String message) {
                helper.onLoadError(type, message);
            }
        });
    }

    private void loadUserInfo() {
        if (!UserManager.getInstance().isLogin()) {
            return;
        }
        // The callback gets the application context rather than the fragment's mContext.
        RequestManager.userInfo(new SimpleHttpCallback<UserEntity.UserInfo>(MyApplication.getInstance()) {

            @Override
            public void success(UserEntity.UserInfo entity) {
                handleUserInfo(entity);
            }

            public void handleUserInfo(UserEntity.UserInfo userinfo) {
                super.success(userinfo);
                // A null result leaves both the stored user and the header text unchanged.
                if (userinfo == null) {
                    return;
                }
                // Merges the fetched info into the cached user entity and saves it before updating
                // the header; nullToEmpty turns a null credit into empty text.
                UserEntity userModel = UserManager.getInstance().getUserEntity();
                userModel.setUserinfo(userinfo);
                UserManager.getInstance().saveUser(userModel);

                balanceMoneyView.setText(StringUtils.nullToEmpty(userModel.getUserinfo().getCredit()));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume, onPause and onDestroyView each report the same page name so the statistics
        // events pair up.
        StatisticsManager.onResume(mContext, "BalanceDetailsFragment");

    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "BalanceDetailsFragment");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        StatisticsManager.onPageDestroy(mContext, "BalanceDetailsFragment");
    }


}
