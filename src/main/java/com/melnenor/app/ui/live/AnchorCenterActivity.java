/*
 * Shows the anchor's personal centre. On creation it fills the avatar and nickname from the
 * locally held user, then requests the anchor's centre info. Each successful reply fills the ID,
 * certification state, earnings and follow/fan counts, then starts a second request for order
 * counts. The certification status from that reply is kept in certStatus, and the go-live click
 * reads it to choose between opening the publish page directly and running a fresh permission
 * check. Pull-to-refresh and a certification-change event both re-run the same load, and EventBus
 * registration spans onCreate to onDestroy.
 */
package com.melnenor.app.ui.live;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belrovio.BaseActivity;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.String2SpannableStringUtil;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.ShipRefreshLayout;
import com.belrovio.widget.TitleBar;
import com.belrovio.widget.refresh.ShipRefreshHeader;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.LiveUserCenterEntity;
import com.melnenor.app.entity.liveOrder.AliOrderInfoEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.live.utils.LivePermissionManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主播中心页
 */
@Route(path = "/android/AnchorCenterPage")
public class AnchorCenterActivity extends BaseActivity {


    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.refresh_layout)
    ShipRefreshLayout refreshLayout;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_anchor_auth_state)
    TextView tv_anchor_auth_state;
    @BindView(R.id.iv_anchor_auth_success)
    View iv_anchor_auth_success;
    @BindView(R.id.anchor_money_month)
    TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    TextView anchor_money_last_month;
    @BindView(R.id.anchor_money_usable)
    TextView anchor_money_usable;
    @BindView(R.id.anchor_attention_num)
    TextView anchor_attention_num;
    @BindView(R.id.anchor_fans_num)
    TextView anchor_fans_num;
    @BindView(R.id.my_order_no_pay_num)
    TextView my_order_no_pay_num;
    @BindView(R.id.my_order_no_send_num)
    TextView my_order_no_send_num;
    @BindView(R.id.my_order_no_received_num)
    TextView my_order_no_received_num;
    @BindView(R.id.my_order_service_num)
    TextView my_order_service_num;


    /**
     * Last certification status from the anchor info reply: 3 counts as certified, and 2, 1 and
     * anything else get other labels. It stays 0 until the first reply arrives, so a go-live tap
     * before then always goes through checkLiveStart.
     */
    int certStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_anchor_center;
    }

    @Override
    protected void initView() {
        setStatusBar(4);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.getBackView().setImageResource(R.drawable.ic_back_white);
        refreshLayout.setRefreshHeader(new ShipRefreshHeader(mContext,-1));
        // Only pull-to-refresh is used; load-more is switched off, which is why onLoadMore below
        // has no body.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadAnchorInfo();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });
        //初始化用户信息
        UserEntity.UserInfo user = UserManager.getInstance().getUserInfo();
        // The header shows the locally held user right away, before any request returns; with no
        // user the avatar and name views are left untouched.
        if (user != null) {
            ImageLoader.loadAvatar(mContext, ivAvatar, StringUtils.nullToEmpty(user.getAvatar()), R.drawable.icon_user_photo_default);
            tvName.setText(StringUtils.nullToEmpty(user.getNickname()));
        }

        // First load of the anchor info; later loads come only from a pull-to-refresh or the
        // certification-change event.
        loadAnchorInfo();

    }

    @Override
    protected void initData() {

    }

    //EventBus事件接收 消息类型过滤
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        // The parameter is Object, so every posted event arrives here; only EventBusBean instances
        // are examined, and only the certification-state type reloads the info so the label and
        // certStatus catch up.
        if (bean instanceof EventBusBean) {
            EventBusBean event = (EventBusBean) bean;

            String type = event.getType();
            switch (type) {
                case "realname_certification_state_change":
                    loadAnchorInfo();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and removed in onDestroy, so events reach this page only
        // during that span.
        EventBusManager.getInstance().register(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }


    @OnClick({R.id.tv_anchor_auth_state,
            R.id.ll_earning_money, R.id.ll_earning_this_month, R.id.ll_earning_last_month,
            R.id.ll_my_order_no_pay, R.id.ll_my_order_no_send, R.id.ll_my_order_no_received, R.id.ll_my_order_service,
            R.id.ll_my_like,
            R.id.ll_my_fans, R.id.ll_my_goods_store, R.id.ll_live_start,
    })
    public void onViewClicked(View view) {
        // Every id in the @OnClick list routes here. The three earnings entries share one
        // destination. The four order entries open the order list with first argument 1 and a
        // second argument of 1 to 4 by the entry tapped. The follow and fans entries pass 0 and 1.
        switch (view.getId()) {
            case R.id.iv_anchor_auth_success:
            case R.id.tv_anchor_auth_state:
                PageManager.openRealNameCertification(mContext);
                break;

            case R.id.ll_earning_money://收益
            case R.id.ll_earning_this_month://本月收益
            case R.id.ll_earning_last_month://上月收益
                PageManager.openLiveEarning(mContext);
                break;
            case R.id.ll_my_order_no_pay://代付款
                PageManager.openLiveOrderList(mContext,1,1);
                break;
            case R.id.ll_my_order_no_send://带发货
                PageManager.openLiveOrderList(mContext,1,2);
                break;
            case R.id.ll_my_order_no_received://已发货
                PageManager.openLiveOrderList(mContext,1,3);
                break;
            case R.id.ll_my_order_service://退款/售后
                PageManager.openLiveOrderList(mContext,1,4);
                break;

            case R.id.ll_my_like://关注
                PageManager.openAnchorFans(mContext,0);
                break;
            case R.id.ll_my_fans://粉丝
                PageManager.openAnchorFans(mContext,1);
                break;
            case R.id.ll_my_goods_store://选择商品
                PageManager.openLiveGoodsSelect(mContext,2);
                break;
            case R.id.ll_live_start://上播
                // A stored status of 3 opens the publish page at once; any other value, including
                // the initial 0, rechecks the status through LivePermissionManager instead of
                // relying on the field.
                if (certStatus == 3) {
                    PageManager.openPublishLive(mContext);
                } else {
                    checkLiveStart();
                }
                break;
        }
    }


    /**
     * Requests order counts with type 1 and shows one badge per order state. It runs only after a
     * successful anchor info load, so every successful pull refreshes the badges as well.
     */
    private void loadOrderCounts() {
        RequestManager.countOrdersNum(1, new SimpleHttpCallback<AliOrderInfoEntity>(mContext) {
            @Override
            public void success(AliOrderInfoEntity countInfo) {
                showOrderCounts(countInfo);
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
            }

            // A count of zero hides its badge; any other value, say 5, shows the badge with the
            // text "5". The empty-string concatenation turns the int into text, since
            // TextView.setText(int) would treat a bare int as a resource id.
            public void showOrderCounts(AliOrderInfoEntity entity) {
                super.success(entity);

                int waitPayNum = entity.getWaitPayNum();
                entity.getReceivedNum();
                int refundNum = entity.getRefundNum();
                int waitReceiveNum = entity.getWaitReceiveNum();
                int waitSendNum = entity.getWaitSendNum();

                if (waitPayNum == 0) {
                    my_order_no_pay_num.setVisibility(View.GONE);
                } else {
                    my_order_no_pay_num.setVisibility(View.VISIBLE);
                    my_order_no_pay_num.setText("" + waitPayNum);
                }
                if (waitSendNum == 0) {
                    my_order_no_send_num.setVisibility(View.GONE);
                } else {
                    my_order_no_send_num.setVisibility(View.VISIBLE);
                    my_order_no_send_num.setText("" + waitSendNum);
                }
                if (waitReceiveNum == 0) {
                    my_order_no_received_num.setVisibility(View.GONE);
                } else {
                    my_order_no_received_num.setVisibility(View.VISIBLE);
                    my_order_no_received_num.setText("" + waitReceiveNum);

                }
                if (refundNum == 0) {
                    my_order_service_num.setVisibility(View.GONE);
                } else {
                    my_order_service_num.setVisibility(View.VISIBLE);
                    my_order_service_num.setText("" + refundNum);
                }
            }
        });
    }

    /**
     * 上播权限检查
     */
    private void checkLiveStart() {
        // The progress dialog opened here is dismissed in both the success and error callbacks, so
        // either outcome closes it.
        showProgressDialog();

        LivePermissionManager.checkUserStatus(mContext, false, new LivePermissionManager.UserStatusListener() {
            @Override
            public void onSuccess(boolean b, boolean b1, int auditStatus) {
                dismissProgressDialog();

                // Only audit status 3 opens the publish page. Any other value shows a confirm
                // dialog whose confirm button opens real-name certification and whose cancel does
                // nothing.
                if (auditStatus == 3) {
                    //审核通过
                    PageManager.openPublishLive(mContext);
                } else {
                    DialogManager.getInstance(mContext).showConfirmDialog("", "请先实名认证", "", "确定", new DialogManager.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            PageManager.openRealNameCertification(mContext);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }

            @Override
            public void onError(int i, String s) {
                dismissProgressDialog();
                // The error text from the check is shown unchanged in a toast.
                ToastUtils.show(mContext, s);
            }
        });
    }


    /**
     * 获取主播个人中心的信息
     */
    private void loadAnchorInfo() {
        RequestManager.getAnchorUserCenterInfo(new SimpleHttpCallback<LiveUserCenterEntity>(mContext) {
            @Override
            public void success(LiveUserCenterEntity userCenterEntity) {
                handleAnchorInfo(userCenterEntity);
            }


            public void handleAnchorInfo(LiveUserCenterEntity entity) {
                super.success(entity);

                // Success and error both finish the refresh state, so a pull ends whether or not
                // the request worked.
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                }

                LiveUserCenterEntity.AnchorInfo anchorInfo = entity.getAnchor_info();
                // A reply without anchor_info is replaced by an empty AnchorInfo so every view
                // below is still set, using whatever defaults that object returns.
                if (anchorInfo == null) {
                    anchorInfo = new LiveUserCenterEntity.AnchorInfo();
                }

                tvId.setText(StringUtils.nullToEmpty("ID：" + anchorInfo.getNid()));
                certStatus = anchorInfo.getCert_status();

                // Certified (3) swaps the text label for the success badge; every other status
                // hides the badge and shows the label.
                if (certStatus == 3) {
                    iv_anchor_auth_success.setVisibility(View.VISIBLE);
                    tv_anchor_auth_state.setVisibility(View.GONE);
                } else {
                    iv_anchor_auth_success.setVisibility(View.GONE);
                    tv_anchor_auth_state.setVisibility(View.VISIBLE);
                }

                // Label mapping: 3 is certified, 2 is failed, 1 is under review, and any other
                // value, including 0, asks the user to complete their identity.
                if (certStatus == 3) {
                    tv_anchor_auth_state.setText("已认证");
                } else if (certStatus == 2) {
                    tv_anchor_auth_state.setText("认证失败");
                } else if (certStatus == 1) {
                    tv_anchor_auth_state.setText("审核中");
                } else {
                    tv_anchor_auth_state.setText("补全身份");
                }

                // The three earnings strings go through String2SpannableStringUtil before display;
                // the anchor_money_usable view receives today's estimate.
                anchor_money_month.setText(String2SpannableStringUtil.toSpannable(anchorInfo.getThis_month_estimate()));//本月预估收益
                anchor_money_last_month.setText(String2SpannableStringUtil.toSpannable(anchorInfo.getLast_month_settlement()));//上月结算收益
                anchor_money_usable.setText(String2SpannableStringUtil.toSpannable(anchorInfo.getToday_estimate()));//今日预估收益


                anchor_attention_num.setText(StringUtils.nullToEmpty(anchorInfo.getFollow_count()));
                anchor_fans_num.setText(StringUtils.nullToEmpty(anchorInfo.getFans_count()));
                // Order counts are fetched only once the info request has succeeded, so a failed
                // info request leaves the order badges as they were.
                loadOrderCounts();

            }


            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                if (refreshLayout != null) {
                    refreshLayout.finishLoading();
                }
            }
        });
    }
}
