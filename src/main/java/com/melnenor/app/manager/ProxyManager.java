/*
 * Plugs app-side implementations into the shared UserManager and HostManager singletons;
 * HostManager receives an empty anonymous IHostManager.
 */
package com.melnenor.app.manager;

import com.belrovio.manager.HostManager;
import com.belrovio.manager.UserManager;
import com.melnenor.app.proxy.WaquanUserManagerImpl;

/**
 * 代理里的 各Manager的初始化
 */

public class ProxyManager {

    public ProxyManager() {

    }

    public void initManagers() {
        UserManager.getInstance().setProxy(new WaquanUserManagerImpl());
        HostManager.getInstance().setProxy(new HostManager.IHostManager() {

        });
    }
}
