package com.belrovio.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belrovio.BaseActivity;
import com.belrovio.util.ClipBoardUtil;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.SharePicUtils;
import com.belrovio.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 分享：图片走系统分享（可指定微信/QQ；OPEN_WX 存图后打开微信），小程序走微信 SDK；完成（含失败、取消）后回调 onShareFinish（图片分享的渠道 App 未安装时只提示，收起页面的加载框）
 */
public class BaseShareManager {

    public interface ShareActionListener {
        default void onShareFinish() {
        }
    }

    private static final String WX_PACKAGE = "com.tencent.mm";
    private static final String QQ_PACKAGE = "com.tencent.mobileqq";
    private static final String WEIBO_PACKAGE = "com.sina.weibo";

    /** 渠道对应的 App 是否已安装，未安装时提示 */
    protected static boolean isPlatformAvailable(Context context, ShareMedia media) {
        String pkg;
        String name;
        switch (media) {
            case WEIXIN_FRIENDS:
            case WEIXIN_MOMENTS:
            case SHARE_MINI:
            case OPEN_WX:
            case OPEN_WX_CHOOSE:
                pkg = WX_PACKAGE;
                name = "微信";
                break;
            case QQ:
            case QQZONE:
                pkg = QQ_PACKAGE;
                name = "QQ";
                break;
            case SINA:
                pkg = WEIBO_PACKAGE;
                name = "微博";
                break;
            default:
                return true;
        }
        if (CommonUtils.isAppInstalled(context, pkg)) {
            return true;
        }
        ToastUtils.show(context, "请先安装" + name);
        return false;
    }

    protected static SHARE_MEDIA toUmengMedia(ShareMedia media) {
        switch (media) {
            case WEIXIN_MOMENTS:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ:
                return SHARE_MEDIA.QQ;
            case QQZONE:
                return SHARE_MEDIA.QZONE;
            case SINA:
                return SHARE_MEDIA.SINA;
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }

    /** 分享图片（网络图片先下载）；SAVE_LOCAL 只保存，COPY_TEXT 复制文案 */
    public static void shareImages(final Context context, final ShareMedia media, String title, final String desc,
                                   List<String> images, final ShareActionListener listener) {
        if (media == ShareMedia.COPY_TEXT) {
            ClipBoardUtil.copyWithToast(context, desc);
            listener.onShareFinish();
            return;
        }
        if (!isPlatformAvailable(context, media)) {
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).dismissProgressDialog();
            }
            return;
        }
        final SharePicUtils picUtils = SharePicUtils.getInstance(context);
        picUtils.downloadPics(images, media == ShareMedia.SAVE_LOCAL || media == ShareMedia.OPEN_WX, new SharePicUtils.PicDownSuccessListener() {
            @Override
            public void onSuccess(List<String> localPaths) {
                if (media == ShareMedia.OPEN_WX) {
                    // 多图：图片已存到相册，打开微信首页由用户自己选图发朋友圈
                    context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                            .setComponent(new ComponentName(WX_PACKAGE, "com.tencent.mm.ui.LauncherUI")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } else if (media != ShareMedia.SAVE_LOCAL && !localPaths.isEmpty()) {
                    sendImages(context, media, desc, picUtils.toUris(localPaths));
                }
                listener.onShareFinish();
            }
        });
    }

    private static void sendImages(Context context, ShareMedia media, String text, ArrayList<Uri> uris) {
        Intent intent = new Intent(uris.size() == 1 ? Intent.ACTION_SEND : Intent.ACTION_SEND_MULTIPLE);
        intent.setType("image/*");
        if (uris.size() == 1) {
            intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
        } else {
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (media == ShareMedia.WEIXIN_FRIENDS) {
            intent.setComponent(new ComponentName(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareImgUI"));
        } else if (media == ShareMedia.WEIXIN_MOMENTS || media == ShareMedia.OPEN_WX_CHOOSE) {
            intent.setComponent(new ComponentName(WX_PACKAGE, "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
        } else if (media == ShareMedia.QQ || media == ShareMedia.QQZONE) {
            intent.setPackage(QQ_PACKAGE);
        } else {
            intent = Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** multi：多图（单图时同样处理） */
    public static void shareImages(Context context, boolean multi, ShareMedia media, String title, String desc, List<String> images, ShareActionListener listener) {
        shareImages(context, media, title, desc, images, listener);
    }

    /**
     * 分享微信小程序卡片
     *
     * @param miniProgramType 0 正式版 1 开发版 2 体验版
     * @param webpageUrl      低版本微信打开的网页
     * @param userName        小程序原始 id
     */
    public static void shareMiniProgram(Context context, String miniProgramType, String title, String desc, String webpageUrl,
                                        String path, String userName, String thumbUrl, ShareActionListener listener) {
        if (!isPlatformAvailable(context, ShareMedia.SHARE_MINI)) {
            listener.onShareFinish();
            return;
        }
        WXMiniProgramObject mini = new WXMiniProgramObject();
        mini.webpageUrl = webpageUrl;
        mini.userName = userName;
        mini.path = path;
        try {
            mini.miniprogramType = Integer.parseInt(miniProgramType);
        } catch (NumberFormatException e) {
            mini.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        }
        WXMediaMessage message = new WXMediaMessage(mini);
        message.title = title;
        message.description = desc;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = message;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, PayManager.WX_APP_ID);
        if (!api.sendReq(req)) {
            ToastUtils.show(context, "分享失败");
        }
        listener.onShareFinish();
    }

    /** 纯文字分享（系统分享；微信未安装时复制文字） */
    public static void shareText(Context context, ShareMedia media, String text) {
        if (media == ShareMedia.COPY_TEXT || !isPlatformAvailable(context, media)) {
            ClipBoardUtil.copyWithToast(context, text);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
