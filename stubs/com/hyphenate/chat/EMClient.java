// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): the IM client. The Easemob
// servers can't be reached here, so a login opens a local session (no server to check the
// password) that lasts until logout; no message arrives from a server.
package com.hyphenate.chat;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile boolean connected;

    private EMClient() {}

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
    }

    public void setDebugMode(boolean debugMode) {
    }

    public void changeAppkey(String appKey) throws HyphenateException {
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * The username and password are ignored. The callback and then the connection listeners run
     * synchronously on the calling thread before login returns, whereas the SDK reports login
     * asynchronously; a null callback throws here.
     */
    public void login(String username, String password, EMCallBack callback) {
        connected = true;
        callback.onSuccess();
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
    }

    public int logout(boolean unbindToken) {
        connected = false;
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        connected = false;
        callback.onSuccess();
    }

    /** Not sent: there is no connection to the server. */
    public void sendFCMTokenToServer(String token) {
    }
}
