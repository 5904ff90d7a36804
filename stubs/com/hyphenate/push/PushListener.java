// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.push): push-channel callbacks.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return true;
    }
}
