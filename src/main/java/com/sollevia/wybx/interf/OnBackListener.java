/*
 * Back-navigation callback carrying a request code, a refresh id and a result Intent.
 */
package com.sollevia.wybx.interf;

import android.content.Intent;

public interface OnBackListener {
    /**
     * 返回上一个页面
     *
     * @param requestId 刷新的页面标志
     */
    void onBack(int requestCode,int requestId, Intent b);
}
