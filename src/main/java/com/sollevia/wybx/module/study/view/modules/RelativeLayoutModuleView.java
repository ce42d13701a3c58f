/*
 * RelativeLayout module view that keeps its data and handler in a ModuleViewImpl and can be
 * inflated from XML. Unlike the linear variant, it also lets subclasses send a bare what code.
 */
package com.sollevia.wybx.module.study.view.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RelativeLayoutModuleView<T> extends RelativeLayout implements IModuleView<T> {
    private ModuleViewImpl<T> impl = new ModuleViewImpl<>();

    public RelativeLayoutModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The message carries the data from attachData as obj, and nothing is sent without a handler.
     */
    protected void notifyHandler(int what) {
        impl.notifyHandler(what);
    }

    public void notifyHandler(Message msg) {
        impl.notifyHandler(msg);
    }

    @Override
    public void attachData(T data) {
        impl.attachData(data);
    }

    @Override
    public void setModuleHandler(Handler handler) {
        impl.setModuleHandler(handler);
    }

    @Override
    public Handler getModuleHandler() {
        return impl.getModuleHandler();
    }

    @Override
    public T getData() {
        return impl.getData();
    }
}
