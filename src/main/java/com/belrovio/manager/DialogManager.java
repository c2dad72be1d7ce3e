package com.belrovio.manager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.belrovio.entity.ActivityEntity;
import com.belrovio.entity.AgentFansTimeFilterEntity;
import com.belrovio.entity.AgentLevelEntity;
import com.belrovio.entity.AgentUpEntity;
import com.belrovio.entity.AllianceAccountConfigEntity;
import com.belrovio.entity.AllianceAccountEntity;
import com.belrovio.entity.CustomCouponListEntity;
import com.belrovio.entity.SelectMonthEntity;
import com.belrovio.entity.ZDDataFilterBean;
import com.belrovio.entity.common.ReasonBean;
import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.image.ImageLoader;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * 各种弹窗（系统 AlertDialog）：按钮点击后关闭弹窗并回调监听
 */
public class DialogManager {

    /* ---------------- 监听 ---------------- */

    /** 左（取消）/右（确认）按钮 */
    public interface OnClickListener {
        default void onCancel() {
        }

        default void onConfirm() {
        }
    }

    public interface OnSingleClickListener {
        void onClick();
    }

    public interface OnShareDialogListener {
        default void onShareClick(ShareMedia shareMedia) {
        }
    }

    /** 支付方式：1 支付宝，2 微信 */
    public interface PayDialogListener {
        default void onPayTypeSelected(int payType) {
        }
    }

    public interface OnCancelOrderDialogListener {
        void onReasonSelected(ReasonBean reasonBean);
    }

    public interface OnEditInfoClickListener {
        default void onConfirm(String text) {
        }
    }

    public interface OnEditLevelListener {
        default void onLevelSelected(AgentLevelEntity.LevelListBean level, SelectMonthEntity month) {
        }
    }

    public interface OnEditAllianceAccountListener {
        void onEdit(AllianceAccountEntity.ListBean bean, Dialog dialog);
    }

    public interface OnSelectPlatformListener {
        void onSelect(int type);
    }

    public interface OnAdClickListener {
        void onAdClick(ActivityEntity.PartnerExtendsBean bean);
    }

    public interface OnFilterAgent2Listener {
        default void onFilterSelected(int index1, ZDDataFilterBean item1, int index2, ZDDataFilterBean item2) {
        }
    }

    public interface OnFilterAgentFansListener {
        void onFilter(int index1, int index2, int index3);
    }

    public interface OnOrderFilterDialogListener {
        default void onFilterSelected(int yearIndex, int monthIndex, String date) {
        }
    }

    public interface OnNumberPayClickListener {
        default void onInputFinish(String password) {
        }

        void onCancel();
    }

    public interface OnCouponDialogListener {
        void onCouponClick(CustomCouponListEntity.CouponInfoBean coupon);
    }

    public interface CouponLinkDialogListener {
        void onDismiss();
    }

    public interface OnGoodsMoreBtClickListener {
        void onItemClick(RouteInfoBean bean, int position);
    }

    public interface OnGoodsPutawayListener {
        void onPutaway(String price, String referencePrice, String buyBrokerage);
    }

    public interface OnGoodsDetailRewardAdListener {
        void onNoRemind();

        void onConfirm();
    }

    public interface OnShowPddBjListener {
        void onConfirm();
    }

    public interface OnBeiAnTipDialogListener {
        void onConfirm();
    }

    public interface OnIntegralNotifyDialogListener {
        void onPlayVideoClick(Dialog dialog);

        void onShowNativeAd(ViewGroup adViewLayout);
    }

    public interface OnSleepDialogListener {
        void onInvite();

        void onWatchVideo();
    }

    public interface OnSleepAwardDialogListener {
        void onWatchAd();

        void onClose();
    }

    public interface OnWalkAwardDialogListener {
        void onClose();

        void onDoubleReward(Dialog dialog);
    }

    public interface DialogEditTextClick {
        default void onConfirm(String text) {
        }
    }

    /* ---------------- 实例 ---------------- */

    private final Context context;
    private Dialog dialog;

    private DialogManager(Context context) {
        this.context = context;
    }

    public static DialogManager getInstance(Context context) {
        return new DialogManager(context);
    }

    /** 关闭最近显示的弹窗 */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /* ---------------- 基础弹窗 ---------------- */

