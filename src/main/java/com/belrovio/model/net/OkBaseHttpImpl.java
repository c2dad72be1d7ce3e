package com.belrovio.model.net;

import android.text.TextUtils;

import com.belrovio.manager.UserManager;
import com.belrovio.model.net.callback.SimpleHttpCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络层：接口请求（POST 表单）与文件下载
 */
public class OkBaseHttpImpl {

    private static final OkBaseHttpImpl INSTANCE = new OkBaseHttpImpl();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static OkBaseHttpImpl getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /** 接口地址：系统属性 api.host，每次请求时读取 */
    private static String getHost() {
        return System.getProperty("api.host", "http://localhost:8686");
    }

    public void post(String path, Map<String, String> params, Map<String, File> files, final SimpleHttpCallback<?> callback) {
        RequestBody requestBody;
        if (files.isEmpty()) {
            FormBody.Builder body = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.add(entry.getKey(), entry.getValue());
            }
            requestBody = body.build();
        } else {
            // 带文件的请求以 multipart 上传
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : files.entrySet()) {
                body.addFormDataPart(entry.getKey(), entry.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), entry.getValue()));
            }
            requestBody = body.build();
        }
        Request.Builder request = new Request.Builder().url(getHost() + path).post(requestBody);
        String token = UserManager.getInstance().getToken();
        if (!TextUtils.isEmpty(token)) {
            request.header("token", token);
        }
        okHttpClient.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onHttpFailure(String.valueOf(e.getMessage()));
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text = response.body().string();
                if (callback != null) {
                    callback.onHttpResponse(text);
                }
            }
        });
    }

    /** 下载 url 到 dir/fileName，写完后回调 onResponse */
    public void downloadFile(String url, final String fileName, final String dir, final ReqProgressCallBack callBack) {
        Request request = new Request.Builder().url(url).get().build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    save(call, response.body(), new File(dir, fileName), callBack);
                } catch (IOException e) {
                    callBack.onFailure(call, e);
                    return;
                }
                callBack.onResponse(call, response);
            }
        });
    }

    private static void save(Call call, ResponseBody body, File file, ReqProgressCallBack callBack) throws IOException {
        file.getParentFile().mkdirs();
        long total = body.contentLength();
        long current = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                current += n;
                callBack.onProgress(call, total, current);
            }
        }
    }
}
