/*
 * Base list row view that holds one data item plus position, first/last, edit-mode and parent-id
 * values set by its owner, and turns user actions into android.os.Handler messages. attachData
 * stores the item before calling the subclass hook onAttachData. Clicks and custom events both go
 * to the handler given through setHandler. Unless another object is given, they carry the attached
 * data as the message object. With no handler, nothing is sent.
 */
package com.sollevia.view.listitem;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.HashMap;

public abstract class ListItem<D> extends RelativeLayout implements DataAttachable<D> {

    protected boolean bFirst = false;
    protected boolean bLast = false;
    protected D mAttachedData;
    protected int mPosition;

    /**
     * Set only through setIsEditMode together with the edit flag, which keeps the reference it is
     * passed; it stays null if that method was never called.
     */
    protected HashMap statusMap;
    protected boolean isEditMode = false;

    private String mParentId;
    private android.os.Handler mEventHandler = null;

    public ListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override public void attachData(D data) {
        // Stored before the hook runs so that onAttachData, getData and obtainEvent(what) already
        // see the new item.
        mAttachedData = data;
        onAttachData(data);
    }

    protected abstract void onAttachData(D data);

    protected int onAttachView() {
        return View.NO_ID;
    }

    @Override public D getData() {
        return mAttachedData;
    }

    public void setClickEvent(final int what, final int arg1) {
        // The handler and attached data are read when the click happens, not when the listener is
        // set, so a later setHandler or attachData still applies. arg2 is always 0, and calling
        // this again replaces the earlier listener.
        setOnClickListener(v -> {
            if (mEventHandler != null) {
                Message message = mEventHandler.obtainMessage(what, arg1, 0, mAttachedData);
                mEventHandler.sendMessage(message);
            }
        });
    }

    public boolean getIsFirst() {
        return this.bFirst;
    }

    public void setFirst(boolean bFirst) {
        this.bFirst = bFirst;
    }

    public boolean getIsLast() {
        return this.bLast;
    }

    public void setLast(boolean bLast) {
        this.bLast = bLast;
    }

    public void setIsEditMode(boolean editMode, HashMap statusMap) {
        this.isEditMode = editMode;
        this.statusMap = statusMap;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public android.os.Handler getEventHandler() {
        return mEventHandler;
    }

    public void setHandler(android.os.Handler handler) {
        mEventHandler = handler;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public void setParentId(String parentId) {
        mParentId = parentId;
    }

    public String getParentId() {
        return mParentId;
    }

    /**
     * Collects the fields of one Message: what and obj come from obtainEvent, arg1 and arg2
     * default to 0 and the delay to 0, so sendToTarget with no setters posts at once.
     */
    public static final class EventBuilder {
        private android.os.Handler handler;
        private int what;
        private int argument1;
        private int argument2;
        private Object obj;
        private long delayMillis;

        private EventBuilder(android.os.Handler eventHandler, int what, Object object) {
            this.handler = eventHandler;
            this.what = what;
            this.obj = object;
        }

        private static EventBuilder create(android.os.Handler eventHandler, int what, Object object) {
            return new EventBuilder(eventHandler, what, object);
        }

        public EventBuilder what(int what) {
            this.what = what;
            return this;
        }

        public EventBuilder arg1(int arg) {
            this.argument1 = arg;
            return this;
        }

        public EventBuilder arg2(int arg) {
            this.argument2 = arg;
            return this;
        }

        public EventBuilder delay(long delayMillis) {
            this.delayMillis = delayMillis;
            return this;
        }

        public EventBuilder obj(Object obj) {
            this.obj = obj;
            return this;
        }

        /**
         * With no handler the event is dropped; otherwise it is queued after delayMillis, e.g.
         * delay(500) delivers it about half a second later on the handler's thread.
         */
        public void sendToTarget() {
            if (handler != null) {
                Message message = handler.obtainMessage(what, argument1, argument2, obj);
                handler.sendMessageDelayed(message, delayMillis);
            }
        }
    }

    public EventBuilder obtainEvent(int what) {
        // Captures the attached data reference at this moment; a later attachData does not change
        // this builder's obj.
        return obtainEvent(what, mAttachedData);
    }

    public EventBuilder obtainEvent(int what, Object object) {
        // The builder keeps the handler set at this call, so a setHandler afterwards does not
        // redirect an event already obtained.
        return EventBuilder.create(mEventHandler, what, object);
    }
}
