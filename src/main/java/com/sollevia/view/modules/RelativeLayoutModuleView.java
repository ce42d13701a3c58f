/*
 * A RelativeLayout version of the module view that forwards every ModuleView call to its own
 * ModuleDelegate. Unlike the LinearLayout version it offers both notifyHandler forms: by message
 * id, which attaches the bound data, and by a ready-made Message, which is public.
 */
package com.sollevia.view.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * RelativeLayout实现的ModuleView
 */
public class RelativeLayoutModuleView<T> extends RelativeLayout implements ModuleView<T> {

    private ModuleDelegate<T> delegate = new ModuleDelegate<>();

    public RelativeLayoutModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected int getLayoutId(){
        return 0;
    }
    @Override
    public void attachData(T data) {delegate.attachData(data);}

    @Override
    public T getData() {return delegate.getData();}

    @Override
    public Handler getModuleHandler() {return delegate.getModuleHandler();}

    @Override
    public int getPosition() {return delegate.getPosition();}

    @Override
    public void setModuleHandler(Handler moduleHandler) { delegate.setModuleHandler(moduleHandler);}

    @Override
    public void setPosition(int position) {delegate.setPosition(position);}

    /**
     * Sends a message whose what is msgId and whose obj is the bound data, but only once a Handler
     * has been set.
     */
    protected void notifyHandler(int msgId) {delegate.notifyHandler(msgId);}

    public void notifyHandler(Message msg) {delegate.notifyHandler(msg);}
}
