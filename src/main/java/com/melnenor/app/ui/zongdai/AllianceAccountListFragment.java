/*
 * Shows one kind of alliance account as a refreshable list and lets the user edit or authorize its
 * entries; the kind is the integer passed to newInstance (0, 1 or 2). A RecyclerViewHelper built
 * in initView owns the list, and its requestData hook calls refreshData. refreshData picks the
 * matching load request and hands the rows to onLoadSuccess, or the error to onLoadError. Row taps
 * open the edit dialog, whose callback sends the matching edit request, while a tap on tv_update
 * either edits directly or goes to handleAccountAction. A successful edit, or a successful
 * authorizeJd, ends in refreshData, so the list is reloaded from the server after the change.
 */
package com.melnenor.app.ui.zongdai;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.AllianceAccountEntity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.UserManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentAuthEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 联盟账号列表
 */
public class AllianceAccountListFragment extends BasePageFragment {

    /**
     * Bundle key under which newInstance stores the account type and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Picks the case in every switch of this class; a value other than 0, 1 or 2 matches no case,
     * so nothing is loaded, edited or authorized.
     */
    private int accountType;//0 阿里 1 京东 2 拼多多

    /**
     * Built in initView; the load callbacks call into it, so it has to exist before any response
     * arrives.
     */
    RecyclerViewHelper<AllianceAccountEntity.ListBean> recyclerHelper;

