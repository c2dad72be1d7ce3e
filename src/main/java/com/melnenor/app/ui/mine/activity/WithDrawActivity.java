/*
 * Runs a withdrawal screen whose whole body is one header view placed in an otherwise empty list.
 * The type read from the launch intent picks the background, the balance source, the record page
 * and which request a submit sends. Every submit path goes through the same order: ZFB binding
 * check, a one-second tap throttle, then the amount lookup from the preset grid or the custom
 * field. The ZFB binding state lives in zfbInfo, which is filled by the loader or by the result of
 * the binding page, and a null value blocks every submission and sends the user off to bind.
 */
package com.melnenor.app.ui.mine.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.AppConfigEntity;
import com.belrovio.entity.UserEntity;
import com.belrovio.entity.eventbus.EventBusBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.manager.AppConfigManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.StatisticsManager;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.ColorUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.belrovio.widget.RoundGradientTextView;
import com.belrovio.widget.TitleBar;
import com.melnenor.app.R;
import com.melnenor.app.entity.BindZFBEntity;
import com.melnenor.app.entity.mine.ZFBInfoBean;
import com.melnenor.app.manager.PageManager;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ZfbManager;
import com.melnenor.app.ui.mine.adapter.EmptyAdapter;
import com.melnenor.app.ui.webview.widget.CommWebView;
import com.melnenor.app.ui.withdraw.WithDrawMoneyAdapter;
import com.melnenor.app.widget.SimpleTextWatcher;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/android/WithdrawMoneyPage")
public class WithDrawActivity extends BlackTitleBaseActivity {

    /**
     * Set by WithDrawActivity_ViewBinding from the layout, like the list below.
     */
    @BindView(R.id.mytitlebar)
    TitleBar mytitlebar;
    @BindView(R.id.list)
    RecyclerView list;

    //绑定支付宝信息
    private ZFBInfoBean zfbInfo;
    /**
     * Available balance as a string, never empty once the header is built; types 0 and 3 use it as
     * the upper limit for the requested amount.
     */
    private String money;
    /**
     * Adapter of the preset amount grid; its selected position decides the amount in
     * getWithdrawMoney.
     */
    private WithDrawMoneyAdapter moneyAdapter;

    private ImageView topBgView;
    private ImageView zfbStateView;
    private TextView zfbTitleView;
    private ImageView zfbArrowView;

    private View customMoneyLayout;
    private EditText moneyEdit;
    private RoundGradientTextView withdrawButton;

    /**
     * Time of the last accepted submit, used by checkClickInterval.
     */
    private long lastClickTime = 0;
    /**
     * 提现类型：0 用户余额，1 信用卡，2 代理钱包，3 代理
     */
    private int withDrawType;

