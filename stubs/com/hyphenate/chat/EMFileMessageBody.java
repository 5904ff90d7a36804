// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): a body with a local file and,
// once uploaded, a remote URL (never set here: nothing is uploaded).
package com.hyphenate.chat;

public abstract class EMFileMessageBody extends EMMessageBody {
    private final String localUrl;
    private String remoteUrl;

    EMFileMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }
}
