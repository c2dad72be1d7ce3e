/*
 * Holds a single pending route, given as a RouteInfoBean JSON string, until openPendingPage parses
 * it, opens it through PageManager, and clears it.
 */
package com.melnenor.app.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.belrovio.entity.common.RouteInfoBean;
import com.belrovio.util.JsonUtils;

public class ThirdJumpManager {

    private static class SingletonHolder {
        private static ThirdJumpManager instance = new ThirdJumpManager();
    }

    private ThirdJumpManager() {
    }

    public static ThirdJumpManager getInstance() {
        return SingletonHolder.instance;
    }


    //=============================界面跳转处理 start====================
    private String pendingUrl;
    public void setPendingUrl(String url){
        pendingUrl = url;
        Log.d("ThirdJumpManager","ThirdJumpManager=="+pendingUrl);
    }

    //-------跳转到app对应的页面处理
    public synchronized void openPendingPage(Context context){
        // Parse and routing errors are only printed. The URL is still cleared afterward, so a bad
        // payload is never retried.
        Log.d("ThirdJumpManager","openPage=="+pendingUrl);
        if(TextUtils.isEmpty(pendingUrl)){
            return;
        }
        RouteInfoBean bean = null;
        try {
            bean = JsonUtils.fromJson(pendingUrl, RouteInfoBean.class);
            PageManager.openRoute(context,bean);
        }catch (Exception e){
            e.printStackTrace();
        }

        pendingUrl = null;
    }

}
