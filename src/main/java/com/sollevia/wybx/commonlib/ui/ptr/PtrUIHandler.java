/*
 * Receives a PtrFrameLayout's refresh stages (reset, prepare, begin, complete) plus position
 * updates that carry the touch state, a status byte and the PtrIndicator.
 */
package com.sollevia.wybx.commonlib.ui.ptr;

import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;

public interface PtrUIHandler {
    //初始化回调
    void onUIReset(PtrFrameLayout frame);
    //准备回调
    void onUIRefreshPrepare(PtrFrameLayout frame);
    //完成开始刷新
    void onUIRefreshBegin(PtrFrameLayout frame);

    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);

    //完成回调
    void onUIRefreshComplete(PtrFrameLayout frame);
}
