/*
 * Stores a module's data, Handler and position, and posts messages to that Handler; the
 * layout-based module views delegate all their state to one instance of it.
 */
package com.sollevia.wybx.ui.modules;

import android.os.Handler;
import android.os.Message;

public class ModuleViewImpl<T> implements IModuleView<T> {

    private T mData;
    private Handler mHandler;
    private int mPostion;

    @Override
    public void attachData(T data) {
        mData = data;
    }

    @Override
    public T getData() {
        return mData;
    }

    @Override
    public Handler getModuleHandler() {
        return mHandler;
    }

    @Override
    public int getPosition() {
        return mPostion;
    }

    /**
     * obtainMessage sets what to the given code and obj to the current data; with no handler set,
     * the call is silently skipped.
     */
    public void notifyHandler(int msg) {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(msg, mData);
            mHandler.sendMessage(message);
        }
    }

    public void notifyHandler(Message msg) {
        if (mHandler != null)
            mHandler.sendMessage(msg);
    }

    @Override
    public void setModuleHandler(Handler handler) {
        mHandler = handler;
    }

    @Override
    public void setPosition(int position) {
        mPostion = position;
    }
}
