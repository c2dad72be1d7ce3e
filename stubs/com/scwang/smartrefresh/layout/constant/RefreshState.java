// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): refresh states
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
