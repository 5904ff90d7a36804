/*
 * Callback contract for hot-data lookups; CommonHotDataGetter calls only success and fail on it.
 */
package com.ixtevo.http.connection;

import javax.annotation.Nullable;

public interface HotDataGetterCallback<T> {
    @Nullable
    String getVerifyKey();

    boolean isOldData(T t);

    void getting();

    void success(T t);

    void fail(String msg);
}
