package com.ixtevo.rx;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observables.ConnectableObservable;

/**
 * Wraps a ConnectableObservable so callers can connect it explicitly; the same instance is kept
 * both as the base observable and for connect calls.
 */
public class ConnectableObservableWrap<T> extends ObservableWrapper<T> {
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
     * Returns this wrapper, not the Observable that autoConnect produces, so subscribers still go
     * through the plain connectable source.
     */
    public ConnectableObservableWrap<T> autoConnect(int numberOfSubscribers) {
        connectableObservable.autoConnect(numberOfSubscribers);
        return this;
    }

    public ConnectableObservableWrap<T> autoConnect() {
        connectableObservable.autoConnect();
        return this;
    }

    /**
     * The refCount result is not kept; subscribing through this wrapper never counts references.
     */
    public ConnectableObservableWrap<T> refCount() {
        connectableObservable.refCount();
        return this;
    }

    public ConnectableObservableWrap<T> autoConnect(int numberOfSubscribers, Consumer<? super Disposable> connection) {
        connectableObservable.autoConnect(numberOfSubscribers, connection);
        return this;
    }

}
