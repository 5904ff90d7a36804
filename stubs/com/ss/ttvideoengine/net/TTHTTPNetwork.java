// Stand-in for ByteDance TTSDK video engine (com.ss.ttvideoengine): retry settings of the engine's HTTP client,
// taken and not kept (no HTTP client here).
package com.ss.ttvideoengine.net;

public class TTHTTPNetwork {
    private TTHTTPNetwork() {}

    public static void setMaxRetryTimeOut(int timeOut) {
    }

    public static void isRetryWhenFail(boolean retry) {
    }
}
