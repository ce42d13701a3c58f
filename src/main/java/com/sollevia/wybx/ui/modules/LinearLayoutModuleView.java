/*
 * A LinearLayout that meets the module view contract by forwarding every data, handler and
 * position call to one private ModuleViewImpl, so subclasses only add their own child views and
 * binding.
 */
package com.sollevia.wybx.ui.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutModuleView<T> extends LinearLayout implements IModuleView<T> {

    /**
     * Holds all module state for this view; it is created with the view, so the getters return
     * null or zero until the setters run.
     */
    private ModuleViewImpl<T> impl = new ModuleViewImpl<>();

    public LinearLayoutModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void attachData(T data) {
        impl.attachData(data);
    }

    @Override
    public T getData() {
        return impl.getData();
    }

    @Override
    public Handler getModuleHandler() {
        return impl.getModuleHandler();
    }

    @Override
    public int getPosition() {
        return impl.getPosition();
    }

    /**
     * For subclasses: posts a message whose what is the given code and whose obj is the attached
     * data, or does nothing when no handler is set.
     */
    protected void notifyHandler(int what) {
        impl.notifyHandler(what);
    }

    protected void notifyHandler(Message msg) {
        impl.notifyHandler(msg);
    }

    @Override
    public void setModuleHandler(Handler handler) {
        impl.setModuleHandler(handler);
    }

    @Override
    public void setPosition(int position) {
        impl.setPosition(position);
    }
}
