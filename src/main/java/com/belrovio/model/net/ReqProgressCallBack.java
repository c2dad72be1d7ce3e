package com.belrovio.model.net;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * 下载回调：进度，完成（文件已写入）与失败
 */
public interface ReqProgressCallBack extends Callback {
    void onProgress(Call call, long total, long current);
}
