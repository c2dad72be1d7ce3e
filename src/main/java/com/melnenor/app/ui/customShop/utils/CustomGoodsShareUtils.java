/*
 * Shows a share dialog for one custom goods item and routes the chosen target. Saving locally and
 * WeChat Moments both use a poster image; WeChat friends gets a mini-program card. Poster URLs and
 * mini-program info are fetched once through RequestManager and kept in public static fields, and
 * neither cache records which id it came from. A later call with a different id therefore reuses
 * the old data until resetCache runs. Each dialog path first shows the activity's progress dialog
 * and dismisses it in the final callback. shareLiveInfo is separate: it fetches only the
 * mini-program type and id, and shares the caller's title, description, path and thumbnail.
 */
package com.melnenor.app.ui.customShop.utils;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.BaseActivity;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.DialogManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;
import com.belrovio.util.SharePicUtils;
import com.belrovio.util.StringUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.entity.LiveMIniShareEntity;
import com.melnenor.app.entity.customShop.CustomShareInfoEntity;
import com.melnenor.app.manager.RequestManager;
import com.melnenor.app.manager.ShareManager;

import java.util.ArrayList;
import java.util.List;

public class CustomGoodsShareUtils {

    /**分享弹窗
     */
    public static void showShareDialog(Context context, String id, BaseActivity activity, boolean enable){
        // The dialog gets an empty title; any media other than the three handled below leaves the
        // listener doing nothing.
        DialogManager.getInstance(context)
                .showShareDialog("", new DialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(ShareMedia shareMedia) {
                        if (shareMedia == ShareMedia.SAVE_LOCAL){
                            // Saving and Moments share one poster fetch and differ only in the
                            // isSave flag passed on.
                            sharePicCustom(context, activity, id, true);
                        }else if (shareMedia == ShareMedia.WEIXIN_MOMENTS){
                            sharePicCustom(context, activity, id, false);
                        }else if (shareMedia == ShareMedia.WEIXIN_FRIENDS){
                            // enable is passed through to decide whether the user's boutique id
                            // goes into the mini-program request.
                            shareMiniCustom(context, activity, id, enable);
                        }
                    }
                });
    }


    // 重置缓存
    public static void resetCache() {
        // Forces the next share of either kind to request from the server again.
        cachedPicUrls = null;
        cachedMiniInfo = null;
    }


    /**
     * Poster URL list; null or empty both count as not yet fetched.
     */
    public static List<String> cachedPicUrls;
    // 分享自定义海报
    private static void sharePicCustom(Context context, BaseActivity activity, String id, boolean isSave) {
        activity.showProgressDialog();
        // On a cache hit the progress dialog just shown is dismissed by saveOrSharePic's callbacks
        // instead of by a request callback.
        if (cachedPicUrls != null && cachedPicUrls.size() > 0) {
            saveOrSharePic(context, activity, isSave);
            return;
        }
        RequestManager.customSharePic(3,0, id,
                new SimpleHttpCallback<CustomShareInfoEntity>(context) {
                    @Override
                    public void success(CustomShareInfoEntity entity) {
                        super.success(entity);
                        // The list is replaced before the emptiness check, so a response with no
                        // poster leaves an empty list, which the size check above still treats as
                        // a miss next time.
                        cachedPicUrls = new ArrayList<>();
                        if (TextUtils.isEmpty(entity.getLists())){
                            activity.dismissProgressDialog();
                            ToastUtils.show(context, "海报不存在");
                            return;
                        }
                        // The response carries a single poster URL, so the cached list holds
                        // exactly one entry.
                        cachedPicUrls.add(entity.getLists());
                        saveOrSharePic(context, activity, isSave);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        ToastUtils.show(context, msg);
                        activity.dismissProgressDialog();
                    }
                });
    }


    /**
     * Cached mini-program share info; any non-null value is a hit, whatever id or enable the next
     * call uses.
     */
    public static CustomShareInfoEntity cachedMiniInfo;
    // 分享自定义小程序
    private static void shareMiniCustom(Context context, BaseActivity activity, String id, boolean enable) {
        activity.showProgressDialog();
        if (cachedMiniInfo != null) {
            shareCachedMini(context, activity);
            return;
        }
        // When enable is true an empty boutique id is sent; otherwise the logged-in user's
        // boutique id is sent.
        RequestManager.customShareMini(StringUtils.nonNull(enable ? "" : UserManager.getInstance().getUserInfo().getBoutique_id()), id,
                new SimpleHttpCallback<CustomShareInfoEntity>(context) {
                    @Override
                    public void success(CustomShareInfoEntity entity) {
                        super.success(entity);
                        // Caching the whole entity lets later friend shares skip the request
                        // entirely.
                        cachedMiniInfo = entity;
                        shareCachedMini(context, activity);
                    }

                    @Override
                    public void error(int code, String msg) {
                        super.error(code, msg);
                        // Unlike the poster path, a failed mini-program request shows no toast
                        // here.
                        activity.dismissProgressDialog();
                    }
                });
    }

    /**
     * When isSave is true, the cached URLs are downloaded through SharePicUtils with a success
     * toast. Otherwise they are shared to WeChat Moments. Both branches dismiss the progress
     * dialog in their callback.
     */
    private static void saveOrSharePic(Context context, BaseActivity activity, boolean isSave) {
        if (isSave){
            SharePicUtils.getInstance(context)
                    .downloadPics(cachedPicUrls, true, new SharePicUtils.PicDownSuccessListener() {
                        @Override
                        public void onSuccess(List<String> localPathList) {
                            activity.dismissProgressDialog();
                            ToastUtils.show(context,"保存本地成功");
                        }
                    });
        }else {
            activity.showProgressDialog();
            ShareManager.shareImages(context, ShareMedia.WEIXIN_MOMENTS, "", "", cachedPicUrls, new BaseShareManager.ShareActionListener() {
                @Override
                public void onShareFinish() {
                    activity.dismissProgressDialog();
                }
            });
        }
    }


    /**
     * Reads cachedMiniInfo without a null check; both callers reach here only after setting it or
     * finding it non-null.
     */
    private static void shareCachedMini(Context context, BaseActivity activity) {
        ShareManager.shareMiniProgram(context,
                StringUtils.nonNull(cachedMiniInfo.getMiniProgramType()),
                StringUtils.nonNull(cachedMiniInfo.getTitle()),
                StringUtils.nonNull(cachedMiniInfo.getDesc()),
                "",
                StringUtils.nonNull(cachedMiniInfo.getMiniPath()),
                StringUtils.nonNull(cachedMiniInfo.getMiniId()),
                StringUtils.nonNull(cachedMiniInfo.getThum()),
                new BaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinish() {
                        activity.dismissProgressDialog();
                    }
                });
    }
    /**
     * No caching here. Only the mini-program type and id come from the response; every other field
     * is the caller's. The activity's progress dialog is dismissed when the share finishes or the
     * request fails.
     */
    public static void shareLiveInfo(BaseActivity activity, String title, String desc, String path, String thumb) {
        RequestManager.getLiveShareInfo(new SimpleHttpCallback<LiveMIniShareEntity>(activity) {
            @Override
            public void success(LiveMIniShareEntity entity) {
                super.success(entity);
                ShareManager.shareMiniProgram(activity,
                        StringUtils.nonNull(entity.getMiniProgramType()),
                        StringUtils.nonNull(title),
                        StringUtils.nonNull(desc),
                        "",
                        StringUtils.nonNull(path),
                        StringUtils.nonNull(entity.getMiniId()),
                        StringUtils.nonNull(thumb),
                        new BaseShareManager.ShareActionListener() {
                            @Override
                            public void onShareFinish() {
                                activity.dismissProgressDialog();
                            }
                        });
            }

            @Override
            public void error(int code, String msg) {
                super.error(code, msg);
                activity.dismissProgressDialog();
            }
        });
    }

}
