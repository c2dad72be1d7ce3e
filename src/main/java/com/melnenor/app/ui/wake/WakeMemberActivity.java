/*
 * Sends an SMS to a filtered group of members and lets the user buy more SMS credit. initView
 * reads the member count and filter from the launching intent, then starts two requests.
 * loadSmsPrice fills in the balance, price, packages and pay types, and loadTemplates builds the
 * template gallery and its dots. The send button checks the balance against the member count and,
 * after the user confirms, posts the chosen template with the filter. The recharge link opens a
 * package dialog whose choice leads to recharge, and payment results posted on the event bus
 * arrive in onPayResult, which reloads the balance.
 */
package com.melnenor.app.ui.wake;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.BaseActivity;
import com.belrovio.entity.PayInfoBean;
import com.belrovio.entity.RechargeSmsModel;
import com.belrovio.entity.eventbus.PayResultMsg;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.EventBusManager;
import com.belrovio.manager.PayManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.MD5Utils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientLinearLayout2;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.PaySmsEntity;
import com.melnenor.app.entity.SmsTemplateModel;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.ui.mine.GalleryLayoutManager;
import com.melnenor.app.ui.mine.InviteTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WakeMemberActivity extends BaseActivity {
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.tv_sms_count)
    TextView tvSmsCount;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.list_sms)
    RecyclerView listSms;
    @BindView(R.id.ll_dot)
    LinearLayout llDot;
    @BindView(R.id.tv_sms_price)
    TextView tvSmsPrice;
    @BindView(R.id.ll_btn)
    RoundGradientLinearLayout2 llBtn;

    /**
     * Packages, minimum count and pay types stay null until loadSmsPrice succeeds, and are then
     * passed as they are to the recharge dialog.
     */
    private List<RechargeSmsModel.PackgeBean> smsPackages;
    /**
     * The gallery adapter and the dots are both built from this same list.
     */
    private List<SmsTemplateModel.RowsBean> templates = new ArrayList<>();
    /**
     * Its tpl_id is what sendSms posts. It is null until setupGallery runs, which is why the send
     * button checks it first.
     */
    private SmsTemplateModel.RowsBean selectedTemplate;
    /**
     * Comes from the intent extra COUNT and defaults to 0. It is both the number shown to the user
     * and the number of SMS one send consumes.
     */
    private int userCount;
    private String filterKey;
    private String filterValue;
    /**
     * Stays 0 until the price request returns, so before then the send button reports too few
     * messages unless userCount is also 0.
     */
    private int smsTotal;
    private int minNum;
    private List<String> payTypes;
    /**
     * Holds one small view per template in llDot, indexed like the gallery positions so selectDot
     * can match them.
     */
    private List<View> dotViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wake_member;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        this.userCount = getIntent().getIntExtra("COUNT", 0);
        // The filter key and value are used only to be passed, unchanged, to the send request.
        this.filterKey = getIntent().getStringExtra("FILTER_KEY");
        this.filterValue = getIntent().getStringExtra("FILTER_VALUE");

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("唤醒会员");
        mytitlebar.setRightText("余额明细", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PageManager.openSmsBalanceDetails(mContext);
            }
        });

        tvDes.setText("可发送用户" + userCount + "人");

        // Each callback fills its own fields, so the order in which the two responses arrive does
        // not matter.
        loadSmsPrice();
        loadTemplates();
        // Registering here and unregistering in onDestroy lets pay results posted while the screen
        // exists reach onPayResult.
        EventBusManager.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);
    }

    /**
     * Adds one 6dp dot with 3dp side margins per template, so each dot takes 12dp of row width;
     * for example, 4 templates give a 48dp row. Null input adds nothing.
     */
    private void addDots(List<SmsTemplateModel.RowsBean> modelRows) {
        if (modelRows == null) {
            return;
        }
        for (int i = 0; i < modelRows.size(); i++) {
            View view = new View(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(CommonUtils.dp2px(mContext, 6), CommonUtils.dp2px(mContext, 6));
            layoutParams.leftMargin = CommonUtils.dp2px(mContext, 3);
            layoutParams.rightMargin = CommonUtils.dp2px(mContext, 3);
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.guide_dot_normal);
            dotViews.add(view);
            llDot.addView(view);
        }
    }

    private void selectDot(int position) {
        if (dotViews == null) {
            return;
        }
        // Marks only the dot at position as selected and clears the rest. A position outside the
        // list leaves every dot unselected.
        for (int i = 0; i < dotViews.size(); i++) {
            dotViews.get(i).setSelected(position == i);
        }
    }

    /**
     * Expects a non-empty list, because the single-item branch reads index 0; loadTemplates only
     * calls it after checking that size > 0. The start index sets selectedTemplate and the dot
     * together, so they agree before any swipe.
     */
    private void setupGallery(final List<SmsTemplateModel.RowsBean> modelRows, int img_w, int img_h) {
        final GalleryLayoutManager layoutManager = new GalleryLayoutManager(LinearLayoutManager.HORIZONTAL);
        // Start on the second template when there is more than one
        if (modelRows.size() > 1) {
            selectedTemplate = modelRows.get(1);
            layoutManager.attach(listSms, 1);
            selectDot(1);
        } else {
            selectedTemplate = modelRows.get(0);
            layoutManager.attach(listSms, 0);
            selectDot(0);
        }
        layoutManager.setItemTransformer(new InviteTransformer());
        listSms.setAdapter(new SmsTemplateAdapter(this, modelRows, img_w, img_h));
        // Keeps selectedTemplate and the dot in step with the centred item after each swipe. The
        // position indexes the same list that was given to the adapter.
        layoutManager.setOnItemSelectedListener(new GalleryLayoutManager.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RecyclerView recyclerView, View item, int position) {
                selectedTemplate = modelRows.get(position);
                selectDot(position);
            }
        });
    }

    @OnClick({R.id.tv_recharge, R.id.ll_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_recharge:
                // The dialog gets whatever price data has arrived so far; before loadSmsPrice
                // succeeds, the lists are null and minNum is 0.
                SmsRechargeDialog smsDialog = new SmsRechargeDialog(mContext, smsPackages,
                        minNum, payTypes, new SmsRechargeDialog.OnSmsDialogListener() {
                    @Override
                    public void onRechargeSubmit(String payType, String packageId, String packageNum, String price) {
                        switch (payType) {
                            case "wxpay":
                            case "alipay":
                                // These two pay types need no password, so an empty string is sent
                                // in its place.
                                recharge(payType, packageId, packageNum, "");
                                break;
                            case "remain":
                                // A user with no pay password (is_pay_pwd 0) is sent to set one,
                                // and this tap makes no recharge.
                                if (UserManager.getInstance().getUserInfo().getIs_pay_pwd() == 0) {
                                    PageManager.openEditPayPwd(mContext);
                                } else {
                                    DialogManager.getInstance(mContext).showPayPasswordDialog("余额支付", price,
                                            new DialogManager.OnNumberPayClickListener() {
                                                @Override
                                                public void onInputFinish(String psw) {
                                                    // Only the MD5 hash of the typed password is passed
                                                    // on to the request.
                                                    String payPwd = MD5Utils.md5(psw);
                                                    recharge(payType, packageId, packageNum, payPwd);
                                                }

                                                @Override
                                                public void onCancel() {
                                                }
                                            });
                                }
                                break;
                        }
                    }
                });
                smsDialog.show();
                break;
            case R.id.ll_btn:
                // Nothing happens until the gallery has picked a template.
                if (selectedTemplate == null) {
                    return;
                }
                // Each member costs one SMS. For example, 50 left for 80 members stops here with a
                // toast, while 80 left for 80 members goes on to the confirm dialog.
                if (smsTotal < userCount) {
                    ToastUtils.show(mContext, "短信数量不足，请充值");
                    return;
                }

                DialogManager.getInstance(mContext).showConfirmDialog("提示",
                        "点击 【确定】 将给" + userCount + "位会员发送短信，消耗短信" + userCount + "条",
                        "取消", "确定", new DialogManager.OnClickListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                sendSms();
                            }
                        });
                break;
        }
    }

    private void loadSmsPrice() {
        // Each success overwrites the balance and package fields and refreshes both labels, which
        // is why the payment and send paths call this again to show the new balance.
        RequestManager.smsPrice(new SimpleHttpCallback<RechargeSmsModel>(mContext) {
            @Override
            public void success(RechargeSmsModel model) {
                super.success(model);
                smsPackages = model.getPackge();
                tvSmsPrice.setText("短信收费标准：" + model.getPrice() + "元/条");
                smsTotal = model.getSmstotal();
                tvSmsCount.setText("短信剩余条数：" + smsTotal + "条");
                minNum = model.getMinnum();
                payTypes = model.getPay_type();
            }

            @Override
            public void error(int code, String error) {
                super.error(code, error);
                ToastUtils.show(mContext, error);
            }
        });
    }

    private void loadTemplates() {
        RequestManager.getSmsTemplate(new SimpleHttpCallback<SmsTemplateModel>(mContext) {
            @Override
            public void success(SmsTemplateModel model) {
                super.success(model);
                // Clearing first makes a repeated load replace the contents of templates instead
                // of appending to them.
                templates.clear();
                List<SmsTemplateModel.RowsBean> modelRows = model.getRows();
                if (modelRows != null && modelRows.size() > 0) {
                    templates.addAll(modelRows);
                    addDots(templates);
                    // Posting defers the sizing until the list has been laid out, so getWidth and
                    // getHeight return its real size rather than 0.
                    listSms.post(new Runnable() {
                        @Override
                        public void run() {
                            int img_h = listSms.getHeight();
                            // Each template card takes 60% of the list width
                            int img_w = (int) (listSms.getWidth() * 0.60);
                            setupGallery(templates, img_w, img_h);
                        }
                    });
                }
            }

            @Override
            public void error(int code, String error) {
                super.error(code, error);
            }
        });
    }

    /**
     * payPwd is the MD5 hash for the remain type and empty for the others. The progress dialog
     * shown here is dismissed in success or error.
     */
    private void recharge(String payType, String packageId, String packageNum, String payPwd) {
        showProgressDialog();
        RequestManager.smsReCharge(packageNum, packageId, payType, payPwd,
                new SimpleHttpCallback<PaySmsEntity>(mContext) {

                    @Override
                    public void success(PaySmsEntity entity) {
                        super.success(entity);
                        dismissProgressDialog();
                    }

                    @Override
                    public void dataJson(String object) {
                        super.dataJson(object);
                        // The raw JSON is read here because the payload differs by type: orderStr
                        // is an object of signing fields for wxpay and a plain string for alipay.
                        try {
                            JSONObject jsonObject = new JSONObject(object);
                            // A missing rsp_code counts as 0, so only an explicit 1 starts the
                            // payment step; any other value does nothing here.
                            int rsp_code = jsonObject.optInt("rsp_code", 0);
                            if (rsp_code == 1) {
                                switch (payType) {
                                    case "wxpay":
                                        JSONObject orderStr = jsonObject.optJSONObject("orderStr");
                                        PayInfoBean info = new PayInfoBean();
                                        info.setAppid(orderStr.optString("appid"));
                                        info.setNoncestr(orderStr.optString("noncestr"));
                                        info.setPackageX(orderStr.optString("package"));
                                        info.setPartnerid(orderStr.optString("partnerid"));
                                        info.setPrepayid(orderStr.optString("prepayid"));
                                        info.setSign(orderStr.optString("sign"));
                                        info.setTimestamp(orderStr.optString("timestamp"));
                                        // No listener is passed here; this screen reacts to the
                                        // outcome only through onPayResult.
                                        PayManager.wxPay(mContext, info, null);
                                        break;
                                    case "alipay":
                                        String orderString = jsonObject.optString("orderStr");
                                        // The balance is reloaded whatever code the payment
                                        // reports, so a failed payment just shows the old count
                                        // again.
                                        PayManager.aliPay(mContext, orderString, new PayManager.PayListener() {
                                            @Override
                                            public void onResult(int code, String msg) {
                                                loadSmsPrice();
                                            }
                                        });
                                        break;
                                    case "remain":
                                        // Balance payment is settled by this request alone, so the
                                        // SMS count and the user info are both refreshed right
                                        // away.
                                        ToastUtils.show(mContext, "充值成功");
                                        loadSmsPrice();
                                        UserManager.getInstance().requestUserInfo();
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void error(int code, String error) {
                        super.error(code, error);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, error);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultMsg payResultMsg) {
        // The result codes are: -1 for a cancel, 1 for a success that reloads the balance, and
        // anything else for a failure shown with its message.
        switch (payResultMsg.getPayResult()) {
            case -1:
                ToastUtils.show(mContext, "支付取消");
                break;
            case 1:
                ToastUtils.show(mContext, "充值成功");
                loadSmsPrice();
                break;
            default:
                ToastUtils.show(mContext, "支付失败:" + payResultMsg.getResultMsg());
                break;
        }
    }

    private void sendSms() {
        showProgressDialog();
        // Disabling the button blocks a second send while this one is in flight; both callbacks
        // re-enable it.
        llBtn.setEnabled(false);
        // The filter from the intent chooses the members, and the template is identified by its
        // tpl_id.
        RequestManager.smsSend(filterKey, filterValue, selectedTemplate.getTpl_id(),
                new SimpleHttpCallback<PaySmsEntity>(mContext) {
                    @Override
                    public void success(PaySmsEntity entity) {
                        super.success(entity);
                        llBtn.setEnabled(true);
                        dismissProgressDialog();
                        ToastUtils.show(mContext, "发送成功");
                        // Reloading updates smsTotal, so the next send check uses the reduced
                        // count.
                        loadSmsPrice();
                    }

                    @Override
                    public void error(int code, String error) {
                        super.error(code, error);
                        llBtn.setEnabled(true);
                        ToastUtils.show(mContext, error);
                        dismissProgressDialog();
                    }
                });
    }
}
