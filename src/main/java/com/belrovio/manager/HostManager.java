package com.belrovio.manager;

/**
 * App 侧为公共库提供的宿主能力
 */
public class HostManager {

    /** 宿主实现（目前没有需要宿主提供的能力） */
    public interface IHostManager {
    }

    private static final HostManager INSTANCE = new HostManager();
    private IHostManager proxy;

    public static HostManager getInstance() {
        return INSTANCE;
    }

    public void setProxy(IHostManager proxy) {
        this.proxy = proxy;
    }
}
