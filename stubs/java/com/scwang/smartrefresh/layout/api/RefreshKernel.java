/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), not served: only the members the app calls, written from its callers. */
package com.scwang.smartrefresh.layout.api;

/** Handed to headers and footers when they are placed; the app's headers keep it and call nothing on it. */
public interface RefreshKernel {
}
