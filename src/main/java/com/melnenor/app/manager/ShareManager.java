/*
 * Shares videos, web links and plain text to social platforms. It uses the Umeng share SDK for
 * rich cards and falls back to ACTION_SEND text intents for the system share sheet and for QQ or
 * QQ Zone when the configuration check holds. initWeixin registers the WeChat credentials and file
 * provider. Each rich-share path checks isPlatformAvailable first and sets
 * CommonConstants.isSharing.
 */
package com.melnenor.app.manager;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.belrovio.config.CommonConstants;
import com.belrovio.manager.BaseShareManager;
import com.belrovio.manager.ShareMedia;
import com.belrovio.util.CommonUtils;
import com.belrovio.util.LogUtils;
import com.belrovio.util.ToastUtils;
import com.melnenor.app.R;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;

public class ShareManager extends BaseShareManager {
    /**
     * Stored by initWeixin; nothing else in this class reads it.
     */
    private static int platformType;

    /**
     * @param appId        在微信开放平台申请的appId
     */
    public static void initWeixin(Context context, String appId, String secret, int platformType) {
        // The file provider authority is the package name plus ".fileprovider".
        PlatformConfig.setWeixin(appId, secret);
        ShareManager.platformType = platformType;
        PlatformConfig.setWXFileProvider(CommonUtils.getPackageName(context) + ".fileprovider");
    }

    /*-----------------------视频分享-----------------------*/

    public static void shareMedia(Context context, ShareMedia shareMedia, String title, String desc, String webLink,
                                  String image, ShareActionListener shareActionListener) {
        // With no link there is nothing to share, so the user sees a toast and the listener is
        // finished at once.
        if (TextUtils.isEmpty(webLink)) {
            ToastUtils.show(context, "视频地址不存在,不能分享");
            shareActionListener.onShareFinish();
            return;
        }
        // The text share is the description followed directly by the link; for example, desc "看看"
        // with link L gives "看看L".
        String linkVideoDesc = webLink;
        if (!TextUtils.isEmpty(desc)) {
            linkVideoDesc = desc + webLink;
        }

        // The system share sheet always takes the plain-text path, and shareActionListener is not
        // called on it.
        if (shareMedia == ShareMedia.SYSTEM_OS) {
            shareText(context, linkVideoDesc, shareMedia);
            return;
        }
        if (!isPlatformAvailable(context, shareMedia)) {
            shareActionListener.onShareFinish();
            return;
        }

        // When this configuration check holds for QQ or QQ Zone, they get the plain-text share
        // instead of a video card.
        if ((shareMedia == ShareMedia.QQ || shareMedia == ShareMedia.QQZONE) &&
                (TextUtils.isEmpty("") || TextUtils.equals("", "未配置")
                        || TextUtils.isEmpty("") || TextUtils.equals("", "未配置"))) {
            shareText(context, linkVideoDesc, shareMedia);
            return;
        }

        // context must be an Activity here, or the cast throws.
        shareVideo((Activity) context, title, desc, webLink, image, shareMedia, shareActionListener);
    }

    /**
     * Shares a web card with a thumbnail, using the launcher icon when image is empty. The system
     * share sheet and configured-off QQ or QQ Zone get only the link as text.
     */
    public static void shareWeb(Activity activity, ShareMedia shareMedia, String title, String desc, String webLink, String image) {
        String linkVideoDesc = webLink;

        boolean is = !((shareMedia == ShareMedia.QQ || shareMedia == ShareMedia.QQZONE)
                && (TextUtils.isEmpty("")
                || TextUtils.equals("", "Unconfigured")
                || TextUtils.isEmpty("") || TextUtils.equals("", "Unconfigured")));
        if (!is || shareMedia == ShareMedia.SYSTEM_OS) {
            shareText(activity, linkVideoDesc, shareMedia);
        } else {
            if (TextUtils.isEmpty(image))
                shareWebLink(activity, title, desc, webLink, new UMImage(activity, R.mipmap.ic_launcher), shareMedia);
            else
                shareWebLink(activity, title, desc, webLink, new UMImage(activity, image), shareMedia);
        }
    }

    private static void shareWebLink(Context context, String shareTitle, String shareDesc, String webLink, UMImage ThumbImage, ShareMedia shareMedia) {
        try {
            // The flag is set before the availability check, so it stays set even when the share
            // returns early.
            CommonConstants.isSharing = true;
            if (!isPlatformAvailable(context, shareMedia)) {
                return;
            }
            UMWeb web = new UMWeb(webLink);
            web.setTitle(shareTitle);//标题
            web.setThumb(ThumbImage);  //缩略图
            web.setDescription(shareDesc);//描述
            ShareAction shareAction = new ShareAction((Activity) context).setPlatform(toUmengMedia(shareMedia))
                    .withMedia(web);
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            }).share();
        } catch (Exception e) {
            LogUtils.log(e.toString());
        }
    }

    /**
     * Every callback except onStart finishes the listener, so callers get one finish per share.
     * Exceptions are only logged and do not call the listener.
     */
    private static void shareVideo(Activity activity, String shareTitle, String shareDesc, String webVideoLink, String ThumbImage, ShareMedia shareMedia, ShareActionListener shareActionListener) {
        try {
            CommonConstants.isSharing = true;
            UMVideo video = new UMVideo(webVideoLink);
            video.setTitle("视频分享");//视频的标题
            video.setThumb(new UMImage(activity, ThumbImage));//视频的缩略图
            video.setDescription(shareDesc);//视频的描述
            new ShareAction(activity).setPlatform(toUmengMedia(shareMedia))
                    .withMedia(video).setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    shareActionListener.onShareFinish();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    shareActionListener.onShareFinish();
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    shareActionListener.onShareFinish();
                }
            }).share();
        } catch (Exception e) {
            LogUtils.log(e.toString());
        }

    }

    private static void shareText(Context context, String linkVideoDesc, ShareMedia shareMedia) {
        // Empty text is rejected with a toast before any intent is built.
        if (TextUtils.isEmpty(linkVideoDesc)) {
            ToastUtils.show(context, "分享内容不能为空");
            return;
        }
        if (!isPlatformAvailable(context, shareMedia)) {
            return;
        }
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain"); // 纯文本
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "分享");
            sendIntent.putExtra(Intent.EXTRA_TEXT, linkVideoDesc);
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  //必须添加这个属性，才能跳转成功
            // QQ and QQ Zone are addressed by explicit components. Any other target gets a generic
            // ACTION_SEND text intent. If the target activity is missing, the catch shows a
            // failure toast.
            if (shareMedia == ShareMedia.QQ) {
                sendIntent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
                context.startActivity(sendIntent);
            } else if (shareMedia == ShareMedia.QQZONE) {
                sendIntent.setComponent(new ComponentName("com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity"));
                context.startActivity(sendIntent);
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, linkVideoDesc);
                intent.setType("text/plain");
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(context, "分享失败", Toast.LENGTH_LONG).show();
        }
    }

}