    /**
     * Wraps an HTML fragment in a full page whose viewport meta and CSS keep images inside the
     * screen width and let long words break, so server text fits the WebView.
     */
    public static String cutOutImgPrefix(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} p{word-break: break-all;}</style></head><body>" + html + "</body></html>";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_with_draw;
    }

    @Override
    protected void initView() {
        setStatusBar(1);
        // A missing extra falls back to 0, the user balance flow.
        withDrawType = getIntent().getIntExtra("withDraw_type", 0);
        setupTitleBar("余额提现");

        TitleBar mTitleBar = findViewById(R.id.mytitlebar);
        mTitleBar.setRightAction("提现记录", v -> {
            // Agent withdrawals have their own record page; all other types share the detail page.
            if (withDrawType == 3) {
                PageManager.openWithdrawRecord(mContext, 1);
            } else {
                PageManager.openDetailWithdraw(mContext, 1, "");
            }
        });

        setupList();
    }

    @Override
    protected void initData() {
        loadZfbInfo();
    }

    /**
     * The local adapter only hosts the header view and is not the amount adapter held in the
     * field.
     */
    private void setupList() {
        list.setLayoutManager(new LinearLayoutManager(mContext));

        EmptyAdapter moneyAdapter = new EmptyAdapter(new ArrayList());
        View headView = LayoutInflater.from(mContext).inflate(R.layout.head_list_with_draw, list, false);
        initHeadView(headView);
        moneyAdapter.addHeaderView(headView);
        list.setAdapter(moneyAdapter);
    }

    private void initHeadView(View headView) {
        AppConfigEntity.Appcfg appcfg = AppConfigManager.getInstance().getAppcfg();
        UserEntity.UserInfo userInfo = UserManager.getInstance().getUserInfo();
        topBgView = headView.findViewById(R.id.view_top_bg);
        View zfbView = headView.findViewById(R.id.view_zfb);
        zfbStateView = headView.findViewById(R.id.iv_zfb_state);
        zfbTitleView = headView.findViewById(R.id.tv_zfb_title);
        zfbArrowView = headView.findViewById(R.id.iv_zfb_arrow);
        customMoneyLayout = headView.findViewById(R.id.ll_custom_money);
        RecyclerView moneyRecycler = headView.findViewById(R.id.recycler_money);
        moneyEdit = headView.findViewById(R.id.et_money);
        TextView chargeView = headView.findViewById(R.id.et_charge);
        withdrawButton = headView.findViewById(R.id.tv_withdraw);
        CommWebView contentView = headView.findViewById(R.id.webview_withdraw);
        WebSettings settings = contentView.getSettings();
        settings.setSupportZoom(true);
        // 设置默认的字体大小
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // Shrinks page text to 85 percent of normal on top of the NORMAL size set above.
        settings.setTextZoom(85);

        // 3代表代理
        if (withDrawType == 3) {
            // Agents get a fixed dark gradient; other types use the configured image, or the
            // template gradient when no image is set.
            topBgView.setImageDrawable(createGradientDrawable("#FF393953", "#FF252838"));
        } else {
            String profit_bg_image = AppConfigManager.getInstance().getAppConfig().getCfg().getProfit_bg_image();
            if (TextUtils.isEmpty(profit_bg_image)) {
                topBgView.setImageDrawable(createGradientDrawable(appcfg.getTemplate_color_start(), appcfg.getTemplate_color_end()));
            } else {
                ImageLoader.loadImage(mContext, topBgView, profit_bg_image);
            }
        }
        contentView.setBackgroundColor(Color.parseColor("#00000000"));
        contentView.loadDataWithBaseURL(null, cutOutImgPrefix(appcfg.getWithdraw_content()), "text/html", "UTF-8", null);

        // Only used as the balance when the type is not 0.
        String extraMoney = getIntent().getStringExtra("MONEY");
        moneyRecycler.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<Integer> list = new ArrayList<>();
        list.add(10);
        list.add(50);
        list.add(100);
        list.add(500);
        list.add(1000);

        // -1 表示自定义金额
        list.add(-1);
        moneyAdapter = new WithDrawMoneyAdapter(list);
        moneyRecycler.setAdapter(moneyAdapter);
        // Picking the custom cell shows and clears the field, and the text watcher below then
        // enables the button only while the field has text; picking a preset hides the field and
        // enables the button at once.
        moneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                moneyAdapter.setSelectedPosition(position);
                int amount = (int) adapter.getItem(position);
                if (amount == -1) {
                    customMoneyLayout.setVisibility(View.VISIBLE);
                    moneyEdit.setText("");
                    KeyboardUtils.showSoftInput(moneyEdit);
                } else {
                    customMoneyLayout.setVisibility(View.GONE);
                    withdrawButton.setEnabled(true);
                    KeyboardUtils.hideSoftInput(moneyEdit);
                }
            }
        });

        // Type 0 reads the balance from the logged-in user, other types from the MONEY extra; an
        // empty value becomes "0" in both cases.
        if (withDrawType == 0) {//账户页面
            money = userInfo.getCredit();
            if (TextUtils.isEmpty(money)) {
                money = "0";
            }
            chargeView.setText("" + money);
        } else {
            if (TextUtils.isEmpty(extraMoney)) {
                extraMoney = "0";
            }
            money = extraMoney;
            chargeView.setText("" + money);
        }

        moneyEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                withdrawButton.setEnabled(s.length() > 0);
            }
        });
        moneyEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 按下前往键时提交提现
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    // A blank field is ignored, but true is still returned so the GO action is
                    // consumed either way.
                    if (!TextUtils.isEmpty(moneyEdit.getText().toString())) {
                        submitWithdraw();
                    }
                    return true;
                }
                return false;
            }
        });

        withdrawButton.setOnClickListener(v -> submitWithdraw());
        // When bound, the row reopens the binding page with the current info for editing; when
        // unbound, checkZfbBound itself opens the phone or binding page.
        zfbView.setOnClickListener(v -> {
            if (checkZfbBound()) {
                PageManager.openBindZfb(mContext, 0, zfbInfo, 722);
            }
        });
    }

    /**
     * Only types 0 to 3 are handled; any other value does nothing after the checks pass.
     */
    private void submitWithdraw() {
        if (checkZfbBound()) {
            if (checkClickInterval()) {
                if (withDrawType == 0) {
                    withdrawMoney();
                } else if (withDrawType == 1) {
                    withdrawCreditCard();
                } else if (withDrawType == 2) {
                    withdrawAgencyWallet();
                } else if (withDrawType == 3) {
                    applyAgentWithdraw();
                }
            }
        }
    }

    /**
     * Returns false and navigates when nothing is bound: the phone page (request 333) if the user
     * has no mobile, otherwise the binding page (request 722). Because it navigates, loadZfbInfo
     * calling it sends an unbound user away as soon as loading ends.
     */
    private boolean checkZfbBound() {
        if (zfbInfo == null) {
            if (TextUtils.isEmpty(UserManager.getInstance().getUserInfo().getMobile())) {
                ToastUtils.show(mContext, "请先绑定手机号");
                PageManager.openEditPhoneForResult(mContext, 0, 333);
            } else {
                ToastUtils.show(mContext, "请先绑定支付宝");
                PageManager.openBindZfb(mContext, 0, null, 722);
            }
            return false;
        }
        return true;
    }

    /**
     * Accepts a submit only if more than 1000 ms passed since the last accepted one; for taps at
     * 0, 600 and 1100 ms, the second is dropped and the third passes, since the dropped tap does
     * not reset the time.
     */
    private boolean checkClickInterval() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) > 1000) {
            lastClickTime = curClickTime;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any parse failure, null included, yields 0, so "abc" is treated like an empty amount by
     * applyAgentWithdraw.
     */
    private float float0(String ev) {
        try {
            return Float.parseFloat(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns "0" with no adapter, no selection or no item; the custom cell returns the trimmed
     * field text, so a field holding only spaces enables the button but yields "" and triggers the
     * empty-amount toast.
     */
    private String getWithdrawMoney() {
        if (moneyAdapter == null) {
            return "0";
        }
        int pos = moneyAdapter.getSelectedPosition();
        if (pos == -1) {
            return "0";
        }
        Integer money = moneyAdapter.getItem(pos);
        if (money == null) {
            return "0";
        }
        if (money == -1) {
            return moneyEdit.getText().toString().trim();
        } else {
            return money + "";
        }
    }

    /**
     * Type 0 path: compares the amounts as floats, so with a balance of "50.5" picking 100 shows
     * the insufficient-funds toast and sends nothing.
     */
    private void withdrawMoney() {
        String ev = getWithdrawMoney();
        if (TextUtils.isEmpty(ev)) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }

        if (withDrawType == 0) {
            if (float0(ev) > float0(money)) {
                ToastUtils.show(mContext, "提现金额不足");
                return;
            }
        }
        showProgressDialog();

        // The progress dialog is dismissed in both callbacks; failures show the server message in
        // a confirm dialog rather than a toast.
        RequestManager.withdraw(1, ev, new SimpleHttpCallback<BindZFBEntity>(mContext) {
            @Override
            public void success(BindZFBEntity response) {
                dismissProgressDialog();
                onWithdrawDone();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                if (WithDrawActivity.this.mContext != null) {
                    DialogManager.getInstance(WithDrawActivity.this.mContext).showConfirmDialog("", message, "", "我知道了", null);
                }
            }
        });
    }

    private void loadZfbInfo() {
        // The listener gets the bound info or onEmpty, which leaves zfbInfo null; both paths
        // refresh the row and then run the binding check.
        new ZfbManager(mContext, new ZfbManager.OnCheckListener() {
            @Override
            public void onLoaded(ZFBInfoBean infoBean) {
                zfbInfo = infoBean;
                refreshZfbState();
                checkZfbBound();
            }

            @Override
            public void onEmpty() {
                refreshZfbState();
                checkZfbBound();
            }
        });
    }

    /**
     * Switches the ZFB row between the unbound prompt with a grey arrow and the bound account and
     * name with an edit icon.
     */
    private void refreshZfbState() {
        if (zfbInfo == null) {
            zfbStateView.setImageResource(R.drawable.alipay_bind_no);
            zfbTitleView.setText("前往绑定支付宝账号");
            zfbTitleView.setTextColor(ColorUtils.parseColor("#C0C0C0"));
            zfbArrowView.setImageResource(R.drawable.ic_zfb_arrow_grey);
        } else {
            zfbStateView.setImageResource(R.drawable.alipay_bind_yes);
            zfbTitleView.setText(zfbInfo.getAccount() + "  " + zfbInfo.getName());
            zfbTitleView.setTextColor(ColorUtils.parseColor("#333333"));
            zfbArrowView.setImageResource(R.drawable.ic_zfb_edit_grey);
        }
    }

    /**
     * Type 2 path: unlike type 0, it does no balance comparison on the device and leaves limits to
     * the server, whose error message is shown as a toast.
     */
    private void withdrawAgencyWallet() {
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(mContext, "暂无提现金额");
            return;
        }
        String ev = getWithdrawMoney();
        if (TextUtils.isEmpty(ev)) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        showProgressDialog();
        RequestManager.withdrawAgencyWallet(ev, new SimpleHttpCallback<BindZFBEntity>(this) {
            @Override
            public void success(BindZFBEntity response) {
                dismissProgressDialog();
                onWithdrawDone();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(WithDrawActivity.this.mContext, message);
            }
        });
    }

    /**
     * Type 1 path, with the same checks and callbacks as the agency wallet path but a different
     * request.
     */
    private void withdrawCreditCard() {
        if (TextUtils.isEmpty(money)) {
            ToastUtils.show(mContext, "暂无提现金额");
            return;
        }
        String ev = getWithdrawMoney();
        if (TextUtils.isEmpty(ev)) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        showProgressDialog();

        RequestManager.withdrawCreditcard(ev, new SimpleHttpCallback<BindZFBEntity>(this) {
            @Override
            public void success(BindZFBEntity response) {
                dismissProgressDialog();
                onWithdrawDone();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(WithDrawActivity.this.mContext, message);
            }
        });
    }

    /**
     * Type 3 path: checks zero balance, zero or unparsable amount, then the limit; with a balance
     * of "80" and a picked 100 it shows the balance toast, with "0" it says the balance is too
     * low.
     */
    private void applyAgentWithdraw() {
        String ev = getWithdrawMoney();
        float amount = float0(money);
        float withdraw = float0(ev);
        if (amount == 0) {
            ToastUtils.show(mContext, "余额不足");
            return;
        }
        if (withdraw == 0) {
            ToastUtils.show(mContext, "请输入提现金额");
            return;
        }
        if (withdraw > amount) {
            ToastUtils.show(mContext, "余额不足");
            return;
        }
        showProgressDialog();
        RequestManager.getAgentWithdrawApply(StringUtils.safeString(ev), new SimpleHttpCallback<BindZFBEntity>(this) {
            @Override
            public void success(BindZFBEntity response) {
                dismissProgressDialog();
                ToastUtils.show(WithDrawActivity.this.mContext, "申请提现成功");
                // On success it posts its own event and closes without opening the detail page,
                // unlike onWithdrawDone.
                EventBus.getDefault().post(new EventBusBean("TO_ZD_WITH_DRAW"));
                finish();
            }

            @Override
            public void error(int type, String message) {
                super.error(type, message);
                dismissProgressDialog();
                ToastUtils.show(WithDrawActivity.this.mContext, message);
            }
        });
    }

    /**
     * Shared success path for types 0 to 2: toast, post the user-change event, open the withdraw
     * detail page and close this screen.
     */
    private void onWithdrawDone() {
        ToastUtils.show(mContext, "申请提现成功");
        EventBus.getDefault().post(new EventBusBean("TO_USER_CHANGE"));
        PageManager.openDetailWithdraw(mContext, 1, "");
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A binding result carries account and name; an empty zfbInfo is created if needed, so
        // later checkZfbBound calls pass.
        if (requestCode == 722 && resultCode == RESULT_OK) {
            if (data != null) {
                String account = data.getStringExtra("INTENT_ACCOUNT");
                String name = data.getStringExtra("INTENT_NAME");
                if (zfbInfo == null) {
                    zfbInfo = new ZFBInfoBean();
                }
                zfbInfo.setAccount(account);
                zfbInfo.setName(name);
                refreshZfbState();
            }
        } else if (requestCode == 333 && resultCode == RESULT_OK) {
            PageManager.openBindZfb(mContext, 0, null, 722);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to statistics under a fixed page name, paired with the same name in
        // onPause.
        StatisticsManager.onResume(mContext, "WithDrawActivity");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsManager.onPause(mContext, "WithDrawActivity");
    }

    /**
     * Builds a left-to-right two-color rectangle with square corners from color strings, used as
     * the header background.
     */
    private Drawable createGradientDrawable(String startColor, String endColor) {
        // 创建一个渐变色的 Drawable
        GradientDrawable gradientDrawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{
                        ColorUtils.parseColor(startColor),
                        ColorUtils.parseColor(endColor)
                }
        );

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0f);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());

        return gradientDrawable;
    }
}
