/*
 * Bottom-sheet dialog for buying SMS credits: the user picks a package or enters a custom count in
 * a grid, picks a payment type in a list, and confirms. Package prices come straight from the
 * package items, while a custom count is priced by the server through updatePayAmount. The text
 * watcher reaches updatePayAmount via MHandler after a one-second pause in typing. selectedPrice
 * and pricedCount are shared by the click handlers, the handler and the price callback. Submit
 * passes the pay type, package id or custom count, and price to OnSmsDialogListener, then
 * dismisses.
 */
package com.melnenor.app.ui.wake;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.dialog.RechargeNumDialogAdapter;
import com.belrovio.dialog.RechargeStatusDialogAdapter;
import com.belrovio.entity.BaseEntity;
import com.belrovio.entity.RechargeSmsModel;
import com.belrovio.entity.RechargeStatusBean;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.FloatUtils;
import com.belrovio.util.KeyboardUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.melnenor.app.manager.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class SmsRechargeDialog extends Dialog {
    private Context context;
    private List<RechargeSmsModel.PackgeBean> packages;
    private int minCount;
    private List<String> payTypes;
    private OnSmsDialogListener listener;
    /**
     * Price string that is shown and submitted; it is "0" while the custom cell is chosen but not
     * yet priced.
     */
    private String selectedPrice;
    /**
     * The exact custom count text that selectedPrice was last priced for, or null; submit compares
     * against it, so a price for other text is never sent.
     */
    private String pricedCount;
    private TextView payMoneyText;
    /**
     * Created in the constructor with the no-argument Handler constructor, so it runs on the
     * looper of the thread that builds the dialog.
     */
    private MHandler handler;

    public interface OnSmsDialogListener {
        /**
         * For a package, packageId is filled and customCount is empty; for a custom count it is
         * the reverse, with packageId empty.
         */
        void onRechargeSubmit(String payType, String packageId, String customCount, String payAmount);
    }


    public SmsRechargeDialog(@NonNull Context context, List<RechargeSmsModel.PackgeBean> packages, int minCount, List<String> payTypes, OnSmsDialogListener listener) {
        this(context, R.style.CommonDialog_none_bg2, packages, minCount, payTypes, listener);
    }

    public SmsRechargeDialog(@NonNull Context context, int themeResId, List<RechargeSmsModel.PackgeBean> packages, int minCount, List<String> payTypes, OnSmsDialogListener listener) {
        super(context, themeResId);
        this.context = context;
        this.packages = packages;
        this.minCount = minCount;
        this.listener = listener;
        handler = new MHandler();
        this.payTypes = payTypes;
    }

    /**
     * Only messages with what 1 are acted on; their obj is the count text to price.
     */
    private class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                updatePayAmount((String) msg.obj);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recharge);

        TextView dialogTitle = findViewById(R.id.tv_title);
        ImageView dialogCancel = findViewById(R.id.iv_cancel);
        TextView countTitle = findViewById(R.id.tv_sms_count);
        RecyclerView modeList = findViewById(R.id.list_mode);
        RecyclerView countList = findViewById(R.id.list_num);
        LinearLayout submitLayout = findViewById(R.id.ll_confirm);
        payMoneyText = findViewById(R.id.tv_pay_money);

        countTitle.setText("充值数量（最低需充值" + this.minCount + "条短信）");
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 3);
        countList.setLayoutManager(gridLayoutManager);
        // The grid shows a copy of packages plus one blank item appended last, which is the
        // custom-count cell; even with null packages the grid has that one cell.
        List<RechargeSmsModel.PackgeBean> tempPackages = new ArrayList();
        if (this.packages != null) tempPackages.addAll(this.packages);
        tempPackages.add(new RechargeSmsModel.PackgeBean());//自定义数量用的空数据项
        final RechargeNumDialogAdapter countAdapter = new RechargeNumDialogAdapter(tempPackages);
        countList.setAdapter(countAdapter);
        // The starting price is item 0's value; with no packages, item 0 is the blank custom cell
        // itself.
        selectedPrice = countAdapter.getItem(0).getValue();
        payMoneyText.setText("支付金额：￥" + selectedPrice);
        countAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                countAdapter.setSelectedPosition(position);
                // Both values are reset on every click, so switching cells drops any earlier
                // custom price.
                selectedPrice = "0";
                pricedCount = null;
                // Any position but the last is a package; the last one is the custom-count cell.
                if (position != (adapter.getItemCount() - 1)) {
                    dialogTitle.requestLayout();
                    KeyboardUtils.hideSoftInput(dialogTitle);
                    selectedPrice = countAdapter.getItem(position).getValue();
                    payMoneyText.setText("支付金额：￥" + selectedPrice);
                } else {
                    payMoneyText.setText("支付金额：￥0");
                    // The lookup runs 200 ms later, after the grid has had time to rebind the
                    // tapped cell. If findViewByPosition returns no view, or the view has no
                    // EditText, no watcher is attached and the keyboard is not shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            View customView = gridLayoutManager.findViewByPosition(position);
                            if (customView != null) {
                                EditText countEditText = customView.findViewById(R.id.et_custom);
                                if (countEditText != null) {
                                    KeyboardUtils.showSoftInput(countEditText);
                                    countEditText.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable s) {

                                            // Dropping pending messages first debounces typing:
                                            // entering 1, 12, 120 within a second leaves only the
                                            // message for 120, so one price request goes out.
                                            handler.removeCallbacksAndMessages(null);
                                            if (s.toString().length() > 0) {
                                                Message message = handler.obtainMessage();
                                                message.what = 1;
                                                message.obj = s.toString();
                                                handler.sendMessageDelayed(message, 1000);
                                            } else {
                                                // Clearing the field sets the price to 0 at once,
                                                // with no request.
                                                selectedPrice = "0";
                                                payMoneyText.setText("支付金额：￥" + selectedPrice);
                                            }

                                        }
                                    });
                                }
                            }
                        }
                    }, 200);
                }
            }
        });
        List<RechargeStatusBean> rechargeStatusBeans = new ArrayList<>();
        if (payTypes != null) {
            for (int i = 0; i < payTypes.size(); i++) {
                // Each entry maps to one row: alipay and wxpay get their own icon and label. Any
                // other string, unknown ones included, becomes a balance-payment row with key
                // remain, and duplicate entries give duplicate rows.
                if (TextUtils.equals("alipay", payTypes.get(i))) {
                    rechargeStatusBeans.add(new RechargeStatusBean(R.drawable.pay_alipay, "支付宝支付", "alipay"));
                } else if (TextUtils.equals("wxpay", payTypes.get(i))) {
                    rechargeStatusBeans.add(new RechargeStatusBean(R.drawable.pay_wechat, "微信支付", "wxpay"));
                } else
                    rechargeStatusBeans.add(new RechargeStatusBean(R.drawable.pay_balance, "余额支付", "remain"));
            }
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        modeList.setLayoutManager(linearLayoutManager);
        final RechargeStatusDialogAdapter modeAdapter = new RechargeStatusDialogAdapter(rechargeStatusBeans);
        modeList.setAdapter(modeAdapter);
        modeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                modeAdapter.setSelectedPosition(position);
                // The keyboard is hidden through the title view, closing any keyboard left open by
                // the custom count field.
                dialogTitle.requestLayout();
                KeyboardUtils.hideSoftInput(dialogTitle);
            }
        });

        dialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int countIndex = countAdapter.getSelectedPosition();
                int statusIndex = modeAdapter.getSelectedPosition();
                RechargeSmsModel.PackgeBean packgeBean = countAdapter.getItem(countIndex);
                RechargeStatusBean rechargeStatusBean = modeAdapter.getItem(statusIndex);
                // A null package or pay type item makes the tap do nothing and leaves the dialog
                // open.
                if (packgeBean == null) {
                    return;
                }
                if (rechargeStatusBean == null) {
                    return;
                }

                // Custom-count path. If the custom cell's view or EditText can't be found, no
                // listener call is made, but the dialog still closes below.
                if (countIndex == (countAdapter.getItemCount() - 1)) {
                    View customView = gridLayoutManager.findViewByPosition(countIndex);
                    if (customView != null) {
                        EditText countEditText = customView.findViewById(R.id.et_custom);
                        if (countEditText != null) {
                            String countStr = countEditText.getText().toString();
                            // Checks run in order: blank or "0", then non-digits, so " 12" with a
                            // space fails, then a parse failure such as int overflow on
                            // 9999999999, then below minCount. Each check shows a toast and keeps
                            // the dialog open.
                            if (TextUtils.isEmpty(countStr.trim()) || TextUtils.equals(countStr.trim(), "0")) {
                                ToastUtils.show(context, "请输入数量");
                                return;
                            }
                            if (TextUtils.isDigitsOnly(countStr)) {
                                try {
                                    int count = Integer.parseInt(countStr);
                                    if (count < minCount) {
                                        ToastUtils.show(context, "短信数量不少于" + minCount + "条");
                                        return;
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtils.show(context, "请输入正确数量");
                                    return;
                                }
                            } else {
                                ToastUtils.show(context, "请输入正确数量");
                                return;
                            }
                            // Submit only proceeds when the typed text equals the text last
                            // priced. Otherwise it starts a price request and asks the user to
                            // wait, for example when typing 500 and tapping before the one-second
                            // debounce fires.
                            if (!TextUtils.equals(countStr, pricedCount)) {
                                updatePayAmount(countStr);
                                ToastUtils.show(context, "支付金额计算中，请稍候");
                                return;
                            }
                            if (listener != null)
                                listener.onRechargeSubmit(rechargeStatusBean.getKey(), "", countStr, selectedPrice);
                        }
                    }
                } else {
                    //支付
                    if (listener != null)
                        listener.onRechargeSubmit(rechargeStatusBean.getKey(), packgeBean.getPck_id(), "", selectedPrice);
                }


                // Reached after either listener call, and also when the custom cell's view or
                // EditText was not found; every early return above skips it.
                dismiss();//点击确定按钮后隐藏。
            }
        });

        // Passing 1 and -1 makes the window the full display width and leaves its height
        // unchanged.
        applyWindowLayout(this,1, -1);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * h scales the width and w the height, both as fractions of the display width in pixels; -1
     * skips that side. The cast needs an Activity context, otherwise it throws ClassCastException.
     */
    private void applyWindowLayout(Dialog dialog, float h, float w) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = new DisplayMetrics();

        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(d);
        if (h != -1) {
            lp.width = (int) (d.widthPixels * h);
        }
        if (w != -1) {
            lp.height = (int) (d.widthPixels * w);
        }
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
    }


    /**
     * Validates the count text, then asks the server for the total; only a successful response
     * updates selectedPrice and pricedCount. Empty text just shows 0 and leaves selectedPrice as
     * it is. A count below minCount, or a non-numeric one, shows a toast without any request.
     */
    private void updatePayAmount(String countStr) {
        if (TextUtils.isEmpty(countStr)) {
            payMoneyText.setText("支付金额：￥0");
        } else {
            if (TextUtils.isDigitsOnly(countStr)) {
                int count;
                try {
                    count = Integer.parseInt(countStr);
                    if (count < minCount) {
                        ToastUtils.show(context, "短信数量不少于" + minCount + "条");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show(context, "请输入正确数量");
                    return;
                }
                // Capturing the text in a final local ties the response to the count it was
                // requested for, so pricedCount names exactly what was priced even if the field
                // has changed since.
                final String pricedFor = countStr;
                RequestManager.payTotalSms(count, "", new SimpleHttpCallback<BaseEntity>(getContext()) {
                    @Override
                    public void success(BaseEntity entity) {
                        super.success(entity);
                        // The raw rsp_data is kept for submit, while the label shows it through
                        // FloatUtils.format.
                        selectedPrice = entity.getRsp_data();
                        pricedCount = pricedFor;
                        payMoneyText.setText("支付金额：￥" + FloatUtils.format(selectedPrice));
                    }

                    @Override
                    public void error(int retCode, String retdesc) {
                        super.error(retCode, retdesc);
                        // On error, selectedPrice and pricedCount are left unchanged and the
                        // server's message is shown as a toast.
                        ToastUtils.show(SmsRechargeDialog.this.getContext(), retdesc);
                    }
                });

            } else {
                ToastUtils.show(context, "请输入正确数量");
            }
        }
    }


}
