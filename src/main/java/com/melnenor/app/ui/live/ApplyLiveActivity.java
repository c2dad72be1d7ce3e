/*
 * Runs the screen where a user applies for a live room. It fetches the application state and page
 * content from the server, shows either the description page or a result panel, and runs the
 * apply, buy-info and payment requests. loadApplyInfo is the central refresh: it runs on every
 * onResume, on reload from the loading view, after a successful payment and after a submitted
 * application. Its status value, 0 to 3, picks which panel and result-button behavior appear.
 * Tapping the apply button chains applyLiveRoom, requestBuyInfo, showPayDialog, requestPayInfo and
 * onPayResult. Scrolling and showResultLayout both toggle between the floating back button and the
 * title bar, so whichever ran last decides which one is visible.
 */
package com.melnenor.app.ui.live;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.PayInfoBean;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.PayManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.BaseEmptyView;
import com.belrovio.widget.EmptyView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.live.LiveApplyDesEntity;
import com.melnenor.app.entity.live.LiveApplyEntity;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;

public class ApplyLiveActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar titleBar;
    @BindView(R.id.toolbar_open_back)
    View toolbar_open_back;
    @BindView(R.id.layout_toolbar_root)
    View layout_toolbar_root;
    @BindView(R.id.apply_info_scrollView)
    NestedScrollView apply_info_scrollView;
    @BindView(R.id.layout_apply_info_bg)
    View layout_apply_info_bg;
    @BindView(R.id.apply_des_pic)
    ImageView apply_des_pic;
    @BindView(R.id.apply_des_content)
    TextView apply_des_content;
    @BindView(R.id.tv_apply_live_permission)
    TextView tv_apply_live_permission;
    //认证结果页面
    @BindView(R.id.apply_result_layout)
    View apply_result_layout;
    @BindView(R.id.apply_result_pic)
    ImageView apply_result_pic;
    @BindView(R.id.apply_result_text)
    TextView apply_result_text;
    @BindView(R.id.apply_result_bt)
    TextView apply_result_bt;
    /**
     * Covers the page until the first loadApplyInfo answer. Success hides it, and later refreshes
     * do not bring it back. Failure switches it to an error state whose reload action retries
     * loadApplyInfo.
     */
    @BindView(R.id.pageLoading)
    EmptyView pageLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_live;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The title bar starts hidden and the floating back button starts shown, which matches the
        // scroll-at-top state. The toolbar root is made transparent so the page background shows
        // through behind it.
        setStatusBar(3);
        layout_toolbar_root.setBackgroundColor(Color.TRANSPARENT);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("申请主播");
        titleBar.applyDefaultStyle();
        titleBar.setVisibility(View.GONE);

        toolbar_open_back.setVisibility(View.VISIBLE);
        //预加载
        pageLoading.showLoading();
        pageLoading.setOnReloadListener(new BaseEmptyView.OnReloadListener() {
            @Override
            public void onReload() {
                loadApplyInfo();
            }
        });
        //设置ScrollView滑动监听 切换返回按钮和标题栏
        float dp = 20.0F;
        // The switch point is half of 20dp. On a density-3 screen normalPixel is 60px, so at
        // scrollY 30 or less the back button shows, and from 31 upward the title bar shows.
        final int normalPixel = CommonUtils.dpToPx(mContext, dp);
        apply_info_scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY <= normalPixel / 2) {
                    //显示返回按钮，隐藏工具栏
                    toolbar_open_back.setVisibility(View.VISIBLE);
                    titleBar.setVisibility(View.GONE);
                } else {
                    //显示标题栏，隐藏返回按钮
                    toolbar_open_back.setVisibility(View.GONE);
                    titleBar.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initData keeps the status current each time the screen
        // returns to the foreground, not only when it is first created.
        loadApplyInfo();
    }

    @OnClick({R.id.toolbar_open_back, R.id.tv_apply_live_permission})
    public void onViewClicked(View view) {
        // The two ids handled here are the only ones wired to this method in the binding class;
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.tv_apply_live_permission:
                applyLiveRoom();
                break;
            default:
                break;
        }
    }

    /**
     * 买入 (开通) 直播间支付
     */
    private void showPayDialog(String balanceMoney, boolean isAliPay, boolean isWxPay) {
        // The dialog reports back only the chosen payType. The amount shown and which channels are
        // offered both come from requestBuyInfo.
        DialogManager.getInstance(mContext).showPayDialog(balanceMoney, isAliPay, isWxPay, new DialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                requestPayInfo(payType);
            }
        });
    }

    private void requestPayInfo(int payType) {
        //支付channel 为alipay或wxpay
        String payChannel = "alipay";
        if (payType == 1) {
            //支付宝支付
            payChannel = "alipay";
        } else if (payType == 2) {
            //微信支付
            payChannel = "wxpay";
        }
        // The progress dialog is dismissed in both the success and the error callbacks, so it
        // never outlives the request.
        showProgressDialog();

        RequestManager.liveBuyPayInfo(payChannel, new SimpleHttpCallback<LiveApplyEntity>(mContext) {
            @Override
            public void success(LiveApplyEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // The payType captured by this closure, not any field of the response, decides
                // which PayManager call runs. The Alipay path takes an order string, with null
                // turned into an empty string; the WeChat path takes a PayInfoBean. Both report
                // through onPayResult.
                if (payType == 1) {
                    String aliPayStr = StringUtils.nullToEmpty(entity.getAli_pay_str());
                    PayManager.aliPay(mContext, aliPayStr, new PayManager.PayListener() {
                        @Override
                        public void onResult(int state, String msg) {
                            onPayResult(state, msg);
                        }
                    });

                } else if (payType == 2) {
                    final PayInfoBean wx_pay_bean = entity.getWx_pay_str();
                    PayManager.wxPay(mContext, wx_pay_bean, new PayManager.PayListener() {
                        @Override
                        public void onResult(int i, String msg) {
                            onPayResult(i, msg);
                        }
                    });
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    /**
     * Both payment paths end here. State 1 reloads the apply info so the page reflects the new
     * status. State -1 (cancel) does nothing. Any other state shows an error toast with msg
     * appended.
     */
    private void onPayResult(int state, String msg) {
        if (state == 1) {
            //支付成功
            loadApplyInfo();
        } else if (state == -1) {
            //支付取消
        } else {
            //支付错误
            ToastUtils.show(mContext, "支付发生错误" + msg);
        }
    }

  //获取购买信息
    private void requestBuyInfo() {
        showProgressDialog();
        RequestManager.liveBuyInfo(new SimpleHttpCallback<LiveApplyEntity>(mContext) {
            @Override
            public void success(LiveApplyEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // In this response, status 3 means the room is already open, so the user is told
                // and the screen closes. Any other value offers payment using the price and the
                // two channel flags, where a flag of 1 enables that channel.
                if (entity.getStatus() != 3) {
                    //未开通
                    showPayDialog(entity.getLive_room_price(), entity.getLive_ali_pay() == 1, entity.getLive_wechat_pay() == 1);
                } else {
                    //已开通
                    ToastUtils.show(mContext, "已开通");
                    finish();
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }

    private void applyLiveRoom() {
        showProgressDialog();
        RequestManager.liveApplyRoom(new SimpleHttpCallback<LiveApplyEntity>(mContext) {
            @Override
            public void success(LiveApplyEntity entity) {
                super.success(entity);
                dismissProgressDialog();
                // Status 3 means the application is approved, so the flow moves on to fetching
                // purchase info. Any other status is treated as a submitted application, and
                // reloading the info switches the page to the matching result panel.
                if (entity.getStatus() == 3) {
                    //通过开始去充值
                    requestBuyInfo();
                } else {
                    //申请成功
                    ToastUtils.show(mContext, "已申请，请等待审核");
                    loadApplyInfo();
                }

            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                dismissProgressDialog();
                ToastUtils.show(mContext, msg);
            }
        });
    }


  //获取申请认证信息
    private void loadApplyInfo() {
        // No progress dialog is shown here; only the first load is covered by pageLoading, and
        // later refreshes update the views in place.
        RequestManager.liveApplyInfo(new SimpleHttpCallback<LiveApplyDesEntity>(mContext) {
            @Override
            public void success(LiveApplyDesEntity liveApplyDesEntity) {
                super.success(liveApplyDesEntity);
                pageLoading.setVisibility(View.GONE);

                //获取状态 0：未认证，1：审核中，2审核失败，3：审核成功
                int status = liveApplyDesEntity.getStatus();
                // The server message is applied first so that it wins. The status branches below
                // replace it with default text only when it is empty.
                String msg = StringUtils.nullToEmpty(liveApplyDesEntity.getMsg());
                apply_result_text.setText(msg);
                // A status outside 0 to 3 leaves the result panel, picture and button as they
                // were, but the description content below is still refreshed.
                if (status == 0) {
                    //隐藏结果页面
                    showResultLayout(false);
                } else if (status == 1) {
                    //审核中
                    showResultLayout(true);
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_wait);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("等待审核");
                    }
                    apply_result_bt.setText("确认");
                    // setOnClickListener replaces any earlier listener, so after several refreshes
                    // only the behavior for the latest status remains.
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                } else if (status == 2) {
                    //失败
                    showResultLayout(true);
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_fail);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("审核失败");
                    }
                    apply_result_bt.setText("重新申请");
                    // Reapplying only hides the panel so the apply button is reachable again; no
                    // request is sent until the user taps that button.
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showResultLayout(false);
                        }
                    });
                } else if (status == 3) {
                    //成功
                    showResultLayout(true);
                    apply_result_pic.setImageResource(R.mipmap.ic_attestation_succeed);
                    if (TextUtils.isEmpty(msg)) {
                        apply_result_text.setText("申请成功");
                    }
                    apply_result_bt.setText("确认");
                    apply_result_bt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //认证成功
                            EventBusManager.getInstance().post(new EventBusBean("USER_CHANGE"));
                            PageManager.openAnchorCenter(mContext);
                            finish();
                        }
                    });
                }


                //加载页面信息
                ImageLoader.loadImage(mContext, apply_des_pic, liveApplyDesEntity.getLive_apply_image());

                //详情
                String content = liveApplyDesEntity.getLive_apply_content();
                if (!TextUtils.isEmpty(content)) {
                    // The content is rendered as HTML. A null or empty string hides the view
                    // instead of leaving an empty block.
                    apply_des_content.setText(Html.fromHtml(content));
                    apply_des_content.setVisibility(View.VISIBLE);
                } else {
                    apply_des_content.setVisibility(View.GONE);
                }
                //背景色
                layout_apply_info_bg.setBackgroundColor(ColorUtils.parseColorOrDefault(liveApplyDesEntity.getLive_apply_back_color(), ColorUtils.parseColor("#FFFFFF")));
                //按键
                String live_apply_btn_value = liveApplyDesEntity.getLive_apply_btn_value();
                // An empty or null value keeps whatever text the button already has.
                if (!TextUtils.isEmpty(live_apply_btn_value)) {
                    tv_apply_live_permission.setText(live_apply_btn_value);
                }
                //标题
                String live_apply_title = liveApplyDesEntity.getLive_apply_title();
                titleBar.setTitle(StringUtils.nullToEmpty(live_apply_title));
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                // The error view takes over, and the title bar is made visible because it was
                // given this activity through setFinishActivity. This leaves the user a way out
                // while the floating back button is hidden.
                pageLoading.showError(code, msg);
                titleBar.setVisibility(View.VISIBLE);
                toolbar_open_back.setVisibility(View.GONE);
            }
        });

    }

    /**
     * A visible result panel goes with the title bar shown and the back button hidden. A hidden
     * panel restores the top-of-page arrangement. A later scroll event can override either state.
     */
    private void showResultLayout(boolean show) {
        apply_result_layout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            titleBar.setVisibility(View.VISIBLE);
            toolbar_open_back.setVisibility(View.GONE);
        } else {
            titleBar.setVisibility(View.GONE);
            toolbar_open_back.setVisibility(View.VISIBLE);
        }
    }



}