    private AlertDialog.Builder builder(String title) {
        AlertDialog.Builder b = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            b.setTitle(title);
        }
        return b;
    }

    private AlertDialog show(AlertDialog.Builder b) {
        AlertDialog d = b.create();
        dialog = d;
        d.show();
        return d;
    }

    private static String or(String text, String def) {
        return TextUtils.isEmpty(text) ? def : text;
    }

    private AlertDialog confirm(String title, CharSequence msg, String left, String right, Runnable onLeft, Runnable onRight) {
        AlertDialog.Builder b = builder(title).setMessage(msg);
        if (left != null) {
            b.setNegativeButton(left, (d, w) -> {
                if (onLeft != null) {
                    onLeft.run();
                }
            });
        }
        b.setPositiveButton(or(right, "确定"), (d, w) -> {
            if (onRight != null) {
                onRight.run();
            }
        });
        return show(b);
    }

    private AlertDialog message(String title, CharSequence msg) {
        return confirm(title, msg, null, "我知道了", null, null);
    }

    private AlertDialog choose(String title, List<String> items, IntConsumer onPick) {
        return show(builder(title).setItems(items.toArray(new String[0]), (d, which) -> onPick.accept(which))
                .setNegativeButton("取消", null));
    }

    private AlertDialog input(String title, String text, int inputType, Consumer<String> onOk) {
        EditText editText = new EditText(context);
        editText.setInputType(inputType);
        editText.setText(StringUtils.nullToEmpty(text));
        return show(builder(title).setView(editText).setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> onOk.accept(editText.getText().toString().trim())));
    }

    /** 分组单选（每组一个 RadioGroup，-1 为不限） */
    private AlertDialog groups(String title, List<List<String>> groups, int[] selected, Consumer<int[]> onOk) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = CommonUtils.dp2px(context, 16);
        layout.setPadding(padding, padding / 2, padding, 0);
        final List<RadioGroup> radioGroups = new ArrayList<>();
        for (int g = 0; g < groups.size(); g++) {
            RadioGroup rg = new RadioGroup(context);
            List<String> items = groups.get(g);
            for (int i = 0; i < items.size(); i++) {
                RadioButton rb = new RadioButton(context);
                rb.setId(i + 1);
                rb.setText(items.get(i));
                rg.addView(rb);
            }
            if (selected[g] >= 0 && selected[g] < items.size()) {
                rg.check(selected[g] + 1);
            }
            radioGroups.add(rg);
            layout.addView(rg);
        }
        // 组多时（年 + 12 个月）可滚动
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout);
        return show(builder(title).setView(scrollView)
                .setNegativeButton("重置", (d, w) -> {
                    int[] none = new int[groups.size()];
                    Arrays.fill(none, -1);
                    onOk.accept(none);
                })
                .setPositiveButton("确定", (d, w) -> {
                    int[] result = new int[groups.size()];
                    for (int g = 0; g < result.length; g++) {
                        result[g] = Math.max(radioGroups.get(g).getCheckedRadioButtonId(), 0) - 1;
                    }
                    onOk.accept(result);
                }));
    }

    /* ---------------- 确认类 ---------------- */

    /** 左按钮文字为空且右按钮有文字时只有一个按钮 */
    public void showConfirmDialog(String title, String msg, String left, String right, OnClickListener listener) {
        String leftText = TextUtils.isEmpty(left) && !TextUtils.isEmpty(right) ? null : or(left, "取消");
        confirm(title, msg, leftText, right,
                () -> { if (listener != null) listener.onCancel(); },
                () -> { if (listener != null) listener.onConfirm(); });
    }

    public void showRuleDialog(String title, String rule) {
        message(title, Html.fromHtml(StringUtils.nullToEmpty(rule)));
    }

    public void showSleepStartDialog(String title, String msg) {
        message(title, msg);
    }

    public void showGoodsPopupDialog(String icon, String title, String desc) {
        message(title, desc);
    }

    public void showAgentHelperDialog() {
        message("助手", "如有疑问，请联系您的上级或客服");
    }

    public void showRemoveBindWX(OnSingleClickListener listener) {
        confirm("提示", "确定要解除微信绑定吗？", "取消", "解除", null, listener::onClick);
    }

    public void showMentorWechatDialog(String tip, String wechatId, OnSingleClickListener listener) {
        confirm("导师微信", StringUtils.nullToEmpty(tip) + "\n微信号：" + StringUtils.nullToEmpty(wechatId), "取消", "复制微信号",
                null, () -> {
                    ClipBoardUtil.copyWithToast(context, wechatId);
                    listener.onClick();
                });
    }

    /** 加入战队弹窗 */
    public Dialog showJoinCorpsDialog(String url, boolean joined, OnSingleClickListener listener) {
        return confirm("战队", joined ? "您已加入战队" : "加入战队，和伙伴一起赚", "关闭", joined ? "去看看" : "去加入", null, listener::onClick);
    }

    public void showRewardAdDialog(String content, OnGoodsDetailRewardAdListener listener) {
        confirm("提示", content, "不再提醒", "确定", listener::onNoRemind, listener::onConfirm);
    }

    public void showPddBjDialog(String appName, OnShowPddBjListener listener) {
        confirm("拼多多授权", "购买拼多多商品需要先完成授权，授权后在" + StringUtils.nullToEmpty(appName) + "下单才能获得收益",
                "取消", "去授权", null, listener::onConfirm);
    }

    public void showBeiAnTipDialog(int type, OnBeiAnTipDialogListener listener) {
        confirm("渠道授权", "分享和购买该平台商品需要先完成渠道授权", "取消", "去授权", null, listener::onConfirm);
    }

    public void showCouponLinkDialog(int commodityType, String buyPrice, String couponAmount, CouponLinkDialogListener listener) {
        // buyPrice 是购买按钮上的自购收益；没有券时不提优惠券
        String msg = "购买返 ￥" + StringUtils.nullToEmpty(buyPrice);
        if (StringUtils.parseDouble(couponAmount) > 0) {
            msg += "，优惠券 " + couponAmount + " 元";
        }
        AlertDialog d = message("前往" + CommonUtils.getGoodsSourceName(commodityType) + "购买", msg);
        d.setOnDismissListener(x -> listener.onDismiss());
    }

    public void showSuperiorDialog(AgentUpEntity entity, boolean showContact) {
        StringBuilder msg = new StringBuilder("昵称：").append(StringUtils.nullToEmpty(entity.getNickname()));
        if (showContact) {
            msg.append("\n手机号：").append(StringUtils.nullToEmpty(entity.getMobile()))
                    .append("\n微信号：").append(StringUtils.nullToEmpty(entity.getWechat_id()));
        }
        message("我的上级", msg.toString());
    }

    public void showEditAllianceAccountDialog(int accountType, boolean isAuth, boolean isAdd, AllianceAccountEntity.ListBean bean,
                                              OnEditAllianceAccountListener listener) {
        // 淘宝：名称、默认PID、渠道PID；京东：联盟ID、授权KEY、默认推广位；拼多多：默认推广位
        String[] hints = accountType == 1 ? new String[]{"京东联盟ID", "授权KEY", "默认推广位"}
                : accountType == 2 ? new String[]{"默认推广位"} : new String[]{"账号名称", "默认PID", "渠道专用PID"};
        String[] values = accountType == 1 ? new String[]{bean.getUnion_id(), bean.getUnion_key(), bean.getDefault_pid()}
                : accountType == 2 ? new String[]{bean.getDefault_pid()} : new String[]{bean.getName(), bean.getPid_android(), bean.getPid_relation()};
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < hints.length; i++) {
            EditText field = new EditText(context);
            field.setHint(hints[i]);
            field.setText(StringUtils.nullToEmpty(values[i]));
            fields.add(field);
            layout.addView(field);
        }
        AlertDialog d = show(builder(isAdd ? "添加账号" : "编辑账号").setView(layout)
                .setNegativeButton("取消", null).setPositiveButton("确定", null));
        d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String[] t = new String[fields.size()];
            for (int i = 0; i < t.length; i++) {
                t[i] = fields.get(i).getText().toString().trim();
            }
            if (accountType == 1) {
                bean.setUnion_id(t[0]);
                bean.setUnion_key(t[1]);
                bean.setDefault_pid(t[2]);
            } else if (accountType == 2) {
                bean.setDefault_pid(t[0]);
            } else {
                bean.setName(t[0]);
                bean.setPid_android(t[1]);
                bean.setPid_relation(t[2]);
            }
            listener.onEdit(bean, d);
        });
    }

    /* ---------------- 选择类 ---------------- */

    public void showSelectPlatformDialog(AllianceAccountConfigEntity config, OnSelectPlatformListener listener) {
        choose("选择平台", Arrays.asList("淘宝", "京东", "拼多多"), listener::onSelect);
    }

    public void showReasonDialog(List<ReasonBean> reasons, String title, String subTitle, boolean required,
                                 OnCancelOrderDialogListener listener) {
        List<String> items = new ArrayList<>();
        for (ReasonBean reason : reasons) {
            items.add(reason.getValue());
        }
        choose(title, items, which -> listener.onReasonSelected(reasons.get(which)));
    }

    public void showCouponListDialog(List<CustomCouponListEntity.CouponInfoBean> coupons, OnCouponDialogListener listener) {
        List<String> items = new ArrayList<>();
        for (CustomCouponListEntity.CouponInfoBean coupon : coupons) {
            items.add("￥" + coupon.getMoney() + " 优惠券");
        }
        choose("领取优惠券", items, which -> listener.onCouponClick(coupons.get(which)));
    }

    public void showGoodsMoreDialog(View anchor, List<RouteInfoBean> beans, OnGoodsMoreBtClickListener listener) {
        List<String> items = new ArrayList<>();
        for (RouteInfoBean bean : beans) {
            items.add(bean.getName());
        }
        choose("", items, which -> listener.onItemClick(beans.get(which), which));
    }

    private static final List<ShareMedia> SHARE_MEDIAS = Arrays.asList(ShareMedia.WEIXIN_FRIENDS, ShareMedia.WEIXIN_MOMENTS,
            ShareMedia.QQ, ShareMedia.QQZONE, ShareMedia.SAVE_LOCAL);
    private static final List<String> SHARE_NAMES = Arrays.asList("微信好友", "朋友圈", "QQ", "QQ空间", "保存到相册");

    /** showSave：是否有“保存到相册” */
    public void showShareDialog(boolean showSave, OnShareDialogListener listener) {
        int count = showSave ? SHARE_MEDIAS.size() : SHARE_MEDIAS.size() - 1;
        choose("分享到", SHARE_NAMES.subList(0, count), which -> listener.onShareClick(SHARE_MEDIAS.get(which)));
    }

    public void showShareDialog(OnShareDialogListener listener) { showShareDialog(true, listener); }

    public void showShareDialog(String title, OnShareDialogListener listener) { showShareDialog(true, listener); }

    public void showShareWechatTipDialog(OnShareDialogListener listener) {
        confirm("文案已复制", "去微信粘贴即可分享", "发给好友", "发朋友圈",
                () -> listener.onShareClick(ShareMedia.WEIXIN_FRIENDS), () -> listener.onShareClick(ShareMedia.WEIXIN_MOMENTS));
    }

    /** 支付方式：支付宝 1，微信 2 */
    private void payDialog(String title, boolean ali, boolean wx, PayDialogListener listener) {
        List<String> items = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        if (ali) {
            items.add("支付宝支付");
            types.add(1);
        }
        if (wx) {
            items.add("微信支付");
            types.add(2);
        }
        choose(title, items, which -> listener.onPayTypeSelected(types.get(which)));
    }

    public void showPayDialog(PayDialogListener listener) { payDialog("选择支付方式", true, true, listener); }

    public void showPayDialog(boolean wxPay, boolean aliPay, PayDialogListener listener) {
        payDialog("选择支付方式", aliPay, wxPay, listener);
    }

    /** 参数为是否隐藏支付宝、是否隐藏微信 */
    public void showPayDialog(boolean hideAli, boolean hideWx, boolean cancelable, PayDialogListener listener) {
        payDialog("选择支付方式", !hideAli, !hideWx, listener);
    }

    public void showPayDialog(String money, boolean aliPay, boolean wxPay, PayDialogListener listener) {
        payDialog("支付金额 ￥" + StringUtils.nullToEmpty(money), aliPay, wxPay, listener);
    }

    private static final int[] MONTH_TYPES = {1, 3, 6, 12};

    public void showEditLevelDialog(AgentLevelEntity levelEntity, OnEditLevelListener listener) {
        List<AgentLevelEntity.LevelListBean> levels = levelEntity.getAgent_level_list();
        List<String> names = new ArrayList<>();
        for (AgentLevelEntity.LevelListBean level : levels) {
            names.add(level.getName());
        }
        choose("修改等级", names, which -> choose("有效期", Arrays.asList("1个月", "3个月", "6个月", "12个月"),
                month -> listener.onLevelSelected(levels.get(which), new SelectMonthEntity(MONTH_TYPES[month]))));
    }

    private static List<String> levelNames(List<AgentLevelEntity.LevelListBean> levels) {
        List<String> names = new ArrayList<>();
        for (AgentLevelEntity.LevelListBean level : levels) {
            names.add(level.getName());
        }
        return names;
    }

    public void showFansFilterDialog(List<AgentLevelEntity.LevelListBean> list1, List<AgentLevelEntity.LevelListBean> list2,
                                     List<AgentLevelEntity.LevelListBean> list3, int index1, int index2, int index3,
                                     OnFilterAgentFansListener listener) {
        groups("筛选", Arrays.asList(levelNames(list1), levelNames(list2), levelNames(list3)), new int[]{index1, index2, index3},
                r -> listener.onFilter(r[0], r[1], r[2]));
    }

    public void showAgentFansFilterDialog(List<AgentFansTimeFilterEntity.DataBean> times, List<AgentLevelEntity.LevelListBean> levels,
                                          List<AgentLevelEntity.LevelListBean> types, int timeIndex, int levelIndex, int typeIndex,
                                          OnFilterAgentFansListener listener) {
        List<String> timeNames = new ArrayList<>();
        for (AgentFansTimeFilterEntity.DataBean time : times) {
            timeNames.add(time.getStart_time() + " 起");
        }
        groups("筛选", Arrays.asList(timeNames, levelNames(levels), levelNames(types)), new int[]{timeIndex, levelIndex, typeIndex},
                r -> listener.onFilter(r[0], r[1], r[2]));
    }

    /** list2 可为 null（只有一组） */
    public void showAgentFilterDialog(List<ZDDataFilterBean> list1, List<ZDDataFilterBean> list2, int index1, int index2,
                                      OnFilterAgent2Listener listener) {
        List<List<String>> groups = new ArrayList<>();
        for (List<ZDDataFilterBean> list : Arrays.asList(list1, list2)) {
            if (list != null) {
                List<String> names = new ArrayList<>();
                for (ZDDataFilterBean bean : list) {
                    names.add(bean.getContent());
                }
                groups.add(names);
            }
        }
        groups("筛选", groups, new int[]{index1, index2}, r -> {
            int i2 = list2 == null ? -1 : r[1];
            listener.onFilterSelected(r[0], r[0] < 0 ? null : list1.get(r[0]), i2, i2 < 0 ? null : list2.get(i2));
        });
    }

    /** 按月筛选订单：年（今年起往前三年）、月的下标，date 为 yyyy-MM */
    public void showOrderFilterDialog(int yearIndex, int monthIndex, OnOrderFilterDialogListener listener) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            years.add((thisYear - i) + "年");
        }
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(m + "月");
        }
        groups("选择月份", Arrays.asList(years, months), new int[]{yearIndex, monthIndex}, r -> {
            if (r[0] < 0 || r[1] < 0) {
                listener.onFilterSelected(0, 0, "");
            } else {
                listener.onFilterSelected(r[0], r[1], String.format(Locale.CHINA, "%d-%02d", thisYear - r[0], r[1] + 1));
            }
        });
    }

    /* ---------------- 输入类 ---------------- */

    public void showEditInfoDialog(String text, OnEditInfoClickListener listener) {
        input("请输入", text, InputType.TYPE_CLASS_TEXT, value -> {
            if (!value.isEmpty()) {
                listener.onConfirm(value);
            }
        });
    }

    public void showEditWechatDialog(String wechatId, OnEditInfoClickListener listener) {
        input("填写微信号", wechatId, InputType.TYPE_CLASS_TEXT, value -> {
            if (!value.isEmpty()) {
                listener.onConfirm(value);
            }
        });
    }

    public void showEditNicknameDialog(String nickname, OnEditInfoClickListener listener) {
        input("修改昵称", nickname, InputType.TYPE_CLASS_TEXT, value -> {
            if (!value.isEmpty()) {
                listener.onConfirm(value);
            }
        });
    }

    public void showInputDialog(String hint, long start, long end, DialogEditTextClick listener) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        show(builder("").setView(editText).setNegativeButton("取消", null).setPositiveButton("发送", (d, w) -> {
            String text = editText.getText().toString().trim();
            if (!text.isEmpty()) {
                listener.onConfirm(text);
            }
        }));
    }

    /** 6 位数字支付密码 */
    public void showPayPasswordDialog(String title, String money, OnNumberPayClickListener listener) {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setHint("请输入6位支付密码");
        AlertDialog d = show(builder(title).setMessage("￥" + StringUtils.nullToEmpty(money)).setView(editText)
                .setNegativeButton("取消", (x, w) -> listener.onCancel()).setPositiveButton("确定", null));
        d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String pwd = editText.getText().toString();
            if (pwd.length() != 6) {
                ToastUtils.show(context, "请输入6位支付密码");
                return;
            }
            d.dismiss();
            listener.onInputFinish(pwd);
        });
    }

    public void showGoodsPutawayDialog(String goodsImg, String goodsTitle, String salePriceText, String commission,
                                       int maxGoodsPrice, OnGoodsPutawayListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText price = field(layout, "售价", salePriceText);
        EditText reference = field(layout, "划线价", "");
        EditText brokerage = field(layout, "佣金", commission);
        AlertDialog d = show(builder(goodsTitle).setView(layout).setNegativeButton("取消", null).setPositiveButton("上架", null));
        d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String p = price.getText().toString().trim();
            if (p.isEmpty() || (maxGoodsPrice > 0 && StringUtils.toDouble(p) > maxGoodsPrice)) {
                ToastUtils.show(context, "请输入正确的售价");
                return;
            }
            d.dismiss();
            listener.onPutaway(p, reference.getText().toString().trim(), brokerage.getText().toString().trim());
        });
    }

    private EditText field(LinearLayout layout, String hint, String text) {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHint(hint);
        editText.setText(StringUtils.nullToEmpty(text));
        layout.addView(editText);
        return editText;
    }

    /* ---------------- 图片、奖励类 ---------------- */

    /** 活动图片弹窗，点击图片回调 */
    public void showActivityDialog(ActivityEntity.PartnerExtendsBean bean, boolean cancelable, OnAdClickListener listener) {
        ImageView imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        ImageLoader.loadImage(context, imageView, bean.getImage());
        AlertDialog d = show(builder("").setView(imageView).setCancelable(cancelable).setNegativeButton("关闭", null));
        imageView.setOnClickListener(v -> {
            d.dismiss();
            listener.onAdClick(bean);
        });
    }

    public void showIntegralNotifyDialog(String title, String value, String unit, boolean showRewardAd, boolean showNativeAd,
                                         OnIntegralNotifyDialogListener listener) {
        FrameLayout adLayout = new FrameLayout(context);
        AlertDialog.Builder b = builder(title).setMessage("+" + StringUtils.nullToEmpty(value) + StringUtils.nullToEmpty(unit))
                .setNegativeButton("知道了", null);
        if (showNativeAd) {
            b.setView(adLayout);
        }
        if (showRewardAd) {
            b.setPositiveButton("看视频翻倍", null);
        }
        AlertDialog d = show(b);
        if (showRewardAd) {
            d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> listener.onPlayVideoClick(d));
        }
        if (showNativeAd) {
            listener.onShowNativeAd(adLayout);
        }
    }

    public void showSleepDialog(String title, String msg, OnSleepDialogListener listener) {
        confirm(title, msg, "邀请好友", "看视频", listener::onInvite, listener::onWatchVideo);
    }

    public void showSleepAwardDialog(String rewardName, String adNums, String score, String text, boolean adOpen,
                                     OnSleepAwardDialogListener listener) {
        String msg = StringUtils.nullToEmpty(text) + "\n获得" + StringUtils.nullToEmpty(score) + StringUtils.nullToEmpty(rewardName);
        if (adOpen) {
            confirm("", msg, "关闭", "看视频再领" + StringUtils.nullToEmpty(adNums) + StringUtils.nullToEmpty(rewardName), listener::onClose, listener::onWatchAd);
        } else {
            confirm("", msg, null, "关闭", null, listener::onClose);
        }
    }

    public void showWalkAwardDialog(String title, String score, String unit, String desc, String rewardId,
                                    OnWalkAwardDialogListener listener) {
        AlertDialog d = show(builder(title).setMessage(StringUtils.nullToEmpty(score) + StringUtils.nullToEmpty(unit) + "\n" + StringUtils.nullToEmpty(desc))
                .setNegativeButton("关闭", (x, w) -> listener.onClose()).setPositiveButton("看视频翻倍", null));
        d.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            d.dismiss();
            listener.onDoubleReward(d);
        });
    }

    /* ---------------- 地图 ---------------- */

    /** 用已安装的地图 App 打开位置 */
    public void showNavigationDialog(double latitude, double longitude, String address) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude + "(" + Uri.encode(StringUtils.nullToEmpty(address)) + ")");
        try {
            context.startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), "选择地图").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, "未安装地图应用");
        }
    }
}
