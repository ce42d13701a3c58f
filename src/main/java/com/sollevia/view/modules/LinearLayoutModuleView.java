/*
 * A LinearLayout that can act as a module view, forwarding every ModuleView call to a single
 * ModuleDelegate that keeps the bound data, the message Handler and the position. Subclasses reach
 * the Handler through notifyHandler, which sends nothing until setModuleHandler has supplied a
 * Handler.
 */
package com.sollevia.view.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout实现的ModuleView
 */
public class LinearLayoutModuleView<T> extends LinearLayout implements ModuleView<T> {
    /**
     * Created together with the view, so getData returns null and getPosition returns 0 until the
     * adapter sets them.
     */
    private ModuleDelegate<T> delegate = new ModuleDelegate<>();

    public LinearLayoutModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(T data) {
        delegate.attachData(data);
    }

    @Override
    public T getData() {
        return delegate.getData();
    }

    @Override
    public Handler getModuleHandler() {
        return delegate.getModuleHandler();
    }

    @Override
    public void setModuleHandler(Handler moduleHandler) {
        delegate.setModuleHandler(moduleHandler);
    }

    @Override
    public int getPosition() {
        return delegate.getPosition();
    }

    @Override
    public void setPosition(int position) {
        delegate.setPosition(position);
    }

    protected void notifyHandler(Message msg) {
        delegate.notifyHandler(msg);
    }
}
