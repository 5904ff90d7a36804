/*
 * Wraps an RxJava ConnectableObservable so it can be used as an ObservableWrapper while still
 * exposing connect, autoConnect and refCount. The operator methods return new wrappers built by
 * wrapConnected. Subscriptions to those wrappers go to the derived Observable, but their connect
 * calls reach the original connectable, so every wrapper in a chain connects the same upstream.
 */
package com.ixtevo.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

public class ConnectableObservableWrap<T> extends ObservableWrapper<T> {
    /**
     * Same object that is passed to the superclass, kept with its connectable type so connect and
     * the operators can be called on it.
     */
    private ConnectableObservable<T> connectableObservable;

    public ConnectableObservableWrap(ConnectableObservable observable) {
        super(observable);
        this.connectableObservable = observable;
    }

    public Disposable connect() {
        return connectableObservable.connect();
    }

    public void connect(Consumer<? super Disposable> connection) {
        connectableObservable.connect(connection);
    }

    /**
     * Returns a wrapper around the Observable that autoConnect produces, so subscribers go
     * through the auto-connecting source.
     */
    public ConnectableObservableWrap<T> autoConnect(int numberOfSubscribers) {
        return wrapConnected(connectableObservable.autoConnect(numberOfSubscribers));
    }

    /**
     * Uses autoConnect's default subscriber count of one.
     */
    public ConnectableObservableWrap<T> autoConnect() {
        return wrapConnected(connectableObservable.autoConnect());
    }

    /**
     * Returns a wrapper around the refCount result; subscribing through it counts references.
     */
    public ConnectableObservableWrap<T> refCount() {
        return wrapConnected(connectableObservable.refCount());
    }

    /**
     * Adapts a plain Observable back into a ConnectableObservable: subscribeActual forwards
     * observers to source, while connect ignores source and connects the wrapped connectable.
     */
    private ConnectableObservableWrap<T> wrapConnected(final Observable<T> source) {
        return new ConnectableObservableWrap<T>(new ConnectableObservable<T>() {
            @Override
            public void connect(Consumer<? super Disposable> connection) {
                connectableObservable.connect(connection);
            }

            @Override
            protected void subscribeActual(Observer<? super T> observer) {
                source.subscribe(observer);
            }
        });
    }

    public ConnectableObservableWrap<T> autoConnect(int numberOfSubscribers, Consumer<? super Disposable> connection) {
        return wrapConnected(connectableObservable.autoConnect(numberOfSubscribers, connection));
    }

}
