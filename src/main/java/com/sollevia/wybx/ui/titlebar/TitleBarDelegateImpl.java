/*
 * Forwards the three title setters of TitleBarDelegate to the TitleBar given at construction, so
 * callers can set titles through the interface alone; with a null TitleBar every call is ignored.
 */
package com.sollevia.wybx.ui.titlebar;

import android.view.View;

/** 标题栏代理实现类 */
public class TitleBarDelegateImpl implements TitleBarDelegate{

    private TitleBar titleBar;

    public TitleBarDelegateImpl(TitleBar titleBar) {
        this.titleBar = titleBar;
    }

    @Override
    public void setCenterTitle(String text, int drawable, View.OnClickListener l) {
        if (titleBar != null)
            titleBar.setCenterTitle(text,drawable,l);
    }

    @Override
    public void setLeftTitle(String text, int drawable, View.OnClickListener l) {
        if (titleBar != null)
            titleBar.setLeftTitle(text, drawable, l);
    }

    @Override
    public void setRightTitle(String text, int drawable, View.OnClickListener l) {
        if (titleBar != null)
            titleBar.setRightTitle(text, drawable, l);
    }
}
