/*
 * LinearLayout module view that passes all data and handler storage to a ModuleViewImpl. The
 * two-argument constructor lets it be inflated from XML.
 */
package com.sollevia.wybx.module.study.view.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LinearLayoutModuleView<T> extends LinearLayout implements IModuleView<T> {
    /**
     * Single delegate holding the bound data and handler; every interface method forwards here.
     */
    private ModuleViewImpl<T> impl = new ModuleViewImpl<>();

    public LinearLayoutModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void notifyHandler(Message msg) {
        // Nothing is sent while no handler has been set.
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
