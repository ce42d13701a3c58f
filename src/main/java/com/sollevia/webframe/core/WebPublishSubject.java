/*
 * Routes JS-call payloads to subscribers by event number over one shared RxJava PublishSubject.
 * onNext wraps the number and payload in an Event. Each subscribe call filters that stream down to
 * its subscriber's number, so subscribers sharing a number all receive the event. Events sent
 * before a subscription exists are not replayed to it.
 */
package com.sollevia.webframe.core;

import rx.Subscription;
import rx.subjects.PublishSubject;

/**
 * 按事件号分发的PublishSubject
 */
public class WebPublishSubject<T extends RequestData> {

    private static final class Event<T> {
        final int type;
        final T data;

        Event(int type, T data) {
            this.type = type;
            this.data = data;
        }
    }

    private final PublishSubject<Event<T>> subject = PublishSubject.create();

    public static <T extends RequestData> WebPublishSubject<T> create() {
        return new WebPublishSubject<>();
    }

    public void onNext(int eventType, T data) {
        subject.onNext(new Event<>(eventType, data));
    }

    public Subscription subscribe(final WebSubscriber subscriber) {
        // A RuntimeException thrown by the handler is caught and printed inside the onNext
        // callback, so one failing handler does not end this subscription, as an error escaping
        // onNext otherwise would.
        return subject.filter(event -> event.type == subscriber.getEventType())
                .subscribe(event -> {
                    try {
                        subscriber.onEvent(event.data);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }, Throwable::printStackTrace);
    }
}
