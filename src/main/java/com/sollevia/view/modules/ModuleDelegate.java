/*
 * Stores the data, Handler and position of a module view so that the layout-based ModuleView
 * classes can forward to it instead of keeping their own fields. The notifyHandler methods let a
 * module report events to whatever Handler the adapter set; with no Handler they do nothing.
 */
package com.sollevia.view.modules;

import android.os.Handler;
import android.os.Message;

/**
 * ModuleView的实现
 * 使用代理模式避免重复实现
 * 各ModuleView持有此对象并将接口方法转交给它
 */
public class ModuleDelegate<T> implements ModuleView<T> {

    private T data;

    private Handler moduleHandler;

    private int position;

    @Override
    public void attachData(T data) {
        this.data = data;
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
    public int getPosition() {
        return position;
    }

    /**
     * 向Handler发送id对应的消息,消息携带绑定的数据
     *
     * @param msgId id
     */
    public void notifyHandler(int msgId) {
        if (moduleHandler != null) {
            // The message's what is msgId and its obj is the currently attached data, which is
            // null if attachData was never called.
            final Message message = moduleHandler.obtainMessage(msgId, data);
            moduleHandler.sendMessage(message);
        }
    }

    public void notifyHandler(Message message) {
        if (moduleHandler != null)
            moduleHandler.sendMessage(message);
    }

    @Override
    public void setModuleHandler(Handler handler) {
        this.moduleHandler = handler;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }
}
