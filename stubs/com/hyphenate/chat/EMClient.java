// Stand-in for the Hyphenate (Easemob) IM SDK (com.hyphenate.chat): the IM client. The Easemob
// servers can't be reached here, so it never connects: login fails with SERVER_NOT_REACHABLE.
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
    private EMOptions options;
    private String appKey;
    private boolean debugMode;

    private EMClient() {}

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void changeAppkey(String appKey) throws HyphenateException {
        this.appKey = appKey;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public boolean isConnected() {
        return false;
    }

    public void login(String username, String password, EMCallBack callback) {
        callback.onError(EMError.SERVER_NOT_REACHABLE, "Server is not reachable");
    }

    /** Nothing to unbind: there is no session. */
    public int logout(boolean unbindToken) {
        return EMError.EM_NO_ERROR;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        callback.onSuccess();
    }

    /** Not sent: there is no connection to the server. */
    public void sendFCMTokenToServer(String token) {
    }
}
