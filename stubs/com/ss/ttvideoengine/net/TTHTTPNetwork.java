// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): retry settings of the engine's HTTP client.
package com.ss.ttvideoengine.net;

public class TTHTTPNetwork {
    private static int maxRetryTimeOut;
    private static boolean retryWhenFail;

    private TTHTTPNetwork() {}

    public static void setMaxRetryTimeOut(int timeOut) {
        maxRetryTimeOut = timeOut;
    }

    public static void isRetryWhenFail(boolean retry) {
        retryWhenFail = retry;
    }
}
