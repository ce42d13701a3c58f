package com.sollevia.view.pulltorefresh;

import com.sollevia.view.pulltorefresh.indicator.PtrIndicator;

/**
 * 下拉刷新头部的界面回调
 */
public interface PtrUIHandler {

    /** 回到初始位置 */
    void onUIReset(PtrFrameLayout frame);

    /** 开始下拉 */
    void onUIRefreshPrepare(PtrFrameLayout frame);

    /** 开始刷新 */
    void onUIRefreshBegin(PtrFrameLayout frame);

    /** 刷新完成，头部开始收起 */
    void onUIRefreshComplete(PtrFrameLayout frame);

    /** 下拉位置变化 */
    void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);
}
