/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: only the members the app calls, written from its callers. */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, PullDownToRefresh, PullUpToLoad, Loading, Refreshing, RefreshFinish
}
