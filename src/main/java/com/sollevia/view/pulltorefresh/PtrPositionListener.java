/*
 * Adapts PtrPositionChangedListener with empty defaults, forwarding show/hide changes to
 * onUiPositionStatusChanged so subclasses override only what they need.
 */
package com.sollevia.view.pulltorefresh;

/**
 * 下拉头部状态回调：只关心头部露出/隐藏（以及可跳转状态）的页面重写需要的方法即可
 */
public abstract class PtrPositionListener implements PtrPositionChangedListener {

    @Override
    public void onUIPositionChange(float percent) {
    }

    @Override
    public void onUIPositionStatusChanged(boolean isShown) {
        onUiPositionStatusChanged(isShown);
    }

    /**
     * @param isShown true 头部开始露出，false 头部回到隐藏
     */
    public void onUiPositionStatusChanged(boolean isShown) {
    }

    /**
     * 下拉到可跳转的位置时为true
     */
    public void onJumpStateChanged(boolean isJump) {
    }
}
