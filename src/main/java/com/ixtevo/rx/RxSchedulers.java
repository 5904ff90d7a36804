/*
 * Supplies reusable transformers for compose(): io_main subscribes upstream on the io pool and
 * hands every event to the Android main thread, while main_main keeps both on the main thread.
 * Each call returns a new lambda typed to the caller's element type, so one method serves
 * Observables of any type.
 */
package com.ixtevo.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Where the work of an Observable runs and where its results are delivered.
 */
public class RxSchedulers {

    /** Work on an io thread, results on the main thread. */
    public static <T> ObservableTransformer<T, T> io_main() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Work and results both on the main thread. */
    public static <T> ObservableTransformer<T, T> main_main() {
        return upstream -> upstream.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread());
    }
}
