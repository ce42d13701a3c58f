/*
 * Plain holder for a module's bound data and Handler, used as the delegate of the layout module
 * views. Both notify methods send to the handler and quietly do nothing while it is null.
 */
package com.sollevia.wybx.module.study.view.modules;

import android.os.Handler;
import android.os.Message;

public class ModuleViewImpl<T> implements IModuleView<T> {
    private T data;
    private Handler moduleHandler;

    @Override
    public void attachData(T t) {
        data = t;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public Handler getModuleHandler() {
        return moduleHandler;
    }

    @Override
    public void setModuleHandler(Handler handler) {
        this.moduleHandler = handler;
    }

    public void notifyHandler(int what) {
        if (moduleHandler != null) {
            // obtainMessage puts the bound data in the message's obj field, so the receiver gets
            // the item along with the what code.
            Message message = moduleHandler.obtainMessage(what, data);
            moduleHandler.sendMessage(message);
        }
    }

    public void notifyHandler(Message message) {
        if (moduleHandler != null) {
            moduleHandler.sendMessage(message);
        }
    }
}
