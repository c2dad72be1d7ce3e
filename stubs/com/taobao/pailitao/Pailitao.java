// Stand-in for Taobao's image-search (拍立淘) service: the service can't be reached here. A session is a local id;
// a search hands the photo over to Taobao's image-search page (an ACTION_VIEW link, as AlibcManager hands Taobao pages on).
package com.taobao.pailitao;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.UUID;

public class Pailitao {

    /** 淘宝图搜页；照片随 Intent 交给它 */
    public static final String SEARCH_PAGE = "https://s.taobao.com/pailitao";

    public interface SessionCallback {
        void onSuccess(int channelType, String channelSecret);
    }

    /** 为本应用开一个图搜会话 */
    public static void openSession(Context context, SessionCallback callback) {
        callback.onSuccess(1, UUID.randomUUID().toString().replace("-", ""));
    }

    /** 用照片在淘宝搜同款 */
    public static void search(Context context, String session, File photo) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(SEARCH_PAGE + "?session=" + session))
                .putExtra("photo", photo.getAbsolutePath()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 没有能打开淘宝页面的应用
        }
    }
}
