/*
 * Declares title bar control: reset, background alpha or resource, shadow toggle, an animated
 * switch toward or away from the default style, dark status bar text, and attaching or removing a
 * supporting title bar View.
 */
package com.sollevia.module.callback;

import android.view.View;

/**
 * title bar 控制接口
 */

public interface TitleBarController {

    void resetTitleBar();

    void setBarBackgroundAlpha(int alpha);

    void setBarBackground(int resId);

    void setBarShadow(boolean isShow);

    void titleBarAnim(boolean goDefaultStyle);

    /**
     * 设置状态栏文字为暗色(黑色)
     *
     * @param isDarkColor 是否为暗色
     */
    void setDarkStatusBarText(boolean isDarkColor);

    void setSupportTitleBar(View mTransferTitleBarView);

    void removeSupportTitleBar();
}
