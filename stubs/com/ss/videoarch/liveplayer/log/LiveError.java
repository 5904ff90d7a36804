// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): a player error.
package com.ss.videoarch.liveplayer.log;

import org.json.JSONObject;

public class LiveError {
    public final int code;
    public final String message;
    public final JSONObject infoJSON;

    public LiveError(int code, String message, JSONObject infoJSON) {
        this.code = code;
        this.message = message;
        this.infoJSON = infoJSON;
    }
}
