/*
 * Routes each emitted item. INet items go to onCached when their cache flag is set and to
 * onSuccess otherwise. Anything else goes to onFailed with an IOException. onComplete runs after
 * every item in all three cases.
 */
package com.ixtevo.http.connection;

import com.ixtevo.base.INet;
import com.ixtevo.rx.NetRxCallback;

import java.io.IOException;

public abstract class HttpRxCallbackSubscriber<T> extends NetRxCallback<T> {
    @Override
    public final void accept(T t) throws Exception {
        if (t instanceof INet) {
            if (((INet) t).isCache()) {
                onCached(t);
            } else {
                onSuccess(t);
            }
        } else {
            onFailed(new IOException("HttpRequestBean must to extends of BaseBean"));
        }
        onComplete();
    }

    public abstract void onSuccess(T t);

    public void onCached(T t) {
    }


}
