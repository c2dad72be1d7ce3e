/*
 * Fetches keyword suggestions for a typed word from an external suggestion endpoint over the
 * shared OkHttp client. The JSON body is read on OkHttp's callback thread, then parsed with Gson
 * into CommoditySearchKeywordBean on the activity's UI thread, where the resulting list of strings
 * is handed to the listener.
 */
package com.melnenor.app.util;

import android.app.Activity;
import android.net.Uri;

import com.belrovio.model.net.OkBaseHttpImpl;
import com.google.gson.Gson;
import com.melnenor.app.entity.commodity.CommoditySearchKeywordBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class SearchKeysUtils {


    public static void searchSuggestions(Activity activity, String keyWord, final OnResultListener listener) {
        // The keyword is URI-encoded so spaces and non-ASCII characters survive in the query
        // string. All other parameters are fixed.
        String url = "https://suggest.taobao.com/sug?code=utf-8&q=" + Uri.encode(keyWord) + "&_ksTS=1537438744083_997&k=1&area=c2c&bucketid=7}";
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        Call call = OkBaseHttpImpl.getInstance().getOkHttpClient().newCall(request);
        // enqueue runs asynchronously. On a network failure the listener is never called, so
        // callers get nothing back rather than an empty list.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body with blocking I/O, so it runs here on the callback
                // thread before the work moves to the UI thread.
                final String body = response.body().string();

                try {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                            Gson gson = new Gson();
                            CommoditySearchKeywordBean ent = gson.fromJson(body, CommoditySearchKeywordBean.class);
                            List<List<String>> keyResult = ent.getResult();

                            List<String> keys = new ArrayList<>();
                            // Each non-null entry contributes only its first element, so
                            // [["a","1"], null, ["b","2"]] yields ["a","b"]. Any parse or index
                            // exception is caught, and then the listener is not called.
                            for (int i = 0; i < keyResult.size(); i++) {
                                if (keyResult.get(i) != null) {
                                    keys.add(keyResult.get(i).get(0));
                                }
                            }
                            if (listener != null) {
                                listener.onKeysLoaded(keys);
                            }
                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }


    public interface OnResultListener {
        void onKeysLoaded(List<String> data);
    }
}
