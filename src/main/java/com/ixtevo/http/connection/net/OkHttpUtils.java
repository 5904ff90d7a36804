/*
 * Supplies OkHttp clients. One is a lazily built shared client with a disk cache, fixed timeouts
 * and a Stetho network interceptor. The others are per-call download clients that reuse its cache,
 * pool and dispatcher but add an interceptor that reports body progress to a listener.
 */
package com.ixtevo.http.connection.net;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.ixtevo.http.connection.YzHttpConnection;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public class OkHttpUtils {
    private static OkHttpClient client;
    /**
     * Timeouts are in milliseconds: 30 s to connect, and 60 s each to read and write.
     */
    private static final int CONNECT_TIMEOUT = 30000;
    private static final int WRITE_TIMEOUT = 60000;
    private static final int READ_TIMEOUT = 60000;
    private static OkHttpClient downLoadProgressclient;

    private static OkHttpClient create() {
        // Cache directory and size come from YzHttpConnection, which must be set up before the
        // first client is built.
        return new OkHttpClient.Builder().cache(new Cache(
                new File(YzHttpConnection.getInstance().getNetCachePath()), YzHttpConnection.getInstance().getNetCacheSize()))
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new StethoInterceptor())
                .build();
    }

    public static OkHttpClient getOkHttp() {
        // Checks before and after taking the class lock, so later calls skip locking once the
        // client exists.
        if (client == null) {
            synchronized (OkHttpUtils.class) {
                if (client == null) {
                    client = create();
                }
            }
        }
        return client;
    }

    /**
     * Builds a new client on every call, sharing the Cache, connection pool and dispatcher of the
     * shared client.
     */
    public static <T> OkHttpClient getOkHttp(final ProgressListener progressListener) {

        OkHttpClient shared = getOkHttp();
        downLoadProgressclient = new OkHttpClient.Builder().cache(shared.cache())
                .connectionPool(shared.connectionPool()).dispatcher(shared.dispatcher())
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                .writeTimeout(WRITE_TIMEOUT, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public  Response intercept(Chain chain)
                            throws  IOException {
                        // As a network interceptor this wraps only responses fetched over the
                        // network, swapping the body for a ProgressResponseBody that is given
                        // progressListener.
                        Response originalResponse = chain.proceed(chain.request());
                        return originalResponse.newBuilder()
                                .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                                .build();
                    }
                })
                .build();
        // The static field is overwritten on each call, so it holds only the latest client.
        return downLoadProgressclient;
    }

}