    /**
     * Use this factory rather than the constructor, because the type travels in the arguments
     * Bundle, which Android keeps when it re-creates the fragment.
     */
    public static AllianceAccountListFragment newInstance(int param1) {
        AllianceAccountListFragment fragment = new AllianceAccountListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments accountType keeps its default of 0, so the fragment then behaves as
        // type 0.
        if (getArguments() != null) {
            accountType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_alliance_account_list;
    }

    @Override
    protected void initView(View view) {
        // The helper is tied to refreshLayout and gets its list behaviour from the overrides
        // below; requestData is the hook that starts every load.
        recyclerHelper = new RecyclerViewHelper<AllianceAccountEntity.ListBean>(refreshLayout) {
            @Override
            protected void initRecyclerView() {
                super.initRecyclerView();
                // Adds 10 dp of top padding; clipToPadding false lets rows scroll up through that
                // gap instead of being cut off at its edge.
                int topOffset = CommonUtils.dp2px(AllianceAccountListFragment.this.mContext, 10.0F);
                mRecyclerView.setPadding(0, topOffset, 0, 0);
                mRecyclerView.setClipToPadding(false);
            }

            @Override
            protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                // Supplies what the helper shows when a load returns no rows: the number as given,
                // plus a hint to add an account.
                return new RecyclerViewHelper.EmptyDataBean(5015,
                        "目前还没有添加联盟账号\n快去添加吧~");
            }

            @Override
            protected BaseQuickAdapter createAdapter() {
                // The adapter is given the helper's own mDataList, the current user info and
                // accountType.
                return new AllianceAccountListAdapter(mDataList, UserManager.getInstance().getUserInfo(), accountType);
            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
                // The dialog receives the result of copyBean rather than the list row itself; the
                // values typed in come back as the bean argument of onEdit.
                AllianceAccountEntity.ListBean bean = (AllianceAccountEntity.ListBean) adapter.getItem(position);
                DialogManager.getInstance(AllianceAccountListFragment.this.mContext).showEditAllianceAccountDialog(accountType, false, false,
                        AllianceAccountEntity.ListBean.copyBean(bean), new DialogManager.OnEditAllianceAccountListener() {
                            @Override
                            public void onEdit(AllianceAccountEntity.ListBean bean, Dialog dialog) {
                                // The dialog is dismissed only for a known type; with any other
                                // type it stays open and no request is sent.
                                switch (accountType) {
                                    case 0:
                                        dialog.dismiss();
                                        editAliAccount(bean);
                                        break;
                                    case 1:
                                        dialog.dismiss();
                                        editJdAccount(bean);
                                        break;
                                    case 2:
                                        dialog.dismiss();
                                        editPddAccount(bean);
                                        break;
                                }
                            }
                        });
            }

            @Override
            protected void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                AllianceAccountEntity.ListBean bean = (AllianceAccountEntity.ListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_update:
                        // Type 1 skips handleAccountAction and goes straight to the plain edit
                        // dialog and editJdAccount. Types 0 and 2 call handleAccountAction with
                        // isAuth false, which sends authorization mode 2.
                        if (accountType == 1) {
                            //京东账号直接弹出编辑框
                            DialogManager.getInstance(AllianceAccountListFragment.this.mContext).showEditAllianceAccountDialog(accountType, false, false,
                                    AllianceAccountEntity.ListBean.copyBean(bean),
                                    new DialogManager.OnEditAllianceAccountListener() {
                                        @Override
                                        public void onEdit(AllianceAccountEntity.ListBean bean, Dialog dialog) {
                                            dialog.dismiss();
                                            editJdAccount(bean);
                                        }
                                    });
                        } else {
                            handleAccountAction(bean, false);
                        }
                        break;
                    case R.id.ll_default:

                        break;
                }
            }

            @Override
            protected void requestData() {
                // Whenever the helper asks for data, the whole list for the current type is
                // fetched again.
                refreshData();
            }
        };
        initModules();
    }

    public void refreshData() {
        // Chooses the list request by type; for an unknown type no request is made and the helper
        // is never told of a result.
        switch (accountType) {
            case 0:
                loadAliAccounts();
                break;
            case 1:
                loadJdAccounts();
                break;
            case 2:
                loadPddAccounts();
                break;
        }
    }

    private void loadAliAccounts() {
        // The list arrives in one response. On success its rows go to the helper and on error the
        // code and message do. In both cases load-more is switched off, so no paging request
        // follows.
        RequestManager.getAliConfigList(new SimpleHttpCallback<AllianceAccountEntity>(mContext) {
            @Override
            public void success(AllianceAccountEntity allianceAccountEntity) {
                super.success(allianceAccountEntity);
                recyclerHelper.onLoadSuccess(allianceAccountEntity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                recyclerHelper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Same flow as loadAliAccounts, through getJdConfigList.
     */
    private void loadJdAccounts() {
        RequestManager.getJdConfigList(new SimpleHttpCallback<AllianceAccountEntity>(mContext) {
            @Override
            public void success(AllianceAccountEntity allianceAccountEntity) {
                super.success(allianceAccountEntity);
                recyclerHelper.onLoadSuccess(allianceAccountEntity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                recyclerHelper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Same flow as loadAliAccounts, through getPddConfigList.
     */
    private void loadPddAccounts() {
        RequestManager.getPddConfigList(new SimpleHttpCallback<AllianceAccountEntity>(mContext) {
            @Override
            public void success(AllianceAccountEntity allianceAccountEntity) {
                recyclerHelper.onLoadSuccess(allianceAccountEntity.getList());
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int code, String msg) {
                recyclerHelper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    private void authorizeAli(boolean isAuth) {
        // isAuth maps to the second argument: true sends 1 and false sends 2, so the call from
        // tv_update, with isAuth false, sends 2.
        RequestManager.getAliAuthorize("wap", isAuth ? 1 : 2, new SimpleHttpCallback<AgentAuthEntity>(mContext) {
            @Override
            public void success(AgentAuthEntity agentAuthEntity) {
                // Before the returned URL is opened, an EVENT_ADD_ALLIANCE event is posted on the
                // default EventBus, so any subscriber hears of it first.
                EventBus.getDefault().post(new EventBusBean("EVENT_ADD_ALLIANCE"));
                PageManager.openApiLinkStep(AllianceAccountListFragment.this.mContext, StringUtils.safeString(agentAuthEntity.getUrl()), "授权");
            }

            @Override
            public void error(int code, String msg) {
                // super.error runs the callback's own error handling first, and then the server
                // message is shown as a toast.
                super.error(code, msg);
                ToastUtils.show(AllianceAccountListFragment.this.mContext, msg);
            }
        });
    }

    private void authorizeJd(AllianceAccountEntity.ListBean bean) {
        // All five values go through StringUtils.safeString; jd_ext_time is first joined with an
        // empty string to turn it into text.
        RequestManager.getJDAuthorize(StringUtils.safeString(bean.getUnion_id())
                , StringUtils.safeString(bean.getUnion_key())
                , StringUtils.safeString(bean.getDefault_pid())
                , StringUtils.safeString(bean.getJd_ext_time() + "")
                , StringUtils.safeString(bean.getSyn_start_text())
                , new SimpleHttpCallback<AgentAuthEntity>(mContext) {
                    @Override
                    public void success(AgentAuthEntity agentAuthEntity) {
                        // Unlike authorizeAli and authorizePdd, success here posts no event and
                        // opens no page; it only reloads the list.
                        refreshData();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(AllianceAccountListFragment.this.mContext, msg);
                    }
                });
    }

    private void authorizePdd(boolean isAuth) {
        // Same flow as authorizeAli, including the 1/2 mode mapping and the event before the page
        // opens, but through getPDDAuthorize.
        RequestManager.getPDDAuthorize("wap", isAuth ? 1 : 2, new SimpleHttpCallback<AgentAuthEntity>(mContext) {
            @Override
            public void success(AgentAuthEntity agentAuthEntity) {
                EventBus.getDefault().post(new EventBusBean("EVENT_ADD_ALLIANCE"));
                PageManager.openApiLinkStep(AllianceAccountListFragment.this.mContext, StringUtils.safeString(agentAuthEntity.getUrl()), "授权");
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                ToastUtils.show(AllianceAccountListFragment.this.mContext, msg);
            }
        });
    }

    private void editAliAccount(AllianceAccountEntity.ListBean bean) {
        // Sends id, name, pid_android, pid_relation and syn_start_text in that order, each passed
        // through safeString.
        RequestManager.editAliConfig(StringUtils.safeString(bean.getId()),
                StringUtils.safeString(bean.getName()),
                StringUtils.safeString(bean.getPid_android()),
                StringUtils.safeString(bean.getPid_relation()),
                StringUtils.safeString(bean.getSyn_start_text()), new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        // After the confirming toast, refreshData reloads the list so it shows
                        // what the server saved.
                        ToastUtils.show(AllianceAccountListFragment.this.mContext, "编辑成功");
                        refreshData();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(AllianceAccountListFragment.this.mContext, msg);
                    }
                });
    }

    private void editJdAccount(AllianceAccountEntity.ListBean bean) {
        // The argument order here is id, union_key, default_pid, syn_start_text, jd_ext_time,
        // which differs from authorizeJd's order.
        RequestManager.editJdAuthorize(StringUtils.safeString(bean.getId())
                , StringUtils.safeString(bean.getUnion_key())
                , StringUtils.safeString(bean.getDefault_pid())
                , StringUtils.safeString(bean.getSyn_start_text())
                , StringUtils.safeString(bean.getJd_ext_time())
                , new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        ToastUtils.show(AllianceAccountListFragment.this.mContext, "编辑成功");
                        refreshData();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(AllianceAccountListFragment.this.mContext, msg);
                    }
                });
    }

    private void editPddAccount(AllianceAccountEntity.ListBean entity) {
        // For this type only id, default_pid and syn_start_text are sent; success and error are
        // handled as in editAliAccount.
        RequestManager.editPDDAuthorize(StringUtils.safeString(entity.getId())
                , StringUtils.safeString(entity.getDefault_pid())
                , StringUtils.safeString(entity.getSyn_start_text())
                , new SimpleHttpCallback<BaseEntity>(mContext) {
                    @Override
                    public void success(BaseEntity baseEntity) {
                        ToastUtils.show(AllianceAccountListFragment.this.mContext, "编辑成功");
                        refreshData();
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(AllianceAccountListFragment.this.mContext, msg);
                    }
                });
    }

    /**
     * isAuth becomes the request mode (1 or 2) for types 0 and 2, and a dialog flag for type 1.
     */
    public void handleAccountAction(AllianceAccountEntity.ListBean model, boolean isAuth) {
        switch (accountType) {
            case 0:
                authorizeAli(isAuth);
                break;
            case 1:
                // Type 1 first shows the edit dialog with isAuth and a true flag; the values
                // entered there arrive in onEdit as bean.
                DialogManager.getInstance(mContext).showEditAllianceAccountDialog(accountType, isAuth, true, AllianceAccountEntity.ListBean.copyBean(model),
                        new DialogManager.OnEditAllianceAccountListener() {
                            @Override
                            public void onEdit(AllianceAccountEntity.ListBean bean, Dialog dialog) {
                                // A confirmation step sits before the submit, because its message
                                // warns that the details can't be changed once sent.
                                AlertDialog.Builder builder = new AlertDialog.Builder(AllianceAccountListFragment.this.mContext);
                                builder.setMessage("请确认账号信息无误，提交后不支持修改哦~");
                                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Cancel closes only the confirmation, so the edit dialog
                                        // stays open with the values already entered.
                                        dialogInterface.dismiss();
                                    }
                                });
                                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int which) {
                                        // Confirm closes the edit dialog and then submits through
                                        // authorizeJd; the AlertDialog closes itself after its
                                        // button handler runs.
                                        dialog.dismiss();
                                        authorizeJd(bean);
                                    }
                                });
                                builder.create().show();

                            }
                        });
                break;
            case 2:
                authorizePdd(isAuth);
                break;
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void lazyInitData() {

    }









    ///////////////////////////////////////////////////////////////////////////
    // 模块初始化
    ///////////////////////////////////////////////////////////////////////////
    private void initModules() {
        initStateA();
        initStateB();
        initStateC();
        initStateD();
        initStateE();
        initStateF();
        initStateG();
        initStateH();
        initStateI();
        initStateJ();
        initStateK();
        initStateL();
        initStateM();
        initStateN();
        initStateO();
        initLifecycle();
        initExtras();
    }

    private void initExtras() {
    }

    private void initLifecycle() {
    }

    private void initStateA() {
    }

    private void initStateB() {
    }

    private void initStateC() {
    }

    private void initStateD() {
    }

    private void initStateE() {
    }

    private void initStateF() {
    }

    private void initStateG() {
    }

    private void initStateH() {
    }

    private void initStateI() {
    }

    private void initStateJ() {
    }

    private void initStateK() {
    }

    private void initStateL() {
    }

    private void initStateM() {
    }

    private void initStateN() {
    }

    private void initStateO() {
    }

}
