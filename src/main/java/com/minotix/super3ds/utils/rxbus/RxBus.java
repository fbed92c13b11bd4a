/*
 * One process-wide PublishSubject, wrapped in a SerializedSubject. post pushes events into it and
 * toObservableSticky filters the stream down to one event type, so publishers and subscribers
 * share only the singleton.
 */
package com.minotix.super3ds.utils.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * App-wide event bus (RxJava 1). post() hands an event to every current subscriber of its type.
 */
public class RxBus {

    private static volatile RxBus defaultInstance;

    private final Subject<Object, Object> bus;

    private RxBus() {
        // SerializedSubject lets post be called from several threads at once without breaking Rx's
        // one-at-a-time onNext rule.
        bus = new SerializedSubject<>(PublishSubject.create());
    }

    public static RxBus getDefault() {
        // Double-checked locking; the volatile field makes the fully built instance visible to
        // other threads.
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    /**
     * Events of this type posted from now on. post() keeps no sticky event, so nothing earlier is
     * replayed: a past "zhifu_Success" must not close the next shop screen that subscribes.
     */
    public <T> Observable<T> toObservableSticky(Class<T> eventType) {
        // ofType also lets through subclasses of eventType, cast to T.
        return bus.ofType(eventType);
    }
}
