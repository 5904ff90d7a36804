// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.push): holds the push listener; no push
// channel registers here, so it is never called.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();
    private PushListener pushListener;

    private EMPushHelper() {}

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
