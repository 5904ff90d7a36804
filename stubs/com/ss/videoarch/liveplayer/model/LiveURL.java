// Stand-in for ByteDance TTSDK live player (com.ss.videoarch.liveplayer): a play URL with its backup and SDK parameters.
package com.ss.videoarch.liveplayer.model;

public class LiveURL {
    public final String mainURL;
    public final String backupURL;
    public final String sdkParams;

    public LiveURL(String mainURL, String backupURL, String sdkParams) {
        this.mainURL = mainURL;
        this.backupURL = backupURL;
        this.sdkParams = sdkParams;
    }
}
