/*
 * Holds disposables in one CompositeDisposable: add skips null, and unsubscribe disposes
 * everything added so far while leaving the manager usable for new subscriptions.
 */
package com.ixtevo.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Collects the subscriptions of a screen so they can all be disposed at once.
 */
public class RxManage {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void add(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void unsubscribe() {
        disposables.clear();
    }
}
