/*
 * Ties one event number to an Action1 handler. WebPublishSubject reads the number to filter
 * events, then passes each matching RequestData to onEvent.
 */
package com.sollevia.webframe.core;

import rx.functions.Action1;

/**
 * 订阅一个事件号：事件到来时把数据交给处理方法
 */
public class WebSubscriber<T> {

    private final int eventType;
    private final Action1<T> action;

    public WebSubscriber(int eventType, Action1<T> action) {
        this.eventType = eventType;
        this.action = action;
    }

    public int getEventType() {
        return eventType;
    }

    @SuppressWarnings("unchecked")
    void onEvent(RequestData requestData) {
        // A null RequestData reaches the action as null. Otherwise data is cast to T unchecked, so
        // a payload of the wrong type fails inside the action's call, not here.
        action.call(requestData == null ? null : (T) requestData.data);
    }
}
