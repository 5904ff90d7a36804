// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): message sending. With no server,
// a message sent while logged in is taken as delivered (it goes no further), otherwise it fails
// through its status callback; no message is ever received here.
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();

    EMChatManager() {}

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void sendMessage(EMMessage message) {
        EMCallBack callback = message.getMessageStatusCallback();
        if (callback != null && EMClient.getInstance().isConnected()) {
            callback.onSuccess();
        } else if (callback != null) {
            callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
        }
    }

    /**
     * Always throws, even while logged in, where the SDK sends the read receipt once a session is
     * open.
     */
    public void ackMessageRead(String to, String messageId) throws HyphenateException {
        throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
    }
}
