package com.sollevia.wybx.ui.titlebar;

import android.view.View;

/** 标题栏代理接口 */
public interface TitleBarDelegate {
    /**
     * 设置标题栏中间文字、图标、点击事件
     * */
    void setCenterTitle(String text, int drawable, View.OnClickListener l);

    /**
     * 设置标题栏左边文字、图标、点击事件
     * */
    void setLeftTitle(String text, int drawable, View.OnClickListener l);

    /**
     * 设置标题栏右边文字、图标、点击事件
     * */
    void setRightTitle(String text, int drawable, View.OnClickListener l);
}
