package com.belrovio.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.belrovio.entity.live.LiveGoodsTypeListEntity;
import com.belrovio.util.BaseShoppingCartUtils;
import com.belrovio.util.ToastUtils;

/**
 * 页面跳转的公共部分：启动方式，以及直播模块要打开的页面（按路由表打开）
 */
public class CbPageManager {

    public static void startPage(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startPageForResult(Context context, Intent intent, int requestCode) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            startPage(context, intent);
        }
    }

    /** 回到栈中已有的页面（其上的页面关闭） */
    public static void startPageWithBack(Context context, Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startPage(context, intent);
    }

    public static void startLoginPage(Context context, Intent intent) {
        startPageForResult(context, intent, 111);
    }

    /* ---------- 直播模块 ---------- */

    /** 选择直播商品 */
    public static void startAddGoodsPage(Context context, int pageFunction) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_function", pageFunction);
        RouterManager.getInstance().open("LiveGoodsSelectPage", bundle);
    }

    /** 主播主页 */
    public static void openAnchorPage(String anchorUserId, String anchorName) {
        Bundle bundle = new Bundle();
        bundle.putString("anchor_user_id", anchorUserId);
        bundle.putString("anchor_user_name", anchorName);
        RouterManager.getInstance().open("LivePersonHomePage", bundle);
    }

    public static void openAnchorPage(Context context, String anchorUserId, String anchorName) { openAnchorPage(anchorUserId, anchorName); }

    /** 直播商品详情：自营店铺商品进店铺商品页 */
    public static void openLiveGoodsDetail(Context context, String anchorId, String goodsId, int fromType, int goodsType,
                                           LiveGoodsTypeListEntity.GoodsInfoBean goodsInfo) {
        if (goodsId == null || goodsId.isEmpty()) {
            ToastUtils.show(context, "商品不存在");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("anchor_id", anchorId);
        bundle.putString("goods_id", goodsId);
        bundle.putInt("from_type", fromType);
        if (BaseShoppingCartUtils.isCustomGoods(goodsType)) {
            RouterManager.getInstance().open("CustomShopGoodsDetailsPage", bundle);
        } else {
            bundle.putSerializable("goods_info", goodsInfo);
            RouterManager.getInstance().open("LiveGoodsDetailsPage", bundle);
        }
    }
}
