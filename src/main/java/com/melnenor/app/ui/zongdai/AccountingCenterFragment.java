/*
 * Shows one of two settlement lists in a pull-to-refresh list whose header displays an amount and
 * an action button. newInstance's pageType picks the list: 0 (withdraw mode) loads the
 * own-alliance list and offers to pay fans' withdrawals, and any other value loads the
 * official-alliance list and opens the withdraw page. Every load goes through reloadData, which
 * runs on refresh (after clearing the keyword), on setKeyword, on a TO_ZD_WITH_DRAW event and
 * after payment outcomes. Paying runs a confirm dialog, a pay-type picker and a server order
 * request, then the Alipay or WeChat SDK. PayResultMsg events on EventBus toast the outcome and
 * reload on success.
 */
package com.melnenor.app.ui.zongdai;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.BasePageFragment;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.PayInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.entity.eventbus.PayResultMsg;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.PayManager;
import com.belrovio.manager.recyclerview.RecyclerViewHelper;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.entity.zongdai.AgentPayCfgEntity;
import com.melnenor.app.entity.zongdai.AgentPayEntity;
import com.melnenor.app.entity.zongdai.OwnAllianceCenterEntity;
import com.melnenor.app.manager.AgentCfgManager;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AccountingCenterFragment extends BasePageFragment {

    /**
     * Bundle key for pageType. onCreate reads it back and leaves pageType at 0 (withdraw mode)
     * when no arguments were set.
     */
    private static final String ARG_PARAM1 = "param1";
    private RecyclerViewHelper listHelper;
    private AccountCenterListAdapter listAdapter;
    private TextView accountMoneyView;
    private int pageType;
    /**
     * Amount from the latest load response. The header shows it and the pay or withdraw button
     * uses it, so it stays 0 until the first response arrives.
     */
    private double money;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Search text sent with each load. A refresh resets it to empty, and setKeyword replaces it.
     */
    private String keyword;


    public static AccountingCenterFragment newInstance(int pageType) {
        AccountingCenterFragment fragment = new AccountingCenterFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pageType = getArguments().getInt(ARG_PARAM1);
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
    protected void initView(View inflate) {
        // Registered here and unregistered in onDestroyView, so events arrive only while the view
        // exists. onEventChange uses listHelper and the header views, which are set up in this
        // method.
        EventBus.getDefault().register(this);


        // The helper owns refreshing and the list data. Its hooks below supply the empty state,
        // the header, the adapter, item clicks and the fetch, and the load callbacks feed results
        // back through onLoadSuccess or onLoadError.
        listHelper = new RecyclerViewHelper<OwnAllianceCenterEntity.ListBean>(refreshLayout) {

            @Override
            protected RecyclerViewHelper.EmptyDataBean getEmptyDataBean() {
                return new RecyclerViewHelper.EmptyDataBean(5017, "当前暂无结算数据");
            }

            @Override
            protected View getHeaderView() {

                // initHeadView stores accountMoneyView from this header, and each successful load
                // writes the amount into it.
                View headView = inflateView(R.layout.head_account_center);

                initHeadView(headView);

                return headView;
            }


            @Override
            protected BaseQuickAdapter createAdapter() {

                // The adapter is kept in listAdapter as well as returned, and it receives pageType
                // along with the helper's dataList.
                return listAdapter = new AccountCenterListAdapter(pageType, dataList);

            }

            @Override
            protected void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                super.onItemClick(adapter, view, i);
                // Rows are OwnAllianceCenterEntity.ListBean in both modes, and the detail page
                // receives pageType too.
                OwnAllianceCenterEntity.ListBean itemDataBean = (OwnAllianceCenterEntity.ListBean) adapter.getItem(i);
                PageManager.openAccountCenterDetail(AccountingCenterFragment.this.mContext, pageType, itemDataBean);
            }

            @Override
            protected void requestData() {
                // A refresh drops the search text set by setKeyword before reloading.
                keyword = "";
                reloadData();
            }

        };


    }

    private void initHeadView(View headView) {

        LinearLayout llRoot = headView.findViewById(R.id.ll_root);
        TextView tvHeadDes = headView.findViewById(R.id.tv_head_des);
        accountMoneyView = headView.findViewById(R.id.account_money);
        TextView tvToWithdraw = headView.findViewById(R.id.tv_to_withdraw);
        // The mode decides the header background, the caption (fans' withdrawal amount to pay vs.
        // withdrawable balance, in yuan) and the button text (go pay vs. go withdraw).
        llRoot.setBackgroundResource(isWithdrawMode() ? R.drawable.settlement_balance_bg2 : R.drawable.settlement_balance_bg);
        tvHeadDes.setText(isWithdrawMode() ? "需支付粉丝提现金额（元）" : "可提现余额（元）");
        tvToWithdraw.setText(isWithdrawMode() ? "去支付" : "去提现");
        tvToWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isWithdrawMode()) {
                    // With nothing owed, the flow stops with a toast. Otherwise the user confirms
                    // the amount before the pay-type dialog; for example, money 12.5 shows
                    // "payment amount is 12.5 yuan, continue?".
                    if (money == 0) {
                        ToastUtils.show(mContext, "当前支付金额为0元，无需支付");
                        return;
                    }
                    DialogManager.getInstance(mContext).showConfirmDialog("提示", "支付金额为" + money + "元，是否继续支付？", "取消", "确定", new DialogManager.OnClickListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            showPayDialog();
                        }
                    });
                } else {
                    // Outside withdraw mode, the balance goes to the withdraw page as a string
                    // built from the double, e.g. 100 becomes "100.0".
                    PageManager.openWithdraw(mContext, 3, money + "");
                }
            }
        });
    }

    /**
     * Public entry for search: it stores the text and reloads the current mode's list at once.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        reloadData();
    }

    /**
     * Single dispatch point for loading, so the mode choice for every reload path lives only in
     * isWithdrawMode.
     */
    private void reloadData() {

        if (isWithdrawMode()) {
            loadOwnAlliance();
        } else {
            loadOfficialAlliance();
        }
    }

    private void showPayDialog() {

        AgentPayCfgEntity payCfg = AgentCfgManager.getPayCfg();

        // Both payment switches from AgentCfgManager are negated before being passed to
        // showPayDialog. The selected type goes to requestPayment, where 1 is handled as Alipay
        // and 2 as WeChat.
        DialogManager.getInstance(mContext).showPayDialog(!payCfg.isAlipay_switch(), !payCfg.isWxpay_switch(), true, new DialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                requestPayment(payType);
            }
        });
    }

    private void loadOwnAlliance() {


        // Both the raw keyword and its CommonUtils.convertKeyword form are sent, each wrapped by
        // StringUtils.safeString.
        RequestManager.getAgentOwnAlliance(StringUtils.safeString(keyword), StringUtils.safeString(CommonUtils.convertKeyword(keyword)), new SimpleHttpCallback<OwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(OwnAllianceCenterEntity response) {
                super.success(response);
                // One response updates the list, the stored money and the header figure together.
                // For example, money 0.0 displays "0.0" and later makes the pay button show the
                // zero-amount toast.
                listHelper.onLoadSuccess(response.getList());

                money = response.getMoney();
                accountMoneyView.setText(money + "");

                // Load-more is turned off after success and after error alike, so the helper never
                // asks for a next page and only a reload fetches data.
                refreshLayout.setEnableLoadMore(false);

            }

            @Override
            public void error(int type, String message) {
                listHelper.onLoadError(type, message);

                refreshLayout.setEnableLoadMore(false);

            }
        });

    }

    private void loadOfficialAlliance() {

        // Same request arguments and callbacks as loadOwnAlliance, but against the
        // official-alliance request used when pageType is not 0.
        RequestManager.getAgentOfficialAlliance(StringUtils.safeString(keyword), StringUtils.safeString(CommonUtils.convertKeyword(keyword)), new SimpleHttpCallback<OwnAllianceCenterEntity>(mContext) {
            @Override
            public void success(OwnAllianceCenterEntity response) {
                super.success(response);

                listHelper.onLoadSuccess(response.getList());

                money = response.getMoney();
                accountMoneyView.setText(money + "");

                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void error(int type, String message) {
                listHelper.onLoadError(type, message);

                refreshLayout.setEnableLoadMore(false);
            }
        });

    }

    private void requestPayment(int payType) {
        // The progress dialog shown here is closed by the success or error callback.
        showProgressDialog();
        RequestManager.getAgenPayment(payType, new SimpleHttpCallback<AgentPayEntity>(mContext) {
            @Override
            public void success(AgentPayEntity response) {
                super.success(response);
                dismissProgressDialog();
            }

            @Override
            public void dataJson(String data) {
                super.dataJson(data);
                // Any exception while parsing the order or starting the SDK is caught below and
                // only printed, so the user sees no message.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // Only rsp_code 1 goes on to a pay SDK. A missing code reads as 0, and nothing
                    // further happens.
                    int rsp_code = jsonObject.optInt("rsp_code", 0);
                    if (rsp_code == 1) {
                        switch (payType) {
                            case 1:
                                // Alipay: the order is a plain string
                                String orderStr = jsonObject.optString("orderStr");
                                // Alipay completion reloads the list whatever payResult is, so the
                                // header amount is refetched after any outcome.
                                PayManager.aliPay(mContext, orderStr, new PayManager.PayListener() {
                                    @Override
                                    public void onResult(int payResult, String msg) {
                                        reloadData();
                                    }
                                });
                                break;
                            case 2:
                                // WeChat: the order is a JSON object of pay params
                                JSONObject contentJSONObject = jsonObject.optJSONObject("orderStr");
                                // WeChat needs the seven fields copied one by one from the
                                // orderStr object; the JSON key "package" maps to setPackageX.
                                PayInfoBean payInfoBean = new PayInfoBean();
                                payInfoBean.setAppid(contentJSONObject.optString("appid"));
                                payInfoBean.setNoncestr(contentJSONObject.optString("noncestr"));
                                payInfoBean.setPackageX(contentJSONObject.optString("package"));
                                payInfoBean.setPartnerid(contentJSONObject.optString("partnerid"));
                                payInfoBean.setPrepayid(contentJSONObject.optString("prepayid"));
                                payInfoBean.setSign(contentJSONObject.optString("sign"));
                                payInfoBean.setTimestamp(contentJSONObject.optString("timestamp"));

                                // No listener is passed here, unlike the Alipay branch. In this
                                // fragment only onEventChange reloads after a PayResultMsg with
                                // result 1.
                                PayManager.wxPay(mContext, payInfoBean, null);

                                break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(int type, String message) {
                dismissProgressDialog();
                // Errors of type -2 close the dialog silently. Every other type shows the message
                // as a toast.
                if (type != -2) {
                    ToastUtils.show(mContext, message);
                }
            }
        });


    }

    /**
     * Runs on the main thread so it can touch views and show toasts. Because it takes Object,
     * every posted event reaches it and is filtered by type here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof EventBusBean) {
            String type = ((EventBusBean) object).getType();

            switch (type) {
                case "TO_ZD_WITH_DRAW":
                    reloadData();
                    break;
            }

        } else if (object instanceof PayResultMsg) {
            PayResultMsg result = (PayResultMsg) object;

            // Result 1 toasts success and reloads, -1 toasts cancelled without reloading, and any
            // other value toasts failure with the result message.
            switch (result.getPayResult()) {

                case 1:
                    ToastUtils.show(mContext, "支付成功");
                    reloadData();
                    break;
                case -1:
                    ToastUtils.show(mContext, "支付取消");
                    break;
                default:
                    ToastUtils.show(mContext, "支付失败:" + result.getResultMsg());
                    break;
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * pageType 0 is withdraw mode. Every other value, including unexpected ones, falls into the
     * official-alliance branch.
     */
    private boolean isWithdrawMode() {
        return pageType == 0;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

}
