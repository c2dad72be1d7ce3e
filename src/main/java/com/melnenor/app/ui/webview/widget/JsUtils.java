/*
 * Turns data sent from H5 pages into bean objects with Gson. toCommBean always returns a bean,
 * while the two parse methods return null for empty input or malformed JSON and log any parse
 * failure.
 */
package com.melnenor.app.ui.webview.widget;

import android.text.TextUtils;

import com.belrovio.util.LogUtils;
import com.google.gson.Gson;
import com.melnenor.app.entity.H5BottomStateBean;
import com.melnenor.app.entity.comm.H5CommBean;
import com.melnenor.app.entity.comm.H5TittleStateBean;

/**
 * 对h5页面传进来的各种数据进行处理的工具类
 */

public class JsUtils {

    /**
     * data.toString() is parsed as JSON, so the object must render as JSON text. Gson returns null
     * for blank text, which is replaced with an empty bean. Malformed JSON is not caught here.
     */
    public static H5CommBean toCommBean(Object data) {
        if (data == null) {
            return new H5CommBean();
        } else {
            Gson gson = new Gson();
            H5CommBean h5CommBean = gson.fromJson(data.toString(), H5CommBean.class);
            if (h5CommBean == null) {
                h5CommBean = new H5CommBean();
            }
            return h5CommBean;
        }
    }

    /**
     * Returns null both for empty text and when parsing throws, so callers must check for null.
     */
    public static H5TittleStateBean parseTitleState(String jsonText) {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }

        Gson gson = new Gson();
        H5TittleStateBean tittleStateBean = null;
        try {
            tittleStateBean = gson.fromJson(jsonText, H5TittleStateBean.class);
        } catch (Exception e) {
            LogUtils.logError("h5页面参数ex_data格式有误", e.toString());
        }
        return tittleStateBean;
    }

    /**
     * Follows the same rules as parseTitleState and logs the failure under its own message.
     */
    public static H5BottomStateBean parseBottomState(String jsonText) {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }

        Gson gson = new Gson();
        H5BottomStateBean bottomStateBean = null;
        try {
            bottomStateBean = gson.fromJson(jsonText, H5BottomStateBean.class);
        } catch (Exception e) {
            LogUtils.logError("h5页面参数ex_array格式有误", e.toString());
        }
        return bottomStateBean;
    }
}
