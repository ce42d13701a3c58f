/*
 * Base row view for the adapters. It keeps the attached data, the row position, the first and last
 * flags, edit mode with a shared status map, and a Handler. Adapters set this state before calling
 * attachData, which stores the data and then calls the subclass's onAttachData. User actions reach
 * the owner as Handler messages built by notifyHandler, often by way of a click listener from
 * setClickEvent.
 */
package com.sollevia.wybx.commonlib.ui.listitem;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.HashMap;

public abstract class ListItem<D> extends RelativeLayout implements Item<D> {

    protected D mAttachedData;
    protected boolean bFirst = false;
    protected boolean bLast = false;
    protected boolean isEditMode = false;
    protected int mPosition;
    protected Handler mHandler = null;
    /**
     * Raw map shared with the adapter and its caller, and null until edit mode is set.
     */
    protected HashMap statusMap;

    public ListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract void onAttachData(D data);

    /**
     * Default of -1. Subclasses may override it.
     */
    protected int onAttachView() {
        return -1;
    }

    public void setHandler(Handler handler) {
        mHandler = handler;
    }

    /**
     * Sends a message whose what is the event id and whose obj is the currently attached data.
     * With no handler set, the event is dropped silently.
     */
    protected void notifyHandler(int what) {
        if (mHandler != null) {
            Message newMsg = mHandler.obtainMessage(what, mAttachedData);
            mHandler.sendMessage(newMsg);
        }
    }

    protected void notifyHandler(Message msg) {
        if (mHandler != null)
            mHandler.sendMessage(msg);
    }

    public void setFirst(boolean first) {
        bFirst = first;
    }

    public void setLast(boolean last) {
        bLast = last;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setIsEditMode(boolean flag, HashMap map) {
        isEditMode = flag;
        statusMap = map;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    /**
     * Replaces any click listener set earlier. Each click is reported to the analytics agent first
     * and then posted as eventId with the attached data.
     */
    public void setClickEvent(final int eventId) {
        setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                notifyHandler(eventId);
            }
        });
    }

    @Override
    public void attachData(D data) {
        // Stored before the callback runs so getData returns the new data inside onAttachData.
        mAttachedData = data;
        onAttachData(data);
    }

    @Override
    public D getData() {
        return mAttachedData;
    }
}
