// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): the layout contract
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
