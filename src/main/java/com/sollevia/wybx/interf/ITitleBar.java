/*
 * Extends TitleBarController with appearance controls: background alpha and colour, shadow,
 * animated show or hide, a replaceable custom bar view, dark status bar text, and a reset.
 */
package com.sollevia.wybx.interf;

import android.view.View;

import com.sollevia.module.callback.TitleBarController;

public interface ITitleBar extends TitleBarController {
    void setBarBackgroundAlpha(int alpha);

    void setBarBackground(int color);

    void titleBarAnim(boolean shouldShow);

    void setBarShadow(boolean shouldShow);

    void removeSupportTitleBar();

    void setSupportTitleBar(View titleBar);
    
    void setDarkStatusBarText(boolean isDark);
    void resetTitleBar();

}
