package com.melnenor.app;

import com.belrovio.BaseActivity;
import com.belrovio.BaseApplication;
import com.melnenor.app.manager.ClipboardListenerManager;
import com.melnenor.app.manager.PageManager;

public class MyApplication extends BaseApplication {

    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 复制的文字：回到检查剪贴板的页面时提示搜索，确认后打开搜索结果
        BaseActivity.clipContent = null;
        new ClipboardListenerManager().startListen(this, content -> BaseActivity.clipContent = content);
        BaseActivity.clipSearch = (context, content) -> PageManager.openCommoditySearchResult(context, content, 0, true);
    }
}
