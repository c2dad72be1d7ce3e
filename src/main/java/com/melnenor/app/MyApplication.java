package com.melnenor.app;

import com.belrovio.BaseActivity;
import com.belrovio.BaseApplication;
import com.belrovio.util.ClipBoardUtil;
import com.melnenor.app.manager.ClipboardListenerManager;
import com.melnenor.app.manager.PageManager;

public class MyApplication extends BaseApplication {

    public static MyApplication getInstance() {
        return (MyApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 启动时剪贴板里的与之后别处复制的文字（不是本程序自己复制的）：回到检查剪贴板的页面时提示搜索，确认后打开搜索结果
        BaseActivity.clipContent = ClipBoardUtil.getClipText(this);
        new ClipboardListenerManager().startListen(this, content -> BaseActivity.clipContent = content.equals(ClipBoardUtil.copied) ? null : content);
        BaseActivity.clipSearch = (context, content) -> PageManager.openCommoditySearchResult(context, content, 0, true);
    }
}
