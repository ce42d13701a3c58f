/*
 * Routes item events to the handler from getEventHandler: getHandler prefers it over the view's
 * own handler, and events are dropped when no event handler is set.
 */
package com.sollevia.view.listitem;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

/**
 * 可绑定数据的列表项：在ListItem之上，getHandler()返回拥有者设置的事件Handler，
 * notifyHandler把点击等事件发给它。
 */
public abstract class BaseAttachView<D> extends ListItem<D> {

    public BaseAttachView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 拥有者通过setHandler设置的事件Handler；未设置时为View自己的Handler
     */
    @Override
    public Handler getHandler() {
        Handler eventHandler = getEventHandler();
        return eventHandler != null ? eventHandler : super.getHandler();
    }

    /**
     * 发送事件：what为事件号，arg1为位置，obj为绑定的数据；未设置事件Handler时丢弃
     */
    protected void notifyHandler(int what) {
        Handler eventHandler = getEventHandler();
        if (eventHandler != null) {
            // The message carries what, arg1 = the item position, arg2 = 0 and obj = the bound
            // data.
            eventHandler.obtainMessage(what, getPosition(), 0, getData()).sendToTarget();
        }
    }

    protected void notifyHandler(Message message) {
        Handler eventHandler = getEventHandler();
        // A null message is ignored.
        if (eventHandler != null && message != null) {
            eventHandler.sendMessage(message);
        }
    }
}
