package com.belrovio.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.util.Linkify;

/**
 * 价格、带平台标签的标题、可点击链接等富文本
 */
public class String2SpannableStringUtil {

    private static final int TAG_COLOR = 0xFFF15252;

    /** ￥ 缩小显示的价格 */
    public static SpannableString formatPrice(String price) {
        SpannableString s = new SpannableString("￥" + BigDecimalMoneyUtils.formatMoney(price));
        s.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    public static SpannableString getPriceSpannable(String price) { return formatPrice(price); }

    public static SpannableString toPriceSpannable(String price) { return formatPrice(price); }

    public static SpannableString toSpannable(String price) { return formatPrice(price); }

    public static SpannableString formatMoney(String price) { return formatPrice(price); }

    /** 抵扣金额：-￥x */
    public static SpannableString formatDeduction(String money) {
        return new SpannableString(TextUtils.concat("-", formatPrice(money)));
    }

    public static SpannableString formatDeductPrice(String money) { return formatDeduction(money); }

    /** 前面带标签（白字红底）的文字，标签为空时只有文字 */
    private static SpannableString withTag(String tag, String text) {
        String title = StringUtils.nullToEmpty(text);
        if (TextUtils.isEmpty(tag)) {
            return new SpannableString(title);
        }
        SpannableString s = new SpannableString(" " + tag + " " + title);
        int end = tag.length() + 2;
        s.setSpan(new BackgroundColorSpan(TAG_COLOR), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(Color.WHITE), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new RelativeSizeSpan(0.8f), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** 标题前加商品平台标签（1 淘宝 2 天猫 3 京东 4 拼多多 …） */
    public static SpannableString getTitleWithType(Context context, String title, int type) {
        return withTag(CommonUtils.getGoodsSourceName(type), title);
    }

    public static SpannableString getTitleWithIcon(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString getTitleSpannable(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString getWebTypeTitle(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString getWebTypeTitleCompact(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString getNameWithType(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString buildTypedTitle(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString buildCommodityTitle(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString buildNameSpannable(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString formatTitle(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString formatTitleCompact(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString formatTitleWithUnionType(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString toTitleSpannable(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString getSpannableTitle(Context context, String title, int type) { return getTitleWithType(context, title, type); }

    public static SpannableString toppingTitle(Context context, String title) {
        return withTag("置顶", title);
    }

    /** 店铺名前加“店铺”标签 */
    public static SpannableString getStoreText(Context context, String storeName) {
        return withTag("店铺", storeName);
    }

    public static SpannableString getStoreName(Context context, String storeName) { return getStoreText(context, storeName); }

    public static SpannableString getStoreNameSpannable(Context context, String storeName) { return getStoreText(context, storeName); }

    public static SpannableString buildStoreName(Context context, String storeName) { return getStoreText(context, storeName); }

    /** 文中的网址可点击 */
    public static SpannableString formatWithLinks(String text) {
        SpannableString s = new SpannableString(StringUtils.nullToEmpty(text));
        Linkify.addLinks(s, Linkify.WEB_URLS);
        return s;
    }

    public static SpannableString toLinkSpannable(String text) { return formatWithLinks(text); }
}
