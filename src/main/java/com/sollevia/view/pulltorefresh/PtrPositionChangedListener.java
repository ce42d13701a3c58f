package com.sollevia.view.pulltorefresh;

/**
 * 下拉头部位置变化：下拉比例，以及头部开始/结束露出
 */
public interface PtrPositionChangedListener {

    void onUIPositionChange(float percent);

    /**
     * @param isShown true 头部开始露出，false 头部回到隐藏
     */
    void onUIPositionStatusChanged(boolean isShown);
}
