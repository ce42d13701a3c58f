/*
 * Binds data to a module view and picks which Handler it exposes. The module Handler and its
 * storage come from RelativeLayoutModuleView. getHandler() returns that Handler when one has been
 * set, and otherwise falls back to the View's own Handler.
 */
package com.sollevia.view.modules;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

/**
 * 可绑定数据的模块View：attachData保存数据（子类重写时调用super.attachData），
 * getHandler()返回拥有者设置的模块Handler（未设置时为View自己的Handler）
 */
public class BaseDataView<T> extends RelativeLayoutModuleView<T> {

    public BaseDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public Handler getHandler() {
        // A null module Handler means setHandler was never called or was called with null, so the
        // platform Handler is used.
        Handler moduleHandler = getModuleHandler();
        return moduleHandler != null ? moduleHandler : super.getHandler();
    }

    public void setHandler(Handler handler) {
        setModuleHandler(handler);
    }
}
