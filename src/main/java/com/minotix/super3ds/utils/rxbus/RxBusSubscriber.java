/*
 * Adapts an RxJava Subscriber to a single onEvent hook; completion is ignored and errors are
 * logged.
 */
package com.minotix.super3ds.utils.rxbus;

import rx.Subscriber;

/**
 * Subscriber for RxBus events: subclasses handle each event in onEvent. An exception thrown there
 * is logged and does not end the subscription, so later events still arrive.
 */
public abstract class RxBusSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Rx ends the subscription after onError, so no more events arrive here.
        e.printStackTrace();
    }

    protected abstract void onEvent(T t);
}
