/*
 * Error consumer that prints the stack trace and calls the overridable exception hook; for
 * RxException or its subtypes it also logs getMsg and hands it to errorDetail.
 */
package com.ixtevo.rx;

import com.ixtevo.utils.LogUtils;

import io.reactivex.functions.Consumer;

public abstract class ErrorConsumer<T extends Throwable> implements Consumer<T> {

    @Override
    public void accept(T throwable) throws Exception {
        throwable.printStackTrace();
        // Runs for every throwable and before errorDetail; the default implementation also prints
        // the trace.
        exception(throwable);

        if (throwable instanceof RxException) {
            RxException rxException = (RxException) throwable;
            LogUtils.debug("--- ErrorConsumer --- = " + rxException.getMsg());
            errorDetail(rxException.getMsg());
        }
    }

    public void exception(Throwable throwable) {
        throwable.printStackTrace();
    }

    public abstract void errorDetail(String throwable);
}
