/*
 * Listener for reporting or supporting an item, and for expanding text between a collapsed and a
 * full TextView.
 */
package com.sollevia.wybx.interf;

import android.widget.TextView;

/**
 * @description：监听--兼容详情页展开的逻辑
 */

public interface OnReportClickListener {
     void onReport(int reportType);

     void onSupport(long id);

     void onShowAll(String method, TextView tvContent, TextView tvContentAll);
}
