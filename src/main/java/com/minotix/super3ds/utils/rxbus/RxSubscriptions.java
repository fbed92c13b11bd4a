/*
 * One static CompositeSubscription shared by all screens. add registers a subscription, and remove
 * takes it out and unsubscribes it.
 */
package com.minotix.super3ds.utils.rxbus;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the RxBus subscriptions of live screens; remove() also unsubscribes.
 */
public class RxSubscriptions {

    private static final CompositeSubscription subscriptions = new CompositeSubscription();

    public static void add(Subscription s) {
        subscriptions.add(s);
    }

    public static void remove(Subscription s) {
        subscriptions.remove(s);
    }
}
