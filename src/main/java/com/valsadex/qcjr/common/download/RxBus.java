/*
 * Process-wide event bus: post pushes an item into one publish subject, and toObservable gives
 * each subscriber only the items of one type posted after it subscribed.
 */
package com.valsadex.qcjr.common.download;

import rx.Observable;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus: items posted to the bus are delivered to all subscribers as an {@link Observable}.
 */
public class RxBus {
    private static volatile RxBus instance;
    /**
     * SerializedSubject makes onNext safe to call from several threads, such as download threads
     * posting progress.
     */
    private final Subject<Object, Object> subject = new SerializedSubject<>(rx.subjects.PublishSubject.create());

    private RxBus() {
    }

    public static RxBus getInstance() {
        RxBus rxBus = instance;
        if (instance == null) {
            synchronized (RxBus.class) {
                rxBus = instance;
                if (instance == null) {
                    instance = rxBus = new RxBus();
                }
            }
        }

        return rxBus;
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return subject.ofType(eventType);
    }

    public void post(Object event) {
        subject.onNext(event);
    }
}
